// Decoder state holder: fields and members its callers use, no decoding logic.
package com.obfuscation.strings;

public final class TraceState {
    public int counter;
    public char current;
    public int index;
    public int previous;
}
