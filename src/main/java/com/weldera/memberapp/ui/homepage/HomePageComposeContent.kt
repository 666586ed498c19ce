/*
 * Draws the home page's classic-experience button as a guided-tour target, plus a bottom sheet
 * that opts the user into the new dashboard. The button reports its bounds to the tour target
 * state and its icon centre to an offset state. A one-time effect then passes both, with the
 * screen density, to the fragment's startClassicTour, and the overlay draws the tour state.
 * Tapping the button opens the sheet, and the sheet's primary action hides it, saves the opt-in
 * and launches the reimagined dashboard.
 */
package com.weldera.memberapp.ui.homepage

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.avast.android.ui.compose.components.UiButtonSize
import com.avast.android.ui.compose.components.UiButtonType
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.compose.UiButton
import com.weldera.memberapp.ui.dashboard.reimagine.NewExperienceBottomSheet
import com.weldera.memberapp.ui.tour.ComposableGuidedTourOverlay
import com.weldera.memberapp.ui.tour.rememberComposableGuidedTourState
import com.weldera.memberapp.ui.tour.rememberTourTargetState
import com.weldera.memberapp.ui.tour.tourTarget
import kotlinx.coroutines.launch

@Composable
fun HomePageComposeContent(homePageFragment: HomePageFragment) {
    val guidedTourState = rememberComposableGuidedTourState()
    val tourTargetState = rememberTourTargetState()
    // Declared outside the Box because the sheet, drawn after the Box, also reads and clears it.
    val showBottomSheet = remember { mutableStateOf(false) }

    Box(modifier = Modifier) {
        // This holds null until the button's icon has been positioned. The tour is given this
        // state holder rather than the value, so it can read offsets that arrive after it starts.
        val classicOffset = remember { mutableStateOf<Offset?>(null) }
        var density: Density = LocalDensity.current

        UiButton(
            text = stringResource(id = R.string.classic_experience),
            type = UiButtonType.PREMIUM,
            iconEndRes = R.drawable.ic_more,
            size = UiButtonSize.S,
            onClick = {
                showBottomSheet.value = true // Set to true to show the bottom sheet
            },
            modifier = Modifier
                .tourTarget("classic") { bounds ->
                    tourTargetState.setTargetBounds("classic", bounds)
                },
            enabled = true,
            iconEndSize = 16.dp,
            onIconCenterPositioned = { offset ->
                classicOffset.value = offset
            }
        )




        // Keyed on Unit, so the tour starts once when this content enters composition and is not
        // restarted on recomposition.
        LaunchedEffect(key1 = Unit) {
            homePageFragment.startClassicTour(
                tourTargetState,
                density,
                guidedTourState,
                classicOffset
            )
        }
        ComposableGuidedTourOverlay(
            tourState = guidedTourState,
        )

    }

    // The bottom sheet's visibility follows the state
    NewExperienceBottomSheet(
        showBottomSheet.value,
        titleResId = R.string.new_experience_try_new_title,
        primaryButtonTextResId = R.string.start_exploring,
        onPrimaryClick = {
            showBottomSheet.value = false // Hide the bottom sheet
            homePageFragment.reImagineDashboardPrefs.setDashboardOptIn(true)
            homePageFragment.lifecycleScope.launch {
                // This runs in the fragment's lifecycle scope, so it is cancelled if that
                // lifecycle is destroyed before it finishes.
                homePageFragment.launchReimagine()
            }
        },
        onDismiss = {
            showBottomSheet.value = false // Hide the bottom sheet
        }
    )
}
