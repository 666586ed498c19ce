/*
 * Shows a numbered list of styled step texts in a RecyclerView, one row per array element.
 * onCreateViewHolder inflates each row from the instruction layout binding, and onBindViewHolder
 * fills that row's number and text by position.
 */
package com.pritario.feature.licensing.about

import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritario.feature.licensing.databinding.LicenseFragmentDeleteAccountInstructionBinding

/**
 * Delete Account RecyclerView Adapter.
 * @param steps Array of steps.
 */
internal class DeleteAccountStepsAdapter(private val steps: Array<Spanned>) : RecyclerView.Adapter<DeleteAccountStepsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LicenseFragmentDeleteAccountInstructionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The row count is the array length, so an empty array shows no rows.
     */
    override fun getItemCount(): Int {
        return steps.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Numbers are one-based: position 0 shows "1" and position 2 shows "3".
        val number = (position + 1).toString()
        holder.binding.licenseDeleteAccountTextNumber.text = number
        holder.binding.licenseDeleteAccountTextDescription.text = steps[position]
        // View-start alignment follows the layout direction, so text starts at the right in
        // right-to-left layouts.
        holder.binding.licenseDeleteAccountTextDescription.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    }

    /**
     * The holder keeps the binding so that binding can reach both text views directly.
     */
    class ViewHolder(val binding: LicenseFragmentDeleteAccountInstructionBinding): RecyclerView.ViewHolder(binding.root)
}
