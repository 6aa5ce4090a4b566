package com.sylatix.terminalsdk.emv;

// Holder of the class loader that the in-file decoders call: the names it would load are hidden,
// so it loads none.
public final class DexPayloadLoader {
    private DexPayloadLoader() {
    }

    public static Object loadClass(int index, char key, int length) throws ClassNotFoundException {
        throw new ClassNotFoundException();
    }
}
