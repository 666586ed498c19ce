package com.pritario.consent

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ConsentEntityDao {
    /**
     * Emits the whole table again after every change to it.
     */
    @get:Query("SELECT * FROM ConsentEntity")
    val allConsentsFlow: Flow<List<ConsentEntity>>

    /**
     * A consent of a document type already stored replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConsent(vararg consents: ConsentEntity)
}
