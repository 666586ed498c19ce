package com.avast.android.ui.compose.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

object UiMetroStepperPagerScroll {

  /**
   * Scrolls the pager to the page of the item with the given id.
   */
  internal suspend fun animateScrollTo(pagerState: PagerState, model: MutableState<UiMetroStepper.Model>, id: String) {
    val items = model.value.items
    // Only the first item with a matching id counts; no match gives -1, which is passed on
    // unchanged.
    val index = items.indexOfFirst { item -> item.id == id }
    pagerState.animateScrollToPage(index)
  }
}
