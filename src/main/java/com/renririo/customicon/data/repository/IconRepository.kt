/*
 * Reads, inserts, updates, deletes and fetches by id the CreateIconModel records through
 * dataMainDao(). Each method makes one DAO call, and no state is kept between calls.
 */
package com.renririo.customicon.data.repository

import android.content.Context
import com.renririo.customicon.data.local.AppDatabase
import com.renririo.customicon.data.model.owner.CreateIconModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IconRepository @Inject constructor(
    @ApplicationContext private val context : Context,
    private val appDataBase: AppDatabase,
){
     fun getDataIcon() = appDataBase.dataMainDao().getAllData()

    fun insertIcon(createIconModel: CreateIconModel) = appDataBase.dataMainDao().insertAll(createIconModel)

    /**
     * The block body discards whatever deleteIcon returns, and an id with no row is handled
     * however the DAO defines.
     */
    fun deleteIcon(id : Int) {
        appDataBase.dataMainDao().deleteIcon(id)
    }

    fun updateIcon(createIconModel: CreateIconModel) = appDataBase.dataMainDao().updateWidgetModel(createIconModel)

    fun getIconDetail(id : Int) = appDataBase.dataMainDao().getCreateIcon(id)
}
