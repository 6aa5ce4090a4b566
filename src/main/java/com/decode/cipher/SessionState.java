// Decoder state holder: fields and members its callers use, no decoding logic.
package com.decode.cipher;

public final class SessionState {
    public int position;
}
