/*
 * Room entity: each ICON_CUSTOM row links a folder name to an image path.
 */
package com.renririo.customicon.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates the id when an entity is inserted with id 0.
 */
@Entity(tableName = "ICON_CUSTOM")
data class IconCustom (
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id : Int,
    @ColumnInfo(name = "name_folder") val nameFolder : String,
    @ColumnInfo(name = "image_path") val imagePath : String
)
