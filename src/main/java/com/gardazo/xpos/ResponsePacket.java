package com.gardazo.xpos;

/**
 * A frame from the reader, read by body offsets: 0 type, 1 command, 2 sub-command, 3 code, then the
 * payload.
 */
public class ResponsePacket {
    protected byte[] body;

    public ResponsePacket(Packet packet) {
        body = packet.body();
    }

    public boolean isEmpty() {
        return body.length == 0;
    }

    /** The command byte the frame answers or announces. */
    public int getCommand() {
        return body.length > 1 ? body[1] & 0xFF : -1;
    }

    /** length bytes of the body from offset. */
    public byte[] subArray(int offset, int length) {
        byte[] out = new byte[length];
        System.arraycopy(body, offset, out, 0, length);
        return out;
    }
}
