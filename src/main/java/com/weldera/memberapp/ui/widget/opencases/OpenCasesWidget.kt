/*
 * Shows a dashboard card of open cases with two sections, ID restoration and scam verification,
 * each a header row above a tappable case row. Once attached, the view observes the hosting
 * lifecycle, and in onCreate it collects one view model flow per section. Content adds or
 * refreshes that section's rows, Initial shows the spinner, and Hidden removes the rows. Rows are
 * looked up by fixed ids, so each section appears at most once, and a later Content only rewrites
 * its text.
 */
package com.weldera.memberapp.ui.widget.opencases

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import com.avast.android.ui.enums.TitleStyle
import com.avast.android.ui.view.list.ActionRow
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.ScamCaseDetails
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.WidgetLayoutBinding
import com.weldera.memberapp.ui.ScamProtectActivity
import com.weldera.memberapp.ui.restoration.IDRestorationCaseDetailsActivity
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.ui.widget.Widget
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class OpenCasesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Widget, DefaultLifecycleObserver {

    /**
     * Set by the injection in init, and it must be set before viewModel is first read or the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Inflated straight into this FrameLayout. Rows go into container, while widgetContainer shows
     * or hides the whole card.
     */
    val binding: WidgetLayoutBinding = WidgetLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Resolved on first use from the nearest view-tree ViewModelStoreOwner, so views under that
     * owner share one instance. Reading it before the view is in such a tree fails on the !!.
     */
    private val viewModel: OpenCasesWidgetViewModel by lazy {
        ViewModelProvider(
            findViewTreeViewModelStoreOwner()!!,
            viewModelFactory
        )[OpenCasesWidgetViewModel::class.java]
    }

    /**
     * The posted cast requires context to be a LifecycleOwner, or it throws ClassCastException.
     */
    init {
        id = R.id.open_cases_widget_id
        binding.titleTv.text = context.getString(R.string.open_cases_title)
        // Stays hidden until some section reaches Content, because only updateRows makes it
        // visible.
        binding.widgetContainer.visibility = View.GONE

        App.get(context).memberComponent().inject(this)

        // Registered once attached, since onCreate reads the view model from the view tree.
        post { (context as LifecycleOwner).lifecycle.addObserver(this) }
    }

    /**
     * A lifecycle already past CREATED replays onCreate to a newly added observer. Each flow runs
     * in its own lifecycleScope coroutine, cancelled on destroy, so the sections update
     * independently. ViewState values other than the three handled change nothing.
     */
    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            viewModel.openCasesIdRestorationWidgetStateFlow.collect {
                when (it.viewState) {
                    // ID restoration rows ask for slots 0 and 1, above the scam verification rows.
                    ViewState.Content -> updateRows(
                        R.id.open_case_id_restoration_header_row_id,
                        R.id.open_case_id_restoration_case_row_id,
                        it.state,
                        0,
                        "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.OPEN_CASES_WIDGET_ID_RESTORATION_TAPPED.value}"
                    )
                    ViewState.Initial -> {
                        binding.loading.visibility = View.VISIBLE
                    }
                    ViewState.Hidden -> removeRows(
                        R.id.open_case_id_restoration_header_row_id,
                        R.id.open_case_id_restoration_case_row_id
                    )
                    else -> {}
                }
            }
        }

        owner.lifecycleScope.launch {
            viewModel.openCasesScamVerificationWidgetStateFlow.collect {
                when (it.viewState) {
                    // Asks for slots 2 and 3. With no ID restoration rows present, addRow appends,
                    // so these rows land at 0 and 1.
                    ViewState.Content -> updateRows(
                        R.id.open_case_scam_verification_header_row_id,
                        R.id.open_case_scam_verification_case_row_id,
                        it.state,
                        2,
                        "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.OPEN_CASES_WIDGET_SCAM_VERIFICATION_TAPPED.value}"
                    )
                    // Both sections share the spinner: either one in Initial shows it, and the
                    // next Content or Hidden from either section hides it.
                    ViewState.Initial -> {
                        binding.loading.visibility = View.VISIBLE
                    }
                    ViewState.Hidden -> removeRows(
                        R.id.open_case_scam_verification_header_row_id,
                        R.id.open_case_scam_verification_case_row_id
                    )
                    else -> {}
                }
            }
        }
    }

    /**
     * Drops a section's rows and the spinner; the widget is hidden once no section is left.
     */
    private fun removeRows(@IdRes headerRowId: Int, @IdRes caseRowId: Int) {
        binding.loading.visibility = View.GONE
        // Missing rows are skipped, so Hidden for a section never shown, or repeated, only hides
        // the spinner.
        binding.container.findViewById<View>(headerRowId)?.let { binding.container.removeView(it) }
        binding.container.findViewById<View>(caseRowId)?.let { binding.container.removeView(it) }
        if (binding.container.childCount == 0) binding.widgetContainer.visibility = View.GONE
    }

    /**
     * Whether the header id is present decides between building both rows and refreshing them in
     * place. index is the header's preferred slot, and the case row asks for the slot after it.
     */
    internal fun updateRows(
        @IdRes headerRowId: Int,
        @IdRes caseRowId: Int,
        row: OpenCasesWidgetViewModel.OpenCaseRow,
        index: Int,
        analyticsEvent: String? = null,
    ) {
        binding.widgetContainer.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE

        if (binding.container.findViewById<View>(headerRowId) == null) {
            addHeaderRow(row, headerRowId, index, analyticsEvent)
            // With index 0 the case row asks for slot 1, right after the header.
            addCaseRow(row, caseRowId, index + 1, analyticsEvent)
        } else {
            updateHeaderRow(headerRowId, row)
            updateCaseRow(caseRowId, row)
        }
    }

    private fun updateHeaderRow(
        @IdRes rowId: Int,
        row: OpenCasesWidgetViewModel.OpenCaseRow,
    ) {
        binding.container.findViewById<ActionRow?>(rowId)?.run {
            this.title = row.title
        }
    }

    private fun updateCaseRow(
        @IdRes rowId: Int,
        row: OpenCasesWidgetViewModel.OpenCaseRow,
    ) {
        binding.container.findViewById<ActionRow?>(rowId)?.run {
            this.title = "#${row.caseNumber}"
            this.subtitle = row.status
            this.tag = row
        }
    }

    /**
     * An index equal to childCount appends through the indexed call. A larger one, for example 2
     * in an empty container, appends instead of throwing, which keeps section order.
     */
    private fun addRow(view: View, index: Int) {
        if (index > binding.container.childCount) {
            binding.container.addView(view)
        } else {
            binding.container.addView(view, index)
        }
    }

    private fun addHeaderRow(
        row: OpenCasesWidgetViewModel.OpenCaseRow,
        @IdRes rowId: Int,
        index: Int,
        analyticsEvent: String? = null,
    ) {
        ActionRow(context).apply {
            id = rowId
            title = row.title
            setTitleStyle(TitleStyle.LIGHT)
            setSeparatorVisible(false)

            // Starts the Intent of the row this header was built with, because updateHeaderRow
            // changes only the title.
            setOnClickListener {
                context.startActivity(
                    row.intent
                )
            }
            addRow(this, index)
        }
    }

    private fun addCaseRow(
        row: OpenCasesWidgetViewModel.OpenCaseRow,
        @IdRes rowId: Int,
        index: Int,
        analyticsEvent: String? = null,
    ) {
        ActionRow(context).apply {

            id = rowId
            tag = row
            // The margin is applied on both sides, so the case row sits inset while the header
            // keeps default params.
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                marginStart = context.resources.getDimensionPixelSize(R.dimen.margin)
                marginEnd = context.resources.getDimensionPixelSize(R.dimen.margin)
            }
            title = "#${row.caseNumber}"
            subtitle = row.status
            setSeparatorVisible(false)
            setIconResource(row.icon)
            setBackgroundResource(R.drawable.bg_gray_rounded_border)
            showEndView(false)

            setOnClickListener {
                // The event is the subsection and event name joined by a colon, as built in
                // onCreate.
                if (analyticsEvent != null) {
                    AnalyticsTracker.trackEvent(analyticsEvent)
                }

                // The row is read from the tag, which updateCaseRow replaces, so a tap opens the
                // latest case. Rows with scam case details go to ScamProtectActivity, and all
                // others go to IDRestorationCaseDetailsActivity under EXTRA_KEY_CASE.
                val current = it.tag as OpenCasesWidgetViewModel.OpenCaseRow
                val scamCaseDetails = current.scamCaseDetails
                if (scamCaseDetails != null) {
                    context.startActivity(
                        Intent(context, ScamProtectActivity::class.java).apply {
                            // Sent as a JSON string, which the receiving activity must decode with
                            // the same ScamCaseDetails serializer.
                            putExtra(
                                "scamCaseDetails",
                                Json.encodeToString(ScamCaseDetails.serializer(), scamCaseDetails)
                            )
                        }
                    )
                } else {
                    context.startActivity(
                        Intent(context, IDRestorationCaseDetailsActivity::class.java).apply {
                            putExtra("EXTRA_KEY_CASE", current.idRestorationCaseDetails)
                        }
                    )
                }
            }
            addRow(this, index)
        }
    }

    /**
     * Only asks the view model to refresh. New values arrive through the flows collected in
     * onCreate.
     */
    override fun update() {
        viewModel.update()
    }
}
