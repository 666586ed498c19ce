package com.pritario.nagclient.internal.nag.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Access to the stored nag sections, one row per section id.
 */
@Dao
interface SectionDao {
    /**
     * Emits the rows of the given ids again after every change to the table.
     */
    @Query("SELECT * FROM sections WHERE id IN (:ids)")
    fun getSectionsByIds(ids: List<String>): Flow<List<NagSection>>

    @Query("SELECT * FROM sections")
    suspend fun getAllSections(): List<NagSection>

    /**
     * A section already stored is replaced by the new row of the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSections(sections: List<NagSection>)

    @Query("DELETE FROM sections")
    suspend fun deleteAllSections()
}
