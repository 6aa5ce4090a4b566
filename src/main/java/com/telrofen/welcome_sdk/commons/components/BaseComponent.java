/*
 * Declares the Dagger singleton component that hands out the SDK's shared objects from the four
 * listed modules. Each method is a provision method. Dagger generates the implementation and
 * resolves each return type from those modules, and any binding marked @Singleton is held once per
 * component instance.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import dagger.Component;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {ApplicationModule.class, NetworkModule.class, FaceDetectorModule.class, FaceRecogModule.class})
public interface BaseComponent {

  // The qualifier must match the @Named name on a module provider, or Dagger fails at compile
  // time. It keeps the two Retrofit bindings apart.
  @Named("securedRetrofit")
  Retrofit getRetrofitApi();

  @Named("unsecuredRetrofit")
  Retrofit getRetrofitApiUnsecure();

  BarcodeDetector getBarcodeDetector();
  IncodeIdFaceDetector getIdFaceDetector();
  IncodeSelfieFaceDetector getSelfieFaceDetector();

  RecogManager getRecogManager();
  Observable<RecogManager> getObservableRecogManager();
  // A PublishSubject passes to subscribers only the progress events sent after they subscribe.
  PublishSubject<DownloadProgress> getDownloadProgressBus();

  SharedPreferences getSharedPreferences();

  WelcomeDatabase getDatabase();
  DelayedOnboardingDatabase getDelayedOnboardingDatabase();

  Application getApplication();
}
