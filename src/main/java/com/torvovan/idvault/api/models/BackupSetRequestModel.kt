/*
 * Serializable model holding a backup set's id, endpoint id and lastBackupTime, which defaults to
 * 0.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

@Serializable
class BackupSetRequestModel(
    var id: String,
    var endpointId: String,
    var lastBackupTime: Long = 0
) : BackupSetBaseModel()
