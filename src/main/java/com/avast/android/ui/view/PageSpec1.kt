/*
 * A scrollable About page that inflates a fixed layout into itself, reads the title, two logos and
 * footer from XML attributes, and copies each public property onto its child view through
 * observable delegates. Subtitles and links are shown in two RecyclerViews whose adapters hold the
 * current list and rebind every row on each update. Setting either logo toggles that logo's
 * visibility and reruns adjustLogoSize, which picks single-logo or couple-logo size limits
 * depending on which logos are non-null. Child views are looked up lazily, so the layout has to be
 * inflated before any property is written.
 */
package com.avast.android.ui.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.avast.android.ui.R
import kotlin.properties.Delegates
import kotlin.jvm.JvmOverloads

/**
 * Predefined view for an About page.
 *
 * Note:
 * The view changes its logo sizes if only one logo is set.
 * Its better to use its public properties instead of direct views access.
 */
@StabilityInferred(parameters = 0)
class PageSpec1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attributeSet, defStyleAttr) {

    /**
     * Each lookup runs on the first property write, not at construction, so it has to happen after
     * the layout has been inflated in init.
     */
    private val titleView: TextView by lazy {
        findViewById(R.id.naw_about_page_title)
    }
    /**
     * The adapter and decoration are attached only once, on first access. Later subtitle updates
     * reuse this adapter, which the cast in the subtitles observer relies on.
     */
    private val subtitleListView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.naw_about_page_subtitle_list).apply {
            adapter = SubtitleListAdapter()
            // This many pixels are added below each subtitle row by VerticalSpaceDecoration.
            val verticalSpace = context.resources
                .getDimensionPixelSize(R.dimen.ui_naw_page_spec1_subtitle_space)
            addItemDecoration(VerticalSpaceDecoration(verticalSpace))
        }
    }
    private val linkListView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.naw_about_page_link_list).apply {
            // The links observer relies on this adapter being a LinkListAdapter when it casts it.
            adapter = LinkListAdapter()
        }
    }
    private val logo1View: ImageView by lazy {
        findViewById(R.id.naw_about_page_logo1)
    }
    private val logo2View: ImageView by lazy {
        findViewById(R.id.naw_about_page_logo2)
    }
    private val footerView: TextView by lazy {
        findViewById(R.id.naw_about_page_footer)
    }

    /**
     * The page title.
     */
    var title: String by Delegates.observable("") { _, _, newValue ->
        titleView.text = newValue
    }

    /**
     * Page subtitles.
     * Represent mostly an information in a form of [Subtitle.text] / [Subtitle.value] pairs.
     */
    var subtitles: List<Subtitle> by Delegates.observable(emptyList()) { _, _, newValue ->
        (subtitleListView.adapter as SubtitleListAdapter).updateItems(newValue)
    }

    /**
     * Page links.
     */
    var links: List<Link> by Delegates.observable(emptyList()) { _, _, newValue ->
        (linkListView.adapter as LinkListAdapter).updateLinks(newValue)
    }

    /**
     * The first logo image, hidden when null.
     */
    var logo1: Drawable? by Delegates.observable(null) { _, _, newValue ->
        logo1View.visibility = if (newValue != null) VISIBLE else GONE
        logo1View.setImageDrawable(newValue)
        // This runs after visibility and drawable are updated, so the size limits match the logo
        // that is now shown.
        adjustLogoSize()
    }

    /**
     * The second logo image, hidden when null.
     */
    var logo2: Drawable? by Delegates.observable(null) { _, _, newValue ->
        logo2View.visibility = if (newValue != null) VISIBLE else GONE
        logo2View.setImageDrawable(newValue)
        adjustLogoSize()
    }

    /**
     * Page footer.
     */
    var footer: String by Delegates.observable("") { _, _, newValue ->
        footerView.text = newValue
    }

    /**
     * Inflation comes first because every property observer writes into a child view. When
     * attributeSet is null, all properties keep their defaults ("" and null), and no logo sizing
     * happens until a logo is assigned.
     */
    init {
        // the content stretches to fill the whole available area
        isFillViewport = true
        inflate(context, R.layout.ui_naw_page_spec1, this)
        attributeSet?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.PageSpec1,
            ).apply {
                // A missing string attribute becomes an empty string, which matches the property's
                // initial value.
                title = getString(R.styleable.PageSpec1_title) ?: ""
                logo1 = getDrawable(R.styleable.PageSpec1_logo1)
                // An example: with both logos set in XML, the logo1 write calls adjustLogoSize
                // while logo2 is still null, so logo1View briefly gets single limits. This write
                // then calls it again, and both views end with couple limits.
                logo2 = getDrawable(R.styleable.PageSpec1_logo2)
                footer = getString(R.styleable.PageSpec1_footer) ?: ""
                // This returns the TypedArray to the system. No attribute may be read from it
                // after this.
                recycle()
            }
        }
    }

    /**
     * Subtitle item.
     *
     * @param text information title
     * @param value information value
     */
    data class Subtitle(
        val text: String,
        val value: String,
    )

    /**
     * Link item.
     * @property text link text
     * @property onClicked callback to notify about link click action
     */
    data class Link(
        val text: String,
        val onClicked: () -> Unit,
    )

    /**
     * Simple adapter for a subtitle RecyclerView.
     */
    @StabilityInferred(parameters = 0)
    internal class SubtitleListAdapter :
        RecyclerView.Adapter<SubtitleListAdapter.SubtitleViewHolder>() {

        /**
         * This holds the caller's list reference, not a copy.
         */
        private var subtitles = emptyList<Subtitle>()

        /**
         * Every row is rebound, whatever changed, so an equal list still triggers a full redraw.
         */
        fun updateItems(subtitles: List<Subtitle>) {
            this.subtitles = subtitles
            notifyDataSetChanged()
        }

        @StabilityInferred(parameters = 0)
        class SubtitleViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView by lazy {
                view.findViewById(R.id.naw_about_page_subtitle_text)
            }
            val valueView: TextView by lazy {
                view.findViewById(R.id.naw_about_page_subtitle_value)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtitleViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ui_naw_page_spec1_subtitle, parent, false)
            return SubtitleViewHolder(view)
        }

        /**
         * An empty list shows no rows, and the decoration then adds no space.
         */
        override fun getItemCount(): Int = subtitles.size

        override fun onBindViewHolder(holder: SubtitleViewHolder, position: Int) {
            holder.textView.text = subtitles[position].text
            holder.valueView.text = subtitles[position].value
        }
    }

    /**
     * Simple adapter for a link RecyclerView.
     */
    @StabilityInferred(parameters = 0)
    internal class LinkListAdapter :
        RecyclerView.Adapter<LinkListAdapter.LinkViewHolder>() {

        private var links = emptyList<Link>()

        @StabilityInferred(parameters = 0)
        class LinkViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
            val linkView: Button by lazy {
                // The root of the link row layout has to be a Button. Any other view type makes
                // this cast throw on first access.
                view as Button
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ui_naw_page_spec1_link, parent, false)
            return LinkViewHolder(view)
        }

        fun updateLinks(links: List<Link>) {
            this.links = links
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = links.size

        override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
            holder.linkView.text = links[position].text
            // The listener is replaced on every bind, so a recycled row never keeps the previous
            // item's callback. The item is read from the adapter's current list when the click
            // happens.
            holder.linkView.setOnClickListener {
                links[position].onClicked()
            }
        }
    }

    /**
     * Decoration for the vertical space between subtitles.
     */
    @StabilityInferred(parameters = 1)
    internal class VerticalSpaceDecoration(
        private val space: Int,
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Only the bottom edge is set, so the gap follows every item, including the last, and
            // the other edges stay at zero.
            outRect.bottom = space
        }
    }

    /**
     * The limits are never reset, only overwritten. For example, if both logos are set and logo2
     * is then set to null, logo1View switches back to single limits while logo2View keeps its
     * couple limits but is hidden. When both logos are null, the first branch still sets limits on
     * the hidden logo1View.
     */
    private fun adjustLogoSize() {
        // Delegates.observable runs the observer after storing the value, so this reads the new
        // logo2. Whichever logo is set alone gets the single-logo limits. The init
        // block sets logo1 before logo2, so the last call sees both.
        if (logo2 == null) {
            logo1View.maxHeight = resources
                .getDimensionPixelSize(R.dimen.ui_naw_page_spec1_single_logo_max_height)
            logo1View.maxWidth = resources
                .getDimensionPixelSize(R.dimen.ui_naw_page_spec1_single_logo_max_width)
        } else if (logo1 == null) {
            logo2View.maxHeight = resources
                .getDimensionPixelSize(R.dimen.ui_naw_page_spec1_single_logo_max_height)
            logo2View.maxWidth = resources
                .getDimensionPixelSize(R.dimen.ui_naw_page_spec1_single_logo_max_width)
        } else {
            // Both views get the same couple-logo limits, so neither logo dominates when they are
            // shown together.
            for (logoView in listOf(logo1View, logo2View)) {
                logoView.maxHeight = resources
                    .getDimensionPixelSize(R.dimen.ui_naw_page_spec1_couple_logo_max_height)
                logoView.maxWidth = resources
                    .getDimensionPixelSize(R.dimen.ui_naw_page_spec1_couple_logo_max_width)
            }
        }
    }
}
