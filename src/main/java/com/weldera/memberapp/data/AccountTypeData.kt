package com.weldera.memberapp.data

import com.weldera.memberapp.ui.common.MultiTypeListItem

/**
 * accountTypeImage may be null, so an account type can have no image.
 */
data class AccountTypeData(
    val accountTypeName: String,
    val accountTypeBalance: String,
    val hasAccounts: Boolean,
    val accountTypeImage: Int?,
    val list: List<MultiTypeListItem>,
    val hasError: Boolean
)
