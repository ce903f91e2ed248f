/*
 * Supplies the String that ThemeViewModel_HiltModules.KeyModule.provide returns, through one
 * shared factory instance, and fails with an exception if that value is null.
 */
package com.renririo.customicon.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads only on the first create call, so the single instance is built
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ThemeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
