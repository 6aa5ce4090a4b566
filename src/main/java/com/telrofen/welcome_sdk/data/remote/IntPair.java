/*
 * Mutable pair of two ints held in public fields.
 */
package com.telrofen.welcome_sdk.data.remote;

public final class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
