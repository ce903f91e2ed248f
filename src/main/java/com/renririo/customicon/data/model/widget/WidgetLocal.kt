package com.renririo.customicon.data.model.widget

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only imagePath is required; sizeWidget and idWidget may stay null, and id is 0 until Room
 * generates it on insert.
 */
@Entity(tableName = "ICON_CUSTOM_MODEL")
data class WidgetLocal(

    @ColumnInfo(name = "path_image") var imagePath: String,
    @ColumnInfo(name = "size_widget") var sizeWidget: Int? = null,
    @ColumnInfo(name = "id_widget") var idWidget: Int? = null,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int = 0
)
