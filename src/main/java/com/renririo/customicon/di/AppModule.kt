/*
 * Dagger module that hands injected classes the app-wide database held on App.DB, its DAO, the
 * widget API endpoint and the application context, so none of them build these themselves.
 */
package com.renririo.customicon.di

import android.content.Context
import com.renririo.customicon.App
import com.renririo.customicon.data.api.ApiService
import com.renririo.customicon.data.api.ApiUtils
import com.renririo.customicon.data.local.AppDatabase
import com.renririo.customicon.data.local.DataMainDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class AppModule {

    @Singleton
    @Provides
    fun provideDatabase(): AppDatabase {
        return App.DB
    }

    @Provides
    fun provideDao(database: AppDatabase): DataMainDao {
        // Not scoped, so every injection asks the singleton database for its DAO again.
        return database.dataMainDao()
    }


    @Provides
    fun provideApiService(): ApiService {
        return ApiUtils.getEndPointWidget()
    }

    @Singleton
    @Provides
    fun provideAppContext(@ApplicationContext context: Context): Context {
        return context
    }
}
