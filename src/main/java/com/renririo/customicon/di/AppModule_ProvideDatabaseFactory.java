/*
 * Dagger factory for the AppDatabase from AppModule. get and the static provideDatabase both call
 * module.provideDatabase and reject a null result. Nothing is cached here, so each get calls the
 * module again.
 */
package com.renririo.customicon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renririo.customicon.data.local.AppDatabase;

public final class AppModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  public AppModule_ProvideDatabaseFactory(AppModule module) {
    this.module = module;

  }

  @Override
  public AppDatabase get() {
    return provideDatabase(module);
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module) {
    return new AppModule_ProvideDatabaseFactory(module);
  }

  public static AppDatabase provideDatabase(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase());
  }
}
