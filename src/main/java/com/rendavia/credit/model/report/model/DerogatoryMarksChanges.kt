/*
 * Holds a change count and a change status for public records and for collections, serializable
 * with kotlinx.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class DerogatoryMarksChanges(
    val changeInPublicRecords: Int,
    val publicRecordsChangeStatus: ChangeStatus,
    val changeInCollections: Int,
    val collectionsChangeStatus: ChangeStatus
)
