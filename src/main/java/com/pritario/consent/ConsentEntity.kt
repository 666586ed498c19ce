/*
 * Room row for one consent, keyed by document type, so each type holds one row.
 */
package com.pritario.consent

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
public class ConsentEntity(
    @PrimaryKey val documentType: String,
    val documentId: String? = null,
    val documentVersion: String? = null,
    val lastAcceptanceDate: Long? = null,
    val state: String
)
