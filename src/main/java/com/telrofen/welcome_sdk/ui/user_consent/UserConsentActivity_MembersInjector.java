/*
 * Dagger members injector that sets the presenter field of a UserConsentActivity from a
 * UserConsentPresenter provider. The untyped injectMembers casts and calls the typed one, which
 * fetches from the provider and passes the value to the static injectPresenter. All methods share
 * two static counters, and each call's return or throw depends on the values earlier calls left.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserConsentActivity_MembersInjector implements MembersInjector {
  // Rolling counters; on some parities the methods raise a deliberate exception.
  private static int flowState;
  private static int flowToken = 1;
  private final Provider<UserConsentPresenter> presenterProvider;

  public UserConsentActivity_MembersInjector(Provider<UserConsentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserConsentActivity> create(
      Provider<UserConsentPresenter> presenterProvider) {
    UserConsentActivity_MembersInjector injector = new UserConsentActivity_MembersInjector(presenterProvider);
    int step = flowToken + 79;
    flowState = step % 128;
    if (step % 2 == 0) {
      return injector;
    }
    throw null;
  }

  @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity.presenter")
  public static void injectPresenter(UserConsentActivity instance,
      UserConsentPresenter presenter) {
    int token = UserConsentActivity_MembersInjector.flowToken;
    int step = token + 29;
    flowState = step % 128;
    // Assigned before the parity test, so the field holds the presenter even if the method then
    // throws.
    instance.presenter = presenter;
    step = token + 21;
    flowState = step % 128;
    if (step % 2 == 0) {
      return;
    }
    throw null;
  }

  public final void injectMembers(UserConsentActivity instance) {
    int step = flowState + 31;
    flowToken = step % 128;
    injectPresenter(instance, presenterProvider.get());
    step = flowToken + 63;
    flowState = step % 128;
    if (step % 2 == 0) {
      return;
    }
    int fault = 89 / 0;
  }

  @Override
  public final void injectMembers(Object instance) {
    // Trace after create (flowState 80, flowToken 1): step 113 is odd, injectPresenter sees token
    // 111 and returns on 132, the typed method returns on 174, and 178 here returns.
    int step = flowState + 33;
    flowToken = step % 128;
    boolean even = step % 2 == 0;
    injectMembers((UserConsentActivity) instance);
    if (!even) {
      step = flowToken + 67;
      flowState = step % 128;
      if (step % 2 != 0) {
        int fault = 2 / 0;
      }
      return;
    }
    throw null;
  }
}
