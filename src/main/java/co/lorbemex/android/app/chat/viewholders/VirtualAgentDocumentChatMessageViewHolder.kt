/*
 * Shows virtual-agent document messages by reusing DocumentChatMessageViewHolder's binding,
 * changing only the inflated layout to the virtual-agent document layout.
 */
package co.lorbemex.android.app.chat.viewholders

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.R
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.ui.style.UjetStyle

internal class VirtualAgentDocumentChatMessageViewHolder(
        adapter: ChatAdapterInteractor,
        parent: ViewGroup,
        activity: FragmentActivity,
        ujetStyle: UjetStyle
) : DocumentChatMessageViewHolder(
        adapter,
        activity,
        ujetStyle,
        BaseChatMessageViewHolder.inflateView(activity, parent, R.layout.ujet_view_chat_message_virtual_agent_document)
)
