/*
 * Builds two lookup tables that turn the ordinal of a ValidationState or ValidationPhase value
 * into a fixed case number, and fills both once when the class is initialized. Indexing a table
 * with a value's ordinal gives that number. The number stays the same if the enum constants are
 * reordered, because each ordinal is looked up by constant name when the initializer runs. Each
 * entry is written in its own try block, so a constant absent from the running enum leaves its
 * slot at 0 while later entries are still filled. The same initializer also updates two private
 * counters, glide and picasso, as a side step of two entries.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;

/**
 * Package-private, with only static state and no methods, so the static initializer below is the
 * only code that writes its fields.
 */
class ValidationActivityState {

    /**
     * Has one slot per ValidationState constant. Mapped slots hold 1 to 46, and any slot never
     * assigned keeps the default 0, which no listed constant uses. The final modifier fixes the
     * array reference only, not its entries.
     */
    static final int[] validationStateMap;
    /**
     * Starts at 0 and is reassigned once in the initializer from picasso.
     */
    private static int glide = 0;
    /**
     * Starts at 1 and is reassigned once in the initializer from glide, after glide has been set.
     */
    private static int picasso = 1;
    /**
     * Has one slot per ValidationPhase constant, holding 1 to 4 for the four phases listed below
     * and 0 for any other.
     */
    static final int[] validationPhaseMap;

    // Maps enum ordinals to switch case indices; constants missing at runtime are skipped.
    static {
        // Sized from values(), so every ordinal of the running enum has a slot, including
        // constants that get no entry here.
        validationStateMap = new int[ValidationState.values().length];
        try {
            // Example: if SCAN_ID_FRONT had ordinal 0, slot 0 would become 1, and a lookup with
            // that state would yield case 1.
            validationStateMap[ValidationState.SCAN_ID_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.DOCUMENT_VALIDATION_COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.SCAN_ID_BACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.SCAN_PASSPORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_PROCESSING_TOO_DARK.ordinal()] = 5;
            // Runs only when the assignment above succeeds. Starting from picasso at 1, glide
            // becomes (1 + 55) % 128 = 56. If ID_PROCESSING_TOO_DARK is missing, glide stays 0.
            int i = picasso + 55;
            glide = i % 128;
            int i1 = i % 2;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_PROCESSING_BLURRED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_PROCESSING_GLARE_DETECTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_FRONT_DETECTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_BACK_DETECTED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.PASSPORT_DETECTED.ordinal()] = 10;
            // Reads glide as left by the ID_PROCESSING_TOO_DARK block, so the order of the two
            // blocks matters. With glide at 56, picasso becomes 161 % 128 = 33. With glide still
            // 0, it becomes 105.
            int i = glide + 105;
            picasso = i % 128;
            int i1 = i % 2;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_BACK_VALIDATION_IN_PROGRESS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.PASSPORT_VALIDATION_IN_PROGRESS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_FRONT_VALIDATION_COMPLETED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_FRONT_GLARE_ERROR.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_FRONT_SHARPNESS_ERROR.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_FRONT_SHADOW_ERROR.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_FRONT_NO_FACES_FOUND.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_FRONT_READABILITY_ERROR.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_FRONT_CLASSIFICATION_ERROR.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_FRONT_VALIDATION_ERROR.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_FRONT_BACK_ID_DETECTED.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_BACK_FRONT_ID_DETECTED.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_BACK_GLARE_ERROR.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_BACK_SHARPNESS_ERROR.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_BACK_SHADOW_ERROR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_BACK_READABILITY_ERROR.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_BACK_CLASSIFICATION_ERROR.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_BACK_VALIDATION_ERROR.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_BACK_VALIDATION_COMPLETED.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.DOCUMENT_VALIDATION_ERROR.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.PASSPORT_VALIDATION_COMPLETED.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.PASSPORT_GLARE_ERROR.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.PASSPORT_SHARPNESS_ERROR.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.PASSPORT_SHADOW_ERROR.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.PASSPORT_CLASSIFICATION_ERROR.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.PASSPORT_VALIDATION_ERROR.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.PASSPORT_READABILITY_ERROR.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_TYPE_UNACCEPTABLE.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            validationStateMap[ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            // This is the highest state case number, 46. Any state whose slot is still 0 after
            // this line has no mapped case.
            validationStateMap[ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        // Created only after every state entry has been attempted. The phase table is independent
        // of the state table, so a skipped state never affects it.
        validationPhaseMap = new int[ValidationPhase.values().length];
        try {
            validationPhaseMap[ValidationPhase.SCAN_ID_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Phase numbers restart at 1 because each table is read separately. A phase number and
            // a state number can be equal without conflict, while numbers within one table are all
            // distinct.
            validationPhaseMap[ValidationPhase.SCAN_PASSPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            validationPhaseMap[ValidationPhase.SCAN_ID_BACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Last entry. A ValidationPhase value other than these four keeps 0 and therefore
            // matches none of the numbered cases.
            validationPhaseMap[ValidationPhase.SCAN_DOCUMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
