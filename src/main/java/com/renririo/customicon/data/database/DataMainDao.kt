/*
 * Room access to the createIconModel table: insert one row, read all rows, delete by id.
 */
package com.renririo.customicon.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.renririo.customicon.data.model.CreateIconModel

@Dao
interface DataMainDao {

    /**
     * Room's default ABORT strategy applies, so inserting an existing key throws.
     */
    @Insert
    fun insertAll(list: CreateIconModel)

    @get:Query("SELECT * FROM createIconModel")
    val allData: List<CreateIconModel>

    @Query("DELETE FROM createIconModel WHERE id = :id")
    fun deleteIcon(id: Int)
}
