/*
 * Turns the result of a single-menu load into the GetMenu use case's outcome: a loaded Menu
 * becomes its ResponseValue, and no data becomes onError.
 */
package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.menu.Menu;

class GetMenuLoadCallback implements LoadDataCallback<Menu> {

    public final GetMenu useCase;
    public final GetMenu.RequestValues values;

    public GetMenuLoadCallback(GetMenu getMenu, GetMenu.RequestValues values) {
        this.useCase = getMenu;
        this.values = values;
    }

    @Override
    public final void onDataLoaded(Menu menu) {
        // The menu is wrapped as delivered, with no null check.
        this.useCase.callback.onSuccess(new GetMenu.ResponseValue(menu));
    }

    @Override
    public final void onDataNotAvailable() {
        this.useCase.callback.onError();
    }
}
