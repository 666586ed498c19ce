package com.avast.android.ui.compose.components.listitems

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.avast.android.ui.R

internal object UiListItemFirstThumbnailImage {
    /**
     * Takes no receiver, so UiListItemThumbnailsCountChevron can pass it directly as circular
     * thumbnail content.
     */
    @JvmField
    val content: @Composable () -> Unit =
        { Image(painter = painterResource(R.drawable.email_guardian_img_header), contentDescription = "") }
}
