/*
 * Forwards a loaded selected-menu id to the callback of the GetSelectedMenuId use case as a
 * ResponseValue, and turns a missing value into onError.
 */
package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.domain.LoadDataCallback;

class GetSelectedMenuIdLoadCallback implements LoadDataCallback<Integer> {

    public final GetSelectedMenuId useCase;

    public GetSelectedMenuIdLoadCallback(GetSelectedMenuId getSelectedMenuId) {
        this.useCase = getSelectedMenuId;
    }

    @Override
    public final void onDataLoaded(Integer menuId) {
        // The Integer is passed on unchecked, so a null id still arrives as a success.
        this.useCase.callback.onSuccess(new GetSelectedMenuId.ResponseValue(menuId));
    }

    @Override
    public final void onDataNotAvailable() {
        this.useCase.callback.onError();
    }
}
