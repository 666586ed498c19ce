/*
 * Shows the credit-standard widget inside a Fragment by returning a ComposeView that renders
 * ReimagineCreditStandardWidget within UiTheme. Refresh requests are accepted but do nothing.
 */
package com.rendavia.feature.marketplace.creditstandard.entrypoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.avast.android.ui.compose.UiTheme
import com.rendavia.feature.marketplace.creditstandard.widget.ReimagineCreditStandardWidget
import com.rendavia.itps.kmp.core.Refreshable

class ReimagineCreditStandardEntryPointFragment: Fragment(), Refreshable {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle ends, not the fragment's, so
            // it is rebuilt on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { UiTheme { ReimagineCreditStandardWidget() } }
        }

    override fun onRefreshTriggered() {
        // No-operation.
    }
}
