package com.pritario.nagclient.internal.nag.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity for a stored nag section record.
 */
@Entity(tableName = "sections")
data class NagSection(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "value")
    val sectionData: String?,

    @ColumnInfo(name = "synced_timestamp", defaultValue = "0")
    val syncedTimeStamp: Long = System.currentTimeMillis()
)
