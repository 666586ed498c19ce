/*
 * Adapts a repository load of a Menu to the use case's own callback: a loaded menu is wrapped in a
 * GetSelectedMenu.ResponseValue and passed to onSuccess, and missing data becomes onError.
 */
package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.menu.Menu;

class GetSelectedMenuLoadCallback implements LoadDataCallback<Menu> {

    public final GetSelectedMenu useCase;

    public GetSelectedMenuLoadCallback(GetSelectedMenu getSelectedMenu) {
        this.useCase = getSelectedMenu;
    }

    @Override
    public final void onDataLoaded(Menu menu) {
        this.useCase.callback.onSuccess(new GetSelectedMenu.ResponseValue(menu));
    }

    @Override
    public final void onDataNotAvailable() {
        this.useCase.callback.onError();
    }
}
