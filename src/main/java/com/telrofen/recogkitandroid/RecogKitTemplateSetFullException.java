/*
 * Checked exception carrying a message; construction is limited to this package.
 */
package com.telrofen.recogkitandroid;

public class RecogKitTemplateSetFullException extends Exception {

    RecogKitTemplateSetFullException(String message) {
        super(message);
    }
}
