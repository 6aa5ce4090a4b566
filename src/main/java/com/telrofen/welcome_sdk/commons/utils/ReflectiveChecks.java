/*
 * Exposes three boolean checks, each of which calls a static method found by reflection and turns
 * its int result into true or false. Each check looks up a Method in the shared
 * ReflectionLoader.methodCache under a fixed integer key. On a miss it loads a class through
 * ReflectionLoader.loadClass, builds the method name with decodeString from encodedData, resolves
 * it with getMethod and caches it for later calls. The counters sequence and lastSequence, kept
 * modulo 128, choose the argument set and which result counts as a pass. A VerifyError from the
 * call gives false; any other throwable propagates unchecked through sneakyThrow.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.reflect.ReflectionLoader;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveChecks {
    /**
     * Starts at 0 and is only ever set from a % 128 result, so it stays in 0..127; its parity,
     * added to fixed offsets, picks branches in the checks.
     */
    private static int sequence;
    private static int lastSequence;
    public static int magicValue;
    /**
     * Each check reads element 27 of this array and passes that one byte as all three decodeString
     * arguments.
     */
    public static byte[] encodedData;

    static {
        // Fills encodedData and magicValue before the counters get their starting values.
        initTables();
        sequence = 0;
        lastSequence = 1;
    }

    static void initTables() {
        encodedData = new byte[]{};
        magicValue = 133;
    }

    // Builds a method name from the bytes in encodedData and stores it in outVar[0].
    private static void decodeString(short offset, int arg, int lengthOffset, Object[] outVar) {
        // Output length is 29 - 4*offset, so offset 5 gives 9 bytes; the first output byte is 77 +
        // 2*arg before any data byte is read.
        int digit0 = 29 - (offset * 4);
        byte[] constData = encodedData;
        // Reading in encodedData starts at 4 + 2*lengthOffset, so lengthOffset 5 starts at index
        // 14.
        int decodeIdx = 4 + (lengthOffset * 2);
        int digit1 = 77 + (arg * 2);
        byte[] data = new byte[digit0];
        int forBreak = digit0 - 1;
        int baseIdx;
        int readIdx;
        if (constData == null) {
            readIdx = decodeIdx + 1;
            digit1 = decodeIdx + -digit1 - 19;
            baseIdx = 0;
        } else {
            baseIdx = 0;
            readIdx = decodeIdx;
        }
        // Each pass stores the current value, stops once the byte at index length-1 is written,
        // and otherwise derives the next value as the previous one minus the data byte minus 19,
        // so every byte depends on all earlier ones.
        while (true) {
            data[baseIdx] = (byte) digit1;
            int incOuterIdx = baseIdx + 1;
            if (baseIdx == forBreak) {
                // The String(byte[], int hibyte) constructor with high byte 0 maps each byte to a
                // char equal to its unsigned value, 0..255.
                outVar[0] = new String(data, 0);
                return;
            }
            byte lengthIdx = constData[readIdx];
            readIdx++;
            // Values are kept as int and only wrap to a byte range at the (byte) cast when stored.
            digit1 = (digit1 + (-lengthIdx)) - 19;
            baseIdx = incOuterIdx;
        }
    }

    // Runs the cached reflective check that takes a context and two int flags.
    public static boolean checkFlags(final Context context) {
        try {
            // An odd sum calls the method with flags 1 and 4; an even sum calls it with 1 and 3.
            int i = sequence + 1;
            lastSequence = i % 128;
            if (i % 2 != 0) {
                int result;
                try {
                    Object[] typeArgs = new Object[]{context, 1, 4};
                    // Both branches use cache key -1989416091 and the same (Context, int, int)
                    // signature, so whichever branch runs first resolves the Method and the other
                    // reuses it.
                    Map<Integer, Object> methodCache = ReflectionLoader.methodCache;
                    Object cachedMethod = methodCache.get(-1989416091);
                    if (cachedMethod == null) {
                        // Color.alpha(0) is 0 and TextUtils.indexOf on an empty string gives -1
                        // here and 0 below, so this loads with 34, 152 and char 0.
                        Class declaringClass = (Class) ReflectionLoader.loadClass(Color.alpha(0) + 34,
                                151 - TextUtils.indexOf("", '0', 0, 0), (char) TextUtils.indexOf("", "", 0));
                        byte key = encodedData[27];
                        Object[] nameOut = new Object[1];
                        decodeString(key, key, key, nameOut);
                        String methodName = (String) nameOut[0];
                        cachedMethod = declaringClass.getMethod(methodName, Context.class, int.class, int.class);
                        methodCache.put(-1989416091, cachedMethod);
                    }
                    // A null receiver means the target must be static; the Integer is unboxed, so
                    // a null return throws NullPointerException, which ends up in sneakyThrow.
                    result = (Integer) ((Method) cachedMethod).invoke(null, typeArgs);
                } catch (Throwable th) {
                    try {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so the cause is rethrown to test the real
                        // error.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    } catch (VerifyError e) {
                        e.printStackTrace();
                        return false;
                    }
                }
                // In this branch any result other than 1 passes and advances sequence.
                if (result != 1) {
                    int next = lastSequence + 1;
                    sequence = next % 128;
                    return true;
                }
                return false;
            }
            int result;
            try {
                Object[] typeArgs = new Object[]{context, 1, 3};
                Map<Integer, Object> methodCache = ReflectionLoader.methodCache;
                Object cachedMethod = methodCache.get(-1989416091);
                if (cachedMethod == null) {
                    // ViewConfiguration timeouts are far below 65536, so shifting them right by 16
                    // gives 0 and the class arguments match the other branch: 34, 152 and char 0.
                    Class declaringClass = (Class) ReflectionLoader.loadClass(34
                            - (ViewConfiguration.getJumpTapTimeout() >> 16), 152 - TextUtils.indexOf("", "", 0),
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    byte key = encodedData[27];
                    Object[] nameOut = new Object[1];
                    decodeString(key, key, key, nameOut);
                    String methodName = (String) nameOut[0];
                    cachedMethod = declaringClass.getMethod(methodName, Context.class, int.class, int.class);
                    methodCache.put(-1989416091, cachedMethod);
                }
                result = (Integer) ((Method) cachedMethod).invoke(null, typeArgs);
            } catch (Throwable th) {
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (VerifyError e) {
                    e.printStackTrace();
                    return false;
                }
            }
            // Here the test is against 0, so the same method result can pass in one branch and
            // fail in the other.
            if (result != 0) {
                int next = lastSequence + 1;
                sequence = next % 128;
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own; the throw keyword only tells the compiler the branch
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the cached reflective check that takes a context and one int flag.
    public static boolean checkFlag(final Context context) {
        try {
            int i = sequence + 55;
            lastSequence = i % 128;
            int result;
            try {
                Object[] typeArgs = new Object[]{context, 1};
                Map<Integer, Object> methodCache = ReflectionLoader.methodCache;
                // Key 1637482327 keeps this (Context, int) Method apart from the cached Methods of
                // the other checks.
                Object cachedMethod = methodCache.get(1637482327);
                if (cachedMethod == null) {
                    // TextUtils.getOffsetAfter on an empty string at offset 0 returns 0 and
                    // getPackedPositionType(0L) is 0, so the second and third values are 205 and
                    // char 0.
                    Class declaringClass = (Class) ReflectionLoader.loadClass((ViewConfiguration.getScrollBarSize()
                            >> 8) + 45, 205 - TextUtils.getOffsetAfter("", 0),
                            (char) ExpandableListView.getPackedPositionType(0L));
                    byte key = encodedData[27];
                    Object[] nameOut = new Object[1];
                    decodeString(key, key, key, nameOut);
                    cachedMethod = declaringClass.getMethod((String) nameOut[0], Context.class, int.class);
                    methodCache.put(1637482327, cachedMethod);
                }
                result = (Integer) ((Method) cachedMethod).invoke(null, typeArgs);
            } catch (Throwable th) {
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (VerifyError e) {
                    e.printStackTrace();
                    return false;
                }
            }
            // A result of exactly 1 fails; any other value returns true when sequence + 105 is
            // odd.
            if (result == 1) {
                return false;
            }
            int next = sequence + 105;
            lastSequence = next % 128;
            if (next % 2 != 0) {
                return true;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the cached reflective check whose static method takes a context and one int flag,
     * stored under key -888516445 and shared by both branches.
     */
    public static boolean verify(final Context context) {
        try {
            int i = sequence + 35;
            lastSequence = i % 128;
            // An even sum passes flag 0 and treats a nonzero result as a pass; an odd sum passes
            // flag 1 and treats any result but 1 as a pass.
            if (i % 2 == 0) {
                int result;
                try {
                    Object[] typeArgs = new Object[]{context, 0};
                    Map<Integer, Object> methodCache = ReflectionLoader.methodCache;
                    Object cachedMethod = methodCache.get(-888516445);
                    if (cachedMethod == null) {
                        int first = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0, so the third value is 1270; once the process
                        // has used CPU time the second is 186, which matches the arguments in the
                        // other branch.
                        Class declaringClass = (Class) ReflectionLoader.loadClass(first,
                                187 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1270));
                        byte key = encodedData[27];
                        Object[] nameOut = new Object[1];
                        decodeString(key, key, key, nameOut);
                        cachedMethod = declaringClass.getMethod((String) nameOut[0], Context.class, int.class);
                        methodCache.put(-888516445, cachedMethod);
                    }
                    result = (Integer) ((Method) cachedMethod).invoke(null, typeArgs);
                } catch (Throwable th) {
                    try {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    } catch (VerifyError e) {
                        e.printStackTrace();
                        return false;
                    }
                }
                if (result != 0) {
                    int next = sequence + 99;
                    lastSequence = next % 128;
                    // A pass also needs sequence + 99 to be odd, so the parity test is returned
                    // instead of a plain true.
                    return next % 2 != 0;
                }
                return false;
            }
            int result;
            try {
                Object[] typeArgs = new Object[]{context, 1};
                Map<Integer, Object> methodCache = ReflectionLoader.methodCache;
                Object cachedMethod = methodCache.get(-888516445);
                if (cachedMethod == null) {
                    // lastIndexOf on an empty string is -1 and getPackedPositionChild(0L) is -1,
                    // giving 19 and char 1270.
                    Class declaringClass = (Class) ReflectionLoader.loadClass(18
                            - TextUtils.lastIndexOf("", '0'), 186 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (1269 - ExpandableListView.getPackedPositionChild(0L)));
                    byte key = encodedData[27];
                    Object[] nameOut = new Object[1];
                    decodeString(key, key, key, nameOut);
                    cachedMethod = declaringClass.getMethod((String) nameOut[0], Context.class, int.class);
                    methodCache.put(-888516445, cachedMethod);
                }
                result = (Integer) ((Method) cachedMethod).invoke(null, typeArgs);
            } catch (Throwable th) {
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (VerifyError e) {
                    e.printStackTrace();
                    return false;
                }
            }
            if (result != 1) {
                int next = sequence + 99;
                lastSequence = next % 128;
                return next % 2 != 0;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as it is, and callers need no
        // throws clause for checked types.
        throw (T) thrown;
    }
}
