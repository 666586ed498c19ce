/*
 * Shows one financial connection that is in an error state and lets the user act on it, either by
 * reconnecting through Plaid Link or by removing it. onCreate sets up the toolbar and the Plaid
 * result launcher, then collects the connection detail view model's state while the screen is
 * started, switching between a loader, the content and a generic error view. The content step
 * picks the call to action from the connection's CTA action. Reconnect asks PlaidViewModel to
 * start a link flow, which plaidHandler turns into a launch of plaidLauncher, and the launcher's
 * result goes back to PlaidViewModel. Remove calls AccountViewModel directly and swaps in a
 * success layout.
 */
package com.rendavia.feature.financialmonitoring.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmActivityInstitutionErrorDetailBinding
import com.rendavia.feature.financialmonitoring.databinding.FmDeleteSuccessInstitutionLayoutBinding
import com.rendavia.feature.financialmonitoring.ui.custom.failureAlert
import com.rendavia.feature.financialmonitoring.ui.custom.linkifyPartial
import com.rendavia.feature.financialmonitoring.ui.custom.startDeleteAnimation
import com.rendavia.financialmonitoring.model.accounts.Connection
import com.rendavia.financialmonitoring.model.accounts.InstitutionCTA
import com.rendavia.financialmonitoring.model.accounts.viewmodel.AccountViewModel
import com.rendavia.financialmonitoring.model.accounts.viewmodel.ConnectionDetailViewModel
import com.rendavia.financialmonitoring.model.accounts.viewmodel.LinkExitMetadata
import com.rendavia.financialmonitoring.model.accounts.viewmodel.LinkSuccessMetadata
import com.rendavia.financialmonitoring.model.accounts.viewmodel.PlaidViewModel
import com.rendavia.itps.kmp.core.utils.Either
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.logger.LH
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.openBrowser
import com.rendavia.weldera.util.viewBinding
import com.plaid.link.FastOpenPlaidLink
import com.plaid.link.Plaid
import com.plaid.link.PlaidHandler
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import kotlinx.coroutines.launch

class InstitutionErrorDetailActivity : AppCompatActivity() {

    companion object {
        /**
         * The same URL is the target of the partial link inside the error description and the page
         * opened in the browser when that link is tapped.
         */
        const val LEARN_MORE_LINK = "https://help.example/932743328/?ssdcat=243&env=" +
            "int&origin=App&displang=iso2:enUS&helpid=TXM_Support&partnerid=1000&puid=5039"

        /**
         * The id travels under the "institution_id" extra, the key onCreate and loadConnectionData
         * read back; if the keys drift apart, the screen finds no id and finishes at once.
         */
        fun makeErrorIntent(context: Context, connectionId: String): Intent {
            return Intent(context, InstitutionErrorDetailActivity::class.java).apply {
                putExtra("institution_id", connectionId)
            }
        }
    }
    private val binding by viewBinding(FmActivityInstitutionErrorDetailBinding::inflate)
    private val connectionDetailViewModel: ConnectionDetailViewModel by viewModels {
        ConnectionDetailViewModel.Factory
    }
    private val plaidViewModel: PlaidViewModel by viewModels { PlaidViewModel.Factory }

    private val accountViewModel: AccountViewModel by viewModels { AccountViewModel.Factory }

    /**
     * Written fully qualified because the imported Plaid SDK PlaidHandler is a different type, the
     * one plaidLauncher takes as input.
     */
    private val plaidHandler: com.rendavia.feature.financialmonitoring.plaid.PlaidHandler by lazy {
        com.rendavia.feature.financialmonitoring.plaid.PlaidHandler(application)
    }
    /**
     * Binds against the activity's own root view, so the delete-success views must be part of the
     * activity layout for their lookups to succeed.
     */
    private val deleteSuccessInstitutionLayoutBinding by lazy {
        FmDeleteSuccessInstitutionLayoutBinding.bind(binding.root)
    }
    /**
     * Assigned in initPlaidLauncher, which initiateViews calls before passing it to plaidHandler;
     * registering during onCreate keeps the registration ahead of STARTED, as the Activity Result
     * API requires.
     */
    private lateinit var plaidLauncher: ActivityResultLauncher<PlaidHandler>
    private var connectionId: String? = null
    private val tracker by lazy { AnalyticsTracker() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        connectionId = intent?.getStringExtra("institution_id")
        initiateViews()
        // Views and the launcher are set up first because every state collected in
        // loadConnectionData toggles those views.
        loadConnectionData()
    }

    fun initiateViews() {
        setSupportActionBar(binding.toolbar)
        // Reads the theme's colorOnSurface as a resource id; getResourceId yields 0 when the theme
        // does not define it.
        val hasColorOnSurface = obtainStyledAttributes(
            null,
            intArrayOf(com.avast.android.ui.R.attr.colorOnSurface),
            0,
            0,
        )
        setBackArrow(hasColorOnSurface.getResourceId(0, 0))
        title = ""
        // The TypedArray is recycled only after the id has been read from it.
        hasColorOnSurface.recycle()
        // The delete loader stays hidden until the remove button is tapped.
        deleteSuccessInstitutionLayoutBinding.pulsingLoader.isVisible = false
        initPlaidLauncher()
        // Runs in lifecycleScope, so the Plaid state handling stops when the activity is
        // destroyed; the launch inside onPlaidSetupComplete belongs to this coroutine's scope.
        lifecycleScope.launch {
            plaidHandler.handlePlaidLinkState(
                linkStateFlow = plaidViewModel.plaidLinkState,
                launcher = plaidLauncher,
                onPlaidSetupComplete = {
                    launch {
                        // Once a link finishes, the detail view model is asked to refresh the
                        // connection data.
                        connectionDetailViewModel.refreshDataAfterConnectionUpdate()
                    }
                },
                onCancelled = { },
                onError = { showError() },
            )
        }
    }
    /**
     * Shared by the ViewState.Error branch and the Plaid onError callback; it hides the content
     * and loader and fills the API error view with fixed strings.
     */
    private fun showError() {
        binding.errorInfoCardView.isVisible = false
        binding.fmConnectionErrorPulsingLoader.isVisible = false
        binding.fmCtaBtn.isVisible = false
        binding.viewApiError.root.isVisible = true
        binding.viewApiError.fmWeAreSorry.text = applicationContext.getString(
            R.string.fm_we_are_sorry,
        )
        binding.viewApiError.fmErrorSupportText.text = applicationContext.getString(
            R.string.fm_all_recurring_error,
        )
    }
    private fun setBackArrow(@ColorRes color: Int? = null) {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    this@InstitutionErrorDetailActivity,
                    com.avast.android.ui.R.drawable.ic_arrow_back_black_24,
                )
                    ?.apply {
                        // The tint is applied only when a colour id is passed; with the default
                        // null the arrow keeps its own colour.
                        color?.apply {
                            // mutate keeps the tint on this drawable only, so other users of the
                            // same arrow resource are not recoloured.
                            mutate()
                            setTint(
                                ContextCompat.getColor(this@InstitutionErrorDetailActivity, color),
                            )
                        }
                    },
            )
        }
    }
    private fun loadConnectionData() {
        lifecycleScope.launch {
            // The block restarts on every return to STARTED and is cancelled on STOP, so the
            // connection is loaded again each time the screen becomes visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                intent.getStringExtra("institution_id")?.let { institutionId ->
                    connectionDetailViewModel.loadConnectionById(institutionId)

                    // collect suspends for as long as the screen stays started; each emitted state
                    // redraws the matching views.
                    connectionDetailViewModel.uiState.collect { viewState ->
                        when (viewState) {
                            is ViewState.Content -> {
                                val connection = viewState.content
                                // The content is shown before populateConnectionData runs, so that
                                // the CTA button's hide in the NONE branch is the setting that
                                // sticks.
                                toggleContentVisibility(true)
                                binding.fmConnectionErrorPulsingLoader.isVisible = false
                                binding.viewApiError.root.isVisible = false
                                populateConnectionData(connection)
                            }
                            is ViewState.Loading -> {
                                toggleContentVisibility(false)
                                binding.fmConnectionErrorPulsingLoader.isVisible = true
                            }
                            is ViewState.Error -> {
                                // An Error state logs and replaces the loader and content with the
                                // generic error view.
                                LH.financialMonitoring.d("ViewState.Error")
                                showError()
                            }
                            else -> {
                                // Any other state is only logged and leaves the views as they
                                // were.
                                LH.financialMonitoring.d("ViewState Else")
                            }
                        }
                    }
                } ?: run {
                    // Without an id there is nothing to load, so the screen logs and closes.
                    LH.financialMonitoring.e("No connection ID provided")
                    finish()
                }
            }
        }
    }
    private fun populateConnectionData(connection: Connection) {
        LH.financialMonitoring.d("connection: $connection")
        binding.institutionNameTv.text = connection.institutionName
        binding.institutionErrorDescTv.text = connection.institutionStatusKeyData.longDisplayName.toString(this)
        binding.institutionLinkTv.text = connection.institutionUrl
        // Runs after the plain text is set and receives the same longDisplayName as the full
        // string, so the learn-more part is made clickable within that text.
        binding.institutionErrorDescTv.linkifyPartial(
            clickTextRes = null,
            url = LEARN_MORE_LINK,
            fullString = connection.institutionStatusKeyData.longDisplayName.toString(this),
            textRes = R.string.fm_learn_more,
            null,
        ) {
            openBrowser(LEARN_MORE_LINK)
        }
        // The done button belongs to the success layout shown after a removal; it starts a refresh
        // in lifecycleScope and then closes the screen.
        deleteSuccessInstitutionLayoutBinding.institutionDoneBtn.setOnClickListener {
            lifecycleScope.launch {
                connectionDetailViewModel.refreshDataAfterConnectionUpdate()
            }
            finish()
        }
        val ctaActionData = connection.institutionCtaActionData
        // Each CTA action sets the label, visibility and click handling of the single fmCtaBtn.
        when (ctaActionData.action) {
            InstitutionCTA.RECONNECT -> {
                binding.fmCtaBtn.text = connection.institutionCtaActionData.displayName.toString(
                    this,
                )
                binding.fmCtaBtn.setOnClickListener {
                    // Reconnect is keyed by connectionId; the flow continues through
                    // plaidViewModel.plaidLinkState and plaidLauncher.
                    plaidViewModel.initializeReconnectLink(connection.connectionId)
                }
            }
            InstitutionCTA.REMOVE -> {
                binding.fmCtaBtn.text = connection.institutionCtaActionData.displayName.toString(
                    this,
                )
                binding.fmCtaBtn.setOnClickListener {
                    // The loader stays up until deleteAccount returns either side of the Either.
                    deleteSuccessInstitutionLayoutBinding.pulsingLoader.isVisible = true
                    lifecycleScope.launch {
                        when (
                            val disconnect = accountViewModel.deleteAccount(
                                connection.institutionId,
                            )
                        ) {
                            is Either.Left -> {
                                // A Left carries the failure value, which failureAlert shows; the
                                // content stays in place, so the user can try again.
                                deleteSuccessInstitutionLayoutBinding.pulsingLoader.isVisible = false
                                failureAlert(
                                    disconnect.value,
                                )
                            }
                            is Either.Right -> {
                                deleteSuccessInstitutionLayoutBinding.pulsingLoader.isVisible = false
                                // The content is shown again but the CTA is hidden, so a removed
                                // connection cannot be acted on twice.
                                toggleContentVisibility(true)
                                binding.fmCtaBtn.isVisible = false
                                deleteSuccessInstitutionLayoutBinding
                                    .institutionDeleteSuccessRl.isVisible = true
                                // The success icon animates from the drawable currently in iconIv.
                                deleteSuccessInstitutionLayoutBinding.deleteSuccessIcon.startDeleteAnimation(
                                    binding.iconIv.drawable,
                                )
                            }
                        }
                    }
                }
            }
            InstitutionCTA.NONE -> {
                // NONE hides the button that toggleContentVisibility showed just before.
                binding.fmCtaBtn.isVisible = false
            }
            InstitutionCTA.UNKNOWN -> {
                // UNKNOWN falls back to reconnect with a fixed label, and the button is made
                // visible explicitly.
                binding.fmCtaBtn.isVisible = true
                binding.fmCtaBtn.text = getString(R.string.fm_reconnect)
                binding.fmCtaBtn.setOnClickListener {
                    plaidViewModel.initializeReconnectLink(connection.connectionId)
                }
            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed() // Treat the toolbar back arrow like the back button
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun initPlaidLauncher() {
        // Each Plaid Link result is tracked and then forwarded to PlaidViewModel; success sends
        // the public token and metadata JSON, exit sends the error code and status.
        plaidLauncher = registerForActivityResult(FastOpenPlaidLink()) { result ->
            when (result) {
                is LinkSuccess -> {
                    tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ADD_SUCCESS_TAP)
                    plaidViewModel.handleLinkResult(
                        true,
                        LinkSuccessMetadata(
                            publicToken = result.publicToken,
                            metadataJson = result.metadata.metadataJson,
                        ),
                        null,
                    )
                }
                is LinkExit -> {
                    // An exit with no error counts as the user closing Link; otherwise it is
                    // tracked as an error.
                    if (result.error == null) {
                        tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ADD_X_TAP)
                    } else {
                        tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ADD_ERROR_TAP)
                    }
                    plaidViewModel.handleLinkResult(
                        false,
                        null,
                        exitMetadata = LinkExitMetadata(
                            errorCode = result.error?.errorCode?.json,
                            displayMessage = result.metadata.status?.jsonValue,
                        ),
                    )
                }
            }
            // The link event listener is cleared after both success and exit.
            Plaid.clearLinkEventListener()
        }
    }

    /**
     * Toggles only the content views and the CTA; the loaders and the API error view are handled
     * by the callers.
     */
    private fun toggleContentVisibility(isVisible: Boolean) {
        binding.errorInfoCardView.isVisible = isVisible
        binding.disclaimerTv.isVisible = isVisible
        binding.fmErrorInfoLl.isVisible = isVisible
        binding.fmCtaBtn.isVisible = isVisible
    }
}

private const val EXTRA_INSTITUTION_ID: String = "institution_id"
