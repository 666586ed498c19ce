package com.pritario.feature.licensing.upsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.avast.android.ui.compose.UiTheme
import com.pritario.feature.licensing.DeepLink
import com.pritario.feature.licensing.LH

class UpsellSwitchFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))

        // Missing arguments give null, and a missing key gives 0. Both count as absent below.
        val iconResId = arguments?.getInt("entry_point_upsell_switch_icon_res_id", 0)
        val titleResId = arguments?.getInt("entry_point_upsell_switch_title_res_id", 0)
        val subtitleResId = arguments?.getInt("entry_point_upsell_switch_subtitle_res_id", 0)

        // Only title and icon are required. The subtitle may still be 0 or null.
        if ((titleResId ?: 0) <= 0 || (iconResId ?: 0) <= 0) {
            throw IllegalArgumentException("Upsell switch must have a title and icon")
        }

        // Builds the upsell deep link from the whole arguments bundle.
        val onClick: () -> Unit = {
            val deepLinkUri = DeepLink.fromEntryPointBundle(DeepLink.Type.UPSELL.uri, arguments).toUri()
            LH.lf.d("Switch Upsell deep link: $deepLinkUri")
            this@UpsellSwitchFragment.findNavController().navigate(deepLinkUri)
        }

        setContent {
            // The `!!` holds because the check above already rejected null and 0.
            UiTheme { UpsellSwitchLayout(iconResId!!, titleResId!!, subtitleResId, onClick) }
        }
    }

    companion object {
        const val UPSELL_SWITCH_TAG = "UpsellSwitch"
    }
}
