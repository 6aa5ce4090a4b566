package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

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
public final class LocalDataSource_Factory implements Factory {

  private static int stateB;

  private static int stateA = 1;
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WelcomeDatabase> databaseProvider;

  public LocalDataSource_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  public static LocalDataSource_Factory create(Provider<Application> applicationProvider,
                                               Provider<SharedPreferences> sharedPreferencesProvider,
                                               Provider<WelcomeDatabase> databaseProvider) {
    LocalDataSource_Factory localDataSource_Factory = new LocalDataSource_Factory(applicationProvider, sharedPreferencesProvider, databaseProvider);
    // Running counters; the returned value does not depend on them.
    int i = stateB + 87;
    stateA = i % 128;
    int i1 = i % 2;
    return localDataSource_Factory;
  }

  public static LocalDataSource newInstance(Application application,
                                            SharedPreferences sharedPreferences, WelcomeDatabase database) {
    LocalDataSource localDataSource = new LocalDataSource(application, sharedPreferences, database);
    int i = stateA + 29;
    stateB = i % 128;
    int i1 = i % 2;
    return localDataSource;
  }

  public final LocalDataSource getLocalDataSource() {
    int i = stateA + 51;
    stateB = i % 128;
    int i1 = i % 2;
    LocalDataSource localDataSource = newInstance(applicationProvider.get(), sharedPreferencesProvider.get(),
        databaseProvider.get());
    int i2 = stateA + 61;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    return localDataSource;
  }

  @Override
  public final Object get() {
    int i = stateA + 123;
    stateB = i % 128;
    int i1 = i % 2;
    LocalDataSource localDataSource = getLocalDataSource();
    int i2 = stateA + 55;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    return localDataSource;
  }
}
