/*
 * Coil image-request listener that shows or hides a fallback letter on an institution header row.
 * When the logo fails to load, it shows the letter view with the institution name's first
 * character; when the logo loads, it hides that view. Cancel and start events are ignored.
 */
package com.weldera.memberapp.ui.txm

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.weldera.memberapp.data.InstitutionHeaderData
import com.weldera.memberapp.databinding.TransactionAccountInstitutionHeaderBinding

private class InstitutionHeaderListener(
    private val errorBinding: ViewBinding,
    private val institutionHeaderData: InstitutionHeaderData,
    private val successBinding: ViewBinding
) : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {}
    /**
     * Each callback casts its binding to TransactionAccountInstitutionHeaderBinding
     * unconditionally, so any other binding type throws.
     */
    override fun onError(request: ImageRequest, result: ErrorResult) {
        (errorBinding as TransactionAccountInstitutionHeaderBinding).accountInstitutionNameLetterTv.isVisible =
            true
        (errorBinding as TransactionAccountInstitutionHeaderBinding).accountInstitutionNameLetterTv.text =
            institutionHeaderData.institutionName[0].toString()
    }

    override fun onStart(request: ImageRequest) {}
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        (successBinding as TransactionAccountInstitutionHeaderBinding).accountInstitutionNameLetterTv.isVisible =
            false
    }
}
