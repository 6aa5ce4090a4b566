package com.gardazo.xpos;

/**
 * Hex and byte helpers of the reader protocol.
 */
public class Util {

    /** "0A1B" gives {0x0A, 0x1B}; an odd trailing digit is dropped. */
    public static byte[] HexStringToByteArray(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** Upper-case hex, two digits a byte; null gives "". */
    public static String byteArray2Hex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Big-endian unsigned value of the bytes, e.g. {0x01, 0x00} gives 256. */
    public static int byteArrayToInt(byte[] data) {
        int value = 0;
        for (byte b : data) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /** The low byte of the value as a one-byte array. */
    public static byte[] IntToHex(int value) {
        return new byte[]{(byte) (value & 0xFF)};
    }

    /** The low two bytes of the value, big-endian. */
    public static byte[] IntToHex2(int value) {
        return new byte[]{(byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF)};
    }

    /** Hex digits of the value without padding, e.g. 200 gives "c8". */
    public static String intToHexStr(int value) {
        return Integer.toHexString(value);
    }

    /** Hex of the text's ASCII bytes, e.g. "AB" gives "4142". */
    public static String convertAscIIStringToHex(String text) {
        return byteArray2Hex(text.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }

    /** Splits a hex string into two-digit bytes, e.g. "00000064" gives {"00","00","00","64"}. */
    public static String[] getArray(String hex) {
        String[] out = new String[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = hex.substring(2 * i, 2 * i + 2);
        }
        return out;
    }

    /** The items in reverse order. */
    public static String[] getReverseValue(String[] items) {
        String[] out = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            out[i] = items[items.length - 1 - i];
        }
        return out;
    }

    /** The bytes of a hex string in reverse order (big-endian to little-endian). */
    public static String getReverseData(String hex) {
        StringBuilder sb = new StringBuilder();
        for (String b : getReverseValue(getArray(hex))) {
            sb.append(b);
        }
        return sb.toString();
    }

    /** True for an optionally signed decimal integer. */
    public static boolean isInteger(String text) {
        return text != null && text.matches("-?\\d+");
    }
}
