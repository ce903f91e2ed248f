/*
 * Dagger factory that hands out the ApiService from AppModule. get and the static
 * provideApiService both call module.provideApiService, and a null result throws a
 * NullPointerException. The factory caches nothing, so each get calls the module again.
 */
package com.renririo.customicon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renririo.customicon.data.api.ApiService;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  public AppModule_ProvideApiServiceFactory(AppModule module) {
    this.module = module;

  }

  @Override
  public ApiService get() {
    return provideApiService(module);
  }

  public static AppModule_ProvideApiServiceFactory create(AppModule module) {
    return new AppModule_ProvideApiServiceFactory(module);
  }

  public static ApiService provideApiService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService());
  }
}
