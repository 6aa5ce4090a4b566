// Decoder state holder: fields and members its callers use, no decoding logic.
package com.protection.strings;

public final class TeaState {
    public int position;
}
