/*
 * Shows the credit utilization tab for one credit report provider inside CreditReportActivity.
 * onCreate takes the provider from the host activity, records the screen for analytics and gives
 * the provider to the recycler adapter. Injection only happens later, in onActivityCreated, so the
 * manager and scheduler are first used in onResume. On each resume it subscribes to the manager's
 * credit report stream on the io scheduler and handles results on the ui scheduler: it hides the
 * loader, then either fills the adapter with the matching provider's utilization data or passes an
 * error message to the activity.
 */
package com.weldera.memberapp.ui.creditscores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.ScreenName
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditUtilizationTabViewModel
import com.weldera.memberapp.databinding.LayoutGenericRecyclerBinding
import com.weldera.memberapp.ui.extension.asTrackingParams
import com.weldera.memberapp.ui.extension.getAdobeAnalyticsSubSection
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.util.ISchedulerProvider
import javax.inject.Inject

class CreditUtilizationFragment : BaseFragment() {

    @Inject
    lateinit var creditScoresManager: CreditScoresManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    override val gaScreenName = "Credit Utilization"
    private var provider: Provider? = null

    /**
     * This is null until onCreate sets the provider, so no extra tracking params exist before
     * then.
     */
    override val trackScreenAdditionalParams: Map<String, String>? get() = provider?.asTrackingParams(context)

    private var recyclerAdapter: UtilizationRecyclerAdapter = UtilizationRecyclerAdapter()

    private val binding by viewBinding(LayoutGenericRecyclerBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if any other activity hosts this fragment, and the !! on the next line
        // throws if the activity's provider is null.
        this.provider = (activity as CreditReportActivity).provider
        AnalyticsTracker.trackScreenName(provider!!.getAdobeAnalyticsSubSection(), ScreenName.UTILIZATION)
        recyclerAdapter.provider = provider
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection runs after onCreate, so creditScoresManager and schedulerProvider must not be
        // read in onCreate.
        App.get(requireActivity().baseContext).memberComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_generic_recycler, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            // The adapter field outlives the view, so it is attached only when the RecyclerView
            // has no adapter yet.
            if (adapter == null) {
                adapter = recyclerAdapter
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume adds a new subscription to the fragment's subscriptions.
        subscriptions.add(creditScoresManager.creditReport_
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                    .subscribe { result ->
                        binding.pulsingLoader.visibility = View.GONE
                        when(result) {
                            is Either.Left -> showError(result.value)
                            is Either.Right -> {
                                // This takes the first report whose provider equals this
                                // fragment's provider. If no report matches, or the match has a
                                // null utilizationViewModel, the default error message is shown
                                // instead.
                                val utility = result.value.find {
                                    it.provider == provider
                                }?.utilizationViewModel
                                if (utility != null) {
                                    showUtilization(utility)
                                } else {
                                    showError(Errors.defaultMessage())
                                }
                            }
                        }
                    })
    }

    private fun showUtilization(viewModel: CreditUtilizationTabViewModel) {
        recyclerAdapter.addUtilization(viewModel, viewModel.lastUpdatedDate)
    }

    private fun showError(errorMessage: String) {
        requireActivity().run {
            // The cast types the receiver as CreditReportActivity, so the next line calls the
            // activity's showError. Without the cast, it would resolve to this fragment's own
            // showError.
            this as CreditReportActivity
            showError(errorMessage)
        }
    }
}
