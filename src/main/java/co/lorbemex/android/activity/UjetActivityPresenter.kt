/*
 * Decides what the UjetActivity view shows when a call is restored, a session is resumed or a new
 * session starts. It reads call, company and rating state from LocalRepository and drives the view
 * only through the contract methods. The constructor can store in-app IVR arguments. resumeSession
 * is the main decision chain, and it falls back to resumeSurveyOrRating and then startNewSession.
 * startNewSession clears the session and, when a user email is set, loads menus to choose a
 * channel screen. firstResumeFlag makes the first resume only stop the loading state.
 */
package co.lorbemex.android.activity

import co.lorbemex.android.UjetPreferredChannel
import co.lorbemex.android.app.loadingstate.ChannelType
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.inappivrcall.usecase.InvalidateInAppIvrCallArgs
import co.lorbemex.android.clean.domain.inappivrcall.usecase.SaveInAppIvrCallArgs
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs
import co.lorbemex.android.commons.util.Preconditions
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.constant.CallStatus
import co.lorbemex.android.data.constant.CallType
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.libs.logger.Logger

/**
 * Listens to user actions from the UI.
 *
 * @param view The view.
 * @param ujetContext The UjetContext.
 * @param localRepository The LocalRepository.
 * @param useCaseHandler The usecase handler to fetch the menu.
 * @param saveInAppIvrCallArgs Save the specified in-app ivr args to local
 * @param invalidateInAppIvrCallArgs Invalidate the stored in-app ivr args in local
 * @param getMenus GetMenu usecase to check current menu state.
 */
internal class UjetActivityPresenter(view: UjetActivityContract.View,
                                     ujetContext: UjetContext,
                                     localRepository: LocalRepository,
                                     useCaseHandler: UseCaseHandler,
                                     saveInAppIvrCallArgs: SaveInAppIvrCallArgs,
                                     invalidateInAppIvrCallArgs: InvalidateInAppIvrCallArgs,
                                     getMenus: GetMenus,
                                     inAppIvrCallId: Int?,
                                     isStartedFromLink: Boolean?,
                                     launchFlag: Boolean?,
                                     resumeFlag: Boolean?
) : UjetActivityContract.Presenter {
    val ujetContext: UjetContext = ujetContext
    private val localRepository: LocalRepository
    val useCaseHandler: UseCaseHandler
    val saveInAppIvrCallArgs: SaveInAppIvrCallArgs
    private val invalidateInAppIvrCallArgs: InvalidateInAppIvrCallArgs
    private val getMenus: GetMenus
    val view: UjetActivityContract.View

    /**
     * Set only when the constructor gets both an ID and a link flag. When it is non-null, the
     * non-video branch of resumeSession shows the empty state at once.
     */
    var inAppIvrCallId: Int? = null

    /**
     * When true and no user email is set, startNewSession only hides the progress indicator and
     * stops there.
     */
    var launchFlag: Boolean? = null

    /**
     * Read and consumed by resumeSession. A true value makes the first resume only clear loading
     * and then reset itself to false, so later resumes run the full checks.
     */
    private var firstResumeFlag: Boolean? = null

    init {
        this.localRepository = localRepository
        this.useCaseHandler = useCaseHandler
        this.saveInAppIvrCallArgs = saveInAppIvrCallArgs
        this.invalidateInAppIvrCallArgs = invalidateInAppIvrCallArgs
        this.getMenus = getMenus
        this.view = Preconditions.checkNotNull(view)

        // Both values must be non-null. If either is missing, nothing is saved and inAppIvrCallId
        // stays null. The save runs with no callback, so its result is not observed here.
        if (null != inAppIvrCallId && null != isStartedFromLink) {
            this.inAppIvrCallId = inAppIvrCallId

            // save in-app ivr call args to local
            useCaseHandler.executeWithoutCallback(saveInAppIvrCallArgs,
                    SaveInAppIvrCallArgs.RequestValues(InAppIvrCallArgs(inAppIvrCallId, isStartedFromLink)))
        }

        this.launchFlag = launchFlag
        this.firstResumeFlag = resumeFlag
    }

    override fun restoreCommunication(call: Call) {
        // Nothing is restored while the view is inactive. A call with no type cannot be
        // classified, so it falls back to a fresh session.
        if (!view.isActive) {
            return
        }

        val callType = call.callType
        if (callType == null) {
            Logger.warning("Can't restore the communication due to the unexpected call type $call")
            startNewSession()
            return
        }

        // Branches by the declaration position of the call type
        when (callType.ordinal) {
            // For this type, the message screen opens only while the call is in one of the four
            // listed live states; any other status shows the offline screen. Both paths return
            // before the empty state.
            1 -> {
                if (call.callStatus == CallStatus.Connecting
                        || call.callStatus == CallStatus.Connected
                        || call.callStatus == CallStatus.VaAssigned
                        || call.callStatus == CallStatus.VaConnected) {
                    view.showMessage(call.id)
                } else {
                    view.showOffline()
                }

                return
            }
            0 -> {
                // The message screen is always shown for this type. Only an in-app IVR type goes
                // on to the empty state below.
                view.showMessage(call.id)
                if (!callType.isInAppIvr()) {
                    return
                }
            }
            else -> {
                // Any other type reaches the empty state only if it is an in-app IVR type;
                // otherwise the session is restarted.
                if (!callType.isInAppIvr()) {
                    Logger.warning("Can't restore the communication so start new session")
                    startNewSession()

                    return
                }
            }
        }

        view.showEmptyState()
    }

    /**
     * The checks run in a fixed priority order and the first match wins: ongoing PSA, muted view,
     * first resume, connected view, then the video and non-video branches.
     */
    override fun resumeSession() {
        if (localRepository.isOngoingPsa) {
            // Display call ended fragments
            view.showCallEnded()
            return
        }

        if (view.isMuted) {
            view.hideKeyboard()
            return
        }

        val firstResume = firstResumeFlag
        // Example: when constructed with resumeFlag true, the first call clears loading and sets
        // the flag to false. The second call skips this block and goes on to the isConnected
        // check.
        if (null != firstResume && true == firstResume) {
            view.setLoading(false)

            // Reset first resume
            firstResumeFlag = false
            return
        }

        if (view.isConnected) {
            view.showRating()
            return
        }

        // With video enabled, an active in-app IVR call in the repository keeps the current
        // session. Otherwise a pending survey or rating is resumed, or the screen is cleared, "no
        // agents" is shown and a new session starts.
        if (view.isVideoEnabled) {
            var resume = false

            // check in-app ivr call is active or not
            // If has in-app ivr call then display the in-app ivr call state
            // Otherwise resume survey or rating

            val call = localRepository.call
            if (call != null) {
                val callType = call.callType
                if (callType != null && callType.isInAppIvr() && call.isActive) {
                    Logger.debug("Resume in-app ivr call")
                    resume = true
                    if (view.isActive) {
                        view.showEmptyState()
                    }
                }
            }

            // resume stays false when there is no stored call, its type is not in-app IVR, or the
            // call is inactive.
            if (!resume) {
                if (resumeSurveyOrRating()) {
                    return
                }

                if (view.isActive) {
                    view.clearScreen()
                    view.showNoAgents()
                }
                startNewSession()
                return
            }

        } else {
            // Resume the in-app ivr call
            if (null != inAppIvrCallId) {
                view.showEmptyState()
                return
            }

            // try to resume survey or rating
            if (resumeSurveyOrRating()) {
                return
            }

            val call = localRepository.call
            // Only a scheduled stored call is restored here. An active one is handed to
            // restoreCommunication; an inactive one tries survey or rating and then starts a new
            // session.
            if (call != null && call.callType == CallType.Scheduled) {
                val scheduledCall = localRepository.call
                if (scheduledCall != null && scheduledCall.isActive) {
                    restoreCommunication(scheduledCall)

                    Logger.debug("Resume the call %d", scheduledCall.id)
                } else {
                    if (resumeSurveyOrRating()) {
                        return
                    }

                    startNewSession()
                    return
                }
            } else if (view.isCallActive) {
                startNewSession()
                return
            }
        }
    }

    override fun startNewSession() {
        Logger.verbose("Start a new session")

        var isSingleFirstActions = false

        // Session has ended, so clear up everything.
        val company = localRepository.company

        if (company != null && company.faqSetting != null) {
            val faqSetting = company.faqSetting

            // True only when the company's FAQ is enabled with a URL and the user email is null or
            // empty. It later decides whether the view closes under skip_splash.
            isSingleFirstActions = faqSetting != null
                    && faqSetting.isEnabledWithUrl
                    && (ujetContext.userEmail.isNullOrEmpty())
        }

        // Clearing runs before the view-activity check, so session data and the stored in-app IVR
        // arguments are reset even when no view is active.
        localRepository.clearSessionData()
        useCaseHandler.executeWithoutCallback(invalidateInAppIvrCallArgs, InvalidateInAppIvrCallArgs.RequestValues())

        if (!view.isActive) {
            return
        }

        // Only a null email counts as missing here. An empty email takes the menu branch, although
        // isSingleFirstActions treats empty as missing.
        if (ujetContext.userEmail == null) {
            if (null != launchFlag && true == launchFlag) {
                view.hideProgress()
                return
            }

            // skip_splash defaults to false when unset. With it set, FAQ-first setups close the
            // view and others show loading; without it, the progress screen is shown.
            if (ujetContext.preferences.getBoolean("skip_splash", false)) {
                if (isSingleFirstActions) {
                    view.close()
                    return
                }

                view.setLoading(true)
            } else {
                view.showProgress()
            }
        } else {
            if (view.isActive) {
                // Menus are requested with the user email. The callback picks the screen from the
                // first menu, or reports the error by preferred channel.
                useCaseHandler.executeBlocking(getMenus, GetMenus.RequestValues(false, ujetContext.userEmail, true), object : UseCase.UseCaseCallback<GetMenus.ResponseValue> {

                    override fun onSuccess(response: GetMenus.ResponseValue?) {
                        response?.let {
                            if (it.isSuccess) {
                                val menus = response.menus
                                if (menus.isNotEmpty()) {
                                    // Check menu type
                                    val menu = menus[0]
                                    val redirect = menu.redirect
                                    if (redirect != null) {
                                        // The redirect flags are tested in this order and the
                                        // first true one wins. For example, a redirect flagged as
                                        // both URL and phone maps to the website channel.
                                        val channel = when {
                                            redirect.isUrlOption -> ChannelType.ChannelRedirectionWebsite
                                            redirect.isPhoneOption -> ChannelType.ChannelRedirectionPhoneCall
                                            redirect.isMessageOption -> ChannelType.ChannelRedirectionMessage
                                            redirect.isVoicemailOption -> ChannelType.ChannelRedirectionVoiceMail
                                            else -> ChannelType.ChannelNone
                                        }

                                        view.showChannel(channel)
                                        return
                                    }

                                    // Check leaf and supported channels
                                    if (menu.isLeafMenu()) {
                                        // A leaf menu with no enabled channels finishes the
                                        // activity. A leaf menu with some enabled channels falls
                                        // through and only stops the loading state.
                                        val resolvedChannels = menu.channels.resolveEnabledChannels(null)
                                        if (resolvedChannels.isEmpty()) {
                                            view.finishActivity()
                                            return
                                        }
                                    }
                                }
                            }
                        }

                        // Reached when the response is null, unsuccessful or has no menus, or when
                        // the first menu has no redirect and is not an empty leaf.
                        view.setLoading(false)
                    }

                    override fun onError() {
                        // Chat preference dismisses the dialog. Call preference refreshes the view
                        // if chat is available, otherwise it shows the call screen. Any other
                        // preference only stops loading.
                        when (ujetContext.preferredChannel) {
                            UjetPreferredChannel.UjetPreferredChannelChat -> view.dismissDialog()
                            UjetPreferredChannel.UjetPreferredChannelCall -> if (view.isChatAvailable) {
                                view.refreshView()
                            } else {
                                view.showCall()
                            }
                            else -> view.setLoading(false)
                        }
                    }

                })
            }
        }
    }

    /**
     * Returns true when an unanswered survey is pending (showWaiting) or a rating is available
     * (showChat), even if the view is inactive and nothing is shown. Otherwise it clears the
     * rating session and returns false.
     */
    override fun resumeSurveyOrRating(): Boolean {
        // Check if there is an ongoing survey.
        val rateRepository = localRepository.rateRepository
        val sp = rateRepository.preferences

        if (sp.getBoolean("co.lorbemex.android.survey.unanswered", false)) {
            // Show the survey if the survey is unanswered
            if (view.isActive) {
                view.showWaiting()
            }

            Logger.verbose("Resume survey screen")
            return true
        }

        if (rateRepository.isRatingAvailable()) {
            // Show the rate submission dialog if there is a rating available
            if (view.isActive) {
                view.showChat()
            }

            Logger.verbose("Resume rating")
            return true
        }

        // Clear the session if no rating and no survey to show
        rateRepository.clearSession()

        return false
    }

    /**
     * Resumes only when the view is both active and empty, so a screen that is already populated
     * is left untouched.
     */
    override fun resumeIfEmpty() {
        if (view.isActive) {
            if (view.isEmpty) {
                resumeSession()
            }
        }
    }

}
