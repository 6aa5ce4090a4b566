package com.telrofen.welcome_sdk.data.secure;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class EncryptionModule_ProvidesFieldEncryptorFactory implements Factory {
  // Obfuscation counters; some parities deliberately fail at runtime.
  private static int stateCounter = 1;

  private static int stateIndex;

  private final EncryptionModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SecureStrings> encryptHelperProvider;

  public EncryptionModule_ProvidesFieldEncryptorFactory(EncryptionModule module,
      Provider<Application> applicationProvider, Provider<SecureStrings> encryptHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.encryptHelperProvider = encryptHelperProvider;
  }

  public static EncryptionModule_ProvidesFieldEncryptorFactory create(EncryptionModule module,
      Provider<Application> applicationProvider, Provider<SecureStrings> encryptHelperProvider) {
    EncryptionModule_ProvidesFieldEncryptorFactory encryptionModule_ProvidesFieldEncryptorFactory = new EncryptionModule_ProvidesFieldEncryptorFactory(module, applicationProvider, encryptHelperProvider);
    int i = stateCounter + 33;
    stateIndex = i % 128;
    int i2 = i % 2;
    return encryptionModule_ProvidesFieldEncryptorFactory;
  }

  public static FieldEncryptor providesFieldEncryptor(EncryptionModule instance,
      Application application, SecureStrings encryptHelper) {
    int i = stateIndex + 49;
    stateCounter = i % 128;
    boolean isEven = false;
    if (i % 2 == 0) {
      isEven = true;
    }
    FieldEncryptor checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.providesFieldEncryptor(application, encryptHelper));
    if (isEven) {
      throw null;
    }
    return checkNotNullFromProvides;
  }

  public final FieldEncryptor createFieldEncryptor() {
    int i = stateCounter + 97;
    stateIndex = i % 128;
    if (i % 2 == 0) {
      return providesFieldEncryptor(this.module, this.applicationProvider.get(), this.encryptHelperProvider.get());
    }
    providesFieldEncryptor(this.module, this.applicationProvider.get(), this.encryptHelperProvider.get());
    throw null;
  }

  @Override
  public final Object get() {
    int i = stateIndex + 105;
    stateCounter = i % 128;
    int i1 = i % 2;
    FieldEncryptor createFieldEncryptor = createFieldEncryptor();
    int i2 = stateIndex + 125;
    stateCounter = i2 % 128;
    int i3 = i2 % 2;
    return createFieldEncryptor;
  }
}
