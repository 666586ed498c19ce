package com.pritario.feature.licensing.picker

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseListItemPickerBinding
import com.pritario.license.provider.model.RegisteredLicense

import java.text.DateFormat
import java.util.Date

internal class LicenseViewHolder(
    viewBinding: LicenseListItemPickerBinding,
    clickAction: (position: Int) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {
    private val radioButton = viewBinding.radioButton
    private val title = viewBinding.title
    private val subtitle = viewBinding.subtitle

    init {
        // The position is read at click time, so it reflects later moves. It can be
        // RecyclerView.NO_POSITION (-1) during removal or before layout.
        itemView.setOnClickListener { clickAction(adapterPosition) }
    }

    /**
     * Binds the [item] to the UI.
     * @param item [RegisteredLicense] instance.
     * @param checked flag to determine if the [item] is currently checked.
     * @param current flag to identify if this [item] represents the current license.
     * @param dateFormat [DateFormat] used to render the item's expiration state.
     */
    @SuppressLint("SetTextI18n")
    fun bindItem(
        item: RegisteredLicense,
        checked: Boolean,
        current: Boolean,
        dateFormat: DateFormat
    ) {
        // This suffix is hardcoded English text, which is why SetTextI18n is suppressed.
        val extra = if (current) " [current]" else ""
        radioButton.isChecked = checked
        title.text = "${item.displayName}$extra"
        // The expiration is compared against epoch milliseconds. A license expiring at exactly the
        // current millisecond still counts as not expired.
        val status = if (System.currentTimeMillis() > item.expiration) {
            R.string.license_picker_expired
        } else {
            R.string.license_picker_expires
        }
        // Both status strings receive the formatted expiration date as their format argument.
        subtitle.text = itemView.context.getString(status, dateFormat.format(Date(item.expiration)))
    }
}
