/*
 * Gives a fragment a view binding that is built on first read from the fragment's current view,
 * cached, and dropped each time that view's lifecycle is destroyed. When the fragment is created,
 * the delegate starts watching the fragment's view-lifecycle-owner LiveData. Every non-null owner
 * it receives gets an observer that clears the cache on destroy. The fragment's own destroy stops
 * the watching. The getValue method and these observers share the single binding field, so a
 * recreated view, such as one returning from the back stack, gets a fresh binding on its next
 * read.
 */
package com.rendavia.weldera.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Null before the first read and again after each view destroy, which tells getValue to
     * inflate a new binding from whatever view is current.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Held as a field so that onDestroy can pass the very same instance to removeObserver.
            val viewLifecycleOwnerLiveDataObserver =
                Observer<LifecycleOwner?> {
                    // The LiveData can hold null while the fragment has no view, and there is no
                    // view lifecycle to watch then.
                    if (it == null)
                        return@Observer

                    // A new observer is attached for every view lifecycle, so the binding is
                    // cleared on each view teardown while the fragment itself lives on.
                    it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            AvastLog.app.d(
                                "ViewBinding ${fragment.javaClass.simpleName}: " +
                                        "Cleaning up bindings"
                            )
                            // Releasing the binding stops the cached binding from keeping the
                            // destroyed view hierarchy reachable.
                            binding = null
                        }
                    })
                }

            override fun onCreate(owner: LifecycleOwner) {
                AvastLog.app.d(
                    "ViewBinding ${fragment.javaClass.simpleName}: " +
                            "Start listening to fragment's view's lifecycle"
                )
                // Observed without an owner; the observer is removed again in onDestroy
                fragment.viewLifecycleOwnerLiveData.observeForever(
                    viewLifecycleOwnerLiveDataObserver
                )
            }

            override fun onDestroy(owner: LifecycleOwner) {
                AvastLog.app.d(
                    "ViewBinding ${fragment.javaClass.simpleName}: " +
                            "Stop listening to fragment's view's lifecycle"
                )
                // Pairs with observeForever in onCreate; an owner-less observer is only removed by
                // this explicit call.
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: run {
            // DESTROYED is the only state below INITIALIZED, so this rejects a view lifecycle that
            // has already ended; reading viewLifecycleOwner with no view throws on its own.
            if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException(
                    "Do not attempt to get view bindings when " +
                            "Fragment view lifecycle is not at the initialized state."
                )
            }
            AvastLog.app.d("ViewBinding ${thisRef.javaClass.simpleName}: Create bindings")
            // Caching here makes every later read until the next view destroy return this same
            // instance.
            viewBindingFactory(thisRef.requireView()).also { binding = it }
        }
    }
}
