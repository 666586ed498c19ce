/*
 * Holds a view that needs no per-position binding.
 */
package com.weldera.memberapp.ui.creditscores

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
