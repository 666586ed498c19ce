/*
 * Base for the chat list's row holders: it keeps the chat adapter interactor and the shared
 * Configuration instance that subclasses read styles from. It also resolves a fixed set of
 * dimension resources once, when the holder is built, and gives static helpers that inflate a row
 * layout without attaching it.
 */
package co.lorbemex.android.app.chat.viewholders

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.ui.R

abstract class BaseChatMessageViewHolder(
    val adapter: ChatAdapterInteractor,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val configuration: Configuration = Configuration.getInstance()
    /**
     * Each of the three dimension resources is resolved to pixels once, at construction, so later
     * lookups never touch Resources again.
     */
    private val dimensionPixelSizes = mapOf(
        R.dimen.ujet_chat_message_avatar_size_half
                to itemView.context.resources
            .getDimensionPixelSize(R.dimen.ujet_chat_message_avatar_size_half),
        R.dimen.ujet_chat_message_padding
                to itemView.context.resources
            .getDimensionPixelSize(R.dimen.ujet_chat_message_padding),
        R.dimen.ujet_chat_corner_radius
                to itemView.context.resources
            .getDimensionPixelSize(R.dimen.ujet_chat_corner_radius)
    )

    /**
     * Reads from the cached map only; any id other than the three resolved above gives 0, not a
     * resource lookup.
     */
    fun getDimensionPixelSize(
        @DimenRes id: Int
    ): Int = dimensionPixelSizes[id] ?: 0


    companion object {

        /**
         * Passing parent with attachToRoot false lets the layout's root take parent-based layout
         * params while leaving the attaching to RecyclerView.
         */
        fun inflateView(
            activity: Activity,
            parent: ViewGroup,
            @LayoutRes layoutId: Int
        ): View = activity.layoutInflater.inflate(layoutId, parent, false)

        /**
         * Same as the Activity overload, but takes the inflater from any Context.
         */
        fun inflateView(
            context: Context,
            parent: ViewGroup,
            @LayoutRes layoutId: Int
        ): View = LayoutInflater.from(context).inflate(layoutId, parent, false)
    }
}
