/*
 * Keeps vault info per category and finds one file by category and file id.
 */
package com.rendavia.idvault.data

import com.rendavia.idvault.scanning.IDCategories
import com.rendavia.idvault.viewmodel.CategoryInfo
import com.torvovan.idvault.data.VaultFileInfo

class CategoriesMap {
    var data: Map<IDCategories, CategoryInfo> = linkedMapOf()

    fun findVaultFileInfo(
        fileId: String,
        category: String
    ): VaultFileInfo? {
        // Returns null when the category has no entry, its items are null, or no file id matches.
        return this.data[IDCategories.fromValue(category)]?.let {
            it.items?.firstOrNull { it.fileMetadata.fileId == fileId }
        }
    }
}
