package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoConferencePresenter_Factory implements Factory {
  // Counters that only steer the branch checks below.
  private static int predicateSeed;

  private static int predicateState = 1;

  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<VideoConferenceContract.View> viewProvider;

  public VideoConferencePresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<VideoConferenceContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final Object get() {
    int step = predicateSeed + 85;
    predicateState = step % 128;
    if ((step % 2 == 0 ? 72 : 75) != 72) {
      VideoConferencePresenter presenter = createPresenter();
      int next = predicateSeed + 103;
      predicateState = next % 128;
      int parity = next % 2;
      return presenter;
    }
    createPresenter();
    throw null;
  }

  public static VideoConferencePresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<VideoConferenceContract.View> viewProvider) {
    VideoConferencePresenter_Factory videoConferencePresenter_Factory =
        new VideoConferencePresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
    int step = predicateSeed + 85;
    predicateState = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      return videoConferencePresenter_Factory;
    }
    int trap = 1 / 0;
    return videoConferencePresenter_Factory;
  }

  public static VideoConferencePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
      VideoConferenceContract.View view) {
    VideoConferencePresenter videoConferencePresenter = new VideoConferencePresenter(incodeWelcomeRepository, view);
    int step = predicateSeed + 123;
    predicateState = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      return videoConferencePresenter;
    }
    int trap = 46 / 0;
    return videoConferencePresenter;
  }

  public final VideoConferencePresenter createPresenter() {
    int step = predicateState + 69;
    predicateSeed = step % 128;
    if ((step % 2 != 0 ? 0 : 1) != 0) {
      return newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
    }
    newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
    throw null;
  }
}
