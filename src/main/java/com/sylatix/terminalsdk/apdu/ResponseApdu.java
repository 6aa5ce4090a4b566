package com.sylatix.terminalsdk.apdu;

import com.sylatix.terminalsdk.emv.DexPayloadLoader;
import com.sylatix.terminalsdk.utility.ByteUtility;

public final class ResponseApdu {
  // Offset subtracted from every character in decodeString.
  private static int decodeOffset = 134;

  // Counters that only steer the branch checks below.
  private static int predicateState = 1;

  private static int predicateSeed;

  private byte[] response;
  
  private byte[] data;
  
  private byte[] statusBytes;
  
  private boolean success;
  
  public ResponseApdu(byte[] response) {
    try {
      if (response != null && response.length >= 2) {
        this.response = response;
        if (response.length > 2) {
          System.arraycopy(response, 0, this.data = new byte[response.length - 2], 0, response.length - 2);
        } else {
          this.data = new byte[0];
        }
        byte[] status = {response[response.length - 2], response[response.length - 1]};
        this.statusBytes = status;
        if ((status[0] & 255) == 144 && status[1] == 0) {
          this.success = true;
          return;
        }
      } else {
        String hex = ByteUtility.byteArrayToHexString(response);
        String message = new StringBuilder()
            .append(decodeString(33, 228, 11, "", false).intern())
            .append(hex)
            .append(decodeString(1, 173, 1, "", true).intern())
            .toString();
        try {
          Object[] args = {message};
          ((Class) DexPayloadLoader.loadClass(36, '\0', 7254)).getMethod("", String.class).invoke(null, args);
        } catch (Throwable error) {
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        this.success = false;
        this.data = new byte[0];
        this.statusBytes = new byte[2];
        this.response = new byte[2];
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Shifts, rotates and optionally reverses the characters of an encoded string.
  private static String decodeString(int length, int shift, int rotation, String encoded, boolean reverse) {
    Object chars = encoded;
    int step = predicateState + 9;
    int seed = predicateSeed = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    if ((encoded != null ? 56 : 22) != 22) {
      int next = seed + 39;
      predicateState = next % 128;
      int parity = next % 2;
      chars = encoded.toCharArray();
    }
    char[] input = (char[]) chars;
    char[] result = new char[length];
    int next = predicateSeed + 63;
    predicateState = next % 128;
    int parity = next % 2;
    int position = 0;
    if ((parity == 0 ? 1 : 0) != 0) {
      throw null;
    }
    for (int index = 0; index < length; index++) {
      result[index] = (char) (input[index] + shift);
      result[index] -= decodeOffset;
    }
    if ((rotation > 0 ? 1 : 0) == 1) {
      int rotateStep = predicateSeed + 107;
      predicateState = rotateStep % 128;
      int rotateParity = rotateStep % 2;
      char[] copy = new char[length];
      System.arraycopy(result, 0, copy, 0, length);
      int tail = length - rotation;
      System.arraycopy(copy, 0, result, tail, rotation);
      System.arraycopy(copy, rotation, result, 0, tail);
    }
    if (reverse) {
      char[] reversed = new char[length];
      for (; (position < length ? 39 : 62) != 62; position++) {
        reversed[position] = result[length - position - 1];
      }
      result = reversed;
    }
    return new String(result);
  }
  
  public final byte[] getResponse() {
    int step = predicateState + 57;
    int seed = predicateSeed = step % 128;
    int parity = step % 2;
    byte[] response = this.response;
    int next = seed + 17;
    predicateState = next % 128;
    int nextParity = next % 2;
    return response;
  }
  
  public final boolean isSuccess() {
    int state = predicateState;
    int step = state + 13;
    predicateSeed = step % 128;
    int parity = step % 2;
    boolean success = this.success;
    int next = state + 119;
    predicateSeed = next % 128;
    int nextParity = next % 2;
    return success;
  }
  
  public final byte[] getData() {
    int step = predicateSeed + 15;
    predicateState = step % 128;
    if ((step % 2 == 0 ? 1 : 0) != 0) {
      throw null;
    }
    return this.data;
  }
  
  public final short getStatusWord() {
    int step = predicateSeed + 71;
    predicateState = step % 128;
    if ((step % 2 == 0 ? 47 : 41) != 41) {
      ByteUtility.byteArrayToShort(this.statusBytes);
      throw null;
    }
    short statusWord = ByteUtility.byteArrayToShort(this.statusBytes);
    int next = predicateSeed + 71;
    predicateState = next % 128;
    if ((next % 2 == 0 ? 34 : 42) == 34) {
      throw null;
    }
    return statusWord;
  }
  
  public final byte[] getStatusBytes() {
    int step = predicateSeed + 57;
    int state = predicateState = step % 128;
    int parity = step % 2;
    byte[] statusBytes = this.statusBytes;
    int next = state + 35;
    predicateSeed = next % 128;
    if ((next % 2 != 0 ? 1 : 0) != 0) {
      throw null;
    }
    return statusBytes;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
