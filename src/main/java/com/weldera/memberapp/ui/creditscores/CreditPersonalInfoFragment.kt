/*
 * Shows one credit provider's personal information as a recycler list. onCreate takes the provider
 * from the hosting CreditReportActivity and gives it to the adapter. onActivityCreated injects the
 * managers and passes the member manager to the adapter. On each resume the fragment subscribes to
 * the credit report stream, hides the loader, and either gives the matching provider's personal
 * info to the adapter or sends an error message to the activity.
 */
package com.weldera.memberapp.ui.creditscores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditPersonalInfoTabViewModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.LayoutGenericRecyclerBinding
import com.weldera.memberapp.ui.extension.getAdobeAnalyticsSubSection
import com.weldera.memberapp.ui.extension.asTrackingParams
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.util.ISchedulerProvider
import javax.inject.Inject

class CreditPersonalInfoFragment : BaseFragment() {
    @Inject
    lateinit var creditScoresManager: CreditScoresManager
    @Inject
    lateinit var memberManager: MemberManager
    @Inject
    lateinit var schedulerProvider: ISchedulerProvider
    private var provider: Provider? = null
    private var recyclerAdapter = PersonalInfoRecyclerAdapter()

    private val binding: LayoutGenericRecyclerBinding by viewBinding(LayoutGenericRecyclerBinding::bind)

    override val gaScreenName = "Credit Personal Info"
    /**
     * Yields null until onCreate has set the provider, so the tracking params depend on that call
     * having run.
     */
    override val trackScreenAdditionalParams get() = provider?.asTrackingParams(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assumes the host is CreditReportActivity; any other host makes this cast throw.
        provider = (activity as CreditReportActivity).provider
        // The non-null assertion throws if the activity has no provider by the time this fragment
        // is created.
        AnalyticsTracker.trackScreenName(provider!!.getAdobeAnalyticsSubSection(), WeldeRaIdentityConstants.ScreenName.INFORMATION)
        recyclerAdapter.provider = provider
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection runs here rather than in onCreate, so the injected fields are usable only from
        // this point on, which still comes before onResume reads them.
        App.get(requireActivity().baseContext).memberComponent().inject(this)
        recyclerAdapter.memberManager = memberManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_generic_recycler, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Attaches an adapter only when none is set, so the single adapter created with the
        // fragment keeps its provider and member manager.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = recyclerAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Work is subscribed on the io scheduler and observed on the ui scheduler, so the binding
        // changes in the callback run on the main thread; a stream error reaches the empty handler
        // and leaves the loader visible.
        subscriptions.add(creditScoresManager.creditReport_
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ either ->
                    binding.pulsingLoader.visibility = View.GONE
                    when (either) {
                        is Either.Left -> {
                            showError(either.value)
                        }
                        is Either.Right -> {
                            // Use the report of the provider this screen was opened for
                            val personalInfo = either.value
                                    .firstOrNull { it.provider == provider }?.personalInfoViewModel
                            // A null here means no report matched the provider or the matching
                            // report had no personal info; either case shows the default error.
                            if (personalInfo != null) {
                                showPersonalInfo(personalInfo)
                            } else {
                                showError(Errors.defaultMessage())
                            }
                        }
                    }
                }) {
                    // do nothing
                })
    }

    private fun showPersonalInfo(personalInfoViewModel: CreditPersonalInfoTabViewModel) {
        // The adapter gets the model's last-updated date as a separate argument along with the
        // model.
        recyclerAdapter.addPersonalInfo(personalInfoViewModel, personalInfoViewModel.lastUpdatedDate)
    }

    private fun showError(message: String?) {
        (requireActivity() as CreditReportActivity).showError(message)
    }
}
