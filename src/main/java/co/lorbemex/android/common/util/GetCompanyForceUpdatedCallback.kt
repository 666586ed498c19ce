package co.lorbemex.android.common.util

import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.company.usecase.GetCompany

/**
 * Hands a freshly fetched company to onSuccess, or calls onError when it could not be fetched.
 */
internal class GetCompanyForceUpdatedCallback(
    private val onSuccess: (GetCompany.ResponseValue) -> Unit,
    private val onError: () -> Unit
) : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
    override fun onSuccess(response: GetCompany.ResponseValue) {
        onSuccess.invoke(response)
    }

    override fun onError() {
        onError.invoke()
    }
}
