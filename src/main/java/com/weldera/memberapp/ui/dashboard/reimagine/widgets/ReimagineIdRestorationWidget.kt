package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import android.content.Intent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.utils.shimmer.uiShimmer
import com.rendavia.weldera.util.setTagAndId
import com.weldera.memberapp.ui.common.ViewModelFactoryOwner
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.dashboard.reimagine.DashboardRefreshEffect
import com.weldera.memberapp.ui.restoration.IDRestorationCaseDetailsActivity
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.ui.widget.idrestoration.IDRestorationWidgetViewModel
import kotlinx.coroutines.delay

/**
 * Reimagine ID Restoration widget backed by [IDRestorationWidgetViewModel]. Displays up to three cases.
 */
@Composable
fun ReimagineIdRestorationWidget() {
    val context = LocalContext.current
    // Null when the context does not implement ViewModelFactoryOwner; viewModel() then falls back
    // to the store owner's default factory.
    val viewModelFactoryOwner = context as? ViewModelFactoryOwner
    // Passes on the owner's default creation extras when it offers them, so the factory sees the
    // same inputs as other view models; otherwise empty.
    val creationExtras = if (LocalViewModelStoreOwner.current is HasDefaultViewModelProviderFactory) {
        (LocalViewModelStoreOwner.current as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel = viewModel<IDRestorationWidgetViewModel>(
        factory = viewModelFactoryOwner?.viewModelFactoryForCompose,
        extras = creationExtras
    )

    val state by viewModel.reimagineCasesStateFlow.collectAsStateWithLifecycle()

    DashboardRefreshEffect {
        viewModel.update()
    }

    val isLoading = state.viewState == ViewState.Initial
    // Keyed on isLoading, so each switch into or out of Initial starts again from false and an
    // earlier skeleton never carries over.
    var showLoading by remember(isLoading) { mutableStateOf(false) }
    // Restarts whenever isLoading changes and cancels a pending delay, so a load that ends within
    // 150 ms never shows the skeleton.
    LaunchedEffect(isLoading) {
        if (!isLoading) {
            showLoading = false
        } else {
            // Show the skeleton only once loading has lasted 150 ms
            delay(150)
            showLoading = true
        }
    }
    // Returning here also drops the header, so while the skeleton is up only the three placeholder
    // rows are drawn.
    if (showLoading) {
        ShimmeredChips()
        return
    }

    // During the first 150 ms of loading, whatever cases the state already holds are shown; with
    // none, nothing is drawn, not even the header.
    if (state.viewState == ViewState.Empty || state.cases.isEmpty()) {
        return
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.grid_5)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.padding(top = dimensionResource(id = R.dimen.grid_10)))
        IdRestorationWidgetHeader(
            title = state.title.ifEmpty { viewModel.getFeatureTitle() },
            onClick = {
                context.startActivity(
                    FeaturePlaceHolderActivity.makeIntent(context, FeatureType.ID_RESTORATION)
                )
            },
        )

        if (showLoading) {
            ShimmeredChips()
        } else {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_2)),
                horizontalAlignment = Alignment.Start,
            ) {
                // At most three cards, however many cases arrive; this matches the three skeleton
                // rows.
                state.cases.take(3).forEach { case ->
                    val statusColor = if (case.documentsNeededStatus) {
                        UiTheme.colors.critical
                    } else {
                        UiTheme.colors.accent
                    }
                    IdRestorationCaseCard(
                        title = case.title,
                        status = case.status,
                        dotColor = statusColor,
                        onClick = {
                            val caseDetails = case.caseDetails
                            if (caseDetails != null) {
                                val intent = Intent(context, IDRestorationCaseDetailsActivity::class.java)
                                intent.putExtra("EXTRA_KEY_CASE", caseDetails)
                                context.startActivity(intent)
                            } else {
                                context.startActivity(
                                    FeaturePlaceHolderActivity.makeIntent(
                                        context,
                                        FeatureType.ID_RESTORATION,
                                    ),
                                )
                            }
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun ShimmeredChips() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen.grid_2))
            .uiShimmer()
        ,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_2)),
        horizontalAlignment = Alignment.Start
    ) {
        repeat(3) {
            ReimagineShimmeredChipsWidget(
                showIcon = false,
                showChip = true
            )
        }

    }

}

@Composable
fun IdRestorationWidgetHeader(title: String, onClick: () -> Unit) {
    ReimagineHeaderRow(
        modifier = Modifier
            .padding(
                top = 0.dp,
                bottom = dimensionResource(id = R.dimen.grid_6)
            ),
        title = title,
        titleStyle = UiTheme.typography.h2,
        trailingIconRes = R.drawable.ui_ic_arrow_forward,
        onClick = onClick
    )
}

@Composable
internal fun IdRestorationCaseCard(
    title: String,
    status: String,
    dotColor: Color,
    onClick: () -> Unit,
) {
    val data = SimpleWidgetData(
        title = title,
        description = status,
        startContent = {
            StatusDot(color = dotColor.copy(alpha = 0.5f), modifier = Modifier.setTagAndId("status_icon"))
        },
        trailingIconRes = R.drawable.ui_ic_arrow_forward,
    )
    ReimagineSimpleWidget(
        data = data,
        onClick = onClick,
    )
}

@Composable
private fun StatusDot(color: Color, modifier: Modifier = Modifier) {
    // On an 8 dp square, drawCircle's default radius is half the smaller side, giving a 4 dp
    // circle centred in it.
    Canvas(modifier = modifier.size(8.dp)) {
        drawCircle(color = color)
    }
}


@Preview(showBackground = true)
@Composable
private fun ReimagineIdRestorationWidgetPreview() {
    UiTheme {
        ReimagineIdRestorationWidget()
    }
}
