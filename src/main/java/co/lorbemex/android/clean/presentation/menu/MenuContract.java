package co.lorbemex.android.clean.presentation.menu;

import android.os.Bundle;

import co.lorbemex.android.clean.entity.menu.Menu;
import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

/**
 * Contract for the menu screen.
 */
public interface MenuContract {

    interface View extends BaseView {

        void showLoadingError();

        void showFaq();

        void showProgress();

        void showLoading();

        void hideLoading();

        void setRefreshing(boolean refreshing);

        void showSubMenu(int menuId);

        void showChannelSelection();

        void showRetry();

        void showMessage(String message);

        void showMenus(Menu[] menus, int position);

        void showEmptyMenus();

        void navigateBack();

        void showDefaultTitle();

        void finish();

        /**
         * result is handed along with the navigation to requestKey.
         */
        void navigateTo(String requestKey, Bundle result);

        /**
         * Whether the network is good enough for a VoIP call at the given fallback sensitivity.
         */
        boolean hasGoodNetwork(double fallbackSensitivity);
    }

    interface Presenter extends BasePresenter {

    }
}
