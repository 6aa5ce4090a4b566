package com.telrofen.welcome_sdk.data;

import android.graphics.Color;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.decoder.core.codec;

@Keep
@Entity(tableName = "templates")
public class TemplateModel {

  private static int stateA = 1;

  private static int stateB = 0;

  private static int tNum = 0;

  private static int tState = 1;
  private static long mask = -1560398336584827687L;
  @PrimaryKey
  @NonNull
  String templateId;
  String template;

  @Ignore
  public TemplateModel() {
  }

  public TemplateModel(String templateId, String template) {
    this.templateId = templateId;
    this.template = template;
  }

  // Decodes an encoded string with the given key and stores it in result[0].
  private static void decode(String encoded, int key, Object[] result) {
    Object source = encoded;
    int i = stateA;
    int i1 = i + 117;
    stateB = i1 % 128;
    int i2 = i1 % 2;
    if ((encoded != null ? 50 : 81) == 50) {
      i += 23;
      stateB = i % 128;
      int i3 = i % 2;
      source = encoded.toCharArray();
      if (i3 != 0) {
        int i4 = 65 / 0;
      }
    }
    char[] chars = (char[]) source;
    codec codec = new codec();
    codec.key = key;
    int length = chars.length;
    long[] v = new long[length];
    codec.index = 0;
    while (true) {
      int index = codec.index;
      if (index >= chars.length) {
        break;
      }
      int i3 = stateA + 13;
      stateB = i3 % 128;
      if ((i3 % 2 != 0 ? 0 : 1) != 0) {
        long l = chars[index] ^ (long) index * codec.key;
        v[index] = mask ^ 0x3a5b442c04987b3eL ^ l;
        index++;
      } else {
        v[index] = (chars[index] ^ ((long) index | codec.key)) % (mask | 0x3a5b442c04987b3eL);
        index >>>= 1;
      }
      codec.index = index;
    }
    char[] decoded = new char[length];
    codec.index = 0;
    while (true) {
      int index = codec.index;
      if (index >= chars.length) {
        break;
      }
      int i3 = stateB + 9;
      stateA = i3 % 128;
      if (i3 % 2 == 0) {
        decoded[index] = (char) (int) v[index];
        index <<= 1;
      } else {
        decoded[index] = (char) (int) v[index];
        index++;
      }
      codec.index = index;
    }
    result[0] = new String(decoded);
  }

  public String getTemplate() {
    int i = tNum + 75;
    tState = i % 128;
    String templateObj;
    if ((i % 2 == 0 ? 67 : 75) != 75) {
      templateObj = template;
      int i1 = 87 / 0;
    } else {
      templateObj = template;
    }
    return templateObj;
  }

  public String getTemplateId() {
    int i = tState + 85;
    tNum = i % 128;
    if ((i % 2 != 0 ? 0 : 1) == 1) {
      return templateId;
    }
    throw null;
  }

  public void setTemplate(String template) {
    int i = tNum + 75;
    int i1 = tState = i % 128;
    int i2 = i % 2 == 0 ? 1 : 0;
    this.template = template;
    if (i2 == 0) {
      int i3 = i1 + 1;
      tNum = i3 % 128;
      if ((i3 % 2 != 0 ? 0 : 1) != 1) {
        int i4 = 47 / 0;
        return;
      }
      return;
    }
    throw null;
  }

  public void setTemplateId(String templateId) {
    int someNum = tState;
    int i = someNum + 109;
    tNum = i % 128;
    int i1 = i % 2;
    this.templateId = templateId;
    int i2 = someNum + 109;
    tNum = i2 % 128;
    int i3 = i2 % 2;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    int i = (ViewConfiguration.getEdgeSlop() >> 16) + 38431;
    Object[] os = new Object[1];
    decode("", i, os);
    StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(templateId).append('\'');
    int i1 = 10949 - Color.argb(0, 0, 0, 0);
    Object[] os1 = new Object[1];
    decode("", i1, os1);
    String s = builder1.append(((String) os1[0]).intern()).append(template).append('\'').append('}').toString();
    int i2 = tNum + 123;
    tState = i2 % 128;
    int i3 = i2 % 2;
    return s;
  }
}
