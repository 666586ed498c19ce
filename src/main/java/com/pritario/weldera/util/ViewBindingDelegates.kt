package com.pritario.weldera.util

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.LazyThreadSafetyMode

/**
 * Delegate that lazily initializes the ViewBinding instance.
 * This should be used when you need to cache
 * a reference to a view binding across a fragment lifecycle.
 *
 * By default, when the fragment requests the initialization of a
 * {@link androidx.viewbinding.ViewBinding ViewBinding}, it creates a
 * {@link FragmentViewBinding} object containing an instance of the ViewBinding specified
 * for that fragment.
 *
 * @param viewBindingFactory Factory callback that can be used to generate an instance
 * of [T] from a given view. In most cases, this will be method reference to a given ViewBinding's
 * `bind()` method.
 */
fun <T : ViewBinding> Fragment.viewBindingFragment(
    viewBindingFactory: (View) -> T
): FragmentViewBinding<T> =
    FragmentViewBinding(
        this,
        viewBindingFactory
    )

/**
 * This provides an instance of a ViewBinding for an activity.
 * The ViewBinding instance provided here is lazy because its contents are not available until
 * after activity creation. Further, because the embedded views are specific
 * to this activity, it doesn't appropriate to cache the view binding for the
 * lifetime of another activity.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(
    bindingInflater: (layoutInflater: LayoutInflater) -> T
): Lazy<T> {
    // The activity's layoutInflater is not usable while the activity is being constructed, so
    // inflation waits until first access. NONE skips locking, so access it only from the main
    // thread.
    return lazy(LazyThreadSafetyMode.NONE) {
        // Inflated once and cached for the activity's lifetime. The caller still has to pass the
        // root view to setContentView.
        bindingInflater.invoke(layoutInflater)
    }
}
