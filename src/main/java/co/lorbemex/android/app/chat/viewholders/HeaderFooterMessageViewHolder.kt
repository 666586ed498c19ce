/*
 * Hosts a view supplied by the caller as the whole content of a chat row. addContentView empties
 * the root layout on each call, so only the latest view stays. It then adds that view at full
 * width and wrap-content height.
 */
package co.lorbemex.android.app.chat.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.ui.R

class HeaderFooterMessageViewHolder(
    adapter: ChatAdapterInteractor,
    parent: ViewGroup,
    context: FragmentActivity
) : BaseChatMessageViewHolder(
    adapter = adapter,
    itemView = BaseChatMessageViewHolder.inflateView(context, parent, R.layout.header_footer_message_view_holder)
) {

    fun addContentView(view: View) {
        val rootView = itemView.findViewById<RelativeLayout>(R.id.root_view)
        // Clearing first matters for recycled rows, where the previous content view would
        // otherwise remain beside the new one.
        rootView.removeAllViews()
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
        view.layoutParams = layoutParams
        AccessibilityUtil.updateAccessibilityAction(rootView, true, null)
        rootView.addView(view)
    }
}
