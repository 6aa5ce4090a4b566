package com.sylatix.terminalsdk.utility;

public final class ByteUtility {
    private ByteUtility() {
    }

    /** Upper-case hex of the bytes; "" for null. */
    public static String byteArrayToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString().toUpperCase();
    }

    /** The first two bytes, big-endian. */
    public static short byteArrayToShort(byte[] bytes) {
        return (short) ((bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF));
    }
}
