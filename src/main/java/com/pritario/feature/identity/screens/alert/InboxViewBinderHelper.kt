package com.pritario.feature.identity.screens.alert

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper

/**
 * layouts' keys are saved in the hash map as soon as this method is called regardless of
 * onBindViewHolder() of adapter being called "again" when items move
 * e.g. if item "1" and item "2" adapter positions switch because of some "item moving" of RecyclerView,
 * it will keep previous SwipeRevealLayout states of position "1" and position "2"
 */

class InboxViewBinderHelper : ViewBinderHelper() {

  private val layouts = HashMap<String, SwipeRevealLayout>()

  override fun bind(layout: SwipeRevealLayout?, key: String?) {
    super.bind(layout, key)
    if (layouts.containsKey(key)) {
      layouts.remove(key)
    }
    layouts[key!!] = layout!!
  }

  fun closeAll(animate: Boolean) {
    for (entry in layouts.entries) {
      if (!entry.value.isClosed) {
        entry.value.close(animate)
      }
    }
  }
}
