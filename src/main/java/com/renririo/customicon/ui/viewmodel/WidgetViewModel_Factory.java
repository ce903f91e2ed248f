/*
 * Creates WidgetViewModel objects on request: get() takes a Context and a DataStoreRepository from
 * the stored providers and passes them to newInstance, which calls the constructor, so each call
 * yields a new view model.
 */
package com.renririo.customicon.ui.viewmodel;

import android.content.Context;

import com.renririo.customicon.data.repository.DataStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetViewModel_Factory implements Factory<WidgetViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public WidgetViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public WidgetViewModel get() {
    // The context comes first here, unlike ThemeViewModel, because the order must follow the
    // WidgetViewModel constructor.
    return newInstance(contextProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static WidgetViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new WidgetViewModel_Factory(contextProvider, dataStoreRepositoryProvider);
  }

  /**
   * Lets callers build the view model from instances they already hold, without going through the
   * providers.
   */
  public static WidgetViewModel newInstance(Context context,
      DataStoreRepository dataStoreRepository) {
    return new WidgetViewModel(context, dataStoreRepository);
  }
}
