package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

final class DocumentTypeSwitchMap {
    static final int[] documentTypeMap;
    private static int mapSeed;
    private static int mapCounter;

    static {
        mapSeed = 1;
        documentTypeMap = new int[DocumentType.values().length];
        try {
            documentTypeMap[DocumentType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            documentTypeMap[DocumentType.FRONT_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            documentTypeMap[DocumentType.BACK_ID.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            documentTypeMap[DocumentType.ADDRESS_STATEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            documentTypeMap[DocumentType.PAYMENT_PROOF.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            documentTypeMap[DocumentType.MEDICAL_DOC.ordinal()] = 6;
            int step = mapCounter + 91;
            mapSeed = step % 128;
            int parity = step % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            documentTypeMap[DocumentType.OTHER_DOCUMENT_1.ordinal()] = 7;
            int step = mapSeed + 77;
            mapCounter = step % 128;
            int parity = step % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            documentTypeMap[DocumentType.OTHER_DOCUMENT_2.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            documentTypeMap[DocumentType.OTHER_DOCUMENT_3.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            documentTypeMap[DocumentType.PASSPORT.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
