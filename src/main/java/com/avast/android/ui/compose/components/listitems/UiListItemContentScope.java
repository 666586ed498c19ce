/*
 * Empty DSL scope; LayoutScopeMarker stops nested lambdas from implicitly reaching an outer
 * receiver.
 */
package com.avast.android.ui.compose.components.listitems;

import androidx.compose.foundation.layout.LayoutScopeMarker;

@LayoutScopeMarker
public interface UiListItemContentScope {
}
