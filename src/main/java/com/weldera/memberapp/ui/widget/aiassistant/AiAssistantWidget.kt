/*
 * Dashboard tile that shows a title, subtitle and icon for the AI assistant and opens
 * AiAssistantWebViewActivity when tapped. Init injects dependencies and registers the tile as a
 * lifecycle observer of its context. Text, icon and click handling are set only in onCreate.
 */
package com.weldera.memberapp.ui.widget.aiassistant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.WidgetLayoutBinding
import com.weldera.memberapp.ui.customview.TextViewDelegate
import com.weldera.memberapp.ui.extension.configureImageLayoutParamToParent
import com.weldera.memberapp.ui.widget.Widget
import javax.inject.Inject

class AiAssistantWidget @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : FrameLayout(context, attrs, defStyleAttr),
    Widget, DefaultLifecycleObserver {
    /**
     * The two-argument inflate attaches the layout to this view as its parent.
     */
    private val binding : WidgetLayoutBinding =
        WidgetLayoutBinding.inflate(LayoutInflater.from(context), this)
    private val titleDelegate = TextViewDelegate(binding.titleTv)
    private val subtitleDelegate = TextViewDelegate(binding.subtitleTv)

    var title : CharSequence? by titleDelegate
    var subtitle : CharSequence? by subtitleDelegate

    @Inject
    lateinit var memberManager : MemberManager

    init {
        id = R.id.ai_assistant_widget_id
        App.get(context).memberComponent().inject(this)
        // The context must be a LifecycleOwner; any other context makes this cast throw.
        val owner = context as LifecycleOwner
        // If the owner is already past creation, addObserver delivers onCreate right away, so the
        // content is still set.
        owner.lifecycle.addObserver(this)
    }

    override fun update() {
    }

    override fun onCreate(owner : LifecycleOwner) {
        title = context.getString(R.string.ai_assistant_title)
        subtitle = context.getString(R.string.ai_assistant_subtitle)
        binding.iconIv.configureImageLayoutParamToParent(
            widthResourceId = R.dimen.dim_170,
            heightResourceId = R.dimen.dim_100,
            drawable = R.drawable.ai_assistant
        )
        // Each tap builds a new intent from the widget's context and starts the web view activity.
        binding.widgetContainer.setOnClickListener {
            val intent = AiAssistantWebViewActivity.makeIntent(context)
            context.startActivity(intent)
        }
    }
}
