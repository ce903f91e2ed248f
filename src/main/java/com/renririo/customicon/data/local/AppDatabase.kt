/*
 * Declares the Room database over four entity tables at schema version 3, registering
 * DataTypeConverter for Bitmap fields and exposing every query through one DataMainDao.
 */
package com.renririo.customicon.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renririo.customicon.data.model.owner.CreateIconModel
import com.renririo.customicon.data.model.widget.WidgetLocal

@Database(
    entities = [IconCustom::class,ThemeOpenVip::class, WidgetLocal::class, CreateIconModel::class],
    version = 3, exportSchema = false
)
@TypeConverters(DataTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dataMainDao(): DataMainDao
}
