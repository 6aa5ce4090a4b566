// Decoder state holder: fields and members its callers use, no decoding logic.
package com.guard.runtime.reflect;

public final class ReflectionLoader {
    public static final java.util.Map<Integer, Object> methodCache = new java.util.HashMap<>();

    public static Object loadClass(Object... args) {
        return null;
    }
}
