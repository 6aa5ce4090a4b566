package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoStreamingManager_Factory implements Factory {
  // Call counters, updated on every factory call.
  private static int offset;
  private static int index = 1;
  private final Provider<Application> applicationProvider;

  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  public VideoStreamingManager_Factory(Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    int i = offset + 21;
    index = i % 128;
    if (i % 2 != 0) {
      return createInstance();
    }
    createInstance();
    throw null;
  }

  public static VideoStreamingManager_Factory create(Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    VideoStreamingManager_Factory factory =
        new VideoStreamingManager_Factory(applicationProvider, repositoryProvider);
    int i = offset + 69;
    index = i % 128;
    int i1 = i % 2;
    return factory;
  }

  public static VideoStreamingManager newInstance(Application application,
      IncodeWelcomeRepository repository) {
    VideoStreamingManager manager = new VideoStreamingManager(application, repository);
    int i = index + 35;
    offset = i % 128;
    int i1 = i % 2;
    return manager;
  }

  public final VideoStreamingManager createInstance() {
    int i = offset + 53;
    index = i % 128;
    int i1 = i % 2;
    VideoStreamingManager manager = newInstance(applicationProvider.get(),
        repositoryProvider.get());
    int i2 = offset + 107;
    index = i2 % 128;
    int i3 = i2 % 2;
    return manager;
  }
}
