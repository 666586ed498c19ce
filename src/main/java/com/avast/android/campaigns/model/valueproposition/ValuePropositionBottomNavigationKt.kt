/*
 * Navigation counts as text style unless styleName is exactly "outlined", including null
 * navigation.
 */
@file:JvmName("ValuePropositionBottomNavigationKt")

package com.avast.android.campaigns.model.valueproposition

public fun ValuePropositionBottomNavigation?.isTextStyle(): Boolean {
    return this?.styleName != "outlined"
}
