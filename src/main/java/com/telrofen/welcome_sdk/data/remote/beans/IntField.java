/*
 * Wraps one int read from a JSON response body. fromResponse reads the body as text, builds the
 * JSON key name with decodeString from the static keyChars table, and reads that key with getInt.
 * toString builds its prefix the same way and appends the value and a closing brace. Any exception
 * from reading or parsing is rethrown unchanged through sneakyThrow.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import com.d.e.IndexHolder;

public final class IntField {
	private static int counter = 1;
	private static int rotatingIndexNext;
	private static int rotatingIndex = 1;
	private static long keyLong = -6191755386454006538L;
	private static int saved;
	private final int value;
	/**
	 * Source table for decodeString; each call reads the slice from checksum up to checksum plus
	 * dataLength minus one, so that range must lie inside the array.
	 */
	private static char[] keyChars = new char[] { };

	private IntField(int value) {
		this.value = value;
	}

	/**
	 * The unchecked cast to T lets a checked exception leave without a throws clause; the
	 * RuntimeException return type only lets callers write throw sneakyThrow(e) so the compiler
	 * sees the method end there.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static IntField fromResponse(ResponseBody response) {
		try {
			// An OkHttp body can be consumed once, so this call uses it up.
			String string = response.string();
			JSONObject jsonObject = new JSONObject(string);
			char key = (char) (KeyEvent.getDeadChar(0, 0) + 1014);
			int offset = 39 - (ViewConfiguration.getScrollBarSize() >> 8);
			int length = TextUtils.indexOf("", '0', 0) + 6;
			Object[] decoded = new Object[1];
			decodeString(key, offset, length, decoded);
			// getInt throws when the key is missing or its value is not numeric; that error
			// reaches the caller through the catch below.
			int interned = jsonObject.getInt(((String) decoded[0]).intern());
			IntField resultValue = new IntField(interned);
			int newlyRenamed = counter + 69;
			saved = newlyRenamed % 128;
			return resultValue;
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	public final int getValue() {
		int newlyRenamed = counter + 11;
		saved = newlyRenamed % 128;
		int retVal = value;
		newlyRenamed = saved + 21;
		counter = newlyRenamed % 128;
		return retVal;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		float scrollFriction = ViewConfiguration.getScrollFriction();
		char keyChar = (char) (64839 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)));
		int checkSum = Color.argb(0, 0, 0, 0);
		int keyLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 39;
		Object[] decoded = new Object[1];
		decodeString(keyChar, checkSum, keyLength, decoded);
		String s = builder.append(((String) decoded[0]).intern()).append(value).append('}').toString();
		int newCounter = counter + 115;
		saved = newCounter % 128;
		if ((newCounter % 2 == 0 ? 0 : 1) != 0) {
			int throwit = 59 / 0;
		}
		return s;
	}

	// Decodes dataLength chars of keyChars starting at checksum into result[0].
	private static void decodeString(char key, int checksum, int dataLength, Object[] result) {
		IndexHolder index = new IndexHolder();
		long[] data = new long[dataLength];
		index.index = 0;
		rotatingIndex = (rotatingIndexNext + 81) % 128;
		while (index.index < dataLength) {
			// Only the first XOR is narrowed to char here; the index term and key are mixed in as
			// a full long, and the result is cut to 16 bits in the second loop.
			data[index.index] = (char) (int) (keyChars[checksum + index.index] ^ 0x95a1922cfc81c602L)
					^ index.index * (0x95a1922cfc81c602L ^ keyLong) ^ key;
			index.index++;
			rotatingIndexNext = (rotatingIndex + 77) % 128;
		}

		char[] out = new char[dataLength];
		index.index = 0;
		while (index.index < dataLength) {
			rotatingIndexNext = (rotatingIndex + 35) % 128;
			out[index.index] = (char) (int) data[index.index];
			index.index++;
		}
		result[0] = new String(out);
	}
}
