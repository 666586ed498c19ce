/*
 * Holds a backup set's name, app details, catalog and last-backup result as nullable strings, all
 * defaulting to null, for kotlinx serialization.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

/**
 * Basic data model for backupset
 */
@Serializable
open class BackupSetBaseModel {
    var name: String? = null
    var appType: String? = null
    var appVersion: String? = null
    var lastBackupStatus: String? = null
    var lastBackupErrorCode: String? = null
    var catalog: String? = null

}
