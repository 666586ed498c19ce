/*
 * Builds an elevated card that shows a live-support title, a subtitle containing a tappable phone
 * number, support hours and a footer, followed by a gap below the card. The subtitle is the only
 * dynamic part: liveSupportNumber is fed into a formatted string resource, the resulting Spanned
 * is converted to an AnnotatedString tinted with the theme's high-contrast accent, and taps are
 * resolved against that same AnnotatedString's annotations to open the dialer. Each text carries a
 * test tag for UI tests. A preview renders the card inside UiTheme with no number.
 */
package com.rendavia.scamprotect.compose.components

import android.text.Spanned
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.getText
import com.rendavia.weldera.util.openDialer
import com.rendavia.weldera.util.toAnnotatedString
import com.rendavia.scamprotect.R
import com.avast.android.ui.R as UiR

/**
 * liveSupportNumber is only used as the format argument for the subtitle string; the preview
 * relies on its null default.
 */
@Composable
fun LiveMemberSupportAgent(
    modifier: Modifier = Modifier,
    liveSupportNumber: String? = null,
) {
    // semantics(false) leaves child nodes unmerged, and testTagsAsResourceId exposes the child
    // test tags as resource ids to UI automation tools.
    ElevatedCard(
        modifier = modifier.semantics(false) {
            testTagsAsResourceId = true
        },
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = UiR.dimen.grid_0_5),
        ),
    ) {
        Column(
            modifier = Modifier
                .padding(dimensionResource(id = UiR.dimen.grid_4)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.scam_protect_live_member_support_agent_title),
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = UiR.dimen.grid_5))
                    .testTag("scam_protect_anti_scam_support_title"),
                style = UiTheme.typography.h4,
            )
            val context = LocalContext.current
            // The value from getText must be a Spanned or the cast throws ClassCastException; the
            // annotations produced by toAnnotatedString are what the click handler reads back.
            val subtitle =
                (context.getText(R.string.scam_protect_live_member_support_agent_subtitle, liveSupportNumber) as Spanned)
                    .toAnnotatedString(
                        UiTheme.colors.accentHighContrast,
                    )
            // A tap outside any annotated range finds no annotation, so firstOrNull yields null
            // and nothing happens.
            ClickableText(
                text = subtitle,
                // Opens the dialer for the phone number annotated at the tapped offset
                onClick = { offset ->
                    subtitle.getStringAnnotations(offset, offset).firstOrNull()?.item?.let { phone ->
                        context.openDialer(phone)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = UiR.dimen.grid_5))
                    .testTag("scam_protect_anti_scam_support_contact"),
                style = UiTheme.typography.body2,
            )
            Text(
                text = stringResource(R.string.scam_protect_live_member_support_agent_support_hours),
                style = UiTheme.typography.caption,
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = UiR.dimen.grid_5))
                    .testTag("scam_protect_anti_scam_support_hours"),
            )
            Text(
                text = stringResource(R.string.scam_protect_live_member_support_agent_footer),
                style = UiTheme.typography.body2,
                modifier = Modifier.testTag("scam_protect_anti_scam_support_footer"),
            )
        }
    }
    // This Spacer is a sibling emitted after the card, not inside it, so it separates the card
    // from whatever the caller places next.
    Spacer(modifier = Modifier.height(dimensionResource(id = UiR.dimen.grid_5)))
}

/**
 * UiTheme is required because the card reads UiTheme typography and colors.
 */
@Preview(showBackground = true)
@Composable
fun LiveMemberSupportAgentPreview() {
    UiTheme {
        LiveMemberSupportAgent()
    }
}
