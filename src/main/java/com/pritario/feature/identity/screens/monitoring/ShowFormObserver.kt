/*
 * Handles the result of the form's save call on AddUpdateMonitoredAccountFragment. A true result
 * ends progress and shows the item-added dialog. A false, unauthorized, HTTP or exception outcome
 * goes through onHttpError and shows the failure dialog.
 */
package com.pritario.feature.identity.screens.monitoring

import com.rendavia.weldera.core.api.models.MonitoredEmail
import com.rendavia.weldera.core.api.models.MonitoredItem
import com.pritario.feature.identity.R
import com.pritario.feature.identity.util.CustomApiObserver
import com.pritario.feature.identity.util.Errors

class ShowFormObserver(
    private val fragment: AddUpdateMonitoredAccountFragment,
    private val account: MonitoredItem
) : CustomApiObserver<Boolean>() {

    override fun onUnauthorized() {
        onHttpError(Errors.defaultMessage())
    }

    /**
     * Clears the save flag and progress before showing the dialog. The last argument is true only
     * when the inherited errorCode equals 4013.
     */
    override fun onHttpError(formattedErrorMessage: CharSequence) {
        fragment.isSaveInProgress = false
        fragment.toggleProgress(false)
        fragment.showConfirmationDialog(
            account,
            DialogStyle.OPERATION_FAILED,
            null,
            formattedErrorMessage.toString(),
            errorCode == "4013"
        )
    }

    override fun onException(e: Throwable?) {
        onHttpError(Errors.defaultMessage())
    }

    override fun onNext(isAgeEligible: Boolean) {
        if (isAgeEligible) {
            fragment.isSaveInProgress = false
            fragment.toggleProgress(false)
            // A null isPrimary counts as not primary, so both the extra text and the flag need
            // isPrimary set to true on an email item.
            val hashtagText = if (account.isPrimary == true && account is MonitoredEmail) {
                fragment.context?.getString(R.string.ll_primary_email_updated)
            } else {
                null
            }

            fragment.showConfirmationDialog(account, DialogStyle.ITEM_ADDED, hashtagText = hashtagText, showAgeNotEligibleDialog = account.isPrimary == true && account is MonitoredEmail)
        } else {
            onHttpError(Errors.defaultMessage())
        }
    }
}
