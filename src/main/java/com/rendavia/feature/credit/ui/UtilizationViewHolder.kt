package com.rendavia.feature.credit.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View holder for rows backed by any kind of [ViewBinding].
 */
class UtilizationViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
