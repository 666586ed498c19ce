/*
 * Shows a screen of recurring transactions that is driven by the state flow of
 * AllRecurringTransactionsViewModel. The lateinit viewModelFactory must be injected by
 * setupDependencies before initiateViews runs; otherwise reading it throws. onCreate calls
 * initiateViews, which reads theme colors, sets up the toolbar and the swipe refresh, builds the
 * view model, and collects its state while the activity is resumed. Each ViewState switches the
 * loader, error view, spinner and list visibility, and Content hands its items to the adapter. A
 * swipe calls refreshData, which feeds new states back through the same collector.
 */
package com.weldera.memberapp.ui.txm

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
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.FragmentTransactionRecyclerBinding
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

class AllRecurringTransactionsActivity : BaseActivity() {
    private lateinit var viewModel: AllRecurringTransactionsViewModel
    /**
     * Nullable so that initAdapter can create it only once, even though onResume calls initAdapter
     * again.
     */
    private var adapter: AllRecurringTransactionsRecyclerAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Holds a color resource id read from the theme in initiateViews; it stays 0 until then, or if
     * the attribute does not resolve to a resource.
     */
    @ColorRes
    var colorPrimaryRes = 0
    @ColorRes
    var colorActionRes = 0
    @ColorRes
    var colorDangerRes = 0
    @ColorRes
    var colorSuccessRes = 0

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips locking
     * because the binding is only touched on the main thread.
     */
    private val binding: FragmentTransactionRecyclerBinding by lazy(LazyThreadSafetyMode.NONE) {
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

    override fun initiateViews() {
        AnalyticsTracker.trackScreenName(
            WeldeRaIdentityConstants.SubSection.FINANCIAL_MONITORING,
            WeldeRaIdentityConstants.ScreenName.FM_ALL_RECURRING
        )
        setSupportActionBar(binding.toolbar)

        // With a null attribute set and zero defaults, the four attributes resolve from the
        // activity theme; their array order gives the indices 0 to 3 read below.
        val attrs = obtainStyledAttributes(
            null,
            intArrayOf(
                com.avast.android.ui.R.attr.colorOnBackground,
                com.avast.android.ui.R.attr.colorAccent,
                com.avast.android.ui.R.attr.colorCritical,
                com.avast.android.ui.R.attr.colorSuccess
            ),
            0, 0
        )

        colorPrimaryRes = attrs.getResourceId(0, 0)
        colorActionRes = attrs.getResourceId(1, 0)
        colorDangerRes = attrs.getResourceId(2, 0)
        colorSuccessRes = attrs.getResourceId(3, 0)
        // The TypedArray must not be read after recycle, so every id is copied out first.
        attrs.recycle()

        setBackArrow(colorPrimaryRes)
        supportActionBar?.title = getString(R.string.all_recurring)

        binding.swipeRefreshLayout.setColorSchemeResources(
            colorSuccessRes,
            colorActionRes,
            colorDangerRes
        )

        // The lambda reads viewModel only when a refresh fires, after the assignment below has
        // run.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refreshData() }

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(AllRecurringTransactionsViewModel::class.java)

        initAdapter()
        layoutManager = LinearLayoutManager(this)
        binding.transactionRv.layoutManager = layoutManager
        // repeatOnLifecycle cancels collection when the activity leaves RESUMED and starts a new
        // collection on each resume.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.allRecurringTransactionState.collect { state ->
                    when (state.viewState) {
                        ViewState.Initial -> {
                            AvastLog.app.d("${javaClass.simpleName}: allTransactionsStateFlow Initial")
                            // During a swipe refresh the swipe spinner already shows progress, so
                            // the pulsing loader stays hidden.
                            if (!binding.swipeRefreshLayout.isRefreshing) {
                                binding.pulsingLoader.visibility = View.VISIBLE
                            }
                        }
                        ViewState.Error -> {
                            AvastLog.app.d("${javaClass.simpleName}: allTransactionsStateFlow Error")
                            // Error hides the loader through showErrorMessage.
                            showErrorMessage(state.errorMessage)
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        ViewState.Empty -> {
                            AvastLog.app.d("${javaClass.simpleName}: allTransactionsStateFlow Empty")
                            binding.pulsingLoader.visibility = View.GONE
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        // Hidden hides the loader but leaves the swipe spinner running.
                        ViewState.Hidden -> {
                            AvastLog.app.d("${javaClass.simpleName}: allTransactionsStateFlow Hidden")
                            binding.pulsingLoader.visibility = View.GONE
                        }
                        ViewState.Content -> {
                            AvastLog.app.d("${javaClass.simpleName}: allTransactionsStateFlow Content")
                            binding.pulsingLoader.visibility = View.GONE
                            // Content, Error and Empty stop the swipe spinner.
                            binding.swipeRefreshLayout.isRefreshing = false
                            // Clears an error view that an earlier Error state may have left
                            // visible.
                            binding.viewApiError.errorLl.visibility = View.GONE
                            binding.transactionRv.visibility = View.VISIBLE
                            updateAdapter(state.recurringTransactions)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returns at once if the adapter already exists.
        initAdapter()
    }

    private fun initAdapter() {
        if (adapter != null)
            return

        adapter = AllRecurringTransactionsRecyclerAdapter().also {
            // RecyclerView rejects a stable-ids change once observers are registered, so this is
            // set before the adapter is attached.
            it.setHasStableIds(true)
        }

        binding.transactionRv.adapter = adapter
        binding.transactionRv.visibility = View.VISIBLE
    }

    private fun updateAdapter(list: List<MultiTypeListItem>) {
        adapter?.updateAdapter(list)
    }

    /**
     * The error view replaces the loader, empty view and list; a null message leaves the error
     * text empty.
     */
    private fun showErrorMessage(message: String?) {
        binding.pulsingLoader.visibility = View.GONE
        binding.emptySv.visibility = View.GONE
        binding.viewApiError.errorLl.visibility = View.VISIBLE
        binding.transactionRv.visibility = View.GONE
        binding.viewApiError.errorMessageTv.text = message
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's back arrow sends android.R.id.home, which is handled as a back press.
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
