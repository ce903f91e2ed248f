/*
 * Room entity whose THEME_OPENVIP_MODEL rows record a theme's title and theme id.
 */
package com.renririo.customicon.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The title property is stored under the column name_theme, not title.
 */
@Entity(tableName = "THEME_OPENVIP_MODEL")
data class ThemeOpenVip (
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id : Int,
    @ColumnInfo(name = "name_theme") val title : String,
    @ColumnInfo(name = "theme_id") val themeId : String,
)
