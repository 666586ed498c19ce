/*
 * Shows registered licenses as a picker list whose selection starts at current and moves to
 * whichever row's callback fires. Rows are bound with selected and current flags and a shared long
 * date format, and a selection change rebinds only the old and new rows.
 */
package com.pritario.feature.licensing.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritario.feature.licensing.databinding.LicenseListItemPickerBinding
import com.pritario.license.provider.model.RegisteredLicense
import java.text.DateFormat

internal class LicensePickerAdapter(
    context: Context,
    val current: RegisteredLicense?,
    val items: List<RegisteredLicense>
) : RecyclerView.Adapter<LicenseViewHolder>() {

    var selected: RegisteredLicense? = current
        set(value) {
            // Notifies before assigning, while field still holds the old license, so both rows
            // rebind; e.g. moving from index 2 to 5 refreshes rows 2 and 5.
            notifyItemChanged(field)
            field = value
            notifyItemChanged(value)
        }

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val dateFormat: DateFormat by lazy {
        DateFormat.getDateInstance(DateFormat.LONG)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) {
        val decodedLicense = items[position]
        val isSelected = decodedLicense == selected
        val isActivated = decodedLicense == current

        holder.bindItem(decodedLicense, isSelected, isActivated, dateFormat)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder {
        return LicenseViewHolder(
            LicenseListItemPickerBinding.inflate(layoutInflater, parent, false)
        ) {
            // The holder's callback supplies a position, which becomes the new selection.
            selected = items[it]
        }
    }

    /**
     * indexOf gives -1 for null or unlisted licenses, so those notify nothing.
     */
    private fun notifyItemChanged(license: RegisteredLicense?): Unit? =
        items.indexOf(license)
            .takeIf { it >= 0 }
            ?.let { notifyItemChanged(it) }
}
