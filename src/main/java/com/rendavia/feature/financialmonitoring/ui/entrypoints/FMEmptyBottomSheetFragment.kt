/*
 * Shows a full-height modal bottom sheet that asks the user to link accounts, and runs the Plaid
 * Link flow started from its button. The fragment hosts a ComposeView that passes its own
 * dismiss() and the stored completion callback into FMEmptyBottomSheetContentWithPlaid. That
 * composable gets a PlaidViewModel and registers a launcher for FastOpenPlaidLink. It hands the
 * view model's link state and the launcher to PlaidHandler, along with three callbacks: one
 * receiving a connection, one that dismisses, and one that does nothing. The button calls
 * initializePlaidLink, and the launcher feeds each Link result back through handleLinkResult.
 * ShowFMEmptyBottomSheet is layout only and depends on nothing but its two callbacks.
 */
package com.rendavia.feature.financialmonitoring.ui.entrypoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.avast.android.ui.compose.UiTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Application
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.avast.android.ui.R
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.rendavia.feature.financialmonitoring.R as FMR
import com.rendavia.feature.financialmonitoring.plaid.PlaidHandler
import com.rendavia.financialmonitoring.model.accounts.ProductType
import com.rendavia.financialmonitoring.model.accounts.viewmodel.LinkExitMetadata
import com.rendavia.financialmonitoring.model.accounts.viewmodel.LinkSuccessMetadata
import com.rendavia.financialmonitoring.model.accounts.viewmodel.PlaidViewModel
import com.plaid.link.FastOpenPlaidLink
import com.plaid.link.Plaid
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess

/**
 * Fragment wrapper for FMEmptyBottomSheetContentWithPlaid that can be shown/hidden via fragment transactions.
 */
class FMEmptyBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * This is held only in memory and not in the arguments Bundle, so an instance the framework
     * recreates starts with null here until something sets it again.
     */
    var onSetupComplete: (() -> Unit)? = null

    companion object {
        /**
         * Creates a new instance of FMEmptyBottomSheetFragment.
         *
         * @param onSetupComplete Callback executed when setup is complete
         */
        fun newInstance(
            onSetupComplete: (() -> Unit)? = null
        ): FMEmptyBottomSheetFragment {
            // The only step beyond the no-arg constructor is assigning the callback; no arguments
            // are attached.
            return FMEmptyBottomSheetFragment().apply {
                this.onSetupComplete = onSetupComplete
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down when the view is destroyed rather than when the view is detached from a window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                UiTheme {
                    // The completion lambda reads the property when it runs, not when the content
                    // is set, so a callback assigned after onCreateView is still the one invoked.
                    FMEmptyBottomSheetContentWithPlaid(
                        onDismiss = {
                            dismiss()
                        },
                        onSetupComplete = {
                            onSetupComplete?.invoke()
                        }
                    )
                }
            }
        }
    }

}

@Composable
fun FMEmptyBottomSheetContentWithPlaid(onDismiss: () -> Unit, onSetupComplete: () -> Unit) {
    // The cast is needed because PlaidHandler takes an Application, and applicationContext is
    // typed as a plain Context.
    val application = LocalContext.current.applicationContext as Application

    // The handler is remembered for this composition only and is created again after a
    // configuration change, unlike the view model.
    val plaidHandler = remember { PlaidHandler(application) }

    // The view model is scoped to the nearest ViewModelStoreOwner, which is the hosting fragment
    // when shown through FMEmptyBottomSheetFragment, so its link state survives recomposition and
    // configuration changes.
    val vm: PlaidViewModel =
        viewModel(
            factory = PlaidViewModel.Factory,
        )

    // Stable guard to avoid duplicate success callbacks in Compose
    val handledConnectionId = rememberSaveable { mutableStateOf<String?>(null) }

    val contract = FastOpenPlaidLink()
    val launcher =
        rememberLauncherForActivityResult(contract) { result ->
            when (result) {
                is LinkSuccess -> {
                    // On success, the public token and metadata JSON are forwarded with the flag
                    // set to true; an exit sends false together with the error code and status,
                    // each of which may be null through the safe calls.
                    vm.handleLinkResult(true, LinkSuccessMetadata(result.publicToken, result.metadata.metadataJson), null)
                }

                is LinkExit -> vm.handleLinkResult(false, null, LinkExitMetadata(result.error?.errorCode?.json, result.metadata.status?.jsonValue))
            }
            // The Link event listener is cleared after either outcome, so no listener is left in
            // place once a result has been handled.
            Plaid.clearLinkEventListener()
        }

    // The bottom sheet stays while Link is open, so the result launcher and this handler stay
    // alive; the sheet is dismissed once the result is handled.
    // This is keyed on vm, so the state is handed to the handler once per ViewModel instance.
    // Recompositions do not restart it. The launcher passed in is the remembered one, so it stays
    // valid across recompositions.
    LaunchedEffect(vm) {
        plaidHandler.handlePlaidLinkState(
            vm.plaidLinkState,
            launcher,
            { conn ->
                val id = conn.connectionId
                // For example, if the handler reports connection "c1" twice, the first call stores
                // "c1" and completes, and the second finds it equal and does nothing. Because the
                // guard is saveable, it also holds across configuration changes.
                if (handledConnectionId.value != id) {
                    handledConnectionId.value = id
                    onSetupComplete()
                    // Completion runs first, then the state is reset, and only then is the sheet
                    // closed, because dismissing tears down this composition and no later step
                    // would run.
                    vm.resetPlaidLinkState()
                    onDismiss()
                }
            },
            {
                // This path closes the sheet without calling onSetupComplete or resetting the link
                // state.
                onDismiss()
            },
            {},
        )
    }

    val onLinkAccountsClick =
        remember(vm) {
            {
                // The guard is cleared before each new attempt, so a repeated link that returns
                // the same connection id as before still completes.
                handledConnectionId.value = null
                vm.initializePlaidLink(ProductType.DEFAULT.value)
            }
        }

    ShowFMEmptyBottomSheet(onDismiss, onLinkAccountsClick = { onLinkAccountsClick() })
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowFMEmptyBottomSheet(
    onDismiss: () -> Unit,
    onLinkAccountsClick: () -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val bottomSheetState: SheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

    // With a transparent container, zero tonal elevation and no drag handle, the Box's gradient is
    // the whole visible surface. onDismissRequest also fires when the user taps the scrim, presses
    // back or swipes the sheet down.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxHeight(),
        sheetState = bottomSheetState,
        containerColor = Color.Transparent,
        tonalElevation = 0.dp,
        dragHandle = null,
    ) {
        // The status bar inset padding keeps the gradient and the close button below the status
        // bar inside the full-height sheet.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .background(
                        brush =
                            Brush.verticalGradient(
                                colorStops =
                                    arrayOf(
                                        0f to Color(0xFF073234),
                                        0.26f to Color(0xFF165B5B),
                                        0.57f to Color(0xFF073234),
                                        1f to Color(0xFF073234),
                                    ),
                            ),
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The top-end button calls the same onDismiss as the sheet's own dismiss request.
            IconButton(
                onClick = onDismiss,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = dimensionResource(R.dimen.grid_2), end = dimensionResource(R.dimen.grid_2)),
            ) {
            }

            // SpaceBetween, combined with the weighted inner column, pins the button to the bottom
            // above the grid_10 padding. The illustration and texts are centred in the height that
            // remains.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = dimensionResource(R.dimen.grid_5))
                        .padding(bottom = dimensionResource(R.dimen.grid_10)),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null contentDescription marks the image as decorative for accessibility
                    // services. ContentScale.Fit scales it into the fixed 220×320 dp box without
                    // cropping.
                    Image(
                        painter = painterResource(id = FMR.drawable.fm_empty_monitored_account),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .width(220.dp)
                                .height(320.dp),
                        contentScale = ContentScale.Fit,
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_12)))

                    Text(
                        text = stringResource(FMR.string.fm_reimagine_empty_state_title),
                        style = UiTheme.typography.h1,
                        color = UiTheme.colors.surface,
                        textAlign = TextAlign.Center,
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_4)))

                    Text(
                        text = stringResource(FMR.string.fm_reimagine_empty_state_subtitle_new),
                        style = UiTheme.typography.body1,
                        color = UiTheme.colors.surface,
                        textAlign = TextAlign.Center,
                    )
                }

                UiButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen.grid_12)),
                    type = UiButtonType.SECONDARY,
                    text = stringResource(FMR.string.fm_reimagine_empty_state_link_accounts),
                    onClick = { onLinkAccountsClick() },
                )
            }
        }
    }
}

/**
 * The preview renders the layout with no-op callbacks, so it needs no view model or Plaid setup.
 */
@Preview
@Composable
private fun ShowBottomSheetPreview() {
    UiThemeWeldeRaPreview {
        ShowFMEmptyBottomSheet({}, {})
    }
}
