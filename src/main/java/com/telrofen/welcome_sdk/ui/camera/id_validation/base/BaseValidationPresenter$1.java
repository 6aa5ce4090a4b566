/*
 * Builds, once at class initialization, two package-visible tables keyed by enum ordinal. One
 * gives six DocumentType constants the case numbers 1 to 6, and the other gives four
 * ValidationPhase constants 1 to 4. Unlisted or missing constants keep 0. The numbering differs
 * from the tables in BaseValidationActivity$1, where PAYMENT_PROOF and SCAN_PASSPORT are both 2,
 * so the two sets of tables cannot be swapped.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

class BaseValidationPresenter$1 {
    // Counters feeding the opaque parity checks in the initializer.
    private static int primaryCounter = 1;
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType = new int[DocumentType.values().length];
    private static int secondaryCounter;
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase;

    static {
        // A missing ADDRESS_STATEMENT breaks out before the counter step. Otherwise 1 + 23 gives
        // 24, which is stored in secondaryCounter, and the parity is not used.
        addressStatement: {
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.ADDRESS_STATEMENT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break addressStatement;
            }
            int i = primaryCounter + 23;
            secondaryCounter = i % 128;
            int i2 = i % 2;
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.MEDICAL_DOC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.PAYMENT_PROOF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Same shape as the first block: on success, 1 + 27 stores 28 in secondaryCounter, since
        // primaryCounter is never changed in this class.
        otherDocument3: {
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_3.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
                break otherDocument3;
            }
            int i = primaryCounter + 27;
            secondaryCounter = i % 128;
            int i2 = i % 2;
        }
        // Built after the DocumentType table and sized by ValidationPhase.values().length, so each
        // ordinal indexes within bounds.
        $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase = new int[ValidationPhase.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_DOCUMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_PASSPORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
