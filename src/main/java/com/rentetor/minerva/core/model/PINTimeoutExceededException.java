/*
 * Unchecked exception with a required message, so callers need not declare it.
 */
package com.rentetor.minerva.core.model;

import androidx.annotation.NonNull;

public class PINTimeoutExceededException extends RuntimeException {
  public PINTimeoutExceededException(@NonNull String message) {
    super(message);
  }
}
