/*
 * Checked exception carrying a message; only same-package code can construct it.
 */
package com.telrofen.recogkitandroid;

public class RecogKitInitException extends Exception {

    RecogKitInitException(String message) {
        super(message);
    }
}
