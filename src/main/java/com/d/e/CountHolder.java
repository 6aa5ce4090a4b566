/*
 * Holds one mutable public int counter and has no behavior of its own.
 */
package com.d.e;

public final class CountHolder {
    public int count;
}
