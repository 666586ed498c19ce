package co.lorbemex.android.clean.domain

import co.lorbemex.android.clean.domain.inappivrcall.usecase.GetInAppIvrCallArgs
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage

/**
 * Runs [useCase] (e.g. [GetInAppIvrCallArgs]) and hands a success to [successAction].
 */
fun <Q : UseCase.RequestValues, R : UseCase.ResponseValue> UseCaseHandler.execute(
        useCase: UseCase<Q, R>,
        requestValues: Q,
        successAction: (value: R) -> Unit
) {
    // onError does nothing, so on failure successAction is never called and the caller gets no
    // signal.
    executeAsync(useCase, requestValues, object : UseCase.UseCaseCallback<R> {
        override fun onSuccess(response: R) {
            successAction(response)
        }

        override fun onError() {
        }
    })
}

/**
 * Runs [useCase] (e.g. [ChooseLanguage]) blocking and hands a success to [successAction].
 */
fun <Q : UseCase.RequestValues, R : UseCase.ResponseValue> UseCaseHandler.executeImmediate(
        useCase: UseCase<Q, R>,
        requestValues: Q,
        successAction: (value: R) -> Unit
) {
    // Same callback shape as execute, but it goes through executeBlocking. Failures are dropped
    // here as well, and successAction runs only on success.
    executeBlocking(useCase, requestValues, object : UseCase.UseCaseCallback<R> {
        override fun onSuccess(response: R) {
            successAction(response)
        }

        override fun onError() {
        }
    })
}
