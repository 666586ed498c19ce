/*
 * Renders the Scam Protect main screen by collecting the view model's data and refresh flows and
 * choosing content from the current UiState: a full-screen loader, an error screen picked by
 * message, or the success layout. On success, the layout sits inside a pull-to-refresh Box, and
 * both the pull gesture and the error retry button call refreshScamProtect. The success layout
 * checks connectivity once on entry and shows a no-connection screen instead of the list when
 * offline. Otherwise it shows a lazy column built from the nullable ScamProtectData.
 */
package com.rendavia.scamprotect.compose.components.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.ErrorType
import com.rendavia.weldera.util.OsUtil
import com.rendavia.weldera.util.UiState
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.rendavia.scamprotect.R
import com.rendavia.scamprotect.compose.common.FullScreenLoader
import com.rendavia.scamprotect.compose.common.GenericErrorScreen
import com.rendavia.scamprotect.compose.components.CommonScamsPager
import com.rendavia.scamprotect.compose.components.LiveMemberSupportAgent
import com.rendavia.scamprotect.compose.components.ScamCaseCard
import com.rendavia.scamprotect.compose.components.ScamProcessPager
import com.rendavia.scamprotect.viewmodel.ScamProtectData
import com.rendavia.scamprotect.viewmodel.ScamProtectViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Contains the Scam Protect main screen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScamProtectEntryScreen(
    modifier: Modifier = Modifier,
    navController: NavController
) {

    // The view model comes from Koin, and both flows below are collected with the lifecycle, so
    // collection pauses while the screen is below the STARTED state.
    val vm: ScamProtectViewModel = koinViewModel()
    val spUiState by vm.scamProtectData.collectAsStateWithLifecycle()
    val isRefreshing by vm.isRefreshing.collectAsStateWithLifecycle()
    // The refresh state is fed isRefreshing on every recomposition, so the indicator follows the
    // view model's flag rather than holding its own, and a pull only asks the view model to
    // refresh.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { vm.refreshScamProtect() }
    )

    // Binding spUiState to a local lets the smart cast reach state.data and state.message inside
    // each branch.
    when (val state = spUiState) {
        is UiState.Success -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState),
                contentAlignment = Alignment.TopStart
            ) {
                // Both children fill the same Box, so the indicator is drawn over the top centre
                // of the content, and only this branch reacts to a pull.
                SuccessScamProtectEntryScreen(modifier, navController, state.data)
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }


        }

        is UiState.Error -> {
            AvastLog.app.d("ScamProtectEntryScreen: Error")
            //Various error screens based on the error type
            when (val message = state.message) {
                // API and general errors share one screen whose retry button reruns the refresh; a
                // message that matches none of the three error values shows nothing in this
                // branch.
                ErrorType.API_ERROR.error,
                ErrorType.GENERAL_ERROR.error -> {
                    GenericErrorScreen(
                        iconRes = R.drawable.scam_protect_illus_error,
                        contentDescription = stringResource(R.string.scam_protect_cd_illustration_error),
                        errorMessage = stringResource(R.string.scam_protect_general_error_text),
                        buttonText = stringResource(R.string.scam_protect_try_again)
                    ) { vm.refreshScamProtect() }
                }

                // The connection error screen here is given no button text and no click handler.
                ErrorType.WIFI_ERROR.error -> {
                    GenericErrorScreen(
                        iconRes = R.drawable.scam_protect_sorry_image,
                        contentDescription = stringResource(R.string.scam_protect_cd_sorry_image),
                        errorMessage = stringResource(R.string.scam_protect_no_connection_text)
                    )
                }
            }
        }

        is UiState.Loading -> {
            AvastLog.app.d("ScamProtectEntryScreen: Loading")
            FullScreenLoader()
        }
    }
}

/**
 * Builds the loaded screen from optional data; with null data, the case card is skipped and the
 * other items receive null values.
 */
@Composable
fun SuccessScamProtectEntryScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    data: ScamProtectData? = null
) {

    // The state starts as true, so the list is drawn on the first frame before the connectivity
    // check in the effect has run.
    var isConnected by remember { mutableStateOf(true) }
    val tracker = LocalAnalyticsTracker.current
    val context = LocalContext.current

    // The Unit key runs this block once each time the composable enters composition, so the screen
    // view is tracked once, not on every recomposition.
    LaunchedEffect(Unit) {
        tracker.trackScreen(
            subSectionName = WeldeRaIdentityConstants.SubSection.SCAM_PROTECT.value,
            screenName = WeldeRaIdentityConstants.ScreenName.MAIN.value
        )
        // Connectivity is read once here; it is read again only when the retry button below is
        // tapped.
        isConnected = OsUtil.isConnected(context)
    }

    UiTheme {
        if (!isConnected) {
            GenericErrorScreen(
                iconRes = R.drawable.scam_protect_sorry_image,
                contentDescription = stringResource(R.string.scam_protect_cd_sorry_image),
                errorMessage = stringResource(R.string.scam_protect_no_connection_text),
                buttonText = stringResource(R.string.scam_protect_try_again)
            ) { isConnected = OsUtil.isConnected(context) }
            // Returning from the UiTheme lambda skips building the list while the device is
            // offline.
            return@UiTheme
        }
        LazyColumn(
            modifier = modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(
                    PaddingValues(
                        top = dimensionResource(com.avast.android.ui.R.dimen.grid_4),
                        start = dimensionResource(com.avast.android.ui.R.dimen.grid_4),
                        end = dimensionResource(com.avast.android.ui.R.dimen.grid_4)
                    )
                )
        ) {

            item {
                LiveMemberSupportAgent(
                    liveSupportNumber = data?.liveSupportPhoneNumber
                )
            }
            // The case card is added only when the list is present and has at least one case, so
            // an empty list adds no item.
            data?.casesList?.let {
                if (it.isNotEmpty()) {
                    item {
                        // Cases are ranked New as 0, Closed as 1 and any other status as 2.
                        // Because sortedBy is stable, cases with equal rank keep their order. For
                        // example, statuses [Closed, Pending, New] become [New, Closed, Pending].
                        ScamCaseCard(
                            list = it.sortedBy { case ->
                                when (case.scamCaseStatus) {
                                    "New" -> 0
                                    "Closed" -> 1
                                    else -> 2
                                }
                            },
                            name = data.name ?: "",
                            navController = navController
                        )
                    }
                }
            }

            item {
                CommonScamsPager(
                    commonScamsLearnMoreUrl = data?.commonCasesLearnMoreURL
                )
            }

            item {
                // Each ordinary space in the phone number is replaced with U+00A0, the no-break
                // space, so the text layout does not treat those spaces as line-break points.
                ScamProcessPager(
                    supportNumber = data?.liveSupportPhoneNumber?.replace(' ', 0x00A0.toChar())
                )
            }

            item {
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SuccessScamProtectEntryScreenPreview() {
    UiTheme {
    }
}
