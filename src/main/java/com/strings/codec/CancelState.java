package com.strings.codec;

public final class CancelState {
    public int index;
    public int key;
}
