/*
 * Builds three package-visible lookup tables, keyed by enum ordinal, that give each listed
 * DocumentType, ValidationState and ValidationPhase constant a small case number. Each table is
 * sized from values().length, so every ordinal of the current enum is a valid index, and any
 * constant that is not assigned keeps the default 0. All the work happens once, in the static
 * initializer, when the class is first initialized. Apart from the tables, the only state it
 * changes is secondaryCounter.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

class BaseValidationActivity$1 {
    // Counters feeding the opaque parity checks in the initializer.
    private static int primaryCounter = 1;
    /**
     * Only ADDRESS_STATEMENT (1) and PAYMENT_PROOF (2) get nonzero entries, so every other
     * document type reads as 0.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType = new int[DocumentType.values().length];
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState;
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase;
    private static int secondaryCounter;

    static {
        // Only read by the SCAN_ID_BACK check below, where it makes the tested value nonzero for
        // an even sum.
        int i = 1;
        try {
            // Each assignment sits in its own try block. A constant missing from the enum at run
            // time raises NoSuchFieldError, which is swallowed, so that slot stays 0 and the later
            // entries are still filled.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.ADDRESS_STATEMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.PAYMENT_PROOF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState = new int[ValidationState.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_ID_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_ID_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_VALIDATION_IN_PROGRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_VALIDATION_IN_PROGRESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_DOCUMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_PASSPORT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase = new int[ValidationPhase.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // The counter step runs only when SCAN_PASSPORT resolves, because the break skips it
        // otherwise. primaryCounter is never written in this class and stays 1, so this stores 124
        // in secondaryCounter and computes a parity that is not used.
        scanPassport: {
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_PASSPORT.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break scanPassport;
            }
            int i1 = primaryCounter + 123;
            secondaryCounter = i1 % 128;
            int i2 = i1 % 2;
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_DOCUMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // With primaryCounter at 1, i1 is 56, so secondaryCounter becomes 56. Because 56 is even,
        // the conditional picks i (1), and 1 == 0 is false, so nothing is thrown and
        // initialization completes.
        scanIdBack: {
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_BACK.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
                break scanIdBack;
            }
            int i1 = primaryCounter + 55;
            secondaryCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 0 : i) == 0) {
                throw null;
            }
        }
    }
}
