/*
 * Holds two mutable public ints, first and second, with no behavior.
 */
package com.d.e;

public final class IntPair {
    public int first;
    public int second;
}
