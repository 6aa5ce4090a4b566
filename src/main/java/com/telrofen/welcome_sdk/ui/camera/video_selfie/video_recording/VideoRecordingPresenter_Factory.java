/*
 * Builds VideoRecordingPresenter instances for Dagger from five providers: the repository, an
 * Observable of IdCaptureKitAndroid, the selfie face detector, the recording view and
 * RecogManager. get pulls one value from each provider on every call and passes them to
 * newInstance, which calls the presenter constructor with the same argument order. No presenter is
 * cached here, so each get builds a new one, and whether the dependencies are shared depends on
 * how their providers are scoped.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoRecordingPresenter_Factory implements Factory<VideoRecordingPresenter> {
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  /**
   * This provider hands over the Observable stream itself rather than a resolved
   * IdCaptureKitAndroid, so building the presenter does not wait for a kit value to be emitted.
   */
  private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;

  private final Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider;

  private final Provider<VideoRecordingContract.View> viewProvider;

  private final Provider<RecogManager> recogManagerProvider;

  public VideoRecordingPresenter_Factory(
      Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider,
      Provider<VideoRecordingContract.View> viewProvider,
      Provider<RecogManager> recogManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
    this.selfieFaceDetectorProvider = selfieFaceDetectorProvider;
    this.viewProvider = viewProvider;
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public VideoRecordingPresenter get() {
    // Every provider is read afresh on each call, and the values are passed in the constructor's
    // own order.
    return newInstance(repositoryProvider.get(), idCaptureKitAndroidObservableProvider.get(), selfieFaceDetectorProvider.get(), viewProvider.get(), recogManagerProvider.get());
  }

  public static VideoRecordingPresenter_Factory create(
      Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider,
      Provider<VideoRecordingContract.View> viewProvider,
      Provider<RecogManager> recogManagerProvider) {
    return new VideoRecordingPresenter_Factory(repositoryProvider, idCaptureKitAndroidObservableProvider, selfieFaceDetectorProvider, viewProvider, recogManagerProvider);
  }

  /**
   * newInstance takes ready values, so a caller that already holds all five dependencies can build
   * a presenter without any providers. Its argument order must match the VideoRecordingPresenter
   * constructor.
   */
  public static VideoRecordingPresenter newInstance(IncodeWelcomeRepository repository,
      Observable<IdCaptureKitAndroid> idCaptureKitAndroidObservable,
      IncodeSelfieFaceDetector selfieFaceDetector, VideoRecordingContract.View view,
      RecogManager recogManager) {
    return new VideoRecordingPresenter(repository, idCaptureKitAndroidObservable, selfieFaceDetector, view, recogManager);
  }
}
