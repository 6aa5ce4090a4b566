package com.telrofen.welcome_sdk.data.secure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EncryptionModule_ProvidesEncryptHelperFactory implements Factory {
  // Obfuscation counters; some parities deliberately fail at runtime.
  private static int stateIndex;

  private static int stateCounter = 1;

  private final EncryptionModule module;

  public EncryptionModule_ProvidesEncryptHelperFactory(EncryptionModule module) {
    this.module = module;
  }

  public static EncryptionModule_ProvidesEncryptHelperFactory create(EncryptionModule module) {
    EncryptionModule_ProvidesEncryptHelperFactory encryptionModule_ProvidesEncryptHelperFactory = new EncryptionModule_ProvidesEncryptHelperFactory(module);
    int i = stateCounter + 41;
    stateIndex = i % 128;
    if ((i % 2 != 0 ? (char) 4 : (char) 17) != 4) {
      return encryptionModule_ProvidesEncryptHelperFactory;
    }
    throw null;
  }

  public static SecureStrings providesEncryptHelper(EncryptionModule instance) {
    int i = stateCounter + 11;
    stateIndex = i % 128;
    int i1 = i % 2;
    SecureStrings encryptHelper = Preconditions.checkNotNullFromProvides(instance.providesEncryptHelper());
    int i2 = stateIndex + 13;
    stateCounter = i2 % 128;
    int i3 = i2 % 2;
    return encryptHelper;
  }

  public final SecureStrings createEncryptHelper() {
    int i = stateIndex + 47;
    stateCounter = i % 128;
    int i1 = i % 2;
    SecureStrings encryptHelper = providesEncryptHelper(this.module);
    int i2 = stateCounter + 35;
    stateIndex = i2 % 128;
    if ((i2 % 2 != 0 ? (char) 2 : '3') != 2) {
      return encryptHelper;
    }
    throw null;
  }

  @Override
  public final Object get() {
    int i = stateIndex + 119;
    stateCounter = i % 128;
    int i1 = i % 2;
    SecureStrings createEncryptHelper = createEncryptHelper();
    int i2 = stateIndex + 103;
    stateCounter = i2 % 128;
    if (i2 % 2 != 0) {
      return createEncryptHelper;
    }
    int i3 = 62 / 0;
    return createEncryptHelper;
  }
}
