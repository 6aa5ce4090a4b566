package com.gardazo.xpos.bean.emvCofig.inter;

/**
 * One entry of the reader's EMV configuration (an application or a CA public key), as written
 * into the reader's EMV segments.
 */
public interface EmvConfigItem {
    /** The entry's fixed-size image. */
    byte[] getPaddedData();
}
