/*
 * Lazily builds one shared client holding two Retrofit proxies of the health-check interface. Each
 * proxy runs on its own OkHttp client with 30-second timeouts, optional logging, and
 * NetworkUtils.enableSSLPinning applied for the base URL. Both getInstance overloads share that
 * instance, so the first call fixes the URL and the logging choice. validateClientId sends the
 * caller's key on the queue proxy, with a version header built by decode. Static counters,
 * rewritten on most calls, pick branches by their parity.
 */
package com.telrofen.welcome_sdk;

import com.codec.state.CharDecodeState;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class QueueServiceClient {

    /**
     * decodeStepCount is only read, so it keeps its default 0; decodeStepState is recomputed from
     * it before each branch in decode.
     */
    private static int decodeStepCount;
    private static int decodeStepState = 1;
    /**
     * Each counter is set from the other plus a constant, modulo 128, so both stay in 0 to 127;
     * their parity selects branches.
     */
    private static int stepState = 1;
    private static QueueServiceClient instance = null;
    private final QueueService queueApi;
    private final QueueService welcomeApi;
    private static int stepCount = 0;
    private static long decodeKey = -2696161387121219472L;

    private QueueServiceClient(String baseUrl, boolean verbose) {
        OkHttpClient.Builder clientBuilder = createClientBuilder(verbose);

        NetworkUtils.enableSSLPinning(clientBuilder, baseUrl);
        OkHttpClient client = clientBuilder.build();

        Retrofit welcome = buildRetrofit(baseUrl, client);
        welcomeApi = welcome.create(QueueService.class);

        // A second builder gives queueApi its own OkHttpClient rather than sharing the first.
        OkHttpClient.Builder queueBuilder = createClientBuilder(verbose);
        NetworkUtils.enableSSLPinning(queueBuilder, baseUrl);
        Retrofit queue = buildRetrofit(baseUrl, queueBuilder.build());
        queueApi = queue.create(QueueService.class);
    }

    /**
     * Later calls return the existing client and ignore baseUrl. On a first call from the initial
     * counters, stepState is 37, which is odd, so the client is built with logging on.
     */
    public static QueueServiceClient getInstance(String baseUrl) {
        stepState = (stepCount + 37) % 128;
        if (!((stepState % 2 == 0))) {
            if (instance == null) {
                instance = new QueueServiceClient(baseUrl, true);
                stepCount = (stepState + 49) % 128;
                boolean bool = stepCount % 2 == 0;
            }

            return instance;
        } else {
            Object obj = null;
            obj.hashCode();
            return null;
        }
    }

    /**
     * Shares the instance with the other overload, so verbose only matters on the call that
     * creates it.
     */
    public static QueueServiceClient getInstance(String baseUrl, boolean verbose) {
        stepState = (stepCount + 107) % 128;
        boolean bool = stepState % 2 == 0;
        if (instance == null) {
            instance = new QueueServiceClient(baseUrl, verbose);
            stepState = (stepCount + 97) % 128;
            boolean bool1 = stepState % 2 == 0;
        }

        // From the initial counters, a first call leaves stepCount at 74, so stepState becomes 49,
        // which is odd, and the instance is returned.
        stepState = (stepCount + 103) % 128;
        if ((stepState % 2 == 0 ? 3 : 58) != 3) {
            return instance;
        } else {
            int quotient = 43 / 0;
            return instance;
        }
    }

    private static OkHttpClient.Builder createClientBuilder(boolean verbose) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // Only verbose builders get the logging interceptor. With stepState at 37, stepCount
        // becomes 120, which is even, so the branch that only adds the interceptor runs.
        if (verbose) {
            stepCount = (stepState + 83) % 128;
            if (!(stepCount % 2 == 0)) {

                clientBuilder.addInterceptor(com.telrofen.welcome_sdk.data.remote.api.LoggingInterceptorFactory.createLoggingInterceptor());
                Object obj = null;
                obj.hashCode();
            } else {
                clientBuilder.addInterceptor(com.telrofen.welcome_sdk.data.remote.api.LoggingInterceptorFactory.createLoggingInterceptor());
            }

        }

        // With stepState 37 this gives 64, which is even, so the test yields 'K' and the builder
        // is returned.
        stepCount = (stepState + 27) % 128;
        if ((stepCount % 2 == 0 ? 'K' : '<') != '<') {

            return clientBuilder;
        } else {
            Object obj = null;
            obj.hashCode();
            return null;
        }
    }

    private static Retrofit buildRetrofit(String baseUrl, OkHttpClient client) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        stepCount = (stepState + 95) % 128;
        boolean bool = stepCount % 2 == 0;

        return retrofit;
    }

    // Decodes an encoded string into out[0], mixing each character with its index and the given key.
    private static void decode(String encoded, int key, Object[] out) {
        decodeStepState = (decodeStepCount + 43) % 128;
        if (decodeStepState % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        CharDecodeState state = new CharDecodeState();
        state.key = key;
        long[] values = new long[chars.length];
        state.index = 0;
        while (state.index < chars.length) {
            // Because decodeStepCount stays 0, this is 119 on every pass, which is odd, so the XOR
            // branch runs and the index advances by one.
            decodeStepState = (decodeStepCount + 119) % 128;
            if (decodeStepState % 2 == 0) {
                values[state.index] = (chars[state.index] - ((long) state.index & state.key)) - (decodeKey % 4205029632926841662L);
                state.index >>= 1;
            } else {
                values[state.index] = (((long) state.index * state.key) ^ chars[state.index]) ^ (decodeKey ^ 4205029632926841662L);
                state.index++;
            }
        }
        char[] result = new char[values.length];
        state.index = 0;
        while (state.index < chars.length) {
            result[state.index] = (char) values[state.index];
            state.index++;
        }
        // The caller must supply an array with at least one slot.
        out[0] = new String(result);
    }

    public final Observable<ResponseBody> validateClientId(String apiKey) {
        stepState = (stepCount + 107) % 128;
        boolean bool = stepState % 2 == 0;
        QueueService queueService = queueApi;
        // getThreadPriority(0) reads the calling thread's priority, -20 to 19. Adding 20 and
        // shifting right by 6 gives 0, so key is 20173.
        int key = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20173;
        Object[] decoded = new Object[1];
        decode("\u937f\uddad\u0ee4", key, decoded);
        // The decoded text is interned and sent as the api-version header alongside the caller's
        // key.
        Observable<ResponseBody> observable = queueService.validateClientId(apiKey, ((String) decoded[0]).intern());
        stepCount = (stepState + 37) % 128;
        boolean bool1 = stepCount % 2 == 0;
        return observable;
    }
}
