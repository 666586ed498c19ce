/*
 * Pairs the main UJET screen with its presenter. View combines display commands, such as progress,
 * keyboard, dialogs and the chat, call, rating, waiting, offline and empty screens, with state
 * queries like connection, mute, video and whether chat is available. Presenter extends
 * BasePresenter with session operations: restoring from a Call model, resuming or starting a
 * session, resuming a survey or rating, and resuming when the view is empty.
 */
package co.lorbemex.android.activity;

import co.lorbemex.android.app.loadingstate.ChannelType;
import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.data.model.Call;
import co.lorbemex.android.clean.presentation.BaseView;

/**
 * Operations the UJET activity view must implement, and the session steps its presenter runs.
 */
public interface UjetActivityContract {
    interface View extends BaseView {
        void showProgress();
        void hideProgress();
        void hideKeyboard();
        void finishActivity();
        void setLoading(boolean active);
        void showChannel(ChannelType channelType);
        void showMessage(int resId);
        void showRating();
        void showChat();
        void showWaiting();
        void showCall();
        void showNoAgents();
        void showOffline();
        void showEmptyState();
        void showCallEnded();
        void dismissDialog();
        void close();
        boolean isEmpty();
        boolean isChatAvailable();
        boolean isConnected();
        boolean isCallActive();
        boolean isVideoEnabled();
        void refreshView();
        boolean isMuted();
        void clearScreen();
        void showChannelList();
    }

    interface Presenter extends BasePresenter {
        void restoreCommunication(Call call);
        void resumeSession();
        void startNewSession();
        /**
         * The boolean result's meaning is defined by the implementing presenter.
         */
        boolean resumeSurveyOrRating();
        void resumeIfEmpty();
    }
}
