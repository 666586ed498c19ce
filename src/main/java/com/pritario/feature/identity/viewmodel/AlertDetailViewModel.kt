/*
 * Turns alert content JSON into rows of AlertDataV2Parsed, and keeps the view state for one
 * alert's detail screen. The fetch, disposition and SMM update paths all publish to one
 * alertDetail LiveData, so the UI sees whichever result arrives last. Each result is an Either:
 * Left holds error text and Right holds the response. Network calls are RxJava streams subscribed
 * on schedulerProvider.io(), and isLoading is toggled around them. Each observer keeps the
 * Disposable it gets in onSubscribe and disposes it in onComplete. Email verification progress
 * goes through a StateFlow of GetCodeState rather than LiveData.
 */
package com.pritario.feature.identity.viewmodel

import android.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.rendavia.weldera.util.AvastLog
import com.pritario.feature.identity.compose.theme.AlertColors
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.pritario.feature.identity.networking.api.models.AlertContentV2
import com.pritario.feature.identity.networking.api.models.AlertDataStyle
import com.pritario.feature.identity.networking.api.models.AlertDetailStatus
import com.pritario.feature.identity.networking.api.models.AlertDetailToggle
import com.pritario.feature.identity.networking.api.models.AlertParamV2
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive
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

/**
 * utility fun checks if state shows as selected yes
 */
fun AlertDetailStatus.isDisputedYes() = this == AlertDetailStatus.ACKNOWLEDGED

/**
 * utility fun checks if state shows as selected no
 */
fun AlertDetailStatus.isDisputedNo() =
    this in arrayOf(AlertDetailStatus.INVESTIGATION, AlertDetailStatus.RESOLVED, AlertDetailStatus.DISPUTED)

/**
 *  utility fun checks if user make a selection
 */
fun AlertDetailStatus.didTakeAction() = isDisputedYes() || isDisputedNo()

/**
 * utility fun to parse the alert data
 * "table" style: one row per data entry, one cell per field, styled by the matching data style
 * other styles: one single item row per data entry, all values read as strings
 */
fun AlertContentV2.getParsedData(): List<List<AlertDataV2Parsed>> {
    // The Json instance comes from the SDK's Koin container and is only used in the non-table
    // branch to decode params and toggle.
    val json: Json = ItpsSdkKoinContext.koin.get()

    // Holds one inner list per data entry: a table entry gives one item per field, and any other
    // entry gives exactly one item; null data returns an empty list.
    val dataList = ArrayList<List<AlertDataV2Parsed>>()
    data?.forEach { dataElement ->
        if (style == "table") {
            // Indexes data styles by key so each field can find its style; with duplicate keys the
            // later style wins, and table content must carry dataStyles or the !! throws.
            val map = HashMap<String, AlertDataStyle>()
            dataStyles!!.forEach { map[it.key] = it }

            val params = ArrayList<AlertDataV2Parsed>()
            // Each field of the entry's JSON object becomes one cell, in the object's key order.
            dataElement.entries.forEach {
                val dataParsed = AlertDataV2Parsed()

                // A primitive's content becomes the text; for an object, displayName is read after
                // title, so it wins when both are present; arrays fall through and leave the text
                // null.
                when (it.value) {
                    is JsonPrimitive -> {
                        dataParsed.text = it.value.jsonPrimitive.content
                    }

                    is JsonObject -> {
                        (it.value as JsonObject)["title"]?.let { value ->
                            dataParsed.text =
                                value.jsonPrimitive.content
                        }
                        (it.value as JsonObject)["displayName"]?.let { value ->
                            dataParsed.text =
                                value.jsonPrimitive.content
                        }
                        (it.value as JsonObject)["color"]?.let { value ->
                            dataParsed.color =
                                Color.parseColor(value.jsonPrimitive.content)
                        }
                        (it.value as JsonObject)["displayImage"]?.let { value ->
                            dataParsed.icon =
                                value.jsonPrimitive.content
                        }
                    }

                    else -> {}
                }

                // The style type is looked up by field key; a key with no data style gives null,
                // and then neither branch below applies.
                dataParsed.style = map[it.key]?.type
                when (dataParsed.style) {
                    "labelWithIcon" -> {
                        // An icon taken from the object's displayImage wins; the data style's icon
                        // is only a fallback.
                        if (dataParsed.icon == null) {
                            dataParsed.icon = map[it.key]?.style?.get("icon")?.jsonPrimitive?.content
                        }
                    }

                    "href" -> {
                        // For href the value must be a primitive, because jsonPrimitive throws on
                        // an object; the raw value becomes the url and the style's displayText
                        // becomes the text.
                        dataParsed.url = it.value.jsonPrimitive.content
                        dataParsed.text = map[it.key]?.displayText.toString()
                        // Uses the style's color when one is given, otherwise the grey from
                        // AlertColors as an ARGB int.
                        dataParsed.color =
                            map[it.key]?.style?.get("color")?.jsonPrimitive?.content?.let { color -> Color.parseColor(color) }
                                ?: AlertColors.similarityGrey.toArgb()
                    }
                }

                params.add(dataParsed)
            }
            dataList.add(params)
        } else {
            // The cta value must contain "{" before "}"; only the text between them is kept, e.g.
            // "Open {details}" has "{" at 5 and "}" at 13, and substring(6, 13) gives "details";
            // with no braces both indexes are -1 and substring throws.
            val ctaTypeString = dataElement["cta"]?.jsonPrimitive?.content
            val ctaType = ctaTypeString?.substring(
                ctaTypeString.indexOf("{") + 1,
                ctaTypeString.indexOf("}"),
            )

            // A params value that fails to decode is logged and treated as null, so the entry is
            // still added without params.
            val params: List<AlertParamV2>? = try {
                dataElement["params"]?.let { json.decodeFromJsonElement<List<AlertParamV2>>(it) }
            } catch (e: SerializationException) {
                AvastLog.app.e(
                    e,
                    "AlertContentV2.parsedData error ${dataElement["params"]}",
                )
                null
            }
            // Unlike params, a toggle that fails to decode is not caught, so the
            // SerializationException leaves getParsedData.
            val toggle: AlertDetailToggle? = dataElement["toggle"]?.let { json.decodeFromJsonElement<AlertDetailToggle>(it) }
            // JSON keys go through the parsed class's renamed parameters back to base fields of
            // the same name: userProfile, ctaTarget and ctaDisplayText keep their keys, and cta
            // keeps only the text inside its braces.
            dataList.add(
                listOf(
                    AlertDataV2Parsed(
                        text = dataElement["text"]?.jsonPrimitive?.content,
                        label = dataElement["label"]?.jsonPrimitive?.content,
                        value = dataElement["value"]?.jsonPrimitive?.content,
                        displayImage = dataElement["displayImage"]?.jsonPrimitive?.content,
                        displayName = dataElement["displayName"]?.jsonPrimitive?.content,
                        tag = dataElement["tag"]?.jsonPrimitive?.content,
                        ctaAction = dataElement["userProfile"]?.jsonPrimitive?.content,
                        input = dataElement["input"]?.jsonPrimitive?.content,
                        link = dataElement["link"]?.jsonPrimitive?.content,
                        ctaText = ctaType,
                        ctaMethod = dataElement["ctaTarget"]?.jsonPrimitive?.content,
                        ctaType = dataElement["ctaDisplayText"]?.jsonPrimitive?.content,
                        style = style,
                        params = params,
                        toggle = toggle,
                    ),
                ),
            )
        }
    }
    return dataList
}

class AlertDetailViewModel(
    private val alertManager: AlertManager,
    private val memberManager: MemberManager,
    private val schedulerProvider: ISchedulerProvider
) : ViewModel() {
    /**
     * Created lazily on first access; it is shared by fetchDetail, disposition and the detail
     * refresh inside updateSMMAlert.
     */
    val alertDetail: MutableLiveData<Either<CharSequence, AlertDetailResponse>> by lazy {
        MutableLiveData()
    }

    /**
     * Stays false until a fetched detail reports an alert type.
     */
    private val _isChatBotAvailable = MutableLiveData(false)
    val isChatBotAvailable: LiveData<Boolean> = _isChatBotAvailable

    /**
     * Starts true so the screen shows loading before the first fetch completes.
     */
    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _verifyEmail = MutableStateFlow<GetCodeState>(GetCodeState.NONE)
    val verifyEmail : StateFlow<GetCodeState> = _verifyEmail.asStateFlow()

    private val _simpleDispositionSlideState = MutableLiveData(true)
    var simpleDispositionSlideState: LiveData<Boolean> = _simpleDispositionSlideState

    /**
     * postValue can be called from any thread, which matters because the disposition and SMM
     * observers run without observeOn.
     */
    fun updateLoadingState(show: Boolean) {
        _isLoading.postValue(show)
    }

    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun updateSimpleDispositionSlide(show: Boolean) {
        _simpleDispositionSlideState.value = show
    }

    /**
     * True only when member chat is enabled and its supported types include alertType; a missing
     * member, plan or chat setting gives false, since each elvis binds before the &&.
     */
    private fun isChatBotAvailable(alertType: String, country: Country?): Boolean {
        return memberManager.loggedInMember?.plan?.marketingDetails?.memberChat?.enabled
            ?: false &&
                memberManager.loggedInMember?.plan?.marketingDetails?.memberChat?.alertTypesSupported?.contains(
                    alertType
                ) ?: false
    }

    /**
     * A null id does nothing: no request is made and loading is not touched.
     */
    fun fetchDetail(id: String?) {

        var disposable: Disposable? = null
        if (id != null) {
            _isLoading.postValue(true)
            // Results are observed on the ui scheduler, so onNext can set
            // _isChatBotAvailable.value directly.
            alertManager.requestAlertDetailFromApi(id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : CustomApiObserver<AlertDetailResponse>() {
                    override fun onHttpError(formattedErrorMessage: CharSequence) {
                        alertDetail.postValue(Either.Left(formattedErrorMessage))
                    }

                    // A throwable with no message falls back to Errors.defaultMessage(), and both
                    // error paths end up as one Left value.
                    override fun onException(e: Throwable?) {
                        val errorMessage = e?.message ?: Errors.defaultMessage()
                        onHttpError(errorMessage)
                    }

                    override fun onNext(response: AlertDetailResponse) {
                        alertDetail.postValue(Either.Right(response))
                        // When the response has no alert type name, the value becomes null rather
                        // than false.
                        _isChatBotAvailable.value =
                            response.alertDetail?.alertTypeName?.let { alertType ->
                                isChatBotAvailable(
                                    alertType,
                                    memberManager.subscriptionCountry
                                )
                            }
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    // Loading is cleared only here, once the stream completes.
                    override fun onComplete() {
                        super.onComplete()
                        updateLoadingState(false)
                        disposable?.dispose()
                    }
                })
        }
    }

    /**
     * There is no observeOn, so these callbacks run on the io scheduler, and every update uses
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

                    // All three buckets are re-requested before the new detail is published, so
                    // the alert lists reflect the new disposition.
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
                        // Loading starts when the subscription begins, not when disposition is
                        // called.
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
     * Returns a new LiveData on every call: false for any HTTP error or exception, otherwise the
     * updateAlert flag from the response.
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
                    // Only the inbox bucket is refreshed; the detail is then re-requested so
                    // alertDetail shows the updated alert, and a failure there is only logged.
                    alertManager.requestAlerts(AlertBucket.INBOX)
                    alertManager.requestAlertDetailFromApi(alertId).subscribe({ detailResponse ->
                        alertDetail.postValue(Either.Right(detailResponse))
                    }, { error ->
                        AvastLog.app.e(error, "AlertDetailViewModel.updateSMMAlert detail refresh error")
                    })
                    // Posted right away, without waiting for the detail refresh to finish.
                    _updateSMMAlert.postValue(response.updateAlert)
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onComplete() {
                    super.onComplete()
                    // Clears loading even though this method never sets it.
                    updateLoadingState(false)
                    disposable?.dispose()
                }
            })

        return _updateSMMAlert
    }

    /**
     * Returns as soon as the coroutine is launched; progress is reported only through verifyEmail.
     */
    suspend fun verifyEmail(alertId: String, emailToBeVerified: String) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            val generateVerification = memberManager.generateVerificationCode(alertId, emailToBeVerified)
                .subscribeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    // Emitting needs a coroutine, so each state change is launched on
                    // viewModelScope from inside the Rx callbacks.
                    viewModelScope.launch {
                        _verifyEmail.emit(GetCodeState.GENERATING)
                    }
                }

            generateVerification
                .doAfterTerminate {
                    // Runs after success or error, so loading is cleared either way.
                    _isLoading.postValue(false)
                }
                .subscribe({ status ->
                    if (status) {
                        viewModelScope.launch {
                            _verifyEmail.emit(GetCodeState.GENERATED)
                        }

                    } else {
                        viewModelScope.launch {
                            // A false status is reported as ERROR with an empty message; a thrown
                            // error uses its message, or an empty one if it has none.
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
