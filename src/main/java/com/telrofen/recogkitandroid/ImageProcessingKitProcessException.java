package com.telrofen.recogkitandroid;

/**
 * Checked exception; only this package can construct it, so callers just catch it.
 */
public class ImageProcessingKitProcessException extends Exception {
    // The given detail is ignored; a fixed message is reported.
    ImageProcessingKitProcessException(String message) {
        super("Internal processing exception");
    }
}
