package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.decoder.state.CipherState;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import okhttp3.Response;

public final class NetUtils {

    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface intf : Collections.list(en)) {
                Iterator addresses = Collections.list(intf.getInetAddresses()).iterator();

                while (addresses.hasNext()) {
                    boolean isIPv4;

                    InetAddress inetAddress = (InetAddress) addresses.next();
                    if (!inetAddress.isLoopbackAddress()) {
                        String sAddr = inetAddress.getHostAddress();
                        isIPv4 = sAddr.indexOf(':') < 0;

                        if (isIPv4) {
                            return sAddr;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static boolean isRedirectSuccess(Response response) {
        boolean isRedirect = response.priorResponse() != null && response.priorResponse().isRedirect();
        boolean isSuccess = response.isSuccessful();
        String requestUrl = response.request().url().toString();

        if (isRedirect && isSuccess) {
            char key = (char) View.getDefaultSize(0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int offset = -1151663613 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decode("", key, "\0\0\0\0", "", offset, result);
            if (((String) result[0]).intern().equals(requestUrl)) {
                return true;
            }
        }
        return false;
    }

    public static List<String> splitSegments(String input) {
        Object[] firstSeparator = new Object[1];
        decode("", (char) (4387 - (ViewConfiguration.getEdgeSlop() >> 16)), "\0\0\0\0", "",
                TextUtils.indexOf("", '0', 0, 0) + 1, firstSeparator);
        String[] tempFirst = input.split(((String) firstSeparator[0]).intern());

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] secondSeparator = new Object[1];
        decode("", (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 51023),
                "\0\0\0\0", "", 1593168430 - AndroidCharacter.getMirror('0'), secondSeparator);
        String[] tempSecondary = tempFirst[0].split(((String) secondSeparator[0]).intern());

        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] thirdSeparator = new Object[1];
        decode("", (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 999), "\0\0\0\0", "",
                ViewConfiguration.getDoubleTapTimeout() >> 16, thirdSeparator);
        String[] secondaryDataStrings = tempSecondary[1].split(((String) thirdSeparator[0]).intern());

        List<String> dataStrings = new ArrayList<>();
        for (String s : secondaryDataStrings) {
            Object[] excluded = new Object[1];
            decode("", (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 60531), "\0\0\0\0", "",
                    -1548538821 - Color.blue(0), excluded);
            if (!s.contains(((String) excluded[0]).intern())) {
                dataStrings.add(s);
            }
        }
        return dataStrings;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(String data, char firstKey, String secondSeed, String firstSeed, int offset,
            Object[] result) {
        char[] firstSeedChars = firstSeed != null ? firstSeed.toCharArray() : null;
        char[] secondSeedChars = secondSeed != null ? secondSeed.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        CipherState state = new CipherState();
        char[] first = new char[firstSeedChars.length];
        char[] second = new char[secondSeedChars.length];
        System.arraycopy(firstSeedChars, 0, first, 0, firstSeedChars.length);
        System.arraycopy(secondSeedChars, 0, second, 0, secondSeedChars.length);
        first[0] = (char) (first[0] ^ firstKey);
        second[2] = (char) (second[2] + offset);
        char[] decoded = new char[dataChars.length];
        for (state.index = 0; state.index < dataChars.length; state.index++) {
            int index = state.index;
            state.value = (char) (((first[index % 4] * 32718) + second[(index + 2) % 4]) % 65535);
            second[(index + 3) % 4] = (char) (((first[(index + 3) % 4] * 32718) + second[(index + 2) % 4]) / 65535);
            first[(index + 3) % 4] = state.value;
            decoded[index] = (char) (int) (dataChars[index] ^ first[(index + 3) % 4]
                    ^ (keyLong ^ 0xd1bedac66ffe73ceL)
                    ^ (int) (keyInt ^ 0xd1bedac66ffe73ceL)
                    ^ (char) (int) (keyChar ^ 0xd1bedac66ffe73ceL));
        }
        result[0] = new String(decoded);
    }

    private static long keyLong = -3332986128390261810L;
    private static int keyInt = 1878946766;
    private static char keyChar = '\u9050';
}
