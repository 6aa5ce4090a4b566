/*
 * Shared contract for application and CAPK records built from parsed configuration.
 */
package com.gardazo.xpos.bean.emvCofig.inter;

public abstract interface EmvData
{
    public abstract void setAid(String aid);

    public abstract byte[] getPaddedData();

    public abstract byte[] getExtraBytes();

    public static final String aidTag = "9F06";
}
