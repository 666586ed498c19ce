/*
 * Provides a UiCardTopScope composable that shows the scam_protection_img_setup drawable as a
 * full-width image, and getContent returns the one stored lambda.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R

internal object UiCardScamProtectionTopImage {

    /**
     * FillWidth scales the image so its width fills the available width minus 48.dp on each side,
     * and the height follows the drawable's aspect ratio.
     */
    private val content: @Composable UiCardTopScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.scam_protection_img_setup),
            contentDescription = "contentDesc",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp),
            contentScale = ContentScale.FillWidth,
        )
    }

    fun getContent(): @Composable UiCardTopScope.() -> Unit {
        return content
    }
}
