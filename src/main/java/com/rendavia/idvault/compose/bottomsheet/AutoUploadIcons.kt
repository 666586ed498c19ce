package com.rendavia.idvault.compose.bottomsheet

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.rendavia.idvault.R
import com.avast.android.ui.R as UiR

/**
 * The auto-upload setting's icon, drawn in its own colours.
 */
@Composable
internal fun AvastLogoShieldZetaIcon() {
    Icon(painterResource(R.drawable.id_vault_auto_upload), contentDescription = null, tint = Color.Unspecified)
}

/**
 * The forward arrow in front of a button's label.
 */
@Composable
internal fun NextIcon(modifier: Modifier = Modifier, tint: Color) {
    Icon(painterResource(UiR.drawable.ui_ic_arrow_forward), contentDescription = null, modifier = modifier, tint = tint)
}
