/*
 * Turns one string of RTC parameters into named fields. The constructor logs a tag and calls
 * parse. parse converts the string to bytes with Util.HexStringToByteArray, cuts slices at fixed
 * offsets with the inherited subBytes, and stores each slice through a setter after passing it
 * back through Util.byteArray2Hex. Every field is filled during construction, and the getters then
 * return it. The public setters can overwrite any field afterwards, and toString joins all fields
 * with the inherited separator.
 */
package com.gardazo.xpos.bean;

import android.text.TextUtils;

import com.gardazo.xpos.Util;
import com.gardazo.xpos.DebugLog;

import java.util.ArrayList;

public class RtcParamEntity extends BaseEntity {
    private String usedFlag;
    private String mKey;
    private String trackKsnPart;
    private String emvKsnPart;
    private String trackIpekPart;
    private String pinKsnPart;
    private String emvIpekPart;
    private String pinIpekPart;
    private String reserved1Part;
    /**
     * Holds 9 entries in input order, each a String[3]. The getter returns this same list object,
     * so a caller's changes to it show up in the entity.
     */
    private ArrayList<String[]> ksnParts;

    public RtcParamEntity(String data){
        DebugLog.log("RTCPARAMEntity");
        parse(data);
    }
    /**
     * Null or empty input fails early with a NullPointerException and never reaches the byte
     * conversion. The offsets are fixed, and the last slice ends at 66 + 81 = 147, so the
     * converted input must hold at least 147 bytes. Bytes 54 to 65 are not read into any field.
     */
    private void parse(String data) {
        if (TextUtils.isEmpty(data)) {
             throw new NullPointerException("param is null");
        }
        byte[]bytes = Util.HexStringToByteArray(data);
        setUsedFlag(Util.byteArray2Hex(subBytes(bytes, 0, 4)));
        setMKey(Util.byteArray2Hex(subBytes(bytes, 5, 8)));
        setTrackKsnPart(Util.byteArray2Hex(subBytes(bytes, 13, 3)));
        setEmvKsnPart(Util.byteArray2Hex(subBytes(bytes, 16, 3)));
        setTrackIpekPart(Util.byteArray2Hex(subBytes(bytes, 19, 8)));
        setPinKsnPart(Util.byteArray2Hex(subBytes(bytes, 27, 3)));
        setEmvIpekPart(Util.byteArray2Hex(subBytes(bytes, 30, 8)));
        setPinIpekPart(Util.byteArray2Hex(subBytes(bytes, 38, 8)));
        setReserved1Part(Util.byteArray2Hex(subBytes(bytes, 46, 8)));

        // 9 entries, each made of three 3-byte parts
        byte[] keyparts = subBytes(bytes, 66, 81);
        ArrayList<String[]> list = new ArrayList<>();
        // k walks the 81-byte block in 3-byte steps across both loops, so part j of entry i starts
        // at keyparts offset 9*i + 3*j. For example, i = 2 and j = 1 give k = 21, which is
        // keyparts bytes 21 to 23, or input bytes 87 to 89.
        int k = 0;
        for (int i = 0; i < 9; i++) {
            String[] part = new String[3];
            for (int j = 0; j < 3; j++) {
                part[j]=Util.byteArray2Hex(subBytes(keyparts, k, 3));
                k += 3;
            }
            list.add(part);
        }
        setKsnParts(list);
    }

    public void setUsedFlag(String usedFlag) {
        this.usedFlag = usedFlag;
    }

    public void setMKey(String mKey) {
        this.mKey = mKey;
    }

    public void setTrackKsnPart(String trackKsnPart) {
        this.trackKsnPart = trackKsnPart;
    }

    public void setEmvKsnPart(String emvKsnPart) {
        this.emvKsnPart = emvKsnPart;
    }

    public void setTrackIpekPart(String trackIpekPart) {
        this.trackIpekPart = trackIpekPart;
    }

    public void setPinKsnPart(String pinKsnPart) {
        this.pinKsnPart = pinKsnPart;
    }

    public void setEmvIpekPart(String emvIpekPart) {
        this.emvIpekPart = emvIpekPart;
    }

    public void setPinIpekPart(String pinIpekPart) {
        this.pinIpekPart = pinIpekPart;
    }

    public void setReserved1Part(String reserved1Part) {
        this.reserved1Part = reserved1Part;
    }

    public void setKsnParts(ArrayList<String[]> ksnParts) {
        this.ksnParts = ksnParts;
    }

    public String getUsedFlag() {
        return usedFlag;
    }


    public String getMKey() {
        return mKey;
    }


    public String getTrackKsnPart() {
        return trackKsnPart;
    }


    public String getEmvKsnPart() {
        return emvKsnPart;
    }


    public String getTrackIpekPart() {
        return trackIpekPart;
    }


    public String getPinKsnPart() {
        return pinKsnPart;
    }


    public String getEmvIpekPart() {
        return emvIpekPart;
    }


    public String getPinIpekPart() {
        return pinIpekPart;
    }


    public String getReserved1Part() {
        return reserved1Part;
    }


    public ArrayList<String[]> getKsnParts() {
        return ksnParts;
    }


    /**
     * The separator leads the output, follows the header and trails every field. The scalar fields
     * are quoted, while ksnParts is appended through the list's own toString.
     */
    @Override
    public String toString() {
        return separator +
                "RTCPARAMEntity{" + separator +
                "rtc_para_used_flag='" + usedFlag + "'" + separator +
                ", rtc_para_mkey='" + mKey + "'" + separator +
                ", rtc_para_track_ksn_part='" + trackKsnPart + "'" + separator +
                ", rtc_para_emv_ksn_part='" + emvKsnPart + "'" + separator +
                ", rtc_para_track_ipek_part='" + trackIpekPart + "'" + separator +
                ", rtc_para_pin_ksn_part='" + pinKsnPart + "'" + separator +
                ", rtc_para_emv_ipek_part='" + emvIpekPart + "'" + separator +
                ", rtc_para_pin_ipek_part='" + pinIpekPart + "'" + separator +
                ", rtc_para_reserved1_part='" + reserved1Part + "'" + separator +
                ", Param_Ksn_Part_t=" + ksnParts + separator +
                '}';
    }
}
