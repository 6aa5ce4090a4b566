/*
 * Builds the SDK's HTTP stack for Dagger. createHttpClientBuilder assembles the shared OkHttp
 * builder: an optional logging interceptor, TLS settings from an optional SSLConfig, four
 * interceptors and 30-second timeouts. From that builder, one client also gets SSL pinning for
 * SdkConfig.baseUrl and the other does not. Each client backs its own Retrofit instance with an
 * RxJava 2 call adapter. Download progress goes from DownloadProgressInterceptor's callback to a
 * singleton PublishSubject as a percentage, so subscribers of that subject see progress for every
 * download made through either client.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.codec.state.DecodeCursor;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.SdkConfig;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ApiKeyInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;
import com.telrofen.welcome_sdk.data.remote.api.LoggingInterceptorFactory;

import dagger.Provides;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Dagger2 Module which provides OkHttpClient and Retrofit instances.
 */
@dagger.Module(includes = LocalModule.class)
public class NetworkModule {

  /**
   * Seconds, applied alike to the connect, read and write timeouts in createHttpClientBuilder.
   */
  private static final int DEFAULT_TIMEOUT = 30;

  /**
   * State read only by decodeString: the character table, whose entries are XOR-unmasked before
   * use, and the two flags that pick which input it reads.
   */
  private static char[] decodeTable = {};
  /**
   * With both flags true, decodeString always takes the byte-input branch and never reaches the
   * char or int branches.
   */
  private static boolean useCharInput = true;
  private static boolean useByteInput = true;
  private static int decodeKey = -1916633729;

  /**
   * Exposed to the graph by provideSSLConfig; when the injected config is null,
   * createHttpClientBuilder keeps OkHttp's default socket factory and connection specs.
   */
  @Nullable
  private IncodeWelcome.SSLConfig mSSLConfig;
  /**
   * Gates the logging interceptor, which is added before every other interceptor when set.
   */
  boolean loggingEnabled;

  public NetworkModule(@Nullable IncodeWelcome.SSLConfig SSLConfig, boolean loggingEnabled) {
    mSSLConfig = SSLConfig;
    this.loggingEnabled = loggingEnabled;
  }

  // Decodes an obfuscated string from one of its encoded forms and stores it in result[0].
  private static void decodeString(int[] codes, String charInput, int offset, String byteInput, Object[] result) {
    try {
      byte[] bytes = byteInput != null ? byteInput.getBytes("") : null;
      char[] chars = charInput != null ? charInput.toCharArray() : null;
      DecodeCursor cursor = new DecodeCursor();
      char[] table = decodeTable;
      if (table != null) {
        int length = table.length;
        char[] unmasked = new char[length];
        for (int k = 0; k < length; k++) {
          // The XOR with a long yields a long, which is narrowed through int to char, keeping only
          // the low 16 bits of each entry.
          unmasked[k] = (char) (int) (table[k] ^ 0x6168cde68dc27de5L);
        }
        table = unmasked;
      }
      int key = (int) (0x6168cde68dc27de5L ^ decodeKey);
      if (useByteInput) {
        // The cursor carries both the loop bound and the position, and the branch returns as soon
        // as its string is stored in result[0].
        char[] decoded = new char[cursor.length = bytes.length];
        cursor.index = 0;
        while (cursor.index < cursor.length) {
          // Input is read from its last element backwards, so the output reverses the input order;
          // this branch adds the offset to the table index, while the other two subtract it.
          decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - key);
          cursor.index++;
        }
        result[0] = new String(decoded);
        return;
      }
      if (useCharInput) {
        char[] decoded = new char[cursor.length = chars.length];
        cursor.index = 0;
        while (cursor.index < cursor.length) {
          decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - key);
          cursor.index++;
        }
        result[0] = new String(decoded);
        return;
      }
      // Reached only when both flags are false, using the int codes with the same reversed,
      // offset-shifted lookup.
      char[] decoded = new char[cursor.length = codes.length];
      cursor.index = 0;
      while (cursor.index < cursor.length) {
        decoded[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - key);
        cursor.index++;
      }
      result[0] = new String(decoded);
    } catch (Throwable throwable) {
      // Any failure, such as an index outside the table, propagates unchanged as an unchecked
      // throw.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * One subject is shared by the progress interceptor, which publishes to it, and any subscribers,
   * which read from it.
   */
  @Provides @Singleton PublishSubject<DownloadProgress> providesDownloadProgressBus() {
    return PublishSubject.create();
  }

  @Provides @Singleton
  DownloadProgressInterceptor providesDownloadProgressInterceptor(PublishSubject<DownloadProgress> progressSubject) {
    return new DownloadProgressInterceptor((id, bytesRead, totalBytes, done) -> {
      // When nobody is subscribed, no DownloadProgress is created at all.
      if (!progressSubject.hasObservers()) {
        return;
      }
      // For example, 512 of 2048 bytes gives 25. With totalBytes 0, the float division gives NaN
      // (0 read) or Infinity, which Math.round turns into 0 or Integer.MAX_VALUE.
      int progress = Math.round(bytesRead * 100.0F / totalBytes);
      progressSubject.onNext(new DownloadProgress(id, progress));
    });
  }

  @Provides @Singleton HttpLoggingInterceptor provideLoggingInterceptor() {
    return LoggingInterceptorFactory.createLoggingInterceptor();
  }

  @Provides @Singleton @Named("securedOkHttpClient")
  OkHttpClient provideSecuredOkHttpClient(DownloadProgressInterceptor progressInterceptor,
                                          E2EEInterceptor headerInterceptor,
                                          HttpLoggingInterceptor loggingInterceptor,
                                          ApiKeyInterceptor logoutInterceptor,
                                          ConnectivityInterceptor userAgentInterceptor,
                                          @Nullable IncodeWelcome.SSLConfig sslConfig,
                                          SSLPinningInterceptor requestIdInterceptor) {
    OkHttpClient.Builder httpClient = createHttpClientBuilder(progressInterceptor,
        headerInterceptor, loggingInterceptor, logoutInterceptor, userAgentInterceptor, sslConfig);
    // Added after createHttpClientBuilder's interceptors, so it runs last in OkHttp's add-order
    // chain.
    httpClient.addInterceptor(requestIdInterceptor);
    // Pinning is set on this builder only, before build, so the unsecured client built from a
    // separate builder is unaffected.
    NetworkUtils.enableSSLPinning(httpClient, SdkConfig.baseUrl);
    return httpClient.build();
  }

  @Provides @Singleton @Named("unsecuredOkHttpClient")
  OkHttpClient provideUnsecuredOkHttpClient(DownloadProgressInterceptor progressInterceptor,
                                            E2EEInterceptor headerInterceptor,
                                            HttpLoggingInterceptor loggingInterceptor,
                                            ApiKeyInterceptor logoutInterceptor,
                                            ConnectivityInterceptor userAgentInterceptor,
                                            @Nullable IncodeWelcome.SSLConfig sslConfig,
                                            SSLPinningInterceptor requestIdInterceptor) {
    // This is the same chain as the secured client, minus the NetworkUtils.enableSSLPinning step.
    OkHttpClient.Builder httpClient = createHttpClientBuilder(progressInterceptor,
        headerInterceptor, loggingInterceptor, logoutInterceptor, userAgentInterceptor, sslConfig);
    httpClient.addInterceptor(requestIdInterceptor);
    return httpClient.build();
  }

  @Provides @Singleton @Named("securedRetrofit")
  Retrofit provideSecuredRetrofit(@Named("securedOkHttpClient") OkHttpClient okHttpClient) {
    // SdkConfig.baseUrl is read once, when this singleton is first provided; a later change does
    // not reach the built Retrofit.
    return createRetrofit(okHttpClient, SdkConfig.baseUrl);
  }

  @Provides @Singleton @Named("unsecuredRetrofit")
  Retrofit provideUnsecuredRetrofit(@Named("unsecuredOkHttpClient") OkHttpClient okHttpClient) {
    return createRetrofit(okHttpClient, SdkConfig.baseUrl);
  }

  /**
   * Each call returns a fresh builder, so the two clients share interceptor instances but not
   * interceptor lists. The resulting order is: logging (if enabled), userAgentInterceptor,
   * logoutInterceptor, headerInterceptor, progressInterceptor.
   */
  OkHttpClient.Builder createHttpClientBuilder(DownloadProgressInterceptor progressInterceptor,
                                               E2EEInterceptor headerInterceptor,
                                               HttpLoggingInterceptor loggingInterceptor,
                                               ApiKeyInterceptor logoutInterceptor,
                                               ConnectivityInterceptor userAgentInterceptor,
                                               @Nullable IncodeWelcome.SSLConfig sslConfig) {
    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    if (loggingEnabled)
      httpClient.addInterceptor(loggingInterceptor);
    // A non-null config replaces the socket factory, trust manager and connection specs together;
    // both branches first write a debug log.
    if (sslConfig != null) {
      Object[] tag = new Object[1];
      decodeString(null, null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), "", tag);
      Object[] message = new Object[1];
      decodeString(null, null, 126 - TextUtils.indexOf("", '0', 0), "", message);
      // The log tag and message are whatever decodeString stored, interned before logging.
      Log.d(((String) tag[0]).intern(), ((String) message[0]).intern());
      httpClient.sslSocketFactory(sslConfig.getSslSocketFactory(), sslConfig.getTrustManager())
          .connectionSpecs(sslConfig.getConnectionSpecs());
    } else {
      Object[] tag = new Object[1];
      decodeString(null, null, 127 - (ViewConfiguration.getScrollBarSize() >> 8), "", tag);
      Object[] message = new Object[1];
      decodeString(null, null, View.MeasureSpec.getSize(0) + 127, "", message);
      Log.d(((String) tag[0]).intern(), ((String) message[0]).intern());
    }
    return httpClient.addInterceptor(userAgentInterceptor)
        .addInterceptor(logoutInterceptor)
        .addInterceptor(headerInterceptor)
        .addInterceptor(progressInterceptor)
        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
  }

  @Provides @Singleton @Nullable IncodeWelcome.SSLConfig provideSSLConfig() {
    return mSSLConfig;
  }

  @NonNull private Retrofit createRetrofit(OkHttpClient httpClient, String baseUrl) {
    return new Retrofit.Builder().baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(httpClient)
        .build();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the erased T lets a checked exception escape undeclared; the RuntimeException
    // return type lets callers write throw sneakyThrow(...) so the compiler sees the path end.
    throw (T) thrown;
  }
}
