/*
 * Declares Room queries over the ICON_CUSTOM, ICON_CUSTOM_MODEL, THEME_OPENVIP_MODEL and
 * CREATE_ICON_MODEL tables. Methods that return Flow emit again when their table changes. The
 * others run once and return their result directly.
 */
package com.renririo.customicon.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renririo.customicon.data.model.owner.CreateIconModel
import com.renririo.customicon.data.model.widget.WidgetLocal
import kotlinx.coroutines.flow.Flow

@Dao
interface DataMainDao {

    @Query("SELECT * FROM ICON_CUSTOM")
    fun getListIcon(): Flow<List<IconCustom>>

    @Query("SELECT * FROM ICON_CUSTOM_MODEL")
    fun getListWidget(): List<WidgetLocal>

    /**
     * Rows of this size are returned, newest id_widget first. The Flow emits again
     * whenever the table changes.
     */
    @Query("SELECT * FROM ICON_CUSTOM_MODEL WHERE size_widget = :sizeWidget ORDER BY id_widget DESC")
    fun getWidgetModelFromSize(sizeWidget: Int): Flow<List<WidgetLocal>>

    /**
     * Returns null when no row has this id_widget.
     */
    @Query("SELECT * FROM ICON_CUSTOM_MODEL WHERE id_widget = :idWidget")
    fun getWidgetByIdWidget(idWidget: Int): WidgetLocal?

    @Query("SELECT EXISTS(SELECT id_widget from ICON_CUSTOM_MODEL WHERE id_widget = :id)")
    fun isExistWidget(id: Int): Boolean

    /**
     * EXISTS yields 1 or 0, which Room maps to the Boolean. The match is exact string equality on
     * the stored path.
     */
    @Query("SELECT EXISTS(SELECT path_image from ICON_CUSTOM_MODEL WHERE path_image = :pathImage LIMIT 1)")
    fun isExistWidgetByPathImage(pathImage: String): Boolean

    @Query("DELETE FROM ICON_CUSTOM_MODEL WHERE id_widget = :idWidget")
    fun deleteWidget(idWidget: Int)

    @Query("UPDATE ICON_CUSTOM_MODEL SET path_image = :pathImage WHERE id_widget = :idWidget")
    fun updateWidgets(idWidget: Int, pathImage: String)


    /**
     * True only when a single row matches both the name and the theme id.
     */
    @Query("SELECT EXISTS(SELECT * FROM THEME_OPENVIP_MODEL WHERE name_theme = :title AND theme_id = :themeId )")
    fun isExist(title: String, themeId: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIcon(item: IconCustom)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTheme(item: ThemeOpenVip)

    /**
     * REPLACE deletes any row with a conflicting key before inserting, so saving an existing key
     * overwrites that row. The Long is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWidget(item: WidgetLocal): Long



    @Query("SELECT EXISTS(SELECT * FROM ICON_CUSTOM WHERE name_folder = :nameFolder)")
    fun isExistIcon(nameFolder: String): Boolean

    /**
     * Deletes from CREATE_ICON_MODEL, not ICON_CUSTOM, matching on id_widget.
     */
    @Query("DELETE FROM CREATE_ICON_MODEL WHERE id_widget = :id")
    fun deleteIcon(id: Int)

    @Query("SELECT * FROM CREATE_ICON_MODEL WHERE id_widget = :idWidget")
    fun getCreateIcon(idWidget: Int): CreateIconModel?

    @Query("SELECT * FROM CREATE_ICON_MODEL")
    fun getAllData(): Flow<List<CreateIconModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list : CreateIconModel) : Long

    /**
     * Finds the row by the entity's primary key and returns the number of rows changed, which is 0
     * when none matched.
     */
    @Update
    fun updateWidgetModel(createIconModel: CreateIconModel): Int
}
