package com.avast.android.ui.compose.components.cards

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.avast.android.ui.R

internal object ComposableSingletonsUiCardKt8 {

    /**
     * With no receiver, this fits any plain composable slot, and "Close" is the icon's content
     * description.
     */
    private val lambda5: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ui_ic_close), "Close")
    }

    fun getLambda5(): @Composable () -> Unit {
        return lambda5
    }
}
