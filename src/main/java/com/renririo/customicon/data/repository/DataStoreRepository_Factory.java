/*
 * Builds DataStoreRepository objects for Dagger. The factory keeps a Provider of AppDatabase, and
 * on each get() it pulls a database from that provider and passes it to the constructor through
 * newInstance.
 */
package com.renririo.customicon.data.repository;

import com.renririo.customicon.data.local.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreRepository_Factory implements Factory<DataStoreRepository> {
  private final Provider<AppDatabase> appDataBaseProvider;

  public DataStoreRepository_Factory(Provider<AppDatabase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public DataStoreRepository get() {
    // Each call builds a new DataStoreRepository. Whether repositories share one database depends
    // only on what the provider returns.
    return newInstance(appDataBaseProvider.get());
  }

  public static DataStoreRepository_Factory create(Provider<AppDatabase> appDataBaseProvider) {
    return new DataStoreRepository_Factory(appDataBaseProvider);
  }

  public static DataStoreRepository newInstance(AppDatabase appDataBase) {
    return new DataStoreRepository(appDataBase);
  }
}
