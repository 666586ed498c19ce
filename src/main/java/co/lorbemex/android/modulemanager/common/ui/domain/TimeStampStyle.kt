package co.lorbemex.android.modulemanager.common.ui.domain

import androidx.annotation.Keep

/**
 * Model for timestamp font
 *
 * @param font timestamp font
 *
 */
@Keep
data class TimeStampStyle(
    var font: FontStyle? = null
)
