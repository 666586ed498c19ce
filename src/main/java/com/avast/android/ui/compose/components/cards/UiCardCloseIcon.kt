/*
 * Holds a composable that draws the ui_ic_close drawable as an Icon with "Close" as its content
 * description, and getContent returns that one lambda.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.avast.android.ui.R

internal object UiCardCloseIcon {

    private val content: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ui_ic_close), "Close")
    }

    fun getContent(): @Composable () -> Unit {
        return content
    }
}
