/*
 * Holds one EMV application record as the hex TLV string that EmvConfigReader joins together, plus
 * the value taken from its 9F06 entry through setAid. getPaddedData converts that string with
 * Util.HexStringToByteArray into a fixed 384-byte array whose unused tail stays zero.
 * getExtraBytes supplies no additional bytes.
 */
package com.gardazo.xpos.bean.emvCofig;

import com.gardazo.xpos.Util;
import com.gardazo.xpos.bean.emvCofig.inter.EmvData;

public class EmvApp implements EmvData, AidConfig
{
    /**
     * Set only through setAid after construction, so it stays null until the reader assigns it.
     */
    private String aid;
    /**
     * Kept exactly as passed in and not checked here; conversion to bytes happens only in
     * getPaddedData.
     */
    private String rawData;

    public EmvApp(String data)
    {
        this.rawData = data;
    }

    @Override
    public void setAid(String aid)
    {
        this.aid = aid;
    }

    public String getRawData()
    {
        return this.rawData;
    }

    public String getAid()
    {
        return this.aid;
    }

    @Override
    public byte[] getPaddedData()
    {
        // Records are zero-filled to 384 bytes; arraycopy throws IndexOutOfBoundsException if the
        // converted data is longer than 384 bytes.
        byte[] appData = new byte[384];
        byte[] buf = Util.HexStringToByteArray(this.rawData);
        System.arraycopy(buf, 0, appData, 0, buf.length);
        return appData;
    }

    @Override
    public byte[] getExtraBytes()
    {
        // Returns a new empty array for every application record.
        return new byte[0];
    }

    @Override
    public String toString()
    {
        return "EmvApp{datas='"
                + this.rawData + '\'' + '}';
    }

    static class AppFields
    {
        private static final int recordSize = 128;

        private static final int keySize = 128;
        byte[] appBuf1 = new byte[5];

        byte[] appBuf2 = new byte[5];

        byte[] appBuf3 = new byte[5];

        byte[] appBuf4 = new byte[4];

        byte[] appBuf5 = new byte[4];

        byte[] appBuf6 = new byte[8];

        byte[] appBuf7 = new byte[6];

        byte[] appBuf8 = new byte[6];

        byte[] appBuf9 = new byte[6];

        byte[] appBuf10 = new byte[6];

        byte[] appBuf11 = new byte[4];

        byte[] appBuf12 = new byte[4];

        byte[] appBuf13 = new byte[3];

        byte[] appBuf14 = new byte[5];

        byte[] appBuf15 = new byte[16];

        byte[] appBuf16 = new byte[2];

        byte[] appBuf17 = new byte[6];

        byte[] appBuf18 = new byte[2];

        byte[] appBuf19 = new byte[15];

        byte[] appBuf20 = new byte[15];

        byte[] appBuf21 = new byte[2];

        byte[] appBuf22 = new byte[2];

        byte[] appBuf23 = new byte[2];

        byte[] appBuf24 = new byte[8];

        byte[] appBuf25 = new byte[8];

        byte[] appBuf26 = new byte[128];

        byte[] appBuf27 = new byte[3];

        byte[] appBuf28 = new byte[5];

        byte[] appBuf29 = new byte[6];

        byte[] appBuf30 = new byte[8];

        byte[] appBuf31 = new byte[5];

        byte[] appBuf32 = new byte[5];

        byte[] appBuf33 = new byte[5];

        byte[] appBuf34 = new byte[82];

        byte[] appBuf35 = new byte[128];

        byte[] appBuf36 = new byte[123];

        byte[] appBuf37 = new byte[3];
    }
}
