/*
 * Creates WallpaperViewModel objects on request: get() takes a Context from the stored provider
 * and passes it to newInstance, which calls the constructor, so each call yields a new view model.
 */
package com.renririo.customicon.ui.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperViewModel_Factory implements Factory<WallpaperViewModel> {
  private final Provider<Context> contextProvider;

  public WallpaperViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WallpaperViewModel get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly; it only wraps the new expression.
   */
  public static WallpaperViewModel_Factory create(Provider<Context> contextProvider) {
    return new WallpaperViewModel_Factory(contextProvider);
  }

  public static WallpaperViewModel newInstance(Context context) {
    return new WallpaperViewModel(context);
  }
}
