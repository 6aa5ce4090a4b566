/*
 * Holds one event record of a timestamp, a label and a payload, reached only through its getters
 * and setters. Every accessor also steps the two static counters shared by all instances, adding a
 * fixed amount and reducing modulo 128, so each call changes what the next call on any instance
 * computes. Five of the six accessors throw depending on the parity of a stepped value.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

public final class AntifraudEvent {
    private long timestamp;
    private String label;
    private String payload;
    /**
     * Both counters stay within 0 to 127 once stepped, because each update takes a non-negative
     * sum modulo 128.
     */
    private static int counter = 1;
    private static int lastCounter = 0;

    public final long getTimestamp() {
        // With counter at 1, step is 82, lastCounter becomes 82 and counter becomes 119; the
        // stored timestamp is returned unchanged.
        int step = counter + 81;
        int next = step % 128;
        lastCounter = next;
        long timestamp = this.timestamp;
        int afterStep = next + 37;
        counter = afterStep % 128;
        return timestamp;
    }

    public final String getPayload() {
        int start = lastCounter;
        int step = start + 71;
        counter = step % 128;
        String payload = this.payload;
        if (step % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        int afterStep = start + 7;
        counter = afterStep % 128;
        return payload;
    }

    public final void setLabel(String label) {
        int step = counter + 59;
        lastCounter = step % 128;
        // The field is assigned before the parity check, so the new label is kept even when the
        // call throws; the other two setters use the same order.
        this.label = label;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public final void setTimestamp(long timestamp) {
        int start = counter;
        int step = start + 37;
        lastCounter = step % 128;
        this.timestamp = timestamp;
        if (step % 2 == 0) {
            int afterStep = start + 25;
            lastCounter = afterStep % 128;
            return;
        }
        throw new NullPointerException();
    }

    public final void setPayload(String payload) {
        int start = counter;
        int step = start + 79;
        lastCounter = step % 128;
        this.payload = payload;
        if (step % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        int afterStep = start + 23;
        lastCounter = afterStep % 128;
    }

    public final String getLabel() {
        int step = lastCounter + 105;
        int next = step % 128;
        counter = next;
        String label = this.label;
        int afterStep = next + 119;
        lastCounter = afterStep % 128;
        if (afterStep % 2 == 0) {
            return label;
        }
        throw new NullPointerException();
    }
}
