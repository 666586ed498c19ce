/*
 * A dashboard card view that inflates a shared widget layout into itself, fills its title and
 * subtitle from string resources, and sizes its icon from two dimension resources. Tapping the
 * container logs an analytics event and then starts the privacy advisor activity. Because update()
 * is empty, the card keeps the text and icon set in init for its whole life.
 */
package com.weldera.memberapp.ui.widget.privacyadvisor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.WidgetLayoutBinding
import com.weldera.memberapp.ui.customview.TextViewDelegate
import com.weldera.memberapp.ui.extension.configureImageLayoutParamToParent
import com.weldera.memberapp.ui.privacyadvisor.PrivacyAdvisorActivity
import com.weldera.memberapp.ui.widget.Widget
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

class PrivacyAdvisorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Widget {

    /**
     * Passing this as the parent attaches the inflated views under this FrameLayout. The binding
     * must be declared before the delegated properties and the init block, because Kotlin runs
     * initializers top to bottom and both of those read it.
     */
    private val binding = WidgetLayoutBinding.inflate(LayoutInflater.from(context), this)

    var title: CharSequence? by TextViewDelegate(binding.titleTv)
    var subtitle: CharSequence? by TextViewDelegate(binding.subtitleTv)

    init {
        id = R.id.privacy_advisor_widget_id
        title = context.getString(R.string.privacy_advisor_card_label)
        subtitle = context.getString(R.string.privacy_advisor_card_subtitle)

        with(binding) {
            iconIv.configureImageLayoutParamToParent(
                R.dimen.dim_170,
                R.dimen.dim_100,
                R.drawable.ic_privacy_monitor_widget
            )

            widgetContainer.setOnClickListener {
                // The event name joins the dashboard sub-section value and the tapped-event value
                // with a colon. It is logged before the activity launch.
                AnalyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.SubSection.DASHBOARD.value +
                            ":" +
                            WeldeRaIdentityConstants.EventName.PRIVACY_ADVISOR_WIDGET_TAPPED.value
                )
                context.startActivity(PrivacyAdvisorActivity.makeIntent(context))
            }
        }
    }

    override fun update() { }
}
