/*
 * Defines the web page screen's contract: the view offers splash, loading, progress, offline and
 * error-code states, loads a URL, reports whether a page is loaded and shows it.
 */
package co.lorbemex.android.clean.presentation.webpage;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public interface WebPageContract {

    interface View extends BaseView {

        void showSplash();

        void hideSplash();

        void showErrorCode(int errorCode);

        void showLoading();

        void hideLoading();

        void hideProgress();

        void showProgress();

        void showPage();

        void showOffline();

        void loadUrl(String url);

        boolean isPageLoaded();
    }

    interface Presenter extends BasePresenter {

    }
}
