/*
 * Shows the detail list for one recurring transaction tag, using the tag id carried in the
 * launching intent. Startup builds the list adapter, whose alert switches call back into the view
 * model, and then asks the view model to load the tag's data. While the screen is resumed, two
 * flows are collected side by side: the detail state switches between the loader, the error pane
 * and the list, and the alert-update state shows a confirmation toast. makeIntent builds the
 * intent that supplies the tag id.
 */
package com.rendavia.feature.financialmonitoring.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmFragmentTransactionRecyclerBinding
import com.rendavia.feature.financialmonitoring.ui.adapters.RecurringTransactionDetailRecyclerAdapter
import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.model.accounts.common.MultiTypeListItem
import com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData
import com.rendavia.financialmonitoring.model.recurring.viewmodel.RecurringTransactionDetailViewModel
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.logger.LH
import com.rendavia.weldera.util.viewBinding
import kotlinx.coroutines.launch

class RecurringTransactionDetailActivity: AppCompatActivity() {
    internal val binding by viewBinding(FmFragmentTransactionRecyclerBinding::inflate)
    internal val recurringTransactionDetailViewModel: RecurringTransactionDetailViewModel by viewModels { RecurringTransactionDetailViewModel.Factory }

    /**
     * Read lazily from the intent on first use; if the extra is missing, an empty string is passed
     * to loadData.
     */
    private val recurringTagId by lazy {
        intent.getStringExtra(RECURRING_TAG_ID) ?: ""
    }
    /**
     * Nullable so that initAdapter can tell whether it has already built the adapter.
     */
    private var adapter: RecurringTransactionDetailRecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initiateViews, which configures the toolbar and list
        // from the binding.
        setContentView(binding.root)
        initiateViews()
    }

    private fun initiateViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Pull-to-refresh is turned off, so the list changes only through the view model's flows.
        binding.swipeRefreshLayout.isEnabled = false
        // The adapter must exist first, because initAdapter also starts loadData and flow
        // emissions go to this adapter.
        initAdapter()
        binding.transactionRv.layoutManager = LinearLayoutManager(this)
        lifecycleScope.launch{
            // Collection stops when the activity leaves RESUMED and restarts on return. Each flow
            // gets its own child coroutine, so neither collect blocks the other.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    recurringTransactionDetailViewModel.recurringTransactionDetailState.collect { viewState ->
                        when (viewState) {
                            is ViewState.Loading -> {
                                // Loading only shows the loader; the list and error pane keep
                                // their current visibility.
                                binding.pulsingLoader.visibility = View.VISIBLE
                            }
                            // FTUX is logged only and changes no views.
                            ViewState.FTUX -> {
                                LH.financialMonitoring.d("${this.javaClass.simpleName}: allTransactionsStateFlow FTUX")
                            }
                            is ViewState.Error -> {
                                LH.financialMonitoring.d("${this.javaClass.simpleName}: allTransactionsStateFlow Error")
                                // Replaces the list with the error pane and fills it from the
                                // error data.
                                showErrorMessage(viewState.error as ErrorData)
                            }
                            is ViewState.Empty -> {
                                // Empty hides the loader and the error pane but leaves the list's
                                // visibility unchanged.
                                LH.financialMonitoring.d("${this.javaClass.simpleName}: allTransactionsStateFlow Empty")
                                binding.pulsingLoader.visibility = View.GONE
                                hideErrorMessage()
                            }
                            is ViewState.Content -> {
                                LH.financialMonitoring.d("${this.javaClass.simpleName}: allTransactionsStateFlow Content")
                                showContent(viewState.content as List<MultiTypeListItem>)
                            }
                        }
                    }
                }

                launch {
                    recurringTransactionDetailViewModel.alertUpdateState.collect {
                        // A toast appears only when success is exactly true; false or null show
                        // nothing. For example, isAlertChecked true picks the turn-on text,
                        // formatted with merchantName.
                        if (it.alertUpdateResponse.success == true) {
                            Toast.makeText(this@RecurringTransactionDetailActivity,
                                getString(
                                    if (it.isAlertChecked) { R.string.fm_turn_on_alerts_toast } else {R.string.fm_turn_off_alerts_toast},
                                    it.merchantName
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        // Keeps a single adapter for the activity, so loadData is not requested twice.
        if (adapter != null) return
        adapter = RecurringTransactionDetailRecyclerAdapter(Provider.getInstance().currencyFormatter,
            onAlertSwitchChanged = { accountId, isAlertChecked, merchantName, transactionId ->
                recurringTransactionDetailViewModel.updateAlertPreference(accountId, isAlertChecked, merchantName, transactionId)
            }).apply {
            // setHasStableIds must be called before the adapter is attached to the RecyclerView,
            // which is why it runs before the assignment below.
            setHasStableIds(true)
        }
        binding.transactionRv.adapter = adapter
        binding.transactionRv.visibility = View.VISIBLE
        // Runs after the adapter is attached, so the first results have a list to fill.
        recurringTransactionDetailViewModel.loadData(recurringTagId)
    }

    private fun updateAdapter(listItem: List<MultiTypeListItem>) {
        // The adapter's update takes a mutable list, so the incoming list is copied into one.
        adapter?.updateAdapter(listItem.toMutableList())
    }

    internal fun showContent(listItem: List<MultiTypeListItem>) {
        binding.pulsingLoader.visibility = View.GONE
        hideErrorMessage()
        binding.transactionRv.visibility = View.VISIBLE
        updateAdapter(listItem)
    }

    internal fun hideErrorMessage() {
        binding.viewApiError.root.visibility = View.GONE
    }

    /**
     * With null errorData, both texts and the image are set to null, which clears them.
     */
    internal fun showErrorMessage(errorData: ErrorData?) {
        binding.pulsingLoader.visibility = View.GONE
        binding.emptySv.visibility = View.GONE
        binding.viewApiError.root.visibility = View.VISIBLE
        binding.transactionRv.visibility = View.GONE
        binding.viewApiError.fmWeAreSorry.text = errorData?.title?.toString(this)
        binding.viewApiError.fmErrorSupportText.text = errorData?.subTitle?.toString(this)
        binding.viewApiError.fmTroubleImage.setImageDrawable(errorData?.logo?.getDrawable(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts the same as the back button.
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        internal const val RECURRING_TAG_ID = "recurring_tag_id"

        /**
         * The only way shown here to start this screen with its tag id under the key it reads.
         */
        fun makeIntent(context: Context, recurringTagId: String): Intent {
            val intent = Intent(context, RecurringTransactionDetailActivity::class.java)
            intent.putExtra(RECURRING_TAG_ID, recurringTagId)
            return intent
        }
    }
}

/**
 * Has the same string value as RECURRING_TAG_ID, so an extra stored under either name is read by
 * this activity.
 */
const val EXTRA_RECURRING_TAG_ID: String = "recurring_tag_id"
