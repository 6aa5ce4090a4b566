package com.gardazo.xpos;

/**
 * Set when a wait on the reader is cancelled (Vpos.setCancelWait); cleared before the next command.
 */
public class CancelState {
    public static volatile boolean cancelled = false;
}
