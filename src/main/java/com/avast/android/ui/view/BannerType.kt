/*
 * Lists banner styles, each pairing a numeric id with theme attributes for message text appearance
 * and background, which callers resolve against the current theme.
 */
package com.avast.android.ui.view

import androidx.annotation.AttrRes

import com.avast.android.ui.R

import kotlin.jvm.JvmStatic

public enum class BannerType(
    public val id: Int,
    @AttrRes public val messageTextAppearanceAttr: Int,
    @AttrRes public val backgroundAttr: Int,
) {
    DEFAULT(
        id = 0,
        messageTextAppearanceAttr = R.attr.uiBannerDefaultMessageTextAppearance,
        backgroundAttr = R.attr.uiBannerDefaultBackground,
    ),
    URGENT(
        id = 1,
        messageTextAppearanceAttr = R.attr.uiBannerUrgentMessageTextAppearance,
        backgroundAttr = R.attr.uiBannerUrgentBackground,
    );

    companion object {
        @JvmStatic
        fun forId(id: Int): BannerType =
            BannerType.values().firstOrNull { it.id == id } ?: DEFAULT
    }
}
