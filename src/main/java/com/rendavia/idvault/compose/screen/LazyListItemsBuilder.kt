/*
 * Fills a LazyColumn with seven items in a fixed order: header, delete-now card, scanning count,
 * identity-card title, identity cards, privacy notice, and a last item holding hidden scanning and
 * uploading views. Every flag, count and list is captured once at construction, so a new builder
 * is needed for changes to show. The exception is the dialog MutableState, which the delete-now
 * card item can write.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.navigation.NavController
import com.rendavia.idvault.compose.common.ScanningFilesView
import com.rendavia.idvault.compose.common.UploadingRowView
import com.rendavia.idvault.viewmodel.IdentityCard
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.UiState
import com.rendavia.weldera.util.analytics.AnalyticsTracker

class LazyListItemsBuilder(
    private val isDeleteNowCardVisible: Boolean,
    private val tracker: AnalyticsTracker,
    private val isDeleteFilesDialogVisible: MutableState<Boolean>,
    private val totalCount: Int,
    private val fragmentNavController: NavController,
    private val identityCards: UiState<List<IdentityCard>>,
    private val isScanningViewVisible: Boolean,
    private val isUploadFileViewVisible: Boolean,
) : (LazyListScope) -> Unit {
    /**
     * Items are added without keys, so they are identified by position; reordering these calls
     * moves item identity and any remembered state inside them.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            IDVaultListItemsScreenHeader()
        }

        lazyColumn.item {
            // The visibility flag is passed down rather than dropping the item, so this slot
            // exists even while the card is hidden.
            DeleteNowCardItem(isDeleteNowCardVisible = isDeleteNowCardVisible,
                tracker = tracker,
                isDeleteFilesDialogVisible = isDeleteFilesDialogVisible)
        }

        lazyColumn.item {
            ScanningCountItem(count = totalCount,
                fragmentNavController = fragmentNavController)
        }

        lazyColumn.item {
            IdentityCardsItemTitleItems()
        }

        lazyColumn.item {
            IdentityCardsItem(identityCards = identityCards,
                fragmentNavController = fragmentNavController,
                tracker = tracker)
        }

        lazyColumn.item {
            PrivacyNoticeItem()
        }

        lazyColumn.item {
            // These logs run on every composition of this item, even when both views stay hidden.
            AvastLog.app.d("IdentityVaultListItemsScreen isScanningFileViewVisible $isScanningViewVisible item")

            if (isScanningViewVisible) {
                AvastLog.app.d("IdentityVaultListItemsScreen isScanningFileViewVisible launch item")
                // Kept in the composition but fully transparent
                ScanningFilesView(Modifier.alpha(0f), 0, 0) {}
            }

            AvastLog.app.d("IdentityVaultListItemsScreen isUploadFileViewVisible $isUploadFileViewVisible")

            // Like the scanning view, the uploading row draws nothing but still takes part in
            // layout, with two zero arguments and an empty callback.
            if (isUploadFileViewVisible) {
                UploadingRowView(Modifier.alpha(0f), 0, 0) {}
            }
        }
    }
}
