/*
 * Presents the channel picker: it loads the cached company and the saved or freshly fetched menu,
 * then decides whether to show a channel list, jump straight into one channel, or show an error or
 * empty state. `loadData` is the entry point. It runs blocking company and selected-menu reads
 * first, then, when `forceUpdate` is set, async menu and company refreshes. Both paths feed
 * `updateChannels`, which may swap VoIP for PSTN, open a single channel directly, or fall through
 * to `displayWaitingTime`. That method fetches wait times and after-hours texts and finally calls
 * `displayMenuPath`. The fields `company`, `currentMenu`, `sensitivityEnabled`,
 * `fallbackSensitivity` and `channelType` are shared state written by these callbacks and read by
 * later steps.
 */
package co.lorbemex.android.app.channel

import co.lorbemex.android.app.loadingstate.LoadingStateInteractor
import android.os.Bundle
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.app.loadingstate.ChannelType
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.executeImmediate
import co.lorbemex.android.clean.domain.audiblemessage.usecase.GetAudibleMessages
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.menu.usecase.GetMenuPath
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.clean.domain.menu.usecase.SaveSelectedMenu
import co.lorbemex.android.clean.entity.company.Company
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ChatChannel
import co.lorbemex.android.clean.entity.menu.channel.EmailChannel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks
import co.lorbemex.android.clean.entity.menu.channel.InstantCallChannel
import co.lorbemex.android.clean.entity.menu.channel.PstnCallChannel
import co.lorbemex.android.clean.entity.menu.channel.ScheduledCallChannel
import co.lorbemex.android.clean.entity.menu.channel.VoicemailChannel
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.common.util.PreferredChannelUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.model.WaitTimes
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.libs.logger.Logger

/**
 * Channel screen presenter
 */
internal class ChannelPresenter constructor(
        private val configuration: Configuration,
        private val ujetContext: UjetContext,
        private val localRepository: LocalRepository,
        private val apiManager: ApiManager,
        val view: ChannelContract.View,
        private val useCaseHandler: UseCaseHandler,
        private val getCompany: GetCompany,
        private val getMenus: GetMenus,
        private val getMenuPath: GetMenuPath,
        private val getSelectedMenu: GetSelectedMenu,
        private val getAudibleMessages: GetAudibleMessages,
        private val saveSelectedMenu: SaveSelectedMenu,
        private val loadingStateInteractor: LoadingStateInteractor,
        private var forceUpdate: Boolean,
        val channelRouter: ChannelRouter
) : ChannelContract.Presenter, ChannelRouter.Delegate {
    /**
     * Becomes true only when the async `GetMenus` call succeeds. `updateChannels` reads it to
     * decide which single-channel branch applies and passes it to the view.
     */
    private var rootMenusLoaded = false
    /**
     * Menu whose channels are shown. It is set from the saved selected menu or from a leaf menu
     * returned by `GetMenus`, and null until one of those succeeds.
     */
    var currentMenu: Menu? = null
    var company: Company? = null
    /**
     * Set by `showChannelType` when a single-channel screen is opened. The next successful
     * `GetMenus` result is then handed to `loadingStateInteractor` instead of being routed here,
     * and the flag is cleared.
     */
    private var pendingChannelType = false

    /**
     * Mirrors the company's `isPstnFallbackEnabled`. When true and the view reports it is outside
     * `fallbackSensitivity`, VoIP channels are swapped for PSTN.
     */
    var sensitivityEnabled = false
    /**
     * Recomputed by `updateSingleChannelFlag`; nothing in this class reads it.
     */
    var singleChannelOnly = false
    /**
     * Threshold passed to `view.isWithinThreshold`. It is recomputed in `loadData` and again when
     * the async company refresh succeeds; 0.85 is used whenever fallback is disabled.
     */
    var fallbackSensitivity = 0.85

    /**
     * Type of the last enabled channel seen by `updateChannels`, reset to `ChannelNone` when more
     * than one channel is listed. `displayMenuPath` passes it to the view.
     */
    var channelType: ChannelType = ChannelType.ChannelNone

    /**
     * Reloads all data from the start, so every fetch and routing decision in `loadData` runs
     * again.
     */
    override fun onFinished() {
        loadData()
    }

    /**
     * Forwards a result delivered under a request key straight to the view, which opens the
     * matching channel.
     */
    override fun onResult(requestKey: String, result: Bundle) = view.openChannel(requestKey, result)

    /**
     * Shows the given channels and then either opens the only channel directly or goes on to
     * `displayWaitingTime`. `isFromSavedMenu` is true only when `currentMenu` was already set on
     * entry to `loadData`.
     */
    private fun updateChannels(channels: ArrayList<Channel>, isFromSavedMenu: Boolean) {
        // The PSTN substitution happens before `showChannelList`, so the list the view receives
        // already has VoIP replaced.
        if (view.isActive && !view.isWithinThreshold(fallbackSensitivity) && sensitivityEnabled) {
            substituteVoipCall(channels)
        }

        view.showChannelList(channels, forceUpdate, rootMenusLoaded, isFromSavedMenu)

        // The last enabled channel wins. For example, [Email enabled, Chat enabled] leaves
        // `ChannelChat` here before the size check below. A disabled channel never changes the
        // value, so a single disabled channel keeps whatever type was set earlier.
        for (channel in channels) {
            if (channel.isEnabled()) {
                channelType = when (channel) {
                    is EmailChannel -> ChannelType.ChannelEmail
                    is ChatChannel -> ChannelType.ChannelChat
                    is InstantCallChannel -> ChannelType.ChannelCall
                    is PstnCallChannel -> ChannelType.ChannelPstnCall
                    is ScheduledCallChannel -> ChannelType.ChannelScheduleCall
                    is VoicemailChannel -> ChannelType.ChannelVoiceMail
                    is ExternalDeflectionLinks -> ChannelType.ChannelExternalDeflectionLinks
                    else -> ChannelType.ChannelNone
                }
            }
        }

        // With two or more channels no single type applies, so the example above ends as
        // `ChannelNone`.
        if (channels.size > 1) channelType = ChannelType.ChannelNone


        // Only a one-channel list can skip `displayWaitingTime`. Every branch that opens or
        // selects a channel returns early.
        if (channels.size == 1) {
            val channel = channels[0]
            // With a user email and root menus not yet loaded, the channel opens on its own screen
            // via `showChannelType`. That also marks `pendingChannelType`. If
            // `isShowSingleChannelEnabled` is on, nothing is opened here and control reaches
            // `displayWaitingTime`.
            if (ujetContext.userEmail != null && !rootMenusLoaded) {
                if (!configuration.isShowSingleChannelEnabled) {
                    when (channel) {
                        is InstantCallChannel -> {
                            showChannelType(ChannelType.ChannelCall)
                            return
                        }
                        is ChatChannel -> {
                            showChannelType(ChannelType.ChannelChat)
                            return
                        }
                        is EmailChannel -> {
                            showChannelType(ChannelType.ChannelEmail)
                            return
                        }
                        is PstnCallChannel -> {
                            showChannelType(ChannelType.ChannelPstnCall)
                            return
                        }
                        is VoicemailChannel -> {
                            showChannelType(ChannelType.ChannelVoiceMail)
                            return
                        }
                        is ScheduledCallChannel -> {
                            showChannelType(ChannelType.ChannelScheduleCall)
                            return
                        }
                        is ExternalDeflectionLinks -> {
                            // External deflection links open directly only when there is exactly
                            // one link. With zero, several, or a null list, the `when` ends
                            // without returning and the wait-time display runs.
                            val externalLinks = channel.externalLinks
                            if (externalLinks?.size == 1) {
                                showChannelType(ChannelType.ChannelExternalDeflectionLinks)
                                return
                            }
                        }
                        else -> {
                            // Channel kinds not listed above go through the router instead of a
                            // dedicated screen.
                            selectChannel(channel)
                            return
                        }
                    }
                }
            } else if (!configuration.isShowSingleChannelEnabled) {
                // Taken when there is no user email or root menus are already loaded, and
                // single-channel display is off. The channel is routed via `selectChannel` rather
                // than `showChannelType`, so `pendingChannelType` stays unchanged.
                if (channel is ExternalDeflectionLinks) {
                    if (channel.externalLinks?.size == 1) {
                        selectChannel(channel)
                        return
                    }
                } else {
                    // A lone VoIP channel is not routed when `isFallbackRequired` reports true;
                    // the view shows its error state instead.
                    if (channel is InstantCallChannel && isFallbackRequired()) {
                        view.showErrorState()
                        return
                    }
                    selectChannel(channel)
                    return
                }
            }
        }
        // Reached for any list of zero or two-plus channels, and for single channels that none of
        // the branches above opened.
        displayWaitingTime()
    }

    /**
     * Resolves the title for the channel screen. It runs at the end of `displayWaitingTime`
     * whenever no after-hours text is shown, and on every after-hours lookup failure.
     */
    private fun displayMenuPath() {
        // `Int.MIN_VALUE` is passed when there is no current menu.
        val getMenuPathValues = GetMenuPath.RequestValues(
                currentMenu?.id ?: Int.MIN_VALUE,
                ujetContext.userEmail
        )
        // On failure the title falls back to the current menu's own name, which may be null.
        // Either way `channelType` from the last `updateChannels` is passed along.
        useCaseHandler.executeImmediate(getMenuPath, getMenuPathValues,
                onSuccess = {
                    view.openChannelOfType(view.getLocalizedString(it.path), channelType)
                },
                onError = {
                    view.openChannelOfType(view.getLocalizedString(currentMenu?.name), channelType)
                })
    }

    /**
     * The order matters: company settings must be read before any channel list is built, because
     * `updateChannels` and `substituteVoipCall` depend on `sensitivityEnabled` and
     * `fallbackSensitivity`.
     */
    private fun loadData() {
        Logger.debug("presenter start")

        // Read the cached company
        useCaseHandler.executeBlocking(getCompany,
                GetCompany.RequestValues(true, 0),object : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
                    override fun onSuccess(response: GetCompany.ResponseValue) {
                        company = response.company
                        sensitivityEnabled = response.company.isPstnFallbackEnabled
                    }

                    // On error `sensitivityEnabled` keeps its previous value, so the threshold
                    // below may still come from `configuration` with no company loaded.
                    override fun onError() {
                        company = null
                    }
                })

        // Example: fallback enabled with `fallbackNumberThreshold` null, or no company at all,
        // takes `configuration.pstnFallbackSensitivity`. A company threshold, when present,
        // overrides it.
        fallbackSensitivity =
                if (sensitivityEnabled) {
                    val threshold = company?.fallbackNumberThreshold ?: configuration.pstnFallbackSensitivity
                    threshold.toDouble()
                } else {
                    0.85
                }
        Logger.info("Fallback number sensitivity is [%.2f]", fallbackSensitivity)

        // An existing menu is reused without reading the saved selection, and its channels are
        // shown with `isFromSavedMenu` set to true.
        val menu = currentMenu
        if (menu != null) {
            // `resolveEnabledChannels(company)` is applied to every channel list before it is
            // shown or routed, here and in each other path.
            updateChannels(menu.channels.resolveEnabledChannels(company), true)
        } else {
            val getSelectedMenuValues = GetSelectedMenu.RequestValues(ujetContext.userEmail)
            // With no menu in memory, the saved selected menu is read synchronously so that the
            // channel list is on screen before any async refresh below starts.
            useCaseHandler.executeBlocking(getSelectedMenu, getSelectedMenuValues,
                    object : UseCase.UseCaseCallback<GetSelectedMenu.ResponseValue> {
                        override fun onSuccess(response: GetSelectedMenu.ResponseValue) {
                            currentMenu = response.menu
                            // The single-channel flag is refreshed before `updateChannels`, from
                            // the same enabled-channel count.
                            updateSingleChannelFlag(response.menu)
                            val recordingOption = response.menu.recordingOption
                            if (!recordingOption.isNullOrEmpty()) {
                                // The comparison result is not used
                                "record_ask_user" == recordingOption
                            }

                            // `isFromSavedMenu` is false in this path, even though the menu comes
                            // from the saved selection.
                            updateChannels(response.menu.channels.resolveEnabledChannels(company), false)
                        }

                        // With no saved menu, the view is refreshed and shown empty; the
                        // `forceUpdate` branch below can still fill it later.
                        override fun onError() {
                            if (view.isActive) {
                                view.refreshChannels()
                                view.showEmptyChannels()
                            }
                        }
                    })
        }

        // Only when forced does the presenter refetch menus and the company. Otherwise it tries to
        // auto-select a preferred channel from the menu already held.
        if (forceUpdate) {
            val language = ujetContext.userEmail
            val getMenusValues = GetMenus.RequestValues(true, language, false)
            // Runs asynchronously, so its callback may run after `loadData` has returned and after
            // the company refresh below.
            useCaseHandler.executeAsync(getMenus, getMenusValues,
                    object : UseCase.UseCaseCallback<GetMenus.ResponseValue> {
                        override fun onSuccess(response: GetMenus.ResponseValue) {
                            rootMenusLoaded = true
                            val menus = response.menus
                            // An empty menu list, or a first menu that is root, non-leaf, or has
                            // no channels, ends in an empty or menu state instead of a channel
                            // list.
                            if (menus.isNotEmpty()) {
                                val menu = menus[0]
                                // When a single-channel screen was opened earlier, the fresh menus
                                // go to the loading-state interactor, and none of the routing
                                // below happens.
                                if (pendingChannelType) {
                                    loadingStateInteractor.onMenusLoaded(response)
                                    pendingChannelType = false
                                } else if (!response.isRoot) {
                                    // A redirect on the first menu takes priority over showing its
                                    // channels.
                                    val redirect = menu.redirect
                                    if (redirect != null) {
                                        channelRouter.handleRedirection(menu, redirect)
                                    } else if (menu.isLeafMenu) {
                                        // Only the first menu of the response is considered. It
                                        // becomes `currentMenu` only when it has at least one
                                        // enabled channel.
                                        val channels = menu.channels.resolveEnabledChannels(company)
                                        if (channels.isNotEmpty()) {
                                            currentMenu = menu
                                            if (view.isActive) {
                                                // Substitution is done here, before the
                                                // preferred-channel lookup, so a preferred VoIP
                                                // channel cannot be picked while fallback applies.
                                                if (!view.isWithinThreshold(fallbackSensitivity) && sensitivityEnabled) {
                                                    substituteVoipCall(channels)
                                                }
                                            }
                                            // A channel matching the user's preferred channel is
                                            // opened at once and the menu is not saved as
                                            // selected. Without a match the list is shown and the
                                            // menu saved.
                                            val preferredChannel = PreferredChannelUtil.getPreferredChannel(channels,
                                                    ujetContext.preferredChannel)
                                            if (preferredChannel != null) {
                                                selectChannel(preferredChannel)
                                            } else {
                                                // `updateChannels` may substitute VoIP a second
                                                // time. After the first swap no VoIP channel
                                                // remains, so that second pass returns early.
                                                updateChannels(channels, false)
                                                val menuId = menu.id
                                                val saveSelectedMenuRequest = SaveSelectedMenu.RequestValues(menuId, ujetContext.userEmail)
                                                // The menu is saved synchronously. Success needs no
                                                // action, and a failed save clears the screen to the
                                                // empty state.
                                                useCaseHandler.executeBlocking(saveSelectedMenu, saveSelectedMenuRequest,
                                                        object : UseCase.UseCaseCallback<SaveSelectedMenu.ResponseValue> {
                                                            override fun onSuccess(response: SaveSelectedMenu.ResponseValue) {
                                                            }

                                                            override fun onError() {
                                                                if (view.isActive) {
                                                                    view.refreshChannels()
                                                                    view.showEmptyChannels()
                                                                }
                                                            }
                                                        })

                                            }
                                        } else {
                                            // A leaf menu whose channels are all disabled sends
                                            // the user back to the menu screen.
                                            if (view.isActive) view.showChannelMenu()
                                        }
                                    } else {
                                        if (view.isActive) view.showEmptyChannels()
                                    }
                                } else {
                                    if (view.isActive) view.showEmptyChannels()
                                }
                            } else {
                                if (view.isActive) view.showEmptyChannels()
                            }
                            // Cleared only after a successful fetch, whatever branch ran. After an
                            // error `forceUpdate` stays true, so the next `loadData` fetches
                            // again.
                            forceUpdate = false
                        }

                        // A failed menu fetch returns to the menu screen, but the presenter is not
                        // finished.
                        override fun onError() {
                            if (view.isActive) view.showChannelMenu()
                        }
                    })

            // Refreshes the company in the background and recomputes the fallback settings with
            // the same rule as the blocking read above. Channel lists already shown are not
            // rebuilt.
            useCaseHandler.executeAsync(getCompany, GetCompany.RequestValues(true),
                    object : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
                        override fun onSuccess(response: GetCompany.ResponseValue) {
                            val newCompany = response.company
                            sensitivityEnabled = newCompany.isPstnFallbackEnabled
                            fallbackSensitivity =
                                    if (sensitivityEnabled) {
                                        val threshold = newCompany.fallbackNumberThreshold
                                                ?: configuration.pstnFallbackSensitivity
                                        threshold.toDouble()
                                    } else {
                                        0.85
                                    }
                            Logger.info("Fallback number sensitivity after updating cache is [%.2f]", fallbackSensitivity)

                            company = newCompany
                        }

                        // A failed company refresh closes this screen once the menu is shown,
                        // unlike the menu-fetch error above.
                        override fun onError() {
                            if (view.isActive) {
                                view.showChannelMenu()
                                view.finish()
                            }
                        }
                    })
        } else if (currentMenu?.channels != null) {
            // Without `forceUpdate`, only an already loaded menu is considered. Nothing is shown
            // here; a preferred channel, if any, is routed directly.
            val menuChannels = currentMenu?.channels?.resolveEnabledChannels(company)
            if (menuChannels != null) {
                if (view.isActive && !view.isWithinThreshold(fallbackSensitivity) && sensitivityEnabled) {
                    substituteVoipCall(menuChannels)
                }

                // With no preferred channel nothing happens here; the list shown by the earlier
                // `updateChannels` call stays.
                val bestChannelOption = PreferredChannelUtil.getPreferredChannel(menuChannels, ujetContext.preferredChannel)
                if (bestChannelOption != null) {
                    selectChannel(bestChannelOption)
                }
            }
        }
    }

    /**
     * Pushes wait times to the view, then picks the header and description: the menu's custom
     * after-hours text, the audible after-hours messages, or the menu path.
     */
    private fun displayWaitingTime() {
        if (view.isActive) {
            // -1 is shown before the request so that stale values are cleared while waiting.
            view.showUnreadCount(-1)
            view.setSelectedChannel(-1)
        }
        val menuId = currentMenu?.id
        val language = localRepository.getUserPreferredLanguage()
        Logger.debug("displayWaitingTime menu id [%d] for language [%s]", menuId, language)
        // The after-hours logic below is started right after this call is issued and does not wait
        // for its callback.
        apiManager.getWaitTimes(menuId ?: Int.MIN_VALUE, language, object : ApiCallback<WaitTimes> {
            override fun onFailure(request: HttpRequest, throwable: Throwable) {
                Logger.warningWithThrowable(throwable, "displayWaitingTime error")
                if (view.isActive) {
                    view.setSelectedChannel(24 * 3600) // Show 24 hours as default
                    view.showUnreadCount(24 * 3600) // Show 24 hours as default
                }
            }

            override fun onResponse(request: HttpRequest,
                                    response: ApiResponse<WaitTimes>) {
                // Any non-200 status or missing body is treated like a failure and shows the
                // default of 24 * 3600 = 86400 for both values.
                val waitTimes: WaitTimes? = response.parsedBody as WaitTimes?
                val statusCode = response.statusCode
                if (statusCode == 200 && waitTimes != null) {
                    val chat = waitTimes.chat
                    // Wait times are stored in the chat and call repositories before the view is
                    // updated, so they are kept even when the view is no longer active.
                    localRepository.chatRepository.setChatWaitTime(chat)
                    val call = waitTimes.voiceCall
                    localRepository.callRepository.setCallWaitTime(call)

                    if (view.isActive) {
                        view.setSelectedChannel(chat)
                        view.showUnreadCount(call)
                    }
                } else {
                    Logger.warning("displayWaitingTime error with code [%d]", statusCode)
                    if (view.isActive) {
                        view.setSelectedChannel(24 * 3600) // Show 24 hours as default
                        view.showUnreadCount(24 * 3600) // Show 24 hours as default
                    }
                }
            }
        })

        // After-hours text is looked up only when the menu has an enabled channel and its
        // after-hours message is enabled. Otherwise the title comes from the menu path.
        val isEnabled = currentMenu?.channels?.hasEnabledChannel() ?: false
        val afterhours = currentMenu?.afterHoursMenuSetting?.message
        val activated = afterhours?.isEnabled ?: false

        // The callback is shared: it is called directly with the cached company, or after a
        // blocking company fetch when none is cached.
        if (isEnabled && activated) {
            val callback = object : TaskCallback<Company?> {

                // The company-level after-hours setting must also be on. A null company counts as
                // off and falls back to the menu path.
                override fun onTaskSuccess(result: Company?) {
                    val newCompany = result
                    val isAfterHoursEnabled = newCompany?.afterHoursSetting?.isEnabled ?: false

                    if (isAfterHoursEnabled) {
                        val messageOptions = currentMenu?.afterHoursMenuSetting?.message
                        val helpContent = messageOptions?.isCustomized ?: false
                        // A customized menu message wins over the audible messages. Example:
                        // `isCustomized` true shows the menu's own header and text; false fetches
                        // the audible after-hours header and message.
                        if (messageOptions != null && helpContent) {
                            if (view.isActive) {
                                view.showChannelTitle(messageOptions.header, messageOptions.text)
                            }
                        } else {
                            // Either text may be null and is passed to the view as is.
                            useCaseHandler.executeBlocking(getAudibleMessages,
                                    GetAudibleMessages.RequestValues(false),
                                    object : UseCase.UseCaseCallback<GetAudibleMessages.ResponseValue> {
                                        override fun onSuccess(response: GetAudibleMessages.ResponseValue) {
                                            val audibleMessages = response.audibleMessages
                                            val headerMessage = audibleMessages.afterHoursHeader
                                            val headerText = headerMessage?.text

                                            val description = audibleMessages.afterHoursMessage
                                            val descText = description?.text

                                            if (view.isActive) {
                                                view.showChannelTitle(headerText, descText)
                                            }
                                        }

                                        override fun onError() {
                                            // If the audible messages cannot be read, the menu
                                            // path is shown instead.
                                            displayMenuPath()
                                        }
                                    })

                        }
                    } else {
                        displayMenuPath()
                    }
                }

                override fun onTaskFailure() {
                    displayMenuPath()
                }
            }

            // The cached company is used first. A company fetched here is also cached into
            // `company` for later calls.
            val savedCompany = company
            if (savedCompany != null) {
                callback.onTaskSuccess(savedCompany)
            } else {
                useCaseHandler.executeBlocking(getCompany, GetCompany.RequestValues(true),
                        object : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
                            override fun onSuccess(response: GetCompany.ResponseValue) {
                                company = response.company
                                callback.onTaskSuccess(response.company)
                            }

                            override fun onError() {
                                callback.onTaskFailure()
                            }
                        })
            }
        } else {
            displayMenuPath()
        }
    }

    /**
     * Routes one channel through `channelRouter` for the current menu and company. Nothing is
     * routed when `currentMenu` is null.
     */
    fun selectChannel(channel: Channel) {
        // The single-channel flag is refreshed from the current menu before routing.
        updateSingleChannelFlag(currentMenu)

        val recordingOption = currentMenu?.recordingOption
        if (!recordingOption.isNullOrEmpty()) {
            // The comparison result is not used
            "record_ask_user" == recordingOption
        }

        // `company` may be null here and is passed to the router as is.
        currentMenu?.let {
            channelRouter.selectChannel(it, channel, company)
        }
    }

    /**
     * True only when a menu is given, it has exactly one enabled channel, and
     * `isShowSingleChannelEnabled` is off. Example: one enabled channel with the setting on gives
     * false.
     */
    fun updateSingleChannelFlag(menu: Menu?) {
        singleChannelOnly = (menu != null && menu.channels.resolveEnabledChannels(company).size == 1)
        singleChannelOnly = singleChannelOnly and !configuration.isShowSingleChannelEnabled
    }

    /**
     * Nothing happens when the view is inactive, so `pendingChannelType` is set only when a screen
     * was actually opened.
     */
    private fun showChannelType(channelType: ChannelType) {
        if (view.isActive) {
            view.showChannel(channelType)
            pendingChannelType = true
        }
    }

    /**
     * Substitutes enabled VoIP call with PSTN phone call.
     *
     * @param channels channels to check
     */
    private fun substituteVoipCall(channels: ArrayList<Channel>) {
        // If several channels of one kind are present, only the last of each is kept here, so only
        // that VoIP channel is removed. For example, [VoIP, Email] without PSTN becomes [Email,
        // PSTN built from the VoIP channel]; with a PSTN channel present it is only enabled, not
        // added again.
        var voipChannel: InstantCallChannel? = null
        var pstnChannel: PstnCallChannel? = null
        for (channel in channels) {
            if (channel is InstantCallChannel) {
                voipChannel = channel
            }
            if (channel is PstnCallChannel) {
                pstnChannel = channel
            }
        }
        if (voipChannel == null) {
            return
        }

        // Substitute VoIP channel
        voipChannel.setEnabled(false)
        // The list is changed in place, so callers see the substituted channels in the same
        // `ArrayList` they passed in.
        channels.remove(voipChannel)

        if (pstnChannel == null) {
            channels.add(PstnCallChannel(voipChannel))
        } else {
            pstnChannel.setEnabled(true)
        }

        Logger.info("VoIP call is substituted because of bad network")
    }

    /**
     * True only when `sensitivityEnabled` is false, the view is active, and the view reports it is
     * not within `fallbackSensitivity`. `updateChannels` uses it to show the error state for a
     * lone VoIP channel.
     */
    fun isFallbackRequired(): Boolean {
        return !sensitivityEnabled && view.isActive && !view.isWithinThreshold(fallbackSensitivity)
    }
}
