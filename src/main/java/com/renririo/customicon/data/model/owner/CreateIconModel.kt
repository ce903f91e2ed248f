/*
 * Room row for one created icon, storing its bitmap, label and package name.
 */
package com.renririo.customicon.data.model.owner

import android.graphics.Bitmap
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CREATE_ICON_MODEL")
data class CreateIconModel (
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id_widget") var id:Int,
    @ColumnInfo(name = "bitmap") var bitmap: Bitmap,
    @ColumnInfo(name = "label") var label:String,
    @ColumnInfo(name = "pkg_name") var pkgName:String
)
