/*
 * Holds four independent composable lambdas, and each one lays out a full-width Column, spaced
 * 16dp and aligned to the start, around one UiHorizontalStepper given a fixed list of UiStepState
 * values. The lambdas share no state and do not call one another, so any of them can be invoked
 * alone or in any order. They differ only in the length and order of the steps list passed to the
 * stepper.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas hoisted from UiHorizontalStepper.kt. Each one shows a [UiHorizontalStepper]
 * with default arguments in a full-width column.
 */
public object `ComposableSingletons$UiHorizontalStepperKt` {
  /**
   * Two complete steps, one in progress and two pending.
   */
  internal val lambda_1: @Composable () -> Unit = {
    val modifier: Modifier = Modifier.fillMaxWidth()
    val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(16.dp)
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
      // Five entries; in list order the IN_PROGRESS value sits at index 2, with two COMPLETE
      // values before it and two PENDING values after it.
      UiHorizontalStepper(steps = listOf(UiStepState.COMPLETE, UiStepState.COMPLETE,
          UiStepState.IN_PROGRESS, UiStepState.PENDING, UiStepState.PENDING))
    }
  }

  /**
   * All four steps complete.
   */
  internal val lambda_2: @Composable () -> Unit = {
    val modifier: Modifier = Modifier.fillMaxWidth()
    val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(16.dp)
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
      // Four entries with no IN_PROGRESS or PENDING value, the one list in this object where every
      // entry is COMPLETE.
      UiHorizontalStepper(steps = listOf(UiStepState.COMPLETE, UiStepState.COMPLETE,
          UiStepState.COMPLETE, UiStepState.COMPLETE))
    }
  }

  /**
   * One complete, one skipped, one in progress and one pending step.
   */
  internal val lambda_3: @Composable () -> Unit = {
    val modifier: Modifier = Modifier.fillMaxWidth()
    val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(16.dp)
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
      // SKIPPED appears in no other list in this object; it sits at index 1, between the COMPLETE
      // entry and the IN_PROGRESS entry at index 2.
      UiHorizontalStepper(steps = listOf(UiStepState.COMPLETE, UiStepState.SKIPPED,
          UiStepState.IN_PROGRESS, UiStepState.PENDING))
    }
  }

  /**
   * One complete step followed by one in progress.
   */
  internal val lambda_4: @Composable () -> Unit = {
    val modifier: Modifier = Modifier.fillMaxWidth()
    val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(16.dp)
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
      // The shortest list here, with two entries: the IN_PROGRESS value is last, at index 1, and
      // no PENDING entry follows it.
      UiHorizontalStepper(steps = listOf(UiStepState.COMPLETE, UiStepState.IN_PROGRESS))
    }
  }
}
