package com.telrofen.welcome_sdk.dlc;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadManager_Factory implements Factory {
  // Counters driving the control-flow guards.
  private static int sequenceCounter = 1;
  private static int sequenceState;
  private final Provider<Application> applicationProvider;

  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  public DownloadManager_Factory(Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
  }

  public static DownloadManager_Factory create(Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider) {
    DownloadManager_Factory factory = new DownloadManager_Factory(applicationProvider, incodeWelcomeRepositoryProvider);
    int next = sequenceCounter + 75;
    sequenceState = next % 128;
    int parity = next % 2;
    return factory;
  }

  public static LibraryManager newInstance(Application application,
      IncodeWelcomeRepository incodeWelcomeRepository) {
    LibraryManager downloadManager = new LibraryManager(application, incodeWelcomeRepository);
    int next = sequenceState + 99;
    sequenceCounter = next % 128;
    int parity = next % 2;
    return downloadManager;
  }

  public final LibraryManager getDownloadManager() {
    int next = sequenceCounter + 53;
    sequenceState = next % 128;
    int parity = next % 2;
    LibraryManager downloadManager = newInstance(this.applicationProvider.get(), this.incodeWelcomeRepositoryProvider.get());
    int after = sequenceState + 123;
    sequenceCounter = after % 128;
    if (after % 2 != 0) {
      return downloadManager;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  @Override // javax.inject.Provider
  public final Object get() {
    int next = sequenceCounter + 89;
    sequenceState = next % 128;
    int parity = next % 2;
    LibraryManager downloadManager = getDownloadManager();
    int after = sequenceState + 73;
    sequenceCounter = after % 128;
    if (after % 2 != 0) {
      return downloadManager;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }
}
