package com.pritario.feature.licensing.prompt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * License callback result
 */
@Parcelize
enum class ErrorAction : Parcelable {

    /**
     * Cancelled dialog
     */
    CANCEL,

    /**
     * First button click
     */
    BUTTON1,

    /**
     * Second button click
     */
    BUTTON2
}
