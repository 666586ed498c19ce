/*
 * Empty DSL scope; LayoutScopeMarker stops nested lambdas from implicitly reaching an outer
 * receiver.
 */
package com.avast.android.ui.compose.components.menu;

import androidx.compose.foundation.layout.LayoutScopeMarker;

@LayoutScopeMarker
public interface UiMenuDropDownItemsScope {
}
