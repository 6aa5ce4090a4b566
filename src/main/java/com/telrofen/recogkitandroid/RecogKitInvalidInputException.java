/*
 * Checked exception with a message; its constructor is package-private.
 */
package com.telrofen.recogkitandroid;

public class RecogKitInvalidInputException extends Exception {

    RecogKitInvalidInputException(String message) {
        super(message);
    }
}
