/*
 * Stacks one RowWithIconText per list entry in a start-aligned Column, in list order, with a
 * grid_3_5 gap between rows. An empty list gives an empty Column. The preview builds two sample
 * entries from app resources and shows them under UiTheme.
 */
package com.rendavia.idvault.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.R
import com.rendavia.idvault.R as IdVaultR

/**
 * List of rows with icon and text.
 * @param rowsWithIconTextData List of data class for Row containing icon and text.
 */
@Composable
fun RowWithIconTextList(rowsWithIconTextData: List<RowWithIconTextData>) {
  // spacedBy puts the gap only between neighbouring rows, so with three rows there are two gaps
  // and none above the first or below the last.
  Column(
    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.grid_3_5)),
    horizontalAlignment = Alignment.Start,
  ) {
    rowsWithIconTextData.forEach {
      RowWithIconText(it)
    }
  }
}

@Preview(
  showBackground = true
)
@Composable
fun PreviewRowWithIconTextList() {
  val preview = listOf(
    RowWithIconTextData(
      painterResource(id = IdVaultR.drawable.id_vault_profile_details),
      stringResource(id = IdVaultR.string.id_vault_individual_number_cards)
    ),
    RowWithIconTextData(
      painterResource(id = IdVaultR.drawable.id_vault_license),
      stringResource(id = IdVaultR.string.id_vault_drivers_licenses)
    )
  )
  UiTheme {
    RowWithIconTextList(preview)
  }
}
