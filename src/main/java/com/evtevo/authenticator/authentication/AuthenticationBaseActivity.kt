package com.evtevo.authenticator.authentication

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.evtevo.authenticator.R

/**
 * Base of the secondary authentication screens. Subclasses set activity_secondary_authentication_base
 * as their content view; this class owns its toolbar and swaps the fragment in its container.
 */
abstract class AuthenticationBaseActivity : AppCompatActivity() {

    internal lateinit var authenticationManager: SecondaryAuthenticationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationManager = Provider.getSecondaryAuthenticationManager(applicationContext)
    }

    /**
     * Shows [title] on the toolbar; with [showBackButton] the navigation icon acts as back.
     */
    internal fun setToolbarTitle(title: String, showBackButton: Boolean = true) {
        val toolbar = findViewById<Toolbar>(R.id.authenticator_toolbar) ?: return
        toolbar.title = title
        if (showBackButton) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            toolbar.setNavigationOnClickListener { @Suppress("DEPRECATION") onBackPressed() }
        } else {
            toolbar.navigationIcon = null
        }
    }

    /**
     * Replaces the fragment shown in the container with [fragment].
     */
    internal fun reloadFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.authenticator_fragment_container_view, fragment)
            .commitAllowingStateLoss()
    }
}
