package com.telrofen.welcome_sdk.data.secure;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.stringdecoder.runtime.DecodeCursor;

import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class SecureStrings {
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static int cipherShift;
    private static char[] cipherTable;
    private static int flowCounter = 1;
    private static boolean useByteInput;
    private static boolean useCharInput;
    private static int flowToggle;
    private final int padLimit = 8192;
    private String label = null;
    private String padding = "";

    static {
        initCipher();
        TypedValue.complexToFloat(0);
        int next = flowCounter + 19;
        flowToggle = next % 128;
    }

    public SecureStrings() {
        Object[] out = new Object[1];
        decode(null, null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127, "", out);
        label = ((String) out[0]).intern();
    }

    private static String repeatChar(char symbol, int amount) {
        if (amount <= 0) {
            int next = flowToggle + 21;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                return "";
            }
            throw null;
        }
        char[] result = new char[amount];
        int i = amount - 1;
        while (!(i < 0)) {
            result[i] = symbol;
            i--;
            int next = flowToggle + 39;
            flowCounter = next % 128;
        }
        return new String(result);
    }

    private String padLeft(String text, int size, char symbol) {
        int next = flowToggle + 55;
        flowCounter = next % 128;
        if (text == null) {
            return null;
        }
        int length = size - text.length();
        if (length <= 0) {
            int check = flowCounter + 1;
            flowToggle = check % 128;
            if (check % 2 == 0) {
                return text;
            }
            throw null;
        }
        if (length <= padLimit) {
            return repeatChar(symbol, length) + text;
        } else {
            int check = flowCounter + 41;
            flowToggle = check % 128;
            return padLeft(text, size, String.valueOf(symbol));
        }
    }

    private String padLeft(String input, int count, String pad) {
        int next = flowCounter + 53;
        flowToggle = next % 128;
        if (input == null) {
            return null;
        } else {
            if (TextUtils.isEmpty(pad)) {
                Object[] out = new Object[1];
                decode(null, null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127, "", out);
                pad = ((String) out[0]).intern();
            }
        }
        int padLength = pad.length();
        int total = count - input.length();
        if (total <= 0) {
            return input;
        }
        if (padLength == 1) {
            int state = flowCounter;
            int check = state + 27;
            flowToggle = check % 128;
            // The allowed repeat length depends on the current flow state
            if (check % 2 != 0 ? total <= 541 : total <= 8192) {
                state += 23;
                flowToggle = state % 128;
                return padLeft(input, count, pad.charAt(0));
            }
        }
        if (total == padLength) {
            return pad + input;
        } else if (total < padLength) {
            int check = flowCounter + 41;
            flowToggle = check % 128;
            String substring;
            if (check % 2 != 0) {
                substring = pad.substring(1, total);
            } else {
                substring = pad.substring(0, total);
            }
            return substring + input;
        }
        char[] result = new char[total];
        char[] padChars = pad.toCharArray();
        int i = 0;
        while (true) {
            if (i >= total) {
                break;
            }
            result[i] = padChars[i % padLength];
            i++;
        }
        return new String(result) + input;
    }

    private String randomNumber(int maxExclusive) {
        try {
            int next = flowToggle + 81;
            flowCounter = next % 128;
            Object[] algorithm = new Object[1];
            decode(null, null, Gravity.getAbsoluteGravity(0, 0) + 127, "", algorithm);
            String number = String.valueOf(SecureRandom.getInstance(((String) algorithm[0]).intern()).nextInt(maxExclusive));
            Object[] pad = new Object[1];
            decode(null, null, Color.red(0) + 127, "", pad);
            String result = padLeft(number, 2, ((String) pad[0]).intern());
            int after = flowToggle + 93;
            flowCounter = after % 128;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static byte[] keyBytes(int salt) {
        int next = flowCounter + 109;
        flowToggle = next % 128;
        String head = StringTable.lookup(salt);
        String final16 = head.substring(0, 16);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] charset = new Object[1];
        decode(null, null, 126 + (zoomTimeout < 0 ? -1 : (zoomTimeout == 0 ? 0 : 1)), "", charset);
        byte[] bytes = final16.getBytes(Charset.forName(((String) charset[0]).intern()));
        int after = flowCounter + 67;
        flowToggle = after % 128;
        if (after % 2 == 0) {
            return bytes;
        }
        throw null;
    }

    public static byte[] decodeFirstPart(String combine) {
        String saltStr = combine.substring(combine.length() - 2);
        int salt = Integer.valueOf(saltStr);
        String part1 = combine.substring(0, salt);
        String part2 = combine.substring(salt + 2, combine.length() - 2);
        String full = part1 + part2;
        Object[] separator = new Object[1];
        decode(null, null, 127 + Color.red(0), "", separator);
        String[] splitted = full.split(((String) separator[0]).intern());
        byte[] decoded = Base64.decode(splitted[0], Base64.DEFAULT);
        int next = flowCounter + 37;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            return decoded;
        }
        throw null;
    }

    public static byte[] decodeSecondPart(String combine) {
        String saltStr = combine.substring(combine.length() - 2);
        int salt = Integer.valueOf(saltStr);
        String part1 = combine.substring(0, salt);
        String part2 = combine.substring(salt + 2, combine.length() - 2);
        String full = part1 + part2;
        Object[] separator = new Object[1];
        decode(null, null, 127 - TextUtils.indexOf("", "", 0), "", separator);
        String[] splitted = full.split(((String) separator[0]).intern());
        byte[] decoded = Base64.decode(splitted[1], Base64.DEFAULT);
        int next = flowToggle + 123;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return decoded;
        }
        throw null;
    }

    public static byte[] randomBytes() {
        try {
            int next = flowCounter + 7;
            flowToggle = next % 128;
            byte[] bArr = new byte[16];
            Object[] algorithm = new Object[1];
            decode(null, null, 127 - (android.os.Process.myPid() >> 22), "", algorithm);
            SecureRandom.getInstance(((String) algorithm[0]).intern()).nextBytes(bArr);
            int after = flowCounter + 53;
            flowToggle = after % 128;
            if (after % 2 == 0) {
                return bArr;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string through the cipher table and stores it in out[0]
    private static void decode(int[] indices, String chars, int offset, String bytes, Object[] out) {
        try {
            Object source = chars;
            int next = decodeCounter + 21;
            decodeToggle = next % 128;
            byte[] byteInput = bytes != null ? bytes.getBytes("") : null;
            if (chars != null) {
                int step = decodeToggle + 111;
                decodeCounter = step % 128;
                source = chars.toCharArray();
            }
            char[] charInput = (char[]) source;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = cipherTable;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                int i = 0;
                while (i < length) {
                    int step = decodeCounter + 81;
                    decodeToggle = step % 128;
                    if (step % 2 == 0) {
                        decodedTable[i] = (char) (int) (table[i] | 0x6168cde68dc27de5L);
                        i <<= 1;
                        continue;
                    }
                    decodedTable[i] = (char) (int) (table[i] ^ 0x6168cde68dc27de5L);
                    i++;
                }
                table = decodedTable;
            }
            int shift = (int) (cipherShift ^ 0x6168cde68dc27de5L);
            if (useByteInput) {
                int step = decodeCounter + 95;
                decodeToggle = step % 128;
                char[] result;
                if (step % 2 == 0) {
                    result = new char[cursor.length = byteInput.length];
                    cursor.index = 1;
                } else {
                    result = new char[cursor.length = byteInput.length];
                    cursor.index = 0;
                }
                while (true) {
                    int index = cursor.index;
                    int length = cursor.length;
                    if (index >= length) {
                        break;
                    }
                    length--;
                    result[index] = (char) (table[byteInput[length - index] + offset] - shift);
                    index++;
                    cursor.index = index;
                }
                out[0] = new String(result);
                return;
            }
            if (useCharInput) {
                char[] result = new char[cursor.length = charInput.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int length = cursor.length;
                    if (index >= length) {
                        break;
                    }
                    length--;
                    result[index] = (char) (table[charInput[length - index] - offset] - shift);
                    index++;
                    cursor.index = index;
                }
                out[0] = new String(result);
                return;
            }
            char[] result = new char[cursor.length = indices.length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                int length = cursor.length;
                if (index >= length) {
                    break;
                }
                length--;
                result[index] = (char) (table[indices[length - index] - offset] - shift);
                index++;
                cursor.index = index;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initCipher() {
        cipherTable = new char[]{};
        useCharInput = true;
        useByteInput = true;
        cipherShift = -1916633877;
    }

    public static byte[] decodeByIndex(String combine) {
        int next = flowToggle + 79;
        flowCounter = next % 128;
        String saltStr = combine.substring(combine.length() - 2);
        int salt = Integer.valueOf(saltStr);
        String saltIndex = combine.substring(salt, salt + 2);
        byte[] key = keyBytes(Integer.valueOf(saltIndex));
        int after = flowToggle + 71;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            int failure = 10 / 0;
        }
        return key;
    }

    // Joins both parts, splits them at a random index, inserts the ciphered text there and appends the index
    public final String combine(byte[] encrypted, byte[] interval, String cipheredText) {
        String encodedInterval = Base64.encodeToString(interval, Base64.DEFAULT);
        Object[] separator = new Object[1];
        decode(null, null, 127 + Color.alpha(0), "", separator);
        String base1 = encodedInterval + ((String) separator[0]).intern() + Base64.encodeToString(encrypted, Base64.DEFAULT);
        String rand = randomNumber(Math.min(99, base1.length()));
        String left = base1.substring(0, Integer.valueOf(rand));
        String nounce = base1.substring(Integer.valueOf(rand));
        String base3 = left + cipheredText + nounce + rand;
        int next = flowCounter + 21;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            return base3;
        }
        throw null;
    }

    public final EncryptionKey createHint() throws NoSuchAlgorithmException {
        String salt = randomNumber(99);
        byte[] key = keyBytes(Integer.valueOf(salt));
        EncryptionKey hint = new EncryptionKey(salt, key);
        int next = flowToggle + 87;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return hint;
        }
        throw null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
