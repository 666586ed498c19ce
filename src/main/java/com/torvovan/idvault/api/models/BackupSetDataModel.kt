/*
 * Serializable record tying a backup set to an endpoint, bucket and root node.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

/**
 * Input may omit lastBackupTime, which then defaults to null.
 */
@Serializable
data class BackupSetDataModel(
    val id: String,
    val endpointId: String,
    val bucketId: String,
    val rootNodeId: String,
    val lastBackupTime: String? = null
):BackupSetBaseModel()
