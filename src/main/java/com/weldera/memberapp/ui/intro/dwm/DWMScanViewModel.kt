/*
 * Starts a breach scan of the signed-in member's primary e-mail as soon as the view model is
 * built, and turns the first answer into one summary state for the screen. The constructor
 * subscribes to memberManager.scanResults before init asks for the scan. The subscription takes a
 * single fresh result and passes it through summary into scanSummaryState, which holds
 * StartAnimation until then. onCleared disposes the subscription if the screen goes away before
 * the answer comes.
 */
package com.weldera.memberapp.ui.intro.dwm

import android.app.Application
import androidx.lifecycle.ViewModel
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.dwm.DWMResultViewModel
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.rendavia.weldera.util.Either
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * The onboarding dark-web scan of the member's primary e-mail: the scan animation runs until the
 * breach scan answers, then the summary says whether anything was exposed.
 */
class DWMScanViewModel @Inject constructor(
    private val memberManager: MemberManager,
    private val app: Application,
) : ViewModel() {

    /**
     * Three outcomes. StartAnimation covers the wait. NoExposedInfo carries the message shown when
     * nothing was found. ExposedInfo carries the result rows, and a failed scan uses it too, with
     * breachError set.
     */
    sealed class Response {
        object StartAnimation : Response()
        data class NoExposedInfo(val text: String) : Response()
        data class ExposedInfo(val dwmResultViewModel: DWMResultViewModel) : Response()
    }

    /**
     * Written only once, by the subscription below, so collectors see StartAnimation and then
     * exactly one summary.
     */
    private val _scanSummaryState = MutableStateFlow<Response>(Response.StartAnimation)
    val scanSummaryState: StateFlow<Response> = _scanSummaryState.asStateFlow()

    /**
     * Becomes an empty string when there is no member or no primary e-mail. The scan is still
     * requested with it.
     */
    private val email = memberManager.loggedInMember_.value?.primaryEmail?.emailAddress.orEmpty()

    // A result already held from an earlier scan is skipped, so only this scan's answer counts.
    private val subscription: Disposable = memberManager.scanResults
        .skip(if (memberManager.scanResults.hasValue()) 1 else 0)
        .take(1)
        .subscribe { _scanSummaryState.value = summary(it) }

    /**
     * Kotlin runs initializers in the order they are declared, so the subscription is already
     * listening when this request goes out.
     */
    init {
        memberManager.scanResults(app.getString(R.string.basic_auth_token), email)
    }

    /**
     * The Left value's text is not used. Any failure becomes an error summary with no rows and a
     * total of 0.
     */
    private fun summary(result: Either<String, com.weldera.memberapp.businesslogic.domain.breach.BreachScanResultViewModel>): Response =
        when (result) {
            is Either.Right -> {
                val breaches = result.value.details
                if (breaches.isEmpty()) {
                    Response.NoExposedInfo(app.getString(R.string.dwm_no_exposed_info_message))
                } else {
                    // For example, details ("A", d1, x), ("A", d2, y), ("B", d3, z) give the rows
                    // ("A", icon, 2) and ("B", icon, 1), and three alerts "A: x", "A: y", "B: z".
                    // The total is breachCount, or 3 when breachCount is null.
                    Response.ExposedInfo(
                        DWMResultViewModel(
                            // one row per breached site: its name and how many of its records hold the e-mail
                            details = breaches.groupingBy { it.first }.eachCount()
                                .map { (site, count) -> Triple(site, R.drawable.ic_alert_active, count) },
                            totalBreaches = result.value.breachCount ?: breaches.size,
                            breachError = false,
                            alertList = breaches.map { (site, date, exposed) -> Triple(date, "$site: $exposed", true) },
                            email = email,
                            supportUrl = memberManager.appConfig_.value?.endPoints?.nortonHelpUrl.orEmpty(),
                        )
                    )
                }
            }
            is Either.Left -> Response.ExposedInfo(
                DWMResultViewModel(emptyList(), 0, true, emptyList(), email, memberManager.appConfig_.value?.endPoints?.nortonHelpUrl.orEmpty())
            )
        }

    /**
     * Without this, an answer arriving after the screen is gone would still write to the state and
     * keep this view model referenced.
     */
    override fun onCleared() {
        subscription.dispose()
    }
}
