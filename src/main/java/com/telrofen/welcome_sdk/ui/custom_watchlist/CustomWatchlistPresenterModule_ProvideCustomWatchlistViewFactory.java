/*
 * Supplies the CustomWatchlistContract.View binding by delegating to the module instance it was
 * built with. Both get and the static helper end in the module's provideCustomWatchlistView.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory implements Factory<CustomWatchlistContract.View> {
  // Kept for the factory's lifetime; every get call goes back to this same module.
  private final CustomWatchlistPresenterModule module;

  public CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(
      CustomWatchlistPresenterModule module) {
    this.module = module;
  }

  @Override
  public CustomWatchlistContract.View get() {
    return provideCustomWatchlistView(module);
  }

  public static CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory create(
      CustomWatchlistPresenterModule module) {
    return new CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(module);
  }

  public static CustomWatchlistContract.View provideCustomWatchlistView(
      CustomWatchlistPresenterModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing view fails at
    // provision time instead of being passed onward as null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomWatchlistView());
  }
}
