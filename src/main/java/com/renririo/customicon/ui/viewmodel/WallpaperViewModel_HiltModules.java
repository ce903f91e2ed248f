/*
 * Registers WallpaperViewModel with Hilt's view-model lookup: BindsModule puts the instance into
 * the ViewModel map under its fully qualified class name, and KeyModule adds that same name to the
 * key set, so both strings must be kept identical.
 */
package com.renririo.customicon.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WallpaperViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private WallpaperViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renririo.customicon.ui.viewmodel.WallpaperViewModel")
    public abstract ViewModel binds(WallpaperViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renririo.customicon.ui.viewmodel.WallpaperViewModel";
    }
  }
}
