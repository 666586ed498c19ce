/*
 * Shows the user's recurring transactions, switching between a pulsing loader, an empty message,
 * an error panel and a RecyclerView according to a state flow from the view model. onCreate sets
 * the bound layout, then initiateViews reads theme colours, tints the back arrow and refresh
 * spinner, creates the adapter once and starts collecting state. Each state branch sets view
 * visibility itself, while Content goes through showContent, which passes the model to the
 * adapter. Pulling to refresh asks the view model to reload, and the Error, Empty and Content
 * branches stop the spinner.
 */
package com.rendavia.feature.financialmonitoring.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmFragmentTransactionRecyclerBinding
import com.rendavia.feature.financialmonitoring.ui.adapters.AllRecurringTransactionsRecyclerAdapter
import com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData
import com.rendavia.financialmonitoring.model.recurring.model.AllRecurringUiModel
import com.rendavia.financialmonitoring.model.recurring.viewmodel.AllRecurringTransactionsViewModel
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.logger.LH
import com.rendavia.weldera.util.viewBinding

import kotlinx.coroutines.launch

class AllRecurringTransactionsActivity : AppCompatActivity() {
    private val binding: FmFragmentTransactionRecyclerBinding by viewBinding(
        FmFragmentTransactionRecyclerBinding::inflate
    )
    private val viewModel: AllRecurringTransactionsViewModel by viewModels { AllRecurringTransactionsViewModel.Factory }

    /**
     * The four colour fields hold resource IDs, not colour values; they stay 0 until initiateViews
     * runs, and stay 0 if a theme attribute does not resolve to a resource.
     */
    @ColorRes
    var colorPrimaryRes: Int = 0

    @ColorRes
    var colorActionRes: Int = 0

    @ColorRes
    var colorDangerRes: Int = 0

    @ColorRes
    var colorSuccessRes: Int = 0

    /**
     * Nullable so initAdapter can tell whether the adapter already exists; updateAdapter does
     * nothing while it is null.
     */
    private var adapter: AllRecurringTransactionsRecyclerAdapter? = null

    /**
     * Assigned in initiateViews right after the adapter is created.
     */
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initiateViews()
    }

    private fun initiateViews() {
        // Set the toolbar as the actionBar
        setSupportActionBar(binding.toolbar)
        // Set AppTheme colors
        obtainStyledAttributes(
            null, intArrayOf(
                com.avast.android.ui.R.attr.colorOnBackground,
                com.avast.android.ui.R.attr.colorAccent,
                com.avast.android.ui.R.attr.colorCritical,
                com.avast.android.ui.R.attr.colorSuccess
            ), 0, 0
        ).apply {
            // Each index matches the position in the attribute array above: 0 onBackground, 1
            // accent, 2 critical, 3 success; recycle runs after apply so every value is read
            // before the TypedArray is released.
            colorPrimaryRes = getResourceId(0, 0)
            colorActionRes = getResourceId(1, 0)
            colorDangerRes = getResourceId(2, 0)
            colorSuccessRes = getResourceId(3, 0)
        }.recycle()
        // Must come after the colours are read, because it tints the arrow with colorPrimaryRes.
        setBackArrow(colorPrimaryRes)
        supportActionBar?.title = getString(R.string.fm_all_recurring)
        // The spinner cycles through these colours in this order: success, action, danger.
        binding.swipeRefreshLayout.setColorSchemeResources(
            colorSuccessRes,
            colorActionRes,
            colorDangerRes
        )

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshData()
        }

        initAdapter()
        layoutManager = LinearLayoutManager(this)
        binding.transactionRv.layoutManager = layoutManager

        // repeatOnLifecycle stops collecting when the activity leaves RESUMED and starts again on
        // resume, so views are only updated while the screen is in the foreground and the latest
        // state is applied again on return.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.allRecurringTransactionState.collect { state ->
                    when (state) {
                        is ViewState.Loading -> {
                            LH.financialMonitoring.d("${javaClass.simpleName}: allTransactionsStateFlow Initial")
                            // A pull-to-refresh already shows its own spinner, so the pulsing
                            // loader appears only for loads that did not start with a swipe.
                            if (!binding.swipeRefreshLayout.isRefreshing) {
                                binding.pulsingLoader.isVisible = true
                            }
                        }

                        is ViewState.Error -> {
                            LH.financialMonitoring.d("${javaClass.simpleName}: allTransactionsStateFlow Error")
                            showErrorMessage(state.error)
                            binding.swipeRefreshLayout.isRefreshing = false
                        }

                        is ViewState.Empty -> {
                            LH.financialMonitoring.d("${javaClass.simpleName}: allTransactionsStateFlow Empty")
                            binding.pulsingLoader.isVisible = false
                            binding.swipeRefreshLayout.isRefreshing = false
                            hideErrorMessage()
                            binding.transactionRv.isVisible = false
                            binding.noRecentTransactionView.text = getString(R.string.fm_no_recurring_bills)
                            binding.noRecentTransactionView.isVisible = true
                        }

                        // FTUX only logs, so the views stay as the previous state left them.
                        ViewState.FTUX -> {
                            LH.financialMonitoring.d("${javaClass.simpleName}: allTransactionsStateFlow FTUX")
                        }

                        is ViewState.Content -> {
                            LH.financialMonitoring.d("${javaClass.simpleName}: allTransactionsStateFlow Content")
                            showContent(state.content)
                        }
                    }
                }
            }
        }
    }

    /**
     * With a null colour the arrow keeps the drawable's own tint.
     */
    private fun setBackArrow(colorPrimaryRes: Int? = null) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            val backArrow = ContextCompat.getDrawable(
                this@AllRecurringTransactionsActivity,
                com.rendavia.itps.core.ui.R.drawable.itps_core_ic_arrow_back
            )?.apply {
                colorPrimaryRes?.let {
                    // mutate gives this drawable its own state, so the tint does not carry over to
                    // other places that load the same resource.
                    mutate()
                    setTint(ContextCompat.getColor(this@AllRecurringTransactionsActivity, it))
                }
            }
            setHomeAsUpIndicator(backArrow)
        }
    }

    /**
     * Returns early if an adapter exists, so repeated calls never replace it or reset the list.
     */
    private fun initAdapter() {
        if (adapter != null) {
            return
        }
        adapter = AllRecurringTransactionsRecyclerAdapter().apply {
            // Stable IDs let RecyclerView match items across updates instead of treating each one
            // as new.
            setHasStableIds(true)
        }

        binding.transactionRv.adapter = adapter
        binding.transactionRv.isVisible = true
    }

    private fun updateAdapter(allRecurringUiModel: AllRecurringUiModel) {
        adapter?.also {
            it.updateAdapter(allRecurringUiModel)
        }
    }

    /**
     * Hides the loader, the error panel and the empty text, then shows the list and passes it the
     * new model.
     */
    private fun showContent(allRecurringUiModel: AllRecurringUiModel) {
        binding.pulsingLoader.isVisible = false
        // Content ends any pull-to-refresh spinner, as do the error and empty branches.
        binding.swipeRefreshLayout.isRefreshing = false
        hideErrorMessage()
        binding.noRecentTransactionView.isVisible = false
        binding.transactionRv.isVisible = true
        updateAdapter(allRecurringUiModel)
    }

    private fun hideErrorMessage() {
        binding.viewApiError.root.visibility = View.GONE
    }

    /**
     * When error is null, both texts are set to null and the image is cleared, so the panel still
     * appears, just empty; emptySv is hidden here even though no other branch shows it.
     */
    private fun showErrorMessage(error: ErrorData?) {
        binding.pulsingLoader.isVisible = false
        binding.emptySv.isVisible = false
        binding.noRecentTransactionView.isVisible = false

        binding.viewApiError.root.visibility = View.VISIBLE
        binding.transactionRv.visibility = View.GONE

        binding.viewApiError.fmWeAreSorry.text = error?.title?.toString(this)
        binding.viewApiError.fmErrorSupportText.text = error?.subTitle?.toString(this)
        binding.viewApiError.fmTroubleImage.setImageDrawable(error?.logo?.getDrawable(this))
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home; it acts like the back button and
     * returns true to mark the event handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (android.R.id.home == item.itemId) {
            onBackPressed()
            true
        } else return super.onOptionsItemSelected(item)
    }
}
