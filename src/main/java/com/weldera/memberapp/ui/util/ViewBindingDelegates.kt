/*
 * Extension helpers that give fragments and activities a delegated viewBinding property. Fragments
 * get a FragmentViewBindingDelegate that caches the binding per view lifecycle. Activities get a
 * lazy that inflates once from layoutInflater.
 */
package com.weldera.memberapp.ui.util

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

private const val LOG_TAG = "ViewBinding"

inline fun <T : ViewBinding> Fragment.viewBinding(
    crossinline viewBindingFactory: (View) -> T
) = FragmentViewBindingDelegate(this) { fragmentView ->
    viewBindingFactory(fragmentView)
}

inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}
