// Stand-in for ViewBinderHelper (com.chauthai.swipereveallayout, not served by a registry): ties
// each SwipeRevealLayout of a list to its item key and, with setOpenOnlyOne(true), closes the
// other layouts when one opens.
package com.chauthai.swipereveallayout

open class ViewBinderHelper {
    private val layouts = HashMap<String, SwipeRevealLayout>()
    private var openOnlyOne = false

    open fun bind(layout: SwipeRevealLayout?, key: String?) {
        if (layout == null || key == null) return
        layouts.entries.removeAll { it.value === layout }
        layouts[key] = layout
        layout.onOpenedByUser = { opened ->
            if (openOnlyOne) layouts.values.filter { it !== opened && it.isOpened }.forEach { it.close(true) }
        }
    }

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }
}
