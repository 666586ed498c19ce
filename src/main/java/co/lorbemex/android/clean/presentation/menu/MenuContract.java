package co.lorbemex.android.clean.presentation.menu;

import android.os.Bundle;

import co.lorbemex.android.clean.entity.menu.Menu;
import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

/**
 * Contract for the menu screen. The presenter declares nothing beyond BasePresenter, so the view
 * methods carry the whole contract.
 */
public interface MenuContract {

    interface View extends BaseView {

        void showSplash();

        void hideSplash();

        void showProgress();

        void hideProgress();

        void showLoading();

        void setRefreshing(boolean refreshing);

        void showErrorCode(int errorCode);

        void showEmptyState();

        void showRetry();

        void showMessage(String message);

        void showMenuItems(Menu[] menuItems, int indicatorPosition);

        void hideMenu();

        void finish();

        /**
         * reuse is handed along with the navigation to activityName.
         */
        void navigateTo(String activityName, Bundle reuse);

        /**
         * Checking amountInDots is left to the view implementation.
         */
        boolean isAmountValid(double amountInDots);

        void setGreetingTitle();
    }

    interface Presenter extends BasePresenter {

    }
}
