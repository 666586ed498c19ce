package co.lorbemex.android.app.channel

import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.libs.logger.Logger

/**
 * Ends the blocking root-menu fetch made before an external link opens: the menu repository has
 * stored the menus by then, so the router reads them from its cache afterwards.
 */
internal class CachedRootMenusCallback(
    private val router: ChannelRouter
) : UseCase.UseCaseCallback<GetMenus.ResponseValue> {

    override fun onSuccess(response: GetMenus.ResponseValue) {
        Logger.debug("root menus cached for %s: %d", router.ujetContext.userEmail, response.menus.size)
    }

    override fun onError() {
        Logger.warning("Couldn't cache the root menus")
    }
}
