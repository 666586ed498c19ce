package com.weldera.memberapp.businesslogic.extension

import androidx.annotation.StringRes
import com.weldera.memberapp.businesslogic.R

/**
 * Extract the message resource Id from message of throwable
 */
fun Throwable?.parseToMessageResId() =
    try {
        // The message must hold a numeric resource id; a null throwable, a null message or
        // non-numeric text yields error_default.
        @StringRes val messageId = this!!.message!!.toInt()
        messageId
    }
    catch (e: Exception) {
        R.string.error_default
    }
