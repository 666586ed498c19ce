/*
 * Lazily creates a ViewBinding for a fragment's view on first property read and caches it until
 * that view's lifecycle is destroyed. The init block observes the fragment's own lifecycle.
 * Between its onCreate and onDestroy it watches viewLifecycleOwnerLiveData and attaches a
 * FragmentViewBindingDelegateCleanupObserver to each new view lifecycle, which resets the cached
 * binding to null. getValue returns the cache or builds a binding from requireView(), so reads
 * only work while the fragment has a view.
 */
package com.weldera.memberapp.ui.util

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.weldera.memberapp.utility.AvastLog

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Cached binding that FragmentViewBindingDelegateCleanupObserver also writes, setting it back
     * to null; it is internal so that class can reach it.
     */
    internal var binding: T? = null

    init {

        // add a lifecycle observer to the fragment that watches its view lifecycle owners
        //  if a view lifecycle's onDestroy is called, the fragment's binding will be cleared
        //  this is done to avoid accessing invalid Views directly
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Every new view the fragment creates gets its own cleanup observer, so a view
            // recreated later gets a fresh binding rather than the one tied to the old view. Null
            // emissions are skipped by the safe calls.
            val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                viewLifecycleOwner?.lifecycle?.addObserver(
                    FragmentViewBindingDelegateCleanupObserver(this@FragmentViewBindingDelegate)
                )
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever has no owner to end it automatically, so it is paired with the
                // removal in onDestroy below.
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val viewBinding = binding
        if (viewBinding != null) {
            return viewBinding
        }

        // viewLifecycleOwner throws when the fragment has no view, so reads outside the view's
        // existence fail here.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException(
                "Do not attempt to get view bindings when " +
                    "Fragment view lifecycle is not at the initialized state."
            )
        }
        AvastLog.app.d("ViewBinding: Create bindings for ${thisRef.javaClass}")

        // The new binding is stored, so later reads during the same view lifecycle return it
        // without calling the factory again.
        return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
    }
}
