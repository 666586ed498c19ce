/*
 * Binds story segments into RecyclerView pages. Each segment's layout resource doubles as its view
 * type, so onCreateViewHolder inflates that layout directly. Default segments fill a title, parsed
 * from a string resource as legacy HTML, and an image. Custom segments hand the inflated view to
 * their own binder.
 */
package com.avast.android.ui.view.storyviewer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.avast.android.ui.databinding.UiStoryItemBinding

class StoryAdapter(val context: Context, private val storySegments: List<StorySegment>) : RecyclerView.Adapter<StoryAdapter.StoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryHolder =
        StoryHolder(LayoutInflater.from(context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: StoryHolder, position: Int) = holder.bind(storySegments[position])

    /**
     * Segments with the same layoutRes share one view type, so their holders may be recycled
     * between them.
     */
    override fun getItemViewType(position: Int): Int = storySegments[position].storyData.layoutRes

    override fun getItemCount(): Int = storySegments.size

    inner class StoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(storySegment: StorySegment) {
            when (val storyData = storySegment.storyData) {
                is StoryData.Default -> with(UiStoryItemBinding.bind(itemView)) {
                    title.text = HtmlCompat.fromHtml(context.getString(storyData.title), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    image.setImageResource(storyData.image)
                }
                is StoryData.Custom -> {
                    storyData.binder.bindView(itemView)
                }
            }
        }
    }
}
