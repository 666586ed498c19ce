/*
 * Empty Compose layout scope whose marker annotation blocks implicit access to receivers of outer
 * marked scopes.
 */
package com.avast.android.ui.compose.components.storyviewer.ui;

import androidx.compose.foundation.layout.LayoutScopeMarker;

@LayoutScopeMarker
public interface UiStoryViewerContentSlotDefaultsScope {
}
