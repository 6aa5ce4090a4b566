/*
 * Parses the first 224 bytes of a user-parameter string into string fields. The constructor calls
 * parse, which converts the input to bytes and stores each fixed-offset slice through its setter,
 * passed back through Util.byteArray2Hex. The layout is a run of pairs, each a one-byte length
 * field followed by a fixed-width value, laid end to end with no gaps and closed by a single
 * status byte. Every field is assigned during construction, and toString lists them all in layout
 * order. Unlike the RTC and system entities, it runs no empty-input check and logs nothing before
 * converting.
 */
package com.gardazo.xpos.bean;

import com.gardazo.xpos.Util;

public class UserParamEntity extends BaseEntity {
    /**
     * Field declaration order does not follow the byte layout, so parse is the reference for where
     * each value sits. For example, vendorCode comes first here but is read from offsets 63 to 70,
     * after its length byte at 62.
     */
    private String vendorCode;
    private String trackKsnLen;
    private String trackKsn;
    private String emvKsnLen;
    private String emvKsn;
    private String pinKsnLen;
    private String pinKsn;
    private String trackIpekLen;
    private String trackIpek;
    private String emvIpekLen;
    private String emvIpek;
    private String pinIpekLen;
    private String pinIpek;
    /**
     * reserved1Len and reserved1Key sit at offset 155 and offsets 156 to 171, between the PIN IPEK
     * and the device number.
     */
    private String reserved1Len;
    private String reserved1Key;
    private String deviceNumberLen;
    private String deviceNumber;
    private String dataEncryptionModeLen;
    private String dataEncryptionMode;


    /**
     * The PSAM number, transcredit and tsc pairs fill the tail of the block, offsets 192 to 222.
     */
    private String psamNoLen;
    private String psamNo;
    private String transcreditLen;
    private String transcredit;
    private String tscLen;
    private String tsc;
    /**
     * A single byte at offset 223 with no length byte of its own. It is the last byte read.
     */
    private String battChargeCtrlStatus;
    private String pcbIdLen;
    private String pcbId;
    private String posIdLen;
    private String posId;
    private String psamIdLen;
    private String psamId;
    private String bankIdLen;
    private String bankId;
    private String merchantIdLen;
    private String merchantId;
    private String vendorCodeLen;

    /**
     * Parses at once, so a constructed instance has every field assigned and callers never make a
     * separate parse call.
     */
    public UserParamEntity(String data) {
        parse(data);
    }

    /**
     * Each value slice has a fixed width written into the code. The length byte before it is
     * stored as its own string and does not change how many bytes are taken. Each offset is the
     * previous offset plus the previous width: pcbIdLen sits at 0 with 1 byte and pcbId at 1 with
     * 16 bytes, so posIdLen lands at 17. Changing any width means shifting every later offset by
     * the same amount.
     */
    private void parse(String data) {
        byte[] bytes = Util.HexStringToByteArray(data);
        setPcbIdLen(Util.byteArray2Hex(subBytes(bytes, 0, 1)));
        setPcbId(Util.byteArray2Hex(subBytes(bytes, 1, 16)));
        setPosIdLen(Util.byteArray2Hex(subBytes(bytes, 17, 1)));
        setPosId(Util.byteArray2Hex(subBytes(bytes, 18, 10)));
        setPsamIdLen(Util.byteArray2Hex(subBytes(bytes, 28, 1)));
        setPsamId(Util.byteArray2Hex(subBytes(bytes, 29, 8)));
        setBankIdLen(Util.byteArray2Hex(subBytes(bytes, 37, 1)));
        setBankId(Util.byteArray2Hex(subBytes(bytes, 38, 8)));
        setMerchantIdLen(Util.byteArray2Hex(subBytes(bytes, 46, 1)));
        // merchantId is the only 15-byte value, and 47 plus 15 gives 62, where vendorCodeLen
        // starts.
        setMerchantId(Util.byteArray2Hex(subBytes(bytes, 47, 15)));
        setVendorCodeLen(Util.byteArray2Hex(subBytes(bytes, 62, 1)));
        setVendorCode(Util.byteArray2Hex(subBytes(bytes, 63, 8)));
        // The three KSN values are 10 bytes each and follow one another, each after its length
        // byte: track at 72 to 81, EMV at 83 to 92 and PIN at 94 to 103.
        setTrackKsnLen(Util.byteArray2Hex(subBytes(bytes, 71, 1)));
        setTrackKsn(Util.byteArray2Hex(subBytes(bytes, 72, 10)));
        setEmvKsnLen(Util.byteArray2Hex(subBytes(bytes, 82, 1)));
        setEmvKsn(Util.byteArray2Hex(subBytes(bytes, 83, 10)));
        setPinKsnLen(Util.byteArray2Hex(subBytes(bytes, 93, 1)));
        setPinKsn(Util.byteArray2Hex(subBytes(bytes, 94, 10)));
        // The four 16-byte values (track, EMV and PIN IPEKs, then reserved1Key) come in 17-byte
        // steps of length byte plus value. Their length bytes sit at 104, 121, 138 and 155, and
        // the run ends at 171.
        setTrackIpekLen(Util.byteArray2Hex(subBytes(bytes, 104, 1)));
        setTrackIpek(Util.byteArray2Hex(subBytes(bytes, 105, 16)));
        setEmvIpekLen(Util.byteArray2Hex(subBytes(bytes, 121, 1)));
        setEmvIpek(Util.byteArray2Hex(subBytes(bytes, 122, 16)));
        setPinIpekLen(Util.byteArray2Hex(subBytes(bytes, 138, 1)));
        setPinIpek(Util.byteArray2Hex(subBytes(bytes, 139, 16)));
        setReserved1Len(Util.byteArray2Hex(subBytes(bytes, 155, 1)));
        setReserved1Key(Util.byteArray2Hex(subBytes(bytes, 156, 16)));
        // deviceNumber is 16 bytes, 173 to 188. The data encryption mode after it is only 2 bytes,
        // 190 and 191.
        setDeviceNumberLen(Util.byteArray2Hex(subBytes(bytes, 172, 1)));
        setDeviceNumber(Util.byteArray2Hex(subBytes(bytes, 173, 16)));
        setDataEncryptionModeLen(Util.byteArray2Hex(subBytes(bytes, 189, 1)));
        setDataEncryptionMode(Util.byteArray2Hex(subBytes(bytes, 190, 2)));
        setPsamNoLen(Util.byteArray2Hex(subBytes(bytes, 192, 1)));
        setPsamNo(Util.byteArray2Hex(subBytes(bytes, 193, 16)));
        setTranscreditLen(Util.byteArray2Hex(subBytes(bytes, 209, 1)));
        setTranscredit(Util.byteArray2Hex(subBytes(bytes, 210, 8)));
        setTscLen(Util.byteArray2Hex(subBytes(bytes, 218, 1)));
        setTsc(Util.byteArray2Hex(subBytes(bytes, 219, 4)));
        // This last read is the one byte at offset 223, so the converted input must hold at least
        // 224 bytes for every slice to lie within it. Any bytes beyond that are ignored.
        setBattChargeCtrlStatus(Util.byteArray2Hex(subBytes(bytes, 223, 1)));
    }

    /**
     * Setters are public and only assign. Replacing a value does not update its matching length
     * field, so the two can disagree after a caller changes one.
     */
    public void setPcbIdLen(String pcbIdLen) {
        this.pcbIdLen = pcbIdLen;
    }

    public void setPcbId(String pcbId) {
        this.pcbId = pcbId;
    }

    public void setPosIdLen(String posIdLen) {
        this.posIdLen = posIdLen;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setPsamIdLen(String psamIdLen) {
        this.psamIdLen = psamIdLen;
    }

    public void setPsamId(String psamId) {
        this.psamId = psamId;
    }

    public void setBankIdLen(String bankIdLen) {
        this.bankIdLen = bankIdLen;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setMerchantIdLen(String merchantIdLen) {
        this.merchantIdLen = merchantIdLen;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setVendorCodeLen(String vendorCodeLen) {
        this.vendorCodeLen = vendorCodeLen;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public void setTrackKsnLen(String trackKsnLen) {
        this.trackKsnLen = trackKsnLen;
    }

    public void setTrackKsn(String trackKsn) {
        this.trackKsn = trackKsn;
    }

    public void setEmvKsnLen(String emvKsnLen) {
        this.emvKsnLen = emvKsnLen;
    }

    public void setEmvKsn(String emvKsn) {
        this.emvKsn = emvKsn;
    }

    public void setPinKsnLen(String pinKsnLen) {
        this.pinKsnLen = pinKsnLen;
    }

    public void setPinKsn(String pinKsn) {
        this.pinKsn = pinKsn;
    }

    public void setTrackIpekLen(String trackIpekLen) {
        this.trackIpekLen = trackIpekLen;
    }

    public void setTrackIpek(String trackIpek) {
        this.trackIpek = trackIpek;
    }

    public void setEmvIpekLen(String emvIpekLen) {
        this.emvIpekLen = emvIpekLen;
    }

    public void setEmvIpek(String emvIpek) {
        this.emvIpek = emvIpek;
    }

    public void setPinIpekLen(String pinIpekLen) {
        this.pinIpekLen = pinIpekLen;
    }

    public void setPinIpek(String pinIpek) {
        this.pinIpek = pinIpek;
    }

    public void setReserved1Len(String reserved1Len) {
        this.reserved1Len = reserved1Len;
    }

    public void setReserved1Key(String reserved1Key) {
        this.reserved1Key = reserved1Key;
    }

    public void setDeviceNumberLen(String deviceNumberLen) {
        this.deviceNumberLen = deviceNumberLen;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setDataEncryptionModeLen(String dataEncryptionModeLen) {
        this.dataEncryptionModeLen = dataEncryptionModeLen;
    }

    public void setDataEncryptionMode(String dataEncryptionMode) {
        this.dataEncryptionMode = dataEncryptionMode;
    }

    public void setPsamNoLen(String psamNoLen) {
        this.psamNoLen = psamNoLen;
    }

    public void setPsamNo(String psamNo) {
        this.psamNo = psamNo;
    }

    public void setTranscreditLen(String transcreditLen) {
        this.transcreditLen = transcreditLen;
    }

    public void setTranscredit(String transcredit) {
        this.transcredit = transcredit;
    }

    public void setTscLen(String tscLen) {
        this.tscLen = tscLen;
    }

    public void setTsc(String tsc) {
        this.tsc = tsc;
    }

    public void setBattChargeCtrlStatus(String battChargeCtrlStatus) {
        this.battChargeCtrlStatus = battChargeCtrlStatus;
    }

    /**
     * Getters return the strings stored by parse or by a later setter, in the form
     * Util.byteArray2Hex produced them.
     */
    public String getVendorCode() {
        return vendorCode;
    }


    public String getTrackKsnLen() {
        return trackKsnLen;
    }


    public String getTrackKsn() {
        return trackKsn;
    }


    public String getEmvKsnLen() {
        return emvKsnLen;
    }


    public String getEmvKsn() {
        return emvKsn;
    }


    public String getPinKsnLen() {
        return pinKsnLen;
    }


    public String getPinKsn() {
        return pinKsn;
    }


    public String getTrackIpekLen() {
        return trackIpekLen;
    }


    public String getTrackIpek() {
        return trackIpek;
    }


    public String getEmvIpekLen() {
        return emvIpekLen;
    }


    public String getEmvIpek() {
        return emvIpek;
    }


    public String getPinIpekLen() {
        return pinIpekLen;
    }


    public String getPinIpek() {
        return pinIpek;
    }


    public String getReserved1Len() {
        return reserved1Len;
    }


    public String getReserved1Key() {
        return reserved1Key;
    }


    public String getDeviceNumberLen() {
        return deviceNumberLen;
    }


    public String getDeviceNumber() {
        return deviceNumber;
    }


    public String getDataEncryptionModeLen() {
        return dataEncryptionModeLen;
    }


    /**
     * Returns the 2-byte value from offsets 190 and 191 as a single string.
     */
    public String getDataEncryptionMode() {
        return dataEncryptionMode;
    }


    public String getPsamNoLen() {
        return psamNoLen;
    }


    public String getPsamNo() {
        return psamNo;
    }


    /**
     * transcredit is 8 bytes at offsets 210 to 217, after its length byte at 209.
     */
    public String getTranscreditLen() {
        return transcreditLen;
    }


    public String getTranscredit() {
        return transcredit;
    }


    public String getTscLen() {
        return tscLen;
    }


    public String getTsc() {
        return tsc;
    }


    public String getBattChargeCtrlStatus() {
        return battChargeCtrlStatus;
    }


    /**
     * The PCB, POS, PSAM, bank and merchant identifier getters from here on cover the first 62
     * bytes of the block, offsets 0 to 61.
     */
    public String getPcbIdLen() {
        return pcbIdLen;
    }


    public String getPcbId() {
        return pcbId;
    }


    public String getPosIdLen() {
        return posIdLen;
    }


    public String getPosId() {
        return posId;
    }


    public String getPsamIdLen() {
        return psamIdLen;
    }


    public String getPsamId() {
        return psamId;
    }


    public String getBankIdLen() {
        return bankIdLen;
    }


    public String getBankId() {
        return bankId;
    }


    public String getMerchantIdLen() {
        return merchantIdLen;
    }


    public String getMerchantId() {
        return merchantId;
    }


    public String getVendorCodeLen() {
        return vendorCodeLen;
    }

    /**
     * Fields print in byte-layout order rather than declaration order, each length field just
     * before its value. The inherited separator comes after the header and after every entry, and
     * a null field prints as the text null.
     */
    @Override
    public String toString() {
        return separator +
                "USEREntity{" + separator +
                "user_para_pcb_id_len='" + pcbIdLen + "'" + separator +
                ", user_para_pcb_id='" + pcbId + "'" + separator +
                ", user_para_pos_id_len='" + posIdLen + "'" + separator +
                ", user_para_pos_id='" + posId + "'" + separator +
                ", user_para_psam_id_len='" + psamIdLen + "'" + separator +
                ", user_para_psam_id='" + psamId + "'" + separator +
                ", user_para_bank_id_len='" + bankIdLen + "'" + separator +
                ", user_para_bank_id='" + bankId + "'" + separator +
                ", user_para_merchant_id_len='" + merchantIdLen + "'" + separator +
                ", user_para_merchant_id='" + merchantId + "'" + separator +
                ", user_para_vendor_code_len='" + vendorCodeLen + "'" + separator +
                ", user_para_vendor_code='" + vendorCode + "'" + separator +
                ", user_para_track_ksn_len='" + trackKsnLen + "'" + separator +
                ", user_para_track_ksn='" + trackKsn + "'" + separator +
                ", user_para_emv_ksn_len='" + emvKsnLen + "'" + separator +
                ", user_para_emv_ksn='" + emvKsn + "'" + separator +
                ", user_para_pin_ksn_len='" + pinKsnLen + "'" + separator +
                ", user_para_pin_ksn='" + pinKsn + "'" + separator +
                ", user_para_track_ipek_len='" + trackIpekLen + "'" + separator +
                ", user_para_track_ipek='" + trackIpek + "'" + separator +
                ", user_para_emv_ipek_len='" + emvIpekLen + "'" + separator +
                ", user_para_emv_ipek='" + emvIpek + "'" + separator +
                ", user_para_pin_ipek_len='" + pinIpekLen + "'" + separator +
                ", user_para_pin_ipek='" + pinIpek + "'" + separator +
                ", user_para_reserved1_len='" + reserved1Len + "'" + separator +
                ", user_para_reserved1_key='" + reserved1Key + "'" + separator +
                ", user_para_device_number_len='" + deviceNumberLen + "'" + separator +
                ", user_para_device_number='" + deviceNumber + "'" + separator +
                ", user_para_data_encryption_mode_len='" + dataEncryptionModeLen + "'" + separator +
                ", user_para_data_encryption_mode='" + dataEncryptionMode + "'" + separator +
                ", user_para_psam_no_len='" + psamNoLen + "'" + separator +
                ", user_para_psam_no='" + psamNo + "'" + separator +
                ", user_para_transcredit_len='" + transcreditLen + "'" + separator +
                ", user_para_transcredit='" + transcredit + "'" + separator +
                ", user_para_tsc_len='" + tscLen + "'" + separator +
                ", user_para_tsc='" + tsc + "'" + separator +
                ", user_para_batt_charge_ctrl_status='" + battChargeCtrlStatus + "'" + separator +
                '}';
    }
}
