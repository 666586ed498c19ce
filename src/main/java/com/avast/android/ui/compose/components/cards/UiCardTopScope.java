/*
 * Empty DSL scope; LayoutScopeMarker stops nested lambdas from implicitly reaching an outer
 * receiver.
 */
package com.avast.android.ui.compose.components.cards;

import androidx.compose.foundation.layout.LayoutScopeMarker;

@LayoutScopeMarker
public interface UiCardTopScope {
}
