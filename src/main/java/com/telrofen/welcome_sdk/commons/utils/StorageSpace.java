/*
 * Reports free space in whole mebibytes for the app's internal or external files directory,
 * returning 0 when that directory is unavailable. Both public methods pass the directory to
 * getFreeSpace, then build a log line by deciphering a fixed int array with decodeString,
 * appending the figure, and passing the text to Timber.e. decodeString runs 16 Feistel rounds over
 * 64-bit blocks, keyed by the unmasked keys table and the CipherBlock helpers.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.StatFs;
import android.text.TextUtils;

import com.obfuscation.strings.CipherBlock;

import java.io.File;

import timber.log.Timber;

public final class StorageSpace {
    /**
     * Eighteen masked keys: decodeString uses sixteen in the rounds and two in the final XOR step.
     */
    private static int[] keys = {749350960, -2135040418, 1552502385, -323166460, 653347985, -468606574, -1284245944, -1573345734, 634462406, 187547956, -184687974, 164868662, 2063231978, 1805478059, -2064065448, -1454683373, 745497300, -1331699486};
    private static int cursorNext = 0;
    private static int cursorTemp = 0;
    private static int cursorBase = 1;
    private static int cursorCurrent = 1;

    public static long getInternalFreeSpace(Context context) {
        long freeSpace = 0;
        int i = cursorBase + 121;
        cursorTemp = i % 128;
        File filesDir = context.getFilesDir();
        // Both arms of the parity test make the same null check; a null directory skips measuring
        // and logging and leaves 0.
        if ((i % 2 != 0 ? 'P' : '$') != '$' ? filesDir != null : filesDir != null) {
            freeSpace = getFreeSpace(filesDir);
            Object[] objArr = new Object[1];
            StringBuilder builder = new StringBuilder();
            int[] iArr = {-340256338, -1434026139, 151748066, 1185129690, -1404723649, 2033230485, -1928924834, 401007850, -796030339, 367570981, 1124883209, -46095000};
            Object[] objArr2 = new Object[1];
            // Twelve ints decode to 24 chars; the length argument sets how many of them are kept.
            decodeString(iArr, ImageFormat.getBitsPerPixel(0) + 25, objArr2);
            objArr[0] = builder.append(((String) objArr2[0]).intern()).append(freeSpace).toString();
            Timber.e("", objArr);
            int i2 = cursorTemp + 23;
            cursorBase = i2 % 128;
            int i3 = i2 % 2;
        }
        return freeSpace;
    }

    public static long getExternalFreeSpace(Context context) {
        long freeSpace = 0;
        int i = '\'';
        int i2 = cursorBase + 121;
        cursorTemp = i2 % 128;
        if (i2 % 2 != 0) {
            i = 0;
        }
        // getExternalFilesDir returns null when shared storage is not currently available, and the
        // method then returns 0.
        File externalFilesDir = context.getExternalFilesDir((String) null);
        if (i != '\'' ? externalFilesDir != null : externalFilesDir != null) {
            freeSpace = getFreeSpace(externalFilesDir);
            Object[] objArr = new Object[1];
            StringBuilder builder = new StringBuilder();
            int[] iArr = {-340256338, -1434026139, 151748066, 1185129690, -929461155, 1090132116, -1928924834, 401007850, -796030339, 367570981, 1124883209, -46095000};
            Object[] objArr2 = new Object[1];
            decodeString(iArr, TextUtils.indexOf("", "", 0) + 24, objArr2);
            objArr[0] = builder.append(((String) objArr2[0]).intern()).append(freeSpace).toString();
            Timber.e("", objArr);
            int i3 = cursorBase + 65;
            cursorTemp = i3 % 128;
            int i4 = i3 % 2;
        }
        return freeSpace;
    }

    private static long getFreeSpace(File file) {
        // Free bytes are block size times available blocks, divided by 1048576 and truncated to
        // whole MiB: 4096-byte blocks with 262144 available give 1073741824 bytes, so 1024.
        StatFs statFs = new StatFs(file.getPath());
        long availableBlocksLong = (statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong()) / 1048576;
        int i = cursorTemp + 17;
        cursorBase = i % 128;
        int i2 = i % 2;
        return availableBlocksLong;
    }

    // Deciphers the packed int blocks with the key table and stores the first i chars in objArr[0].
    private static void decodeString(int[] iArr, int i, Object[] objArr) {
        CipherBlock cipherBlock = new CipherBlock();
        char[] cArr = new char[4];
        char[] cArr2 = new char[(iArr.length * 2)];
        // Each key is XORed with a long constant and cast to int, so only the constant's low 32
        // bits act; iArr4 ends up holding the unmasked keys.
        int[] iArr2 = keys;
        if (iArr2 != null) {
            int[] iArr3 = new int[iArr2.length];
            for (int i2 = 0; i2 < iArr3.length; i2++) {
                iArr3[i2] = (int) (iArr2[i2] ^ 0x2fe57bcf8edabe09L);
            }
            iArr2 = iArr3;
        }
        int[] iArr4 = new int[iArr2.length];
        int[] iArr5 = keys;
        if (iArr5 != null) {
            int[] iArr6 = new int[iArr5.length];
            int i3 = cursorNext + 55;
            cursorCurrent = i3 % 128;
            int i4 = i3 % 2;
            for (int i5 = 0; i5 < iArr6.length; i5++) {
                iArr6[i5] = (int) (iArr5[i5] ^ 0x2fe57bcf8edabe09L);
            }
            iArr5 = iArr6;
        }
        System.arraycopy(iArr5, 0, iArr4, 0, iArr2.length);
        cipherBlock.position = 0;
        // Each pass takes two ints as one 64-bit block, so iArr must have even length; position
        // counts ints and advances by 2.
        while ((cipherBlock.position < iArr.length ? ' ' : 4) != 4) {
            int i6 = cursorCurrent + 97;
            cursorNext = i6 % 128;
            int i7 = i6 % 2;
            cArr[0] = (char) (iArr[cipherBlock.position] >> 16);
            cArr[1] = (char) iArr[cipherBlock.position];
            cArr[2] = (char) (iArr[cipherBlock.position + 1] >> 16);
            cArr[3] = (char) iArr[cipherBlock.position + 1];
            // Splitting into unsigned 16-bit chars and joining them again restores each int bit
            // for bit, giving the left and right halves.
            cipherBlock.left = (cArr[0] << 16) + cArr[1];
            cipherBlock.right = (cArr[2] << 16) + cArr[3];
            CipherBlock.prepareKeys(iArr4);
            int i8 = cursorNext + 35;
            cursorCurrent = i8 % 128;
            int i9 = i8 % 2;
            int i10 = 0;
            // Each round XORs left with key r, XORs CipherBlock.transform(left) into right, then
            // swaps the halves.
            while ((i10 < 16 ? 25 : 20) != 20) {
                cipherBlock.left ^= iArr4[i10];
                cipherBlock.right ^= CipherBlock.transform(cipherBlock.left);
                int i11 = cipherBlock.left;
                cipherBlock.left = cipherBlock.right;
                cipherBlock.right = i11;
                i10++;
            }
            // Undoes the last swap, then XORs key 16 into right and key 17 into left.
            int i12 = cipherBlock.left;
            cipherBlock.left = cipherBlock.right;
            cipherBlock.right = i12 ^ iArr4[16];
            cipherBlock.left ^= iArr4[17];
            cArr[0] = (char) (cipherBlock.left >>> 16);
            cArr[1] = (char) cipherBlock.left;
            cArr[2] = (char) (cipherBlock.right >>> 16);
            cArr[3] = (char) cipherBlock.right;
            CipherBlock.prepareKeys(iArr4);
            // Four chars per block are written starting at position * 2, so the block at position
            // 2 fills cArr2[4] to cArr2[7].
            cArr2[cipherBlock.position * 2] = cArr[0];
            cArr2[(cipherBlock.position * 2) + 1] = cArr[1];
            cArr2[(cipherBlock.position * 2) + 2] = cArr[2];
            cArr2[(cipherBlock.position * 2) + 3] = cArr[3];
            cipherBlock.position += 4 - 2;
        }
        // Only the first i chars are kept, so i must be at most twice the length of iArr.
        String str = new String(cArr2, 0, i);
        int i13 = cursorNext + 119;
        cursorCurrent = i13 % 128;
        if (i13 % 2 != 0) {
            objArr[0] = str;
            return;
        }
        throw new NullPointerException();
    }
}
