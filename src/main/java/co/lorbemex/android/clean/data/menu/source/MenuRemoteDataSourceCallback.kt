/*
 * Turns the outcome of a menu API call into a MenuRoot for the given LoadDataCallback: only a 200
 * response yields data, while a transport failure or any other status reports data not available.
 */
package co.lorbemex.android.clean.data.menu.source

import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpHeaders
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.clean.domain.LoadDataCallback
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.MenuRoot

class MenuRemoteDataSourceCallback internal constructor(private val loadCallback: LoadDataCallback<MenuRoot>)
    : ApiCallback<Array<Menu>> {

    override fun onFailure(request: HttpRequest, throwable: Throwable) {
        loadCallback.onDataNotAvailable()
    }

    override fun onResponse(request: HttpRequest, response: ApiResponse<Array<Menu>>) {
        when (response.statusCode) {
            200 -> {
                val menus = response.parsedBody as Array<Menu>?
                val headers = response.headers
                // A missing header map or header counts as false; the value "true" in any letter
                // case gives true, e.g. "TRUE" gives true and "yes" gives false.
                val directAccess = (headers
                        ?: HttpHeaders())
                        .getFirst("Ujet-Direct-Access")
                        ?.toBoolean() ?: false
                loadCallback.onDataLoaded(MenuRoot(menus, directAccess))
            }
            else -> loadCallback.onDataNotAvailable()
        }
    }

}
