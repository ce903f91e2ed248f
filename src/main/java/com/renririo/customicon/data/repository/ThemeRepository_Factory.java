/*
 * Produces ThemeRepository objects for Dagger by asking its ApiService provider for a service on
 * each get() and passing it to the constructor via newInstance. create() wraps a provider in a new
 * factory.
 */
package com.renririo.customicon.data.repository;

import com.renririo.customicon.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeRepository_Factory implements Factory<ThemeRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ThemeRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ThemeRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ThemeRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ThemeRepository_Factory(apiServiceProvider);
  }

  /**
   * Static, so code that already holds an ApiService can build a repository without going through
   * a provider.
   */
  public static ThemeRepository newInstance(ApiService apiService) {
    return new ThemeRepository(apiService);
  }
}
