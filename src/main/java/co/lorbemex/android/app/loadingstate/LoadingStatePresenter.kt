/*
 * Decides, once company and menu data are loaded, which contact channel or redirect the view
 * presents to the user. start loads the company and the stored menu's recording option
 * synchronously and derives the PSTN fallback sensitivity. Only when forceUpdate is set does it
 * fetch menus asynchronously. The first menu then either follows a redirect through handleRedirect
 * or goes through handleRootMenus to routeToChannel, which branches on the channel type: instant
 * call, voicemail, chat, email, PSTN, scheduled call or external links. Fields such as
 * currentCompany, recordAskUser and smartActionHandled carry state between these steps, so start
 * must run before any routing reads them.
 */
package co.lorbemex.android.app.loadingstate

import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.menu.usecase.GetMenuPath
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.clean.entity.company.Company
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.MenuContactOption
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ChatChannel
import co.lorbemex.android.clean.entity.menu.channel.EmailChannel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks
import co.lorbemex.android.clean.entity.menu.channel.InstantCallChannel
import co.lorbemex.android.clean.entity.menu.channel.PstnCallChannel
import co.lorbemex.android.clean.entity.menu.channel.ScheduledCallChannel
import co.lorbemex.android.clean.entity.menu.channel.VoicemailChannel
import co.lorbemex.android.clean.presentation.deflectedevent.DeflectedEventManager
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.model.WaitTimes
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.common.UjetModule
import co.lorbemex.android.smartaction.manager.SmartActionManager

/**
 * Every decision is pushed to view through LoadingStateContract.View calls, while data comes from
 * the injected use cases, apiManager and localRepository. forceUpdate is fixed at construction and
 * controls whether start fetches menus at all.
 */
internal class LoadingStatePresenter(
    private val configuration: Configuration,
    private val localRepository: LocalRepository,
    private val apiManager: ApiManager,
    val view: LoadingStateContract.View,
    private val ujetContext: UjetContext,
    private val useCaseHandler: UseCaseHandler,
    private val getCompany: GetCompany,
    private val getMenuPath: GetMenuPath,
    private val getMenus: GetMenus,
    private val getSelectedMenu: GetSelectedMenu,
    private val deflectedEventManager: DeflectedEventManager,
    private val forceUpdate: Boolean
) : LoadingStateContract.Presenter {

    /**
     * Stays null until start's company load succeeds and is reset to null on error. Later reads,
     * such as the direct-PSTN check, allow for null.
     */
    var currentCompany: Company? = null
    /**
     * Set to the root menu by handleRootMenus, or by handleRedirect when a voicemail redirect has
     * to wait for network. routeToChannel reads this field, not its parameter, for the recording
     * option.
     */
    var selectedMenu: Menu? = null
    private var enhancedEmailSupport = false
    var isVoipFallbackEnabled = false
    /**
     * True only when the recording option equals record_ask_user. Written by start and again by
     * handleRootMenus and routeToChannel when the menu carries an option; read by startChannel.
     */
    var recordAskUser = false
    /**
     * Set from the pre-session smart action setting in routeToChannel. When true, call, chat and
     * email channels show a count or notice instead of starting directly. Keeps its previous value
     * when a menu has no such setting.
     */
    var smartActionHandled = false
    /**
     * Threshold handed to view.isValidAmount before an instant call starts; recomputed in start.
     */
    var fallbackNumberSensitivity = 0.85

    override fun start() {
        Logger.debug("presenter start")

        // Both loads run blocking, so currentCompany and isVoipFallbackEnabled are set before the
        // sensitivity is derived below. On error only currentCompany is cleared; the email and
        // fallback flags keep whatever values they already had.
        useCaseHandler.executeBlocking(
            getCompany,
            GetCompany.RequestValues(true, 0),
            object : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
                override fun onSuccess(response: GetCompany.ResponseValue) {
                    currentCompany = response.company
                    enhancedEmailSupport = currentCompany?.isEmailEnhancementEnabled ?: false
                    isVoipFallbackEnabled = currentCompany?.isPstnFallbackEnabled ?: false
                }

                override fun onError() {
                    currentCompany = null
                }
            }
        )

        // Reads the recording option of the menu stored for the user's email. A root menu that
        // carries its own option overrides this later.
        useCaseHandler.executeBlocking(
            getSelectedMenu,
            GetSelectedMenu.RequestValues(ujetContext.userEmail),
            object : UseCase.UseCaseCallback<GetSelectedMenu.ResponseValue> {
                override fun onSuccess(response: GetSelectedMenu.ResponseValue) {
                    val recordingOption = response.menu.recordingOption
                    recordAskUser = recordingOption.isNotEmpty()
                            && recordingOption == "record_ask_user"
                }

                override fun onError() {
                    recordAskUser = false
                }
            }
        )

        // The company threshold wins, then configuration.pstnFallbackSensitivity when the company
        // or its threshold is null. Example: with fallback enabled and a threshold of 0.6 the
        // result is 0.6; with fallback disabled it is 0.85 regardless of either value.
        fallbackNumberSensitivity = if (isVoipFallbackEnabled) {
            (currentCompany?.fallbackNumberThreshold
                ?: configuration.pstnFallbackSensitivity).toDouble()
        } else {
            0.85
        }

        Logger.info("Fallback number sensitivity is [%.2f]", fallbackNumberSensitivity)

        // Without forceUpdate, start ends after the two blocking loads and no routing happens
        // here. This callback arrives asynchronously, after start has returned.
        if (forceUpdate) {
            useCaseHandler.executeAsync(
                getMenus,
                GetMenus.RequestValues(true, ujetContext.userEmail, false),
                object : UseCase.UseCaseCallback<GetMenus.ResponseValue> {
                    override fun onSuccess(response: GetMenus.ResponseValue) {
                        // A redirect on the first menu bypasses handleRootMenus entirely, so its
                        // success check and recording-option update are skipped on that path.
                        val rootMenu = response.menus.firstOrNull()
                        val menuOption = rootMenu?.redirect
                        if (rootMenu != null && menuOption != null) {
                            handleRedirect(rootMenu, menuOption)
                        } else {
                            handleRootMenus(response)
                        }
                    }

                    // Failure only clears the view's error state; no channel is routed.
                    override fun onError() {
                        if (view.isActive) {
                            view.clearError()
                        }
                    }
                })
        }
    }

    /**
     * Routes the first menu of a successful response. A redirect goes to handleRedirect. A leaf
     * menu with no enabled channels clears the error and stops. A leaf menu with exactly one
     * enabled channel is handed to routeToChannel, which then owns the UI. Every other case ends
     * with hideDialog: a failed response, an empty list, a non-leaf menu, or a leaf menu with two
     * or more channels.
     */
    fun handleRootMenus(response: GetMenus.ResponseValue) {
        var allowedMenu = true
        var hasOneEnabledChannel = false
        if (response.isSuccess) {
            val menus = response.menus
            if (menus.isNotEmpty()) {
                val rootMenu = menus[0]
                val channels = rootMenu.channels.resolveEnabledChannels(currentCompany)
                // Stored before the redirect check, so later steps see this menu even when the
                // redirect path returns early.
                selectedMenu = rootMenu
                rootMenu.recordingOption?.let {
                    recordAskUser = it.isNotEmpty() && it == "record_ask_user"
                }

                val menuOption = rootMenu.redirect
                if (menuOption != null) {
                    handleRedirect(rootMenu, menuOption)
                    return
                }

                if (rootMenu.isLeafMenu) {
                    if (channels.isEmpty()) {
                        allowedMenu = false
                        if (view.isActive) {
                            view.clearError()
                        }
                    } else if (channels.size == 1) {
                        // Suppresses the final hideDialog, because routeToChannel decides what the
                        // view shows.
                        hasOneEnabledChannel = true
                        routeToChannel(rootMenu)
                    }
                }
            }
        }
        if (!allowedMenu) {
            return
        }
        if (!hasOneEnabledChannel && view.isActive) {
            view.hideDialog()
        }
    }

    /**
     * Handles a redirect option on the root menu; an option matching none of the four kinds leaves
     * the view unchanged. URL and message redirects also report a deflection event, while phone
     * and voicemail redirects do not.
     */
    private fun handleRedirect(rootMenu: Menu, menuOption: MenuContactOption) {
        if (!view.isActive) {
            return
        }

        if (menuOption.isUrlOption) {
            deflectedEventManager.sendRedirectEvent("url", menuOption.data)
            view.showTitle(menuOption.data)
        } else if (menuOption.isPhoneOption) {
            // An empty or null phone number falls back to configuration.fallbackPhoneNumber.
            if (menuOption.data.isNullOrEmpty()) {
                view.showHeader(configuration.fallbackPhoneNumber)
            } else {
                view.showHeader(menuOption.data)
            }
        } else if (menuOption.isMessageOption) {
            deflectedEventManager.sendRedirectEvent("message", null)
            view.showWarning(menuOption.data)
        } else if (menuOption.isVoicemailOption) {
            // Without network, the menu is remembered so a retry can reuse it. Otherwise voicemail
            // starts with the literal temporary_redirection in place of a mailbox URL, which takes
            // startChannel's non-null branch.
            if (!view.isNetworkAvailable()) {
                selectedMenu = rootMenu
                view.showRetry()
            } else {
                startChannel(rootMenu.id, "temporary_redirection")
            }
        }
    }

    /**
     * Expects at least one enabled channel and acts on the first; handleRootMenus calls it only
     * when there is exactly one. The parameter shadows the selectedMenu field.
     */
    fun routeToChannel(selectedMenu: Menu) {
        val channels = selectedMenu.channels.resolveEnabledChannels(currentCompany)
        val singleChannel = channels[0]

        // With single-channel display on, the dialog is hidden and neither smart action setup nor
        // a channel start happens.
        if (configuration.isShowSingleChannelEnabled) {
            if (view.isActive) {
                view.hideDialog()
            }
            return
        }

        // The settings are applied to the shared SmartActionManager before the channel branches,
        // so shouldShowPsa's result is ready for them.
        selectedMenu.sdkMenuSetting.preSessionSmartActionSetting?.let { sdkMenuSetting ->
            SmartActionManager.applyPreSessionSettings(sdkMenuSetting)
            SmartActionManager.updateEnabledSmartActions(sdkMenuSetting)
            SmartActionManager.smartActionFlag = sdkMenuSetting.isSkipEnabled

            smartActionHandled = sdkMenuSetting.shouldShowPsa(selectedMenu, singleChannel)
        }

        // Reads the field rather than the parameter; on the handleRootMenus path it has already
        // been set to the same menu.
        this.selectedMenu?.let { menu ->
            menu.recordingOption?.let {
                recordAskUser = it.isNotEmpty() && it == "record_ask_user"
            }
        }

        if (singleChannel is InstantCallChannel) {
            if (view.isActive) {
                // Only while the view is not loading: an installed module named twilio_call
                // short-circuits to showContent, and no sensitivity check, wait time or channel
                // start follows.
                if (!view.isLoading) {
                    val modules = EntryPointFactory.provideEntryPoints(
                        UjetModule::class.java
                    )
                    for (module in modules) {
                        if (module.moduleName == "twilio_call") {
                            view.showContent()
                            return
                        }
                    }
                }

                // When isValidAmount rejects the sensitivity, the call does not start. With
                // fallback enabled the instant call is replaced by PSTN; otherwise the empty
                // message is shown.
                if (!view.isValidAmount(fallbackNumberSensitivity)) {
                    if (isVoipFallbackEnabled) {
                        val channels = selectedMenu.channels.resolveEnabledChannels(currentCompany)
                        substituteWithPstnCall(channels)
                    } else {
                        view.showEmptyMessage()
                    }
                    return
                }

                startInstantCall(selectedMenu)
            }
        } else if (singleChannel is VoicemailChannel) {
            if (view.isActive) {
                if (view.isConnected()) {
                    // Passes the channel's voicemail URL; a non-null value takes startChannel's
                    // mailbox branch.
                    startChannel(selectedMenu.id, singleChannel.voicemailUrl)
                } else {
                    view.hideSpinner()
                }
            }
        } else if (singleChannel is ChatChannel) {
            if (view.isActive) {
                // With smart actions, the chat channel count is shown first; otherwise setProgress
                // receives the menu id.
                if (smartActionHandled) {
                    view.showChannelCount(ChannelType.ChannelChat, selectedMenu.id)
                } else {
                    view.setProgress(selectedMenu.id)
                }
            }
        } else if (singleChannel is EmailChannel) {
            if (!view.isActive) {
                return
            }

            val emailAddress = singleChannel.email
            // A missing address ends the view instead of showing any email UI.
            if (emailAddress.isNullOrEmpty()) {
                view.finish()
                return
            }

            val emailDeflectionType = singleChannel.emailDeflectionType?.toString()

            // Enhanced support comes from the company flag loaded in start.
            if (enhancedEmailSupport) {
                if (smartActionHandled) {
                    view.showNotice(emailAddress, emailDeflectionType)
                } else {
                    Logger.debug("start enhanced email support")
                    view.showDetails(emailAddress, emailDeflectionType)
                }
            } else {
                // Without view data, the empty state is shown and no menu path is looked up.
                if (!view.hasData()) {
                    view.showEmptyState()
                    return
                }

                // The menu path is loaded synchronously; if the load fails, the dialog uses the
                // menu's own name instead.
                useCaseHandler.executeBlocking(
                    getMenuPath,
                    GetMenuPath.RequestValues(selectedMenu.id, ujetContext.userEmail),
                    object : UseCase.UseCaseCallback<GetMenuPath.ResponseValue> {
                        override fun onSuccess(response: GetMenuPath.ResponseValue) {
                            view.showDialog(emailAddress, response.path, emailDeflectionType)
                        }

                        override fun onError() {
                            view.showDialog(emailAddress, selectedMenu.name, emailDeflectionType)
                        }
                    }
                )
            }
        } else if (singleChannel is PstnCallChannel) {
            startPstnCall(singleChannel)
        } else if (singleChannel is ScheduledCallChannel) {
            if (view.isActive) {
                if (view.isConnected()) {
                    // A back button is shown only when this is the sole enabled channel and
                    // single-channel display is off.
                    val showBackButton = selectedMenu.channels.resolveEnabledChannels(currentCompany).size == 1 &&
                            !configuration.isShowSingleChannelEnabled
                    view.setErrorState(showBackButton, singleChannel.scheduledTime)
                } else {
                    view.hideSpinner()
                }
            }
        } else if (singleChannel is ExternalDeflectionLinks) {
            // Only the first link is used, and a null or empty list returns with no view change. A
            // disabled link, or one without a URL, hides the dialog.
            val externalLinks = singleChannel.externalLinks
            if (externalLinks.isNullOrEmpty()) {
                return
            }
            val link = externalLinks[0]
            val message = link.url
            if (view.isActive) {
                if (link.enabled && !message.isNullOrEmpty()) {
                    view.showLabeledMessage(message, link.displayName)
                } else {
                    view.hideDialog()
                }
            }
        }
    }

    /**
     * Guards run in order: an inactive view returns, no connection hides the spinner, and smart
     * actions show the call channel count. Only past all three is the wait time handled and the
     * channel started.
     */
    fun startInstantCall(selectedMenu: Menu) {
        if (!view.isActive) {
            return
        }

        if (!view.isConnected()) {
            view.hideSpinner()
            return
        }

        if (smartActionHandled) {
            view.showChannelCount(ChannelType.ChannelCall, selectedMenu.id)
            return
        }

        val lastWaitTime = localRepository.getCallRepository().getCallWaitTime()
        val language = localRepository.getUserPreferredLanguage()

        // A cached wait time of 0 is treated as unknown and triggers a fetch.
        if (lastWaitTime == 0) {
            apiManager.getWaitTimes(selectedMenu.id, language, object : ApiCallback<WaitTimes> {
                override fun onFailure(request: HttpRequest, error: Throwable) {
                    // Failure stores 86400 seconds as the wait time.
                    saveWaitTime(86400)
                }

                override fun onResponse(request: HttpRequest, response: ApiResponse<WaitTimes>) {
                    val waitTimes = response.parsedBody as WaitTimes?
                    val waitTime = if (response.statusCode == 200 && waitTimes != null) {
                        waitTimes.voiceCall
                    } else {
                        86400
                    }
                    saveWaitTime(waitTime)
                }

                private fun saveWaitTime(waitTime: Int) {
                    val now = System.currentTimeMillis()
                    // Expected connect time is now plus the wait in milliseconds, with a 30-second
                    // floor. A wait of 10 gives now + 30000, and a wait of 120 gives now + 120000.
                    // The raw wait is stored, not the floored one.
                    val expectedCallTime =
                        now + Math.max(30, waitTime) * 1000L
                    localRepository.getCallRepository().setCallWaitTime(waitTime)
                    localRepository.getCallRepository().setExpectedConnectTime(expectedCallTime)
                }
            })
        } else {
            // With a cached wait, only the expected connect time is refreshed from it, using the
            // same 30-second floor.
            val now = System.currentTimeMillis()
            val expectedCallTime =
                now + Math.max(30, lastWaitTime) * 1000L
            localRepository.getCallRepository().setExpectedConnectTime(expectedCallTime)
        }

        Logger.debug("start instant call")
        // Called after getWaitTimes returns, not from inside its callback.
        startChannel(selectedMenu.id, null)
    }

    /**
     * A null mailboxUrl means an instant call, whose view calls depend on recordAskUser. Any
     * non-null value, such as a voicemail URL or temporary_redirection, is passed to both
     * showErrorCode and showStatusCode.
     */
    fun startChannel(menuId: Int, mailboxUrl: String?) {
        if (!view.isActive) {
            return
        }

        if (mailboxUrl == null) {
            if (recordAskUser) {
                view.showErrorCode(menuId, null)
                view.showOffline()
            } else {
                view.showMessage("recording_permission_not_asked")
                view.showStatusCode(menuId, null)
            }
        } else {
            view.showErrorCode(menuId, mailboxUrl)
            view.showStatusCode(menuId, mailboxUrl)
        }
    }

    /**
     * Phone number precedence is the channel's own number first, then the company number from a
     * second blocking GetCompany request. configuration.fallbackPhoneNumber is used when that
     * number is empty or the request fails.
     */
    private fun startPstnCall(singleChannel: PstnCallChannel) {
        if (!view.isActive) {
            return
        }

        Logger.info("PSTN call selected")
        // Computed from the company loaded in start, and false when none was loaded.
        val preventDirectPstnCall = currentCompany != null && currentCompany!!.isPreventDirectPstnCall
        val phoneNumber = singleChannel.phoneNumber
        if (!phoneNumber.isNullOrEmpty()) {
            view.showConfirm(
                phoneNumber,
                preventDirectPstnCall,
                singleChannel.deflectionReason
            )
            return
        }

        useCaseHandler.executeBlocking(
            getCompany,
            GetCompany.RequestValues(false, 0),
            object : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
                override fun onSuccess(response: GetCompany.ResponseValue) {
                    val company = response.company
                    if (company.phoneNumber.isNotEmpty()) {
                        view.showConfirm(
                            company.phoneNumber,
                            preventDirectPstnCall,
                            singleChannel.deflectionReason
                        )
                    } else {
                        view.showConfirm(
                            configuration.fallbackPhoneNumber,
                            preventDirectPstnCall,
                            singleChannel.deflectionReason
                        )
                    }
                }

                override fun onError() {
                    view.showConfirm(
                        configuration.fallbackPhoneNumber,
                        preventDirectPstnCall,
                        singleChannel.deflectionReason
                    )
                }
            }
        )
    }

    // Disables the instant call channel and starts a PSTN call in its place
    fun substituteWithPstnCall(channels: ArrayList<Channel>) {
        // If several channels of one type are present, the last one seen is kept.
        var voipCall: InstantCallChannel? = null
        var pstnCall: PstnCallChannel? = null

        for (singleChannel in channels) {
            if (singleChannel is InstantCallChannel) {
                voipCall = singleChannel
            }
            if (singleChannel is PstnCallChannel) {
                pstnCall = singleChannel
            }
        }

        // Without an instant call channel, nothing is changed or started.
        if (voipCall == null) {
            return
        }

        voipCall.setEnabled(false)
        // When no PSTN channel exists, a new one is built from the instant call and appended to
        // the passed list, so the caller's list is modified. An existing PSTN channel is
        // re-enabled instead.
        val preparedPstn = if (pstnCall == null) {
            val newPstnCall = PstnCallChannel(voipCall)
            channels.add(newPstnCall)
            newPstnCall
        } else {
            pstnCall.setEnabled(true)
            pstnCall
        }

        Logger.info("VoIP call is substituted because of bad network")
        startPstnCall(preparedPstn)
    }
}
