package com.weldera.memberapp.ui.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
}
