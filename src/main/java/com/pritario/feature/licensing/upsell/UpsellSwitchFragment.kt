/*
 * Hosts a Compose list item in a fragment that offers an upsell, built from icon, title and
 * optional subtitle resource ids in the fragment arguments. onCreateView reads the ids, rejects a
 * missing title or icon, and renders UpsellSwitchLayout inside UiTheme. Tapping the row builds an
 * upsell deep link from the same arguments bundle and navigates to it through the fragment's
 * NavController. The composable takes plain ids and a callback, so the preview can drive it
 * without a fragment.
 */
package com.pritario.feature.licensing.upsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiIconModel
import com.avast.android.ui.compose.components.UiIconWithBadge
import com.avast.android.ui.compose.components.listitems.UiListItem
import com.avast.android.ui.compose.components.listitems.UiWidgetChevronHorizontal
import com.avast.android.ui.compose.components.listitems.UiWidgetIconWithBadge
import com.avast.android.ui.compose.components.listitems.UiWidgetTitleSubtitle
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.pritario.feature.licensing.DeepLink
import com.pritario.feature.licensing.LH

class UpsellSwitchFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's lifecycle is destroyed, not when the
        // view is detached from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))

        // With null arguments each id is null. With the key absent, getInt returns the default 0.
        val iconResId = arguments?.getInt("entry_point_upsell_switch_icon_res_id", 0)
        val titleResId = arguments?.getInt("entry_point_upsell_switch_title_res_id", 0)
        val subtitleResId = arguments?.getInt("entry_point_upsell_switch_subtitle_res_id", 0)

        // Null and 0 both fail this check. Null arguments give null, which becomes 0 and throws,
        // and a missing title key gives 0, which also throws. A positive id such as 5 passes.
        // Because of this check, the assertions in setContent cannot fail. The subtitle is not
        // checked.
        if ((titleResId ?: 0) <= 0 || (iconResId ?: 0) <= 0) {
            throw IllegalArgumentException("Upsell switch must have a title and icon")
        }

        // Inside apply, this is the ComposeView, so the qualified receiver makes the fragment's
        // NavController the one that navigates. The whole arguments bundle is read at click time
        // and carried into the deep link.
        val onClick: () -> Unit = {
            val deepLinkUri = DeepLink.fromEntryPointBundle(DeepLink.Type.UPSELL.uri, arguments).toUri()
            LH.lf.d("Switch Upsell deep link: $deepLinkUri")
            this@UpsellSwitchFragment.findNavController().navigate(deepLinkUri)
        }

        setContent {
            UiTheme { UpsellSwitchLayout(iconResId!!, titleResId!!, subtitleResId, onClick) }
        }
    }

    companion object {
        const val UPSELL_SWITCH_TAG = "UpsellSwitch"
    }
}

/**
 * Renders a single row: the title, plus a subtitle only when subtitleResId is non-null, a start
 * icon with a locked badge in the premium color, and an end chevron. The row's action click
 * invokes onClick.
 */
@Composable
fun UpsellSwitchLayout(
    @DrawableRes iconRes: Int,
    @StringRes titleResId: Int,
    @StringRes subtitleResId: Int?,
    onClick: () -> Unit
) {
    UiListItem(
        content = {
            UiWidgetTitleSubtitle(
                title = LazyString.Res(titleResId),
                subtitle = subtitleResId?.let { LazyString.Res(it) }
            )
        },
        start = {
            UiWidgetIconWithBadge(
                iconModel = UiIconModel.Res(iconRes, UiTheme.colors.onMain, null),
                surfaceColor = UiTheme.colors.onBackgroundExtraLight,
                badge = UiIconWithBadge.Badge.Icon(
                    R.drawable.ui_ic_16_status_locked,
                    UiTheme.colors.premium
                ),
            )
        },
        end = {
            UiWidgetChevronHorizontal()
        },
        onActionClick = { onClick() },
    )
}

/**
 * The preview passes iconRes 0, which is never a valid resource id, and borrows shared welcome
 * strings for title and subtitle.
 */
@Preview
@Composable
private fun NortonUpsellListItemLayoutPreview() {
    // Uses the preview theme wrapper in place of UiTheme, so the layout renders in tooling.
    UiThemeWeldeRaPreview {
        UpsellSwitchLayout(
            iconRes = 0,
            titleResId = R.string.welcome_title,
            subtitleResId = R.string.welcome_onboarding_subtitle_2,
            onClick = {}
        )
    }
}
