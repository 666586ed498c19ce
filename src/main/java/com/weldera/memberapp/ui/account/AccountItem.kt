/*
 * Describes one account-screen entry as immutable data, with a right-chevron badge and a shown end
 * unless the caller overrides them.
 */
package com.weldera.memberapp.ui.account

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.weldera.memberapp.R

internal data class AccountItem(
    @field:DrawableRes val iconRes: Int,
    @field:StringRes val titleRes: Int,
    @field:DrawableRes val badgeRes: Int = R.drawable.ic_right_chevron,
    val showEnd: Boolean = true,
    val onClick: View.OnClickListener
)
