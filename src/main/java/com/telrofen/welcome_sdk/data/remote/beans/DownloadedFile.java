package com.telrofen.welcome_sdk.data.remote.beans;

import android.os.Process;
import android.widget.ExpandableListView;

import com.shared.strings.DecodeState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public final class DownloadedFile {
    private File file;

    // Counters only drive the guarded branches below.
    private static int tempCounter = 0;

    private static int tempCounterLast = 1;

    private static int callCounter = 1;

    private static int stateCounter = 0;

    private static long hashKey = 4954703836530727963L;

    private DownloadedFile(File file) {
        this.file = file;
    }

    public static DownloadedFile fromResponse(ResponseBody body, String prefix, File directory) {
        StringBuilder builder = new StringBuilder().append(prefix);
        int key = ExpandableListView.getPackedPositionChild(0L) + 33588;
        Object[] result = new Object[1];
        decode("", key, result);
        String fileName = builder.append(((String) result[0]).intern()).toString();
        File target = new File(directory, fileName);
        if (!writeBody(body, target)) {
            throw new IllegalStateException("The response could not be written to " + target);
        }
        DownloadedFile downloadedFile = new DownloadedFile(target);
        int counter = callCounter + 69;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            int unused = 70 / 0;
        }
        return downloadedFile;
    }

    public final File getFile() {
        int counter = stateCounter + 9;
        callCounter = counter % 128;
        File result = this.file;
        if (counter % 2 == 0) {
            int unused = 89 / 0;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int key = (Process.myTid() >> 22) + 41579;
        Object[] result = new Object[1];
        decode("", key, result);
        String text = stringBuilder.append(((String) result[0]).intern())
                .append(this.file)
                .append('\'')
                .append('}')
                .toString();
        int counter = stateCounter + 53;
        callCounter = counter % 128;
        return text;
    }

    private static boolean writeBody(ResponseBody body, File file) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            byte[] buffer = new byte[4096];
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    outputStream.flush();
                    callCounter = (stateCounter + 111) % 128;
                    break;
                }
                callCounter = (stateCounter + 83) % 128;
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException iOException) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException closeException) {
            }
            return false;
        } catch (Throwable throwable) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                    stateCounter = (callCounter + 69) % 128;
                }
            } catch (IOException closeException) {
                return false;
            }
            throw throwable;
        }
        try {
            inputStream.close();
            outputStream.close();
            return true;
        } catch (IOException iOException) {
            return false;
        }
    }

    // Decodes an encoded string with the given key; the result is stored in result[0].
    private static void decode(String str, int key, Object[] result) {
        Object source = str;
        int counter = tempCounter + 5;
        tempCounterLast = counter % 128;
        if (counter % 2 == 0) {
            int unused = 93 / 0;
        }
        if (str != null) {
            source = str.toCharArray();
        }
        char[] cArr = (char[]) source;
        DecodeState state = new DecodeState();
        state.key = key;
        int length = cArr.length;
        long[] jArr = new long[length];
        state.index = 0;
        while (state.index < cArr.length) {
            int index = state.index;
            jArr[index] = cArr[index] ^ (long) index * state.key ^ (hashKey ^ 0x3a5b442c04987b3eL);
            index++;
            state.index = index;
        }
        char[] cArr2 = new char[length];
        state.index = 0;
        while (state.index < cArr.length) {
            int index = state.index;
            counter = tempCounter + 31;
            tempCounterLast = counter % 128;
            cArr2[index] = (char) (int) jArr[index];
            if (counter % 2 == 0) {
                index <<= 0;
            } else {
                index++;
            }
            state.index = index;
        }
        String text = new String(cArr2);
        counter = tempCounter + 41;
        tempCounterLast = counter % 128;
        if (counter % 2 == 0) {
            int unused = 62 / 0;
        }
        result[0] = text;
    }
}
