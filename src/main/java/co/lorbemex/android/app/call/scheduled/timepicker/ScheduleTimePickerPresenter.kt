/*
 * Loads the time slots a user can pick for a scheduled call and hands them to the view. start()
 * calls loadCachedData, which looks up the selected menu id with a blocking call and the language
 * code with an async call. Each success calls loadTimeSlots, which goes on only once a language is
 * stored and the menu id is not 0. Slots then come from the cached list, either at once or after a
 * delay when a preset index is given, or from a GET to the menu's time_slots endpoint. The raw
 * server strings are kept in timeSlots and turned into labels by formatTimeSlots before they reach
 * the view. When the view is active, each failure ends in showTimePickerDialog, except a failed
 * menu lookup, which calls confirmSelection and showEmptyState.
 */
package co.lorbemex.android.app.call.scheduled.timepicker

import android.content.Context
import co.lorbemex.android.R
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenuId
import co.lorbemex.android.common.util.LocaleUtil
import co.lorbemex.android.commons.util.MainLooper
import co.lorbemex.android.common.util.TimeUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import java.util.Date
import java.util.Locale

internal class ScheduleTimePickerPresenter constructor(
    private val context: Context,
    private val ujetContext: UjetContext,
    private val apiManager: ApiManager,
    private val localRepository: LocalRepository,
    internal val view: ScheduleTimePickerContract.View,
    private val useCaseHandler: UseCaseHandler,
    private val getSelectedMenuId: GetSelectedMenuId,
    private val chooseLanguage: ChooseLanguage,
    private val cachedScheduleCallTimeSlots: Array<String>,
    private val presetIndex: Int
) : ScheduleTimePickerContract.Presenter {

    /**
     * Raw slot strings from the last server response. It stays null until a response arrives, and
     * the preset and cached paths never set it.
     */
    internal var timeSlots: Array<String>? = null
    /**
     * Initial pick passed to the view; it stays 0 unless presetIndex is greater than 0.
     */
    internal var selectedIndex = 0
    /**
     * 0 means no menu id is known; loadTimeSlots then shows the picker dialog instead of loading
     * anything.
     */
    private var menuId = 0
    /**
     * Null until ChooseLanguage succeeds; loadTimeSlots returns without doing anything while it is
     * null.
     */
    private var language: String? = null

    /**
     * Only the first label carries a day offset from now. 0 days gives the bare time, 1 day uses
     * the tomorrow template, and 3 days gives "3 <days text> <time>". Every later label shows only
     * the time.
     */
    private fun formatTimeSlots(timeSlots: Array<String>): Array<String?> {
        val formattedTimeSlots = arrayOfNulls<String>(timeSlots.size)

        // An empty input yields a one-element array holding the no-available-time message, so the
        // view still has one option to show.
        if (timeSlots.isEmpty()) {
            return arrayOf(context.getString(R.string.ujet_schedule_time_no_available_time))
        }

        // The slot that cannot be parsed and every slot after it stay null in the returned array,
        // so the view can receive null labels.
        for (i in timeSlots.indices) {
            val timeSlot = timeSlots[i]
            var formattedTimeSlot: String?

            // Formatting stops at the first slot that cannot be parsed
            val parsedTime = TimeUtil.parseTime(timeSlot) ?: break
            if (i == 0) {
                val days = co.lorbemex.android.common.util.TimeUtil.daysBetween(Date(), parsedTime)
                var time = co.lorbemex.android.common.util.TimeUtil.formatTime(parsedTime, LocaleUtil.getLocale(context))
                when (days) {
                    0 -> {
                        formattedTimeSlot = time
                    }
                    1 -> {
                        time = String.format(
                            context.getString(R.string.ujet_schedule_time_tomorrow), time
                        )
                        formattedTimeSlot = time
                    }
                    else -> {
                        // The count is formatted with Locale.US, so the digits are ASCII whatever
                        // the device locale. It is followed by the localized days word and a
                        // space, then the time.
                        time = String.format(
                            "%s%s",
                            String.format(
                                Locale.US,
                                "%d %s ",
                                days,
                                context.getString(R.string.ujet_time_days)
                            ),
                            time
                        )
                        formattedTimeSlot = time
                    }
                }
            } else {
                formattedTimeSlot =
                        co.lorbemex.android.common.util.TimeUtil.formatTime(parsedTime, LocaleUtil.getLocale(context))
            }

            formattedTimeSlots[i] = formattedTimeSlot
        }

        return formattedTimeSlots
    }

    /**
     * Acts only when the rate-possible preference flag is true. If the rated communication has a
     * survey enabled, rating is switched off, the survey is marked unanswered and the view's
     * selection is cleared. Otherwise, a rating that is still available makes the view show
     * progress.
     */
    fun showRateDialogIfPossible() {
        val repository = localRepository.rateRepository
        if (repository.preferences.getBoolean("co.lorbemex.android.rate.possible", false)) {
            val ratedCommunication = repository.getRatedCommunication()
            if (ratedCommunication?.surveyEnabled == true) {
                repository.setRatingPossible(false)
                repository.markSurveyUnanswered()
                view.clearSelection()
            } else if (repository.isRatingAvailable()) {
                view.showProgress()
            }
        }
    }

    override fun start() {
        loadCachedData()
    }

    /**
     * Both lookups end in loadTimeSlots, and its null-language guard keeps it from loading before
     * the language has been stored.
     */
    fun loadCachedData() {
        if (view.isActive()) {
            view.showLoadingState()
        }

        useCaseHandler.executeBlocking(getSelectedMenuId, GetSelectedMenuId.RequestValues(
            ujetContext.userEmail
        ), object : UseCase.UseCaseCallback<GetSelectedMenuId.ResponseValue> {
            override fun onSuccess(response: GetSelectedMenuId.ResponseValue) {
                menuId = response.menuId
                loadTimeSlots()
            }

            override fun onError() {
                if (view.isActive()) {
                    view.confirmSelection()
                    view.showEmptyState()
                }
            }
        })
        useCaseHandler.executeAsync(
            chooseLanguage, ChooseLanguage.RequestValues(),
            object : UseCase.UseCaseCallback<ChooseLanguage.ResponseValue> {
                override fun onSuccess(response: ChooseLanguage.ResponseValue) {
                    language = response.languageCode
                    loadTimeSlots()
                }

                override fun onError() {
                    if (view.isActive()) {
                        view.showTimePickerDialog()
                    }
                }
            })
    }

    private fun loadTimeSlots() {
        // Waits until the language is known
        val language = language ?: return

        if (menuId == 0) {
            if (view.isActive()) {
                view.showTimePickerDialog()
            }
            return
        }

        // A preset of 0 cannot be told apart from no preset, so only indices above 0 take this
        // path. It shows the cached list after a 200 ms delay on the main looper and never fetches
        // from the server, even when that list is empty.
        if (presetIndex > 0) {
            selectedIndex = presetIndex
            MainLooper.postDelayed({ showTimeSlots() }, 200)
            return
        }

        // The server is queried only when no cached slots were passed in.
        if (cachedScheduleCallTimeSlots.isEmpty()) {
            val callback = object : ApiCallback<Array<String>> {
                override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                    if (view.isActive()) {
                        view.showTimePickerDialog()
                    }
                }

                override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Array<String>>) {
                    timeSlots = response.parsedBody
                    if (timeSlots == null) {
                        if (view.isActive()) {
                            view.showTimePickerDialog()
                        }
                        return
                    }
                    // Formatting runs before the isActive check, so its result is dropped if the
                    // view is no longer active.
                    val formattedTimeSlots: Array<String?> = formatTimeSlots(timeSlots!!)
                    if (view.isActive()) {
                        view.showTimeOptions(formattedTimeSlots, selectedIndex)
                        // showPickedTime is skipped for an empty response, where the only option
                        // is the no-available-time message.
                        val slotsSize = timeSlots?.size ?: 0
                        if (slotsSize > 0) {
                            view.showPickedTime()
                        }
                    }
                }
            }

            // menuId goes in as a body param alongside the {menuId} placeholder in the path, and
            // the language goes in as the lang query param. The body is parsed as an array of
            // strings.
            val request = HttpRequest.Builder(
                apiManager.domain, "menus/{menuId}/time_slots",
                HttpMethod.Get
            )
                    .addBodyParam("menuId", menuId)
                    .addQueryParam("lang", language)
                    .build()
            apiManager.apiRunner.enqueue(request, Array<String>::class.java, callback)
        } else {
            // The cached strings go to the view as they are, without formatTimeSlots, as they do
            // in showTimeSlots.
            view.showTimeOptions(cachedScheduleCallTimeSlots, selectedIndex)
            view.showPickedTime()
        }
    }

    /**
     * Called from the delayed post in loadTimeSlots, by which point selectedIndex has been set
     * from presetIndex.
     */
    private fun showTimeSlots() {
        view.showTimeOptions(cachedScheduleCallTimeSlots, selectedIndex)
        view.showPickedTime()
    }
}
