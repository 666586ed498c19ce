/*
 * Shows one linked financial connection: its institution name, last refresh date, logo or initials
 * and a list of its accounts, and lets the user reconnect or remove it. onCreate reads the
 * connection ID from the launching intent, reads theme colours, wires the views and the Plaid Link
 * result launcher, then starts collecting ConnectionDetailViewModel.uiState, which drives both the
 * content views and the options menu. Reconnect asks PlaidViewModel to start a reconnect link;
 * plaidHandler watches plaidLinkState and opens Link through plaidLauncher, whose result goes back
 * to PlaidViewModel. Removal passes through a confirmation dialog and deleteConnection, and on
 * success swaps the content for a confirmation panel whose Done button returns RESULT_OK.
 */
package com.rendavia.feature.financialmonitoring.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmActivityInstitutionDetailBinding
import com.rendavia.feature.financialmonitoring.databinding.FmDeleteSuccessInstitutionLayoutBinding
import com.rendavia.feature.financialmonitoring.ui.adapters.InstitutionAdapter
import com.rendavia.feature.financialmonitoring.ui.custom.confirmAlert
import com.rendavia.feature.financialmonitoring.ui.custom.failureAlert
import com.rendavia.financialmonitoring.model.accounts.Connection
import com.rendavia.financialmonitoring.model.accounts.InstitutionCTA
import com.rendavia.financialmonitoring.model.accounts.Logo
import com.rendavia.financialmonitoring.model.accounts.viewmodel.ConnectionDetailViewModel
import com.rendavia.financialmonitoring.model.accounts.viewmodel.LinkExitMetadata
import com.rendavia.financialmonitoring.model.accounts.viewmodel.LinkSuccessMetadata
import com.rendavia.financialmonitoring.model.accounts.viewmodel.PlaidViewModel
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import com.rendavia.itps.kmp.core.utils.Either
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.logger.LH
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding
import com.plaid.link.FastOpenPlaidLink
import com.plaid.link.Plaid
import com.plaid.link.PlaidHandler
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import kotlinx.coroutines.launch

class InstitutionDetailActivity : AppCompatActivity() {
    /**
     * Read once in onCreate from CONNECTION_ID_EXTRA; it stays null when the launching intent had
     * no such extra, and loadConnectionData then finishes the activity.
     */
    private var connectionId: String? = null
    private var accountDeleted = false
    /**
     * Assigned by initPlaidLauncher from setupViews; registerForActivityResult must run before the
     * activity reaches STARTED, which is why this happens on the onCreate path.
     */
    private lateinit var plaidLauncher: ActivityResultLauncher<PlaidHandler>

    /**
     * Filled from the theme's colorSurface attribute, or 0 if that attribute does not resolve, and
     * used as the screen background once a deletion succeeds.
     */
    @ColorInt
    private var colorSurface: Int = 0
    private val binding: FmActivityInstitutionDetailBinding by viewBinding(
        FmActivityInstitutionDetailBinding::inflate,
    )
    /**
     * Binds the deletion-success views out of the root already inflated by binding, so both
     * bindings share one view tree; lazy defers the lookup until the root exists.
     */
    private val deleteSuccessInstitutionBinding: FmDeleteSuccessInstitutionLayoutBinding by lazy {
        FmDeleteSuccessInstitutionLayoutBinding.bind(binding.root)
    }
    private val connectionDetailViewModel: ConnectionDetailViewModel by viewModels { ConnectionDetailViewModel.Factory }
    private val plaidViewModel: PlaidViewModel by viewModels { PlaidViewModel.Factory }
    /**
     * Fully qualified because its simple name clashes with the imported Plaid SDK PlaidHandler
     * type that plaidLauncher launches.
     */
    private val plaidHandler by lazy {
        com.rendavia.feature.financialmonitoring.plaid.PlaidHandler(application)
    }

    private val tracker: AnalyticsTracker by lazy {
        AnalyticsTracker()
    }
    /**
     * Set in onCreateOptionsMenu and null until the menu is inflated, so every use goes through a
     * safe call.
     */
    private var removeMenuItem: MenuItem? = null
    private var reconnectMenuItem: MenuItem? = null

    companion object {
        private const val CONNECTION_ID_EXTRA = "connectionId"

        /**
         * Builds the intent this screen expects; without the extra the activity closes itself as
         * soon as it starts.
         */
        fun getIntent(context: Context, connectionId: String): Intent {
            return Intent(context, InstitutionDetailActivity::class.java).apply {
                putExtra(CONNECTION_ID_EXTRA, connectionId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        connectionId = intent.getStringExtra(CONNECTION_ID_EXTRA)

        // Order matters: the launcher is registered inside setupViews before any data is loaded or
        // a reconnect can be requested.
        loadThemeAttributes()
        setupViews()
        loadConnectionData()
    }

    @SuppressLint("PrivateResource")
    private fun loadThemeAttributes() {
        // With a null attribute set the attribute is resolved against the activity theme; getColor
        // falls back to 0 when it is absent, and recycle returns the TypedArray for reuse.
        val ta = obtainStyledAttributes(null, intArrayOf(com.avast.android.ui.R.attr.colorSurface), 0, 0)
        colorSurface = ta.getColor(0, 0)
        ta.recycle()
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        initPlaidLauncher()
        // Reads the resource ID behind colorOnSurface rather than its colour value, because
        // setBackArrow resolves a colour resource itself.
        val arr = obtainStyledAttributes(null, intArrayOf(com.avast.android.ui.R.attr.colorOnSurface), 0, 0)
        setBackArrow(arr.getResourceId(0, 0))
        arr.recycle()

        // The deletion loader starts hidden; only toggleLoader shows it, during a deletion
        // request.
        deleteSuccessInstitutionBinding.pulsingLoader.visibility = View.GONE

        // This first Done listener just closes the screen without a result; showDeletionSuccess
        // later replaces it with one that sets RESULT_OK.
        deleteSuccessInstitutionBinding.institutionDoneBtn.setOnClickListener {
            finish()
        }

        // Hands the link state, the launcher and three callbacks to plaidHandler; this coroutine
        // runs in lifecycleScope without repeatOnLifecycle, so it lasts until the activity is
        // destroyed.
        lifecycleScope.launch {
            plaidHandler.handlePlaidLinkState(
                plaidViewModel.plaidLinkState,
                plaidLauncher,
                onPlaidSetupComplete = {
                    lifecycleScope.launch {
                        // After a successful reconnect, reloads the connection so uiState emits
                        // updated content.
                        connectionDetailViewModel.refreshDataAfterConnectionUpdate()
                    }
                },
                onCancelled = {
                },
                onError = {
                    showError()
                },
            )
        }
    }

    /**
     * Replaces the content and loader with the API error view; only Plaid link errors lead here,
     * while a ViewState.Error from uiState just hides everything.
     */
    private fun showError() {
        with(binding) {
            fmConnectionDetailPulsingLoader.isVisible = false
            viewApiError.root.isVisible = true
            viewApiError.fmWeAreSorry.text =
                applicationContext.getString(R.string.fm_we_are_sorry)
            viewApiError.fmErrorSupportText.text =
                applicationContext.getString(R.string.fm_all_recurring_error)
            fmContentLl.isVisible = false
        }
    }

    private fun loadConnectionData() {
        lifecycleScope.launch {
            // The block is cancelled on each stop and rerun on each start, so loadConnectionById
            // is called again whenever the screen returns to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Copied into a local so the null check smart-casts; the property is a mutable
                // var.
                val connectionId = this@InstitutionDetailActivity.connectionId
                if (connectionId == null) {
                    LH.financialMonitoring.e("No connection ID provided")
                    finish()
                    // finish() does not end this block by itself, so the return keeps the load
                    // below from running with no ID.
                    return@repeatOnLifecycle
                }

                connectionDetailViewModel.loadConnectionById(connectionId)

                // Suspends for as long as the screen stays started, redrawing on every emitted
                // state.
                connectionDetailViewModel.uiState.collect { state ->
                    when (state) {
                        is ViewState.Loading -> {
                            binding.fmContentLl.visibility = View.GONE
                            binding.fmConnectionDetailPulsingLoader.visibility = View.VISIBLE
                            deleteSuccessInstitutionBinding.institutionDeleteSuccessRl.visibility = View.GONE
                        }

                        is ViewState.Content -> {
                            binding.fmConnectionDetailPulsingLoader.visibility = View.GONE
                            binding.fmContentLl.visibility = View.VISIBLE
                            displayConnectionDetails(state.content)
                        }

                        is ViewState.Error -> {
                            binding.fmContentLl.visibility = View.GONE
                            binding.fmConnectionDetailPulsingLoader.visibility = View.GONE
                            deleteSuccessInstitutionBinding.institutionDeleteSuccessRl.visibility = View.GONE
                        }

                        // These states change no views, so whatever was last shown stays on
                        // screen.
                        ViewState.Empty, ViewState.FTUX -> Unit
                    }
                }
            }
        }
    }

    private fun displayConnectionDetails(connection: Connection) {
        with(binding) {
            fmInstitutionNameTv.text = connection.institutionName
            // The label is shown only when a refresh date exists; with none, the string is still
            // formatted but stays hidden.
            fmLastUpdatedTv.isVisible = connection.lastRefreshDate != null
            fmLastUpdatedTv.text =
                getString(
                    R.string.fm_updated,
                    connection.lastRefreshDate?.let { date ->
                        DateFormatter.formatDate(
                            date,
                            DateFormatter.DateFormat.NUMERIC_WITH_SLASHES,
                        )
                    },
                )
            // Every Content emission builds a new layout manager and adapter, so the account list
            // is rebuilt from scratch.
            fmInstitutionDetailRecyclerView.layoutManager = LinearLayoutManager(this@InstitutionDetailActivity)
            fmInstitutionDetailRecyclerView.adapter = createAdapter(connection)

            // An image logo is loaded by Coil into fmIconIv; any other logo is cast to
            // Logo.Initials and its text shown in the same circle.
            when (val logo = connection.logo) {
                is Logo.Image -> {
                    fmInstitutionDetailTitleLetterTv.visibility = View.GONE
                    fmIconIv.visibility = View.VISIBLE
                    fmIconCircle.visibility = View.VISIBLE
                    fmIconIv.let { imageView ->
                        val imageLoader = Coil.imageLoader(imageView.context)
                        val request = ImageRequest.Builder(imageView.context)
                            .data(logo.value)
                            .target(imageView)
                            .build()
                        imageLoader.enqueue(request)
                    }
                }

                else -> {
                    fmIconIv.visibility = View.GONE
                    fmIconCircle.visibility = View.VISIBLE
                    fmInstitutionDetailTitleLetterTv.visibility = View.VISIBLE
                    fmInstitutionDetailTitleLetterTv.text = (logo as Logo.Initials).text
                }
            }
            // Filled in ahead of time so the success panel already names the institution if it is
            // removed.
            deleteSuccessInstitutionBinding.institutionDeleteSuccessMessage.text =
                getString(R.string.fm_institution_deleted_message, connection.institutionName)
        }
    }

    /**
     * The adapter takes parallel lists in account order, one per column; for example subType
     * "Checking" and accountNumber "1234" give the label "Checking....1234".
     */
    private fun createAdapter(connection: Connection): InstitutionAdapter {
        val accounts = connection.accounts
        return InstitutionAdapter(
            connection.connectionId,
            ArrayList(accounts.map { it.name }),
            ArrayList(accounts.map { "${it.subType}....${it.accountNumber}" }),
            ArrayList(accounts.map { it.localizedCurrentBalance }),
            ArrayList(accounts.map { it.id }),
            ArrayList(accounts.mapNotNull { it.accountTypeData.logo.getDrawable(this) }),
        )
    }

    /**
     * Passing no resource leaves the arrow untinted; mutate() gives this drawable its own state so
     * tinting it does not alter other drawables loaded from the same resource.
     */
    private fun setBackArrow(@ColorRes tintColorRes: Int? = null) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val arrow = ContextCompat.getDrawable(
            this,
            com.rendavia.itps.core.ui.R.drawable.itps_core_ic_arrow_back,
        )
        arrow?.let {
            if (tintColorRes != null) {
                arrow.mutate()
                arrow.setTint(ContextCompat.getColor(this, tintColorRes))
            }
        }
        supportActionBar?.setHomeAsUpIndicator(arrow)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The super result is kept and returned after this screen's own menu is added.
        val result = super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.fm_edit_menu, menu)
        reconnectMenuItem = menu.findItem(R.id.reconnect_menu)
        removeMenuItem = menu.findItem(R.id.remove_menu)
        // Started here because the menu items only exist once the menu has been inflated.
        setupMenuActions()
        return result
    }

    private fun setupMenuActions() {
        lifecycleScope.launch {
            // CREATED keeps this collector running while the screen is stopped, so the menu keeps
            // up with every state until the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                connectionDetailViewModel.uiState.collect {
                    if (it is ViewState.Content) {
                        val connection = it.content
                        // A REMOVE call to action hides reconnect; for any other action both items
                        // are shown.
                        if (connection.institutionCtaActionData.action == InstitutionCTA.REMOVE) {
                            reconnectMenuItem?.isVisible = false
                            removeMenuItem?.isVisible = true
                        } else {
                            reconnectMenuItem?.isVisible = true
                            removeMenuItem?.isVisible = true
                        }

                        // Listeners are reattached on every Content emission, so they always act
                        // on the latest connection.
                        reconnectMenuItem?.setOnMenuItemClickListener {
                            connectionId?.let { connectionId ->
                                tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ACCOUNTS_INSTITUTION_RECONNECT_TAP)
                                // Only updates PlaidViewModel; the plaidHandler collector set up
                                // in setupViews reacts and opens Link.
                                plaidViewModel.initializeReconnectLink(connectionId)
                            } ?: run {
                                LH.financialMonitoring.e("Institution ID is null, cannot update institution.")
                            }
                            true
                        }

                        removeMenuItem?.setOnMenuItemClickListener {
                            tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ACCOUNTS_INSTITUTION_REMOVE_TAP)
                            deleteInstitution(connection.institutionName, connection.connectionId)
                            true
                        }
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Makes the toolbar arrow behave like the system back action.
                onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Hides both actions while a deletion runs or after it succeeds, and restores them after a
     * failure.
     */
    private fun setMenuItemsVisible(isVisible: Boolean) {
        removeMenuItem?.isVisible = isVisible
        reconnectMenuItem?.isVisible = isVisible
    }

    private fun toggleLoader(shouldShow: Boolean) {
        deleteSuccessInstitutionBinding.pulsingLoader.visibility = when (shouldShow) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * Nothing is deleted unless the user confirms; the negative button takes no action.
     */
    private fun deleteInstitution(institutionName: String, institutionId: String) {
        confirmAlert(
            title = getString(R.string.fm_institution_delete_title, institutionName),
            message = getString(R.string.fm_institution_delete_body),
            negativeListener = { _, _ -> },
            positiveListener = { _, _ -> handleDeletion(institutionId) },
        )
    }

    private fun handleDeletion(institutionId: String) {
        // Menu items are hidden and the loader shown before the request, so no second removal can
        // start while this one runs.
        setMenuItemsVisible(false)
        toggleLoader(shouldShow = true)
        lifecycleScope.launch {
            // Left carries the failure shown by failureAlert and restores the menu; Right means
            // the connection was deleted.
            when (val result = connectionDetailViewModel.deleteConnection(institutionId)) {
                is Either.Left -> {
                    toggleLoader(shouldShow = false)
                    setMenuItemsVisible(true)
                    failureAlert(
                        result.value,
                    )
                }

                is Either.Right -> {
                    showDeletionSuccess()
                    // The refresh runs after the success panel is shown, so the panel is already
                    // visible when fresh data arrives.
                    connectionDetailViewModel.refreshDataAfterConnectionUpdate()
                    accountDeleted = true
                }
            }
        }
    }

    private fun showDeletionSuccess() {
        toggleLoader(shouldShow = false)
        binding.fmContentLl.visibility = View.GONE
        deleteSuccessInstitutionBinding.institutionDeleteSuccessRl.visibility = View.VISIBLE
        // The success panel sits on the surface colour read from the theme in loadThemeAttributes.
        binding.institutionConstraintLayout.setBackgroundColor(colorSurface)

        setMenuItemsVisible(false)
        deleteSuccessInstitutionBinding.institutionDoneBtn.setOnClickListener {
            // These extras tell the calling screen that connection data changed and that the
            // result came from this detail screen.
            val data = Intent()
            data.putExtra("FM_DATA_CHANGED", true)
            data.putExtra("fm_from_details_screen", true)
            setResult(RESULT_OK, data)
            finish()
        }
    }

    private fun initPlaidLauncher() {
        // FastOpenPlaidLink opens Link from the given handler and returns either a LinkSuccess or
        // a LinkExit.
        plaidLauncher = registerForActivityResult(FastOpenPlaidLink()) { result ->
            when (result) {
                is LinkSuccess -> {
                    val publicToken = result.publicToken
                    val linkMetadata = result.metadata.metadataJson

                    // The public token and metadata JSON from a finished link go to
                    // PlaidViewModel, with no exit metadata.
                    plaidViewModel.handleLinkResult(
                        true,
                        successMetadata = LinkSuccessMetadata(
                            publicToken = publicToken,
                            metadataJson = linkMetadata,
                        ),
                        exitMetadata = null,
                    )
                }

                is LinkExit -> {
                    val error = result.error
                    // Both values are null-safe reads, so a plain exit with no error or status
                    // sends nulls.
                    val errorCode = error?.errorCode?.json
                    val status = result.metadata.status?.jsonValue

                    plaidViewModel.handleLinkResult(
                        false,
                        successMetadata = null,
                        exitMetadata = LinkExitMetadata(
                            errorCode = errorCode,
                            displayMessage = status,
                        ),
                    )
                }
            }
            // Runs after every result, success or exit, removing any Link event listener left
            // registered.
            Plaid.clearLinkEventListener()
        }
    }
}

private const val EXTRA_INSTITUTION_ID: String = "connectionId"
