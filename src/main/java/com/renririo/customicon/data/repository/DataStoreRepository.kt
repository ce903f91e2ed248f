/*
 * Forwards widget and icon storage calls to the DAO from the injected database's dataMainDao() and
 * adds no logic of its own. Return types, threading rules and conflict handling all come from that
 * DAO. Hilt keeps one shared instance for every injection site.
 */
package com.renririo.customicon.data.repository

import com.renririo.customicon.data.local.AppDatabase
import com.renririo.customicon.data.local.IconCustom
import com.renririo.customicon.data.model.widget.WidgetLocal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataStoreRepository @Inject constructor(private val appDataBase: AppDatabase) {

    //ROOM Database Widget
    fun insertWidget(widget: WidgetLocal) = appDataBase.dataMainDao().insertWidget(widget)

    fun getWidgetByIdWidget(idWidget : Int) = appDataBase.dataMainDao().getWidgetByIdWidget(idWidget)

    fun getWidgetModelFromSize(size : Int) = appDataBase.dataMainDao().getWidgetModelFromSize(size)

    fun isExistWidget(idWidget : Int) = appDataBase.dataMainDao().isExistWidget(idWidget)

    /**
     * Because this is a block body, any result the DAO update returns is dropped and callers get
     * Unit, unlike the expression-bodied methods above.
     */
    fun updateWidgets(idWidget: Int, imagePath: String) {
        appDataBase.dataMainDao().updateWidgets(idWidget, imagePath)
    }

    //Room DataBase Icon
    fun insertIcon(iconCustom: IconCustom) {
        appDataBase.dataMainDao().insertIcon(iconCustom)
    }

    fun getIcon() = appDataBase.dataMainDao().getListIcon()

    fun isExistIcon(
        nameFolder: String
    ) = appDataBase.dataMainDao().isExistIcon(nameFolder)
}
