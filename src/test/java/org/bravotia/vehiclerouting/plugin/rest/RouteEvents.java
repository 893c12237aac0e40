/*
 * Opens the server-sent event stream once, in the constructor, and reads it on a daemon thread.
 * That thread files each route plan as parsed JSON and each error message as text into two queues.
 * Tests block on awaitPlan or awaitError, which take items off those queues, so a plan that has
 * been looked at is gone. close ends the stream, and with it the reader thread.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static org.junit.jupiter.api.Assertions.fail;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Follows the route plans that the server sends as server-sent events, for tests.
 */
class RouteEvents implements AutoCloseable {

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    private final BlockingQueue<JsonNode> plans = new LinkedBlockingQueue<>();
    private final BlockingQueue<String> errors = new LinkedBlockingQueue<>();
    private final Stream<String> lines;

    RouteEvents(URI eventsUri) throws IOException, InterruptedException {
        HttpRequest request = HttpRequest.newBuilder(eventsUri).header("Accept", "text/event-stream").build();
        // send returns once the response headers arrive; the body is read lazily as lines by the
        // reader thread.
        lines = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build().send(request, HttpResponse.BodyHandlers.ofLines()).body();
        Thread reader = new Thread(this::read, "route events");
        // Daemon, so a reader still blocked on the stream does not keep the JVM alive.
        reader.setDaemon(true);
        reader.start();
    }

    private void read() {
        // The last event name is kept across lines, so each data line is filed under the event
        // line before it. Data under any other name, or before any event line, is ignored.
        String event = null;
        // Closing the lines stream in close ends the iteration with one of the caught exceptions,
        // which ends the thread quietly.
        try {
            for (Iterator<String> iterator = lines.iterator(); iterator.hasNext();) {
                String line = iterator.next();
                if (line.startsWith("event:")) {
                    event = line.substring("event:".length()).trim();
                } else if (line.startsWith("data:") && "route".equals(event)) {
                    // Each data line is parsed on its own, so a plan must fit on one data line.
                    plans.add(OBJECT_MAPPER.readTree(line.substring("data:".length())));
                } else if (line.startsWith("data:") && "error".equals(event)) {
                    errors.add(line.substring("data:".length()).trim());
                }
            }
        } catch (IOException | UncheckedIOException e) {
            // closed
        }
    }

    /**
     * Waits for a plan that meets the condition; fails after 30 seconds.
     */
    JsonNode awaitPlan(String description, Predicate<JsonNode> condition) throws InterruptedException {
        // Polls in 100 ms slices until the deadline, remembering the last plan seen so that a
        // failure shows what the server last sent; plans that fail the condition are dropped.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        JsonNode last = null;
        while (System.nanoTime() < deadline) {
            JsonNode plan = plans.poll(100, TimeUnit.MILLISECONDS);
            if (plan != null) {
                last = plan;
                if (condition.test(plan)) {
                    return plan;
                }
            }
        }
        // fail always throws; its generic return type only lets it stand in a return statement.
        return fail("No plan where " + description + "; last plan: " + last);
    }

    /**
     * Waits for an error message; fails after 30 seconds.
     */
    String awaitError() throws InterruptedException {
        // A single poll waits up to 30 seconds and takes the message off the queue.
        String error = errors.poll(30, TimeUnit.SECONDS);
        return error != null ? error : fail("No error event");
    }

    /**
     * Whether an error message has come so far.
     */
    boolean hasErrors() {
        // Does not wait, so it sees only the errors the reader thread has already filed.
        return !errors.isEmpty();
    }

    @Override
    public void close() {
        // Ends the reader's loop, as described at the catch in read.
        lines.close();
    }
}
