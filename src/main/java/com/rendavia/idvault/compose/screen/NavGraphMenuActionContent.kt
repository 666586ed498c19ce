/*
 * A row-scoped composable function object that shows the category menu action only while the
 * shared search-bar state is true.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.rendavia.idvault.compose.menuItem.CategoryScreenMenuAction

internal class NavGraphMenuActionContent(val showSearchBar: MutableState<Boolean>) :
    @Composable ((RowScope) -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        // Reading value here makes recomposition follow changes to the state.
        if (showSearchBar.value) {
            CategoryScreenMenuAction()
        }
    }
}
