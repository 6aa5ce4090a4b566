package com.gardazo.xpos;

/**
 * Fingerprint of the reader's DSP, kept by the transport (Vpos.setFingerPrint).
 */
public class DspFingerPrint {
}
