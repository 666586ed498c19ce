/*
 * Shows the transactions for one recurring tag, whose id comes in as an intent extra set by
 * makeIntent. onCreate inflates the binding and calls initiateViews, which styles the toolbar,
 * gets the view model from the injected factory, attaches the adapter and starts the load. A
 * coroutine then collects the view model's state while the activity is resumed and switches
 * between the loader, the error panel and the list. viewModelFactory is set by setupDependencies,
 * which has to run before initiateViews reads it.
 */
package com.weldera.memberapp.ui.txm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.FragmentTransactionRecyclerBinding
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecurringTransactionDetailActivity : BaseActivity() {
    companion object {
        /**
         * The extra key must match the one read by recurringTagId, or that read throws.
         */
        fun makeIntent(context: Context, recurringTagId: String): Intent {
            val intent = Intent(context, RecurringTransactionDetailActivity::class.java)
            intent.putExtra("recurring_tag_id", recurringTagId)
            return intent
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: RecurringTransactionDetailViewModel

    private lateinit var adapter: RecurringTransactionDetailRecyclerAdapter

    /**
     * Holds the resource id resolved from the theme's colorOnBackground in initiateViews, and is
     * used to tint the back arrow.
     */
    @ColorRes
    var colorPrimaryRes = 0
    /**
     * Read lazily on first use in initAdapter; the !! throws if the activity was started without
     * the extra, so start it through makeIntent.
     */
    private val recurringTagId by lazy { intent.getStringExtra("recurring_tag_id")!! }

    /**
     * No lock is taken, so the first access must come from one thread; onCreate touches it before
     * anything else.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentTransactionRecyclerBinding.inflate(layoutInflater)
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initiateViews()
    }

    override fun onResume() {
        super.onResume()
        trackDeepLink()
    }

    override fun initiateViews() {
        setSupportActionBar(binding.toolbar)

        AnalyticsTracker.trackScreenName(
            WeldeRaIdentityConstants.SubSection.FINANCIAL_MONITORING,
            WeldeRaIdentityConstants.ScreenName.FM_ALL_RECURRING_DETAIL
        )

        // With a null attribute set the value comes from the activity theme; the array must be
        // recycled after reading, as the lines below do.
        val typedValue = obtainStyledAttributes(
            null,
            intArrayOf(com.avast.android.ui.R.attr.colorOnBackground),
            0,
            0
        )
        // Falls back to 0 when the attribute does not resolve to a resource.
        colorPrimaryRes = typedValue.getResourceId(0, 0)
        typedValue.recycle()

        setBackArrow(colorPrimaryRes)

        // An empty title leaves only the back arrow on the toolbar.
        supportActionBar?.title = ""

        // Pull-to-refresh stays off, so data is loaded only by initAdapter.
        binding.swipeRefreshLayout.isEnabled = false

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[RecurringTransactionDetailViewModel::class.java]

        // Must follow the view model assignment, because initAdapter calls loadData on it.
        initAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.transactionRv.layoutManager = layoutManager

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below RESUMED and restarted on
            // return, so the views are only updated while visible.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.recurringTransactionDetailState.collect {
                    when (it.viewState) {
                        ViewState.Initial -> {
                            AvastLog.app.d("${this.javaClass.simpleName}: allTransactionsStateFlow Initial")
                            binding.pulsingLoader.visibility = View.VISIBLE
                        }
                        ViewState.Error -> {
                            AvastLog.app.d("${this.javaClass.simpleName}: allTransactionsStateFlow Error")
                            showErrorMessage(it.errorMessage)
                        }
                        ViewState.Empty -> {
                            AvastLog.app.d("${this.javaClass.simpleName}: allTransactionsStateFlow Empty")
                            binding.pulsingLoader.visibility = View.GONE
                        }
                        ViewState.Hidden -> {
                            AvastLog.app.d("${this.javaClass.simpleName}: allTransactionsStateFlow Hidden")
                            binding.pulsingLoader.visibility = View.GONE
                        }
                        ViewState.Content -> {
                            AvastLog.app.d("${this.javaClass.simpleName}: allTransactionsStateFlow Content")
                            binding.pulsingLoader.visibility = View.GONE
                            // toMutableList passes the adapter its own list rather than the
                            // state's list.
                            updateAdapter(it.recurringTransactions.toMutableList())
                        }
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        // Makes repeated calls harmless: the adapter is not replaced and loadData is not triggered
        // twice.
        if (::adapter.isInitialized) {
            return
        }

        adapter = RecurringTransactionDetailRecyclerAdapter()
        // Stable ids depend on the adapter giving each item a unique id.
        adapter.setHasStableIds(true)
        binding.transactionRv.adapter = adapter
        binding.transactionRv.visibility = View.VISIBLE

        // Results arrive through recurringTransactionDetailState, not as a return value.
        viewModel.loadData(recurringTagId)
    }

    private fun updateAdapter(recurringTransactions: MutableList<MultiTypeListItem>) {
        // Ignores content that arrives before the adapter exists.
        if (::adapter.isInitialized) {
            adapter.updateAdapter(recurringTransactions)
        }
    }

    /**
     * Hides the loader, empty view and list so that only the error panel shows.
     */
    private fun showErrorMessage(errorMessage: String) {
        binding.pulsingLoader.visibility = View.GONE
        binding.emptySv.visibility = View.GONE
        binding.viewApiError.errorLl.visibility = View.VISIBLE
        binding.transactionRv.visibility = View.GONE
        binding.viewApiError.errorMessageTv.text = errorMessage
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the toolbar back arrow set up in initiateViews.
        return if (android.R.id.home == item.itemId) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
