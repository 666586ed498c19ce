/*
 * A tab hosted by CreditReportActivity that lists credit inquiries for the activity's provider.
 * onCreate copies the provider into the fragment and its adapter, and onViewCreated injects
 * dependencies and attaches the adapter. On each resume it subscribes to the credit report stream
 * and finds the report for that provider. It passes that report's inquiries to the adapter, or
 * sends an error message to the host activity.
 */
package com.weldera.memberapp.ui.creditscores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditInquiriesTabViewModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.LayoutGenericRecyclerBinding
import com.weldera.memberapp.ui.extension.asTrackingParams
import com.weldera.memberapp.ui.util.viewBinding
import com.pritario.feature.identity.util.ISchedulerProvider
import javax.inject.Inject

class CreditInquiriesFragment : BaseFragment() {

    @Inject
    lateinit var creditScoresManager: CreditScoresManager

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    private val binding by viewBinding(LayoutGenericRecyclerBinding::bind)
    private val recyclerAdapter = InquiriesRecyclerAdapter()
    private var provider: Provider? = null
    override val gaScreenName = "Credit Inquiries"
    /**
     * Stays null until onCreate has set provider.
     */
    override val trackScreenAdditionalParams: Map<String, String>?
        get() = provider?.asTrackingParams(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a CreditReportActivity. Any other activity fails this cast with a
        // ClassCastException.
        val provider = (activity as CreditReportActivity).provider
        this.provider = provider
        // The adapter gets its provider in onCreate, before any view exists.
        recyclerAdapter.provider = provider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_generic_recycler, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection happens here, not in onCreate, so the injected fields cannot be used before
        // the view is created. onResume runs later, so creditScoresManager is ready by then.
        App.get(requireActivity().baseContext).memberComponent().inject(this)
        // The adapter receives memberManager only after injection has filled it.
        recyclerAdapter.memberManager = memberManager

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            // An adapter that is already attached is kept rather than replaced.
            if (adapter == null) {
                adapter = recyclerAdapter
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The work runs on the io scheduler and results arrive on the ui scheduler, because the
        // handler changes views. A new subscription is added to subscriptions on every resume.
        subscriptions.add(creditScoresManager.creditReport_
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // The loader is hidden whether the result is data or an error.
                binding.pulsingLoader.visibility = View.GONE
                when (it) {
                    is Either.Right -> {
                        // Takes the first report whose provider matches. If no report matches, or
                        // the match has a null inquiriesViewModel, the default error is shown.
                        // showInquiries returns Unit, so a successful call never reaches the elvis
                        // branch.
                        it.value.firstOrNull { report ->
                            report.provider == provider
                        }?.inquiriesViewModel?.let { inquiriesViewModel ->
                            showInquiries(inquiriesViewModel)
                        } ?: showError(Errors.defaultMessage())
                    }
                    is Either.Left -> showError(it.value)
                }
            }, {
                // no-op
            })
        )
    }

    /**
     * Hands the inquiries and the provider's last-updated date to the adapter.
     */
    private fun showInquiries(inquiriesTabViewModel: CreditInquiriesTabViewModel) {
        recyclerAdapter.addInquiries(
            inquiries = inquiriesTabViewModel.inquiries,
            providerLastUpdated = inquiriesTabViewModel.lastUpdatedDate
        )
    }

    /**
     * Errors are shown by the host activity, not by this fragment.
     */
    private fun showError(errorMsg: String) {
        (requireActivity() as CreditReportActivity).showError(errorMsg)
    }
}
