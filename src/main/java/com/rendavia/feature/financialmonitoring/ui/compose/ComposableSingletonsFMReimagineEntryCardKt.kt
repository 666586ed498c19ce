/*
 * Holds fixed composable lambdas for the financial monitoring entry card: two button labels, a
 * grey skeleton row, an error row, and renderings of the loading, error, zero and active card
 * states. Each lambda is a read-only val inside an object, so it is created once and the same
 * instance is returned on every access. The last three each create an activity-result launcher
 * whose callback does nothing. They pass it, with fixed text, counts and initials-based logo
 * lists, into the card composables.
 */
package com.rendavia.feature.financialmonitoring.ui.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.R as UiR
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.financialmonitoring.model.accounts.Logo
import com.rendavia.weldera.util.setTagAndId

object `ComposableSingletons$FMReimagineEntryCardKt` {
   /**
    * Label for the review button; the RowScope receiver lets it be passed as the content of a
    * row-based slot, and setTagAndId attaches fm_review_button to it.
    */
   internal val lambda_1: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(R.string.fm_review),
         modifier = Modifier.setTagAndId("fm_review_button"),
         color = UiTheme.colors.onBackground,
         style = UiTheme.typography.buttonSmall
      )
   }

   /**
    * Same shape as the review label, but it uses the larger button style and the onExtraBrand
    * color instead of onBackground.
    */
   internal val lambda_2: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(R.string.fm_get_started),
         modifier = Modifier.setTagAndId("fm_get_started_button"),
         color = UiTheme.colors.onExtraBrand,
         style = UiTheme.typography.button
      )
   }

   // Placeholder shapes shown while the card is loading
   internal val lambda_3: @Composable ColumnScope.() -> Unit = {
      Row(
         modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(UiR.dimen.grid_5)),
         verticalAlignment = Alignment.CenterVertically
      ) {
         // Square block, grid_14 on each side; clip comes before background, so the fill is drawn
         // with the extra-small shape's corners.
         Box(
            modifier = Modifier
               .size(dimensionResource(UiR.dimen.grid_14))
               .clip(MaterialTheme.shapes.extraSmall)
               .background(UiTheme.colors.onBackgroundLight)
         )
         // weight(1f) gives this column all the width left after the square and the trailing
         // block, which pushes the trailing block to the row's end.
         Column(
            modifier = Modifier
               .padding(start = dimensionResource(UiR.dimen.grid_2))
               .weight(1f)
         ) {
            // The box has no content, so it settles at its minimum width of grid_28 and a fixed
            // grid_5 height.
            Box(
               modifier = Modifier
                  .height(dimensionResource(UiR.dimen.grid_5))
                  .widthIn(min = dimensionResource(UiR.dimen.grid_28))
                  .clip(MaterialTheme.shapes.extraSmall)
                  .background(UiTheme.colors.onBackgroundLight)
            )
            // Padding sits after height and before background, so the grey fill is grid_5 minus
            // grid_1 tall, with a grid_1 gap above it that separates it from the first bar.
            Box(
               modifier = Modifier
                  .height(dimensionResource(UiR.dimen.grid_5))
                  .widthIn(min = dimensionResource(UiR.dimen.grid_18))
                  .padding(top = dimensionResource(UiR.dimen.grid_1))
                  .clip(MaterialTheme.shapes.extraSmall)
                  .background(UiTheme.colors.onBackgroundLight)
            )
         }
         // Small trailing block at the row's end, grid_6 tall with at least grid_5 width.
         Box(
            modifier = Modifier
               .height(dimensionResource(UiR.dimen.grid_6))
               .widthIn(min = dimensionResource(UiR.dimen.grid_5))
               .clip(MaterialTheme.shapes.extraSmall)
               .background(UiTheme.colors.onBackgroundLight)
         )
      }
   }

   internal val lambda_4: @Composable ColumnScope.() -> Unit = {
      Row(
         modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(UiR.dimen.grid_5)),
         verticalAlignment = Alignment.CenterVertically
      ) {
         // A null contentDescription makes the icon decorative, so accessibility services skip it
         // and read only the label beside it.
         Image(
            painter = painterResource(R.drawable.fm_reimagine_icon),
            contentDescription = null,
            modifier = Modifier
               .size(dimensionResource(UiR.dimen.grid_12))
               .setTagAndId("fm_error_icon")
         )
         Text(
            text = stringResource(R.string.fm_reimagine_entry_card_error),
            modifier = Modifier
               .padding(start = dimensionResource(UiR.dimen.grid_2))
               .setTagAndId("fm_error_label"),
            color = UiTheme.colors.onBackground,
            style = UiTheme.typography.body1
         )
      }
   }

   /**
    * Renders the loading card on its own, with no inputs.
    */
   internal val lambda_5: @Composable () -> Unit = {
      FMReimagineEntryCardLoading()
   }

   /**
    * Renders the error card on its own, with no inputs.
    */
   internal val lambda_6: @Composable () -> Unit = {
      FMReimagineEntryCardError()
   }

   /**
    * The launcher's result callback is empty, so any result returned to it is dropped.
    */
   internal val lambda_7: @Composable () -> Unit = {
      val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
      FMZeroState(launcher, false, {})
   }

   /**
    * Here the integer is 0 and the first logo list is empty; the second list holds three initials,
    * which agrees with the "3 linked" text.
    */
   internal val lambda_8: @Composable () -> Unit = {
      val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
      FMCardActiveCard(
         Modifier,
         "Accounts",
         "3 linked",
         0,
         emptyList(),
         listOf(Logo.Initials("C"), Logo.Initials("FW"), Logo.Initials("B")),
         launcher,
         false,
         {}
      )
   }

   /**
    * Here 3 equals the size of the three-entry first list, and one logo is in the second; 3 plus 1
    * gives the 4 in "1 of 4 linked".
    */
   internal val lambda_9: @Composable () -> Unit = {
      val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
      FMCardActiveCard(
         Modifier,
         "Accounts",
         "1 of 4 linked",
         3,
         listOf(Logo.Initials("A"), Logo.Initials("FW"), Logo.Initials("E")),
         listOf(Logo.Initials("C")),
         launcher,
         false,
         {}
      )
   }
}
