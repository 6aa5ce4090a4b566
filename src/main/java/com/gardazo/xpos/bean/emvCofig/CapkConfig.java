package com.gardazo.xpos.bean.emvCofig;

import com.gardazo.xpos.bean.emvCofig.inter.EmvConfigItem;

/**
 * A CA public key entry of the reader's configuration.
 */
public interface CapkConfig extends EmvConfigItem {
}
