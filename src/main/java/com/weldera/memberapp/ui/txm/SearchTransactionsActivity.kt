/*
 * Shows a search box and renders matching transactions from the state stream of
 * SearchTransactionsViewModel. Each text edit goes to updateInput, and each emitted view state is
 * mapped to one show method. Each show method sets the visibility of the list, the no-result
 * panel, the loader and the error view. The adapter is created on first render and reused after
 * that. viewModelFactory must be injected before initiateViews builds the view model.
 */
package com.weldera.memberapp.ui.txm

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.databinding.ActivitySearchTransactionsBinding
import com.rendavia.weldera.util.hideKeyboard
import com.rendavia.weldera.util.showKeyboard
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchTransactionsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The binding is inflated on first access, which happens in setContentView. Lazy NONE skips
     * locking because only the main thread touches it.
     */
    private val binding: ActivitySearchTransactionsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchTransactionsBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until the first state that calls updateAdapter. After that, one instance is
     * reused and only its data is replaced.
     */
    private var adapter: SearchTransactionsAdapter? = null

    internal lateinit var searchTransactionsViewModel: SearchTransactionsViewModel

    /**
     * Holds the resource id read from the theme's colorOnBackground attribute. It is passed to
     * setBackArrow, and stays 0 if the theme does not define it.
     */
    @ColorRes
    var colorPrimaryRes: Int = 0

    @ColorInt
    private var colorAction: Int = 0

    @StyleRes
    private var textAppearanceButton: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenName = SCREEN_NAME
        setContentView(binding.root)

        initiateViews()
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {
        setSupportActionBar(binding.toolbar)
        // With a null attribute set, the values come from the current theme. The indexes 0, 1 and
        // 2 used below follow the order of this array.
        val styledArray = obtainStyledAttributes(
            null,
            intArrayOf(
                com.avast.android.ui.R.attr.colorOnBackground,
                com.avast.android.ui.R.attr.colorAccent,
                com.avast.android.ui.R.attr.textAppearanceButton
            ),
            0,
            0
        )
        colorPrimaryRes = styledArray.getResourceId(0, 0)
        colorAction = styledArray.getColor(1, 0)
        textAppearanceButton = styledArray.getResourceId(2, 0)
        // The reads must finish before recycle, because the array may not be used afterwards.
        styledArray.recycle()
        setBackArrow(colorPrimaryRes)
        supportActionBar?.title = ""

        binding.searchTransactionRv.layoutManager = LinearLayoutManager(this)

        searchTransactionsViewModel = ViewModelProvider(this, viewModelFactory)
            .get(SearchTransactionsViewModel::class.java)
        // initialize runs every time initiateViews runs, including when the activity is recreated
        // and the provider returns the existing view model.
        searchTransactionsViewModel.initialize()

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on the
            // next start. Because of this, views are never updated while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                searchTransactionsViewModel.viewState.collect { viewState ->
                    when (viewState) {
                        is SearchTransactionsViewState.NoResults -> showNoResultState()
                        is SearchTransactionsViewState.SearchResults -> showResultState(viewState.results)
                        is SearchTransactionsViewState.Error -> showErrorState()
                        is SearchTransactionsViewState.IdleScreen -> showIdleState()
                        is SearchTransactionsViewState.Loading -> showLoadingState()
                    }
                }
            }
        }

        binding.searchTransactionTv.afterTextChanged {
            // A null Editable is sent as an empty string, so the view model always receives a
            // non-null query.
            searchTransactionsViewModel.updateInput(it?.toString() ?: "")
        }

        binding.searchNoResultState.apply {
            // The panel is made visible here, but the first collected state sets its visibility
            // again.
            visibility = View.VISIBLE
            this.icon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_magnifying_glass)
            this.title = getString(R.string.no_transaction_match)
            binding.llZeroStateTitle.setPadding(
                resources.getDimensionPixelSize(R.dimen.dim_30),
                0,
                resources.getDimensionPixelSize(R.dimen.dim_30),
                resources.getDimensionPixelSize(R.dimen.dim_16)
            )
            binding.llZeroStateSubTitle.setTextAppearance(textAppearanceButton)
            binding.llZeroStateSubTitle.setTextColor(colorAction)
        }

        // Focusing the field and opening the keyboard lets the user type as soon as the screen
        // appears.
        binding.searchTransactionTv.requestFocus()
        binding.searchTransactionTv.showKeyboard()
    }

    internal fun showResultState(results: List<TransactionViewModel>) {
        binding.searchTransactionRv.visibility = View.VISIBLE
        binding.viewApiError.errorLl.visibility = View.GONE
        binding.searchNoResultState.visibility = View.GONE
        binding.pulsingLoader.visibility = View.GONE
        updateAdapter(results)
    }

    internal fun showNoResultState() {
        binding.searchTransactionRv.visibility = View.GONE
        binding.searchNoResultState.visibility = View.VISIBLE
        binding.pulsingLoader.visibility = View.GONE
        binding.viewApiError.errorLl.visibility = View.GONE
        // Clearing the adapter keeps stale rows from showing when a later idle or result state
        // makes the list visible.
        updateAdapter(emptyList())
    }

    internal fun showErrorState() {
        binding.searchTransactionRv.visibility = View.GONE
        binding.searchNoResultState.visibility = View.GONE
        binding.pulsingLoader.visibility = View.GONE
        binding.viewApiError.errorLl.visibility = View.VISIBLE
        binding.viewApiError.errorMessageTv.text = getString(R.string.all_recurring_error)
        updateAdapter(emptyList())
    }

    internal fun showIdleState() {
        // The idle state keeps the list visible but fills it with an empty list, so nothing is
        // drawn.
        binding.searchTransactionRv.visibility = View.VISIBLE
        binding.viewApiError.errorLl.visibility = View.GONE
        binding.searchNoResultState.visibility = View.GONE
        binding.pulsingLoader.visibility = View.GONE
        updateAdapter(emptyList())
    }

    /**
     * The adapter is not touched here, so earlier results stay in it while the list is hidden.
     */
    internal fun showLoadingState() {
        binding.searchTransactionRv.visibility = View.GONE
        binding.viewApiError.errorLl.visibility = View.GONE
        binding.searchNoResultState.visibility = View.GONE
        binding.pulsingLoader.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The keyboard is hidden only when some view has focus; then the up arrow acts
                // like back.
                currentFocus?.let { hideKeyboard() }
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateAdapter(results: List<TransactionViewModel>) {
        // Stable ids are enabled before the adapter is attached, since RecyclerView rejects that
        // change once observers are registered. For example, the first showNoResultState call
        // creates the adapter with an empty list and attaches it; later calls only call
        // replaceTransactions.
        if (adapter == null) {
            adapter = SearchTransactionsAdapter(results).apply {
                setHasStableIds(true)
            }
        } else {
            adapter?.replaceTransactions(results)
        }
        // The adapter is assigned only once, so later updates do not reset the RecyclerView's
        // adapter.
        if (binding.searchTransactionRv.adapter == null) {
            binding.searchTransactionRv.adapter = adapter
        }
    }

    private companion object {
        /**
         * onCreate copies this value into screenName.
         */
        const val SCREEN_NAME = "Search Transactions"
    }
}
