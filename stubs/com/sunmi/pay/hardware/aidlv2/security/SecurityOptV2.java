// Stand-in for Sunmi PayLib's SecurityOptV2: keeps the injected DUKPT key and KSN per slot and encrypts with that key (3DES CBC).
package com.sunmi.pay.hardware.aidlv2.security;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurityOptV2 {
    private final Map<Integer, byte[]> keys = new HashMap<>();
    private final Map<Integer, byte[]> ksns = new HashMap<>();

    public int saveKeyDukpt(int keyType, byte[] key, byte[] checkValue, byte[] ksn, int keyAlgType, int keyIndex) {
        if (key == null || key.length != 16 || ksn == null || ksn.length != 10) return -1;
        keys.put(keyIndex, key.clone());
        ksns.put(keyIndex, ksn.clone());
        return 0;
    }

    public boolean hasKey(int keyIndex) {
        return keys.containsKey(keyIndex);
    }

    /** Adds one to the 21-bit transaction counter at the end of the KSN. */
    public int dukptIncreaseKSN(int keyIndex) {
        byte[] ksn = ksns.get(keyIndex);
        if (ksn == null) return -1;
        int counter = ((ksn[7] & 0x1F) << 16 | (ksn[8] & 0xFF) << 8 | (ksn[9] & 0xFF)) + 1;
        ksn[7] = (byte) ((ksn[7] & 0xE0) | ((counter >> 16) & 0x1F));
        ksn[8] = (byte) (counter >> 8);
        ksn[9] = (byte) counter;
        return 0;
    }

    public int dukptCurrentKSN(int keyIndex, byte[] out) {
        byte[] ksn = ksns.get(keyIndex);
        if (ksn == null) return -1;
        System.arraycopy(ksn, 0, out, 0, ksn.length);
        return ksn.length;
    }

    public int dataEncryptDukpt(int keyIndex, byte[] data, int encryptType, byte[] iv, byte[] out) {
        byte[] key = keys.get(keyIndex);
        if (key == null) return -1;
        try {
            byte[] k24 = new byte[24];
            System.arraycopy(key, 0, k24, 0, 16);
            System.arraycopy(key, 0, k24, 16, 8);
            Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k24, "DESede"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(data);
            System.arraycopy(encrypted, 0, out, 0, encrypted.length);
            return encrypted.length;
        } catch (Exception e) {
            return -1;
        }
    }
}
