package co.lorbemex.android.clean.domain

import co.lorbemex.android.clean.domain.inappivrcall.usecase.GetInAppIvrCallArgs
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage

/**
 * [GetInAppIvrCallArgs] handler.
 */
fun UseCaseHandler.execute(
        useCase: UseCase<GetInAppIvrCallArgs.RequestValues, GetInAppIvrCallArgs.RequestValues>,
        requestValues: GetInAppIvrCallArgs.RequestValues,
        successAction: (value: UseCase.ResponseValue) -> Unit
) {
    // onError does nothing, so on failure successAction is never called and the caller gets no
    // signal.
    executeAsync(useCase, requestValues, object : UseCase.UseCaseCallback<UseCase.ResponseValue> {
        override fun onSuccess(response: UseCase.ResponseValue) {
            successAction(response)
        }

        override fun onError() {
        }
    })
}

/**
 * [ChooseLanguage] handler.
 */
fun UseCaseHandler.executeImmediate(
        useCase: UseCase<ChooseLanguage.RequestValues, ChooseLanguage.ResponseValue>,
        requestValues: ChooseLanguage.RequestValues,
        successAction: (value: UseCase.ResponseValue) -> Unit
) {
    // Same callback shape as execute, but it goes through executeBlocking. Failures are dropped
    // here as well, and successAction runs only on success.
    executeBlocking(useCase, requestValues, object : UseCase.UseCaseCallback<UseCase.ResponseValue> {
        override fun onSuccess(response: UseCase.ResponseValue) {
            successAction(response)
        }

        override fun onError() {
        }
    })
}
