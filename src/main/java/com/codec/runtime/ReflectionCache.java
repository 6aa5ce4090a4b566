// Decoder state holder: fields and members its callers use, no decoding logic.
package com.codec.runtime;

public final class ReflectionCache {
    public static final java.util.Map<Object, Object> cache = new java.util.HashMap<>();

    public static Object resolveClass(Object... args) {
        return null;
    }
}
