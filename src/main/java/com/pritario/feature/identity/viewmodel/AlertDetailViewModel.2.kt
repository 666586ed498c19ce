package com.pritario.feature.identity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.networking.api.models.AlertBucket
import com.pritario.feature.identity.networking.api.models.AlertDetailResponse
import com.pritario.feature.identity.networking.api.models.SMMUpdateAlertResponse
import com.pritario.feature.identity.util.CustomApiObserver
import com.pritario.feature.identity.util.Errors
import com.pritario.feature.identity.util.ISchedulerProvider

import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AlertDetailViewModel(
    private val alertManager: AlertManager,
    private val memberManager: MemberManager,
    private val schedulerProvider: ISchedulerProvider
) : ViewModel() {
    val alertDetail: MutableLiveData<Either<CharSequence, AlertDetailResponse>> by lazy {
        MutableLiveData()
    }

    private val _isChatBotAvailable = MutableLiveData(false)
    val isChatBotAvailable: LiveData<Boolean> = _isChatBotAvailable

    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _verifyEmail = MutableStateFlow<GetCodeState>(GetCodeState.NONE)
    val verifyEmail : StateFlow<GetCodeState> = _verifyEmail.asStateFlow()

    private val _simpleDispositionSlideState = MutableLiveData(true)
    var simpleDispositionSlideState: LiveData<Boolean> = _simpleDispositionSlideState

    fun updateLoadingState(show: Boolean) {
        _isLoading.postValue(show)
    }

    fun updateSimpleDispositionSlide(show: Boolean) {
        _simpleDispositionSlideState.value = show
    }

    private fun isChatBotAvailable(alertType: String, country: Country?): Boolean {
        // True only when the logged-in member's plan enables member chat and lists this alert
        // type; a missing member, plan or list yields false.
        return memberManager.getLoggedInMember()?.plan?.marketingDetails?.memberChat?.enabled
            ?: false &&
                memberManager.getLoggedInMember()?.plan?.marketingDetails?.memberChat?.alertTypesSupported?.contains(
                    alertType
                ) ?: false
    }

    fun fetchDetail(id: String?) {

        var disposable: Disposable? = null
        // A null id does nothing: no request is made and the loading state is left as it was.
        if (id != null) {
            _isLoading.postValue(true)
            alertManager.requestAlertDetailFromApi(id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : CustomApiObserver<AlertDetailResponse>() {
                    override fun onHttpError(formattedErrorMessage: CharSequence) {
                        alertDetail.postValue(Either.Left(formattedErrorMessage))
                    }

                    // Exceptions are reported through the same Left path as HTTP errors, using the
                    // default message when the throwable has none.
                    override fun onException(e: Throwable?) {
                        val errorMessage = e?.message ?: Errors.defaultMessage()
                        onHttpError(errorMessage)
                    }

                    override fun onNext(response: AlertDetailResponse) {
                        alertDetail.postValue(Either.Right(response))
                        // Runs on the ui scheduler, so .value can be set directly. A null
                        // alertTypeName sets the value to null rather than false.
                        _isChatBotAvailable.value =
                            response.alertDetail?.alertTypeName?.let { alertType ->
                                isChatBotAvailable(
                                    alertType,
                                    memberManager.getSubscriptionCountry()
                                )
                            }
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    // Loading is cleared only on completion, so an error leaves the current
                    // loading state unchanged.
                    override fun onComplete() {
                        super.onComplete()
                        updateLoadingState(false)
                        disposable?.dispose()
                    }
                })
        }
    }

    /**
     * No observeOn here, so the callbacks may run off the main thread; every update below uses
     * postValue.
     */
    fun disposition(id: String, isDismiss: Boolean) {
        var disposable: Disposable? = null

        alertManager.updateAlertDisposition(id, isDismiss)
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                object : CustomApiObserver<AlertDetailResponse>() {
                    override fun onHttpError(formattedErrorMessage: CharSequence) {
                        alertDetail.postValue(Either.Left(formattedErrorMessage))
                    }

                    override fun onException(e: Throwable?) {
                        val errorMessage = e?.message ?: Errors.defaultMessage()
                        onHttpError(errorMessage)
                    }

                    // The buckets are requested again first, so the inbox, disputed and archived
                    // lists reflect the new disposition.
                    override fun onNext(response: AlertDetailResponse) {
                        // refresh the alert buckets
                        alertManager.requestAlerts(
                            AlertBucket.INBOX,
                            AlertBucket.DISPUTED,
                            AlertBucket.ARCHIVED
                        )
                        alertDetail.postValue(Either.Right(response))
                    }

                    override fun onSubscribe(d: Disposable) {
                        updateLoadingState(true)
                        disposable = d
                    }

                    override fun onComplete() {
                        super.onComplete()
                        updateLoadingState(false)
                        disposable?.dispose()
                    }
                }
            )
    }

    /**
     * Each call returns its own LiveData. It receives false for any HTTP error or exception, and
     * the server's updateAlert flag on success.
     */
    fun updateSMMAlert(alertId: String, accountId: String, alertType: String): LiveData<Boolean> {
        var disposable: Disposable? = null
        val _updateSMMAlert = MutableLiveData<Boolean>()
        alertManager.updateSMMAlert(alertId, accountId, alertType)
            .subscribeOn(schedulerProvider.io())
            .subscribe(object : CustomApiObserver<SMMUpdateAlertResponse>() {
                override fun onHttpError(formattedErrorMessage: CharSequence) {
                   _updateSMMAlert.postValue(false)
                }

                override fun onException(e: Throwable?) {
                    val errorMessage = e?.message ?: Errors.defaultMessage()
                    onHttpError(errorMessage)
                }

                override fun onNext(response: SMMUpdateAlertResponse) {
                    alertManager.requestAlerts(AlertBucket.INBOX)
                    // The detail is fetched again after the update so that observers of
                    // alertDetail see the changed alert.
                    alertManager.requestAlertDetailFromApi(alertId).subscribe { detailResponse ->
                        alertDetail.postValue(Either.Right(detailResponse))
                    }
                    _updateSMMAlert.postValue(response.updateAlert)
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onComplete() {
                    super.onComplete()
                    // This clears loading but never sets it, so it relies on a loading state shown
                    // elsewhere.
                    updateLoadingState(false)
                    disposable?.dispose()
                }
            })

        return _updateSMMAlert
    }

    /**
     * This returns as soon as the coroutine is launched. The outcome arrives through verifyEmail
     * as GENERATING, then GENERATED or ERROR.
     */
    suspend fun verifyEmail(alertId: String, emailToBeVerified: String) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            val generateVerification = memberManager.generateVerificationCode(alertId, emailToBeVerified)
                .subscribeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    // The Rx callbacks cannot suspend, so each emit is wrapped in its own launch.
                    viewModelScope.launch {
                        _verifyEmail.emit(GetCodeState.GENERATING)
                    }
                }

            generateVerification
                .doAfterTerminate {
                    _isLoading.postValue(false)
                }
                .subscribe({ status ->
                    if (status) {
                        viewModelScope.launch {
                            _verifyEmail.emit(GetCodeState.GENERATED)
                        }

                    } else {
                        viewModelScope.launch {
                            // A false status carries an empty message, and so does an error whose
                            // message is null.
                            _verifyEmail.emit(GetCodeState.ERROR(""))
                        }
                    }
                }, { error ->
                    viewModelScope.launch {
                        _verifyEmail.emit(GetCodeState.ERROR(error.message ?: ""))
                    }
                })
        }
    }

}
