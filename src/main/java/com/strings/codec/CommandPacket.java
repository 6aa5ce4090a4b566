package com.strings.codec;

public final class CommandPacket {
    public int count;
    public int pos;
    public char ch;
    public char prev;
}
