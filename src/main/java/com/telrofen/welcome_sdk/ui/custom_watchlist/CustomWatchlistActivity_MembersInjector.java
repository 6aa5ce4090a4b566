/*
 * Fills the presenter field of a CustomWatchlistActivity after the activity already exists. create
 * wraps a presenter provider. injectMembers asks that provider for a presenter on each call and
 * hands the result to the static injectPresenter, which assigns the field.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomWatchlistActivity_MembersInjector implements MembersInjector<CustomWatchlistActivity> {
  // Consulted once per injectMembers call, so whether activities share a presenter depends on the
  // provider's scoping.
  private final Provider<CustomWatchlistPresenter> presenterProvider;

  public CustomWatchlistActivity_MembersInjector(
      Provider<CustomWatchlistPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomWatchlistActivity> create(
      Provider<CustomWatchlistPresenter> presenterProvider) {
    return new CustomWatchlistActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomWatchlistActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistActivity.presenter")
  public static void injectPresenter(CustomWatchlistActivity instance,
      CustomWatchlistPresenter presenter) {
    // Assigns the field directly, so presenter must stay visible to this package; the annotation
    // above names the exact field targeted.
    instance.presenter = presenter;
  }
}
