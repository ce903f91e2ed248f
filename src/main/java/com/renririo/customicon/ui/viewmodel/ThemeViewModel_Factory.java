/*
 * Creates ThemeViewModel objects on request: get() takes a ThemeRepository, a DataStoreRepository
 * and a Context from the stored providers, and newInstance passes them to the constructor, so each
 * call yields a new view model.
 */
package com.renririo.customicon.ui.viewmodel;

import android.content.Context;

import com.renririo.customicon.data.repository.DataStoreRepository;
import com.renririo.customicon.data.repository.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeViewModel_Factory implements Factory<ThemeViewModel> {
  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public ThemeViewModel_Factory(Provider<ThemeRepository> themeRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Context> contextProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeViewModel get() {
    // Argument order must match the ThemeViewModel constructor: theme repository, then data store
    // repository, then context.
    return newInstance(themeRepositoryProvider.get(), dataStoreRepositoryProvider.get(), contextProvider.get());
  }

  public static ThemeViewModel_Factory create(Provider<ThemeRepository> themeRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Context> contextProvider) {
    return new ThemeViewModel_Factory(themeRepositoryProvider, dataStoreRepositoryProvider, contextProvider);
  }

  /**
   * Lets callers build the view model from instances they already hold, without going through the
   * providers.
   */
  public static ThemeViewModel newInstance(ThemeRepository themeRepository,
      DataStoreRepository dataStoreRepository, Context context) {
    return new ThemeViewModel(themeRepository, dataStoreRepository, context);
  }
}
