package org.bravotia.vehiclerouting.plugin.rest;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.sse.OutboundSseEvent;
import javax.ws.rs.sse.Sse;
import javax.ws.rs.sse.SseEventSink;

import org.bravotia.vehiclerouting.service.error.ErrorEvent;
import org.bravotia.vehiclerouting.service.route.RouteChangedEvent;

/**
 * Streams the route plan as server-sent events: the current plan to each new subscriber, then a
 * "route" event whenever the plan changes and an "error" event whenever a background job fails.
 */
@Path("/api/events")
@ApplicationScoped
public class RouteEventResource {

    /**
     * A subscriber that takes longer than this to accept an event is dropped.
     */
    private static final long SEND_TIMEOUT_SECONDS = 10;

    /**
     * Until the first change, subscribers get an empty plan: distance 0, no depot, no routes.
     */
    private RouteChangedEvent lastRoute = new RouteChangedEvent(0, null, List.of(), List.of());
    /**
     * Kept from the latest subscriber, since events can only be built with one. While it is null,
     * changes are recorded but nothing is sent.
     */
    private Sse sse;
    /**
     * Concurrent because send completions remove sinks from other threads, outside the lock.
     */
    private final Set<SseEventSink> eventSinks = ConcurrentHashMap.newKeySet();

    @GET
    @Produces(MediaType.SERVER_SENT_EVENTS)
    public synchronized void subscribe(@Context SseEventSink eventSink, @Context Sse sse) {
        this.sse = sse;
        // Sent before joining, so the first event a subscriber gets is the current plan.
        eventSink.send(routeEvent(lastRoute));
        eventSinks.add(eventSink);
    }

    synchronized void onRouteChanged(@Observes RouteChangedEvent event) {
        lastRoute = event;
        if (sse != null) {
            send(routeEvent(event));
        }
    }

    synchronized void onError(@Observes ErrorEvent event) {
        if (sse != null) {
            // Errors are not kept, so a later subscriber never sees an earlier error.
            send(sse.newEventBuilder().name("error").data(event.getMessage()).build());
        }
    }

    /**
     * Sends to each subscriber on its own, so that one that has gone away holds up no other. A
     * subscriber that has not taken an event within the timeout has gone away, and is dropped.
     */
    private void send(OutboundSseEvent event) {
        // Subscribers that closed on their own are dropped before sending.
        eventSinks.removeIf(SseEventSink::isClosed);
        eventSinks.forEach(eventSink -> eventSink.send(event).toCompletableFuture()
                .orTimeout(SEND_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .whenComplete((sent, error) -> {
                    // The error is either a failed send or the TimeoutException from orTimeout.
                    if (error != null) {
                        eventSinks.remove(eventSink);
                        eventSink.close();
                    }
                }));
    }

    /**
     * Needs sse to be set; every caller checks that first.
     */
    private OutboundSseEvent routeEvent(RouteChangedEvent event) {
        return sse.newEventBuilder()
                .name("route")
                .mediaType(MediaType.APPLICATION_JSON_TYPE)
                .data(RouteChangedEvent.class, event)
                .build();
    }
}
