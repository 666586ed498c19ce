/*
 * Exposes the generated view-binding bind function as a singleton function object, mapping a root
 * View to its binding.
 */
package com.weldera.memberapp.ui.dashboard

import android.view.View
import com.weldera.memberapp.databinding.FragmentIdentityDashboardBinding

internal object IdentityDashboardBinder : (View) -> FragmentIdentityDashboardBinding by FragmentIdentityDashboardBinding::bind
