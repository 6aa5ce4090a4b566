/*
 * Holds one CA public key record as the reader's joined hex TLV string, with the value of its 9F06
 * entry stored as rid through setAid. getPaddedData pads the converted bytes to 384 like
 * application records.
 */
package com.gardazo.xpos.bean.emvCofig;

import com.gardazo.xpos.Util;
import com.gardazo.xpos.bean.emvCofig.inter.EmvData;

public class EmvCapk implements EmvData, CapkConfig
{
    private String rid;
    private String rawData;

    public EmvCapk(String data)
    {
        this.rawData = data;
    }

    @Override
    public void setAid(String aid)
    {
        this.rid = aid;
    }

    public String getRawData()
    {
        return this.rawData;
    }

    @Override
    public byte[] getPaddedData()
    {
        // Uses the same 384-byte limit as applications: longer data makes arraycopy throw.
        byte[] capkData = new byte[384];
        byte[] buf = Util.HexStringToByteArray(this.rawData);
        System.arraycopy(buf, 0, capkData, 0, buf.length);
        return capkData;
    }

    @Override
    public byte[] getExtraBytes()
    {
        return new byte[0];
    }

    public String getRid()
    {
        return this.rid;
    }

    @Override
    public String toString()
    {
        return "EmvCapk{datas='"
                + this.rawData + '\'' + '}';
    }

    static class CapkFields
    {
        private static final int capkBufferSize = 248;

        byte[] capkBuf1 = new byte[248];

        byte[] capkBuf2 = new byte[3];

        byte[] capkBuf3 = new byte[20];

        byte[] capkBuf4 = new byte[4];

        byte[] capkBuf5 = new byte[5];

        byte[] capkBuf6 = new byte[3];
    }
}
