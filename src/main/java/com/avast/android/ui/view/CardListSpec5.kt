/*
 * A vertical RecyclerView that has no adapter until setItems is called. Each call builds a new
 * CardAdapterSpec5 over the given list.
 */
package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CardListSpec5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun setItems(items: List<CardModelSpec5>) {
        // Setting a new adapter binds every card from scratch instead of notifying an existing
        // adapter.
        adapter = CardAdapterSpec5(items)
    }
}
