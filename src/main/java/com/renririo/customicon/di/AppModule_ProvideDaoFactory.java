/*
 * Dagger factory for DataMainDao. Each get asks databaseProvider for an AppDatabase and hands it
 * to module.provideDao, throwing if that returns null. This class stores only the module and that
 * provider, so whether calls share one database is up to databaseProvider.
 */
package com.renririo.customicon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renririo.customicon.data.local.AppDatabase;
import com.renririo.customicon.data.local.DataMainDao;
import javax.inject.Provider;

public final class AppModule_ProvideDaoFactory implements Factory<DataMainDao> {
  private final AppModule module;
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DataMainDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideDaoFactory create(AppModule module, Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideDaoFactory(module, databaseProvider);
  }

  public static DataMainDao provideDao(AppModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideDao(database));
  }
}
