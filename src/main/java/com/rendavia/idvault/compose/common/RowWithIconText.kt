/*
 * Draws one full-width horizontal row from a RowWithIconTextData: its painter as an icon, a fixed
 * grid_2_5 gap, then its text in the theme's secondary surface color and h5 style. The icon and
 * the text each pass their own tag field from the data to setTagAndId. A preview builds sample
 * data from app resources and renders it inside UiTheme.
 */
package com.rendavia.idvault.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.R
import com.rendavia.idvault.R as IdVaultR
import com.rendavia.weldera.util.setTagAndId

/**
 * Row with icon and text.
 * @param rowWithIconTextData data class for Row containing icon and text.
 */
@Composable
fun RowWithIconText(rowWithIconTextData: RowWithIconTextData) {
  Row(
    modifier = Modifier
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // contentDescription is null, so accessibility services treat the icon as decorative and only
    // the text is announced.
    Icon(
      painter = rowWithIconTextData.icon,
      contentDescription = null,
      modifier = Modifier.setTagAndId(rowWithIconTextData.iconTag)
    )
    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.grid_2_5)))
    // weight(1f) gives the text all the width left after the icon and spacer, so long text wraps
    // onto more lines instead of pushing the icon off the row.
    Text(
      text = rowWithIconTextData.text,
      modifier = Modifier
        .weight(1f)
        .setTagAndId(rowWithIconTextData.textTag),
      color = UiTheme.colors.onSurfaceSecondary,
      style = UiTheme.typography.h5
    )
  }
}

@Preview(
  showBackground = true
)
@Composable
fun PreviewRowWithIconText() {
  val preview = RowWithIconTextData(
    painterResource(id = IdVaultR.drawable.id_vault_profile_details),
    stringResource(id = IdVaultR.string.id_vault_individual_number_cards)
  )
  UiTheme {
    RowWithIconText(preview)
  }
}
