/*
 * Builds and renders the personal-information rows of a credit report as one flat list.
 * addPersonalInfo replaces the items with typed entries in display order: header, last-updated
 * date, names, date of birth, addresses, inaccuracy link and footer. It then calls
 * notifyDataSetChanged. getItemViewType returns each entry's type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder dispatches on the binding class to a bind function that
 * casts the entry data back to the shape addPersonalInfo stored. Most rows carry a Triple of
 * icon/header resource pair, position payload and value, and the payload picks the background so
 * the rows read as one rounded card.
 */
package com.rendavia.feature.credit.ui

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.rendavia.credit.model.report.model.ui.dateOfBirthFormatted
import com.rendavia.credit.model.report.model.ui.line1Formatted
import com.rendavia.credit.model.report.model.ui.line2Formatted
import com.rendavia.credit.model.report.viewmodel.personalinfo.CreditPersonalAndReportInfo
import com.rendavia.credit.template.engine.model.Address
import com.rendavia.credit.template.engine.model.PersonName
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditRecyclerItemPersonalInfoAddressBinding
import com.rendavia.feature.credit.databinding.CreditRecyclerItemPersonalInfoBinding
import com.rendavia.feature.credit.databinding.CreditViewCreditReportInfoBinding
import com.rendavia.feature.credit.databinding.CreditViewLastUpdatedBinding
import com.rendavia.feature.credit.databinding.CreditViewReportInaccuracyBinding
import com.rendavia.feature.credit.ui.provider.childfragments.CreditHomeScreenFooterView
import com.rendavia.itps.ui.MultiTypeListItem
import com.rendavia.itps.ui.addExt
import com.rendavia.itps.ui.removeAllUrlSpanUnderline
import com.rendavia.itps.ui.setTextAndMakeVisible
import com.rendavia.weldera.util.setContentDescription

/**
 * Covers the casts of untyped entry data back to Triple<Pair<Int, Int>, Int, Any> in the bind
 * functions; a mismatch between what addPersonalInfo stores and what a bind function expects fails
 * only at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal class PersonalInfoRecyclerAdapter(
    val provider: Provider,
    val navController: NavController,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes. Each value passed to addExt is returned by getItemViewType and needs a
     * branch in onCreateViewHolder, which throws for any other value.
     */
    companion object {
        private const val ITEM_HEADER = 0
        private const val ITEM_NAME = 1
        private const val ITEM_DATE_OF_BIRTH = 2
        private const val ITEM_ADDRESS = 3
        private const val ITEM_LINE = 4
        private const val ITEM_REPORT_INACCURACY = 5
        private const val ITEM_LAST_UPDATED = 6
        private const val ITEM_FINANCIAL_SUMMARY = 7

        // Position of a row within its section, used to pick the row background.
        private const val PERSONAL_INFO_PAYLOAD_SINGLE = 100
        /**
         * MULTI_TOP rows get a flat surface color, so stacked rows join without corners;
         * MULTI_BOTTOM closes a card with rounded bottom corners.
         */
        private const val PERSONAL_INFO_PAYLOAD_MULTI_TOP = 200
        private const val PERSONAL_INFO_PAYLOAD_MULTI_BOTTOM = 300
    }

    /**
     * Theme surface color, overwritten by initializeColors on every bind, so the transparent
     * default holds only before the first bind.
     */
    @ColorInt
    var colorSurface: Int = Color.TRANSPARENT

    /**
     * Theme accent color, used as the link color in the CATU last-updated text.
     */
    @ColorInt
    var colorAction: Int = Color.TRANSPARENT

    /**
     * Rows in display order, each pairing a view type with its data; addPersonalInfo rebuilds the
     * whole list.
     */
    private val items: MutableList<MultiTypeListItem> = mutableListOf()

    /**
     * The order of addExt calls is the display order. Names come right after the header and date
     * rows so their SINGLE payload gives the card its rounded top, and addresses come last so
     * their MULTI_BOTTOM closes it.
     */
    fun addPersonalInfo(model: CreditPersonalAndReportInfo) {
        items.clear()
        items.addExt(ITEM_HEADER, R.string.credit_report_personal_info_text)
        items.addExt(ITEM_LAST_UPDATED, model.reportGeneratedDate)
        val personalInfo = model.personalInfo
        // Puts the current name first, if there is one, then the aliases, and a null personalInfo
        // gives an empty list; for example, a null currentName with two aliases gives a two-item
        // list.
        val nameList = listOfNotNull(personalInfo?.currentName) + (personalInfo?.aliases ?: emptyList())
        when (nameList.isNotEmpty()) {
            true -> {
                // Only the first name gets the SINGLE payload. For example, three names give
                // SINGLE, MULTI_TOP, MULTI_TOP.
                val lastIdx = nameList.lastIndex
                nameList.forEachIndexed { index, personName ->
                    items.addExt(
                        ITEM_NAME,
                        Triple(
                            R.drawable.ic_monitoring_name to R.string.credit_name_header,
                            if (index != 0) PERSONAL_INFO_PAYLOAD_MULTI_TOP else PERSONAL_INFO_PAYLOAD_SINGLE,
                            personName
                        )
                    )
                }
            }
            else -> {
                // With no names, one placeholder row shows a string resource instead, still with
                // the SINGLE payload so the card keeps its rounded top.
                items.addExt(
                    ITEM_LINE,
                    Triple(
                        R.drawable.ic_monitoring_name to R.string.credit_name_header,
                        PERSONAL_INFO_PAYLOAD_SINGLE,
                        R.string.credit_no_names_available
                    )
                )
            }
        }
        val dob = personalInfo?.dateOfBirthFormatted
        // dob is null whenever personalInfo is null, so this placeholder row covers both cases.
        if (personalInfo == null || dob == null) {
            items.addExt(
                ITEM_LINE,
                Triple(
                    R.drawable.ic_monitoring_bday to R.string.credit_date_of_birth_header,
                    PERSONAL_INFO_PAYLOAD_MULTI_TOP,
                    R.string.credit_no_dob_available
                )
            )
        } else {
            // Date of birth uses the name layout with the formatted date string as its value, and
            // in either branch it sits mid-card with MULTI_TOP.
            items.addExt(
                ITEM_DATE_OF_BIRTH,
                Triple(
                    R.drawable.ic_monitoring_bday to R.string.credit_date_of_birth_header,
                    PERSONAL_INFO_PAYLOAD_MULTI_TOP,
                    dob
                )
            )
        }
        val addressList = personalInfo?.addresses
        when (
            personalInfo != null &&
                    addressList != null &&
                    addressList.isNotEmpty()
        ) {
            true -> {
                val lastIdx = addressList!!.lastIndex
                // Every address but the last gets MULTI_TOP and the last gets MULTI_BOTTOM; for
                // example, three addresses give MULTI_TOP, MULTI_TOP, MULTI_BOTTOM, and a single
                // address gives just MULTI_BOTTOM.
                addressList.forEachIndexed { index, address ->
                    items.addExt(
                        ITEM_ADDRESS,
                        Triple(
                            R.drawable.ic_monitoring_address to R.string.credit_address_header,
                            if (index != lastIdx) PERSONAL_INFO_PAYLOAD_MULTI_TOP else PERSONAL_INFO_PAYLOAD_MULTI_BOTTOM,
                            address
                        )
                    )
                }
            }
            else -> {
                // A null or empty address list yields one placeholder row that closes the card
                // with MULTI_BOTTOM.
                items.addExt(
                    ITEM_LINE,
                    Triple(
                        R.drawable.ic_monitoring_address to R.string.credit_address_header,
                        PERSONAL_INFO_PAYLOAD_MULTI_BOTTOM,
                        R.string.credit_no_addresses_available
                    )
                )
            }
        }
        // These two rows carry no data, because their views are set up entirely in
        // onCreateViewHolder and onBindViewHolder does not bind them.
        items.addExt(ITEM_REPORT_INACCURACY, null)
        items.addExt(ITEM_FINANCIAL_SUMMARY, null)

        // Refreshes every row, since the whole list was replaced.
        notifyDataSetChanged()
    }

    /**
     * Rows that need binding later must use PersonalInfoViewHolder, because onBindViewHolder skips
     * other holders; the inaccuracy and footer rows use SimpleViewHolder and get all their setup
     * here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            ITEM_HEADER -> {
                val binding =
                    CreditViewCreditReportInfoBinding.inflate(inflater, parent, false)
                viewHolder = PersonalInfoViewHolder(binding)
            }
            // Name and date-of-birth rows share one layout, so bindPersonalInfo handles both
            // through the same binding class.
            ITEM_DATE_OF_BIRTH,
            ITEM_NAME -> {
                val binding = CreditRecyclerItemPersonalInfoBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                viewHolder = PersonalInfoViewHolder(binding)
            }
            ITEM_ADDRESS -> {
                val binding = CreditRecyclerItemPersonalInfoAddressBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                viewHolder = PersonalInfoViewHolder(binding)
            }
            // Placeholder rows reuse the name layout, so bindPersonalInfo renders them and
            // resolves their Int value as a string resource.
            ITEM_LINE -> {
                val binding = CreditRecyclerItemPersonalInfoBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                viewHolder = PersonalInfoViewHolder(binding)
            }
            ITEM_REPORT_INACCURACY -> {
                val binding = CreditViewReportInaccuracyBinding.inflate(inflater, parent, false)
                // A click navigates to the inaccuracy screen with this adapter's provider and no
                // contact information; the listener is attached once for each holder created.
                binding.reportInaccuracyLl.setOnClickListener {
                    val args = CreditReportInaccuracyFragmentArgs(providerId = provider, contactInformation = null).toBundle()
                    navController.navigate(
                        R.id.credit_report_inaccuracy_fragment,
                        args
                    )
                }
                viewHolder = SimpleViewHolder(binding.reportInaccuracyLl)
            }
            ITEM_LAST_UPDATED -> {
                val binding = CreditViewLastUpdatedBinding.inflate(inflater, parent, false)
                viewHolder = PersonalInfoViewHolder(binding)
            }
            ITEM_FINANCIAL_SUMMARY -> {
                viewHolder = SimpleViewHolder(
                    CreditHomeScreenFooterView(parent.context).apply {
                        setProvider(this@PersonalInfoRecyclerAdapter.provider)
                        // The footer takes the lifecycle owner from the parent's view tree, and
                        // when none is found, setLifecycleOwner is not called.
                        parent.findViewTreeLifecycleOwner()?.let { setLifecycleOwner(it) }
                    }
                )
            }
            else ->
                throw IllegalArgumentException("Flow cannot reach here. Illegal view type: $viewType")
        }
        return viewHolder
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each row's id is its position.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only PersonalInfoViewHolder rows receive data.
        if (holder is PersonalInfoViewHolder) {
            val item = items[position].data
            val context = holder.itemView.context
            // Colors are re-read from the holder's context theme on each bind, before the
            // background helpers and link color use them.
            initializeColors(context)
            when (holder.binding) {
                is CreditViewCreditReportInfoBinding -> bindCreditReportInfo(holder.binding, item)
                is CreditRecyclerItemPersonalInfoBinding -> bindPersonalInfo(
                    holder.binding,
                    item,
                    context
                )
                is CreditRecyclerItemPersonalInfoAddressBinding -> bindAddressInfo(
                    holder.binding,
                    item,
                    context
                )
                is CreditViewLastUpdatedBinding -> bindLastUpdated(holder.binding, item, context)
            }
        }
    }

    /**
     * Reads the surface and accent attributes from the context theme, with 0 for a missing
     * attribute, and recycles the TypedArray once both values are read.
     */
    private fun initializeColors(context: Context) {
        val typedArray = context.obtainStyledAttributes(
            null,
            intArrayOf(
                com.avast.android.ui.R.attr.colorSurface,
                com.avast.android.ui.R.attr.colorAccent
            ),
            0,
            0
        )
        colorSurface = typedArray.getColor(0, 0)
        colorAction = typedArray.getColor(1, 0)
        typedArray.recycle()
    }

    private fun bindCreditReportInfo(binding: CreditViewCreditReportInfoBinding, item: Any?) {
        // The header's data is the string resource id stored by addPersonalInfo.
        val description = item as Int
        binding.creditReportInfoTv.setText(description)
    }

    /**
     * The item is the report's generated date string; CATU shows it inside a linked HTML message,
     * and every other provider shows it in a plain label.
     */
    private fun bindLastUpdated(
        binding: CreditViewLastUpdatedBinding,
        item: Any?,
        context: Context
    ) = when (provider) {
        Provider.CATU -> bindCatuProvider(binding, (item as String), context)
        else -> bindDefaultProvider(binding, (item as String), context)
    }

    private fun bindCatuProvider(
        binding: CreditViewLastUpdatedBinding,
        item: String,
        context: Context
    ) {
        binding.providerTv.apply {
            // Parses the formatted string as HTML and strips link underlines, then
            // LinkMovementMethod makes the links clickable; the cast relies on fromHtml returning
            // a Spannable.
            text = (context.getString(
                    R.string.credit_tu_report_update,
                    item
                ).fromHtml() as Spannable).also { it.removeAllUrlSpanUnderline() }
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(colorAction)
            visibility = View.VISIBLE
        }
        // For this provider the plain label is hidden and only the linked text shows.
        binding.lastUpdatedTv.visibility = View.GONE
    }

    private fun bindDefaultProvider(
        binding: CreditViewLastUpdatedBinding,
        item: String,
        context: Context
    ) {
        // Puts the date into the latest-as-of string.
        binding.lastUpdatedTv.text =
            context.getString(R.string.credit_latest_as_of, item)
    }

    private fun bindAddressInfo(
        binding: CreditRecyclerItemPersonalInfoAddressBinding,
        item: Any?,
        context: Context,
    ) {
        // Data is the Triple built by addPersonalInfo: an icon/header pair, a background payload
        // and, for this layout, an Address.
        val (iconAndText, payload, itemText) = item as Triple<Pair<Int, Int>, Int, Any>
        val (icon, text) = iconAndText
        val address = itemText as Address
        binding.headerIconIv.apply {
            setImageResource(icon)
            // The icon's accessibility description includes the header text.
            setContentDescription(
                R.string.credit_accessibility_credit_score_personal_info_icon,
                context.getString(text)
            )
        }
        binding.headerTv.setText(text)
        binding.line1Tv.setTextAndMakeVisible(address.line1Formatted)
        binding.line2Tv.setTextAndMakeVisible(address.line2Formatted)
        // The divider shows under every address row except the section's last.
        setAddressRowBackground(
            binding.personalAddressRow,
            binding.divider.itemSeparator,
            payload
        )
    }

    private fun bindPersonalInfo(
        binding: CreditRecyclerItemPersonalInfoBinding,
        item: Any?,
        context: Context
    ) {
        val (iconAndText, payload, itemText) = item as Triple<Pair<Int, Int>, Int, Any>
        val (icon, text) = iconAndText
        binding.headerIconIv.apply {
            setImageResource(icon)
            setContentDescription(
                R.string.credit_accessibility_credit_score_personal_info_icon,
                context.getString(text)
            )
        }
        binding.headerTv.setText(text)
        // The value is a string resource id for placeholders, a PersonName for names, or the
        // formatted date string for date of birth, which falls through to toString.
        binding.nameTv.text = when (itemText) {
            is Int -> context.getString(itemText)
            is PersonName -> itemText.formatted()
            else -> itemText.toString()
        }
        setPersonalInfoRowBackground(binding.personalInfoRow, payload)
    }

    /**
     * SINGLE draws rounded top corners, MULTI_TOP a flat surface color and MULTI_BOTTOM rounded
     * bottom corners; any other payload leaves the background as it was.
     */
    private fun setPersonalInfoRowBackground(view: View, payload: Int) {
        when (payload) {
            PERSONAL_INFO_PAYLOAD_SINGLE -> {
                view.setBackgroundResource(R.drawable.credit_list_corner_rounded_top)
            }
            PERSONAL_INFO_PAYLOAD_MULTI_TOP -> {
                view.setBackgroundColor(colorSurface)
            }
            PERSONAL_INFO_PAYLOAD_MULTI_BOTTOM -> {
                view.setBackgroundResource(R.drawable.credit_list_corner_rounded_bottom)
            }
        }
    }

    /**
     * view is the address row and view1 its divider. MULTI_TOP shows the divider and MULTI_BOTTOM
     * hides it, while other payloads change nothing.
     */
    private fun setAddressRowBackground(view: View, view1: View, payload: Int) {
        when (payload) {
            PERSONAL_INFO_PAYLOAD_MULTI_TOP -> {
                view.setBackgroundColor(colorSurface)
                view1.visibility = View.VISIBLE
            }
            PERSONAL_INFO_PAYLOAD_MULTI_BOTTOM -> {
                view.setBackgroundResource(R.drawable.credit_list_corner_rounded_bottom)
                view1.visibility = View.GONE
            }
        }
    }
}
