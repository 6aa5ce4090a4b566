/*
 * Parses a string of system parameters into named fields. The constructor logs a tag and calls
 * parse, which rejects null or empty input with a NullPointerException before any conversion.
 * parse then converts the string to bytes and stores fixed-offset slices through the setters, each
 * passed back through Util.byteArray2Hex. After construction the getters return the parsed
 * strings, and the public setters can replace them.
 */
package com.gardazo.xpos.bean;

import android.text.TextUtils;

import com.gardazo.xpos.Util;
import com.gardazo.xpos.DebugLog;

public class SysParamEntity extends BaseEntity {
    private String usedFlag;
    private String tpCaliFlag;
    private String battLevelAdc;
    private String engineeringCmdFlag;
    private String cardSerialNumber;
    private String apduDecryptKey;
    private String posRsaValidFlag;
    private String btMacAddress;

    /**
     * parse assigns only auxA, auxB and auxC. auxD through auxJ stay null unless their setters are
     * called. The three reserved fields are read from bytes 120 to 131.
     */
    private String reservedA;
    private String reservedB;
    private String reservedC;
    private String auxA;
    private String auxB;
    private String auxC;
    private String auxD;
    private String auxE;
    private String auxF;
    private String auxG;
    private String auxH;
    private String auxI;
    private String auxJ;


    public SysParamEntity(String data){
        DebugLog.log("SYSEntity");
        parse(data);
    }

    /**
     * The highest slice ends at byte 131, so the converted input must hold at least 132 bytes.
     * Several ranges are never read: bytes 4 to 31, byte 72, byte 83, bytes 100 to 103 and bytes
     * 108 to 111.
     */
    private void parse(String data) {
        if (TextUtils.isEmpty(data)) {
            throw new NullPointerException("param is null");
        }
        byte[]bytes = Util.HexStringToByteArray(data);
        setUsedFlag(Util.byteArray2Hex(subBytes(bytes, 0, 4)));
        setTpCaliFlag(Util.byteArray2Hex(subBytes(bytes, 32, 4)));
        // battLevelAdc is the widest slice, 24 bytes from offset 36. It covers bytes 36 through 59
        // and ends right where auxA begins at 60.
        setBattLevelAdc(Util.byteArray2Hex(subBytes(bytes, 36, 24)));
        setAuxA(Util.byteArray2Hex(subBytes(bytes, 60, 4)));
        setEngineeringCmdFlag(Util.byteArray2Hex(subBytes(bytes, 64, 4)));
        setAuxB(Util.byteArray2Hex(subBytes(bytes, 68, 4)));
        // auxC is given a fixed literal rather than a slice of the input, so it holds the same
        // value for every instance whatever the data.
        setAuxC("00000009");
        // The card serial number is 10 bytes, 73 through 82. The key slice after it is 16 bytes,
        // 84 through 99, so neither starts on the 4-byte steps used by the flag fields before
        // them.
        setCardSerialNumber(Util.byteArray2Hex(subBytes(bytes, 73, 10)));
        setApduDecryptKey(Util.byteArray2Hex(subBytes(bytes, 84, 16)));
        setPosRsaValidFlag(Util.byteArray2Hex(subBytes(bytes, 104, 4)));
        // btMacAddress takes 8 bytes, 112 to 119. The three 4-byte reserved slices then follow
        // back to back up to byte 131.
        setBtMacAddress(Util.byteArray2Hex(subBytes(bytes, 112, 8)));
        setReservedA(Util.byteArray2Hex(subBytes(bytes, 120, 4)));
        setReservedB(Util.byteArray2Hex(subBytes(bytes, 124, 4)));
        setReservedC(Util.byteArray2Hex(subBytes(bytes, 128, 4)));

    }


    /**
     * Setters are public and only assign, so any parsed field can be replaced after construction.
     * Nothing checks the width of a replacement value.
     */
    public void setBattLevelAdc(String battLevelAdc) {
        this.battLevelAdc = battLevelAdc;
    }

    public void setEngineeringCmdFlag(String engineeringCmdFlag) {
        this.engineeringCmdFlag = engineeringCmdFlag;
    }

    public void setCardSerialNumber(String cardSerialNumber) {
        this.cardSerialNumber = cardSerialNumber;
    }

    public void setApduDecryptKey(String apduDecryptKey) {
        this.apduDecryptKey = apduDecryptKey;
    }

    public void setPosRsaValidFlag(String posRsaValidFlag) {
        this.posRsaValidFlag = posRsaValidFlag;
    }

    public void setBtMacAddress(String btMacAddress) {
        this.btMacAddress = btMacAddress;
    }

    public void setAuxH(String auxH) {
        this.auxH = auxH;
    }

    public void setAuxA(String auxA) {
        this.auxA = auxA;
    }

    public void setAuxB(String auxB) {
        this.auxB = auxB;
    }

    public void setAuxC(String auxC) {
        this.auxC = auxC;
    }

    public void setAuxD(String auxD) {
        this.auxD = auxD;
    }

    public void setAuxE(String auxE) {
        this.auxE = auxE;
    }

    public void setAuxF(String auxF) {
        this.auxF = auxF;
    }

    public void setAuxG(String auxG) {
        this.auxG = auxG;
    }

    public void setAuxI(String auxI) {
        this.auxI = auxI;
    }

    public void setAuxJ(String auxJ) {
        this.auxJ = auxJ;
    }

    public void setReservedA(String reservedA) {
        this.reservedA = reservedA;
    }

    public void setReservedB(String reservedB) {
        this.reservedB = reservedB;
    }

    public void setReservedC(String reservedC) {
        this.reservedC = reservedC;
    }

    public void setUsedFlag(String usedFlag) {
        this.usedFlag = usedFlag;
    }

    public void setTpCaliFlag(String tpCaliFlag) {
        this.tpCaliFlag = tpCaliFlag;
    }

    /**
     * Getters return the stored string as it is. For auxD to auxJ that is null unless a setter was
     * called, and auxC holds the fixed literal unless it was replaced.
     */
    public String getAuxH() {
        return auxH;
    }

    public String getAuxA() {
        return auxA;
    }

    public String getAuxB() {
        return auxB;
    }

    public String getAuxC() {
        return auxC;
    }

    public String getAuxD() {
        return auxD;
    }

    public String getAuxE() {
        return auxE;
    }

    public String getAuxF() {
        return auxF;
    }

    public String getAuxG() {
        return auxG;
    }

    public String getAuxI() {
        return auxI;
    }

    public String getAuxJ() {
        return auxJ;
    }

    public String getReservedA() {
        return reservedA;
    }

    public String getReservedB() {
        return reservedB;
    }

    public String getReservedC() {
        return reservedC;
    }

    public String getUsedFlag() {
        return usedFlag;
    }


    public String getTpCaliFlag() {
        return tpCaliFlag;
    }


    public String getBattLevelAdc() {
        return battLevelAdc;
    }


    public String getEngineeringCmdFlag() {
        return engineeringCmdFlag;
    }


    public String getCardSerialNumber() {
        return cardSerialNumber;
    }


    public String getApduDecryptKey() {
        return apduDecryptKey;
    }


    public String getPosRsaValidFlag() {
        return posRsaValidFlag;
    }


    public String getBtMacAddress() {
        return btMacAddress;
    }

    /**
     * Only the eight named fields appear, each quoted and followed by the inherited separator. The
     * aux and reserved values are left out, so they must be read through their getters.
     */
    @Override
    public String toString() {
        return separator +
                "SYSEntity{" + separator +
                "sys_para_used_flag='" + usedFlag + "'" + separator +
                ", sys_para_tp_cali_flag='" + tpCaliFlag + "'" + separator +
                ", sys_para_batt_level_adc='" + battLevelAdc + "'" + separator +
                ", sys_para_engineering_cmd_flag='" + engineeringCmdFlag + "'" + separator +
                ", sys_para_card_serial_number='" + cardSerialNumber + "'" + separator +
                ", sys_para_apdu_dencrypt_key='" + apduDecryptKey + "'" + separator +
                ", sys_para_pos_rsa_isvaild_flag='" + posRsaValidFlag + "'" + separator +
                ", sys_para_bt_mac_address='" + btMacAddress + "'" + separator +
                '}';
    }
}
