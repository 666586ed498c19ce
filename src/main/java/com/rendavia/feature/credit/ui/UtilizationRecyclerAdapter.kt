/*
 * Renders a credit account utilization summary as a RecyclerView list with a combined-amount
 * header, a last-updated row, one row per account category and a closing footer view.
 * addUtilization flattens the summary into tagged items, getItemViewType returns each tag, and
 * onCreateViewHolder builds the matching binding or the footer. onBindViewHolder then casts each
 * item's data back to the type stored under that tag. Theme colors are read once, when the first
 * view holder is created, and every later bind reuses them. The provider field controls the footer
 * and how the last-updated row is laid out.
 */
package com.rendavia.feature.credit.ui

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.avast.android.ui.R
import com.rendavia.credit.model.report.model.ui.AccountUtilizationItem
import com.rendavia.credit.model.report.model.ui.CreditAccountUtilizationSummary
import com.rendavia.credit.model.report.model.ui.accountTypeText
import com.rendavia.credit.model.report.model.ui.lastUpdatedFormatted
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.databinding.CreditRecyclerItemCategoryBalanceBinding
import com.rendavia.feature.credit.databinding.CreditRecyclerItemCombinedBalanceBinding
import com.rendavia.feature.credit.databinding.CreditViewLastUpdatedBinding
import com.rendavia.feature.credit.ui.provider.childfragments.CreditHomeScreenFooterView
import com.rendavia.itps.ui.MultiTypeListItem
import com.rendavia.itps.ui.addExt
import com.rendavia.itps.ui.removeAllUrlSpanUnderline

/**
 * Each constant is both an item tag and a view type, and onBindViewHolder expects fixed data for
 * each one: a String for the header and last-updated rows, a Pair<Int, AccountUtilizationItem> for
 * category rows, and null for the footer.
 */
private const val ITEM_TYPE_COMBINED_UTILIZATION_HEADER = 0
private const val ITEM_TYPE_LAST_UPDATED = 1
private const val ITEM_TYPE_CATEGORY_BALANCE = 2
private const val ITEM_TYPE_FOOTER = 3

/**
 * @param provider the credit provider the list is shown for
 */
internal class UtilizationRecyclerAdapter(var provider: Provider) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the flattened rows that positions index into directly; addUtilization replaces the
     * whole list on every call.
     */
    private val items: MutableList<MultiTypeListItem> = mutableListOf()

    /**
     * Stays 0 until initializeColorsOnce runs; it is painted behind non-last category rows and
     * behind the last-updated row.
     */
    @ColorInt
    private var colorSurface = 0

    /**
     * Used only as the link color of the CATU last-updated text.
     */
    @ColorInt
    private var colorAction = 0
    private var colorsInitialized = false

    /**
     * The categories colors need to be initialized BEFORE the view holders are bound. They are read
     * from the theme of the context passed in within the [onCreateViewHolder] call.
     *
     * This is done only once per adapter instance.
     */
    private fun initializeColorsOnce(context: Context) {
        // Only the first context passed in is used, so parents with a different theme later still
        // get the first colors.
        if (!colorsInitialized) {
            // With a null AttributeSet and zero default style and resource, both attributes
            // resolve from the context's theme alone; result indexes 0 and 1 follow the order of
            // the int array.
            val typedArrayColors = context.obtainStyledAttributes(
                null, intArrayOf(R.attr.colorSurface, R.attr.colorAccent), 0, 0 // don't care about atts
            )
            // Falls back to 0 when the theme does not define the attribute.
            this.colorSurface = typedArrayColors.getColor(
                0, 0
            )
            this.colorAction = typedArrayColors.getColor(
                1, 0
            )
            typedArrayColors.recycle()
            this.colorsInitialized = true
        }
    }

    /**
     * For a summary with three accounts the list becomes header, last-updated, three category rows
     * and footer, six items in all; positions 2 and 3 get marker 100 and position 4 gets 200.
     */
    fun addUtilization(model : CreditAccountUtilizationSummary) {
        //Show the item last item with a round corner
        val lastIndex = model.utilization.lastIndex
        // Clearing first makes repeated calls replace the list instead of appending to it.
        items.clear()
        //The combined utilization amount based on the provider
        items.addExt(ITEM_TYPE_COMBINED_UTILIZATION_HEADER, model.combinedAmount)
        items.addExt(ITEM_TYPE_LAST_UPDATED, model.lastUpdatedFormatted)
        model.utilization.forEachIndexed { index, item ->
            //store a different integer based on last item
            if(index == lastIndex) {
                items.addExt(ITEM_TYPE_CATEGORY_BALANCE, 200 to item)
            } else {
                items.addExt(ITEM_TYPE_CATEGORY_BALANCE, 100 to item)
            }
        }
        // The footer carries null because its holder is never bound.
        items.addExt(ITEM_TYPE_FOOTER, null)

        // A full refresh is signalled because the whole list was rebuilt.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Runs here so the colors are ready before any onBindViewHolder call.
        initializeColorsOnce(context)
        // For the footer only
        if (viewType == ITEM_TYPE_FOOTER) {
            val footer = CreditHomeScreenFooterView(parent.context)
            // The provider is set only when the footer is created, so later changes to provider do
            // not reach footers that already exist.
            footer.setProvider(provider)
            // attach the parent view's lifecycle owner to the footer views
            parent.findViewTreeLifecycleOwner()?.let {
                footer.setLifecycleOwner(it)
            }
            return SimpleViewHolder(footer)
        }

        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the three binding-backed tags throws.
        val binding = when (viewType) {
            ITEM_TYPE_COMBINED_UTILIZATION_HEADER -> CreditRecyclerItemCombinedBalanceBinding.inflate(inflater, parent, false)
            ITEM_TYPE_CATEGORY_BALANCE -> CreditRecyclerItemCategoryBalanceBinding.inflate(inflater, parent, false)
            ITEM_TYPE_LAST_UPDATED -> CreditViewLastUpdatedBinding.inflate(inflater, parent, false)

            else -> throw IllegalArgumentException("Flow cannot reach here. Illegal view type: $viewType")
        }

        // All three bindings share one holder class; binding then tells them apart by binding
        // type.
        return UtilizationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer's SimpleViewHolder fails this check, so it is never bound.
        if (holder is UtilizationViewHolder) {
            val data = items[position].data
            var context: Context = holder.itemView.context
            when (val binding = holder.binding) {
                is CreditRecyclerItemCombinedBalanceBinding -> {
                    binding.amountTv.text = data as String
                }

                is CreditRecyclerItemCategoryBalanceBinding -> {
                    val (roundExtra, item) = data as Pair<Int, AccountUtilizationItem>
                    binding.balanceTv.text = item.amount
                    binding.titleTv.text = item.accountTypeText.toString(context)
                    // Holders are recycled, so each branch sets both the background and the
                    // divider visibility; otherwise a reused row could keep the previous row's
                    // rounded corners or hidden divider.
                    when (roundExtra) {
                        //non rounded clip
                        100 -> {
                            binding.itemCategoryBalanceRow.setBackgroundColor(colorSurface)
                            binding.divider.itemSeparator.visibility = View.VISIBLE
                        }
                        //rounded clip for the last item
                        200 -> {
                            // The rounded-bottom drawable replaces the plain surface color, so the
                            // list ends with curved corners.
                            binding.itemCategoryBalanceRow.background =
                                ContextCompat.getDrawable(
                                    context, com.rendavia.feature.credit.R.drawable.credit_list_corner_rounded_bottom
                                )
                            binding.divider.itemSeparator.visibility = View.GONE
                        }
                    }
                }

                //Last updated text
                is CreditViewLastUpdatedBinding -> {
                    binding.viewLastUpdatedRow.setBackgroundColor(colorSurface)
                    // The grid_1 dimension is used as elevation, in pixels.
                    ViewCompat.setElevation(
                        binding.viewLastUpdatedRow, context.resources.getDimension(R.dimen.grid_1)
                    )
                    val lastUpdated = data as String
                    // Only CATU puts the date inside the provider text; every other provider uses
                    // lastUpdatedTv.
                    when (provider) {
                        //for TU the last updated date is shown within the provider text
                        Provider.CATU -> {
                            // The formatted resource string is parsed from HTML and cast to
                            // Spannable so its URL spans can be changed; LinkMovementMethod makes
                            // those links clickable.
                            binding.providerTv.apply {
                                //add text to the provider tv
                                text = (context.getString(com.rendavia.feature.credit.R.string.credit_tu_report_update, lastUpdated).fromHtml() as Spannable)
                                .apply {
                                    removeAllUrlSpanUnderline()
                                }

                                //enable hyperlink
                                movementMethod = LinkMovementMethod.getInstance()
                                //link text color
                                setLinkTextColor(colorAction)

                                isVisible = true
                            }
                            // Hidden because the date already appears inside providerTv.
                            binding.lastUpdatedTv.isVisible = false

                            //Add margins to the start and end of the provider tv
                            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // The new LayoutParams replace whatever the layout defined:
                            // wrap_content in both directions, with grid_4 margins on both sides.
                            layoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.grid_4)
                            layoutParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.grid_4)
                            binding.providerTv.layoutParams = layoutParams

                        }

                        else -> {
                            // The date goes into the credit_latest_as_of string, and the new
                            // params give only a start margin.
                            binding.lastUpdatedTv.text = context.getString(
                                com.rendavia.feature.credit.R.string.credit_latest_as_of, lastUpdated
                            )
                            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.grid_4)
                            binding.lastUpdatedTv.layoutParams = layoutParams
                        }
                    }
                }
            }
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
