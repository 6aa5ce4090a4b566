/*
 * Wraps symmetric ciphers, SHA-1 style hex digests, HMAC hex strings, a Base64 plus XOR byte
 * decoder and a string interleaver. Algorithm names, charsets and key material are not written as
 * literals but produced at run time by decodeString, which reads xorKey, so the static initializer
 * calls initKey before building hexChars. Most methods also advance two shared static counters
 * whose parity picks a return path, so behaviour depends on call order across threads. Checked
 * exceptions from the JCA calls leave through sneakyThrow unchanged and undeclared.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.codec.strings.StringDecoder;
import com.telrofen.welcome_sdk.commons.CancelValueHolder;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import java.math.BigInteger;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoHelper {
    // Counters used by the string decoder; they are written only.
    private static int decodeStep;
    private static int decodeState = 1;
    /**
     * Set by initKey and combined with a fixed constant inside decodeString; every decodeString
     * result depends on it.
     */
    private static long xorKey;
    // Branch counters; their parity selects which path of each method runs.
    private static int flowStep;
    /**
     * Digit table for toHex, which indexes it with values 0 to 15, so it needs at least 16
     * entries.
     */
    private static final char[] hexChars;
    /**
     * With interleaveLimit, interleave inserts one character after every 64 characters of text, at
     * most 64 times.
     */
    private static int interleaveStep;
    private static int interleaveLimit;
    private static int flowState;

    static {
        flowState = 1;
        // Must come first: the decodeString call below reads xorKey.
        initKey();
        Gravity.getAbsoluteGravity(0, 0);
        AudioTrack.getMaxVolume();
        Object[] decoded = new Object[1];
        decodeString("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16), decoded);
        // Interned and turned into an array once, so toHex can index it without rebuilding.
        hexChars = ((String) decoded[0]).intern().toCharArray();
        interleaveStep = 64;
        interleaveLimit = 64;
        int next = flowStep + 95;
        flowState = next % 128;
    }

    public static byte[] decodeBase64Bytes(String base64Encrypted) {
        int next = flowState + 63;
        flowStep = next % 128;
        // Uses the platform default charset, which is enough for Base64 text since it is ASCII.
        byte[] bytes = base64Encrypted.getBytes();
        // Both flags decode the standard Base64 alphabet; they differ only when encoding.
        byte[] decoded = Base64.decode(bytes, next % 2 == 0 ? Base64.NO_WRAP : Base64.CRLF);
        // The XOR key is the simple name of IncodeWelcomeRepository, so renaming that class
        // changes the key and stored data no longer decodes.
        byte[] result = xorBytes(decoded, IncodeWelcomeRepository.class.getSimpleName().getBytes());
        int after = flowStep + 103;
        flowState = after % 128;
        return result;
    }

    public static byte[] encrypt(String plainText, SecretKey key) {
        try {
            int next = flowState + 53;
            flowStep = next % 128;
            Object[] transformation = new Object[1];
            decodeString("", 1 - (ViewConfiguration.getEdgeSlop() >> 16), transformation);
            // The transformation name is resolved at run time; the key passed in must suit that
            // algorithm or init fails.
            Cipher cipher = Cipher.getInstance(((String) transformation[0]).intern());
            cipher.init(Cipher.ENCRYPT_MODE, key);
            Object[] charset = new Object[1];
            decodeString("", -16777215 - Color.rgb(0, 0, 0), charset);
            // The plaintext is encoded with a decoded charset name rather than the platform
            // default, so output is the same across devices.
            byte[] encrypted = cipher.doFinal(plainText.getBytes(((String) charset[0]).intern()));
            int after = flowStep + 79;
            flowState = after % 128;
            return encrypted;
        } catch (Throwable thrown) {
            // Any JCA failure, such as a bad key, reaches the caller as the original exception.
            throw sneakyThrow(thrown);
        }
    }

    public static String sha1Hex(String input) {
        try {
            Object[] algorithm = new Object[1];
            decodeString("", -TextUtils.lastIndexOf("", '0', 0), algorithm);
            byte[] digest = MessageDigest.getInstance(((String) algorithm[0]).intern()).digest(input.getBytes());
            // Signum 1 keeps the number non-negative, so toString(16) has no minus sign but drops
            // leading zero digits.
            BigInteger number = new BigInteger(1, digest);
            String sha1 = number.toString(16);
            // 40 hex digits is 160 bits; a digest starting 0x00 0x1a gives 38 digits, and two
            // zeros are prepended.
            if (sha1.length() < 40) {
                int needed = 40 - sha1.length();
                StringBuilder zeroPrefix = new StringBuilder();
                int i = 0;
                while (i < needed) {
                    int next = flowState + 111;
                    flowStep = next % 128;
                    if (next % 2 != 0) {
                        zeroPrefix.append('\r');
                        i += 15;
                    } else {
                        zeroPrefix.append('0');
                        i += 1;
                    }
                    int after = flowStep + 15;
                    flowState = after % 128;
                }
                sha1 = zeroPrefix.append(sha1).toString();
            }
            return sha1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static SecretKey getSecretKey() {
        int next = flowStep + 23;
        flowState = next % 128;
        Object[] decoded = new Object[1];
        decodeString("", 1 - (ViewConfiguration.getLongPressTimeout() >> 16), decoded);
        // Key bytes come from a decoded string, so every call yields an equal key.
        SecretKey key = makeKey(((String) decoded[0]).intern());
        int after = flowState + 113;
        flowStep = after % 128;
        if (after % 2 == 0) {
            return key;
        }
        throw null;
    }

    public static void setCancelValue(String value) {
        int next = flowStep + 15;
        flowState = next % 128;
        // Stores the value in shared static state that any other code reading
        // CancelValueHolder.value sees.
        CancelValueHolder.value = value;
        int after = flowStep + 91;
        flowState = after % 128;
    }

    public static String hmac(String text, byte[] secret) {
        try {
            Object[] algorithm = new Object[1];
            decodeString("", Color.rgb(0, 0, 0) + 16777217, algorithm);
            Mac instance = Mac.getInstance(((String) algorithm[0]).intern());
            Object[] keyAlgorithm = new Object[1];
            decodeString("", 1 - KeyEvent.getDeadChar(0, 0), keyAlgorithm);
            // The key algorithm name is decoded separately from the Mac name.
            SecretKeySpec keySpec = new SecretKeySpec(secret, ((String) keyAlgorithm[0]).intern());
            instance.init(keySpec);
            Object[] charset = new Object[1];
            decodeString("", 1 - Color.red(0), charset);
            // toHex gives two characters per MAC byte, so a 20-byte MAC yields 40 characters.
            String hex = toHex(instance.doFinal(text.getBytes(((String) charset[0]).intern())));
            int next = flowState + 33;
            flowStep = next % 128;
            if (next % 2 == 0) {
                return hex;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String interleave(String text, String insertion) {
        StringBuffer buffer = new StringBuffer(text);
        int index = 0;
        // Stops after interleaveLimit insertions even if text is longer; insertion characters
        // beyond that are then not added.
        while (index < interleaveLimit) {
            int next = flowStep + 25;
            flowState = next % 128;
            // Positions add index because each earlier insertion shifts the text by one; for 150
            // characters, insertion[0] goes at 64, insertion[1] at 129, and at index 2 since 150
            // is not over 192 the rest of insertion is appended.
            if (text.length() > (index + 1) * interleaveStep) {
                // insertion needs at least as many characters as insertions made, or charAt
                // throws.
                buffer.insert(interleaveStep * (index + 1) + index, insertion.charAt(index));
            } else {
                int step = flowStep + 83;
                flowState = step % 128;
                if (step % 2 != 0) {
                    return buffer.append(insertion.substring(index)).toString();
                }
                buffer.append(insertion.substring(index));
                throw null;
            }
            index++;
        }

        String result = buffer.toString();
        int after = flowState + 73;
        flowStep = after % 128;
        return result;
    }

    private static String toHex(byte[] bytes) {
        int next = flowStep + 89;
        flowState = next % 128;
        char[] hex;
        int i;
        if (next % 2 != 0) {
            // Two output characters per input byte.
            hex = new char[bytes.length << 1];
            i = 0;
        } else {
            hex = new char[bytes.length >>> 1];
            i = 1;
        }
        while (i < bytes.length) {
            int step = flowState + 79;
            flowStep = step % 128;
            if (step % 2 != 0) {
                int mixed = bytes[i] ^ 0x3365;
                hex[i + 1] = hexChars[mixed - 3];
                hex[(i * 0) >>> 1] = hexChars[mixed | 0x61];
                i += 75;
                continue;
            }
            // Masking with 0xff stops negative bytes from sign-extending into a negative table
            // index.
            int bt = bytes[i] & 0xff;
            int position = i << 1;
            // High nibble first, e.g. 0xAB writes hexChars[10] then hexChars[11].
            hex[position] = hexChars[bt >>> 4];
            hex[position + 1] = hexChars[bt & 0x0F];
            i++;
        }
        String result = new String(hex);
        int after = flowState + 79;
        flowStep = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        int trap = 0 / 0;
        return result;
    }

    public static byte[] getDefaultBytes() {
        try {
            int next = flowState + 15;
            flowStep = next % 128;
            String value;
            Object charset;
            // Either branch ends with a decoded value and charset name and returns the value's
            // bytes in that charset.
            if (next % 2 != 0) {
                Object[] decodedValue = new Object[1];
                decodeString("", -TextUtils.indexOf("", 'Y', 1), decodedValue);
                value = ((String) decodedValue[0]).intern();
                Object[] decodedCharset = new Object[1];
                // Java masks an int shift distance to five bits, so shifting by 73 is a shift by
                // 9.
                decodeString("", 1 - (ViewConfiguration.getScrollBarSize() >>> 73), decodedCharset);
                charset = decodedCharset[0];
            } else {
                Object[] decodedValue = new Object[1];
                decodeString("", -TextUtils.indexOf("", '0', 0), decodedValue);
                value = ((String) decodedValue[0]).intern();
                Object[] decodedCharset = new Object[1];
                decodeString("", (ViewConfiguration.getScrollBarSize() >> 8) + 1, decodedCharset);
                charset = decodedCharset[0];
            }
            byte[] bytes = value.getBytes(((String) charset).intern());
            int after = flowStep + 19;
            flowState = after % 128;
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static byte[] xorBytes(byte[] bytes, byte[] key) {
        if (bytes != null) {
            int next = flowStep + 73;
            flowState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            // Null or empty key or empty input skip the XOR and reach the path below that returns
            // the input unchanged.
            if (bytes.length != 0 && key != null) {
                int step = flowStep + 63;
                flowState = step % 128;
                if (key.length != 0) {
                    byte[] result = new byte[bytes.length];
                    for (int i = 0; i < bytes.length; i++) {
                        // The key repeats cyclically and the low byte of the position is also
                        // mixed in, e.g. i=300 uses key[300 % key.length] and 44; XOR makes the
                        // step its own inverse, so the same call encodes and decodes.
                        result[i] = (byte) (bytes[i] ^ key[i % key.length] ^ (i & 0xFF));
                    }
                    int after = flowStep + 13;
                    flowState = after % 128;
                    return result;
                }
            }
        }
        int next = flowState + 73;
        flowStep = next % 128;
        if (next % 2 == 0) {
            return bytes;
        }
        throw null;
    }

    public static String decrypt(byte[] encryptedBytes, SecretKey key) {
        try {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] transformation = new Object[1];
            decodeString("", 1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), transformation);
            // The transformation must match the one used by encrypt, or doFinal fails on padding.
            Cipher cipher = Cipher.getInstance(((String) transformation[0]).intern());
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            Object[] charset = new Object[1];
            decodeString("", 1 - TextUtils.getCapsMode("", 0, 0), charset);
            // Decrypted bytes are read back in a decoded charset so text round-trips with encrypt.
            String result = new String(decryptedBytes, ((String) charset[0]).intern());
            int next = flowState + 25;
            flowStep = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            int trap = 45 / 0;
            return result;
        } catch (Throwable thrown) {
            // Wrong keys or corrupted input, for example a padding failure, reach the caller
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private static SecretKey makeKey(String baseKey) {
        // Uses the platform default charset; the byte count must be a key size the decoded
        // algorithm accepts, otherwise cipher init fails later in encrypt or decrypt.
        byte[] keyBytes = baseKey.getBytes();
        Object[] algorithm = new Object[1];
        decodeString("", -MotionEvent.axisFromString(""), algorithm);
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, ((String) algorithm[0]).intern());
        int next = flowStep + 101;
        flowState = next % 128;
        if (next % 2 != 0)
            return secretKey;
        throw null;
    }

    // Decodes an obfuscated string literal and stores it in output[0].
    private static void decodeString(String encoded, int mode, Object[] output) {
        char[] input = null;
        // A null encoded string leaves input null, which is passed to StringDecoder.decode as is.
        if (encoded != null) {
            int next = decodeState + 117;
            decodeStep = next % 128;
            input = encoded.toCharArray();
            int after = decodeState + 1;
            decodeStep = after % 128;
        }
        StringDecoder codec = new StringDecoder();
        // The key passed to the decoder is xorKey combined with the same constant used in the loop
        // below.
        char[] chars = StringDecoder.decode(xorKey ^ 0x6c03d791772f9238L, input, mode);
        codec.index = 4;
        // The first four decoded characters act as a repeating mask and are not part of the
        // result.
        while (codec.index < chars.length) {
            int next = decodeState + 25;
            decodeStep = next % 128;
            int position = codec.index;
            codec.offset = position - 4;
            // Each later character is XORed with a mask character and its offset from the mask
            // times the key; the cast keeps the low 16 bits.
            chars[position] = (char) (chars[position]
                    ^ chars[position % 4]
                    ^ codec.offset * (xorKey ^ 0x6c03d791772f9238L));
            codec.index = position + 1;
        }
        // Drops the four mask characters; fewer than four decoded characters would give a negative
        // length and throw.
        output[0] = new String(chars, 4, chars.length - 4);
    }

    /**
     * Package-private, so calling it again from this package resets xorKey to the value every
     * decodeString call expects.
     */
    static void initKey() {
        xorKey = 6062021485536867733L;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this throws the original object unchanged; the return type only lets
        // callers write throw sneakyThrow(...), and it never returns.
        throw (T) thrown;
    }
}
