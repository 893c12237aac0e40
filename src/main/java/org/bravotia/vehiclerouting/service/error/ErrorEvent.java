package org.bravotia.vehiclerouting.service.error;

/**
 * Fired when a background job fails, so that clients following the route plan learn of it.
 */
public class ErrorEvent {

    /**
     * Sent to clients as the data of an "error" event.
     */
    private final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
