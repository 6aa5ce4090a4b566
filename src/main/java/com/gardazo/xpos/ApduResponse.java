package com.gardazo.xpos;

/**
 * A reader answer with a result code (0 = done) and its data.
 */
public class ApduResponse extends ResponsePacket {

    public ApduResponse(Packet packet) {
        super(packet);
    }

    public int getResultCode() {
        return body.length > 3 ? body[3] & 0xFF : -1;
    }

    /** Number of data bytes. */
    public int length() {
        return Math.max(0, body.length - Packet.HEADER);
    }

    /** length data bytes from offset. */
    public byte[] getData(int offset, int length) {
        return subArray(Packet.HEADER + offset, length);
    }
}
