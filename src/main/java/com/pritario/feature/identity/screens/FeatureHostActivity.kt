/*
 * Hosts one navigation graph chosen by a feature-type extra; the companion's makeIntent writes the
 * extras that initiateViews later reads back. onCreate inflates the binding and then calls
 * initiateViews. initiateViews picks a graph, sets its start destination and arguments from other
 * extras, and links the toolbar to the nav controller. For the personal-data add and update
 * features, the graph is set only after the monitored-accounts LiveData emits, so it can be set
 * after onCreate has returned.
 */
package com.pritario.feature.identity.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.itps.networking.api.models.SmmAccount
import com.rendavia.itps.networking.api.models.SmmNetwork
import com.rendavia.itps.networking.api.models.SmmType
import com.rendavia.itps.ui.applyEdgeToEdgePadding
import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlActivityIdentityMonitoringBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.screens.ITPSFeatureType.*
import com.pritario.feature.identity.screens.alert.AlertsFragmentArgs
import com.pritario.feature.identity.screens.plandetails.PlanDetailsFragmentArgs
import com.pritario.feature.identity.screens.smm.SmmNetworkDetailFragmentArgs
import com.pritario.feature.identity.viewmodel.MonitoredAccountsModel
import com.pritario.feature.identity.viewmodel.MonitoredAccountsViewModel
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Open so subclasses can be passed as the reified T of makeIntent; the created intent then targets
 * the subclass, which runs the same graph selection.
 */
open class FeatureHostActivity : AppCompatActivity(), ItpsSdkKoinComponent {
    companion object {
        const val KEY_SDK_FEATURE_TYPE = "KEY_SDK_FEATURE_TYPE"
        const val KEY_ACCOUNT_INFO = "KEY_ACCOUNT_INFO"
        const val KEY_FEATURE_DETAILS = "KEY_FEATURE_DETAILS"
        const val KEY_SCROLL_TO_POSITION = "KEY_SCROLL_TO_POSITION"

        /**
         * Private keys naming the arguments in the bundle given to the personal-data graphs; no
         * caller outside this class writes them.
         */
        private const val KEY_MONITORED_INFO = "KEY_MONITORED_INFO"
        private const val KEY_UPDATE_ITEM = "KEY_UPDATE_ITEM"
        const val KEY_SHOW_ARCHIVED = "KEY_SHOW_ARCHIVED"
        /**
         * Its value does not follow the KEY_ naming of the other keys, so callers must use this
         * constant rather than its name as the extra key.
         */
        const val KEY_FROM_CREDIT_ACTIVITY = "fromCreditActivity"


        /**
         * Inline and reified so that T::class.java can name the activity class. Null details still
         * encode, through the nullable serializer, to a JSON string, so KEY_FEATURE_DETAILS is
         * always a non-null String. The -1 default matches the fallback read for
         * KEY_SCROLL_TO_POSITION.
         */
        inline fun <reified T : FeatureHostActivity> makeIntent(
            context: Context,
            feature: ITPSFeatureType,
            details: FeatureDetails? = null,
            scrollToPosition: Int = -1
        ) = Intent(context, T::class.java).apply {
            putExtra(KEY_SDK_FEATURE_TYPE, feature)
            putExtra(
                KEY_FEATURE_DETAILS,
                Json.encodeToString<FeatureDetails?>(
                    FeatureDetails.serializer().nullable,
                    details
                )
            )
            putExtra(KEY_SCROLL_TO_POSITION, scrollToPosition)
        }
    }

    /**
     * Assigned in onCreate before initiateViews, which reads binding.toolbar; touching it earlier
     * throws.
     */
    private lateinit var binding: LlActivityIdentityMonitoringBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyEdgeToEdgePadding()
        binding = LlActivityIdentityMonitoringBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initialize the views
        initiateViews()
    }

    private fun initiateViews() {
        // Lets the window draw the system bar backgrounds itself, which edge-to-edge layouts need.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        setSupportActionBar(binding.toolbar)

        // The safe cast turns a missing or wrongly typed extra into null, which reaches the else
        // branch below and throws.
        val itpsFeatureType = intent?.getSerializableExtra(
            KEY_SDK_FEATURE_TYPE
        ) as? ITPSFeatureType

        // Hard cast: the layout must contain a NavHostFragment with id nav_host, or this line
        // throws.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host
        ) as NavHostFragment
        val graphInflater = navHostFragment.navController.navInflater

        //For some features, we need to set the graph based on the type of feature
        when (itpsFeatureType) {
            // Keeps the graph's own start destination and passes no arguments.
            PLAN_DETAILS -> {
                val navGraph = graphInflater.inflate(R.navigation.ll_plan_details_navigation)
                navHostFragment.navController.graph = navGraph
            }
            PLAN_DETAILS_ACTIVITY -> {
                // Defaults to -1 when absent, the same value makeIntent uses.
                val scrollToPosition = intent.getIntExtra(KEY_SCROLL_TO_POSITION, -1)
                val plan = intent?.getStringExtra(KEY_FEATURE_DETAILS)
                // When the extra is absent, this branch sets no graph.
                if (plan != null) {
                    val navGraph = graphInflater.inflate(R.navigation.ll_plan_details_navigation)
                    val args = PlanDetailsFragmentArgs(
                        plan,
                        scrollToPosition
                    ).toBundle()
                    // Overrides the start destination so that the arguments bundle goes to the
                    // plan details screen.
                    navGraph.setStartDestination(R.id.ll_plan_details_screen)
                    navHostFragment.navController.setGraph(navGraph, args)
                }
            }
            MONITORING -> {
                val navGraph = graphInflater.inflate(R.navigation.ll_pii_navigation)
                navHostFragment.navController.graph = navGraph
            }

            DWM -> {
                val navGraph = graphInflater.inflate(R.navigation.ll_mobile_navigation)
                // Reuses the shared mobile graph, but starts at the dark web monitoring screen.
                navGraph.setStartDestination(R.id.ll_darkWebMonitoringFragment)
                navHostFragment.navController.graph = navGraph
            }

            SMM -> {
                val navGraph = graphInflater.inflate(R.navigation.ll_smm_navigation)
                val accountInfo = intent?.getStringExtra(KEY_ACCOUNT_INFO)
                // Stays null unless an account extra is present, so the graph then opens at its
                // default start with no arguments.
                var args: Bundle? = null
                if (accountInfo != null) {
                    // A malformed JSON string makes decodeFromString throw here and stops activity
                    // creation.
                    Json.decodeFromString(SmmAccount.serializer(), accountInfo)?.let { smmAccount ->
                        navGraph.setStartDestination(R.id.ll_smmFragment)
                        // A missing network falls back to FACEBOOK and a missing display name to
                        // an empty string; the last argument is true only when type is BUSINESS.
                        val smmNetwork = smmAccount.network ?: SmmNetwork.FACEBOOK
                        val providerDisplayName = smmAccount.providerDisplayName ?: ""
                        args = SmmNetworkDetailFragmentArgs(
                            smmNetwork,
                            smmAccount.partner,
                            providerDisplayName,
                            smmAccount.type == SmmType.BUSINESS
                        ).toBundle()
                    }
                }
                navHostFragment.navController.setGraph(navGraph, args)
            }

            ALERTS -> {
                val navGraph = graphInflater.inflate(R.navigation.ll_alert_navigation)
                // Both flags default to false when the extras are absent.
                val showArchivedAlerts = intent.getBooleanExtra(KEY_SHOW_ARCHIVED, false)
                val fromCreditActivity = intent.getBooleanExtra(KEY_FROM_CREDIT_ACTIVITY, false)

                val args =
                    AlertsFragmentArgs(
                        showArchivedAlerts,
                        fromCreditActivity = fromCreditActivity
                    ).toBundle()

                navHostFragment.navController.setGraph(navGraph, args)
            }
            // All of these types share one path: the graph is set only once monitored account data
            // arrives.
            UPDATE_PRIMARY_EMAIL, UPDATE_PRIMARY_PHONE, ADD_PRIMARY_PHONE, ADD_EMAIL, ADD_ADDRESS,
            ADD_DRIVERS_LICENSE, ADD_CREDIT_DEBIT_CARD, ADD_BANK_ACCOUNT, ADD_INSURANCE_CARD,
            ADD_MOTHERS_MAIDEN_NAME, ADD_PASSPORT, ADD_GAMER_TAG, ADD_LOYALTY_CARD -> {
                // A local Koin delegate; its ViewModel is scoped to this activity, not to this
                // block.
                val monitoredAccountsViewModel: MonitoredAccountsViewModel by viewModel()
                monitoredAccountsViewModel.monitoredAccounts.observe(
                    this,
                    object : Observer<Either<CharSequence, MonitoredAccountsModel>> {
                        // Computed once per observer, so Right and Left results both use the same
                        // graph: the update graph for the two UPDATE types, the add graph for the
                        // rest.
                        val navGraphResId =
                            if (itpsFeatureType == UPDATE_PRIMARY_EMAIL || itpsFeatureType == UPDATE_PRIMARY_PHONE)
                                R.navigation.ll_pii_update_navigation
                            else R.navigation.ll_pii_add_navigation

                        override fun onChanged(monitoredAccounts: Either<CharSequence, MonitoredAccountsModel>) {
                            // Only a Right result detaches the observer, so the graph is set with
                            // data at most once. After a Left, the observer stays attached, and a
                            // later emission runs onChanged again and resets the graph.
                            if (monitoredAccounts is Either.Right) {
                                monitoredAccountsViewModel.monitoredAccounts.removeObserver(this)
                                val accountModel = monitoredAccounts.value
                                // Every type in the enclosing branch is matched above; the else is
                                // there only because the when is used as an expression over a
                                // nullable value.
                                val updatedAccountModel = when (itpsFeatureType) {
                                    UPDATE_PRIMARY_EMAIL, ADD_EMAIL ->
                                        accountModel.emails
                                    UPDATE_PRIMARY_PHONE, ADD_PRIMARY_PHONE ->
                                        accountModel.phoneNumbers
                                    ADD_ADDRESS ->
                                        accountModel.addresses
                                    ADD_DRIVERS_LICENSE ->
                                        accountModel.driversLicense
                                    ADD_CREDIT_DEBIT_CARD ->
                                        accountModel.creditDebitCards
                                    ADD_BANK_ACCOUNT ->
                                        accountModel.bankAccounts
                                    ADD_INSURANCE_CARD ->
                                        accountModel.insuranceCards
                                    ADD_MOTHERS_MAIDEN_NAME ->
                                        accountModel.mothersMaidenName
                                    ADD_PASSPORT ->
                                        accountModel.passport
                                    ADD_GAMER_TAG ->
                                        accountModel.gamerTags
                                    ADD_LOYALTY_CARD ->
                                        accountModel.loyaltyCard
                                    else ->
                                        accountModel.phoneNumbers
                                }
                                // Only the two UPDATE types yield a primary item; for the others
                                // the null skips the pair.
                                val updatedItem = when (itpsFeatureType) {
                                    UPDATE_PRIMARY_EMAIL ->
                                        accountModel.emails.primaryData
                                    UPDATE_PRIMARY_PHONE ->
                                        accountModel.phoneNumbers.primaryData
                                    else -> null
                                }?.let { item -> KEY_UPDATE_ITEM to item }

                                // listOfNotNull drops a missing pair. For example, ADD_PASSPORT
                                // gives one argument (the passport data under KEY_MONITORED_INFO),
                                // while UPDATE_PRIMARY_EMAIL gives two (the emails and their
                                // primary entry).
                                val extras = listOfNotNull(
                                    KEY_MONITORED_INFO to updatedAccountModel,
                                    updatedItem
                                )

                                // bundleOf throws at runtime if a value's type cannot be stored in
                                // a Bundle.
                                val bundle = bundleOf(*extras.toTypedArray())
                                navHostFragment.navController.setGraph(navGraphResId, bundle)
                            } else {
                                // On an error result, the graph still opens, with no arguments.
                                navHostFragment.navController.setGraph(navGraphResId)
                            }
                        }
                    })
            }
            else -> {
                // Reached for a null feature type or for any type not listed above.
                throw IllegalStateException(
                    "Invalid ITPS Feature Type passed to FeatureHostActivity"
                )
            }
        }

        // No top-level destinations are given, so the Up arrow shows on every destination,
        // including the start.
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        NavigationUI.setupActionBarWithNavController(this, navHostFragment.navController, appBarConfiguration)
    }

    /**
     * Up pops the nav controller's back stack; it returns false when the stack has nothing left to
     * pop.
     */
    override fun onSupportNavigateUp(): Boolean = findNavController(R.id.nav_host).navigateUp()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true treats the toolbar home click as a back press, so AppCompat does not go
        // on to call onSupportNavigateUp for it.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
