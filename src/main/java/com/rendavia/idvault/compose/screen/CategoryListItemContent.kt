/*
 * Renders one cell of a lazy grid of vault items: it takes the item at the given index and shows
 * it as a card whose click opens a screen chosen by the file's extension.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.rendavia.idvault.util.nonPDFDocumentExtensions
import com.rendavia.idvault.viewmodel.VaultGridItem
import com.torvovan.idvault.data.VaultFileInfo

internal class CategoryListItemContent(
    private val categoryIdentityPhotosList: List<VaultGridItem>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {

        // The index must lie within the list; an out-of-range index throws.
        val item = categoryIdentityPhotosList[index]
        // The click handler is remembered with navController as its key, so a new lambda is built
        // only when the controller changes.
        val onClick: (VaultFileInfo) -> Unit = remember(navController) {
            { clickedItem ->
                when {
                    // The extension is compared in lowercase, so both "PDF" and "pdf" open the PDF
                    // preview.
                    clickedItem.fileMetadata.fileExtension.lowercase() == "pdf" -> {
                        navController.navigate(
                            Screen.PdfPreviewScreen.createRoute(
                                clickedItem
                            )
                        )
                    }

                    // Other extensions found in nonPDFDocumentExtensions open the generic file
                    // preview. Any extension outside that set, including an empty one, falls
                    // through to the detail screen.
                    nonPDFDocumentExtensions.contains(clickedItem.fileMetadata.fileExtension.lowercase()) -> {
                        navController.navigate(
                            Screen.FilePreviewScreen.createRoute(clickedItem)
                        )
                    }

                    else -> {
                        navController.navigate(
                            Screen.DetailScreen.createRoute(clickedItem)
                        )
                    }
                }
            }

        }
        CategoryGridCard(
            item = item,
            onClick = onClick
        )
    }
}
