// Decoder state holder: fields and members its callers use, no decoding logic.
package com.text.codec;

public final class PairState {
    public int first;
    public int firstQuot;
    public int firstRem;
    public int index;
    public int second;
    public int secondQuot;
    public int secondRem;
}
