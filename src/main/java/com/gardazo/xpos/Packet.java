package com.gardazo.xpos;

/**
 * One frame of the reader protocol: 'M', a two-byte body length, the body, and an LRC byte (the
 * XOR of the length and body bytes). The body is a type byte, two command bytes (first, second),
 * a code byte, then the payload. Built with the setters and finish(), or wrapped from bytes read
 * off the link.
 */
public class Packet {
    static final byte HEAD = 'M';
    static final int HEADER = 4;

    private byte[] data;
    private final int capacity;
    private byte type;
    private byte first;
    private byte second;
    private byte code;
    private byte[] payload = new byte[0];

    /** Wraps a received frame. */
    public Packet(byte[] frame) {
        data = frame == null ? new byte[0] : frame;
        capacity = data.length;
    }

    /** Starts an empty frame whose body may hold up to capacity bytes. */
    public Packet(int capacity) {
        this.data = new byte[0];
        this.capacity = capacity;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public void setFirst(byte first) {
        this.first = first;
    }

    public void setSecond(byte second) {
        this.second = second;
    }

    public void setCode(byte code) {
        this.code = code;
    }

    public void setPayload(byte[] payload) {
        if (payload.length + HEADER > capacity) {
            throw new IllegalArgumentException("payload of " + payload.length + " bytes exceeds " + capacity);
        }
        this.payload = payload;
    }

    /** Builds the frame from the fields set so far. */
    public void finish() {
        int len = HEADER + payload.length;
        byte[] frame = new byte[len + 4];
        frame[0] = HEAD;
        frame[1] = (byte) (len >> 8);
        frame[2] = (byte) len;
        frame[3] = type;
        frame[4] = first;
        frame[5] = second;
        frame[6] = code;
        System.arraycopy(payload, 0, frame, 7, payload.length);
        frame[frame.length - 1] = lrc(frame);
        data = frame;
    }

    /** The whole frame. */
    public byte[] getData() {
        return data;
    }

    /** The whole frame, as written to the link. */
    public byte[] getBytes() {
        return data;
    }

    /** True when the frame is complete and its LRC matches. */
    public boolean isCrcValid() {
        if (data.length < HEADER + 4 || data[0] != HEAD) {
            return false;
        }
        int len = ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
        return len + 4 == data.length && lrc(data) == data[data.length - 1];
    }

    /** The body between the length and the LRC; empty for a frame too short to hold one. */
    byte[] body() {
        if (data.length < 4) {
            return new byte[0];
        }
        byte[] body = new byte[data.length - 4];
        System.arraycopy(data, 3, body, 0, body.length);
        return body;
    }

    private static byte lrc(byte[] frame) {
        byte x = 0;
        for (int i = 1; i < frame.length - 1; i++) {
            x ^= frame[i];
        }
        return x;
    }
}
