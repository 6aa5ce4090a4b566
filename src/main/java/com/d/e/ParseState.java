/*
 * Groups public mutable fields: two chars, an index, offset, length, flags and mask.
 */
package com.d.e;

public final class ParseState {

    public char lowChar;
    public char highChar;
    public int index;

    public int offset;
    public int length;

    public int flags;
    public int mask;
}
