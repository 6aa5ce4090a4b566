/*
 * Holds two mutable public ints, a value and an index, with no behavior.
 */
package com.d.e;

public final class IndexHolder {
    public int value;
    public int index;
}
