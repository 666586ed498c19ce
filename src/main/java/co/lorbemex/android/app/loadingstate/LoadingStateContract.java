/*
 * Declares a view and presenter pair built on BaseView and BasePresenter for a screen with
 * loading, content, empty, error, offline and dialog states. Besides display calls, the View
 * offers queries that can be checked before choosing a state, such as hasData, isConnected,
 * isNetworkAvailable, isLoading and isValidAmount.
 */
package co.lorbemex.android.app.loadingstate;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public interface LoadingStateContract {
    interface View extends BaseView {
        void showSpinner();

        void hideSpinner();

        void setProgress(int percentage);

        boolean hasData();

        void showMessage(String message);

        void showLabeledMessage(String label, String message);

        void showEmptyMessage();

        void showWarning(String message);

        void showNotice(String description, String action);

        void showConfirm(String title, boolean showCancelBtn, String positiveBtnLabel);

        void showHeader(String header);

        void showTitle(String displayName);

        boolean isConnected();

        void showOffline();

        void showErrorCode(int errorCode, String header);

        void showRetry();

        void clearError();

        void showContent();

        void showEmptyState();

        void hideDialog();

        void showDialog(String title, String message, String positiveBtnLabel);

        void showDetails(String title, String items);

        boolean isLoading();

        void showStatusCode(int code, String message);

        void finish();

        boolean isNetworkAvailable();

        void setErrorState(boolean error, String message);

        boolean isValidAmount(double amount);

        void showChannelCount(ChannelType type, int count);
    }

    /**
     * Declares no methods of its own, so any presenter satisfying BasePresenter fits this
     * contract.
     */
    interface Presenter extends BasePresenter {
    }
}
