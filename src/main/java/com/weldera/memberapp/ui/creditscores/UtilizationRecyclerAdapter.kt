/*
 * Builds the credit utilization list. addUtilization flattens a tab model into tagged entries in a
 * fixed order: a combined balance row, a last-updated row, one row per category, then a disclaimer
 * footer. RecyclerView then turns each entry into a row through getItemViewType,
 * onCreateViewHolder and onBindViewHolder. The provider field is shared by view creation and
 * binding, so it must be set before the list is shown. Theme colors are read again on every bind
 * and kept in the two color fields.
 */
package com.weldera.memberapp.ui.creditscores

import com.rendavia.feature.credit.ui.UtilizationViewHolder
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.avast.android.ui.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditAccountUtilizationViewModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditUtilizationTabViewModel
import com.weldera.memberapp.databinding.RecyclerItemCategoryBalanceBinding
import com.weldera.memberapp.databinding.RecyclerItemCombinedBalanceBinding
import com.weldera.memberapp.databinding.ViewLastUpdatedBinding
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.common.addExt
import com.weldera.memberapp.ui.extension.removeAllUrlSpanUnderline

@JvmSuppressWildcards
internal class UtilizationRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be non-null before a disclaimer row is created, because onCreateViewHolder uses it with
     * !!. Provider.CATU switches the last-updated row to linked text.
     */
    var provider: Provider? = null

    /**
     * Replaced as a whole on each addUtilization call, so an entry's index equals its adapter
     * position.
     */
    private val items: MutableList<MultiTypeListItem> = mutableListOf()

    fun addUtilization(
        tabViewModel: CreditUtilizationTabViewModel,
        lastUpdatedDate: String
    ) {
        // This is -1 when there are no categories, so no row gets the 200 tag and only the fixed
        // rows remain.
        val lastPosition = tabViewModel.categoryBalances.lastIndex
        // Drops the previous contents so repeated calls never duplicate rows.
        items.clear()
        items.addExt(0, tabViewModel.combinedAccountBalances)
        items.addExt(1, lastUpdatedDate)
        // Each category is stored as a Pair whose first value marks its styling. With three
        // categories, indices 0 and 1 get 100 and index 2 gets 200.
        tabViewModel.categoryBalances.forEachIndexed { index: Int, item: CreditAccountUtilizationViewModel ->

            if (index == lastPosition) {
                items.addExt(2, 200 to item)
            } else {
                items.addExt(2, 100 to item)
            }
        }

        // The footer entry carries no data; the disclaimer view is built from provider alone.
        items.addExt(3, null)

        // The whole list has changed, so a full refresh is signalled instead of range updates.
        notifyDataSetChanged()
    }

    /**
     * Overwritten from the theme's colorSurface on every bind; the initial 0 is only seen before
     * the first bind.
     */
    @ColorInt
    var colorSurface: Int = 0

    /**
     * Filled from the theme's colorAccent on each bind and used as the link color in CATU text.
     */
    @ColorInt
    var colorAction: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The footer gets a plain holder around the disclaimer view rather than a
        // UtilizationViewHolder, so onBindViewHolder skips it.
        if (viewType == 3) {
            return SimpleViewHolder(CreditDisclaimerView(parent.context).apply {
                setProvider(this@UtilizationRecyclerAdapter.provider!!)
            })
        }
        val binding = when (viewType) {
            0 -> RecyclerItemCombinedBalanceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            1 -> ViewLastUpdatedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            2 -> RecyclerItemCategoryBalanceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            else -> throw IllegalArgumentException("Flow cannot reach here. Illegal view type: $viewType")
        }

        return UtilizationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the entry's tag, which uses the same 0 to 3 values that onCreateViewHolder switches
     * on.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is UtilizationViewHolder) return
        val item = items[position]
        val data = item.data

        val context = holder.itemView.context
        // Index 0 of the returned array is colorSurface and index 1 is colorAccent. getColor falls
        // back to 0 if the theme lacks an attribute.
        val typedArray = context.obtainStyledAttributes(
            null,
            intArrayOf(R.attr.colorSurface, R.attr.colorAccent),
            0,
            0
        )
        colorSurface = typedArray.getColor(0, 0)
        colorAction = typedArray.getColor(1, 0)
        // The TypedArray must be recycled once the colors have been read.
        typedArray.recycle()

        when (val binding = holder.binding) {
            is RecyclerItemCombinedBalanceBinding -> {
                // The combined balance entry must hold a String, or this cast throws.
                binding.amountTv.text = data as String
            }

            is ViewLastUpdatedBinding -> {
                binding.viewLastUpdatedRow.setBackgroundColor(colorSurface)
                ViewCompat.setElevation(
                    binding.viewLastUpdatedRow,
                    context.resources.getDimension(com.weldera.memberapp.R.dimen.dim_4)
                )
                val updatedDate = data as String
                // CATU shows HTML with tappable links in providerTv and hides lastUpdatedTv. Other
                // providers show plain text in lastUpdatedTv.
                if (provider == Provider.CATU) {
                    binding.providerTv.text =
                        (context.getString(com.weldera.memberapp.R.string.tu_report_update, updatedDate)
                            .fromHtml() as Spannable).apply {
                                this.removeAllUrlSpanUnderline()
                            }
                    // Without LinkMovementMethod, the links in the text would not respond to taps.
                    binding.providerTv.movementMethod = LinkMovementMethod.getInstance()
                    binding.providerTv.setLinkTextColor(colorAction)
                    binding.providerTv.visibility = View.VISIBLE
                    binding.lastUpdatedTv.visibility = View.GONE
                    binding.providerTv.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        val startAndEndDp =
                            context.resources.getDimensionPixelSize(com.weldera.memberapp.R.dimen.dim_16)
                        marginStart = startAndEndDp
                        marginEnd = startAndEndDp
                    }
                } else {
                    binding.lastUpdatedTv.text =
                        context.getString(com.weldera.memberapp.R.string.latest_as_of, updatedDate)
                    binding.lastUpdatedTv.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart =
                            context.resources.getDimensionPixelSize(com.weldera.memberapp.R.dimen.dim_16)
                    }
                }
            }

            is RecyclerItemCategoryBalanceBinding -> {
                // This smart cast lets data.first and data.second be read below, so the entry must
                // be a Pair.
                data as Pair<*, *>
                val model = data.second as CreditAccountUtilizationViewModel
                binding.balanceTv.text = model.balance
                binding.titleTv.setText(model.accountTypeTitleResId)

                // A value of 100 gives a surface-colored row with a separator. A value of 200,
                // used for the last category, gives a rounded bottom and no separator. Other
                // values leave the background and separator as they were.
                when (data.first as Int) {
                    100 -> {
                        binding.itemCategoryBalanceRow.setBackgroundColor(colorSurface)
                        binding.divider.itemSeparator.visibility = View.VISIBLE
                    }

                    200 -> {
                        binding.itemCategoryBalanceRow.background =
                            ContextCompat.getDrawable(
                                context,
                                com.weldera.memberapp.R.drawable.list_corner_rounded_bottom
                            )
                        binding.divider.itemSeparator.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The id is simply the position, so it changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
