/*
 * Collects lists of vault grid items from a flow and writes the visible subset and an empty-state
 * flag into Compose state. Each emission is filtered against the search query as it is read at
 * emit time. A change to the query alone therefore does not refilter until the next emission
 * arrives.
 */
package com.rendavia.idvault.compose.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.rendavia.idvault.compose.menuItem.SearchViewModel
import com.rendavia.idvault.extensions.displayString
import com.rendavia.idvault.scanning.IDCategories
import com.rendavia.idvault.viewmodel.VaultGridItem
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryListSearchCollector(
    private val searchViewModel: SearchViewModel,
    private val isSearch: Boolean,
    private val showEmpty: MutableState<Boolean>,
    private val searchQuery: State<String>,
    private val context: Context,
    private val categoryIdentityPhotosList: State<List<VaultGridItem>>,
    private val filteredCategoryIdentityPhotosList: MutableState<List<VaultGridItem>>
) : FlowCollector<List<VaultGridItem>> {
    override suspend fun emit(list: List<VaultGridItem>) {
        // A non-empty query filters the emitted list by file name and localized category name;
        // with an empty query, search mode shows nothing and the normal mode shows the emitted list.
        filteredCategoryIdentityPhotosList.value =
            if (searchQuery.value.isNotEmpty()) {
                // The search matches the query against each item's file name. Through
                // categoryExtractor it also matches the category's display string, which is
                // resolved from resources, so category matches follow the device locale.
                searchViewModel.searchInList(
                    list = list,
                    query = searchQuery.value,
                    stringExtractor = { it.vaultFileInfo.fileMetadata.fileName },
                    categoryExtractor = {
                        context.resources.getString(
                            IDCategories.fromValue(it.vaultFileInfo.fileMetadata.category).displayString
                        )
                    }
                )

            } else if (isSearch) emptyList() else list
        // The flag is true only in search mode with a non-empty query that matched nothing. For
        // example, a search with query "abc" and no matches gives true, while an empty query gives
        // false even though the list is empty. Normal mode never sets it.
        showEmpty.value =
            isSearch && (searchQuery.value.isNotEmpty() && filteredCategoryIdentityPhotosList.value.isEmpty())
    }
}
