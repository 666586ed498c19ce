/*
 * Adapts two Kotlin lambdas to UseCase.UseCaseCallback for GetCompany, forwarding a successful
 * response to onSuccess and an error to onError unchanged.
 */
package co.lorbemex.android.common.util

import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.company.usecase.GetCompany

internal class CompanyForceUpdatedCallback(
    val onSuccess: (response: GetCompany.ResponseValue) -> Unit,
    val onError: () -> Unit
) : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
    override fun onSuccess(response: GetCompany.ResponseValue) {
        onSuccess.invoke(response)
    }

    override fun onError() {
        onError.invoke()
    }
}
