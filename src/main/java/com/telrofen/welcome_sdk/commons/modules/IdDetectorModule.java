/*
 * Builds the native ID-capture engine for the dependency graph and wraps it in an observable that
 * constructs it off the main thread. provideIdCaptureKit picks internal or external app storage,
 * asks isIdCaptureModelUpdateNeeded whether a stored version marker differs, resolves the
 * segmentation model file from a raw resource, and creates the kit with a bounded thread count.
 * Only after that succeeds does onIdCaptureModelUpdated delete the previous version's file and
 * write the new marker. All text keys, file names and log formats come from decodeChars or
 * decodeWithKey, which share the static key, table and counter fields below.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.support.codec.DecodeBuffer;
import com.support.codec.DecodeState;
import com.telrofen.core_light.R;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import timber.log.Timber;

@Module
public class IdDetectorModule {
    // Counters used by the string decoders' branch checks
    private static int decoderCounterMirror;
    private static int decoderCounter = 1;
    // Key words of the block cipher used by decodeChars
    private static char cipherKey2 = '\u1c85';
    /**
     * Each key is XORed with a 64-bit constant and then narrowed through int to char, so only the
     * low 16 bits of that result reach the cipher rounds.
     */
    private static char cipherKey1 = '\u52a8';
    private static char cipherKey3 = '\u0229';
    private static char cipherKey0 = '\u580b';
    // Counters used by the branch checks of the module's methods
    private static int opaqueCounter = 1;
    private static int opaqueCounterMirror;
    // Lookup table and settings used by decodeWithKey
    private static char[] lookupTable = {};
    /**
     * decodeWithKey reads the byte source whenever useByteSource is set; only when it is clear
     * does useCharSource choose between the int array and the chars of the string.
     */
    private static boolean useCharSource = true;
    private static boolean useByteSource = true;
    /**
     * Only the low 32 bits of this value XORed with a 64-bit constant are used; that int is
     * subtracted from every decoded table entry.
     */
    private static int lookupOffset = -1916633752;

    /**
     * Returns null both when the model file does not exist after resolving and when the kit throws
     * RecogKitInitException, so consumers of this binding must handle a null kit.
     */
    @ApplicationScope
    @Provides
    IdCaptureKitAndroid provideIdCaptureKit(Application application, SharedPreferences prefs) {
        // Leaves four cores free but never goes below two threads: 8 processors give max(4, 2) =
        // 4, while 4 processors give max(0, 2) = 2.
        int idCaptureNumThreadsMax = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        Object[] os = new Object[1];
        // Shifting the key-repeat timeout right by 16 keeps only its bits above 65535, so any
        // timeout below 65536 yields a length of exactly 14.
        decodeChars("", 14 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), os);
        Timber.d(((String) os[0]).intern(), Integer.valueOf(idCaptureNumThreadsMax));
        IdCaptureKitAndroid idCaptureKit = null;
        File filesDir;
        // The model is read from and cleaned up in the same directory, so this choice also decides
        // where onIdCaptureModelUpdated and the later deleteFile calls look.
        if (FileUtils.isInternalStorage()) {
            filesDir = application.getFilesDir();
            int i2 = opaqueCounter + 55;
            opaqueCounterMirror = i2 % 128;
            int i3 = i2 % 2;
        } else {
            filesDir = application.getExternalFilesDir(null);
        }
        // The flag is computed before resolving the file because resolveModelFile receives it and,
        // with it, decides whether to copy the bundled resource again.
        boolean updateNeeded = isIdCaptureModelUpdateNeeded(prefs);
        Object[] os1 = new Object[1];
        decodeChars("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 39, os1);
        File modelFile = FileUtils.resolveModelFile(application, filesDir, ((String) os1[0]).intern(), R.raw.id_segmentation_v1_0_2_f16, updateNeeded);
        if (modelFile.exists()) {
            try {
                idCaptureKit = new IdCaptureKitAndroid(modelFile.getPath());
                idCaptureKit.setNumThreads(idCaptureNumThreadsMax, 0);
                // The marker is written only after the constructor succeeded, so a failed
                // initialisation leaves the stored version unchanged and the update is attempted
                // again on the next call.
                if (updateNeeded) {
                    int i3 = opaqueCounter + 15;
                    opaqueCounterMirror = i3 % 128;
                    int i4 = i3 % 2;
                    onIdCaptureModelUpdated(prefs, filesDir);
                    if (i4 != 0) {
                        throw null;
                    }
                }
                // When install size optimisation is off, the method returns here and the extra
                // file is kept.
                if (!IncodeWelcome.getInstance().isEnabledInstallSizeOptimization()) {
                    return idCaptureKit;
                }
                int i5 = opaqueCounterMirror + 17;
                opaqueCounter = i5 % 128;
                int i6 = i5 % 2;
                Object[] os2 = new Object[1];
                decodeChars("", ExpandableListView.getPackedPositionChild(0L) + 40, os2);
                // The result of the deletion is only logged; a false value does not stop the kit
                // from being returned.
                boolean deleted = FileUtils.deleteFile(filesDir, ((String) os2[0]).intern());
                Object[] os3 = new Object[1];
                decodeWithKey(View.resolveSize(0, 0) + 127, null, null, "", os3);
                Timber.d(((String) os3[0]).intern(), Boolean.valueOf(deleted));
                return idCaptureKit;
            } catch (RecogKitInitException e) {
                Object[] os2 = new Object[1];
                decodeChars("", (ViewConfiguration.getLongPressTimeout() >> 16) + 33, os2);
                Timber.e(e, ((String) os2[0]).intern());
            }
        }
        return idCaptureKit;
    }

    /**
     * Being application scoped, one observable is shared, and the Lazy wrapper means the kit
     * itself is not built until that observable is subscribed.
     */
    @ApplicationScope
    @Provides
    Observable<IdCaptureKitAndroid> provideIdCaptureKitObservable(Lazy<IdCaptureKitAndroid> idCaptureKit) {
        int i = opaqueCounter + 113;
        opaqueCounterMirror = i % 128;
        int i1 = i % 2;
        // fromCallable defers Lazy.get until subscription; subscribeOn moves the model loading
        // onto the I/O scheduler, and observeOn delivers the kit on the Android main thread.
        Observable observeOn = Observable.fromCallable(() -> {
            int count = opaqueCounterMirror + 95;
            opaqueCounter = count % 128;
            IdCaptureKitAndroid idCaptureKitAndroid = idCaptureKit.get();
            if (count % 2 != 0) {
                return idCaptureKitAndroid;
            }
            throw null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        int i2 = opaqueCounterMirror + 77;
        opaqueCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return observeOn;
        }
        throw null;
    }

    /**
     * Returns false only when the stored marker matches the expected value ignoring case; an
     * absent key falls back to the decoded default, which is compared the same way.
     */
    private boolean isIdCaptureModelUpdateNeeded(SharedPreferences prefs) {
        Object[] os = new Object[1];
        decodeWithKey(TextUtils.getTrimmedLength("") + 127, null, null, "", os);
        String expectedValue = ((String) os[0]).intern();
        Object[] os1 = new Object[1];
        decodeChars("", 67 - AndroidCharacter.getMirror('0'), os1);
        String key = ((String) os1[0]).intern();
        Object[] os2 = new Object[1];
        decodeChars("", ExpandableListView.getPackedPositionGroup(0L) + 2, os2);
        // getString returns the supplied default when the key has never been written, which is how
        // a first install is judged against the expected marker.
        if (expectedValue.equalsIgnoreCase(prefs.getString(key, ((String) os2[0]).intern()))) {
            int i3 = opaqueCounterMirror + 99;
            opaqueCounter = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 41 / 0;
            }
            return false;
        }
        int i3 = opaqueCounterMirror + 83;
        opaqueCounter = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    /**
     * Maps the marker stored by a previous run to one of three known versions, deletes that
     * version's model file from outputDir, then records the current marker.
     */
    private void onIdCaptureModelUpdated(SharedPreferences prefs, File outputDir) {
        int i = opaqueCounter + 119;
        opaqueCounterMirror = i % 128;
        int i1 = i % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] os = new Object[1];
        // The length is 18 plus the sign of the elapsed CPU time, so it is 19 whenever that time
        // is positive and 18 when it is zero.
        decodeChars("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18, os);
        String key = ((String) os[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] os1 = new Object[1];
        decodeChars("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1, os1);
        String storedValue = prefs.getString(key, ((String) os1[0]).intern());
        int versionIndex;
        // The hash only narrows the candidates; each case still confirms with equals, because
        // different strings can share a hash, and any unmatched value leaves versionIndex at -1.
        switch (storedValue.hashCode()) {
            case -869133439: {
                Object[] os2 = new Object[1];
                decodeWithKey(126 - TextUtils.indexOf("", '0'), null, null, "", os2);
                if (storedValue.equals(((String) os2[0]).intern())) {
                    int i6 = opaqueCounterMirror + 45;
                    opaqueCounter = i6 % 128;
                    int i7 = i6 % 2;
                    versionIndex = 2;
                } else {
                    versionIndex = -1;
                }
                break;
            }
            case 3707: {
                Object[] os2 = new Object[1];
                decodeChars("", TextUtils.indexOf("", '0', 0) + 3, os2);
                if (storedValue.equals(((String) os2[0]).intern())) {
                    versionIndex = 0;
                } else {
                    versionIndex = -1;
                }
                break;
            }
            case 3708: {
                Object[] os2 = new Object[1];
                decodeChars("", ImageFormat.getBitsPerPixel(0) + 3, os2);
                if (storedValue.equals(((String) os2[0]).intern())) {
                    int counter = opaqueCounter;
                    int i6 = counter + 119;
                    opaqueCounterMirror = i6 % 128;
                    int i7 = i6 % 2;
                    int i8 = counter + 5;
                    opaqueCounterMirror = i8 % 128;
                    int i9 = i8 % 2;
                    versionIndex = 1;
                } else {
                    versionIndex = -1;
                }
                break;
            }
            default:
                versionIndex = -1;
                break;
        }
        // An index of -1 matches no case, so an unknown or missing previous marker deletes nothing
        // and only the new marker is written.
        switch (versionIndex) {
            case 0: {
                Object[] os2 = new Object[1];
                decodeWithKey((ViewConfiguration.getLongPressTimeout() >> 16) + 127, null, null, "", os2);
                FileUtils.deleteFile(outputDir, ((String) os2[0]).intern());
                break;
            }
            case 1: {
                Object[] os2 = new Object[1];
                decodeChars("", 48 - (android.os.Process.myPid() >> 22), os2);
                FileUtils.deleteFile(outputDir, ((String) os2[0]).intern());
                break;
            }
            case 2: {
                Object[] os2 = new Object[1];
                decodeChars("", 38 - TextUtils.lastIndexOf("", '0'), os2);
                FileUtils.deleteFile(outputDir, ((String) os2[0]).intern());
                break;
            }
        }
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // later isIdCaptureModelUpdateNeeded in this process already sees the new value.
        SharedPreferences.Editor editor = prefs.edit();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] os2 = new Object[1];
        decodeChars("", 20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), os2);
        String updateKey = ((String) os2[0]).intern();
        Object[] os3 = new Object[1];
        decodeWithKey(127 - (ViewConfiguration.getScrollBarSize() >> 8), null, null, "", os3);
        editor.putString(updateKey, ((String) os3[0]).intern()).apply();
    }

    // Decodes a string through the lookup table, reading indices from the bytes, codes or chars given
    private static void decodeWithKey(int keyPart, int[] charCodes, String src, String seedStr, Object[] out) {
        try {
            Object byteSource = seedStr;
            Object charSource = src;
            // A null seed stays null and is then cast to a null byte array, so the byte branch
            // needs a non-null seed.
            if (seedStr != null) {
                int i1 = decoderCounter + 73;
                decoderCounterMirror = i1 % 128;
                int i2 = i1 % 2;
                byteSource = seedStr.getBytes("");
            }
            byte[] bytes = (byte[]) byteSource;
            // With a null src the chars array is null, so only the byte or int branches can run in
            // that case.
            char[] chars = (char[]) (src != null ? src.toCharArray() : charSource);
            DecodeBuffer buffer = new DecodeBuffer();
            char[] table = lookupTable;
            // The table is decoded into a fresh array each call, leaving the static lookupTable
            // itself unchanged.
            if (table != null) {
                int i1 = decoderCounter + 67;
                decoderCounterMirror = i1 % 128;
                int i2 = i1 % 2;
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    int i4 = decoderCounter + 55;
                    decoderCounterMirror = i4 % 128;
                    if (i4 % 2 != 0) {
                        // Adding or XORing the 64-bit constant is narrowed first to int and then
                        // to char, so each entry keeps only the low 16 bits of the result.
                        decodedTable[i3] = (char) (int) (table[i3] + 7019086409361423845L);
                    } else {
                        decodedTable[i3] = (char) (int) (table[i3] ^ 0x6168cde68dc27de5L);
                    }
                }
                table = decodedTable;
            }
            int offset = (int) (0x6168cde68dc27de5L ^ lookupOffset);
            if (useByteSource) {
                int i2 = decoderCounter;
                int i3 = i2 + 61;
                decoderCounterMirror = i3 % 128;
                // The assignment sets both the buffer length and the result size to the number of
                // source bytes, one output char per byte.
                char[] result = new char[buffer.length = bytes.length];
                buffer.index = 0;
                i2 += 5;
                decoderCounterMirror = i2 % 128;
                int i4 = i2 % 2;
                while (true) {
                    int index = buffer.index;
                    int length = buffer.length;
                    if (index >= length) {
                        break;
                    }
                    length--;
                    // The source is read back to front: with three bytes, index 0 reads bytes[2]
                    // and index 2 reads bytes[0], each shifted by keyPart before the table lookup.
                    result[index] = (char) (table[bytes[length - index] + keyPart] - offset);
                    index++;
                    buffer.index = index;
                }
                out[0] = new String(result);
                return;
            }
            // The int-array path subtracts keyPart rather than adding it, and like the char path
            // it also reads its source in reverse.
            if (!useCharSource) {
                char[] result = new char[buffer.length = charCodes.length];
                buffer.index = 0;
                while (true) {
                    int index = buffer.index;
                    int length = buffer.length;
                    if (index >= length) {
                        break;
                    }
                    length--;
                    result[index] = (char) (table[charCodes[length - index] - keyPart] - offset);
                    index++;
                    buffer.index = index;
                }
                out[0] = new String(result);
                return;
            }
            char[] result = new char[buffer.length = chars.length];
            buffer.index = 0;
            while (true) {
                int index = buffer.index;
                int length = buffer.length;
                if (index >= length) {
                    break;
                }
                length--;
                result[index] = (char) (table[chars[length - index] - keyPart] - offset);
                index++;
                buffer.index = index;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            // Any failure, including checked exceptions from getBytes, leaves the method unchecked
            // through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    // Decrypts the given chars two at a time with a 16-round block cipher
    private static void decodeChars(String encoded, int length, Object[] out) {
        // A null string stays null here, and reading its length below then fails, so callers must
        // pass a non-null string.
        Object source;
        if (encoded != null) {
            int i1 = decoderCounter + 31;
            decoderCounterMirror = i1 % 128;
            int i2 = i1 % 2;
            source = encoded.toCharArray();
        } else {
            source = encoded;
        }
        // Each step consumes two chars, so the input length must be even; an odd length makes the
        // second read run past the array.
        char[] chars = (char[]) source;
        DecodeState state = new DecodeState();
        char[] result = new char[chars.length];
        state.position = 0;
        char[] block = new char[2];
        while (state.position < chars.length) {
            int position = state.position;
            block[0] = chars[position];
            position++;
            block[1] = chars[position];
            // The round constant starts at 58224 and drops by 40503 after each of the 16 rounds,
            // so the second round uses 17721.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                // The compound subtraction narrows to char, so every round works modulo 65536 on
                // both halves of the block.
                block[1] -= block[0] + sum ^ (block[0] << 4) + (char) (int) (cipherKey0 ^ 0x107b8f45b324e846L)
                        ^ (block[0] >>> 5) + (char) (int) (cipherKey1 ^ 0x107b8f45b324e846L);
                block[0] -= block[1] + sum ^ (block[1] << 4) + (char) (int) (cipherKey2 ^ 0x107b8f45b324e846L)
                        ^ (block[1] >>> 5) + (char) (int) (cipherKey3 ^ 0x107b8f45b324e846L);
                sum -= 40503;
            }
            // Both decrypted halves go back into the same two positions they were read from,
            // keeping the output aligned with the input.
            int index = state.position;
            result[index] = block[0];
            result[index + 1] = block[1];
            state.position = index + 2;
        }
        // Only the first length chars are kept, so length must not exceed the input length or the
        // String constructor throws.
        String decoded = new String(result, 0, length);
        int i1 = decoderCounter + 1;
        decoderCounterMirror = i1 % 128;
        int i2 = i1 % 2;
        out[0] = decoded;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to a type variable is erased at runtime, so a checked throwable
        // escapes without being declared; the RuntimeException return type only lets callers write
        // throw and never returns normally.
        throw (T) thrown;
    }
}
