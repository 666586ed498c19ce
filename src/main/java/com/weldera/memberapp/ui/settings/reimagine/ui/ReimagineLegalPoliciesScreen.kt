/*
 * Shows a scrollable legal-policies menu with two external-link rows, terms and conditions and the
 * privacy policy. Row clicks only notify the settings view model, which answers on actionsFlow. A
 * collector started once per composition turns those actions into an analytics event and then a
 * browser launch. The screen name is tracked once on entry, and the back button pops the
 * navigation stack.
 */
package com.weldera.memberapp.ui.settings.reimagine.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.avast.android.ui.R as UiR
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.common.ViewModelFactoryOwner
import com.weldera.memberapp.ui.reimagine.components.MenuItemRow
import com.weldera.memberapp.ui.reimagine.components.TopAppBarWithBack
import com.weldera.memberapp.ui.settings.reimagine.ReimagineSettingsViewModel
import com.weldera.memberapp.ui.settings.reimagine.SettingsAction
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

@Composable
fun ReimagineLegalPoliciesScreen(navController: NavController) {
    val context = LocalContext.current
    // A safe cast, so a context that is not a ViewModelFactoryOwner gives a null factory and
    // viewModel() uses its default factory.
    val viewModelFactoryOwner = context as? ViewModelFactoryOwner
    val vm: ReimagineSettingsViewModel = viewModel(
        factory = viewModelFactoryOwner?.viewModelFactoryForCompose
    )
    // Bottom padding equal to the navigation-bar inset keeps the last row from sitting under the
    // system bar.
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val scrollState = rememberScrollState()
    val actionsFlow = vm.actionsFlow

    // Keyed on Unit, so it runs once when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        AnalyticsTracker.trackScreenName(null, WeldeRaIdentityConstants.ScreenName.SETTINGS)
    }

    LaunchedEffect(Unit) {
        // Collection lasts as long as this composition and is cancelled when the screen leaves it,
        // so only actions collected here open a browser.
        actionsFlow.collect { action ->
            when (action) {
                is SettingsAction.OpenTermsAndConditions -> {
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_TERMS_CONDITIONS
                    )
                    // An empty URL still logs the analytics event but opens nothing.
                    if (action.url.isNotEmpty()) {
                        context.openBrowser(action.url)
                    }
                }

                is SettingsAction.OpenPrivacyPolicy -> {
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_PRIVACY_STATEMENT
                    )
                    if (action.url.isNotEmpty()) {
                        context.openBrowser(action.url)
                    }
                }

                else -> { /* no-op */
                }
            }
        }
    }

    // verticalScroll comes before the padding modifiers, so the paddings are applied inside the
    // scrollable content and scroll with it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(bottom = bottomPadding)
            .padding(horizontal = dimensionResource(id = UiR.dimen.grid_1))
    ) {
        TopAppBarWithBack(
            title = stringResource(R.string.legal_policies),
            onBackClick = { navController.popBackStack() },
        )

        // The click goes through the view model rather than opening the link directly; the URL
        // arrives back through the OpenTermsAndConditions action handled above.
        MenuItemRow(
            modifier = Modifier.fillMaxWidth(),
            null,
            title = stringResource(R.string.terms_and_conditions_reimagine),
            endIconRes = 
UiR.drawable.ui_ic_link_external,
            onClick = { vm.onTermsAndConditionsClick() }
        )

        // Same path as the row above, answered by the OpenPrivacyPolicy branch of the collector.
        MenuItemRow(
            modifier = Modifier.fillMaxWidth(),
            null,
            title = stringResource(R.string.privacy_policy_reimagine),
            endIconRes = 
UiR.drawable.ui_ic_link_external,
            onClick = { vm.onPrivacyPolicyClick() }
        )
    }
}
