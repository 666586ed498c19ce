/*
 * Holds a plain view for rows that need no binding after creation.
 */
package com.rendavia.feature.credit.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
