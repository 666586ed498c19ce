/*
 * Shows the details of one scam case. The public composable gets a CaseDetailsViewModel from Koin
 * and turns two of its flows into Compose state: the per-case details state and the refreshing
 * flag. It logs a screen view once, then passes everything to a private composable. That
 * composable wraps a LazyColumn in a pull-to-refresh box. When data has arrived, it recolours the
 * top bar by case status, draws the header and body, and gives the body a callback that uploads a
 * picked file through the view model.
 */
package com.rendavia.scamprotect.compose.components.screen

import androidx.compose.material.ExperimentalMaterialApi
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.ScamCaseDetails
import com.rendavia.itps.networking.api.models.ScamCaseDocument
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.rendavia.scamprotect.compose.components.casedetails.CaseDetailsBody
import com.rendavia.scamprotect.compose.components.casedetails.CaseDetailsHeader
import com.rendavia.scamprotect.viewmodel.CaseDetailsViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun ScamProtectCaseDetailsScreen(caseDetails: ScamCaseDetails, name: String, updateTopBar: (Color) -> Unit) {
    val viewModel = koinViewModel<CaseDetailsViewModel>()
    // The flow is remembered with no keys, so it is built once per entry into composition, and
    // later changes to caseDetails or name do not request a new one. Loading is shown until the
    // flow first emits, and a null scamCaseId is sent as an empty string.
    val caseDetailsState = remember {
        viewModel.getCaseDetailsState(caseDetails.scamCaseId.orEmpty(), name)
    }.collectAsStateWithLifecycle(CaseDetailsViewModel.CaseDetailsState.Loading)

    val isRefreshing: State<Boolean> = viewModel.isRefreshing.collectAsStateWithLifecycle()
    val tracker = LocalAnalyticsTracker.current

    // Keyed on Unit, so the screen view is tracked once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        tracker.trackScreen(
            WeldeRaIdentityConstants.SubSection.SCAM_PROTECT.value,
            WeldeRaIdentityConstants.ScreenName.SCAM_PROTECT_CASE_DETAILS.value
        )
    }

    ScamCaseDetailScreen(
        details = caseDetails,
        state = caseDetailsState.value,
        isRefreshing = isRefreshing.value,
        updateTopBar = updateTopBar,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ScamCaseDetailScreen(
    details: ScamCaseDetails,
    state: CaseDetailsViewModel.CaseDetailsState,
    isRefreshing: Boolean,
    updateTopBar: (Color) -> Unit,
) {
    val context = LocalContext.current

    // The view model is looked up again here rather than passed in; within the same
    // ViewModelStoreOwner, koinViewModel returns the instance the caller uses.
    val viewModel = koinViewModel<CaseDetailsViewModel>()

    // The refresh lambda is remembered per view model so it stays stable across recompositions. A
    // pull gesture calls refreshCaseDetails, while the spinner follows isRefreshing from the view
    // model's flow.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, remember(viewModel) {
        {
            viewModel.refreshCaseDetails()
        }
    })

    UiTheme {
        Box(modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState), contentAlignment = Alignment.TopStart) {
            LazyColumn(modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()) {
                when (state) {
                    is CaseDetailsViewModel.CaseDetailsState.CaseDetailsData -> {
                        item {
                            val headerData = state.headerData
                            val bodyData = state.bodyData

                            // This runs during composition of the item, so the top bar colour is
                            // pushed again on every recomposition: critical while the case is
                            // open, success once it is closed.
                            if(headerData.isNotClosed) {
                                updateTopBar(UiTheme.colors.critical)
                            } else {
                                updateTopBar(UiTheme.colors.success)
                            }

                            CaseDetailsHeader(caseDetailsHeaderData = headerData)

                            // Keyed on context, viewModel and details so that the values the
                            // callback captures stay current.
                            val onRequestedPhotoUploaded: (Uri, ScamCaseDocument) -> Unit = remember(context, viewModel, details) {
                                { uri: Uri, requestedDocument: ScamCaseDocument ->
                                    val contentRes = context.contentResolver
                                    val myMime = MimeTypeMap.getSingleton()
                                    // The extension comes from the MIME type the content resolver
                                    // reports for the Uri. For example, "image/png" maps to "png",
                                    // which is then renamed to "jpeg", and "image/jpeg" gives
                                    // "jpg", which is kept as is.
                                    val fileType = myMime.getExtensionFromMimeType(contentRes.getType(uri))
                                    // PNG images are uploaded under a jpeg extension
                                    val fileExtension = (if(fileType.equals("png", ignoreCase = true)) {
                                        "jpeg"
                                    } else {
                                        fileType
                                    })

                                    // The arguments go in this order: document name, document
                                    // type, localized name, file name, case id and Uri. The file
                                    // name is always "fileName." plus the extension, such as
                                    // "fileName.jpeg".
                                    viewModel.uploadDocument(
                                        requestedDocument.documentName.orEmpty(),
                                        requestedDocument.documentType.orEmpty(),
                                        requestedDocument.documentNameLocalized,
                                        "fileName.$fileExtension",
                                        details.scamCaseId.orEmpty(),
                                        uri
                                    )
                                }
                            }

                            CaseDetailsBody(caseDetailsBodyData = bodyData, uploadDocument = onRequestedPhotoUploaded)
                        }
                    }
                    // While loading, a single empty item is rendered, so the list still exists and
                    // the pull gesture still works.
                    CaseDetailsViewModel.CaseDetailsState.Loading -> {
                        item {

                        }
                    }
                }
            }
            // The indicator is declared after the list inside the Box, so it draws on top of the
            // content at the top centre.
            PullRefreshIndicator(isRefreshing, pullRefreshState, modifier = Modifier.align(Alignment.TopCenter))
        }
    }
}
