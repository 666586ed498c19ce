/*
 * A chat row that only inflates the divider-marker layout; it adds no bind logic or state to
 * ChatMessageViewHolder.
 */
package co.lorbemex.android.app.chat.viewholders

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.R
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.ui.style.UjetStyle

internal class DividerMarkerChatMessageViewHolder(
    adapter: ChatAdapterInteractor,
    parent: ViewGroup,
    context: FragmentActivity,
    ujetStyle: UjetStyle,
) : ChatMessageViewHolder(
    adapter,
    context,
    ujetStyle,
    BaseChatMessageViewHolder.inflateView(context as Context, parent, R.layout.ujet_view_chat_divider_marker)
) {

}
