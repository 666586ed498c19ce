/*
 * Declares a region code picker whose view shows loading, a list of Country entries and the chosen
 * code. Its presenter adds nothing to BasePresenter.
 */
package co.lorbemex.android.app.call.regionCode;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

import java.util.List;

public interface RegionCodeContract {

    public interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView {
        void showLoading();

        void showRegions(List<Country> regions);

        void showSelectedRegion(String regionCode);
    }
}
