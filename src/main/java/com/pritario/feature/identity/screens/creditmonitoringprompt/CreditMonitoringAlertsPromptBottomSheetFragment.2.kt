package com.pritario.feature.identity.screens.creditmonitoringprompt

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.components.UiSurface
import com.avast.android.ui.compose.components.cards.UiCard
import com.avast.android.ui.compose.components.cards.UiCardType
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.rendavia.itps.networking.api.models.TransactionProvider

import java.util.Locale

private const val SOURCE_PARAM = "source"
private const val PROVIDER_ID_PARAM = "providerId"
private const val FM_ACTIVATION_SOURCE = "fm_activation_source"
private const val FM_SOURCE_CREDIT_MONITORING = "FmCreditBalanceActivation"
private const val DEEPLINK_PLAID_LINK = "weldera://monitoring/plaid-link"
private const val LL_FM_ADD_ACCOUNT_DEEPLINK = "LL_FM_ADD_ACCOUNT_DEEPLINK"
private const val SOURCE_VALUE = "credit-monitoring-prompt"

/**
 * This content holds no state. The header, subheader, button text, provider list and both click
 * handlers all come from the caller.
 */
@Composable
private fun CreditMonitoringPromptContent(
    header: String,
    subHeader: String,
    buttonText: String,
    providers: List<TransactionProvider>,
    onStartMonitoringClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Only the top corners are rounded. The bottom edge stays square so the surface sits flush
    // against whatever is below it.
    UiSurface(
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.grid_5),
            topEnd = dimensionResource(R.dimen.grid_5),
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        color = UiTheme.colors.surface
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.grid_5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The box fills the width, so aligning the close button to TopEnd puts it at the right
            // edge, inside the horizontal padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.grid_5)),
                contentAlignment = Alignment.TopStart
            ) {
                IconButton(
                    modifier = Modifier.align(Alignment.TopEnd),
                    onClick = onCloseClick,
                    content = {
                        Icon(
                            painter = painterResource(com.gen.mobile.feature.identity.R.drawable.weldera_ic_close),
                            contentDescription = null
                        )
                    }
                )
            }
            // The header and subheader sit in their own column so they share the horizontal
            // padding and stay centered as they wrap.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.grid_5)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    Text(
                        text = header,
                        color = UiTheme.colors.onSurface,
                        textAlign = TextAlign.Center,
                        style = UiTheme.typography.h3
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_2)))
                    Text(
                        text = subHeader,
                        color = UiTheme.colors.onSurface,
                        textAlign = TextAlign.Center,
                        style = UiTheme.typography.body2
                    )
                }
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_3_5)))
            // The card is always shown, even with no providers. In that case only its vertical
            // margin appears, as in the previews.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.grid_5)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    UiCard(
                        modifier = Modifier.fillMaxWidth(),
                        cardType = UiCardType.DEFAULT,
                        margin = PaddingValues(vertical = dimensionResource(R.dimen.grid_2)),
                        content = {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                content = {
                                    providers.forEach { providerName ->
                                        ProviderListItem(providerName)
                                    }
                                }
                            )
                        }
                    )
                }
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_6)))

            // These arguments are passed by position, so their order must match the UiButton
            // parameter order: modifier, type, text, then click handler.
            UiButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.grid_5)),
                UiButtonType.PRIMARY,
                buttonText,
                onStartMonitoringClick
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_8)))
            // The disclaimer uses the surface text color at 75% opacity to set it apart from the
            // main copy.
            Text(
                text = stringResource(com.pritario.feature.identity.R.string.ll_credit_monitoring_prompt_disclaimer),
                color = UiTheme.colors.onSurface.copy(.75f),
                textAlign = TextAlign.Center,
                style = UiTheme.typography.caption,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.grid_5))
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_9)))
        }
    }
}

@Composable
private fun ProviderListItem(providerInfo: TransactionProvider) {
    // The row has a fixed height with vertical padding on both sides. The logo box, which is
    // grid_10 tall, has to fit in what remains, so changing any of these three dimensions affects
    // the others.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.grid_18))
            .padding(
                start = dimensionResource(R.dimen.grid_4),
                top = dimensionResource(R.dimen.grid_3),
                end = dimensionResource(R.dimen.grid_4),
                bottom = dimensionResource(R.dimen.grid_3)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip and the border use the same rounded shape, so the border follows the clipped
        // corners exactly.
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.grid_14))
                .height(dimensionResource(R.dimen.grid_10))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.grid_1_5)))
                .border(
                    width = dimensionResource(R.dimen.grid_0_25),
                    color = UiTheme.colors.onSurface.copy(.15f),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.grid_1_5))
                ),
            contentAlignment = Alignment.Center
        ) {
            // The address is used as the logo image URL. When it is null the bordered box is still
            // drawn at its fixed size, so the provider names stay aligned across rows.
            providerInfo.address?.let { url ->
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.grid_8))
                )
            }
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.grid_4)))
        // A null provider name shows as an empty row label. Upper-casing uses the device's default
        // locale, so the result can differ by language. For example, "i" becomes a dotted capital
        // in a Turkish locale.
        Text(
            text = (providerInfo.providerName ?: "").uppercase(Locale.getDefault()),
            color = UiTheme.colors.onBackground,
            style = UiTheme.typography.h5,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f),
        )
    }
}

@Preview
@Composable
private fun CreditMonitoringPromptContentPreview() {
    UiThemeWeldeRaPreview {
        // The preview passes an empty provider list and no-op click handlers.
        CreditMonitoringPromptContent(
            "Congrats!", "We sent you an alert when you can manage your credit!",
            "Manage my credit", emptyList(), {}, {}
        )
    }
}

@Preview
@Composable
private fun CreditMonitoringPromptContentSingleAccountPreview() {
    UiThemeWeldeRaPreview {
        CreditMonitoringPromptContent(
            "Congrats!", "We sent you an alert when you can manage your credit!",
            "Manage my credit", emptyList(), {}, {}
        )
    }
}
