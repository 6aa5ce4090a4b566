/*
 * Dagger module that supplies four singletons built from the Application: a BarcodeDetector, a
 * SharedPreferences file and two Room databases. The file and database names are not literals but
 * produced by decodeString, which reverses a 16-round cipher over two-char blocks using the four
 * static key chars. It then writes a String of the requested length into out[0]. Each provider
 * computes that length from a platform call whose result is fixed, so the length is effectively a
 * constant.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.room.Room;

import com.strings.decode.DecodeCursor;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabaseCallback;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class LocalModule {
    /**
     * One of four 16-bit key chars; each is XORed with the same 64-bit constant and narrowed to
     * char where used, so only the constant's low 16 bits affect the result and changing any key
     * changes every decoded name.
     */
    private static char keyA = '\ue91f';
    private static char keyB = 8386;
    private static char keyC = 19473;
    private static char keyD = 27293;
    private static int seedIndexA = 0;
    private static int rollingIndexA = 1;
    private static int observableCounter = 1;
    private static int checkCounter = 0;

    /**
     * Singleton means one detector per component; the builder is given no settings, so the
     * detector uses the builder's defaults.
     */
    @Singleton
    @Provides
    public BarcodeDetector createBarcodeDetector(Application app) {
        BarcodeDetector build = new BarcodeDetector.Builder(app).build();
        int i = checkCounter + 53;
        observableCounter = i % 128;
        int i2 = i % 2;
        return build;
    }

    // Decrypts pairs of chars with a TEA-style cipher and keeps the first `length` chars.
    private static void decodeString(String str, int length, Object[] out) {
        Object source;
        if (!(str != null)) {
            source = str;
        } else {
            int i2 = rollingIndexA + 95;
            seedIndexA = i2 % 128;
            int i3 = i2 % 2;
            source = str.toCharArray();
        }
        char[] input = (char[]) source;
        DecodeCursor cursor = new DecodeCursor();
        char[] output = new char[input.length];
        cursor.position = 0;
        char[] block = new char[2];
        // Two chars are consumed per pass, and position + 1 is read unconditionally, so input
        // length must be even or the loop indexes past the end.
        while (cursor.position < input.length) {
            block[0] = input[cursor.position];
            block[1] = input[cursor.position + 1];
            // The running sum is lowered by a fixed step after every round, giving each of the 16
            // rounds a different mix value; output matches the intended text only if the input was
            // made with the same start, step, round count and keys.
            int sum = 58224;
            int i4 = seedIndexA + 101;
            rollingIndexA = i4 % 128;
            int i5 = i4 % 2;
            for (int round = 0; round < 16; round++) {
                // block[1] is updated first from block[0], then block[0] from the new block[1];
                // the compound assignment narrows each result back to char, so all arithmetic
                // wraps at 16 bits.
                block[1] -= block[0] + sum ^ (block[0] << 4) + (char) (int) (keyB ^ 0x107b8f45b324e846L) ^ (block[0] >>> 5) + (char) (int) (keyA ^ 0x107b8f45b324e846L);
                block[0] -= block[1] + sum ^ (block[1] << 4) + (char) (int) (keyD ^ 0x107b8f45b324e846L) ^ (block[1] >>> 5) + (char) (int) (keyC ^ 0x107b8f45b324e846L);
                sum -= 40503;
            }
            output[cursor.position] = block[0];
            output[cursor.position + 1] = block[1];
            cursor.position += 2;
            int i6 = seedIndexA + 47;
            rollingIndexA = i6 % 128;
            int i7 = i6 % 2;
        }
        // Only the first length chars are kept; a length greater than the input's length makes the
        // String constructor throw StringIndexOutOfBoundsException.
        out[0] = new String(output, 0, length);
    }

    @Singleton
    @Provides
    SharedPreferences createSharedPreferences(Application app) {
        SharedPreferences sharedPreferences;
        int i = observableCounter + 117;
        checkCounter = i % 128;
        if ((i % 2 != 0 ? 96 : 86) != 96) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive once the device has booted, so the sign term is 1
            // and the requested name length is 38.
            int nameLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 37;
            Object[] decoded = new Object[1];
            decodeString("", nameLength, decoded);
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; intern() returns
            // the canonical copy of the decoded name.
            sharedPreferences = app.getSharedPreferences(((String) decoded[0]).intern(), 0);
        } else {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int nameLength = 86 << (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString("", nameLength, decoded);
            sharedPreferences = app.getSharedPreferences(((String) decoded[0]).intern(), 1);
        }
        return sharedPreferences;
    }

    @Singleton
    @Provides
    DelayedOnboardingDatabase createDelayedOnboardingDatabase(Application app) {
        // makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, so size is 21.
        int size = 21 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] decoded = new Object[1];
        decodeString("", size, decoded);
        // The callback is registered before build() so its hooks run when Room first creates or
        // opens the file; Room defers opening the database until first access, not at build time.
        DelayedOnboardingDatabase build = Room.databaseBuilder(app, DelayedOnboardingDatabase.class, ((String) decoded[0]).intern()).addCallback(new DelayedOnboardingDatabaseCallback()).build();
        int i = checkCounter + 79;
        observableCounter = i % 128;
        if ((i % 2 != 0 ? 'C' : '>') == 'C') {
            return build;
        }
        try {
            int i2 = 35 / 0;
            return build;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Singleton
    @Provides
    WelcomeDatabase createWelcomeDatabase(Application app) {
        int i = checkCounter + 109;
        observableCounter = i % 128;
        int i2 = i % 2;
        // getPackedPositionType(0L) reports the group type, which is 0, so the name length is 10.
        int packedPositionType = 10 - ExpandableListView.getPackedPositionType(0L);
        Object[] decoded = new Object[1];
        decodeString("", packedPositionType, decoded);
        // Unlike the delayed-onboarding database, this one gets no callback, so Room uses only its
        // own create and open steps.
        WelcomeDatabase build = Room.databaseBuilder(app, WelcomeDatabase.class, ((String) decoded[0]).intern()).build();
        int i3 = observableCounter + 113;
        checkCounter = i3 % 128;
        int i4 = i3 % 2;
        return build;
    }
}
