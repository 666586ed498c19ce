/*
 * Holds header text and optional icons; endIcon defaults to a forward arrow unless set to null.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.annotation.DrawableRes
import com.avast.android.ui.R

class ReimagineHeaderData(
    @DrawableRes val icon: Int? = null,
    val text: String,
    val endText: String? = null,
    @DrawableRes val endIcon: Int? = R.drawable.ui_ic_arrow_forward
)
