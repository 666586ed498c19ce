package co.lorbemex.android.modulemanager.common.ui.domain

import androidx.annotation.Keep

/**
 * Model for text font
 *
 * @param font text font
 *
 */
@Keep
data class TextStyle(
    var font: FontStyle? = null
)
