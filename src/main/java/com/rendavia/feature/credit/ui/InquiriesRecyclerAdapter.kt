/*
 * Shows the credit inquiries screen for one provider as a single RecyclerView list. addInquiries
 * flattens a UnifiedCreditInquiryModel into an ordered list of typed items, each pairing a
 * view-type constant with its payload. RecyclerView passes that type to onCreateViewHolder, which
 * inflates the matching layout, and onBindViewHolder casts the payload back and fills the views.
 * Theme colour resource ids are read during holder creation into mutable fields that the bind
 * helpers use later, so binding depends on creation having run first. The inaccuracy row and the
 * home-screen footer are fully set up at creation and are never rebound.
 */
package com.rendavia.feature.credit.ui

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding
import com.avast.android.ui.R
import com.rendavia.credit.model.report.model.ui.InquiryUIModel
import com.rendavia.credit.model.report.model.ui.UnifiedCreditInquiryModel
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.databinding.CreditRecyclerItemCreditNoDataBinding
import com.rendavia.feature.credit.databinding.CreditRecyclerItemInquiryBinding
import com.rendavia.feature.credit.databinding.CreditViewCreditReportInfoBinding
import com.rendavia.feature.credit.databinding.CreditViewLastUpdatedBinding
import com.rendavia.feature.credit.databinding.CreditViewReportInaccuracyBinding
import com.rendavia.feature.credit.ui.provider.childfragments.CreditHomeScreenFooterView
import com.rendavia.itps.ui.MultiTypeListItem
import com.rendavia.itps.ui.addExt
import com.rendavia.itps.ui.removeAllUrlSpanUnderline
import com.rendavia.itps.ui.setTintColor
import dev.icerock.moko.resources.desc.ResourceStringDesc

// View types of the list items
private const val FooterCreditInfo = 0
private const val FooterLastUpdated = 1
private const val Inquiry = 2
private const val NoCreditData = 3
private const val ReportInaccuracy = 4
private const val HomeScreenFooter = 5

// Position of an inquiry row within the inquiry block
private const val FIRST_ITEM = 100
/**
 * Shape tags carried inside each Inquiry item's Pair; only bindItemInquiry reads them, to choose
 * the row background, and they are not view types.
 */
private const val FIRST_ITEM_SINGLE = 101
private const val MIDDLE_ITEM = 200
private const val LAST_ITEM = 300

/**
 * Adapter for the credit inquiries list
 */
internal class InquiriesRecyclerAdapter(
  val provider: Provider,
  val navController: NavController
) : RecyclerView.Adapter<ViewHolder>() {

  /**
   * Rebuilt wholesale by addInquiries; adapter positions index straight into this list for the
   * type, the id and the payload.
   */
  private val items = mutableListOf<MultiTypeListItem>()

  /**
   * Colour resource ids stay 0 until onCreateViewHolder fills them from the theme.
   */
  @ColorRes
  var colorAction: Int = 0

  @ColorRes
  var colorSuccess: Int = 0

  @ColorRes
  var colorSurface: Int = 0

  /**
   * The order is fixed: report info, last-updated date, then either the inquiry rows or one
   * no-data row, then the inaccuracy row and the footer. That gives n + 4 items, or 5 when there
   * are no inquiries.
   */
  fun addInquiries(unifiedCreditInquiryModel: UnifiedCreditInquiryModel) {
    val cdiList = unifiedCreditInquiryModel.inquiries
    val lastIndex = cdiList.size - 1
    var index = 0
    items.run {
      clear()
      addExt(FooterCreditInfo, unifiedCreditInquiryModel.helpText)
      addExt(FooterLastUpdated, unifiedCreditInquiryModel.generatedDate)
      when (cdiList.isNotEmpty()) {
        true -> {
          cdiList.forEach {
            // Index 0 is tested before lastIndex, so a lone inquiry, where both are 0, gets
            // FIRST_ITEM_SINGLE. Three inquiries get FIRST_ITEM, MIDDLE_ITEM, LAST_ITEM, and two
            // get FIRST_ITEM then LAST_ITEM.
            if (index == 0) {
              if (cdiList.size == 1) {
                addExt(Inquiry, Pair(FIRST_ITEM_SINGLE, it))
              } else {
                addExt(Inquiry, Pair(FIRST_ITEM, it))
              }
            } else if (index == lastIndex) {
              addExt(Inquiry, Pair(LAST_ITEM, it))
            } else {
              addExt(Inquiry, Pair(MIDDLE_ITEM, it))
            }
            ++index
          }
        }
        false -> {
          addExt(
            NoCreditData,
            unifiedCreditInquiryModel.noCreditInquiries.stringRes.resourceId
          )
        }
      }
      addExt(ReportInaccuracy, null)
      addExt(HomeScreenFooter, null)
    }
    // The whole list is replaced, so every row is rebound rather than updated item by item.
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // Resolves the three attributes from the current theme; their order in this array decides
    // which getResourceId index feeds which field.
    val ta = parent.context.obtainStyledAttributes(
      null,
      intArrayOf(
        R.attr.colorSuccess,
        R.attr.colorAccent,
        R.attr.colorSurface
      ),
      0,
      0
    )
    colorSuccess = ta.getResourceId(0, 0)
    colorAction = ta.getResourceId(1, 0)
    colorSurface = ta.getResourceId(2, 0)
    ta.recycle()
    val binding: ViewBinding = when (viewType) {
      Inquiry -> {
        CreditRecyclerItemInquiryBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      }
      NoCreditData -> {
        CreditRecyclerItemCreditNoDataBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      }
      FooterLastUpdated -> {
        CreditViewLastUpdatedBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      }
      FooterCreditInfo -> {
        CreditViewCreditReportInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      }
      HomeScreenFooter -> {
        // The footer gets the adapter's provider at creation; if the parent has no lifecycle
        // owner, the footer is left without one.
        val footerView = CreditHomeScreenFooterView(parent.context).apply {
          setProvider(this@InquiriesRecyclerAdapter.provider)
        }
        parent.findViewTreeLifecycleOwner()?.let {
          footerView.setLifecycleOwner(it)
        }
        // Returns a SimpleViewHolder instead of an InquiryViewHolder, so onBindViewHolder skips
        // this row.
        return SimpleViewHolder(footerView)
      }
      ReportInaccuracy -> {
        CreditViewReportInaccuracyBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
          val layout = reportInaccuracyLl
          layout.setOnClickListener {
            // The click captures the adapter's provider, passes null as the second argument, and
            // navigates to the inaccuracy screen with the resulting bundle.
            val action = CreditReportInaccuracyFragmentArgs(
              providerId = provider,
              null
            ).toBundle()
            navController.navigate(com.rendavia.feature.credit.R.id.credit_report_inaccuracy_fragment, action)
          }
          // The holder wraps reportInaccuracyLl, the view that carries the click listener, and
          // like the footer it is never rebound.
          return SimpleViewHolder(layout)
        }
      }
      else -> throw IllegalArgumentException("Flow cannot reach here. Illegal view type: $viewType")
    }
    // Every binding inflated above ends up in an InquiryViewHolder; onBindViewHolder tells them
    // apart by binding class.
    return InquiryViewHolder(binding)
  }

  override fun getItemCount(): Int = items.size

  /**
   * Ids are plain positions, so an item keeps its id only while its position stays the same.
   */
  override fun getItemId(position: Int): Long = position.toLong()

  override fun getItemViewType(position: Int): Int = items[position].type

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    when (holder) {
      is InquiryViewHolder -> {
        // The payload casts below rely on addInquiries: Int for no data, ResourceStringDesc for
        // report info, Pair for inquiries and String for the date.
        val item = items[position]
        val data = item.data
        val context = holder.itemView.context
        when (val binding = holder.binding) {
          is CreditRecyclerItemCreditNoDataBinding -> bindNoDataItem(binding, data as Int)
          is CreditViewCreditReportInfoBinding -> {
            val stringRes = data as ResourceStringDesc
            binding.creditReportInfoTv.setText(stringRes.stringRes.resourceId)
          }
          is CreditRecyclerItemInquiryBinding -> bindItemInquiry(
            binding,
            data as Pair<Int, InquiryUIModel>,
            position,
            context
          )
          is CreditViewLastUpdatedBinding -> {
            val updatedDate = data as String
            when (provider) {
              // For CATU, the date is placed in an HTML string shown in providerTv with clickable
              // links in the action colour and no underlines, and lastUpdatedTv is hidden. Other
              // providers only set lastUpdatedTv.
              Provider.CATU -> {
                binding.providerTv.apply {
                  val spannable = context.getString(
                    com.rendavia.feature.credit.R.string.credit_tu_report_update,
                    updatedDate
                  ).fromHtml() as Spannable
                  spannable.removeAllUrlSpanUnderline()
                  text = spannable
                  movementMethod = LinkMovementMethod.getInstance()
                  setLinkTextColor((ContextCompat.getColor(context, colorAction)))

                  isVisible = true
                }
                binding.lastUpdatedTv.apply {
                  isVisible = false
                }
              }
              else -> {
                binding.lastUpdatedTv.text =
                  context.getString(com.rendavia.feature.credit.R.string.credit_latest_as_of, updatedDate)
              }
            }
          }
        }
      }
    }
  }

  private fun bindNoDataItem(
    binding: CreditRecyclerItemCreditNoDataBinding,
    textRes: Int
  ) {
    binding.noDataTv.apply {
      // Puts a check icon, tinted with the success colour, at the start of the text with grid_5
      // spacing. If the drawable cannot be loaded, the text shows without an icon.
      val iconPadding = context.resources.getDimensionPixelSize(R.dimen.grid_5)
      val colorIcon = ContextCompat
        .getDrawable(context, com.evtevo.authenticator.R.drawable.ic_green_check)
        ?.setTintColor(context, colorSuccess)
      setCompoundDrawablesWithIntrinsicBounds(
        colorIcon,
        null,
        null,
        null
      )
      compoundDrawablePadding = iconPadding
      setText(textRes)
    }
  }

  private fun bindItemInquiry(
    binding: CreditRecyclerItemInquiryBinding,
    item: Pair<Int, InquiryUIModel>,
    position: Int,
    context: Context
  ) {
    val type = item.first
    val data = item.second
    binding.inquirerNameTv.text = data.name
    binding.inquiryDateTv.text = data.reportedDate.toString()
    // The separator is set on every bind because holders are reused across positions; LAST_ITEM
    // hides it again below.
    if (items.size > 1 && position == (items.size - 1)) {
      binding.viewDivider.itemSeparator.isVisible = false
    } else {
      binding.viewDivider.itemSeparator.isVisible = true
    }
    // The first row gets a rounded top, middle rows a flat surface colour, the last row a rounded
    // bottom, and a single row all corners rounded.
    when (type) {
      FIRST_ITEM -> binding.inquiryRow.background =
        ContextCompat.getDrawable(
          context,
          com.rendavia.feature.credit.R.drawable.credit_list_corner_rounded_top
        )
      MIDDLE_ITEM -> binding.inquiryRow.setBackgroundColor(ContextCompat.getColor(context, colorSurface))
      LAST_ITEM -> {
        binding.inquiryRow.background =
          ContextCompat.getDrawable(
            context,
            com.rendavia.feature.credit.R.drawable.credit_list_corner_rounded_bottom
          )
        binding.viewDivider.itemSeparator.isVisible = false
      }
      FIRST_ITEM_SINGLE -> binding.inquiryRow.background =
        ContextCompat.getDrawable(
          context,
          com.rendavia.feature.credit.R.drawable.credit_list_corner_rounded
        )
    }
  }
}
