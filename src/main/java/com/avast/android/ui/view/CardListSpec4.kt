/*
 * A vertical RecyclerView that keeps one CardAdapterSpec4, created empty in init, and shows cards
 * only after setItems hands it a list.
 */
package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CardListSpec4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val cardAdapter: CardAdapterSpec4

    init {
        layoutManager = LinearLayoutManager(context)
        cardAdapter = CardAdapterSpec4(emptyList())
        adapter = cardAdapter
    }

    fun setItems(items: List<CardModelSpec4>) {
        cardAdapter.items = items
        // The adapter reads items on each bind, so without this notice the cards on screen would
        // not match the new list.
        cardAdapter.notifyDataSetChanged()
    }
}
