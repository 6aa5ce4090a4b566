/*
 * Builds a LibraryManager for the dependency graph. get() hands off to getDownloadManager(),
 * which resolves the Application and IncodeWelcomeRepository from their providers on every call
 * and passes them, with the module, to the static providesDownloadManager. That static method asks
 * the module for the instance and rejects a null result through
 * Preconditions.checkNotNullFromProvides. No instance is cached here, so each get() returns
 * whatever the module builds from freshly resolved provider values. Every method also advances the
 * two shared static counters.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.dlc.LibraryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadManagerModule_ProvidesDownloadManagerFactory implements Factory {
  // Counters driving the branch checks below; some parity states end in a throw.
  private static int flowCounter;

  private static int flowState = 1;

  /**
   * Module whose providesDownloadManager does the actual construction; it is stored once and
   * reused by every get().
   */
  private final DownloadManagerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  public DownloadManagerModule_ProvidesDownloadManagerFactory(DownloadManagerModule module,
      Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
  }

  @Override
  public final Object get() {
    int i = flowCounter + 3;
    // The modulo keeps the counter between 0 and 127; starting from flowCounter 0, this sets
    // flowState to 3.
    flowState = i % 128;
    int i1 = i % 2;
    LibraryManager manager = getDownloadManager();
    int i2 = flowState + 113;
    flowCounter = i2 % 128;
    if ((i2 % 2 != 0 ? 45 : 89) != 45) {
      return manager;
    }
    try {
      int i3 = 80 / 0;
      return manager;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Wiring entry point: the providers are only stored here, not resolved, so nothing is created
   * until get() is called.
   */
  public static DownloadManagerModule_ProvidesDownloadManagerFactory create(DownloadManagerModule module, Provider<Application> applicationProvider, Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider) {
    DownloadManagerModule_ProvidesDownloadManagerFactory factory = new DownloadManagerModule_ProvidesDownloadManagerFactory(module, applicationProvider, incodeWelcomeRepositoryProvider);
    int i = flowCounter + 69;
    flowState = i % 128;
    if ((i % 2 == 0 ? 72 : 70) == 70) {
      return factory;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static LibraryManager providesDownloadManager(DownloadManagerModule instance, Application application, IncodeWelcomeRepository incodeWelcomeRepository) {
    int i = flowState + 79;
    flowCounter = i % 128;
    int i1 = i % 2;
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null LibraryManager from this path.
    LibraryManager manager = Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(application, incodeWelcomeRepository));
    int i2 = flowCounter + 9;
    flowState = i2 % 128;
    int i3 = i2 % 2;
    return manager;
  }

  public final LibraryManager getDownloadManager() {
    int i = flowState + 51;
    flowCounter = i % 128;
    if ((i % 2 != 0 ? 0 : 1) == 1) {
      // Both providers are queried on each call rather than in the constructor, so their values
      // are looked up at retrieval time.
      LibraryManager manager = providesDownloadManager(this.module, this.applicationProvider.get(), this.incodeWelcomeRepositoryProvider.get());
      int i1 = flowCounter + 9;
      flowState = i1 % 128;
      int i2 = i1 % 2;
      return manager;
    }
    providesDownloadManager(this.module, this.applicationProvider.get(), this.incodeWelcomeRepositoryProvider.get());
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

}
