/*
 * Lifecycle observer that clears a FragmentViewBindingDelegate's cached binding when its view
 * lifecycle reaches onDestroy, so the next read builds a new one.
 */
package com.weldera.memberapp.ui.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.weldera.memberapp.utility.AvastLog

class FragmentViewBindingDelegateCleanupObserver(private val delegate: FragmentViewBindingDelegate<*>) :
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        AvastLog.app.d("ViewBinding: Cleaning up bindings for ${delegate.fragment.javaClass}")
        delegate.binding = null
    }
}
