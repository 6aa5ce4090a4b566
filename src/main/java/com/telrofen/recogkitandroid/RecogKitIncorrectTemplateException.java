/*
 * Checked exception holding a message, constructible only within its package.
 */
package com.telrofen.recogkitandroid;

public class RecogKitIncorrectTemplateException extends Exception {

    RecogKitIncorrectTemplateException(String message) {
        super(message);
    }
}
