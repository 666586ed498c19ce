/*
 * Supplies the splash screen's view binding, inflating a new one with no parent from the
 * activity's layout inflater on each call.
 */
package com.weldera.memberapp.ui.main

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.weldera.memberapp.databinding.ActivitySplashBinding

class SplashBindingFactory(
    private val activity: AppCompatActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivitySplashBinding.inflate(activity.layoutInflater)
    }
}
