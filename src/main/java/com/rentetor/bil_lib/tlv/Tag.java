package com.rentetor.bil_lib.tlv;

/**
 * A BER tag number, e.g. 0x9F34.
 */
public class Tag {
    public final int value;

    public Tag(int value) {
        this.value = value;
    }
}
