package co.lorbemex.android.app.channel;

import android.os.Bundle;

import co.lorbemex.android.app.loadingstate.ChannelType;
import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

import java.util.ArrayList;

public interface ChannelContract {

    public interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView {
        void finish();

        String getLocalizedString(String key);

        boolean isWithinThreshold(double value);

        /**
         * Opens a channel with extras; openChannelOfType below opens one by type instead.
         */
        void openChannel(String channelId, Bundle extras);

        void openChannelOfType(String channelId, ChannelType channelType);

        void refreshChannels();

        void setSelectedChannel(int position);

        void showAlert(String title, String message);

        void showChannel(ChannelType channelType);

        /**
         * Three separate flags change how the whole list is rendered: enabled, after-hours and
         * wait-time display.
         */
        void showChannelList(ArrayList channels, boolean enabled, boolean afterHours, boolean showWaitTime);

        void showChannelMenu();

        void showEmptyChannels();

        void showErrorState();

        void showUnreadCount(int count);
    }
}
