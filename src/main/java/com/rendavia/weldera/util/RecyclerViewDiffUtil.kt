/*
 * Adapts DiffUtil to a pair of lists that are set through setLists. Item identity comes from the
 * supplied lambda, while content equality uses equals, so data classes compare field by field.
 * setLists must run before the diff is calculated, or both sizes are 0 and no changes are found.
 */
package com.rendavia.weldera.util

import androidx.recyclerview.widget.DiffUtil

class RecyclerViewDiffUtil<T>(
    private val checkIfItemTheSame: (oldItem: T, newItem: T) -> Boolean
) : DiffUtil.Callback() {
    private var oldList: List<T> = emptyList()
    private var newList: List<T> = emptyList()

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        checkIfItemTheSame(oldList[oldItemPosition], newList[newItemPosition])

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size

    @Suppress("UNCHECKED_CAST")
    fun setLists(oldList: MutableList<out T>, newList: List<T>) {
        // The lists are stored by reference, so changes made to them during a diff alter what the
        // callbacks see.
        this.oldList = oldList as List<T>
        this.newList = newList
    }
}
