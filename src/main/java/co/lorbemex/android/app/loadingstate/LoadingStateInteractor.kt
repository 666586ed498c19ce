package co.lorbemex.android.app.loadingstate

import co.lorbemex.android.clean.domain.menu.usecase.GetMenus

/**
 * Receives the root menus once a channel screen has fetched them, so the loading state can route
 * on them.
 */
interface LoadingStateInteractor {
    fun onMenusLoaded(response: GetMenus.ResponseValue)
}
