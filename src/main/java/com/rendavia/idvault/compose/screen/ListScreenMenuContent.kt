/*
 * Supplies the list screen's top-bar actions, shown only while the shared flag for list-item menu
 * options is true; its callbacks only write to the state holders passed in, plus one navigation
 * call.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.rendavia.idvault.compose.menuItem.VaultListMenuAction

class ListScreenMenuContent(
    private val navController: NavHostController,
    private val showMenuOptionsForListItemScreen: MutableState<Boolean>,
    private val showSettingsBottomSheet: MutableState<Boolean>,
    private val showSearchBar: MutableState<Boolean>,

    ) {

    @Composable
    operator fun invoke(scope: RowScope) {
        val menuOptionsForListItemScreen = showMenuOptionsForListItemScreen.value
        // When the flag is false nothing is emitted, so the action row stays empty.
        if (menuOptionsForListItemScreen) {

            // The settings callback sets the bottom-sheet flag to whatever value the menu action
            // passes.
            val onSettingsClick = remember {
                { flag: Boolean -> showSettingsBottomSheet.value = flag }
            }
            val onCategoryClick = remember (navController) {
                {
                    // The search-bar flag is set before navigating to the category screen's
                    // default route.
                    showSearchBar.value = true
                    navController.navigate(Screen.CategoryScreen.Default.route)
                }
            }
            VaultListMenuAction(
                onSettingsClick,
                onCategoryClick
            )
        }
    }

}
