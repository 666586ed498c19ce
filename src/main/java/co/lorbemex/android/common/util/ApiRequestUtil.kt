package co.lorbemex.android.common.util

import android.content.Context
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.domain.menu.usecase.SaveSelectedMenu
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.internal.Injection

/**
 * Helpers that start use cases through the shared handler fetched once from Injection when this
 * object is first used.
 */
object ApiRequestUtil {
    val useCaseHandler = Injection.provideUseCaseHandler()

    /**
     * Responsible for calling GetMenus use case to override menu data with new response
     */
    fun getForceUpdatedRootMenus(
        context: Context,
        onSuccess: (response: GetMenus.ResponseValue) -> Unit,
        onError: () -> Unit
    ) {
        val userEmail = Injection.provideUjetContext(context).userEmail
        // invalidateCache and fromRemote make GetMenus replace the stored root menus with a fresh
        // response.
        useCaseHandler.executeAsync(
            GetMenus(
                Injection.provideMenuRepository(context),
                Injection.provideLanguageChooser(context)
            ),
            GetMenus.RequestValues(true, userEmail, true),
            object : UseCase.UseCaseCallback<GetMenus.ResponseValue> {
                // Both callbacks just forward to the lambdas. They run on whatever thread the
                // handler uses to deliver results.
                override fun onSuccess(response: GetMenus.ResponseValue) {
                    onSuccess.invoke(response)
                }

                override fun onError() {
                    onError.invoke()
                }
            }
        )
    }

    /**
     * Fetches the company from the server, replacing the cached one.
     */
    fun getCompanyForceUpdated(
        context: Context,
        onSuccess: (response: GetCompany.ResponseValue) -> Unit,
        onError: () -> Unit
    ) {
        useCaseHandler.executeAsync(
            GetCompany(Injection.provideCompanyRepository(context)),
            GetCompany.RequestValues(true, 0),
            CompanyForceUpdatedCallback(onSuccess, onError)
        )
    }

    /**
     * Stores the menu as the selected one, under the user's direct-access key.
     */
    fun saveSelectedMenu(context: Context, menu: Menu) {
        useCaseHandler.executeWithoutCallback(
            SaveSelectedMenu(Injection.provideMenuRepository(context)),
            SaveSelectedMenu.RequestValues(menu.id, Injection.provideUjetContext(context).userEmail)
        )
    }
}
