/*
 * Immutable result handed to every billing listener. Only response 0 counts as success; every
 * other code, such as 1 for a cancel or 6 for a caught exception, is a failure.
 */
package app.billing.util;

/**
 * Outcome of a billing call: the service's response code (0 = OK) and a message.
 */
public class BillingListener {
    public final int response;
    public final String message;

    public BillingListener(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return message + " (response: " + response + ")";
    }
}
