/*
 * Shows a virtual-agent video message by inflating the virtual-agent document layout into the
 * parent and handing that view to MediaChatMessageViewHolder, which supplies all of the binding
 * behaviour.
 */
package co.lorbemex.android.app.chat.viewholders

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.R
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.ui.style.UjetStyle

internal class VirtualAgentVideoChatMessageViewHolder(
    adapter: ChatAdapterInteractor,
    parent: ViewGroup,
    activity: FragmentActivity,
    ujetStyle: UjetStyle
) : MediaChatMessageViewHolder(
    adapter,
    activity,
    ujetStyle,
    inflateView(activity, parent, R.layout.ujet_view_chat_message_virtual_agent_document)
)
