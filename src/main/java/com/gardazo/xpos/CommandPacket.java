package com.gardazo.xpos;

/**
 * A command to the reader: type 'C', the command and sub-command bytes, the seconds the reader may
 * take (the code byte), and the parameters as payload.
 */
public class CommandPacket extends Packet {
    static final byte TYPE = 'C';

    public CommandPacket(int command, int subCommand, int timeout, byte[] params) {
        super(Packet.HEADER + params.length);
        setType(TYPE);
        setFirst((byte) command);
        setSecond((byte) subCommand);
        setCode((byte) timeout);
        setPayload(params);
        finish();
    }

    /** A command whose only parameter is one byte. */
    public CommandPacket(int command, int subCommand, int timeout, int param) {
        this(command, subCommand, timeout, new byte[]{(byte) param});
    }
}
