package com.gardazo.xpos.bean.emvCofig;

import com.gardazo.xpos.bean.emvCofig.inter.EmvConfigItem;

/**
 * An EMV application entry of the reader's configuration.
 */
public interface AidConfig extends EmvConfigItem {
}
