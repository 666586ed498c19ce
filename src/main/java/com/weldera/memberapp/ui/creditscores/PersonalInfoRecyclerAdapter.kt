/*
 * Builds and renders an ordered list of rows that describe a member's credit report personal
 * information. addPersonalInfo clears and refills the list with intro text, a last-updated line,
 * names, date of birth, addresses, a report-inaccuracy link and a disclaimer, and then notifies
 * the adapter. The name, date-of-birth and address rows form one card, so each carries a top,
 * center or bottom position that onBindViewHolder turns into a rounded or flat background.
 * provider must be set before the disclaimer or inaccuracy rows are created, and it also decides
 * how the last-updated row looks.
 */
package com.weldera.memberapp.ui.creditscores

import com.rendavia.feature.credit.ui.PersonalInfoViewHolder
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditPersonalInfoTabViewModel
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.RecyclerItemPersonalInfoAddressBinding
import com.weldera.memberapp.databinding.RecyclerItemPersonalInfoBinding
import com.weldera.memberapp.databinding.ViewCreditReportInfoBinding
import com.weldera.memberapp.databinding.ViewLastUpdatedBinding
import com.weldera.memberapp.databinding.ViewReportInaccuracyBinding
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.common.addExt
import com.weldera.memberapp.ui.extension.removeAllUrlSpanUnderline
import com.weldera.memberapp.ui.extension.setTextAndMakeVisible
import com.rendavia.weldera.util.setContentDescription

internal class PersonalInfoRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Payload shapes per type: TEXT_ROW holds a string resource Int, LAST_UPDATED a String, the
     * info rows a Triple of (icon, header) resource pair, card position and value, and the last
     * two rows null.
     */
    private val items = arrayListOf<MultiTypeListItem>()
    /**
     * Overwritten from the theme on every bind of a PersonalInfoViewHolder before use; paints
     * center rows of the card.
     */
    @ColorInt
    var colorSurface: Int = 0
    /**
     * Also refreshed on each bind; used as the link color in the last-updated row.
     */
    @ColorInt
    var colorAction: Int = 0
    /**
     * Read with !! when the disclaimer and inaccuracy holders are created and when the inaccuracy
     * row is tapped, so a null value there throws NullPointerException.
     */
    var provider: Provider? = null
    lateinit var memberManager: MemberManager

    /**
     * Example: two names, no date of birth and one address give eight rows: text, last updated,
     * name (top), name (center), date-of-birth placeholder (center), address (bottom), inaccuracy,
     * disclaimer.
     */
    fun addPersonalInfo(model: CreditPersonalInfoTabViewModel, lastUpdatedDate: String) {
        items.clear()
        //Generic Personal Information
        items.addExt(
            TEXT_ROW,
            R.string.credit_report_personal_info_text
        )
        //Last Updated
        items.addExt(
            LAST_UPDATED,
            lastUpdatedDate
        )
        //Names
        if (model.names.isNotEmpty()) {
            // The first name is given ITEM_TOP and later names ITEM_CENTER.
            model.names.forEachIndexed { index, s ->
                if (index == 0) {
                    // The first name opens the card, so it gets the rounded top.
                    items.addExt(
                        NAME_ROW,
                        Triple(
                            Pair(
                                R.drawable.ic_monitoring_name,
                                R.string.name_header
                            ),
                            ITEM_TOP,
                            s
                        )
                    )
                }
                else {
                    items.addExt(
                        NAME_ROW,
                        Triple(
                            Pair(
                                R.drawable.ic_monitoring_name,
                                R.string.name_header
                            ),
                            ITEM_CENTER,
                            s
                        )
                    )
                }
            }
        } else {
            // The placeholder keeps the card's top row when there are no names; its value is a
            // string resource Int, which the binding step resolves with getString.
            items.addExt(
                NO_INFO,
                Triple(
                    Pair(
                        R.drawable.ic_monitoring_name,
                        R.string.name_header
                    ),
                    ITEM_TOP, R.string.no_names_available
                )
            )
        }
        //DOB
        model.dateOfBirth?.let { dateOfBirth ->
            items.addExt(
                DOB_ROW,
                Triple(
                    Pair(
                        R.drawable.ic_monitoring_bday,
                        R.string.date_of_birth_header
                    ),
                    ITEM_CENTER,
                    dateOfBirth
                )
            )
        } ?: items.addExt(
            NO_INFO,
            Triple(
                Pair(
                    R.drawable.ic_monitoring_bday,
                    R.string.date_of_birth_header
                ),
                ITEM_CENTER, R.string.no_dob_available
            )
        )
        //Address
        if (model.addresses.isNotEmpty()) {
            // Only the last address gets ITEM_BOTTOM, so a single address is both first and last
            // and is drawn as the rounded bottom.
            model.addresses.forEachIndexed { index, identityAddress ->
                if (index == model.addresses.lastIndex) {
                    items.addExt(
                        ADDRESS_ROW,
                        Triple(
                            Pair(
                                R.drawable.ic_monitoring_address,
                                R.string.address_header
                            ),
                            ITEM_BOTTOM,
                            identityAddress
                        )
                    )
                } else {
                    items.addExt(
                        ADDRESS_ROW,
                        Triple(
                            Pair(
                                R.drawable.ic_monitoring_address,
                                R.string.address_header
                            ),
                            ITEM_CENTER,
                            identityAddress
                        )
                    )
                }
            }
        } else {
            // The placeholder closes the card with the rounded bottom when there are no addresses.
            items.addExt(
                NO_INFO,
                Triple(
                    Pair(
                        R.drawable.ic_monitoring_address,
                        R.string.address_header
                    ),
                    ITEM_BOTTOM, R.string.no_addresses_available
                )
            )
        }
        //report inaccuracy
        items.addExt(
            REPORT_INACCURACY,
            null
        )
        //disclaimer
        items.addExt(
            DISCLAIMER,
            null
        )
        // The whole list has been replaced, so a full refresh is signalled.
        notifyDataSetChanged()
    }

    /**
     * The disclaimer and inaccuracy rows use SimpleViewHolder, which onBindViewHolder skips. Their
     * content is therefore fixed when the holder is created, using the provider at that moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            DISCLAIMER -> {
                val view = CreditDisclaimerView(parent.context)
                view.setProvider(provider!!)
                SimpleViewHolder(view)
            }

            REPORT_INACCURACY -> {
                val binding = ViewReportInaccuracyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The click re-reads provider, so the activity receives the provider current at
                // tap time.
                binding.reportInaccuracyLl.setOnClickListener {
                    it.context.startActivity(
                        CreditReportInaccuracyActivity.makeIntent(it.context, provider!!)
                    )
                }
                SimpleViewHolder(binding.reportInaccuracyLl)
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: ViewBinding = when (viewType) {
                    TEXT_ROW -> ViewCreditReportInfoBinding.inflate(inflater, parent, false)
                    LAST_UPDATED -> ViewLastUpdatedBinding.inflate(inflater, parent, false)
                    // These three types share one layout and differ only in their payload.
                    DOB_ROW, NAME_ROW, NO_INFO -> RecyclerItemPersonalInfoBinding.inflate(
                        inflater,
                        parent,
                        false
                    )

                    ADDRESS_ROW -> RecyclerItemPersonalInfoAddressBinding.inflate(
                        inflater,
                        parent,
                        false
                    )

                    else -> throw IllegalArgumentException("Flow cannot reach here. Illegal view type: $viewType")
                }
                // Only holders built here are filled in onBindViewHolder.
                PersonalInfoViewHolder(binding)
            }
        }


    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PersonalInfoViewHolder) {
            val item = items[position]
            val context = holder.itemView.context
            // The theme colors are read in attribute order, so index 0 is colorSurface and index 1
            // is colorAccent; a missing attribute yields 0. recycle releases the TypedArray once
            // both colors are read.
            context.obtainStyledAttributes(
                null, intArrayOf(
                    com.avast.android.ui.R.attr.colorSurface,
                    com.avast.android.ui.R.attr.colorAccent
                ), 0, 0
            ).also {
                colorSurface = it.getColor(0, 0)
                colorAction = it.getColor(1, 0)
            }.recycle()
            when (val binding = holder.binding) {
                is ViewCreditReportInfoBinding -> binding.creditReportInfoTv.setText(item.data as Int)
                is RecyclerItemPersonalInfoBinding -> {
                    binding.headerIconIv.also {
                        // These unchecked casts rely on addPersonalInfo storing a Triple with an
                        // (icon, header) pair, a position constant and a value.
                        val (icon, header) = (item.data as Triple<Pair<Int, Int>, Int, Any>).first
                        val row = (item.data as Triple<Pair<Int, Int>, Int, Any>).second
                        val value = (item.data as Triple<Pair<Int, Int>, Int, Any>).third
                        it.setImageResource(icon)
                        it.setContentDescription(
                            R.string.accessibility_credit_score_personal_info_icon,
                            context.getString(header)
                        )
                        binding.headerTv.setText(header)
                        // An Int value is a placeholder string resource; anything else, such as a
                        // name or date of birth, is shown through toString.
                        binding.nameTv
                            .setText(if (value is Int) context.getString(value) else value.toString())

                        // Position picks the background: rounded top for the first row, flat
                        // surface color in the middle, and rounded bottom for the address
                        // placeholder.
                        if (row == ITEM_TOP) {
                            binding.personalInfoRow
                                .setBackgroundResource(R.drawable.list_corner_rounded_top)
                        } else if (row == ITEM_CENTER) {
                            binding.personalInfoRow.setBackgroundColor(colorSurface)
                        } else if (row == ITEM_BOTTOM) {
                            binding.personalInfoRow
                                .setBackgroundResource(R.drawable.list_corner_rounded_bottom)
                        }
                    }
                }

                is RecyclerItemPersonalInfoAddressBinding -> {
                    binding.headerIconIv.also {
                        val (icon, header) = (item.data as Triple<Pair<Int, Int>, Int, Any>).first
                        val row = (item.data as Triple<Pair<Int, Int>, Int, Any>).second
                        val value = (item.data as Triple<Pair<Int, Int>, Int, Any>).third
                        it.setImageResource(icon)
                        it.setContentDescription(
                            R.string.accessibility_credit_score_personal_info_icon,
                            context.getString(header)
                        )
                        binding.headerTv.setText(header)
                        // Address values are expected to be a Pair of two text lines.
                        value as Pair<String, String>
                        binding.line1Tv.setTextAndMakeVisible(value.first)
                        binding.line2Tv.setTextAndMakeVisible(value.second)

                        // Addresses only ever get the center or bottom position. Both branches set
                        // the background and divider, so a recycled holder does not keep the other
                        // state: the divider separates addresses and is hidden under the last one.
                        if (row == ITEM_CENTER) {
                            binding.personalAddressRow.setBackgroundColor(colorSurface)
                            binding.divider.itemSeparator.visibility = View.VISIBLE
                        } else if (row == ITEM_BOTTOM) {
                            binding.personalAddressRow.setBackgroundResource(R.drawable.list_corner_rounded_bottom)
                            binding.divider.itemSeparator.visibility = View.GONE
                        }
                    }
                }

                is ViewLastUpdatedBinding -> {
                    val date = item.data as String
                    // For CATU, the date is formatted into HTML text whose links are clickable via
                    // LinkMovementMethod, passed through removeAllUrlSpanUnderline and tinted with
                    // colorAction. The plain date view is hidden. Other providers only get the
                    // "latest as of" text.
                    if (provider == Provider.CATU) {
                        binding.providerTv.apply {
                            text = (context.getString(R.string.tu_report_update, date)
                                .fromHtml() as Spannable)
                                .also { it.removeAllUrlSpanUnderline() }
                            movementMethod = LinkMovementMethod.getInstance()
                            setLinkTextColor(colorAction)
                            visibility = View.VISIBLE
                        }
                        binding.lastUpdatedTv.visibility = View.GONE
                    } else {
                        binding.lastUpdatedTv.text =
                            context.getString(R.string.latest_as_of, date)
                    }
                }
            }
        }
    }

    /**
     * The view type values must stay distinct. The ITEM_ values are card positions stored in
     * payloads, not view types.
     */
    companion object {
        // View types
        private const val TEXT_ROW = 0
        private const val NAME_ROW = 1
        private const val DOB_ROW = 2
        private const val ADDRESS_ROW = 3
        private const val NO_INFO = 4
        private const val REPORT_INACCURACY = 5
        private const val LAST_UPDATED = 6
        private const val DISCLAIMER = 7

        // Row positions within the card, used for the row background
        private const val ITEM_TOP = 100
        private const val ITEM_CENTER = 200
        private const val ITEM_BOTTOM = 300
    }
}
