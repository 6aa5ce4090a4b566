package com.gardazo.xpos;

/**
 * The reader's reply to a command, as the transport hands it to QPOSService and the helpers.
 */
public class Reply extends ApduResponse {

    public Reply(Packet packet) {
        super(packet);
    }

    /** The frame type: 0x24 final answer, 0x23 busy, 0x55 keep waiting, 0x54 lights, 0x36 one part of several. */
    public int getType() {
        return body[0] & 0xFF;
    }

    /** Sets the frame type, for a part cut out of joined frames. */
    public void setTag(byte tag) {
        body[0] = tag;
    }

    /** The command byte echoed by the reader. */
    public byte getFlagA() {
        return body[1];
    }

    /** The sub-command byte echoed by the reader. */
    public byte getFlagB() {
        return body[2];
    }

    /** All data bytes. */
    public byte[] getData() {
        return getData(0, length());
    }

    public byte[] slice(int offset, int length) {
        return getData(offset, length);
    }

    public byte[] subBytes(int offset, int length) {
        return getData(offset, length);
    }

    public byte getByte(int index) {
        return body[Packet.HEADER + index];
    }
}
