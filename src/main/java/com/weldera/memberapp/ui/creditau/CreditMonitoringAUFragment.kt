/*
 * Builds a Compose credit monitoring screen inside a fragment. The fragment injects its
 * dependencies, gets a view model scoped to itself and returns a ComposeView that draws the
 * screen. The screen collects two streams from the view model: the banner state and the promo-code
 * state. The banner state sets the bottom sheet's peek height and chooses which banner appears in
 * the scrolling body. The promo-code state is passed to the sheet content. The sheet, its body and
 * the sign-in banner share one scaffold state, so the banner can act on the same sheet. Injection
 * and view-model setup must finish before setContent, because every composable here reads
 * creditMonitoringAuViewModel.
 */
package com.weldera.memberapp.ui.creditau

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.UiState
import com.rendavia.weldera.util.setTagAndId
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import javax.inject.Inject

class CreditMonitoringAUFragment : BaseFragment() {

    companion object {
        /** The activity that hosts this screen: FeaturePlaceHolderActivity for CREDIT. */
        fun makeIntent(context: Context): Intent =
            FeaturePlaceHolderActivity.makeIntent(context, FeatureType.CREDIT)
    }

    /**
     * Filled by component.inject(this) in onCreateView; as a lateinit, reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreateView, after injection, and read by the composables below.
     */
    internal lateinit var creditMonitoringAuViewModel: CreditMonitoringAuViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The member component comes from the App object found through the activity's base
        // context. Injecting here, not in a constructor, means the fields are set every time a
        // view is created.
        val component = App.get(requireActivity().baseContext).memberComponent()
        component.inject(this)
        // The fragment is the ViewModelStoreOwner, so a recreated view receives the same view
        // model instance while the fragment's store lives.
        creditMonitoringAuViewModel = ViewModelProvider(this, viewModelFactory)
            .get(CreditMonitoringAuViewModel::class.java)
        // The returned view owns the composition. Its content only runs after the view model is
        // assigned above.
        return ComposeView(requireContext()).apply {
            setContent {
                UiTheme {
                    CreditMonitoringAUScreen()
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun CreditMonitoringAUScreen() {
        // collectAsState keeps collecting regardless of lifecycle. The promo code below uses
        // collectAsStateWithLifecycle instead, which pauses collection while the lifecycle is
        // below STARTED.
        val bannerState by creditMonitoringAuViewModel.bannerState.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }
        // The bottom sheet stays hidden while the sign-in banner is shown
        val sheetPeekHeight = when (bannerState) {
            BannerState.SIGN_IN -> 0.dp
            else -> 96.dp
        }
        // Reads UiState.Loading until the flow first emits, so the sheet content always receives
        // some state to render.
        val promoCodeState =
            creditMonitoringAuViewModel.promoCode.collectAsStateWithLifecycle(initialValue = UiState.Loading)
        // Read once per composition and passed down as a plain value; each new emission recomposes
        // this function and, with it, the sheet content.
        val state = promoCodeState.value
        // The sheet starts collapsed, so on first display only the peek height computed above is
        // visible.
        val scaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
        )
        // Keyed on the remembered sheet state, so observeSheetActivateTaps is started once for
        // this composition. It is cancelled when the screen leaves composition and restarted only
        // if that state object changes.
        LaunchedEffect(scaffoldState.bottomSheetState) {
            observeSheetActivateTaps(scaffoldState)
        }
        // testTagsAsResourceId lets UI Automator see the test tags in this subtree as resource
        // ids.
        BottomSheetScaffold(
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            scaffoldState = scaffoldState,
            sheetContent = { CreditMonitoringSheetContent(this@CreditMonitoringAUFragment, state, snackbarHostState, coroutineScope, scaffoldState) },
            snackbarHost = { CreditMonitoringSnackbarHost(snackbarHostState, it) },
            sheetShape = RoundedCornerShape(
                topStart = dimensionResource(id = UiR.dimen.grid_5),
                topEnd = dimensionResource(id = UiR.dimen.grid_5)
            ),
            sheetElevation = dimensionResource(id = UiR.dimen.grid_6),
            backgroundColor = UiTheme.colors.primary,
            sheetPeekHeight = sheetPeekHeight
        ) {
            // The body gets the same scaffold state as the sheet, so the sign-in banner can act on
            // the sheet shown here.
            CreditMonitoringComponent(scaffoldState, bannerState)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun CreditMonitoringComponent(
        scaffoldState: BottomSheetScaffoldState,
        bannerState: BannerState
    ) {
        val scrollState = rememberScrollState()
        // verticalScroll comes before fillMaxSize, so the column scrolls once its content is
        // taller than the space the scaffold gives it.
        Column(
            Modifier
                .verticalScroll(scrollState)
                .fillMaxSize()
                .padding(
                    start = dimensionResource(id = UiR.dimen.grid_5),
                    top = dimensionResource(id = UiR.dimen.grid_2),
                    end = dimensionResource(id = UiR.dimen.grid_5),
                    bottom = dimensionResource(id = UiR.dimen.grid_25)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .padding(top = dimensionResource(id = UiR.dimen.grid_6))
                    .setTagAndId("credit_au_title"),
                text = stringResource(R.string.cm_au_heading),
                style = UiTheme.typography.h3,
                color = UiTheme.colors.onBackground,
                textAlign = TextAlign.Center
            )
            // Exactly one banner, or none, sits between the title and the subtitle; with NONE the
            // subtitle follows the title directly.
            when (bannerState) {
                BannerState.SIGN_UP -> {
                    EquifaxSignUpBanner()
                }
                BannerState.SIGN_IN -> {
                    // This is the only branch that receives scaffoldState, because the sign-in
                    // banner content works with the sheet.
                    EquifaxSignInBanner(scaffoldState)
                }
                BannerState.NONE -> {}
            }
            Text(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = UiR.dimen.grid_6),
                        bottom = dimensionResource(id = UiR.dimen.grid_4)
                    )
                    .setTagAndId("credit_au_subtitle"),
                text = stringResource(R.string.cm_au_sub_heading),
                style = UiTheme.typography.h5,
                color = UiTheme.colors.onBackgroundSecondary
            )
            // The three features are rebuilt on each composition and drawn in this order, one card
            // each. Their test tags let UI tests find each title and description.
            listOf(
                CreditMonitoringFeature(
                    title = stringResource(id = R.string.cm_au_plan_feature_credit_alert_title),
                    description = stringResource(id = R.string.cm_au_plan_feature_credit_alert_desc),
                    titleTestTag = "credit_au_alerts_feature_title",
                    descriptionTestTag = "credit_au_alerts_feature_subTitle"
                ),
                CreditMonitoringFeature(
                    title = stringResource(id = R.string.cm_au_plan_feature_credit_report_and_score_title),
                    description = stringResource(id = R.string.cm_au_plan_feature_credit_report_and_score_desc),
                    titleTestTag = "credit_au_credit_score_feature_title",
                    descriptionTestTag = "credit_au_credit_score_feature_subTitle"
                ),
                CreditMonitoringFeature(
                    title = stringResource(id = R.string.cm_au_plan_feature_credit_score_factors_and_tips_title),
                    description = stringResource(id = R.string.cm_au_plan_feature_credit_score_factors_and_tips_desc),
                    titleTestTag = "credit_au_score_factor_feature_title",
                    descriptionTestTag = "credit_au_score_factor_feature_subTitle"
                )
            ).forEach { CreditMonitoringFeatureCard(it) }
        }
    }

    /**
     * Every feature card has the same full width, medium shape, small elevation and bottom gap;
     * only its content changes.
     */
    @Composable
    fun CreditMonitoringFeatureCard(feature: CreditMonitoringFeature) {
        Card(
            Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = UiR.dimen.grid_2)),
            shape = MaterialTheme.shapes.medium,
            elevation = CardDefaults.cardElevation(dimensionResource(id = UiR.dimen.grid_0_5))
        ) { CreditMonitoringFeatureCardContent(feature) }
    }

    /**
     * A highlighted card that uses the extraHighlightAccent container colour. It passes the
     * fragment to its content so the content can work through the hosting fragment.
     */
    @Composable
    fun EquifaxSignUpBanner() {
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = UiR.dimen.grid_6)),
                shape = MaterialTheme.shapes.medium,
                colors = CardDefaults.cardColors(containerColor = UiTheme.colors.extraHighlightAccent),
                elevation = CardDefaults.cardElevation(dimensionResource(id = UiR.dimen.grid_0_5))
            ) {
                // this@CreditMonitoringAUFragment names the fragment explicitly, because a plain
                // this inside the card's content lambda would refer to the lambda's receiver scope
                // instead.
                EquifaxSignUpBannerContent(this@CreditMonitoringAUFragment)
            }
        }
    }

    /**
     * Unlike the sign-up banner, this one keeps the default card colours and takes the scaffold
     * state from the screen.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun EquifaxSignInBanner(scaffoldState: BottomSheetScaffoldState) {
        // This scope is tied to the banner's place in the composition and is cancelled when the
        // banner leaves it, for example when bannerState changes. It is passed to the content
        // together with scaffoldState.
        val coroutineScope = rememberCoroutineScope()
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Card(
                modifier = Modifier
                    .padding(top = dimensionResource(id = UiR.dimen.grid_6))
                    .fillMaxWidth(),
                shape = MaterialTheme.shapes.medium,
                elevation = CardDefaults.cardElevation(dimensionResource(id = UiR.dimen.grid_0_5))
            ) { EquifaxSignInBannerContent(this@CreditMonitoringAUFragment, coroutineScope, scaffoldState) }
        }
    }
}
