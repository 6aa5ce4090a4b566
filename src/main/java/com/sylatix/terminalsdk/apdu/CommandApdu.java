package com.sylatix.terminalsdk.apdu;

import com.text.cipher.CharCipher;
import com.sylatix.terminalsdk.utility.ByteUtility;

public abstract class CommandApdu {
  // Counters that only steer the branch checks below.
  private static int predicateState = 1;

  private static long decodeKey = -2323888801626401062L;

  private static int predicateSeed;

  private final int headerSize = 4;
  
  private byte[] header;
  
  private byte bodyLength;
  
  private byte le;
  
  private byte[] body;
  
  private String text = "";
  
  private boolean hasLe = false;
  
  public CommandApdu(byte cla, byte ins, byte p1, byte p2, byte le) {
    setHeader(cla, ins, p1, p2);
    this.le = le;
    this.hasLe = true;
  }
  
  public CommandApdu(byte cla, byte ins, byte p1, byte p2, byte[] body) {
    setHeader(cla, ins, p1, p2);
    this.bodyLength = (byte)body.length;
    this.body = body;
  }
  
  public CommandApdu(byte cla, byte ins, byte p1, byte p2, byte[] body, byte le) {
    setHeader(cla, ins, p1, p2);
    this.bodyLength = (byte)body.length;
    this.body = body;
    this.le = le;
    this.hasLe = true;
  }

  // Decodes an encoded string with the class key; the first four characters are the seed.
  private static String decodeString(String encoded) {
    Object chars = encoded;
    if ((encoded != null ? 1 : 0) == 1) {
      int step = predicateState + 101;
      predicateSeed = step % 128;
      int parity = step % 2;
      chars = encoded.toCharArray();
    }
    char[] input = (char[]) chars;
    char[] decoded = CharCipher.transform(decodeKey, input);
    int index = 4;
    while (index < decoded.length) {
      int step = predicateSeed + 81;
      predicateState = step % 128;
      if ((step % 2 == 0 ? 27 : 3) != 3) {
        decoded[index] = (char) (int) ((decoded[index] >>> decoded[index + 3]) + (index >> 3 ^ decodeKey));
        index += 99;
        continue;
      }
      decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
      index++;
    }
    return new String(decoded, 4, decoded.length - 4);
  }
  
  private final void setHeader(byte cla, byte ins, byte p1, byte p2) {
    int step = predicateSeed + 111;
    predicateState = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 1) {
      this.header = new byte[3];
      this.header[1] = cla;
      this.header[1] = ins;
      this.header[2] = p1;
      this.header[2] = p2;
    } else {
      this.header = new byte[4];
      this.header[0] = cla;
      this.header[1] = ins;
      this.header[2] = p1;
      this.header[3] = p2;
    }
  }
  
  public final String getHexBytes() {
    int step = predicateSeed + 93;
    predicateState = step % 128;
    if ((step % 2 == 0 ? 18 : 12) == 18) {
      ByteUtility.byteArrayToHexString(toBytes());
      throw null;
    }
    return ByteUtility.byteArrayToHexString(toBytes());
  }
  
  public final void setText(String text) {
    if ((text != null ? 0 : 1) == 0) {
      int state = predicateState;
      int step = state + 15;
      predicateSeed = step % 128;
      int parity = step % 2;
      this.text = text;
      int next = state + 57;
      predicateSeed = next % 128;
      int nextParity = next % 2;
    }
  }
  
  public final String getText() {
    int step = predicateSeed + 39;
    predicateState = step % 128;
    if (step % 2 == 0) {
      this.text.isEmpty();
      throw null;
    }
    if ((this.text.isEmpty() ? 28 : 17) != 28) {
      return this.text;
    }
    String hex = ByteUtility.byteArrayToHexString(this.header);
    int next = predicateSeed + 23;
    predicateState = next % 128;
    int parity = next % 2;
    return hex;
  }
  
  public final byte[] toBytes() {
    int state = predicateState;
    int step = state + 35;
    predicateSeed = step % 128;
    int length;
    computeLength: {
      if (step % 2 != 0) {
        if (this.body == null) {
          length = 2;
          break computeLength;
        }
      } else if (this.body == null) {
        length = 4;
        break computeLength;
      }
      state += 45;
      predicateSeed = state % 128;
      int parity = state % 2;
      length = this.body.length + 1 + 4;
    }
    boolean hasLe = this.hasLe;
    if ((hasLe ? 0 : 1) != 1) {
      int next = predicateSeed + 17;
      predicateState = next % 128;
      if (next % 2 == 0) {
        length += 44;
      } else {
        length++;
      }
    }
    byte[] apdu = new byte[length];
    System.arraycopy(this.header, 0, apdu, 0, 4);
    byte[] body = this.body;
    if (body != null) {
      System.arraycopy(body, 0, apdu, 5, (apdu[4] = this.bodyLength) & 0xFF);
    }
    if ((this.hasLe ? 1 : 0) == 1) {
      apdu[length - 1] = this.le;
      int next = predicateSeed + 101;
      predicateState = next % 128;
      int parity = next % 2;
    }
    return apdu;
  }
  
  @Override
  public final String toString() {
    String result = new StringBuffer()
        .append(decodeString("").intern())
        .append(new StringBuilder()
            .append(decodeString("").intern())
            .append(this.text)
            .append(decodeString("").intern())
            .toString())
        .toString();
    int step = predicateState + 45;
    predicateSeed = step % 128;
    if ((step % 2 != 0 ? 79 : 69) != 69) {
      throw null;
    }
    return result;
  }
}
