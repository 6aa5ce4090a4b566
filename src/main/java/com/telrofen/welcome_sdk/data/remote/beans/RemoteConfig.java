/*
 * Holds a name, an enabled flag, a count and a ratio parsed from a JSON response body.
 * fromResponse decodes each JSON key name through decode, passing an offset computed from a
 * platform call, and reads the fields with the org.json opt getters, so a missing key yields a
 * default rather than an error. toString decodes its label strings the same way and joins them
 * with the field values. decode works from the static keyChars table and keyMask, and the static
 * forward and rotate flags choose which input it walks.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import com.decoder.state.DecodeCursor;

public final class RemoteConfig {
	private static int phaseCounter;
	private static int rotatingIndexNext;
	private static int rotatingIndex = 1;
	/**
	 * With forward left true, decode takes the bytes-of-encoded path; rotate is consulted only
	 * when forward is false.
	 */
	private static boolean rotate = true;
	private static boolean forward = true;
	private static int phase = 1;
	/**
	 * Mixed with a long constant in decode to give keyShift, which is subtracted from every output
	 * char.
	 */
	private static int keyMask = -1916633839;
	private final String name;
	private final boolean enabled;
	private final int count;
	private final double ratio;
	private static char[] keyChars = new char[] { };

	public RemoteConfig() {
		this.name = null;
		this.enabled = false;
		this.count = 0;
		// An unparsed instance has ratio -1.0, not 0.
		this.ratio = -1.0D;
	}

	private RemoteConfig(String name, boolean enabled, int count, double ratio) {
		this.name = name;
		this.enabled = enabled;
		this.count = count;
		this.ratio = ratio;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static RemoteConfig fromResponse(ResponseBody response) {
		try {
			// Consumes the OkHttp body, which can be read only once.
			String string = response.string();
			JSONObject jsonObject = new JSONObject(string);
			int nameOffset = (android.os.Process.myTid() >> 22) + 127;
			Object[] decoded = new Object[1];
			decode(null, null, nameOffset, "", decoded);
			// optString gives an empty string for a missing key, just as optBoolean gives false,
			// optInt 0 and optDouble NaN below.
			String name = jsonObject.optString(((String) decoded[0]).intern());
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			// The signum of the zoom timeout is subtracted from 128: a positive timeout such as
			// 3000 gives 127, zero gives 128 and a negative one 129.
			int enabledOffset = 128 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1));
			decoded = new Object[1];
			decode(null, null, enabledOffset, "", decoded);
			boolean enabled = jsonObject.optBoolean(((String) decoded[0]).intern());
			long countTimeout = ViewConfiguration.getZoomControlsTimeout();
			int countOffset = 128 - (countTimeout < 0L ? -1 : (countTimeout == 0L ? 0 : 1));
			decoded = new Object[1];
			decode(null, null, countOffset, "", decoded);
			int count = jsonObject.optInt(((String) decoded[0]).intern());
			// Color.blue(0) is 0, so this offset is 127.
			int ratioOffset = Color.blue(0) + 127;
			decoded = new Object[1];
			decode(null, null, ratioOffset, "", decoded);
			double ratio = jsonObject.optDouble(((String) decoded[0]).intern());
			RemoteConfig remoteConfig = new RemoteConfig(name, enabled, count, ratio);
			int newlyRenamed = phaseCounter + 47;
			phase = newlyRenamed % 128;
			if (newlyRenamed % 2 == 0) {
				int throwit = 66 / 0;
			}
			return remoteConfig;
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	public final boolean isEnabled() {
		int current = phase;
		int newlyRenamed = current + 65;
		phaseCounter = newlyRenamed % 128;
		if (newlyRenamed % 2 == 0) {
			boolean retVal = enabled;
			current += 49;
			phaseCounter = current % 128;
			if (current % 2 == 0) {
				return retVal;
			}
			throw null;
		}
		throw null;
	}

	public final double getRatio() {
		int current = phaseCounter;
		int newlyRenamed = current + 113;
		phase = newlyRenamed % 128;
		if (newlyRenamed % 2 != 0) {
			double retVal = ratio;
			current += 43;
			phase = current % 128;
			if (current % 2 != 0) {
				return retVal;
			}
			throw null;
		}
		throw null;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		// The shift leaves 0 for any timeout below 65536, giving 127.
		int nameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
		Object[] decoded = new Object[1];
		decode(null, null, nameOffset, "", decoded);
		StringBuilder withName = builder.append(((String) decoded[0]).intern()).append(name).append('\'');
		int enabledOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
		decoded = new Object[1];
		decode(null, null, enabledOffset, "", decoded);
		StringBuilder withEnabled = withName.append(((String) decoded[0]).intern()).append(enabled);
		int countOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
		decoded = new Object[1];
		decode(null, null, countOffset, "", decoded);
		StringBuilder withCount = withEnabled.append(((String) decoded[0]).intern()).append(count);
		// resolveOpacity of two equal values returns that value, 0 here, so the offset is 127.
		int ratioOffset = 127 - Drawable.resolveOpacity(0, 0);
		decoded = new Object[1];
		decode(null, null, ratioOffset, "", decoded);
		String result = withCount.append(((String) decoded[0]).intern()).append(ratio).append('}').toString();
		int newCounter = phase + 121;
		phaseCounter = newCounter % 128;
		if ((newCounter % 2 != 0 ? 37 : 80) == 80) {
			return result;
		}
		throw null;
	}

	// Decodes codes, text or the bytes of encoded (depending on the mode flags) against keyChars into result[0].
	private static void decode(int[] codes, String text, int checksum, String encoded, Object[] result) {
		try {
			int newlyRenamed = rotatingIndexNext + 77;
			rotatingIndex = newlyRenamed % 128;
			if (newlyRenamed % 2 != 0) {
				byte[] bytes = encoded != null ? encoded.getBytes("") : null;
				char[] value = text != null ? text.toCharArray() : null;
				DecodeCursor index = new DecodeCursor();
				char[] key = keyChars;
				if (key != null) {
					int keyCount = key.length;
					char[] unmasked = new char[keyCount];
					for (int i = 0; i < keyCount; i++) {
						// XOR with a long constant, cut to 16 bits, unmasks each key char into a
						// fresh array, so keyChars itself stays as stored.
						unmasked[i] = (char) (int) (key[i] ^ 0x6168cde68dc27de5L);
					}
					key = unmasked;
				}
				// Only the low 32 bits of the XOR survive the int cast.
				int keyShift = (int) (0x6168cde68dc27de5L ^ keyMask);

				if (!forward) {
					if (!rotate) {
						char[] out = new char[index.length = codes.length];
						index.index = 0;
						while (index.index < index.length) {
							// Walks codes from the end: with three codes, out[0] comes from
							// codes[2], and each code minus checksum indexes the unmasked key.
							out[index.index] = (char) (key[codes[index.length - 1 - index.index] - checksum] - keyShift);
							index.index++;
						}
						result[0] = new String(out);
						return;
					}
					char[] out = new char[index.length = value.length];
					index.index = 0;
					while (index.index < index.length) {
						int step = rotatingIndexNext + 89;
						rotatingIndex = step % 128;
						if (step % 2 == 0) {
							out[index.index] = (char) (key[value[index.length / index.index] * checksum] >>> keyShift);
							index.index <<= 1;
						} else {
							out[index.index] = (char) (key[value[index.length - 1 - index.index] - checksum] - keyShift);
							index.index++;
						}
					}
					result[0] = new String(out);
					return;
				}
				char[] out = new char[index.length = bytes.length];
				index.index = 0;
				while (index.index < index.length) {
					int step = rotatingIndexNext + 21;
					rotatingIndex = step % 128;
					// Bytes are also read from the end and are signed, so with checksum 127 a byte
					// of 5 reads key[132] and a byte of -3 reads key[124].
					out[index.index] = (char) (key[bytes[index.length - 1 - index.index] + checksum] - keyShift);
					index.index++;
				}
				result[0] = new String(out);
				return;
			}
			throw null;
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}
}
