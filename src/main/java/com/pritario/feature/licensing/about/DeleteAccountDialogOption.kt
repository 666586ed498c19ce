package com.pritario.feature.licensing.about

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Options for the delete account dialog.
 */
@Parcelize
enum class DeleteAccountDialogOption : Parcelable {
    /**
     * Opens the portal to process the deletion of the user's account.
     */
    OPEN_PORTAL,

    /**
     * Cancels the account deletion.
     */
    CANCEL
}
