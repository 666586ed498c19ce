/*
 * Shows one credit provider's accounts in a recycler list, with a spinner in a sticky header that
 * filters them. onCreate injects the managers, takes the provider from the hosting
 * CreditReportActivity and gives it to the adapter; onViewCreated attaches the list and builds the
 * spinner; onResume subscribes to the credit report stream. A report fills data with the full
 * account list, and both the spinner listener and showAccounts pass it through the same
 * position-to-filter mapping before giving it to the adapter.
 */
package com.weldera.memberapp.ui.creditscores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.recyclerview.widget.LinearLayoutManager

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditAccountViewModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditAccountsTabViewModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.LayoutGenericRecyclerBinding
import com.weldera.memberapp.databinding.ViewAccountsFilterBinding
import com.weldera.memberapp.ui.extension.getAdobeAnalyticsSubSection
import com.weldera.memberapp.ui.extension.asTrackingParams
import com.weldera.memberapp.ui.extension.fullName
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.util.ISchedulerProvider

import javax.inject.Inject

class CreditAccountsFragment : BaseFragment() {

    override val gaScreenName: String = "Credit Accounts"
    /**
     * Null until onCreate reads it from the activity; it selects the report, the spinner options
     * and the provider name in messages.
     */
    private var provider: Provider? = null

    override val trackScreenAdditionalParams: Map<String, String>?
        get() = this.provider?.asTrackingParams(context)

    private val binding by viewBinding(LayoutGenericRecyclerBinding::bind)

    @Inject lateinit var creditScoresManager: CreditScoresManager
    @Inject lateinit var memberManager: MemberManager
    @Inject lateinit var schedulerProvider: ISchedulerProvider

    /**
     * Created with the fragment, so it outlives view recreation; onViewCreated attaches it only to
     * a recycler that has no adapter yet.
     */
    private var recyclerAdapter = CreditAccountsRecyclerAdapter()
    /**
     * Set only by showAccounts when the report has accounts, and passed again on each filter
     * change.
     */
    private var lastUpdatedDate: String? = null
    /**
     * Full unfiltered account list for this provider; every filter starts from it, so switching
     * filters never loses accounts.
     */
    private var data: List<CreditAccountViewModel> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run first, because the managers are read a few lines below.
        App.get(requireActivity().baseContext)
                .memberComponent()
                .inject(this)

        // The cast throws unless the host is a CreditReportActivity, and the non-null assertion
        // below throws if it returns no provider.
        provider = (activity as CreditReportActivity).getProvider()

        AnalyticsTracker.trackScreenName(
                provider!!.getAdobeAnalyticsSubSection(),
                WeldeRaIdentityConstants.ScreenName.ACCOUNTS
        )

        recyclerAdapter.apply {
            this.provider = this@CreditAccountsFragment.provider
            this.memberManager = this@CreditAccountsFragment.memberManager
            // RecyclerView allows setHasStableIds only while the adapter has no observers, and
            // onViewCreated attaches it later.
            setHasStableIds(true)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.layout_generic_recycler, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (binding.recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            if (adapter == null) {
                adapter = recyclerAdapter
            }
        }

        with (binding.stickyHeaderRl) {
            visibility = View.VISIBLE

            // With attachToRoot true the filter layout is added into the sticky header each time
            // the view is created.
            ViewAccountsFilterBinding.inflate(LayoutInflater.from(view.context), binding.stickyHeaderRl, true).apply {
                accountsFilter.apply {
                    // The CATU provider gets its own option list; both lists are read by position,
                    // and positions above 3 throw below.
                    val spinnerArray = if (provider == Provider.CATU) {
                        this@CreditAccountsFragment.resources.getStringArray(R.array.tu_credit_account_filter_options)
                    } else {
                        this@CreditAccountsFragment.resources.getStringArray(R.array.credit_account_filter_options)
                    }
                    val spinnerArrayAdapter = ArrayAdapter(
                            this@CreditAccountsFragment.context,
                            android.R.layout.simple_spinner_item,
                            spinnerArray
                    )

                    spinnerArrayAdapter.setDropDownViewResource(R.layout.credit_account_spinner_dropdown_item)
                    adapter = spinnerArrayAdapter

                    // A Spinner reports its initial selection once laid out; if that happens
                    // before showAccounts fills data, the list is empty and the no-accounts
                    // message appears.
                    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                                parent: AdapterView<*>?,
                                selectedView: View?,
                                position: Int,
                                id: Long
                        ) {
                            // Position 0 shows everything, 1 open non-banking accounts, 2 closed
                            // non-banking accounts, 3 banking records; for 3 the open flag is
                            // ignored by filterData.
                            val selectedAccounts = when (position) {
                                0 -> {
                                    data
                                }
                                1 -> {
                                    filterData(true, false, data)
                                }
                                2 -> {
                                    filterData(false, false, data)
                                }
                                3 -> {
                                    filterData(true, true, data)
                                }
                                else -> {
                                    throw IllegalArgumentException("Invalid position $position")
                                }
                            }

                            // Scrolls back to the top so the newly filtered list starts at its
                            // first row.
                            binding.recyclerView.smoothScrollToPosition(0)
                            if (selectedAccounts.isNotEmpty()) {
                                recyclerAdapter.addAccounts(selectedAccounts, lastUpdatedDate)
                            } else {
                                // Picks the empty message for the chosen filter; the provider's
                                // full name fills its format argument, or an empty string when
                                // provider is null.
                                val noAccountsMessageId = when (position) {
                                    1 -> R.string.no_open_accounts
                                    2 -> R.string.no_closed_accounts
                                    3 -> R.string.no_bank_accounts
                                    else -> R.string.no_accounts
                                }
                                recyclerAdapter.showNoAccountsMessage(getString(noAccountsMessageId, provider?.fullName(this@CreditAccountsFragment.context).orEmpty()))
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Subscribes on each resume, doing the work on the io scheduler and delivering results on
        // the ui scheduler so views can be touched.
        subscriptions.add(
                creditScoresManager.creditReport_
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                {
                                    binding.pulsingLoader.visibility = View.GONE
                                    // Right holds reports for several providers and only the first
                                    // matching this tab's provider is used; no match or no
                                    // accounts model shows the default error, while Left carries
                                    // an error message.
                                    when (it) {
                                        is Either.Right -> {
                                            // Use the report of the provider shown in this tab
                                            it.value.firstOrNull { it.provider == provider }?.accountsViewModel?.let {
                                                showAccounts(it)
                                            } ?: run {
                                                showError(Errors.defaultMessage())
                                            }
                                        }
                                        is Either.Left -> {
                                            showError(it.value)
                                        }
                                    }
                                },
                                {}
                        )
        )
    }

    /**
     * Replaces data and reapplies the spinner's current position rather than resetting the filter,
     * so a later report keeps the user's choice.
     */
    private fun showAccounts(data: CreditAccountsTabViewModel) {
        this.data = data.accounts
        binding.recyclerView.visibility = View.VISIBLE
        // When the report has no accounts, lastUpdatedDate keeps its earlier value and the header
        // visibility is not changed here.
        if (this.data.isNotEmpty()) {
            binding.stickyHeaderRl.visibility = View.VISIBLE
            lastUpdatedDate = data.lastUpdatedDate
            val selectedAccounts = when (val position = binding.stickyHeaderRl.findViewById<Spinner>(R.id.accounts_filter)
                    .selectedItemPosition) {
                0 -> {
                    this.data
                }
                1 -> {
                    filterData(true, false, this.data)
                }
                2 -> {
                    filterData(false, false, this.data)
                }
                3 -> {
                    filterData(true, true, this.data)
                }
                else -> {
                    throw IllegalArgumentException("Invalid position $position")
                }
            }
            recyclerAdapter.addAccounts(selectedAccounts, lastUpdatedDate)
        } else {
            recyclerAdapter.showNoAccountsMessage(getString(R.string.no_accounts, provider?.fullName(context).orEmpty()))
        }
    }

    /**
     * Builds a new list and leaves the input untouched. With isBankingRecord true every banking
     * record passes whatever its open flag; otherwise a record passes only if it is non-banking
     * and its open flag equals accountStatus. For A open non-banking, B closed non-banking, C open
     * banking: (true, false) gives [A], (false, false) gives [B], (true, true) gives [C].
     */
    private val filterData = { accountStatus: Boolean, isBankingRecord: Boolean, data: List<CreditAccountViewModel> ->
        data.fold(mutableListOf<CreditAccountViewModel>()) { acc, element ->
            if (if (isBankingRecord) element.isBankingRecord else !element.isBankingRecord && element.accountOpen == accountStatus) {
                acc.add(element)
            }
            acc
        }
    }

    /**
     * Hides the list and the filter header and lets the hosting CreditReportActivity show the
     * message.
     */
    private fun showError(error: String) {
        binding.recyclerView.visibility = View.GONE
        binding.stickyHeaderRl.visibility = View.GONE
        (requireActivity() as CreditReportActivity).showError(error)
    }
}
