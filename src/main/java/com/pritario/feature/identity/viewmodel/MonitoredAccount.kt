/*
 * One display row: label, value, lock-message string and two drawable icons, the right one
 * defaulting to a lock image.
 */
package com.pritario.feature.identity.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pritario.feature.identity.R

data class MonitoredAccount(
    @DrawableRes val leftIcon: Int,
    val label: String,
    val value: String,
    @StringRes val lockMsgResId: Int,
    @DrawableRes val rightIcon: Int = R.drawable.ll_ic_lock
)
