/*
 * Drives the rows of a credit score tab in a RecyclerView: an ordered list of typed rows, each
 * holding the data its view binds. The public show methods are called as data arrives. Each one
 * removes its own row types, finds its place relative to anchor rows such as the freeze status row
 * or the credit disclaimer, inserts the new rows and notifies the list. Binding turns each row
 * into a view and reads the injected managers' current values for plan, pull and report state. The
 * score header bind sets a flag that a later score factors bind reads, and the card offer fragment
 * is added to its container on bind and removed from it on recycle.
 */
package com.weldera.memberapp.ui.creditscores

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.avast.android.ui.R as UiR
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.api.isDaily
import com.rendavia.weldera.core.api.isMonthly
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.Either
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.weldera.memberapp.App
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.apimiddletier.memapi.model.NextPullDateResponse
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditReportViewModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoreDiffModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoreHistoryItem
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoreTabModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.creditscores.ScoreReason
import com.weldera.memberapp.businesslogic.domain.creditscores.canPull
import com.weldera.memberapp.businesslogic.domain.creditscores.has3bScores
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.extension.formatForCreditScoresTab
import com.weldera.memberapp.businesslogic.extension.formatWithUSTimeOnly
import com.weldera.memberapp.businesslogic.extension.timeFormatForCreditScoresTab
import com.weldera.memberapp.databinding.CreditCardOfferItemViewBinding
import com.weldera.memberapp.databinding.ListItemCreditChartBinding
import com.weldera.memberapp.databinding.ListItemCreditReportBinding
import com.weldera.memberapp.databinding.ListItemCreditScoreListHeaderBinding
import com.weldera.memberapp.databinding.ListItemCreditScoresInfoBinding
import com.weldera.memberapp.databinding.ListItemCreditScoresSectionSeparatorBinding
import com.weldera.memberapp.databinding.ListItemScoreFactorsBinding
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.common.addExt
import com.weldera.memberapp.ui.creditscores.CreditScoreFactorsViewState.CreditReportFactor
import com.weldera.memberapp.ui.customview.ChartMarkerView
import com.weldera.memberapp.ui.customview.FactorType
import com.weldera.memberapp.ui.customview.ScoreFactor
import com.weldera.memberapp.ui.customview.ScoreFactorRate
import com.weldera.memberapp.ui.customview.ScoreFactorsImpactRowView
import com.weldera.memberapp.ui.customview.ScoreUpDown
import com.weldera.memberapp.ui.customview.showMessageAlert
import com.rendavia.weldera.util.animate
import com.weldera.memberapp.ui.extension.fullName
import com.weldera.memberapp.ui.extension.getStringWithId
import com.rendavia.weldera.util.setContentDescription
import com.weldera.memberapp.ui.extension.setTextWithArgs
import com.weldera.memberapp.ui.viewutility.AdjustedSizeSuperScriptSpan
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.appsdk.EntryPoint
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedList
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Adapter for one credit tab. provider picks the texts, colours and pull-date rules throughout;
 * fragmentManager hosts the offer fragment and the what-changed dialog; creditPullOnClickListener
 * is attached to the pull button; tabId is the tag the offer fragment is committed under, and the
 * offer bind adds nothing while a fragment with this tag is already in fragmentManager.
 */
class CreditScoresInfoAdapter(
    val context: Context,
    private val provider: Provider,
    private val fragmentManager: FragmentManager,
    private val creditPullOnClickListener: View.OnClickListener,
    private val tabId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by the member component injection in init, before any show method or bind can read
     * it.
     */
    @Inject
    lateinit var creditScoreManager: CreditScoresManager

    /**
     * Read for the feature switches, product features and subscription country that decide which
     * rows and texts appear.
     */
    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    /**
     * Resource ids, not colour values: each one holds the id of the colour resource that the
     * matching theme attribute read in init points to, or 0 when the theme leaves that attribute
     * unset.
     */
    @ColorRes
    var colorDanger = 0

    @ColorRes
    var colorWarning = 0

    @ColorRes
    var colorDataViz1 = 0

    @ColorRes
    var colorDataViz2 = 0

    @ColorRes
    var colorSuccess = 0

    /**
     * Resolved colour values rather than ids. The surface colour fills reason rows in the middle
     * of a group, and the other two colour the chart line, its circles and the circle holes.
     */
    @ColorInt
    var colorSurface = 0

    @ColorInt
    var textColorPrimary = 0

    @ColorInt
    var colorPrimaryCta = 0

    /**
     * Row order is the display order. Positions are never stored; each change finds them again
     * with indexOfFirst, so rows can shift without breaking later inserts.
     */
    private val items: MutableList<MultiTypeListItem> = LinkedList()

    init {
        // the credit disclaimer is always part of the list
        items.addExt(TYPE_HEADER, null)

        // Injection has to come before anything touches the lateinit managers, so the show methods
        // can be called as soon as construction ends.
        App.get(context).memberComponent().inject(this)
        // With a null attribute set and no default style, the values come from the context's
        // theme; each attribute's index in this array is the index read back below.
        val typedArray = context.obtainStyledAttributes(
            null, intArrayOf(
                UiR.attr.colorCritical,
                UiR.attr.colorAttention,
                UiR.attr.colorDataViz1,
                UiR.attr.colorDataViz2,
                UiR.attr.colorSuccess,
                UiR.attr.colorSurface,
                UiR.attr.colorOnBackground,
                UiR.attr.colorExtraBrand
            ), 0, 0
        )
        // The first five are kept as resource ids, with 0 when the theme has no such attribute.
        colorDanger = typedArray.getResourceId(0, 0)
        colorWarning = typedArray.getResourceId(1, 0)
        colorDataViz1 = typedArray.getResourceId(2, 0)
        colorDataViz2 = typedArray.getResourceId(3, 0)
        colorSuccess = typedArray.getResourceId(4, 0)
        // The last three are resolved to colour ints at once, with 0 (fully transparent) as the
        // fallback.
        colorSurface = typedArray.getColor(5, 0)
        textColorPrimary = typedArray.getColor(6, 0)
        colorPrimaryCta = typedArray.getColor(7, 0)

        // The typed array has to be recycled after the reads; it must not be read after this call.
        typedArray.recycle()
    }

    /**
     * Linear scan for the offer row, giving -1 when showCreditCardOffer has not added one. That
     * method adds at most one, and nothing in this class removes it.
     */
    fun getCreditCardOfferPosition(): Int {
        items.forEachIndexed { index, multiTypeListItem ->
            if (multiTypeListItem.type == TYPE_CREDIT_CARD_OFFER) {
                return index
            }
        }
        return -1
    }

    /**
     * With credit insights switched on and the default factors not forced, only the score header
     * is replaced and existing reason or factor rows stay. Otherwise the header is rebuilt
     * together with its reason rows.
     */
    fun showScoreMeter(creditScoreTabModel: CreditScoreTabModel, shouldShowScoreFactorsDefault: Boolean) {
        if (memberManager.appConfig_.value?.featureSwitch?.creditInsightsEnabled == true && !shouldShowScoreFactorsDefault) {
            // Removing first keeps a single score header row however often this is called.
            items.removeAll { it.type == TYPE_CREDIT_SCHORE_TAB_DATA }

            // If no freeze status row exists, indexOfFirst gives -1, so the header goes to
            // position 0 at the top of the list.
            val pos = items.indexOfFirst { it.type == TYPE_CREDIT_FREEZE_STATUS } + 1
            // The Triple holds the model, a middle slot that the bind ignores, and the score diff,
            // which stays null until showScoreDiff fills it.
            items.add(pos, MultiTypeListItem(TYPE_CREDIT_SCHORE_TAB_DATA, Triple(creditScoreTabModel, null, null)))
            notifyDataSetChanged()
        } else {
            showScoreMeterAndReasons(creditScoreTabModel)
        }
    }

    /**
     * Runs only once: while an offer row exists, later calls change nothing, so a new EntryPoint
     * does not replace the offer.
     */
    fun showCreditCardOffer(cardOffer: EntryPoint) {
        if (items.none { it.type == TYPE_CREDIT_CARD_OFFER }) {
            // The fragment class named by the entry point is loaded by reflection and built
            // through its no-argument constructor. A missing class, a class that is not a
            // Fragment, or a class without that constructor throws here.
            val fragment = Class.forName(cardOffer.fragmentName).asSubclass(Fragment::class.java).getDeclaredConstructor().newInstance()
            val posReason = items.indexOfFirst { it.type == TYPE_REASON || it.type == TYPE_CREDIT_REPORT_FACTORS_DATA }
            // If there are no reason or factor rows, indexOfFirst gives -1, so the offer goes to
            // position 0.
            items.add(posReason + 1, MultiTypeListItem(TYPE_CREDIT_CARD_OFFER, fragment))
            notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds the score factors section from scratch on each call, and does nothing unless credit
     * insights are switched on. A null factor is still inserted; its row later binds as the
     * default impact rows.
     */
    fun showScoreFactor(factor: CreditReportFactor?) {
        if (memberManager.appConfig_.value?.featureSwitch?.creditInsightsEnabled == true) {
            // The factors replace the reason rows too.
            items.removeAll { it.type == TYPE_TITLE || it.type == TYPE_CREDIT_REPORT_FACTORS_DATA || it.type == TYPE_REASON }
            // The factors go right after the score header, or to position 0 when there is no
            // header.
            val posTitle = items.indexOfFirst { it.type == TYPE_CREDIT_SCHORE_TAB_DATA } + 1
            items.add(posTitle, MultiTypeListItem(TYPE_CREDIT_REPORT_FACTORS_DATA, factor))
            // Inserting the title at the same index afterwards pushes the factors row down, so the
            // order becomes header, title, factors.
            items.add(posTitle, MultiTypeListItem(TYPE_TITLE, R.string.score_factors))
            val cardPos = items.indexOfFirst { it.type == TYPE_CREDIT_CARD_OFFER }
            if (cardPos != -1) {
                // move the card offer right behind the last score factors item
                val item = items[cardPos]
                // Found before the removal, so this index refers to the list with the offer still
                // in it.
                var lastFactor = items.indexOfLast { it.type == TYPE_CREDIT_REPORT_FACTORS_DATA }
                items.removeAt(cardPos)
                // Only when the factors stand before the offer does removing the offer leave their
                // index unchanged, so one is added to land after them. Example: factors at 3 and
                // offer at 5 give 4. With the offer at 1 and the factors at 4, the removal shifts
                // the factors to 3, and the unchanged 4 already points just after them.
                if (lastFactor < cardPos) {
                    lastFactor++
                }
                items.add(lastFactor, item)
                notifyItemMoved(cardPos, lastFactor)
            }

            // The full refresh covers the removals and inserts above, which get no notice of their
            // own.
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the score header and every title, reason and factor row with a new header plus the
     * model's reasons, placed after the freeze status row or at the top.
     */
    private fun showScoreMeterAndReasons(model: CreditScoreTabModel) {
        // This also clears the previous reason rows before the new ones are inserted.
        items.removeAll { it.type == TYPE_CREDIT_SCHORE_TAB_DATA || it.type == TYPE_TITLE || it.type == TYPE_CREDIT_REPORT_FACTORS_DATA || it.type == TYPE_REASON }

        // Index of the last reason, or -1 when the model has none; in that case the loop below
        // adds nothing.
        val reasonPos = model.reasons.size - 1
        val reasons = LinkedList<MultiTypeListItem>()
        // 100: first row, 101: single row, 200: last row, 300: row in between
        model.reasons.forEachIndexed { index, reason ->
            if (index == 0) {
                // The single-row case is checked first because with one reason index 0 is also
                // reasonPos. Worked cases: three reasons give 100, 300, 200; two give 100, 200;
                // one gives 101.
                if (model.reasons.size == 1) {
                    reasons.addExt(TYPE_REASON, Pair(101, reason))
                } else {
                    reasons.addExt(TYPE_REASON, Pair(100, reason))
                }
            } else if (index == reasonPos) {
                reasons.addExt(TYPE_REASON, Pair(200, reason))
            } else {
                reasons.addExt(TYPE_REASON, Pair(300, reason))
            }
        }
        // This is -1 when no freeze status row exists, so every insert below then goes to position
        // 0.
        val posHeader = items.indexOfFirst { it.type == TYPE_CREDIT_FREEZE_STATUS }

        // With no reasons, no title is added either, so an empty reason list shows just the
        // header, whose bind then shows the no-reasons message.
        if (reasons.isNotEmpty()) {
            val pos = posHeader + 1
            items.addAll(pos, reasons)
            // Added after the reasons at the same index, so the title sits above them.
            items.add(pos, MultiTypeListItem(TYPE_TITLE, R.string.score_reasons))
        }
        val pos = posHeader + 1
        // Inserted last at the same index, so it ends up above the title and the reasons: header,
        // title, reasons.
        items.add(pos, MultiTypeListItem(TYPE_CREDIT_SCHORE_TAB_DATA, Triple(model, null, null)))
        notifyDataSetChanged()
    }

    /**
     * Does nothing unless a score header row exists. The new diff replaces any earlier one, and
     * the model is kept.
     */
    fun showScoreDiff(creditScoreDiffModel: CreditScoreDiffModel) {
        items.firstOrNull { it.type == TYPE_CREDIT_SCHORE_TAB_DATA }?.let {
            // A row whose data is not a Triple leaves the list unchanged.
            val triple = it.data as? Triple<*, *, *> ?: return@let
            items.removeAll { it.type == TYPE_CREDIT_SCHORE_TAB_DATA }
            val posHeader = items.indexOfFirst { it.type == TYPE_CREDIT_FREEZE_STATUS } + 1
            // The row is removed and added again after the freeze status row, or at 0, which is
            // the same spot showScoreMeter uses.
            items.add(posHeader, MultiTypeListItem(TYPE_CREDIT_SCHORE_TAB_DATA, Triple(triple.first, triple.second, creditScoreDiffModel)))
            // Only this row is rebound, so the diff animation in its bind runs without the rest of
            // the list being redrawn.
            notifyItemChanged(posHeader)
            return
        }
    }

    /**
     * Replaces the chart section; an empty history only removes it. The chart bind takes its axis
     * bounds from the first and last scores, and this check guarantees there are some.
     */
    fun showScoreHistory(list: List<CreditScoreHistoryItem>) {
        items.removeAll { it.type == TYPE_CHART || it.type == TYPE_SECTION_HEADER_CHART }
        if (list.isNotEmpty()) {
            // the chart goes before the credit report section, or else before the disclaimer
            var pos = items.indexOfFirst { it.type == TYPE_SECTION_HEADER_CREDIT_REPORT }
            // The disclaimer row is added in init and never removed in this class, so this second
            // lookup always finds a position.
            if (pos == -1) {
                pos = items.indexOfFirst { it.type == TYPE_HEADER }
            }

            items.add(pos, MultiTypeListItem(TYPE_CHART, list))
            // Inserted at the same index after the chart, so the section header sits above it.
            items.add(pos, MultiTypeListItem(TYPE_SECTION_HEADER_CHART, R.string.credit_score_history))
        }
        notifyDataSetChanged()
    }

    /**
     * Always puts the report section back just above the disclaimer, with its section header
     * first. A null model is kept and handled by the bind.
     */
    fun showCreditReportButton(model: CreditScoreTabModel?) {
        items.removeAll { it.type == TYPE_CREDIT_REPORT_BUTTON || it.type == TYPE_SECTION_HEADER_CREDIT_REPORT }
        val pos = items.indexOfFirst { it.type == TYPE_HEADER }
        items.add(pos, MultiTypeListItem(TYPE_CREDIT_REPORT_BUTTON, model))
        items.add(pos, MultiTypeListItem(TYPE_SECTION_HEADER_CREDIT_REPORT, R.string.credit_report_details))
        notifyDataSetChanged()
    }

    /**
     * Adds the freeze status row, or moves it to the top, only when freezing is supported; an
     * unsupported or null model leaves any existing freeze row where it is. Rows inserted earlier
     * stay in place and move down one position.
     */
    fun showCreditFreezeIfSupported(model: CreditReportViewModel?) {
        if (model?.creditFreezeStatusModel?.isFreezeSupported == true) {
            items.removeAll { it.type == TYPE_CREDIT_FREEZE_STATUS }
            items.add(0, MultiTypeListItem(TYPE_CREDIT_FREEZE_STATUS, model))
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(i: Int) = items[i].type

    /**
     * Rows other than reasons get their negated view type as id; for example, the chart row with
     * type 4 gets -4.
     */
    override fun getItemId(i: Int): Long {
        val type = getItemViewType(i)
        return if (type == TYPE_REASON) items[i].data.let { (it as ScoreReason).title.hashCode().toLong() }
        else type.toLong() * -1
    }

    /**
     * Here i is the view type from getItemViewType, not a position. The disclaimer and freeze rows
     * return plain holders, and onBindViewHolder skips them because it only handles
     * CreditViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding = when (i) {
            TYPE_HEADER -> {
                val creditDisclaimerView = CreditDisclaimerView(parent.context)
                creditDisclaimerView.setProvider(provider)
                return SimpleViewHolder(creditDisclaimerView)
            }

            TYPE_CREDIT_FREEZE_STATUS -> {
                // The freeze status has no view of its own in this list: its row, empty, only
                // anchors the rows that locate themselves after it.
                return SimpleViewHolder(View(parent.context))
            }

            TYPE_CREDIT_CARD_OFFER -> {
                CreditCardOfferItemViewBinding.inflate(inflater, parent, false)
            }

            TYPE_CREDIT_SCHORE_TAB_DATA -> {
                ListItemCreditScoreListHeaderBinding.inflate(inflater, parent, false)
            }

            TYPE_TITLE, TYPE_SECTION_HEADER_CHART, TYPE_SECTION_HEADER_CREDIT_REPORT -> {
                ListItemCreditScoresSectionSeparatorBinding.inflate(inflater, parent, false)
            }

            TYPE_REASON -> {
                // Reason rows use the plain reason layout; factor rows use the score factors layout.
                ListItemCreditScoresInfoBinding.inflate(inflater, parent, false)
            }

            TYPE_CREDIT_REPORT_FACTORS_DATA -> {
                ListItemScoreFactorsBinding.inflate(inflater, parent, false)
            }

            TYPE_CHART -> {
                ListItemCreditChartBinding.inflate(inflater, parent, false)
            }

            TYPE_CREDIT_REPORT_BUTTON -> {
                ListItemCreditReportBinding.inflate(inflater, parent, false)
            }

            else -> throw IllegalArgumentException("no such view type: $i")
        }

        // Every other type is wrapped with its binding, and the bind chooses its branch from the
        // binding class.
        return CreditViewHolder(binding)
    }


    /**
     * Click handlers that depend only on the adapter are set once per holder here, not on every
     * bind.
     */
    inner class CreditViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val context = itemView.context
            when (binding) {
                is ListItemCreditReportBinding -> {
                    // Opens the report screen with the provider as an extra under the key shown.
                    binding.creditReportBtn.setOnClickListener {
                        context.startActivity(Intent(context, CreditReportActivity::class.java).apply {
                            putExtra("CreditReportActivity.EXTRA_PROVIDER", provider)
                        })
                    }
                }

                is ListItemCreditScoreListHeaderBinding -> {
                    // The header bind sets this same listener again when a pull is allowed, and
                    // the what-changed branch of that bind may replace it.
                    binding.getCreditReportBtn.setOnClickListener(creditPullOnClickListener)
                }
            }
        }
    }

    /**
     * ratingIndex picks one of five score colours, in order from critical to excellent; for
     * example, 2 gives score_good. An index outside 0 to 4 throws.
     */
    private fun getCreditScoreColor(ratingIndex: Int): Int = arrayOf(
        R.color.score_critical,
        R.color.score_fair,
        R.color.score_good,
        R.color.score_very_good,
        R.color.score_excellent
    )[ratingIndex]

    /**
     * CATU gets its own score name and message; every other provider shares the other pair.
     */
    private fun getCreditScoreName(): Int = when (provider) {
        Provider.CATU -> R.string.credit_score_credit_vision
        else -> R.string.credit_score_vantage_score
    }

    private fun getCreditScoreMessage(): Int = when (provider) {
        Provider.CATU -> R.string.credit_score_credit_vision_message
        else -> R.string.credit_score_vantage_score_message
    }

    /**
     * For CATU reasons with a non-blank code, the text comes from getStringWithId with the code
     * and tu_score_reason. In every other case the reason's title is shown. The !! holds because
     * of the blank check just before it.
     */
    private fun ScoreReason.text(context: Context): String {
        return if (provider == Provider.CATU && !code.isNullOrBlank()) {
            context.getStringWithId(code!!, "tu_score_reason")
        } else {
            this.title
        }
    }

    /**
     * Each branch matches the binding class chosen in onCreateViewHolder, so item.data is cast to
     * the type that row's show method stored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is CreditViewHolder) {
            val item = items[i]
            val context = holder.itemView.context

            when (val binding = holder.binding) {
                is CreditCardOfferItemViewBinding -> {
                    // Get the fragment to be displayed
                    val fragment = item.data as Fragment?
                    val tabId = tabId
                    val id = binding.creditCardOfferFragmentContainer.id

                    // Posted, so it runs after the current pass, when the holder may be detached
                    // or may already hold the fragment; that is why each condition is checked
                    // inside the posted block. The fragment is put in only when no fragment with
                    // this tab's tag exists and the container is empty, which stops it being added
                    // twice across rebinds. onViewRecycled removes it again so that a later bind
                    // can add it.
                    binding.creditCardOfferFragmentContainer.post {
                        // Check if a fragment has already been displayed
                        if (binding.creditCardOfferFragmentContainer.isAttachedToWindow &&
                            fragmentManager.findFragmentByTag(tabId) == null &&
                            binding.creditCardOfferFragmentContainer.childCount == 0 &&
                            fragment != null
                        ) {
                            // commitNow applies the transaction at once; any exception is logged
                            // and the container stays empty.
                            try {
                                // Replace the fragment in the container
                                fragmentManager.beginTransaction()
                                    .replace(id, fragment, tabId)
                                    .commitNow()
                            } catch (e: Exception) {
                                AvastLog.app.e(e, "Failed to bind CreditCardOfferItemView")
                            }
                        }
                    }
                }

                is ListItemCreditScoresSectionSeparatorBinding -> {
                    // Title and section header rows store a string resource id as their data.
                    binding.sectionTitleTv.setText(item.data as Int)
                }

                is ListItemCreditScoreListHeaderBinding -> {
                    // The middle slot is skipped in the destructuring. The third slot is the diff
                    // set by showScoreDiff, and it is null until then.
                    val triple = item.data as Triple<CreditScoreTabModel, Int, CreditScoreDiffModel?>
                    triple.let { (model, _, scoreDiffModel) ->
                        // scores 0, 1 and 4 are shown with the score_014 message
                        val showNoInfo = model.score in intArrayOf(0, 1, 4)
                        val providerName = provider.fullName(context)
                        val range = model.range
                        val rating = range.rating
                        val ratingIndex = rating.index
                        // The rating index from the model's range selects the meter colour through
                        // getCreditScoreColor.
                        val colorCode = getCreditScoreColor(ratingIndex)

                        with(binding.creditScoreMeter) {
                            // For CATU the meter hides its range and rating.
                            showRangeAndRating = provider != Provider.CATU
                            setScoreBounds(range.lowerBound, range.higherBound)
                            setColor(colorCode)
                            setScoreAndRating(model.score, rating)
                            timestamp = model.updatedDate
                            // Pipe-separated fields for accessibility, in this order: lower and
                            // upper bound, rating text, score, and the matched rating bounds.
                            contentDescription = "${range.lowerBound}|${range.higherBound}|${rating.text}|${model.score}|${rating.matchedLowerBound}|${rating.matchedUpperBound}"
                        }
                        binding.vantageScoreTv.setTextWithArgs(R.string.credit_score_vantage_score_header, providerName)
                        val fullText = context.getString(getCreditScoreName())
                        val dagger = context.getString(R.string.dagger)

                        val daggerSpan = SpannableString(fullText)
                        // Index of the dagger mark in the score name, or -1 when there is none.
                        val indexOfDagger = fullText.indexOf(dagger)

                        // Only a dagger after the first character is raised as superscript; a
                        // dagger at index 0, or no dagger at all, leaves the text plain.
                        if (indexOfDagger > 0) {
                            daggerSpan.setSpan(AdjustedSizeSuperScriptSpan(), indexOfDagger, indexOfDagger + dagger.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }

                        with(binding.vantageTv) {
                            text = daggerSpan
                            contentDescription = daggerSpan
                            setOnClickListener {
                                // Tapping the score name shows the provider's score message in an
                                // alert together with the score name.
                                context.showMessageAlert(context.getString(getCreditScoreMessage()), R.string.cap_done, getCreditScoreName())
                            }
                        }

                        val productFeatures = memberManager.productFeatures_.value
                        val codFrequencyMigration = memberManager.appConfig_.value?.featureSwitch?.codFrequencyMigration == true

                        // The plan text depends on the provider, the product features and the
                        // frequency migration switch.
                        binding.updateFrequencyTv.setText(provider.getPlanMessage(productFeatures, codFrequencyMigration))

                        // Daily plans without the frequency migration get an info button that
                        // opens the daily score alert.
                        if (productFeatures?.creditScoreEfx?.frequencyUnitType.isDaily() && !codFrequencyMigration) {
                            binding.popupButton.visibility = View.VISIBLE
                            binding.popupButton.setOnClickListener {
                                context.showMessageAlert(R.string.daily_score_plan_popup, R.string.cap_ok)
                            }
                        }

                        // Get credit report update button
                        binding.getCreditReportBtn.visibility = View.GONE
                        // The pull button starts hidden and appears only when the provider can
                        // pull now. Its label depends on whether a one-bureau report is allowed
                        // and whether 3B scores are part of the plan.
                        if (provider.canPull(creditScoreManager)) {
                            binding.getCreditReportBtn.visibility = View.VISIBLE
                            binding.getCreditReportBtn.setOnClickListener(creditPullOnClickListener)
                            // This branch relies on creditPullDate_ holding an Either.Right
                            // whenever canPull is true; otherwise the cast throws.
                            val date = (creditScoreManager.creditPullDate_.value as Either.Right<NextPullDateResponse>).value
                            binding.getCreditReportBtn.setTextWithArgs(provider.getPullBtnText(date.isPull1BReportAllowed, has3bScores(productFeatures)))
                        }
                        // When the model allows a new report, visibility is decided again: a known
                        // next pull date also shows the button, even when canPull is false.
                        if (model.newReportAllowed) {
                            binding.getCreditReportBtn.visibility = if (model.nextAvailablePullDate != null || provider.canPull(creditScoreManager)) View.VISIBLE else View.GONE
                        }
                        // A visible pull button dims the meter and both history views to half
                        // opacity; otherwise all three are set back to full, since the holder may
                        // still carry the dimmed state from an earlier bind.
                        if (binding.getCreditReportBtn.visibility == View.VISIBLE) {
                            binding.creditScoreMeter.alpha = 0.5f
                            binding.historyDiffTv.alpha = 0.5f
                            binding.historyDateTv.alpha = 0.5f
                        } else {
                            binding.creditScoreMeter.alpha = 1f
                            binding.historyDiffTv.alpha = 1f
                            binding.historyDateTv.alpha = 1f
                        }

                        // Shared with the factors rows, whose bind shows the default impact rows
                        // while this is true. It holds whatever the most recently bound score
                        // header set, taken before the what-changed branch below can change the
                        // button's visibility.
                        shouldShowScoreFactorsDefault = binding.getCreditReportBtn.visibility == View.VISIBLE

                        binding.tapToSeeWhatChange.let {
                            val fullTapText = context.getString(if (provider == Provider.EFX) R.string.tap_to_see_what_change else R.string.tap_to_see_what_change_3b)
                            val spannableText = if (provider == Provider.EFX) {
                                context.getString(R.string.tap_to_see_what_change_spannable)
                            } else {
                                context.getString(R.string.tap_to_see_what_change_spannable_3b)
                            }
                            val spannableString = SpannableString(fullTapText)
                            // The bold part is located in the full text; if the text lacks it,
                            // indexOf gives -1 and the text stays unstyled.
                            val startIndex = fullTapText.indexOf(spannableText)
                            val endIndex = startIndex + spannableText.length

                            if (startIndex != -1) {
                                spannableString.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    startIndex,
                                    endIndex,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            it.text = spannableString
                            // The tap hint needs all three conditions: a visible pull button, a US
                            // subscription and credit insights switched on.
                            it.visibility =
                                if (binding.getCreditReportBtn.visibility == View.VISIBLE && memberManager.subscriptionCountry == Country.UNITED_STATES && memberManager.appConfig_.value?.featureSwitch?.creditInsightsEnabled == true) View.VISIBLE else View.GONE

                        }

                        // Update date
                        if (!showNoInfo && !model.updatedDate.isNullOrBlank()) {
                            binding.updatedOnTv.let {
                                it.setTextWithArgs(R.string.updated, model.updatedDate)
                                it.visibility = View.VISIBLE
                            }
                        }

                        // Both no-score views are reset first because holders are reused; they
                        // turn on again only for an empty reason list or a score of 0, 1 or 4.
                        binding.noScoreImage.visibility = View.GONE
                        binding.noScoreReasonsTv.visibility = View.GONE
                        if (model.reasons.isEmpty()) {
                            binding.noScoreImage.visibility = View.VISIBLE
                            binding.noScoreReasonsTv.let {
                                it.setText(R.string.no_score_reasons)
                                it.visibility = View.VISIBLE
                            }
                        }

                        // Runs after the empty-reasons case, so for a score of 0, 1 or 4 its
                        // message overwrites the no-reasons text. Example: a score of 4 with no
                        // reasons shows the score_014 message.
                        if (showNoInfo) {
                            binding.noScoreImage.visibility = View.VISIBLE
                            binding.noScoreReasonsTv.let {
                                it.setTextWithArgs(R.string.score_014_message, model.score.toString())
                                it.visibility = View.VISIBLE
                            }
                        }

                        // Runs only after showScoreDiff has put a diff into the row's Triple.
                        scoreDiffModel?.let {
                            val c = ConstraintSet()
                            c.clone(binding.constraintLayout)
                            // This return leaves onBindViewHolder entirely, so for these scores
                            // the history views keep whatever state they had and none of the diff
                            // steps below run.
                            if (it.currentScore in intArrayOf(0, 1, 4)) {
                                return
                            }
                            // Fades in the history date and diff views over 200 ms, applied to a
                            // clone of the current constraints.
                            binding.constraintLayout.animate(200L, c) {
                                setVisibility(R.id.history_date_tv, View.VISIBLE)
                                setVisibility(R.id.history_diff_tv, View.VISIBLE)
                            }
                            binding.historyDateTv.setTextWithArgs(R.string.score_from_date, it.prevDate.formatForCreditScoresTab())
                            binding.historyDateTv.setContentDescription(R.string.score_from_date, it.prevDate.formatForCreditScoresTab())

                            // The sign of the diff picks the look. For example, -12 gives the red
                            // background, the down arrow and the text 12; 0 gives grey, no icon
                            // and the no-change text.
                            val (res, drawable) = if (it.scoreDiff > 0) {
                                Pair(R.drawable.bg_green_rounded, R.drawable.ic_arrow_up)
                            } else if (it.scoreDiff < 0) {
                                Pair(R.drawable.bg_red_rounded, R.drawable.ic_arrow_down)
                            } else {
                                Pair(R.drawable.bg_grey_rounded, 0)
                            }
                            with(binding.historyDiffTv) {
                                setBackgroundResource(res)
                                setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
                                text = if (it.scoreDiff == 0) context.getString(R.string.credit_score_no_change) else "${abs(it.scoreDiff)}"
                            }
                            // The spoken text puts the diff into the increase, decrease or
                            // no-change wording and appends a date text built from generatedDate,
                            // while the visible date uses prevDate.
                            if (it.scoreDiff > 0) {
                                binding.historyDiffTv.contentDescription =
                                    context.getString(
                                        R.string.accessibility_credit_score_history_diff_increased,
                                        it.scoreDiff
                                    ) + context.getString(R.string.score_from_date, it.generatedDate.formatForCreditScoresTab())
                            } else if (it.scoreDiff < 0) {
                                binding.historyDiffTv.contentDescription = context.getString(
                                    R.string.accessibility_credit_score_history_diff_decreased,
                                    it.scoreDiff
                                ) + context.getString(R.string.score_from_date, it.generatedDate.formatForCreditScoresTab())
                            } else {
                                binding.historyDiffTv.contentDescription = context.getString(
                                    R.string.accessibility_credit_score_history_no_diff,
                                    it.scoreDiff
                                ) + context.getString(R.string.score_from_date, it.generatedDate.formatForCreditScoresTab())
                            }
                            // With credit insights on, the pull button can be turned into a
                            // see-what's-changed button.
                            if (memberManager.appConfig_.value?.featureSwitch?.creditInsightsEnabled == true) {
                                // A visible pull button takes precedence; this return leaves the
                                // whole bind without changing the button.
                                if (binding.getCreditReportBtn.visibility == View.VISIBLE) return
                                // For a US subscription with a non-zero diff, the button shows
                                // only when the current and previous reports for this provider are
                                // both loaded: the one-bureau pair for EFX, the 3B pair for TU or
                                // EXP.
                                if (it.scoreDiff != 0 && memberManager.subscriptionCountry == Country.UNITED_STATES) {
                                    // Each report counts as loaded only when its holder is an
                                    // Either.Right; any other value reads as null here.
                                    val reportEfx = (creditScoreManager.creditReport_.value as? Either.Right<*>)?.value as List<*>?
                                    val previousReportEfx = (creditScoreManager.previous1BCreditReport_.value as? Either.Right<*>)?.value as List<*>?
                                    val report3b = (creditScoreManager.credit3BReport_.value as? Either.Right<*>)?.value as List<*>?
                                    val previousReport3b = (creditScoreManager.previous3BCreditReport_.value as? Either.Right<*>)?.value as List<*>?
                                    binding.getCreditReportBtn.visibility =
                                        if ((provider == Provider.EFX && reportEfx != null && previousReportEfx != null) || ((provider == Provider.TU || provider == Provider.EXP) && report3b != null && previousReport3b != null))
                                            View.VISIBLE
                                        else
                                            View.GONE
                                    // Replaces the label and the click handler, so the pull
                                    // listener set earlier in this bind or in the holder no longer
                                    // runs for this row.
                                    binding.getCreditReportBtn.text = context.getString(R.string.see_whats_changed)
                                    // The tap is tracked first, then the dialog is shown with the
                                    // provider's ordinal as its argument.
                                    binding.getCreditReportBtn.setOnClickListener {
                                        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_INSIGHT_SEE_WHATS_CHANGED_TAP)
                                        CreditInsightWhatChangedFragment.newInstance(provider.ordinal)
                                            .show(fragmentManager, CreditInsightWhatChangedFragment::class.java.simpleName)
                                    }
                                }
                            }
                        }
                    }
                }

                is ListItemScoreFactorsBinding -> {
                    // Factor data may be null, which is what showScoreFactor inserts when it is
                    // called with null.
                    val item = item.data as CreditReportFactor?
                    binding.impactFactorsItems.removeAllViews()
                    // Views are cleared first because a reused holder still holds the rows of an
                    // earlier bind. The default impact rows show while the header flag is set or
                    // when there is no factor data; otherwise the three rows are built from the
                    // data.
                    if (shouldShowScoreFactorsDefault || item == null) {
                        binding.impactFactorsItems.addView(ScoreFactorsImpactRowView(context).apply { showHighImpactFactors() })
                        binding.impactFactorsItems.addView(ScoreFactorsImpactRowView(context).apply { showMediumImpactFactors() })
                        binding.impactFactorsItems.addView(ScoreFactorsImpactRowView(context).apply { showLowImpactFactors() })
                    } else {
                        binding.impactFactorsItems.addView(buildHighImpactFactorsView(item))
                        binding.impactFactorsItems.addView(buildMediumImpactView(item))
                        binding.impactFactorsItems.addView(buildLowImpactView(item))
                    }
                }

                is ListItemCreditScoresInfoBinding -> {
                    // The data was stored by showScoreMeterAndReasons as a position code paired
                    // with the reason.
                    val (type, reason) = item.data as Pair<Int, ScoreReason>
                    binding.textTv.let { it.text = reason.text(context) }
                    // The code chooses the row shape: rounded top for the first row, all corners
                    // rounded for a single row, rounded bottom for the last row, and a flat
                    // surface colour for rows in between.
                    when (type) {
                        100 -> binding.reasonsRow.background = ContextCompat.getDrawable(context, R.drawable.list_corner_rounded_top)
                        101 -> binding.reasonsRow.background = ContextCompat.getDrawable(context, R.drawable.list_corner_rounded)
                        200 -> binding.reasonsRow.background = ContextCompat.getDrawable(context, R.drawable.list_corner_rounded_bottom)
                        300 -> binding.reasonsRow.setBackgroundColor(colorSurface)
                    }
                }

                is ListItemCreditChartBinding -> {
                    // Entries are numbered from 1 in list order, so x is a position and not a
                    // date; three items get x values 1, 2 and 3.
                    fun List<CreditScoreHistoryItem>.toEntries(): List<CreditScoreEntry> {
                        return mapIndexed { index, it ->
                            CreditScoreEntry((index + 1).toFloat(), it.score, it.provider, it.dateString)
                        }
                    }

                    val chartEntries = item.data as List<CreditScoreHistoryItem>
                    val lineEntryList = chartEntries.toEntries()
                    // Sorted by score only to get the lowest and highest; the list is non-empty
                    // because showScoreHistory adds the chart only in that case.
                    val sorted = chartEntries.toMutableList().sortedBy { it.score }
                    // Top of the axis: the highest score rounded up to the next multiple of 50,
                    // capped at 900 for CATU and at 850 for the others. Example: 723 gives (14 +
                    // 1) * 50 = 750, and a score of exactly 800 still rises to 850.
                    val maxY = min(if (provider == Provider.CATU) 900 else 850, ((sorted.last().score / 50) + 1) * 50)
                    // Bottom of the axis: the lowest score rounded down to a multiple of 50, and
                    // never below 300. Example: 612 gives 600, and 280 gives 300.
                    val minY = max(300, (sorted.first().score / 50) * 50)

                    // One line with circles, no value labels and no highlight lines; the empty
                    // label and a zero form size leave no legend shape.
                    val scoreDataSet = LineDataSet(lineEntryList, "").apply {
                        color = textColorPrimary
                        setCircleColor(textColorPrimary)
                        setCircleHoleColor(colorPrimaryCta)
                        setDrawValues(false)
                        circleRadius = 7.5f
                        circleHoleRadius = 6f
                        lineWidth = 1.5f
                        formSize = 0f
                        setDrawHorizontalHighlightIndicator(false)
                        setDrawVerticalHighlightIndicator(false)
                    }

                    val data = LineData(scoreDataSet)
                    binding.lineChart.apply {
                        setData(data)
                        setPinchZoom(false)
                        setScaleEnabled(false)
                        setDragEnabled(true)
                        setDoubleTapToZoomEnabled(false)
                        setDescription(Description().apply { text = "" })
                        axisLeft.apply {
                            valueFormatter = ChartValueFormatter()
                            setDrawAxisLine(false)
                            axisMaximum = maxY.toFloat()
                            axisMinimum = minY.toFloat()
                            // Six labels are forced evenly from minY to maxY, and
                            // ChartValueFormatter prints only multiples of 50. Example: from 600
                            // to 750 the labels fall every 30 points, so only 600 and 750 are
                            // printed.
                            setLabelCount(6, true)
                        }
                        axisRight.apply {
                            setDrawAxisLine(false)
                            setDrawLabels(false)
                            setDrawZeroLine(false)
                            setDrawGridLines(false)
                        }
                        xAxis.apply {
                            setDrawGridLines(false)
                            setDrawLabels(false)
                            setDrawAxisLine(false)
                        }
                        // The marker view is drawn for the highlighted point, with extra offset
                        // above the plot area.
                        marker = ChartMarkerView(context, R.layout.layout_marker)
                        setExtraTopOffset(70f)
                        setExtraBottomOffset(5f)
                        invalidate()
                        // Selecting a point sets the chart's spoken text to that point's score and
                        // date, replacing the list of all points that drawChart set.
                        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                            override fun onValueSelected(e: Entry?, h: Highlight?) {
                                (e as? CreditScoreEntry)?.let {
                                    binding.lineChart.contentDescription = "(${it.score}|${it.dateString})"
                                }
                            }

                            override fun onNothingSelected() {
                            }
                        })
                    }

                    // Redraws with a subset of entries. It keeps the selected point if that point
                    // is still in the subset, and otherwise selects the newest one.
                    fun drawChart(filteredData: List<CreditScoreEntry>) {
                        binding.lineChart.apply {
                            val visibleCount = filteredData.size.toFloat()
                            // The x range runs from 0.25 to count + 1.5; with three entries at x 1
                            // to 3 that is 0.25 to 4.5, which leaves margin on both sides.
                            xAxis.axisMinimum = 0.25f
                            xAxis.axisMaximum = visibleCount + 1.5f
                            setVisibleXRangeMinimum(visibleCount)
                            fitScreen()

                            contentDescription = filteredData.joinToString("") { "(${it.score}|${it.dateString})" }

                            // The current highlight is resolved against the data before scoreDataSet.values
                            // is replaced below. Swapping these steps would look the highlight up
                            // in the new, filtered entries.
                            val entry = highlighted?.let { this.data.getEntryForHighlight(it.first()) } as CreditScoreEntry?
                            val target = filteredData.firstOrNull { it == entry } ?: filteredData.last()

                            scoreDataSet.values = filteredData
                            // The target is highlighted by its x and y in data set 0, the only
                            // data set the chart has.
                            highlightValue(Highlight(target.x, target.y, 0))
                        }
                    }

                    // The first draw uses the whole history, not the 12-entry slice of the
                    // filter's default branch.
                    drawChart(chartEntries.toEntries())

                    binding.filterRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                        drawChart(
                            when (checkedId) {
                                // Each filter numbers its slice from 1 again, so the x bounds in
                                // drawChart fit it. takeLast returns the whole list when it has
                                // fewer items.
                                R.id.months_3_rb -> chartEntries.takeLast(3).toEntries()
                                R.id.months_6_rb -> chartEntries.takeLast(6).toEntries()
                                else -> chartEntries.takeLast(12).toEntries()
                            }
                        )
                    }

                    binding.filterRadioGroup.visibility = View.GONE
                }

                is ListItemCreditReportBinding -> {
                    // The model may be null, as passed to showCreditReportButton.
                    val model = item.data as CreditScoreTabModel?
                    binding.nextReportDateTv.visibility = View.GONE
                    // The next report date shows when the model forbids a new report or when the
                    // pull timed out; a timeout alone is enough, even without a model.
                    if ((model != null && !model.newReportAllowed) || creditScoreManager.codTimeout) {
                        // For CATU the date shows only once a next pull date is known; for every
                        // other provider it always shows at this point.
                        if (provider != Provider.CATU || (provider == Provider.CATU && model?.nextAvailablePullDate != null)) {
                            with(binding.nextReportDateTv) {
                                visibility = View.VISIBLE
                                text = getPullDateMessage(holder.itemView.context, model, has3bScores(memberManager.productFeatures_.value), creditScoreManager.codTimeout)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Axis labels appear only at whole multiples of 50, and every other value prints as empty.
     * Example: 650 prints 650, while 680 prints nothing.
     */
    private class ChartValueFormatter : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return if (value % 50 == 0f) {
                value.roundToInt().toString()
            } else {
                ""
            }
        }
    }

    /**
     * Removes the offer fragment from a recycled holder's container. The next bind of the offer
     * row needs an empty container and no fragment with the tab tag, so this lets that bind add
     * the fragment again.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is CreditViewHolder) {
            val binding = holder.binding

            when (binding) {
                is CreditCardOfferItemViewBinding -> {
                    // Get the container ID from the binding
                    val containerId = binding.creditCardOfferFragmentContainer.id
                    // Check if a fragment is present in the container
                    val fragment = fragmentManager.findFragmentById(containerId)
                    // commitAllowingStateLoss lets the removal go ahead even after the host's
                    // state was saved; failures are only logged.
                    if (fragment != null) {
                        try {
                            // Remove the fragment from the container
                            fragmentManager.beginTransaction()
                                .remove(fragment)
                                .commitAllowingStateLoss()
                        } catch (e: Exception) {
                            AvastLog.app.e("Fragment removal failed: ${e.message}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the five parts of one factor line into a ScoreFactorAfterChecking for the impact row
     * views.
     */
    private fun buildFactorImpactRow(
        name: String,
        rate: ScoreFactorRate,
        description: String,
        upDown: ScoreUpDown,
        type: FactorType
    ) = ScoreFactor.ScoreFactorAfterChecking(name, rate, description, upDown, type)

    /**
     * Builds the high impact row from payment history, card use and derogatory marks; a missing
     * factor is passed on as null, and the medium and low builders follow the same pattern.
     */
    private fun buildHighImpactFactorsView(factor: CreditReportFactor?): ScoreFactorsImpactRowView {
        return ScoreFactorsImpactRowView(context).apply {
            val paymentHistoryFactor = factor?.paymentHistoryFactor?.let {
                buildFactorImpactRow(
                    name = context.getString(R.string.payment_history),
                    rate = it.category,
                    description = it.percentage,
                    upDown = it.isUpDown,
                    type = FactorType.PAYMENT_HISTORY
                )
            }
            val creditCardUseFactor = factor?.cardUseFactor?.let {
                buildFactorImpactRow(
                    name = context.getString(R.string.credit_card_use),
                    rate = it.category,
                    description = it.percentage,
                    upDown = it.isUpDown,
                    type = FactorType.CREDIT_CARD_USE
                )
            }

            // Derogatory marks use their rate rather than a category, and a description joining
            // two plural counts. Example: 1 collection and 2 public records give the singular
            // collection text and the plural public record text, joined with a comma.
            val derogatoryMarksFactor = factor?.derogatoryMarksFactor?.let {
                buildFactorImpactRow(
                    name = context.getString(R.string.derogatory_marks),
                    rate = it.rate,
                    description = String.format(
                        "%s, %s",
                        context.resources.getQuantityString(
                            R.plurals.collection,
                            it.collection,
                            it.collection
                        ),
                        context.resources.getQuantityString(
                            R.plurals.public_record,
                            it.publicRecord,
                            it.publicRecord
                        )
                    ),
                    upDown = it.isUpDown,
                    type = FactorType.DEROGATORY_MARKS
                )
            }
            showHighImpactFactors(paymentHistoryFactor, creditCardUseFactor, derogatoryMarksFactor)
        }
    }

    /**
     * The medium impact row has only credit age, described as years and months with plural forms;
     * for example, 3 and 1 give the plural year text and then the singular month text.
     */
    private fun buildMediumImpactView(factor: CreditReportFactor?): ScoreFactorsImpactRowView {
        return ScoreFactorsImpactRowView(context).apply {
            val creditAgeFactor = factor?.creditAgeFactor?.let {
                buildFactorImpactRow(
                    name = context.getString(R.string.credit_age),
                    rate = it.category,
                    description = String.format(
                        "%s, %s",
                        context.resources.getQuantityString(
                            R.plurals.year,
                            it.year,
                            it.year
                        ),
                        context.resources.getQuantityString(
                            R.plurals.month,
                            it.month,
                            it.month
                        )
                    ),
                    upDown = it.isUpDown,
                    type = FactorType.CREDIT_AGE
                )
            }
            showMediumImpactFactors(creditAgeFactor)
        }
    }

    /**
     * The low impact row combines total accounts and hard inquiries, each described by its
     * percentage text.
     */
    private fun buildLowImpactView(factor: CreditReportFactor?): ScoreFactorsImpactRowView {
        return ScoreFactorsImpactRowView(context).apply {
            val totalAccountFactor = factor?.totalAccountFactor?.let {
                buildFactorImpactRow(
                    name = context.getString(R.string.total_accounts),
                    rate = it.category,
                    description = it.percentage,
                    upDown = it.isUpDown,
                    type = FactorType.TOTAL_ACCOUNTS
                )
            }

            val hardInquiriesFactor = factor?.hardInquiryFactor?.let {
                buildFactorImpactRow(
                    name = context.getString(R.string.hard_inquiries),
                    rate = it.category,
                    description = it.percentage,
                    upDown = it.isUpDown,
                    type = FactorType.HARD_INQUIRY
                )
            }

            showLowImpactFactors(totalAccountFactor, hardInquiriesFactor)
        }
    }

    /**
     * Builds the next-report text for the report row. A codTimeout returns the shared error text
     * before anything else; otherwise the provider decides which dates are shown.
     */
    private fun getPullDateMessage(context: Context, model: CreditScoreTabModel?, has3bScores: Boolean, codTimeout: Boolean): String {
        if (codTimeout) {
            return Errors.get("COD_TIMEOUT")
        }
        // When creditPullDate_ holds anything other than an Either.Right, no pull date is used.
        val nextPullDate = if (creditScoreManager.creditPullDate_.hasValue()) (creditScoreManager.creditPullDate_.value as? Either.Right<NextPullDateResponse?>)?.value else null
        return when (provider) {
            // CATU uses the model's next pull date, with date and time for daily plans and only
            // the date otherwise.
            Provider.CATU -> {
                val pf = memberManager.productFeatures_.value
                val productFeature = pf?.creditScore1bCa
                if (productFeature?.frequencyUnitType.isDaily()) {
                    context.getString(
                        R.string.next_credit_score_text_daily,
                        model?.nextAvailablePullDate?.formatForCreditScoresTab(),
                        model?.nextAvailablePullDate?.timeFormatForCreditScoresTab()
                    )
                } else {
                    context.getString(
                        R.string.next_credit_score_text_annual,
                        model?.nextAvailablePullDate?.formatForCreditScoresTab()
                    )
                }
            }

            // EFX checks these cases in order: a 3B report allowed, 3B scores in the plan, a
            // monthly plan, a daily plan; if none applies it falls back to the annual text. The
            // monthly and daily branches apply only without the frequency migration.
            Provider.EFX -> {
                val isSubscriptionDailyWithDailyMonitoringMigration = (memberManager.appConfig_.value?.featureSwitch?.codFrequencyMigration == true)

                val pf = memberManager.productFeatures_.value
                val productFeature = pf?.creditScoreEfx
                // Both calendars use the device zone, so their day numbers count the same local
                // days.
                val nowCal = GregorianCalendar()
                nowCal.time = Date()

                val pullDateCalendar: Calendar = GregorianCalendar().apply {
                    // A missing date becomes time 0, decades before now, so daysBetween cannot be
                    // 1 and the today texts are used.
                    time = Date(nextPullDate?.nextAvailable1BScorePullDate ?: 0L)
                    timeZone = nowCal.timeZone
                }
                // Compares calendar days, both in the device zone and counted across year ends.
                // For example, a pull date on the day after today gives 1, the "tomorrow" text.
                val daysBetween = (pullDateCalendar.localDayNumber() - nowCal.localDayNumber()).toInt()

                // When a 3B report is allowed, daily plans get the tomorrow or today wording and
                // other plans get the dated 3B text.
                if (nextPullDate?.isPull3BReportAllowed == true) {
                    if (productFeature?.frequencyUnitType.isDaily() && !isSubscriptionDailyWithDailyMonitoringMigration) {
                        if (daysBetween == 1) {
                            return context.getString(R.string.next_credit_score_text_3b_tomorrow)
                        }
                        return context.getString(
                            R.string.next_credit_score_text_3b_today,
                            nextPullDate.nextAvailable1BScorePullDate?.formatWithUSTimeOnly()
                        )
                    }
                    return context.getString(
                        R.string.next_credit_score_text_3b,
                        nextPullDate.nextAvailable1BScorePullDate?.formatForCreditScoresTab()
                    )
                }
                // With 3B scores in the plan, the texts combine the 1B score date and the 3B
                // report date.
                if (has3bScores) {
                    if (productFeature?.frequencyUnitType.isDaily() && !isSubscriptionDailyWithDailyMonitoringMigration) {
                        if (daysBetween == 1) {
                            return context.getString(
                                R.string.next_credit_score_text_daily_tomorrow,
                                nextPullDate?.nextAvailable3BReportPullDate?.formatForCreditScoresTab()
                            )
                        }
                        return context.getString(
                            R.string.next_credit_score_text_daily_today,
                            nextPullDate?.nextAvailable1BScorePullDate?.formatWithUSTimeOnly(),
                            nextPullDate?.nextAvailable3BReportPullDate?.formatForCreditScoresTab()
                        )
                    }
                    return context.getString(
                        R.string.next_credit_score_all,
                        nextPullDate?.nextAvailable1BScorePullDate?.formatForCreditScoresTab(),
                        nextPullDate?.nextAvailable3BReportPullDate?.formatForCreditScoresTab()
                    )
                } else if (productFeature?.frequencyUnitType.isMonthly() && !isSubscriptionDailyWithDailyMonitoringMigration) {
                    // Monthly plans show the next 1B report date.
                    return context.getString(
                        R.string.next_credit_score_text_efx,
                        nextPullDate?.nextAvailable1BReportPullDate?.formatForCreditScoresTab()
                    )
                } else if (productFeature?.frequencyUnitType.isDaily() && !isSubscriptionDailyWithDailyMonitoringMigration) {

                    // Tomorrow has its own wording; any other day difference uses the today text
                    // with the 1B score date.
                    if (daysBetween == 1) {
                        return context.getString(R.string.next_credit_score_text_3b_monitoring_tomorrow)
                    }
                    return context.getString(
                        R.string.next_credit_score_text_3b_monitoring_today,
                        nextPullDate?.nextAvailable1BScorePullDate?.formatForCreditScoresTab()
                    )
                }
                // Daily plans with the frequency migration on also reach this point and show the
                // annual text.
                return context.getString(
                    R.string.next_credit_score_text_annual,
                    nextPullDate?.nextAvailable1BReportPullDate?.formatForCreditScoresTab()
                )
            }

            // TU and EXP show the next 3B report date; any other provider throws.
            Provider.TU, Provider.EXP -> context.getString(
                R.string.next_credit_score_text_1b,
                nextPullDate?.nextAvailable3BReportPullDate?.formatForCreditScoresTab()
            )

            else -> throw IllegalArgumentException("Unknown provider")
        }

    }

    /**
     * Local day index: the zone offset at that instant is added before dividing by a day's
     * milliseconds, and floorDiv keeps instants before 1970 on the correct day. Example: 01:00 UTC
     * on day 10 (867,600,000 ms) in a zone 5 hours behind gives 849,600,000, which is day 9.
     */
    private fun Calendar.localDayNumber(): Long =
        (timeInMillis + timeZone.getOffset(timeInMillis)).floorDiv(24L * 60 * 60 * 1000)

    /**
     * Written by the score header bind and read by the factors bind; it is false until a header
     * has been bound.
     */
    private var shouldShowScoreFactorsDefault = false

    /**
     * Row type codes, used both as item types and as RecyclerView view types, so each one must be
     * unique.
     */
    companion object {
        private const val TYPE_CREDIT_SCHORE_TAB_DATA = 0
        private const val TYPE_TITLE = 1
        private const val TYPE_REASON = 2
        /**
         * Distinct from TYPE_REASON, so factor rows get their own view type and layout.
         */
        private const val TYPE_CREDIT_REPORT_FACTORS_DATA = 9
        private const val TYPE_SECTION_HEADER_CHART = 3
        private const val TYPE_CHART = 4
        private const val TYPE_SECTION_HEADER_CREDIT_REPORT = 5
        private const val TYPE_CREDIT_REPORT_BUTTON = 6
        /**
         * Added in init and never removed, this row anchors the chart and report sections.
         */
        private const val TYPE_HEADER = 7 // Credit disclaimer
        private const val TYPE_CREDIT_FREEZE_STATUS = 8
        /**
         * At most one row of this type exists, since showCreditCardOffer adds it only when none is
         * present.
         */
        private const val TYPE_CREDIT_CARD_OFFER = 11
    }

}
