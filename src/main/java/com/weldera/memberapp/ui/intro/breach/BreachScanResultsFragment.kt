/*
 * Shows paged breach scan results for the email passed in the fragment arguments under
 * "breach.EXTRA_EMAIL". onViewCreated subscribes to the memberManager.scanResults stream, and each
 * Right emission fills the header, appends rows to the adapter and stores the next page id. When
 * the list is scrolled to its end, the listener calls memberManager.scanResults with that id. The
 * flags loadingForScroll and keepFetching, together with nextPageId, are shared between the
 * listener and the subscriber so that only one page request is pending at a time. Rows whose info
 * mentions "Password" get a tinted warning icon, and the subscription is disposed in
 * onDestroyView.
 */
package com.weldera.memberapp.ui.intro.breach

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.getTypedValueData
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.breach.BreachScanResultViewModel
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentBreachScanResultsBinding
import com.weldera.memberapp.databinding.RecyclerItemBreachResultDetailBinding
import com.weldera.memberapp.ui.extension.setTintColor
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class BreachScanResultsFragment : BaseFragment() {

    lateinit var scanResultsDisposable: Disposable

    private val binding: FragmentBreachScanResultsBinding by viewBinding(FragmentBreachScanResultsBinding::bind)

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var memberManager: MemberManager

    /**
     * Null until the first Right result arrives, then overwritten by every Right result. It is
     * sent as the page cursor on the next scroll-triggered request.
     */
    var nextPageId: String? = null

    /**
     * Recycler state properties
     */
    private var keepFetching = true
    /**
     * Set by the scroll listener when it issues a request. The subscriber clears it on every
     * emission, Left or Right, and no other code clears it.
     */
    private var loadingForScroll: Boolean = false
    private lateinit var linearLayoutManager: LinearLayoutManager

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val visibleItemCount = linearLayoutManager.childCount
            // Example: with 10 items, first completely visible position 4 and 6 attached children,
            // 4 + 6 >= 10, so the next page is requested.
            val firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            val totalItemCount = linearLayoutManager.itemCount

            if (!loadingForScroll) {
                // This fires once the visible rows reach the last item. The loadingForScroll flag
                // blocks further requests until a result arrives and clears it.
                if (keepFetching && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
                    binding.pulsingLoader.isVisible = true
                    loadingForScroll = true
                    // The rows for this page are not taken from this call. They are expected
                    // through the scanResults stream subscribed in onViewCreated. The "!!" throws
                    // if the email argument is missing.
                    memberManager.scanResults(
                        getString(R.string.basic_auth_token),
                        arguments?.getString("breach.EXTRA_EMAIL")!!,
                        nextPageId
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_breach_scan_results, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before scanResults is subscribed below, because memberManager and
        // schedulerProvider are lateinit and would throw if read uninjected.
        App.get(requireActivity().baseContext).memberComponent().inject(this)

        val resultsAdapter = BreachResultAdapter(requireContext())
        resultsAdapter.setHasStableIds(false)
        linearLayoutManager = LinearLayoutManager(context)

        binding.protectMyIdentityBtn.setOnClickListener {
            performOnClickBack()
        }

        binding.breachScanResultRv.apply {
            setHasFixedSize(false)
            layoutManager = linearLayoutManager

            val verticalDecoration = DividerItemDecoration(
                this.context,
                DividerItemDecoration.VERTICAL
            )
            verticalDecoration.setDrawable(
                ContextCompat.getDrawable(this.context, R.drawable.divider)!!
            )
            this.addItemDecoration(verticalDecoration)
            this.adapter = resultsAdapter
            addOnScrollListener(scrollListener)
        }

        // Work is subscribed on the io scheduler and observed on the ui scheduler, so the binding
        // and adapter updates below run on the main thread.
        scanResultsDisposable = memberManager.scanResults.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui()).subscribe { results ->
                /* Reset recycler state*/
                loadingForScroll = false
                binding.pulsingLoader.isVisible = false

                // Left results get only the loader and flag reset above. The header, rows and page
                // cursor stay as they were.
                if (results is Either.Right && !subscriptions.isDisposed) {

                    binding.breachCountTv.text = results.value.breachCount.toString()
                    binding.emailTv.text =
                        requireContext().getString(
                            R.string.with_search_email,
                            arguments?.getString("breach.EXTRA_EMAIL")
                        )

                    // Stored before keepFetching is computed, because that check reads the new
                    // value.
                    nextPageId = results.value.nextPageId

                    if (results.value.details.isNotEmpty()) {
                        binding.breachScanResultRvCard.isVisible = true
                        // Load items
                        resultsAdapter.items.addAll(results.value.details)
                        resultsAdapter.notifyDataSetChanged()

                        // Example: breachCount 25, 20 rows loaded and a non-empty nextPageId gives
                        // true, so scrolling fetches again. At 25 rows, or with a null or empty
                        // id, it gives false and paging stops. The "!!" throws if breachCount is
                        // null.
                        keepFetching =
                            results.value.breachCount!! > this.linearLayoutManager.itemCount && nextPageId.isNullOrEmpty().not()
                    } else {
                        // An empty page leaves keepFetching unchanged.
                        binding.noBreachesGroup.isVisible = true
                    }
                }
            }

        AnalyticsTracker.trackEventFirebase(
            "DWSScanResultsScreen",
            "DWS",
            "Dark Web Scan Results screen view",
            "Dark Web Scan Results screen"
        )

        binding.toolbar.setNavigationOnClickListener {
            performOnClickBack()
        }
    }

    override fun onDestroyView() {
        // The guard covers a view destroyed before the subscription was assigned, where touching
        // the lateinit property would throw.
        if (::scanResultsDisposable.isInitialized) scanResultsDisposable.dispose()
        super.onDestroyView()
    }

    private fun performOnClickBack() {
        // With back-stack entries it pops to breach_scan_entry and keeps that destination.
        // Otherwise it closes the whole activity.
        if (parentFragmentManager.backStackEntryCount > 0) {
            findNavController()
                .popBackStack(R.id.breach_scan_entry, false)
        } else {
            requireActivity().finish()
        }
    }

    class BreachResultAdapter(
        context: Context,
    ) : RecyclerView.Adapter<ResultViewHolder>() {

        /**
         * Each entry is website, date and info, matching the destructuring in
         * ResultViewHolder.set. Pages are only appended and the list is never cleared.
         */
        val items: MutableList<Triple<String, String, String?>> = mutableListOf()
        private val inflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
            return ResultViewHolder(
                RecyclerItemBreachResultDetailBinding.inflate(inflater, parent, false)
            )
        }

        override fun getItemCount(): Int = items.count()

        override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
            holder.set(items[position])
        }
    }

    class ResultViewHolder(
        val binding: RecyclerItemBreachResultDetailBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context
            get() = itemView.context

        fun set(row: Triple<String, String, String?>) {
            val (website, date, info) = row
            binding.breachResultDate.text = date
            binding.breachResultWebsite.text = website

            // When info is null, the info view is left empty.
            binding.breachResultInfo.text = null
            // Holders are recycled, so clearing the text above stops a previous row's info from
            // showing on a row whose info is null.
            info?.apply {
                if (this.contains("Password")) {
                    val ssb = SpannableStringBuilder(this)
                    val iconSpan: ImageSpan? = warningIcon?.let { ImageSpan(it, DynamicDrawableSpan.ALIGN_BOTTOM) }
                    ssb.append(" ").append(WARNING_ICON_PLACEHOLDER)
                    // Example: for info "Password" (8 chars), appending " " and the 12-char
                    // placeholder makes the builder 21 chars long. The span covers 9 to 21, so the
                    // icon draws over the placeholder only.
                    ssb.setSpan(iconSpan, this.length+1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.breachResultInfo.text = ssb
                } else {
                    binding.breachResultInfo.text = this
                }
            }
        }

        /**
         * Built lazily once per holder. mutate() keeps the tint from spreading to other users of
         * the same drawable resource. setBounds gives ImageSpan the size it draws at.
         */
        private val warningIcon: Drawable? by lazy {
            ContextCompat.getDrawable(context, R.drawable.ic_warning_small)?.apply {
                mutate()
                setTintColor(
                    context.getTypedValueData(com.avast.android.ui.R.attr.colorCritical)
                )
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        }

        companion object {
            /**
             * Text that only reserves room in the span, since the icon is drawn in its place.
             */
            private const val WARNING_ICON_PLACEHOLDER = "WARNING_ICON"
        }
    }
}
