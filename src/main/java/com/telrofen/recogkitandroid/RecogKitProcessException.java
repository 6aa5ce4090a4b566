/*
 * Checked exception holding a message, created only inside its package.
 */
package com.telrofen.recogkitandroid;

public class RecogKitProcessException extends Exception {

    RecogKitProcessException(String message) {
        super(message);
    }
}
