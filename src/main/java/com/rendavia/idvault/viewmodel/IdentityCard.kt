/*
 * Pairs an ID category with its last update date and file count.
 */
package com.rendavia.idvault.viewmodel

import com.rendavia.idvault.scanning.IDCategories

data class IdentityCard(
    val cardType: IDCategories,
    val lastUpdatedDate: String?,
    val countOfFiles: Int
)
