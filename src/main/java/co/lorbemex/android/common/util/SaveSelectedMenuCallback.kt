/*
 * Callback for SaveSelectedMenu that ignores success. On error it gets the menu repository through
 * Injection with the held context and sets its isForceUpdateRequired flag.
 */
package co.lorbemex.android.common.util

import android.content.Context
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.menu.usecase.SaveSelectedMenu
import co.lorbemex.android.internal.Injection

internal class SaveSelectedMenuCallback(val context: Context) : UseCase.UseCaseCallback<SaveSelectedMenu.ResponseValue> {
    override fun onSuccess(response: SaveSelectedMenu.ResponseValue) {
        // do nothing
    }

    override fun onError() {
        val menuRepository = Injection.provideMenuRepository(context)
        menuRepository.isForceUpdateRequired = true
    }
}
