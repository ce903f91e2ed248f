/*
 * Supplies IconRepository instances to Dagger from two providers, one for Context and one for
 * AppDatabase. get() resolves both and hands them to newInstance, which calls the constructor.
 * create() is the static way to build the factory itself from the two providers.
 */
package com.renririo.customicon.data.repository;

import android.content.Context;

import com.renririo.customicon.data.local.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconRepository_Factory implements Factory<IconRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDataBaseProvider;

  public IconRepository_Factory(Provider<Context> contextProvider,
      Provider<AppDatabase> appDataBaseProvider) {
    this.contextProvider = contextProvider;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public IconRepository get() {
    // Context is resolved before the database, the same order as the constructor's parameters;
    // each get() yields a new repository.
    return newInstance(contextProvider.get(), appDataBaseProvider.get());
  }

  public static IconRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppDatabase> appDataBaseProvider) {
    return new IconRepository_Factory(contextProvider, appDataBaseProvider);
  }

  public static IconRepository newInstance(Context context, AppDatabase appDataBase) {
    return new IconRepository(context, appDataBase);
  }
}
