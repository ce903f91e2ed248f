/*
 * Dagger factory for the Context from AppModule. Each get first pulls a Context from
 * contextProvider, then passes it through module.provideAppContext, and a null result throws. No
 * value is kept here, so every call reaches both the provider and the module.
 */
package com.renririo.customicon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import javax.inject.Provider;

public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppContextFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideAppContext(module, contextProvider.get());
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppContextFactory(module, contextProvider);
  }

  public static Context provideAppContext(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(context));
  }
}
