/*
 * Pairs an ID category with its vault files and a separately supplied count.
 */
package com.rendavia.idvault.viewmodel

import com.rendavia.idvault.scanning.IDCategories
import com.torvovan.idvault.data.VaultFileInfo

data class CategoryInfo(
    val category: IDCategories,
    val items: List<VaultFileInfo>,
    val count: Int,
)
