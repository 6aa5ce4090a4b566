/*
 * Builds an encrypted card-track payload string and supplies the key derivation and cipher helpers
 * it needs. buildPlainMSCPayloadSunmi splits a pipe-separated payload, packs track 1 into 6-bit
 * form, pads track 2 as hex digits, and hands each to encryptToHex. encryptToHex derives a
 * per-transaction key from a hex base key and the payload's first field through
 * calculateDerivedKey and then calculateDataKey, and encrypts with Triple DES in CBC mode. Nothing
 * is stored between calls.
 */
package com.rentetor.bil_lib.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class UtilsEncryptData {
    public static final int READER_TYPE_EMBEDDED_SUNMI = 0x10;

    public UtilsEncryptData() {
    }

    @Nullable
    public static String buildPlainMSCPayloadSunmi(@NonNull String payloadNext,
                                                   String privateKey) {
        // Limit -1 keeps trailing empty fields. At least four fields are needed; fewer throws
        // ArrayIndexOutOfBoundsException here, outside the try. Field 0 serves both as the output
        // prefix and as the hex KSN for both encryptions, and field 1 becomes track 1, wrapped in
        // '%' and '?'.
        String[] mySplitNext = payloadNext.split("\\|", -1);
        String cardNumber = mySplitNext[1];
        // Field 3 is track 2. Below, '=' becomes 'D' so the track reads as hex digits, and field 2
        // is overwritten with the unpadded length, e.g. "37".
        String dataToEncrypt = mySplitNext[3];
        //Codifico el track 1 en el formato de QPOS.
        final byte[] _track1 = encodeTrack1QPOS("%" + cardNumber + "?");
        //Pirulo necesario para QPos
        String track2 = dataToEncrypt.replace('=', 'D');
        // tomo la longitud original (sin padding)
        mySplitNext[2] = String.valueOf(track2.length());
        // Padding is 1 to 16 'F' digits, a full 16 when the length is already a multiple of 16. 37
        // characters get 11, giving 48 hex digits, or 24 bytes, a multiple of the 8-byte block
        // that NoPadding requires.
        int padding = 16 - track2.length() % 16;
        for (int i = 0; i < padding; i++) {
            track2 = track2 + "F";
        }
        try {
            // The output is field0|encrypted track 1|length|encrypted track 2; fields after index
            // 3 are dropped, and any exception while encrypting returns null.
            return new StringBuilder().append(mySplitNext[0]).append("|")
                    .append(encryptToHex(privateKey, mySplitNext[0], _track1))
                    .append("|").append(mySplitNext[2]).append("|")
                    .append(encryptToHex(privateKey, mySplitNext[0],
                            HexUtil.hexStringToByteArray(track2)))
                    .toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static byte[] calculateDataKey(byte[] aKsn, byte[] aIpek) {

        // After derivation, every bit of bytes 5 and 13 is flipped, and the 16-byte key is
        // encrypted with itself.
        byte[] derivedKey = calculateDerivedKey(aKsn, aIpek);

        // dataKey = derivedKey ^= CRYPT_OPT_DATAKEY
        derivedKey[5] ^= (byte) 0xFF;
        derivedKey[13] ^= (byte) 0xFF;

        // Works in place: encrypt3DESECB copies the key into its own buffer before the cipher
        // overwrites derivedKey.
        encrypt3DESECB(derivedKey, 0, derivedKey, 0, derivedKey.length, derivedKey, 0);
        return derivedKey;

    }

    public static byte[] calculateDerivedKey(byte[] aKsn, final byte[] aIpek) {

        final int CRYPT_MAX_BLOCKS = (1 << 20);

        byte[] derivedKey = new byte[16];
        byte[] interm_pin_key = new byte[8];
        byte[] expected_ksn = new byte[8];
        byte[] R8 = new byte[8];

        // aIpek needs at least 16 bytes and aKsn at least 8. Six KSN bytes from offset 2 fill
        // expected_ksn[0..5]; the last two stay zero.
        memcpy(derivedKey, 0, aIpek, 0, 16);
        memcpy(expected_ksn, 0, aKsn, 2, 6);

        // clear the transaction counter bits of the KSN
        expected_ksn[5] &= (byte) 0xe0;
        // The counter combines the low 5 bits of the third-to-last KSN byte with the last two
        // bytes, giving a 21-bit value.
        int counter = ((aKsn[aKsn.length - 3] & 0x1f) << 16)
                | ((aKsn[aKsn.length - 2] & 0xff) << 8)
                | (aKsn[aKsn.length - 1] & 0xff);
        byte CRYPT_UCONKEY_KEYBASE[] = {
                (byte) 0xc0, (byte) 0xc0, (byte) 0xc0, (byte) 0xc0, 0, 0, 0, 0,
                (byte) 0xc0, (byte) 0xc0, (byte) 0xc0, (byte) 0xc0, 0, 0, 0, 0};
        // Walks the counter bits from highest to lowest; each set bit is ORed into expected_ksn
        // and triggers one key update. E.g. counter 5 runs two updates, first with low bits 4,
        // then with 5.
        for (int sc_msk = CRYPT_MAX_BLOCKS; sc_msk != 0; sc_msk >>= 1) {
            if ((sc_msk & counter) != 0) {
                expected_ksn[5] |= (sc_msk >> 16);
                expected_ksn[6] |= (sc_msk >> 8);
                expected_ksn[7] |= sc_msk;

                // In each update, the new right half is DES under the left half of (right ^ ksn),
                // XORed with right. The key is then XORed with CRYPT_UCONKEY_KEYBASE, and the same
                // step gives the new left half.
                memxor(interm_pin_key, 0, derivedKey, 8, expected_ksn, 0, 8);
                encryptDES(interm_pin_key, 0, interm_pin_key, 0, 8, derivedKey, 0);
                memxor(interm_pin_key, 0, interm_pin_key, 0, derivedKey, 8, 8);

                memxor(derivedKey, 0, derivedKey, 0, CRYPT_UCONKEY_KEYBASE, 0, 16);

                memxor(R8, 0, derivedKey, 8, expected_ksn, 0, 8);
                encryptDES(R8, 0, R8, 0, 8, derivedKey, 0);
                memxor(R8, 0, R8, 0, derivedKey, 8, 8);

                memcpy(derivedKey, 8, interm_pin_key, 0, 8);
                memcpy(derivedKey, 0, R8, 0, 8);
            }
        }

        memset(expected_ksn, 0, 0, 8);
        memset(interm_pin_key, 0, 0, 8);
        memset(R8, 0, 0, 8);

        return derivedKey;
    }

    public static byte[] encodeTrack1QPOS(String track1) {

        byte[] encoded;
        if (track1 == null || track1.isEmpty())
            return null;

        int flag = 0;
        int bytesToRem = 0;
        int out_idx = 0;

        /* The track must be multiple of 4 in size */
        bytesToRem = 4 - track1.length() % 4;
        // bytesToRem is 1 to 4, so a length that is already a multiple of 4 still gets four
        // spaces; e.g. 18 characters become 20.
        StringBuilder allButLast = new StringBuilder(track1);

        for (int i = 0; i < bytesToRem; i++) {
            allButLast.append(" ");
        }
        String track = "";
        track = allButLast.toString();
        int in_len = track.length();

        /* Qpos has a encryption padding rule -> aligned to 8 */
        int padding = 8 - (in_len * 3 / 4) % 8;
        // 20 characters pack into 15 bytes, and padding adds 1 for 16. When the packed size is
        // already a multiple of 8, a full 8 zero bytes are appended.
        int out_len = in_len * 3 / 4 + padding;
        encoded = new byte[out_len];

        /*
         * Each character minus 32 gives a 6-bit value; every four 6-bit values
         * are packed into three bytes.
         */
        byte z;
        byte y;
        byte x;
        byte w;
        while (flag < in_len) {
            // Characters outside 32–95 wrap through the 0x3F mask instead of failing.
            w = (byte) ((int) track.charAt(flag++) - 32 & 0x3F);
            z = (byte) ((int) track.charAt(flag++) - 32 & 0x3F);
            y = (byte) ((int) track.charAt(flag++) - 32 & 0x3F);
            x = (byte) ((int) track.charAt(flag++) - 32 & 0x3F);
            encoded[out_idx++] = (byte) ((w << 2) | (z >> 4));
            encoded[out_idx++] = (byte) ((z << 4) | (y >> 2));
            encoded[out_idx++] = (byte) ((y << 6) | x);
        }
        return encoded;
    }

    public static final byte[] encrypt3DESCBC(byte[] secKey,
                                              byte[] data) {
        byte[] initialiSection = new byte[8];
        try {
            SecretKey secretKey = new SecretKeySpec(secKey, "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
            IvParameterSpec iv = new IvParameterSpec(initialiSection);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            // data must be a multiple of 8 bytes; any failure returns null.
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static final void encrypt3DESECB(byte encrypted[], int numByte,
                                            byte[] text, int start, int len, byte[] sKey, int start2) {
        // The 16-byte key is extended to 24 bytes as K1|K2|K1, which is two-key Triple DES.
        byte bTmpKey[] = new byte[24];
        System.arraycopy(sKey, start2, bTmpKey, 0, 16);
        System.arraycopy(sKey, start2, bTmpKey, 16, 8);

        try {
            SecretKey secretKey = new SecretKeySpec(bTmpKey, "DESede");
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // len must be a multiple of 8 under NoPadding; a failure is only printed, and nothing
            // is returned to signal it.
            cipher.doFinal(text, start, len, encrypted, numByte);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void encryptDES(byte encrypted[], int numByte,
                                        byte[] text, int start, int len, byte[] sKeySrc,
                                        int startPlace) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(sKeySrc, startPlace, 8, "DES");
            byte[] initialiSection = new byte[8];
            IvParameterSpec iv = new IvParameterSpec(initialiSection);
            Cipher cipher = Cipher.getInstance("DES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            cipher.doFinal(text, start, len, encrypted, numByte);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    private static final String encryptToHex(@NonNull String keyHex,
                                             @NonNull String ksnHex,
                                             @NonNull byte[] data) {
        byte[] ipekBytes = HexUtil.hexStringToByteArray(keyHex);
        byte[] ksnBytes = HexUtil.hexStringToByteArray(ksnHex);
        // The key is derived anew on every call, so buildPlainMSCPayloadSunmi repeats the
        // derivation for track 1 and track 2.
        byte[] derivedKey = calculateDataKey(ksnBytes, ipekBytes);
        byte[] encryptedData = encrypt3DESCBC(derivedKey, data);
        return HexUtil.byteArrayToHexString(encryptedData);
    }

    private static void memcpy(byte[] dst, int osDst, byte src[], int osSrc, int bytes) {
        // The destination comes first, as in C memcpy.
        System.arraycopy(src, osSrc, dst, osDst, bytes);
    }

    private static void memset(byte[] dst, int os, int value, int length) {
        for (int i = 0; i < length; i++) {
            dst[os + i] = (byte) value;
        }
    }

    public static final void memxor(byte[] dst, int osDst, byte[] srcA, int osSrcA, byte[] srcB,
                                    int osSrcB, int numBytes) {
        for (int i = 0; i < numBytes; i++) {
            dst[osDst + i] = (byte) ((srcA[osSrcA + i] & 0xFF) ^ (srcB[osSrcB + i] & 0xFF));
        }
    }
}
