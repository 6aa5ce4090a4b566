/*
 * Builds CustomWatchlistPresenter instances from a repository provider and a view provider. get
 * resolves both providers and passes the results to newInstance, which calls the constructor.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomWatchlistPresenter_Factory implements Factory<CustomWatchlistPresenter> {
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  // Any provider of the view works here, for instance one that forwards to a module method.
  private final Provider<CustomWatchlistContract.View> viewProvider;

  public CustomWatchlistPresenter_Factory(Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<CustomWatchlistContract.View> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CustomWatchlistPresenter get() {
    // Resolves the repository before the view, and returns a new presenter on each call, since
    // this factory caches nothing itself.
    return newInstance(repositoryProvider.get(), viewProvider.get());
  }

  public static CustomWatchlistPresenter_Factory create(
      Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<CustomWatchlistContract.View> viewProvider) {
    return new CustomWatchlistPresenter_Factory(repositoryProvider, viewProvider);
  }

  // Static constructor path that needs no factory instance; both arguments reach the presenter's
  // constructor unchanged.
  public static CustomWatchlistPresenter newInstance(IncodeWelcomeRepository repository,
      CustomWatchlistContract.View view) {
    return new CustomWatchlistPresenter(repository, view);
  }
}
