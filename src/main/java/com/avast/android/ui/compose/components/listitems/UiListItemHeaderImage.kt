package com.avast.android.ui.compose.components.listitems

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.avast.android.ui.R

/**
 * Header drawable shown as an image; UiListItemHeaderImageThumbnail uses it as a thumbnail.
 */
internal val UiListItemHeaderImage: @Composable () -> Unit = {
    Image(painter = painterResource(id = R.drawable.email_guardian_img_header), contentDescription = "")
}
