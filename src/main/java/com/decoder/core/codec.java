package com.decoder.core;

public final class codec {
    public int index;
    public int key;
}
