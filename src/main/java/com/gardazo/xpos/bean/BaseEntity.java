package com.gardazo.xpos.bean;

/**
 * Base of the reader parameter records: each is cut from a byte image at fixed offsets.
 */
public class BaseEntity {
    /** Line break between the fields of toString(). */
    protected static final String separator = System.getProperty("line.separator");

    /** length bytes of data from offset. */
    protected byte[] subBytes(byte[] data, int offset, int length) {
        byte[] out = new byte[length];
        System.arraycopy(data, offset, out, 0, length);
        return out;
    }
}
