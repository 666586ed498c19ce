/*
 * Hosts the email verification flow. Callers build the launch intent with makeIntent. onCreate
 * makes the layout's toolbar the action bar and loads the verification navigation graph into the
 * NavHostFragment, handing the intent extras to its start destination as arguments. The toolbar's
 * Up button is sent through back handling.
 */
package com.pritario.feature.identity.screens.emailverification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.pritario.feature.identity.R

@StabilityInferred(parameters = 1)
class EmailVerificationActivity : AppCompatActivity() {

    companion object {

        const val KEY_EMAIL_TO_BE_VERIFIED = "KEY_EMAIL_TO_BE_VERIFIED"
        const val KEY_ALERT_ID = "KEY_ALERT_ID"

        /**
         * Stores the email and alert ID under the two keys above; onCreate passes these extras as
         * they are to the start destination's arguments.
         */
        fun makeIntent(context: Context, alertId: String, email: String): Intent {
            return Intent(context, EmailVerificationActivity::class.java)
                .putExtra(KEY_EMAIL_TO_BE_VERIFIED, email)
                .putExtra(KEY_ALERT_ID, alertId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ll_activity_email_verification)
        val toolbar = findViewById<Toolbar>(R.id.ll_toolbar)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        // All of the navigation setup sits inside this check, so the graph is loaded only when
        // supportActionBar is non-null.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ll_ic_arrow_back)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = ""
            val finalHost =
                supportFragmentManager.findFragmentById(R.id.ll_email_verification_nav_host) as NavHostFragment
            val graphInflater = finalHost.navController.navInflater
            val graph = graphInflater.inflate(R.navigation.ll_email_verification_navigation)
            // The start destination is set in code, so it does not depend on the one declared in
            // the navigation XML.
            graph.setStartDestination(R.id.ll_emailVerificationFragment)
            finalHost.navController.setGraph(graph, intent?.extras)
            // With no top-level destination IDs, no destination counts as top level, so the Up
            // arrow stays visible even on the start screen.
            val appBarConfiguration = AppBarConfiguration.Builder()
                .build()
            NavigationUI.setupActionBarWithNavController(
                this,
                finalHost.navController,
                appBarConfiguration
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        when (item.itemId) {
            android.R.id.home -> {
                // Up is treated as Back here rather than going through the nav controller's
                // navigateUp.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
