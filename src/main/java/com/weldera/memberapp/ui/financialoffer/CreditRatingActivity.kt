/*
 * Shows a list of credit rating levels as single-choice radio buttons and sends the chosen rating
 * to a vendor page in the browser. onCreate reads the source screen from the intent, logs a view
 * event, then calls initiateViews to build the list, the vendor button and the privacy notice
 * link. The private adapter keeps the checked state in each RadioButtonItem and the 1-based chosen
 * rating in selectedPosition. The vendor button reads that rating when tapped, and every analytics
 * event name depends on whether the source is Credit or Dashboard.
 */
package com.weldera.memberapp.ui.financialoffer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.torvovan.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.data.SourceScreen
import com.weldera.memberapp.ui.extension.setClickableLink
import com.evtevo.authenticator.styledAttrs
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.weldera.util.ContextHelper
import databinding.CreditRatingBinding
import databinding.RadioButtonItemBinding
import javax.inject.Inject

class CreditRatingActivity : BaseActivity() {

    /**
     * Replaced in onCreate before any other use, and then holds the parsed extra or
     * DEFAULT_SOURCE.
     */
    private var source: SourceScreen = SourceScreen.Credit

    @Inject
    lateinit var memberManager: MemberManager

    private val binding by lazy (LazyThreadSafetyMode.NONE){ CreditRatingBinding.inflate(layoutInflater) }

    override fun initiateViews() {
        setSystemBarBackgroundFlag()
        setSupportActionBar(binding.toolbar)
        styledAttrs(intArrayOf(R.attr.ic_arrow_back)) {
            setBackArrow(this.getResourceId(0, 0))
        }
        // Each level's list index becomes its RadioButtonItem id, and the adapter relies on id
        // equalling adapter position.
        val creditRatingLevel = resources.getStringArray(R.array.credit_rating_level).asList()
        val list = mutableListOf<RadioButtonItem>()
        creditRatingLevel.forEachIndexed { index, level ->
            list.add(RadioButtonItem(index, level))
        }
        // The callback runs on every tap, so the vendor button becomes enabled once a rating has
        // been chosen.
        val adapter = CreditRatingAdapter(list, source) {
            binding.vendorLinkButton.isEnabled = true
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // The vendor URL is passed as the value of a "browserUrl" query parameter inside the extra
        val browserUrl = intent.extras?.getString("browserUrl")?.substringAfter("?")
            ?.takeIf { it.substringBefore("=") == "browserUrl" }?.substringAfter("=")

        binding.vendorLinkButton.setOnClickListener {
            // With a null browserUrl the tap does nothing at all.
            browserUrl?.let {
                AnalyticsTracker.tagEvent(
                    if (source == SourceScreen.Credit) WeldeRaIdentityConstants.EventName.FO_CREDIT_OPEN_VENDORURL
                        else  WeldeRaIdentityConstants.EventName.FO_DASHBOARD_OPEN_VENDORURL
                )
                val url = String.format("%s%s%s", browserUrl, CREDIT_RATE_PARAM, adapter.getSelectedPosition())
                ContextHelper.openUrl(this, url)
                onBackPressed()
            }
        }

        // With no app config or financial offer config, the privacy notice text is left without a
        // link.
        val privacyNoticeUrl = memberManager.getSubscriptionInfo().getAppConfig()?.getFinancialOfferConfig()
            ?.getPrivacyNoticeUrl()
        privacyNoticeUrl?.let {
            binding.creditRatingPrivacyNotice.setClickableLink(
                R.string.credit_rating_privacy_notice_desc,
                it,
                getString(R.string.credit_rating_privacy_notice_desc),
                R.string.privacy_notice_link_text,
                null,
            ) {
                ContextHelper.openUrl(this, it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra falls back to "Dashboard", and valueOf throws on a name that is not a
        // SourceScreen constant.
        intent.extras?.getString(EXTRA_SOURCE).let {
            source = SourceScreen.valueOf(it ?: DEFAULT_SOURCE)
        }
        if (source == SourceScreen.Dashboard) {
            AnalyticsTracker.tagEvent(WeldeRaIdentityConstants.EventName.FO_DASHBOARD_VIEW_CREDIT_RATING_SCREEN)
        } else {
            AnalyticsTracker.tagEvent(WeldeRaIdentityConstants.EventName.FO_CREDIT_VIEW_CREDIT_RATING_SCREEN)
        }
        // Runs after source is set, because the adapter and the button's event choice capture it.
        initiateViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The branch tests for Credit here, while onCreate tests for Dashboard.
        if (source == SourceScreen.Credit) {
            AnalyticsTracker.tagEvent(WeldeRaIdentityConstants.EventName.FO_CREDIT_CLOSE_CREDIT_RATING_SCREEN)
        } else {
            AnalyticsTracker.tagEvent(WeldeRaIdentityConstants.EventName.FO_DASHBOARD_CLOSE_CREDIT_RATING_SCREEN)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun setupDependencies() {
        App[this].appGraph.inject(this)
    }

    /**
     * Keeps a single selection: a tap unchecks every other item, checks the tapped one and reports
     * it through onItemSelectionChanged.
     */
    private class CreditRatingAdapter(
        private val items: List<RadioButtonItem>,
        private val sourceScreen: SourceScreen,
        private val onItemSelectionChanged: (RadioButtonItem) -> Unit
    ) : RecyclerView.Adapter<RadioButtonViewHolder>() {

        private lateinit var context: Context
        /**
         * Holds 0 until the first tap, then holds the tapped position plus one.
         */
        private var selectedPosition: Int = 0

        fun getSelectedPosition() = selectedPosition

        fun setSelectedPosition(position: Int){
            this.selectedPosition = position
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonViewHolder {
            context = parent.context
            val binding = RadioButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RadioButtonViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RadioButtonViewHolder, position: Int) {
            val item = items[position]

            holder.radioButton.text = item.text
            holder.radioButton.isChecked = item.isChecked

            holder.radioButton.setOnClickListener {
                // notifyItemChanged uses the item id as its position, which holds because ids are
                // assigned from list indices.
                items.forEach {
                    if (it.isChecked) {
                        it.isChecked = false
                        notifyItemChanged(it.id)
                    }
                }

                // Positions are matched to CreditLevel ordinals, so the string array must list
                // levels in enum order. Position 4 or higher logs no event.
                val creditLevelName = when (position) {
                    CreditLevel.Excellent.ordinal -> {
                        if (sourceScreen == SourceScreen.Credit)
                            WeldeRaIdentityConstants.EventName.FO_CREDIT_TAP_RATING_EXCELLENT.getValue()
                        else WeldeRaIdentityConstants.EventName.FO_DASHBOARD_TAP_RATING_EXCELLENT.getValue()
                    }
                    CreditLevel.Good.ordinal -> {
                        if (sourceScreen == SourceScreen.Credit)
                            WeldeRaIdentityConstants.EventName.FO_CREDIT_TAP_RATING_GOOD.getValue() else
                                WeldeRaIdentityConstants.EventName.FO_DASHBOARD_TAP_RATING_GOOD.getValue()
                    }
                    CreditLevel.Fair.ordinal -> {
                        if(sourceScreen == SourceScreen.Credit) WeldeRaIdentityConstants.EventName.FO_CREDIT_TAP_RATING_FAIR.getValue()
                        else WeldeRaIdentityConstants.EventName.FO_DASHBOARD_TAP_RATING_FAIR.getValue()
                    }
                    CreditLevel.Poor.ordinal -> {
                        if(sourceScreen == SourceScreen.Credit) WeldeRaIdentityConstants.EventName.FO_CREDIT_TAP_RATING_POOR.getValue()
                        else WeldeRaIdentityConstants.EventName.FO_DASHBOARD_TAP_RATING_POOR.getValue()
                    }
                    else -> ""
                }

                if(creditLevelName.isNotBlank()) {
                    AnalyticsTracker.tagEvent(creditLevelName)
                }

                item.isChecked = true
                // The rating sent to the vendor is 1-based
                this.selectedPosition = position + 1
                // Rebinds the row so that its radio button shows the new isChecked value.
                notifyItemChanged(position)
                onItemSelectionChanged(item)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    private class RadioButtonViewHolder(binding: RadioButtonItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val radioButton: MaterialRadioButton = binding.creditRatingRadioButton
    }

    /**
     * isChecked is mutable so that the selection survives view recycling: onBindViewHolder copies
     * it into the button.
     */
    data class RadioButtonItem(
        val id: Int,
        val text: String,
        var isChecked: Boolean = false
    )

    enum class CreditLevel{
        Excellent, Good, Fair, Poor
    }

    companion object {
        /**
         * Joined to the vendor URL with "&", which assumes the URL already has a query string.
         */
        private const val CREDIT_RATE_PARAM = "&cccrate="
        /**
         * Extra key whose value must be a SourceScreen constant name.
         */
        const val EXTRA_SOURCE = "CreditRatingActivitySource"
        const val DEFAULT_SOURCE = "Dashboard"

        /**
         * The returned intent carries no extras, so the screen opens with the Dashboard source and
         * with no vendor URL.
         */
        fun createIntent(context: Context) = Intent(context, CreditRatingActivity::class.java)
    }
}
