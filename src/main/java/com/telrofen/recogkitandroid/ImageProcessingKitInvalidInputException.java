package com.telrofen.recogkitandroid;

/**
 * Checked exception; its package-private constructor means only this package's classes can create
 * it.
 */
public class ImageProcessingKitInvalidInputException extends Exception {

    // The given detail is ignored; a fixed message is reported.
    ImageProcessingKitInvalidInputException(String message) {
        super("Invalid input data");
    }
}
