/*
 * Builds a mixed list for a credit inquiries screen. addInquiries rebuilds the items in a fixed
 * order (title, last-updated text, inquiry rows or a no-data row, inaccuracy link, disclaimer) and
 * refreshes the whole list. onCreateViewHolder reads theme colors into the color fields and
 * inflates one layout per view type, filling the no-data, inaccuracy and disclaimer rows right
 * away. onBindViewHolder fills only InquiryViewHolder rows. For inquiries it uses a position tag
 * that picks rounded top, bottom or both corners. The provider field must be set before rows are
 * created, since the disclaimer, the inaccuracy click and the last-updated text depend on it.
 */
package com.weldera.memberapp.ui.creditscores

import com.rendavia.feature.credit.ui.InquiryViewHolder
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.domain.creditscores.InquiryViewModel
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.RecyclerItemCreditNoDataBinding
import com.weldera.memberapp.databinding.RecyclerItemInquiryBinding
import com.weldera.memberapp.databinding.ViewCreditReportInfoBinding
import com.weldera.memberapp.databinding.ViewLastUpdatedBinding
import com.weldera.memberapp.databinding.ViewReportInaccuracyBinding
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.common.addExt
import com.weldera.memberapp.ui.extension.removeAllUrlSpanUnderline
import com.weldera.memberapp.ui.extension.setTintColor

// View types
private const val TITLE = 0
private const val LAST_UPDATED = 1
private const val INQUIRY = 2
private const val NO_DATA = 3
private const val REPORT_INACCURACY = 4
private const val CREDIT_DISCLAIMER = 5

// Position of an inquiry row inside the rounded list block
private const val INQUIRY_HEADER = 100
/**
 * Used when the list holds exactly one inquiry, so its single row is rounded at both ends.
 */
private const val INQUIRY_HEADER_AND_FOOTER = 101
private const val INQUIRY_ROW = 200
private const val INQUIRY_FOOTER = 300

internal class InquiriesRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var memberManager: MemberManager
    /**
     * Each item carries its view type and data; addInquiries rebuilds the whole list on every
     * call.
     */
    private val items = mutableListOf<MultiTypeListItem>()
    @ColorRes
    var colorSuccess = 0
    @ColorRes
    var colorAction = 0
    @ColorRes
    var colorSurface = 0
    /**
     * Read with !! when the disclaimer row is created and when the inaccuracy row is tapped, and
     * compared with CATU when the last-updated row is bound.
     */
    var provider: Provider? = null

    /**
     * Replaces the recycler view items with the given inquiries
     *
     * @param inquiries inquiries to show
     * @param providerLastUpdated last update text of the provider
     */
    fun addInquiries(inquiries: List<InquiryViewModel>, providerLastUpdated: String?) {
        // For three inquiries this is 2, so indexes 0, 1, 2 map to header, row and footer, and the
        // list ends with seven items in all.
        val lastItemIndex = inquiries.size - 1
        items.clear()
        items.addExt(TITLE, R.string.credit_inquiries_help_text)
        items.addExt(LAST_UPDATED, providerLastUpdated)
        if (inquiries.isNotEmpty()) {
            inquiries.forEachIndexed { index, item ->
                when (index) {
                    // Branch order matters: with one inquiry, index 0 is also lastItemIndex, and
                    // this branch is checked first, so the single row gets both rounded ends
                    // instead of only the footer shape.
                    0 -> {
                        if (inquiries.size == 1) {
                            items.addExt(INQUIRY, Pair(INQUIRY_HEADER_AND_FOOTER, item))
                        } else {
                            items.addExt(INQUIRY, Pair(INQUIRY_HEADER, item))
                        }
                    }
                    lastItemIndex -> {
                        items.addExt(INQUIRY, Pair(INQUIRY_FOOTER, item))
                    }
                    else -> {
                        items.addExt(INQUIRY, Pair(INQUIRY_ROW, item))
                    }
                }
            }
        } else {
            // Takes the place of the inquiry rows; its holder is not an InquiryViewHolder, so it
            // is never rebound.
            items.addExt(NO_DATA, null)
        }
        items.addExt(REPORT_INACCURACY, null)
        items.addExt(CREDIT_DISCLAIMER, null)
        // A full refresh, since every item is replaced.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Theme attributes are read for every new holder. The resource ids tint the check icon
        // here and supply the surface and link colors used in onBindViewHolder, which RecyclerView
        // calls only after a holder has been created.
        val typedArray = parent.context.obtainStyledAttributes(null,
                intArrayOf(com.avast.android.ui.R.attr.colorSuccess, com.avast.android.ui.R.attr.colorAccent,
                        com.avast.android.ui.R.attr.colorSurface)
                , 0, 0)
        colorSuccess = typedArray.getResourceId(0, 0)
        colorAction = typedArray.getResourceId(1, 0)
        colorSurface = typedArray.getResourceId(2, 0)
        // A TypedArray must be recycled once its values have been read.
        typedArray.recycle()
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TITLE -> InquiryViewHolder(ViewCreditReportInfoBinding.inflate(layoutInflater, parent, false))

            LAST_UPDATED -> InquiryViewHolder(ViewLastUpdatedBinding.inflate(layoutInflater, parent, false))

            INQUIRY -> InquiryViewHolder(RecyclerItemInquiryBinding.inflate(layoutInflater, parent, false))

            // Text and icon are set once here because onBindViewHolder skips this holder type.
            NO_DATA -> {
                val binding = RecyclerItemCreditNoDataBinding.inflate(layoutInflater, parent, false)
                binding.noDataTv.apply {
                    val padding = context.resources.getDimensionPixelSize(R.dimen.dim_20)
                    val drawable =
                            ContextCompat.getDrawable(context, R.drawable.ic_check_medium)
                                    ?.setTintColor(context, colorSuccess)

                    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    compoundDrawablePadding = padding
                    setText(R.string.no_credit_inquiries)
                }
                SimpleViewHolder(binding.noDataRow)
            }

            REPORT_INACCURACY -> {
                val view = ViewReportInaccuracyBinding.inflate(layoutInflater, parent, false).reportInaccuracyLl
                view.setOnClickListener {
                    // Requires provider to be non-null at the time the row is tapped.
                    it.context.startActivity(CreditReportInaccuracyActivity.makeIntent(it.context, provider!!))
                }
                SimpleViewHolder(view)
            }

            CREDIT_DISCLAIMER -> {
                // Provider is read once at creation, so a later change to provider does not reach
                // a disclaimer row that already exists.
                val wrapper = CreditDisclaimerView(parent.context).apply { setProvider(provider!!) }
                SimpleViewHolder(wrapper)
            }

            else -> throw IllegalArgumentException("Flow cannot reach here. Illegal view type: $viewType")
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Returns the constant stored by addExt, which onCreateViewHolder switches on.
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // SimpleViewHolder rows are fully set up when created, so only InquiryViewHolder rows are
        // bound here.
        if (holder !is InquiryViewHolder) return
        val listItem = items[position]
        val context = holder.itemView.context
        when (listItem.type) {
            TITLE -> {
                // Data is the string resource id added for TITLE in addInquiries.
                val titleResId = listItem.data as Int
                val viewBinding = holder.binding as ViewCreditReportInfoBinding
                viewBinding.creditReportInfoTv.setText(titleResId)
            }
            INQUIRY -> {
                val viewBinding = holder.binding as RecyclerItemInquiryBinding

                // Star projections are used because generic types are erased at runtime; first is
                // the position tag and second is the inquiry.
                val pair = listItem.data as Pair<*, *>
                val type = pair.first as Int
                val model = pair.second as InquiryViewModel

                viewBinding.inquirerNameTv.text = model.inquirerName
                viewBinding.inquiryDateTv.text = model.inquiryDate

                // Reset on every bind because a recycled holder may last have shown a footer,
                // whose separator is hidden.
                viewBinding.viewDivider.itemSeparator.visibility = View.VISIBLE
                when (type) {
                    INQUIRY_HEADER -> {
                        viewBinding.inquiryRow.background =
                                ContextCompat.getDrawable(context, R.drawable.list_corner_rounded_top)
                    }
                    INQUIRY_HEADER_AND_FOOTER -> {
                        viewBinding.inquiryRow.background =
                                ContextCompat.getDrawable(context, R.drawable.list_corner_rounded)
                    }
                    // Middle rows get a flat surface color instead of a rounded drawable.
                    INQUIRY_ROW -> viewBinding.inquiryRow.setBackgroundColor(ContextCompat.getColor(context,
                            colorSurface))
                    INQUIRY_FOOTER -> {
                        viewBinding.inquiryRow.background =
                                ContextCompat.getDrawable(context, R.drawable.list_corner_rounded_bottom)
                        viewBinding.viewDivider.itemSeparator.visibility = View.GONE
                    }
                }
            }
            LAST_UPDATED -> {
                val lastUpdated = listItem.data as String?
                if (provider == Provider.CATU) {
                    val viewBinding = holder.binding as ViewLastUpdatedBinding
                    viewBinding.providerTv.apply {
                        // The fromHtml result is cast to Spannable so the underlines of its URL
                        // spans can be stripped in place.
                        text = (context.getString(R.string.tu_report_update, lastUpdated).fromHtml() as Spannable).apply {
                            removeAllUrlSpanUnderline()
                        }
                        // LinkMovementMethod makes the link spans respond to taps.
                        movementMethod = LinkMovementMethod.getInstance()
                        setLinkTextColor(ContextCompat.getColor(context, colorAction))
                        visibility = View.VISIBLE
                    }
                    viewBinding.lastUpdatedTv.visibility = View.GONE
                } else {
                    val viewBinding = holder.binding as ViewLastUpdatedBinding
                    viewBinding.lastUpdatedTv.text = context.getString(R.string.latest_as_of, lastUpdated)
                }
            }
        }
    }

    /**
     * Ids equal the adapter position, so an item's id changes whenever addInquiries shifts the
     * rows.
     */
    override fun getItemId(position: Int) = position.toLong()
}
