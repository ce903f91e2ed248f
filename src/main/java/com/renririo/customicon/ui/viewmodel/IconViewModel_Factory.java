/*
 * Creates IconViewModel objects on request: get() takes one IconRepository and one Context from
 * the stored providers and hands them to newInstance, which calls the constructor, so each call
 * returns a new view model.
 */
package com.renririo.customicon.ui.viewmodel;

import android.content.Context;

import com.renririo.customicon.data.repository.IconRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconViewModel_Factory implements Factory<IconViewModel> {
  private final Provider<IconRepository> iconRepositoryProvider;

  private final Provider<Context> contextProvider;

  public IconViewModel_Factory(Provider<IconRepository> iconRepositoryProvider,
      Provider<Context> contextProvider) {
    this.iconRepositoryProvider = iconRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The providers are asked again on every call, so whether the repository and context are shared
   * depends on how their bindings are scoped.
   */
  @Override
  public IconViewModel get() {
    return newInstance(iconRepositoryProvider.get(), contextProvider.get());
  }

  public static IconViewModel_Factory create(
      Provider<IconRepository> iconRepositoryProvider, Provider<Context> contextProvider) {
    return new IconViewModel_Factory(iconRepositoryProvider, contextProvider);
  }

  public static IconViewModel newInstance(IconRepository iconRepository, Context context) {
    return new IconViewModel(iconRepository, context);
  }
}
