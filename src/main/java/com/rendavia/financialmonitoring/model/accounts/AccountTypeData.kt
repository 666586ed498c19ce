/*
 * Pairs an account overview type with its localized display name and logo image.
 */
package com.rendavia.financialmonitoring.model.accounts

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.ResourceStringDesc

data class AccountTypeData(
    val type: AccountOverviewType,
    val localizedName: ResourceStringDesc,
    val logo: ImageResource
)
