/*
 * Holds a row's ViewBinding so onBindViewHolder can dispatch by binding class.
 */
package com.rendavia.feature.credit.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class PersonalInfoViewHolder(
    val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root)
