package com.rendavia.feature.credit.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * ViewHolder wrapping a [ViewBinding]
 */
@StabilityInferred(parameters = 0)
class InquiryViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
