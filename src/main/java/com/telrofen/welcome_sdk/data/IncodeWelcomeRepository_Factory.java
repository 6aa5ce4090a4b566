package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class IncodeWelcomeRepository_Factory implements Factory {
  private static int stateA = 1;

  private static int stateB;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public IncodeWelcomeRepository_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static IncodeWelcomeRepository_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    IncodeWelcomeRepository_Factory factory = new IncodeWelcomeRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
    // Running counters; the returned value does not depend on them.
    int i = stateB + 125;
    stateA = i % 128;
    int j = i % 2;
    return factory;
  }

  public static IncodeWelcomeRepository newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    IncodeWelcomeRepository incodewelcomerepository1 = new IncodeWelcomeRepository(localDataSource, remoteDataSource);
    int i = stateA + 99;
    stateB = i % 128;
    int j = i % 2;
    return incodewelcomerepository1;
  }

  public final IncodeWelcomeRepository getRepository() {
    int i = stateB + 39;
    stateA = i % 128;
    int j = i % 2;
    IncodeWelcomeRepository repository = newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
    int i2 = stateB + 101;
    stateA = i2 % 128;
    int j2 = i2 % 2;
    return repository;
  }

  @Override
  public final Object get() {
    int i = stateA + 113;
    stateB = i % 128;
    if ((i % 2 != 0 ? 8 : 32) != 8) {
      IncodeWelcomeRepository repository = getRepository();
      int i1 = stateB + 11;
      stateA = i1 % 128;
      if ((i1 % 2 == 0 ? 1 : 0) != 1) {
        return repository;
      }
      throw null;
    }
    getRepository();
    throw null;
  }
}
