package com.avast.android.ui.compose.components.listitems

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.avast.android.ui.R

internal object ComposableSingletonsUiListItemKt14 {
    /**
     * Third thumbnail in lambda22, with content identical to lambda19 and lambda20.
     */
    @JvmField
    val lambda21: @Composable () -> Unit =
        { Image(painter = painterResource(R.drawable.email_guardian_img_header), contentDescription = "") }
}
