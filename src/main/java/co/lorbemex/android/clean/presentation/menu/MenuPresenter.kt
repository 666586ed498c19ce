/*
 * Drives a menu screen: it loads the root list or one sub-menu through use cases, then decides
 * whether to show a list, follow a redirect or route straight to a contact channel. loadCachedData
 * is the entry point. It restores cached menus and company settings and falls back to loadMenus,
 * and onFinished runs it again when the channel router finishes. Menu choices go through
 * onMenuSelected or selectMenu, which save the choice via saveSelectedMenu before resolving
 * channels, may swap an instant call for a phone call on a poor network, and hand the result to
 * channelRouter. Use case callbacks fill currentMenus, company and the fallback settings, and
 * these paths read them.
 */
package co.lorbemex.android.clean.presentation.menu

import android.os.Bundle
import co.lorbemex.android.app.channel.ChannelRouter
import co.lorbemex.android.clean.domain.EmptyUseCaseCallback
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.audiblemessage.usecase.GetAudibleMessages
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.deflectedevent.usecase.SendDeflectedEvent
import co.lorbemex.android.clean.domain.menu.usecase.GetMenu
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.clean.domain.menu.usecase.SaveSelectedMenu
import co.lorbemex.android.clean.entity.company.Company
import co.lorbemex.android.clean.entity.deflectedevent.DeflectedEventData
import co.lorbemex.android.clean.entity.deflectedevent.DeflectedEventRequest
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks
import co.lorbemex.android.clean.entity.menu.channel.InstantCallChannel
import co.lorbemex.android.clean.entity.menu.channel.PstnCallChannel
import co.lorbemex.android.clean.presentation.deflectedevent.DeflectedEventManager
import co.lorbemex.android.common.util.PreferredChannelUtil
import co.lorbemex.android.commons.util.MainLooper
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.libs.logger.Logger

/**
 * Acts both as the screen's presenter and as the channel router's delegate; cachedCurrentMenus and
 * cachedPosition carry an earlier screen state that loadCachedData restores.
 */
internal class MenuPresenter(
    val configuration: Configuration,
    val ujetContext: UjetContext,
    val localRepository: LocalRepository,
    val view: MenuContract.View,
    val menuId: Int,
    val checkFaqOnStart: Boolean,
    var loadAudibleMessages: Boolean,
    val useCaseHandler: UseCaseHandler,
    val getCompany: GetCompany,
    val getMenu: GetMenu,
    val getMenus: GetMenus,
    val getSelectedMenu: GetSelectedMenu,
    val saveSelectedMenu: SaveSelectedMenu,
    val getAudibleMessages: GetAudibleMessages,
    val deflectedEventManager: DeflectedEventManager,
    val channelRouter: ChannelRouter,
    val cachedCurrentMenus: Array<Menu>,
    val cachedPosition: Int,
) : MenuContract.Presenter, ChannelRouter.Delegate {

    /**
     * Menus currently listed; null means nothing has been loaded yet, which makes loadMenus fetch
     * instead of redisplaying.
     */
    var currentMenus: Array<Menu>? = null

    /**
     * Menu whose children are shown on a sub-page; it stays null on the root, where updateTitle
     * shows the default title.
     */
    var currentMenu: Menu? = null

    /**
     * List position handed to the view when menus are shown without forceLoading; set from
     * cachedPosition when a cached state is restored.
     */
    var currentPosition: Int = 0

    /**
     * Position used instead of currentPosition when showMenus is called with forceLoading true, as
     * displayCurrentMenus(true) does.
     */
    var animatedPosition = 0

    /**
     * Last company from GetCompany; null until one succeeds, and passed to every
     * resolveEnabledChannels call so channel filtering can depend on it.
     */
    var company: Company? = null
    /**
     * Set once the FAQ is shown, so the start-up check in loadCachedData does not show it again.
     */
    var faqDisplayed = false
    /**
     * Both fallback fields are rewritten on each GetCompany success and read by every network
     * check before routing; until then fallback stays off.
     */
    var pstnFallbackEnabled = false
    var fallbackSensitivity = 0.85

    /**
     * Reacts to a tapped menu: a redirect wins over everything, a leaf routes to a channel, and
     * any other menu replaces the listed menus with its children in place.
     */
    fun onMenuSelected(menu: Menu) {
        // A redirect saves the selection first; the continuation runs whether or not saving
        // succeeds.
        if (menu.getRedirect() != null) {
            saveSelectedMenu(menu) {
                if (view.isActive()) {
                    view.hideLoading()
                }
                channelRouter.handleRedirection(menu, menu.getRedirect()!!)
            }
            return
        }
        if (menu.isLeafMenu()) {
            val channels = menu.getChannels().resolveEnabledChannels(company)
            // With no enabled channel only the empty state is shown, and the selection is not
            // saved.
            if (channels.isEmpty()) {
                if (view.isActive()) {
                    view.showEmptyMenus()
                }
                return
            }
            // A single channel goes through processMenuChannels with forceCall true, which saves
            // the selection itself inside routeMenuChannel.
            if (channels.size == 1) {
                processMenuChannels(menu, true)
                return
            }
            saveSelectedMenu(menu) {
                // Fallback needs all three: an active view, a network the view does not rate as
                // good at fallbackSensitivity, and fallback enabled by the company;
                // substituteVoipCall then edits channels in place before the preferred pick.
                if (view.isActive() &&
                    !view.hasGoodNetwork(fallbackSensitivity) &&
                    pstnFallbackEnabled) {
                    substituteVoipCall(channels)
                }
                // Picks among the enabled channels using the context's preferred channel; a null
                // result means no automatic choice, so the user picks from the selection screen.
                val channel = PreferredChannelUtil.select(channels, ujetContext.preferredChannel)
                if (channel != null) {
                    checkRecordingOption(menu.getRecordingOption())
                    channelRouter.selectChannel(menu, channel, company)
                } else {
                    if (view.isActive()) {
                        view.hideLoading()
                        view.showChannelSelection()
                    }
                }
            }
        } else {
            // A non-leaf menu makes its children the current list and shows them without loading,
            // keeping the same presenter.
            val items = menu.getChildren()
            currentMenus = items
            displayCurrentMenus(false)
        }
    }

    /**
     * Routes a menu to its first enabled channel. It indexes channels[0], so it relies on
     * processMenuChannels having returned early for an empty list. With forceCall the selection is
     * saved first; without it nothing is saved, and the view is not checked for activity before
     * showing the selection.
     */
    fun routeMenuChannel(menu: Menu, forceCall: Boolean) {
        val channels = menu.getChannels().resolveEnabledChannels(company)
        val instantCall =
            PreferredChannelUtil.select(channels, ujetContext.preferredChannel)

        // With forceCall, the menu is routed unless no preferred channel was found and the
        // configuration asks to show single channels, in which case the selection screen appears.
        // For example, with no preferred pick and isShowSingleChannelEnabled false, it still
        // routes to channels[0].
        if (forceCall) {
            if (instantCall != null) {
                saveSelectedMenu(menu) {
                    checkSingleChannel(menu)
                    checkRecordingOption(menu.recordingOption)
                    channelRouter.selectChannel(menu, channels[0], company)
                }
            } else {
                if (configuration.isShowSingleChannelEnabled) {
                    saveSelectedMenu(menu) {
                        if (view.isActive()) {
                            view.hideLoading()
                            view.showChannelSelection()
                        }
                    }
                } else {
                    saveSelectedMenu(menu) {
                        checkSingleChannel(menu)
                        checkRecordingOption(menu.recordingOption)
                        channelRouter.selectChannel(menu, channels[0], company)
                    }
                }
            }
        } else {
            // Same decision without saving: route when a preferred channel exists or
            // single-channel display is off, otherwise show the selection.
            if (instantCall != null || !configuration.isShowSingleChannelEnabled) {
                checkSingleChannel(menu)
                checkRecordingOption(menu.recordingOption)
                channelRouter.selectChannel(menu, channels[0], company)
            } else {
                view.showChannelSelection()
            }
        }
    }

    /**
     * Reads currentMenus once into a local, so a null or empty list leads to the empty state; the
     * loading flag makes showMenus use animatedPosition instead of currentPosition.
     */
    fun displayCurrentMenus(loading: Boolean) {
        val menus = currentMenus

        if (menus.isNullOrEmpty()) {
            view.showEmptyMenus()
        } else {
            menus?.let { showMenus(it, loading) }

            if (view.isActive()) {
                view.setRefreshing(true)
            }
        }
    }

    /**
     * Title follows currentMenu: the default title on the root, the menu name otherwise; a menu
     * with a null name leaves the title untouched.
     */
    fun updateTitle() {
        if (view.isActive()) {
            val menu = currentMenu
            if (menu == null) {
                view.showDefaultTitle()
            } else {
                val name = menu.getName()
                if (name != null) {
                    view.showMessage(name)
                }
            }
        }
    }

    /**
     * Loads the menus and shows them.
     */
    fun loadMenus() {
        // Menus already in memory are redisplayed with loading true, and no use case runs.
        if (currentMenus != null) {
            displayCurrentMenus(true)
            updateTitle()
            return
        }

        if (view.isActive()) {
            view.showLoading()
        }

        val menuId = this.menuId
        // A zero menuId takes the root path; any other id is fetched with GetMenu and its children
        // are listed.
        if (menuId == 0) {
            // Root
            val requestValues =
                GetMenus.RequestValues(false, ujetContext.userEmail, true)

            // The first, non-forced GetMenus result picks how to show the root. Whether it
            // succeeds or fails, a forced GetMenus follows, and its callbacks are the same in both
            // branches.
            useCaseHandler.executeBlocking(getMenus, requestValues,
                object : UseCase.UseCaseCallback<GetMenus.ResponseValue> {
                    override fun onSuccess(response: GetMenus.ResponseValue) {
                        // Case choice: a local result whose top menu has children shows those
                        // children; a local result without them shows the list; a remote list of
                        // two or more is shown as is. A single remote menu redirects if it can,
                        // else its enabled channels decide: one is processed without forcing, none
                        // shows the list, and several go to the preferred channel or the selection
                        // screen.
                        if (response.menus.isNotEmpty()) {
                            val topMenu = response.menus[0]
                            if (response.isLocal && topMenu.getChildren().isNotEmpty()) {
                                showMenus(topMenu.getChildren(), false)
                            } else if (response.isLocal) {
                                showMenus(response.menus, false)
                            } else if (response.menus.size > 1) {
                                showMenus(response.menus, false)
                            } else if (topMenu.getRedirect() != null) {
                                channelRouter.handleRedirection(topMenu, topMenu.getRedirect()!!)
                            } else {
                                val channels = topMenu.getChannels().resolveEnabledChannels(company)
                                if (view.isActive() && !view.hasGoodNetwork(fallbackSensitivity)
                                    && pstnFallbackEnabled
                                ) {
                                    substituteVoipCall(channels)
                                }
                                if (channels.size == 1) {
                                    processMenuChannels(topMenu, false)
                                } else if (channels.size == 0) {
                                    showMenus(response.menus, false)
                                } else {
                                    val channel =
                                        PreferredChannelUtil.select(channels, ujetContext.preferredChannel)
                                    if (channel != null) {
                                        checkRecordingOption(topMenu.getRecordingOption())
                                        channelRouter.selectChannel(topMenu, channel, company)
                                    } else {
                                        view.showChannelSelection()
                                    }
                                }
                            }
                        }

                        // Refreshing is turned off after the first result, before the forced
                        // reload starts.
                        if (view.isActive()) {
                            view.setRefreshing(false)
                        }

                        // The forced reload runs in either case, and its result replaces what the
                        // first result showed.
                        val requestValues =
                            GetMenus.RequestValues(true, ujetContext.userEmail, false)
                        useCaseHandler.executeAsync(
                            getMenus,
                            requestValues,
                            object : UseCase.UseCaseCallback<GetMenus.ResponseValue> {
                                override fun onSuccess(response: GetMenus.ResponseValue) {
                                    // A local forced result is treated as a tap on its first menu
                                    // via onMenuSelected; a remote one replaces currentMenus and
                                    // is redisplayed.
                                    if (response.isLocal) {
                                        if (response.menus.isNotEmpty()) {
                                            val topMenu = response.menus[0]
                                            onMenuSelected(topMenu)
                                        } else {
                                            if (view.isActive()) {
                                                view.showEmptyMenus()
                                            }
                                        }
                                    } else {
                                        currentMenus = response.menus
                                        displayCurrentMenus(false)
                                    }

                                    // Company settings are fetched only when the context has a
                                    // non-null user email.
                                    if (ujetContext.userEmail != null) {
                                        val requestValues = GetCompany.RequestValues(true)

                                        useCaseHandler.executeAsync(
                                            getCompany,
                                            requestValues,
                                            object : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
                                                override fun onSuccess(response: GetCompany.ResponseValue) {
                                                    val company = response.company
                                                    pstnFallbackEnabled = company.isPstnFallbackEnabled

                                                    // Sensitivity for hasGoodNetwork: the company's
                                                    // fallbackNumberThreshold when fallback is on, the
                                                    // configuration's value when that threshold is null,
                                                    // and 0.85 when fallback is off. For example,
                                                    // fallback on with a threshold of 0.7 gives 0.7.
                                                    fallbackSensitivity = if (pstnFallbackEnabled) {
                                                        company.fallbackNumberThreshold?.toDouble()
                                                            ?: configuration.pstnFallbackSensitivity
                                                    } else {
                                                        0.85
                                                    }

                                                    Logger.d(
                                                        "Fallback number sensitivity is [%.2f]",
                                                        fallbackSensitivity
                                                    )

                                                    // The company is kept both on the presenter, for
                                                    // channel resolution, and in the local repository.
                                                    this@MenuPresenter.company = company
                                                    localRepository.setCompany(company)
                                                    // The FAQ is shown only for an FAQ setting enabled
                                                    // with a URL, a null or empty user email and an
                                                    // active view; faqDisplayed then blocks the start-up
                                                    // FAQ in loadCachedData.
                                                    if (this@MenuPresenter.company?.faqSetting?.isEnabledWithUrl == true &&
                                                        ujetContext.userEmail.isNullOrEmpty() &&
                                                        view.isActive()
                                                    ) {
                                                        view.showFaq()
                                                        faqDisplayed = true
                                                    }
                                                }

                                                // A failed company load here closes the screen.
                                                override fun onError() {
                                                    view.finish()
                                                }
                                            })
                                    }
                                }

                                // A failed forced reload shows a retry prompt and closes the
                                // screen, but only while the view is active.
                                override fun onError() {
                                    if (view.isActive()) {
                                        view.showRetry()
                                        view.finish()
                                    }
                                }
                            })
                    }

                    // Runs the same forced reload and company refresh as the success path, without
                    // showing anything from the failed first request.
                    override fun onError() {
                        // Force-update the root menus from the server
                        val requestValues =
                            GetMenus.RequestValues(true, ujetContext.userEmail, false)
                        useCaseHandler.executeAsync(
                            getMenus,
                            requestValues,
                            object : UseCase.UseCaseCallback<GetMenus.ResponseValue> {
                                override fun onSuccess(response: GetMenus.ResponseValue) {
                                    if (response.isLocal) {
                                        if (response.menus.isNotEmpty()) {
                                            val topMenu = response.menus[0]
                                            onMenuSelected(topMenu)
                                        } else {
                                            if (view.isActive()) {
                                                view.showEmptyMenus()
                                            }
                                        }
                                    } else {
                                        currentMenus = response.menus
                                        displayCurrentMenus(false)
                                    }

                                    if (ujetContext.userEmail != null) {
                                        val requestValues =
                                            GetCompany.RequestValues(true)
                                        useCaseHandler.executeAsync(
                                            getCompany,
                                            requestValues,
                                            object : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
                                                override fun onSuccess(response: GetCompany.ResponseValue) {
                                                    val company = response.company
                                                    pstnFallbackEnabled = company.isPstnFallbackEnabled

                                                    fallbackSensitivity = if (pstnFallbackEnabled) {
                                                        company.fallbackNumberThreshold?.toDouble()
                                                            ?: configuration.pstnFallbackSensitivity
                                                    } else {
                                                        0.85
                                                    }

                                                    Logger.d(
                                                        "Fallback number sensitivity is [%.2f]",
                                                        fallbackSensitivity
                                                    )

                                                    this@MenuPresenter.company = company
                                                    localRepository.setCompany(company)
                                                    if (this@MenuPresenter.company?.faqSetting?.isEnabledWithUrl == true &&
                                                        ujetContext.userEmail.isNullOrEmpty() &&
                                                        view.isActive()
                                                    ) {
                                                        view.showFaq()
                                                        faqDisplayed = true
                                                    }
                                                }

                                                override fun onError() {
                                                    view.finish()
                                                }
                                            })
                                    }
                                }

                                override fun onError() {
                                    if (view.isActive()) {
                                        view.showRetry()
                                        view.finish()
                                    }
                                }
                            })
                    }
                })

            // The title is refreshed after the use case call returns; on the root, currentMenu is
            // null, so this shows the default title.
            updateTitle()
        } else {
            // Handle subpage
            val requestValues =
                GetMenu.RequestValues(menuId, ujetContext.userEmail, false)

            // On the sub-page path, the fetched menu becomes currentMenu and sets the title, and
            // its children become the listed menus.
            useCaseHandler.executeBlocking(getMenu, requestValues,
                object : UseCase.UseCaseCallback<GetMenu.ResponseValue> {
                    override fun onSuccess(response: GetMenu.ResponseValue) {
                        currentMenu = response.menu
                        updateTitle()

                        val menu = currentMenu
                        if (menu != null) {
                            val items = menu.getChildren()
                            // Children that come back null leave the current list as it was.
                            if (items != null) {
                                currentMenus = items
                                displayCurrentMenus(false)
                            }
                        }
                    }

                    // A failure shows an error and leaves the sub-page, but only while the view is
                    // active.
                    override fun onError() {
                        if (view.isActive()) {
                            view.showLoadingError()
                            view.navigateBack()
                        }
                    }
                })
        }
    }

    /**
     * Loading cached data: menus, recording option, only single channel.
     */
    fun loadCachedData() {
        // Nothing is restored while the view is inactive. Otherwise the steps run in order:
        // company, selected menu, menus, start-up FAQ, then audible messages.
        if (view.isActive()) {
            // Loads the company with request values (true, 0) so the fallback settings and company
            // are set before the menus are shown.
            useCaseHandler.executeBlocking(
                getCompany,
                GetCompany.RequestValues(true, 0),
                object : EmptyUseCaseCallback<GetCompany.ResponseValue>() {
                    override fun onSuccess(response: GetCompany.ResponseValue) {
                        val company = response.company
                        pstnFallbackEnabled = company.isPstnFallbackEnabled

                        fallbackSensitivity = if (pstnFallbackEnabled) {
                            company.fallbackNumberThreshold?.toDouble() ?: configuration.pstnFallbackSensitivity
                        } else {
                            0.85
                        }

                        Logger.d("Fallback number sensitivity is [%.2f]", fallbackSensitivity)

                        this@MenuPresenter.company = company
                        localRepository.setCompany(company)
                    }
                })

            // The last saved selection is passed through the single-channel and recording-option
            // checks; errors are ignored.
            useCaseHandler.executeBlocking(getSelectedMenu, GetSelectedMenu.RequestValues(ujetContext.userEmail),
                object : UseCase.UseCaseCallback<GetSelectedMenu.ResponseValue> {
                    override fun onSuccess(response: GetSelectedMenu.ResponseValue) {
                        checkSingleChannel(response.menu)
                        val recordingOption = response.menu.getRecordingOption()
                        checkRecordingOption(recordingOption)
                    }

                    override fun onError() {
                        // NO OP
                    }
                })

            // A positive cachedPosition restores the position and shows the cached menus after a
            // 200 delay on the main looper. An empty cache loads menus from scratch, and any other
            // cache is shown at once.
            if (cachedPosition > 0) {
                currentPosition = cachedPosition
                MainLooper.postDelayed({
                    currentMenus = cachedCurrentMenus
                    displayCurrentMenus(false)
                }, 200)
            } else if (cachedCurrentMenus.isEmpty()) {
                loadMenus()
            } else {
                currentMenus = cachedCurrentMenus
                displayCurrentMenus(false)
            }

            // The start-up FAQ check runs only when the skip_splash preference is true,
            // checkFaqOnStart is set and no FAQ has been shown yet; its company callback matches
            // the one in loadMenus.
            val skipSplash = ujetContext.preferences.getBoolean("skip_splash", false)
            if (skipSplash && checkFaqOnStart && !faqDisplayed) {
                useCaseHandler.executeAsync(
                    getCompany,
                    GetCompany.RequestValues(true),
                    object : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
                        override fun onSuccess(response: GetCompany.ResponseValue) {
                            val company = response.company
                            pstnFallbackEnabled = company.isPstnFallbackEnabled

                            fallbackSensitivity = if (pstnFallbackEnabled) {
                                company.fallbackNumberThreshold?.toDouble()
                                    ?: configuration.pstnFallbackSensitivity
                            } else {
                                0.85
                            }

                            Logger.d("Fallback number sensitivity is [%.2f]", fallbackSensitivity)

                            this@MenuPresenter.company = company
                            localRepository.setCompany(company)
                            if (this@MenuPresenter.company?.faqSetting?.isEnabledWithUrl == true &&
                                ujetContext.userEmail.isNullOrEmpty() &&
                                view.isActive()
                            ) {
                                view.showFaq()
                                faqDisplayed = true
                            }
                        }

                        override fun onError() {
                            view.finish()
                        }
                    })
            }

            // Audible messages are requested once per presenter: the flag is cleared, so later
            // calls, such as from onFinished, skip them.
            if (loadAudibleMessages) {
                useCaseHandler.executeWithoutCallback(
                    getAudibleMessages,
                    GetAudibleMessages.RequestValues(true)
                )
                loadAudibleMessages = false
            }
        }
    }

    /**
     * Show menus in UI.
     *
     * @param menus list of menus to show
     */
    fun showMenus(menus: Array<Menu>, forceLoading: Boolean) {
        // Nothing is drawn for an inactive view.
        if (view.isActive()) {
            val position = if (forceLoading) animatedPosition else currentPosition
            view.showMenus(menus, position)
        }
    }

    /**
     * Results from the router go straight to the view for navigation under the same request key.
     */
    override fun onResult(requestKey: String, result: Bundle) {
        view.navigateTo(requestKey, result)
    }

    /**
     * Guards before routeMenuChannel. With no enabled channels nothing happens. When the first
     * channel is a set of external deflection links, it needs exactly one link to be routed: zero
     * links does nothing, and several show the selection screen.
     */
    fun processMenuChannels(menu: Menu, forceCall: Boolean) {
        val channels = menu.getChannels().resolveEnabledChannels(company)
        if (channels.isEmpty()) {
            return
        }

        if (view.isActive() && !view.hasGoodNetwork(fallbackSensitivity) && pstnFallbackEnabled) {
            substituteVoipCall(channels)
        }

        val channel = channels.first()
        if (channel is ExternalDeflectionLinks) {
            val links = (channel as ExternalDeflectionLinks).links
            if (links == null || links.isEmpty()) {
                return
            }

            if (links.size != 1) {
                view.showChannelSelection()
                return
            }
        }

        routeMenuChannel(menu, forceCall)
    }

    /**
     * Handles a menu chosen from the list: it saves the choice, sends queue deflection events,
     * then redirects, routes a leaf to a channel, or opens a sub-menu screen for its id.
     * Everything after saving is skipped when the view is no longer active.
     */
    fun selectMenu(menu: Menu) {
        saveSelectedMenu(menu) {
            if (!view.isActive()) {
                return@saveSelectedMenu
            }

            checkSingleChannel(menu)
            checkRecordingOption(menu.getRecordingOption())

            // Each queue deflection entry is reported as a move from its menu id to the next
            // entry's menu id, and the last entry as a move to the selected menu. For example,
            // entries with ids 5 and 9 on menu 12 give events 5 to 9 and 9 to 12.
            val queueDeflection = menu.getQueueDeflection()
            if (queueDeflection.isNullOrEmpty().not()) {
                val deflectionsCount = queueDeflection!!.size
                for (i in 0 until deflectionsCount) {
                    val menuId = queueDeflection[i].getMenuId()
                    val deflectionType = queueDeflection[i].getDeflectionType()

                    val newMenuId: Int = if (i == (queueDeflection.size - 1)) {
                        menu.getId()
                    } else {
                        if (i + 1 < queueDeflection.size) {
                            queueDeflection[i + 1].getMenuId()
                        } else {
                            0
                        }
                    }

                    // State is refreshed before each event so the current session token is read;
                    // an event is sent only with a token and two positive menu ids.
                    deflectedEventManager.refreshState()
                    val sessionToken = deflectedEventManager.sessionToken
                    if (sessionToken != null && menuId > 0 && newMenuId > 0) {
                        val events = DeflectedEventData.createQueueDeflectedEvent(
                            sessionToken, menuId, newMenuId, deflectionType
                        )

                        val requestValues =
                            SendDeflectedEvent.RequestValues(DeflectedEventRequest.ofEvents(events))
                        deflectedEventManager.dispatchEvent(requestValues)
                    }
                }
            }

            // After the deflection events, a redirect takes precedence. A leaf with one enabled
            // channel is processed without forcing; with several, it goes to the preferred channel
            // or shows the selection screen.
            if (menu.getRedirect() != null) {
                channelRouter.handleRedirection(menu, menu.getRedirect()!!)
            } else if (menu.isLeafMenu()) {
                val channels = menu.getChannels().resolveEnabledChannels(company)
                if (channels.size == 1) {
                    processMenuChannels(menu, false)
                } else {
                    if (view.isActive() && !view.hasGoodNetwork(fallbackSensitivity) && pstnFallbackEnabled) {
                        substituteVoipCall(channels)
                    }
                    val channel = PreferredChannelUtil.select(channels, ujetContext.preferredChannel)
                    if (channel != null) {
                        checkRecordingOption(menu.getRecordingOption())
                        channelRouter.selectChannel(menu, channel, company)
                    } else {
                        view.showChannelSelection()
                    }
                }
            } else {
                // A non-leaf menu opens a separate sub-menu screen by id, unlike onMenuSelected,
                // which lists its children in place.
                view.showSubMenu(menu.getId())
            }
        }
    }

    /**
     * Saves the selected menu for the user's email, then runs the continuation on success and on
     * error alike, so a failed save does not stop it.
     */
    fun saveSelectedMenu(menu: Menu, runnable: Runnable) {
        val requestValues = SaveSelectedMenu.RequestValues(menu.getId(), ujetContext.userEmail)
        useCaseHandler.executeBlocking(saveSelectedMenu, requestValues,
            object : UseCase.UseCaseCallback<SaveSelectedMenu.ResponseValue> {
                override fun onSuccess(response: SaveSelectedMenu.ResponseValue) {
                    runnable.run()
                }

                override fun onError() {
                    runnable.run()
                }
            })
    }

    /**
     * Called by the channel router when it finishes; it restores the screen by running
     * loadCachedData again.
     */
    override fun onFinished() {
        loadCachedData()
    }

    /**
     * Checks if only one enabled channel in specified [menu].
     *
     * @param menu Menu to check channels in
     */
    fun checkSingleChannel(menu: Menu?) {
        // A null menu, or one whose channels are null, is ignored.
        if (menu == null || menu.getChannels() == null) {
            return
        }

        val channels = menu.getChannels().resolveEnabledChannels(company)
        if (channels != null && channels.size == 1 && !configuration.isShowSingleChannelEnabled) {
        }
    }

    companion object {
        /**
         * Edits channels in place. When an instant call exists, it is disabled and removed, and a
         * phone call takes its place: an existing one is switched on, or a new one is built from
         * the instant call. For example, [instant, chat] becomes [chat, new phone], and [instant,
         * phone off] becomes [phone on]. A list with no instant call is left untouched.
         */
        fun substituteVoipCall(channels: MutableList<Channel>) {
            val instantCall = channels.filterIsInstance<InstantCallChannel>().firstOrNull()
            val phoneCall = channels.filterIsInstance<PstnCallChannel>().firstOrNull()

            if (instantCall == null) return

            instantCall.setEnabled(false)
            channels.remove(instantCall)

            if (phoneCall == null) {
                channels.add(PstnCallChannel(instantCall))
            } else {
                phoneCall.setEnabled(true)
            }
            Logger.d("VoIP call is substituted because of bad network")
        }

        fun checkRecordingOption(value: String?) {
            val optionAlwaysUser = "record_ask_user"
            if (value.isNullOrBlank()) return
            if (optionAlwaysUser == value) {
            }
        }
    }
}
