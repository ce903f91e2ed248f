/*
 * Room database with one table of CreateIconModel rows, reached through dataMainDao, with
 * TypeConverter registered for Bitmap and byte array mapping.
 */
package com.renririo.customicon.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.renririo.customicon.data.model.CreateIconModel

@Database(entities = [CreateIconModel::class], version = 1)
@TypeConverters(TypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dataMainDao(): DataMainDao
}
