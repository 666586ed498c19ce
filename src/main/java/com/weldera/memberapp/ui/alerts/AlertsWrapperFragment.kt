package com.weldera.memberapp.ui.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R

/**
 * Wrapper fragment for the alerts section
 */
class AlertsWrapperFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_alerts_wrapper, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // its host shows the identity alerts (inbox, archived and disputed tabs); a restored host's
        // controller keeps its saved back stack but not its graph, and setting the graph restores it
        (childFragmentManager.findFragmentById(R.id.alerts_nav_host_fragment) as NavHostFragment)
            .navController.setGraph(com.pritario.feature.identity.R.navigation.ll_alert_navigation)
    }
}
