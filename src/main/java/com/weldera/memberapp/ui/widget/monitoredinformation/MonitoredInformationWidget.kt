/*
 * Shows a titled card whose rows come from a view model fetched from the view tree and built with
 * an injected factory. Injection runs in init, and the lifecycle observer is added later through
 * post. onCreate then starts two coroutines in the owner's lifecycleScope. The first rebuilds
 * every row whenever the view model's shared flow emits content. The second, only when the
 * home-title feature is available, keeps a home-title row at index 0. update forwards refresh
 * requests to the view model.
 */
package com.weldera.memberapp.ui.widget.monitoredinformation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import com.avast.android.ui.view.list.ActionRow
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.getTypedValueData
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.WidgetLayoutBinding
import com.weldera.memberapp.ui.extension.addActionRow
import com.weldera.memberapp.ui.extension.showIndentedSecondaryAction
import com.weldera.memberapp.ui.extension.showIndentedSeparator
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.ui.widget.Widget
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.ITPS

import javax.inject.Inject

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class MonitoredInformationWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), Widget, DefaultLifecycleObserver {

    /**
     * Inflated with this widget as parent, so the layout's views become children of the widget
     * itself.
     */
    val binding = WidgetLayoutBinding.inflate(LayoutInflater.from(context), this)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy because the view-tree owner can only be found once the view is attached, and the !!
     * throws if it is read earlier; viewModelFactory must also be injected first.
     */
    private val monitoredInformationWidgetViewModel: MonitoredInformationWidgetViewModel by lazy {
        ViewModelProvider(
            findViewTreeViewModelStoreOwner()!!,
            viewModelFactory
        ).get(MonitoredInformationWidgetViewModel::class.java)
    }

    /**
     * Filled from the theme's accent attribute at the end of init.
     */
    @ColorInt
    var colorAccent = 0

    init {
        id = R.id.monitored_information_widget_id
        binding.titleTv.text = context.getString(R.string.monitored_information)

        // Must run before anything reads the view model, since the lateinit factory would
        // otherwise throw.
        App.get(context).memberComponent()
            .inject(this)

        // The cast throws if the widget is created with a context that is not itself a
        // LifecycleOwner.
        val lifecycleOwner = context as LifecycleOwner
        // Registered once attached, since onCreate reads the view model from the view tree.
        post { lifecycleOwner.lifecycle.addObserver(this) }

        colorAccent = context.getTypedValueData(com.avast.android.ui.R.attr.colorAccent)
    }

    /**
     * Both collectors are tied to the owner's lifecycleScope, so they end when the owner is
     * destroyed.
     */
    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            monitoredInformationWidgetViewModel
                .monitoredInformationWidgetSharedFlow.collect { monitoredResult ->
                    // update state of the ui
                    if (monitoredResult.viewState == ViewState.Content) {
                        // Content hides the spinner and Initial shows it; any other state leaves
                        // the rows and the spinner as they are.
                        binding.loading.visibility = View.GONE

                        // Looked up before clearing so the home-title row, added by the other
                        // collector, survives each rebuild.
                        var homeTitleRow = binding.container
                            .findViewById<ActionRow>(R.id.home_property_action_row)

                        // Every emission replaces all earlier rows instead of merging with them.
                        binding.container.removeAllViews()

                        // Make sure home Property row placed at top always
                        homeTitleRow?.let {
                            binding.container.addView(it, 0)
                        }

                        monitoredResult.state.forEach { row ->
                            val actionRow = ActionRow(context)
                            actionRow.id = row.viewId
                            actionRow.title = row.title
                            actionRow.subtitle = row.subTitle
                            actionRow.setIconResource(row.icon)
                            actionRow.showIndentedSeparator(row.showSeparator)

                            // The Add action launches the same intent as a tap on the row, and the
                            // end view is hidden while it is shown.
                            if (row.showAdd) {
                                actionRow.showIndentedSecondaryAction(
                                    actionRow.context.getString(
                                        R.string.add
                                    )
                                ) {
                                    actionRow.context.startActivity(row.intent)
                                }
                                actionRow.setSecondaryActionVisible(true)
                                actionRow.showEndView(false)
                            }

                            // The event is tracked before the row's intent starts, and only when
                            // the row names one.
                            actionRow.setOnClickListener {
                                row.trackEventName?.let { event ->
                                    AnalyticsTracker.trackEvent(event)
                                }
                                actionRow.context.startActivity(row.intent)
                            }

                            // addView rejects an index above childCount, so a rank past the end
                            // appends. With the home row and one other row present (childCount 2),
                            // rank 5 appends and rank 1 inserts at index 1. Rank counts the home
                            // row, so the default rank 0 pushes the home row down.
                            if (row.rank > binding.container.childCount) {
                                binding.container.addView(actionRow)
                            } else {
                                binding.container.addView(actionRow, row.rank)
                            }
                        }
                    } else if (monitoredResult.viewState == ViewState.Initial) {
                        binding.loading.visibility = View.VISIBLE
                    }
                }
        }

        // HomeTitle Card feature
        owner.lifecycleScope.launch {
            // if feature is available, listen to data changes
            if (monitoredInformationWidgetViewModel.isHomeTitleFeatureAvailable()) {
                // Suspends for as long as the scope lives, because collecting the flow never
                // completes.
                addHomeTitleRow()
            }
        }
    }

    /**
     * Each non-null emission adds or refreshes the home-title row at index 0 with the given id,
     * texts and icon. A tap logs the dashboard event, then opens the home-title screen.
     */
    private suspend fun addHomeTitleRow() {
        monitoredInformationWidgetViewModel.homeTitleCardUIData
            .filterNotNull().collect { uiData ->
                binding.container.addActionRow(
                    context = context,
                    id = R.id.home_property_action_row,
                    title = uiData.title,
                    subtitle = uiData.subtitle,
                    iconResId = uiData.iconResId,
                    index = 0,
                    onClick = {
                        AnalyticsTracker.trackEvent(
                            WeldeRaIdentityConstants.SubSection.DASHBOARD.value + ":" +
                                WeldeRaIdentityConstants.EventName.HOME_TITLE_WIDGET_TAPPED.value
                        )
                        context.startActivity(
                            ITPS.makeHomeTitleIntent(context)
                        )
                    }
                )
            }
    }

    /**
     * Only asks the view model to refresh; the rows change when the shared flow next emits.
     */
    override fun update() {
        monitoredInformationWidgetViewModel.update()
    }

}
