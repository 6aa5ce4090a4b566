package com.gardazo.xpos;

/**
 * A command that carries a data block for the reader's storage (custom parameters, certificates).
 */
public class ApduCommand extends CommandPacket {
    public ApduCommand(int command, int subCommand, int timeout, byte[] data) {
        super(command, subCommand, timeout, data);
    }
}
