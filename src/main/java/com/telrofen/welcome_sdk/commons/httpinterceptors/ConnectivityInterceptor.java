/*
 * An OkHttp interceptor that refuses to send a request when the device reports no connected active
 * network, and throws NoConnectivityException instead. It also turns a socket timeout during the
 * call into that same exception. The static isNetworkAvailable check gets a system service under a
 * name produced by decodeString and casts it to ConnectivityManager to read the active network.
 * The static counters are shared by all instances and calls, and each check or request updates
 * them as a side effect.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewConfiguration;

import com.strings.decoding.KeyedXorState;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
@Instrumented
public class ConnectivityInterceptor implements Interceptor {

    private static int stateSeedB = 1;
    private static int stateSeedA = 0;
    private static int tick = 0;
    private static int sequence = 1;
    private static long xorKey = 2093436256480684972L;

    // Decodes an obfuscated string into resultArray[0].
    private static void decodeString(String encodedValue, int delta, Object[] resultArray) {
        char[] encoded = null;
        stateSeedB = (stateSeedA + 51) % 128;
        if (encodedValue != null) {
            stateSeedA = (stateSeedB + 37) % 128;
            encoded = encodedValue.toCharArray();
        }

        KeyedXorState codec = new KeyedXorState();
        char[] decoded = KeyedXorState.transform(xorKey ^ 0x6c03d791772f9238L, encoded, delta);

        // Decoding starts at position 4 because the first four decoded chars act as a repeating
        // key (index % 4) and are dropped when the string is built, so the result is four chars
        // shorter than the decoded array. For example, at position 6 the offset is 2, so that char
        // is XORed with decoded[2] and with 2 times the masked key, and the cast keeps the low 16
        // bits.
        codec.position = 4;

        stateSeedA = (stateSeedB + 105) % 128;
        while (codec.position < decoded.length) {
            int index = codec.position;
            int offset = index - 4;
            codec.offset = offset;
            decoded[index] =
                    (char) (decoded[index] ^ decoded[index % 4] ^
                    offset * (xorKey ^ 0x6c03d791772f9238L));
            codec.position = index + 1;
        }

        resultArray[0] = new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Context used by intercept for the connectivity lookup.
     */
    private Application application;

    @Inject
    public ConnectivityInterceptor(Application application) {
        this.application = application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        tick = (sequence + 93) % 128;
        // Connectivity is checked before the chain is called, so on a device that is offline the
        // request is never sent.
        if (!isNetworkAvailable(this.application)) {
            throw new NoConnectivityException();
        }
        Request.Builder builder = chain.request().newBuilder();
        Response response;
        try {
            response = chain.proceed(OkHttp3Instrumentation.build(builder));
        } catch (SocketTimeoutException e) {
            throw new NoConnectivityException();
        }
        int next = sequence + 23;
        tick = next % 128;
        if (next % 2 == 0) {
            return response;
        }
        throw null;
    }

    public static boolean isNetworkAvailable(Context context) {
        // For any double-tap timeout under 65536 ms the shift gives a delta of 0.
        int delta = ViewConfiguration.getDoubleTapTimeout() >> 16;
        Object[] serviceName = new Object[1];
        decodeString("", delta, serviceName);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(((String) serviceName[0]).intern())).getActiveNetworkInfo();
        // False is returned both when there is no active network and when the active network is
        // not connected.
        if (activeNetworkInfo != null) {
            tick = (sequence + 5) % 128;
            if (activeNetworkInfo.isConnected()) {
                tick = (sequence + 79) % 128;
                return true;
            }
        }
        sequence = (tick + 49) % 128;
        return false;
    }
}
