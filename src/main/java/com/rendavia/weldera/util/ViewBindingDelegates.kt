package com.rendavia.weldera.util

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * NONE skips locking, so the first access must happen on the main thread. Inflation happens on
 * that first access.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) = lazy(LazyThreadSafetyMode.NONE) {
    inflateViewBinding(this, bindingInflater)
}

private fun <T : ViewBinding> inflateViewBinding(activity: AppCompatActivity, bindingInflater: (LayoutInflater) -> T): T {
    AvastLog.app.d("ViewBinding ${activity.javaClass.simpleName}: Create bindings")
    // This inflates without a parent; the activity still has to pass binding.root to
    // setContentView.
    return bindingInflater.invoke(activity.layoutInflater)
}

/**
 * Delegate for instantiation of the [ViewBinding] of a [Fragment].
 * The header typically looks like this:
 * `private val binding by viewBinding(FragmentExampleBinding::bind)`
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
) = FragmentViewBindingDelegate(this, viewBindingFactory)
