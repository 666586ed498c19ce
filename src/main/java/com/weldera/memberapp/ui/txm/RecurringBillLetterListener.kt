/*
 * Coil image-request listener that shows or hides the fallback letter on a recurring-bill row. A
 * failed logo load shows the letter view with the merchant's first character, and a successful
 * load hides it. Cancel and start events are ignored.
 */
package com.weldera.memberapp.ui.txm

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.databinding.TransactionMonitoringDetailsRecurringBillsItemBinding

private class RecurringBillLetterListener(
    private val errorBinding: ViewBinding,
    private val transaction: TransactionViewModel,
    private val successBinding: ViewBinding
) : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {}
    /**
     * If merchant is empty, firstOrNull gives null, so the letter view is shown with no text.
     */
    override fun onError(request: ImageRequest, result: ErrorResult) {
        (errorBinding as TransactionMonitoringDetailsRecurringBillsItemBinding).recurringBillLetterTv.isVisible =
            true
        (errorBinding as TransactionMonitoringDetailsRecurringBillsItemBinding).recurringBillLetterTv.text =
            transaction.merchant.firstOrNull()?.toString()
    }

    override fun onStart(request: ImageRequest) {}
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        (successBinding as TransactionMonitoringDetailsRecurringBillsItemBinding).recurringBillLetterTv.isVisible =
            false
    }
}
