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
 * Runs [useCase] (e.g. [ChooseLanguage]) blocking and hands a success to [onSuccess], a failure
 * to [onError].
 */
fun <Q : UseCase.RequestValues, R : UseCase.ResponseValue> UseCaseHandler.executeImmediate(
        useCase: UseCase<Q, R>,
        requestValues: Q,
        onSuccess: (value: R) -> Unit,
        onError: () -> Unit = {}
) {
    // Same callback shape as execute, but it goes through executeBlocking. Without an onError,
    // failures are dropped, and onSuccess runs only on success.
    executeBlocking(useCase, requestValues, object : UseCase.UseCaseCallback<R> {
        override fun onSuccess(response: R) {
            onSuccess.invoke(response)
        }

        override fun onError() {
            onError.invoke()
        }
    })
}
