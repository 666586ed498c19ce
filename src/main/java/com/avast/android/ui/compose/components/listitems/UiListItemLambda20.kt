package com.avast.android.ui.compose.components.listitems

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.avast.android.ui.R

/**
 * Header drawable shown as an image; UiListItemLambda21 uses it as a thumbnail.
 */
internal val UiListItemLambda20: @Composable () -> Unit = {
    Image(painter = painterResource(id = R.drawable.email_guardian_img_header), contentDescription = "")
}
