/*
 * Wraps a list of backup sets under the serialized key backupSets.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

@Serializable
data class BackupSetCollection(
    val backupSets: List<BackupSetDataModel>
)
