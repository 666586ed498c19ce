/*
 * Holds one composable lambda that stacks an ID-restoration header and three case cards in a
 * top-aligned, start-aligned column, each separated by an 8 dp spacer. Every click handler is an
 * empty lambda, so tapping the header or any card does nothing.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme

object `ComposableSingletons$ReimagineIdRestorationWidgetKt` {
  internal val lambda_1: @Composable () -> Unit = { ->
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // The "3 open cases" text is a literal and is not computed from the cards below, so changing
      // the card count will not update it.
      IdRestorationWidgetHeader(textCases = "3 open cases", onViewCasesClicked = { })
      Spacer(modifier = Modifier.height(8.dp))
      IdRestorationCaseCard(
        txtTitle = "Credit-Card Fraud 00126283",
        txtSubtitle = "Documents needed",
        urgencyColor = UiTheme.colors.critical,
        onViewCaseClicked = { },
      )
      Spacer(modifier = Modifier.height(8.dp))
      // This title repeats one phrase three times, making it much longer than the other titles.
      // How it wraps or truncates is decided inside IdRestorationCaseCard.
      IdRestorationCaseCard(
        txtTitle = "Credit-Card 0012683Credit-Card 0012683Credit-Card 0012683",
        txtSubtitle = "Document review",
        urgencyColor = UiTheme.colors.critical,
        onViewCaseClicked = { },
      )
      Spacer(modifier = Modifier.height(8.dp))
      // Only this card uses the accent color; the two cards above use the critical color.
      IdRestorationCaseCard(
        txtTitle = "Fraud 0012683",
        txtSubtitle = "Document review",
        urgencyColor = UiTheme.colors.accent,
        onViewCaseClicked = { },
      )
    }
  }
}
