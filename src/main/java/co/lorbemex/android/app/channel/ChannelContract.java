/*
 * Declares the channel chooser. The view lists enabled Channel entries, opens a channel by id with
 * either extras or a ChannelType, and shows titles, menus, unread counts and empty or error
 * states. It also answers localized strings and a threshold check for the presenter.
 */
package co.lorbemex.android.app.channel;

import android.os.Bundle;

import co.lorbemex.android.app.loadingstate.ChannelType;
import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

import java.util.ArrayList;
import co.lorbemex.android.clean.entity.menu.channel.Channel;

public interface ChannelContract {

    public interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView {
        void finish();

        String getLocalizedString(String key);

        /**
         * Only the value is passed in, so the threshold comes from the view.
         */
        boolean isWithinThreshold(double value);

        /**
         * openChannel and openChannelOfType both take a channel id. One also takes a Bundle of
         * extras, the other a ChannelType.
         */
        void openChannel(String channelId, Bundle extras);

        void openChannelOfType(String channelId, ChannelType channelType);

        void refreshChannels();

        /**
         * Selection is by list position.
         */
        void setSelectedChannel(int position);

        void showChannel(ChannelType channelType);

        /**
         * fallbackRequired and forceLayout change how the whole list is rendered.
         */
        void showChannelList(ArrayList<Channel> enabledChannels, boolean enabled, boolean fallbackRequired, boolean forceLayout);

        void showChannelTitle(String title, String description);

        void showChannelMenu();

        void showEmptyChannels();

        void showErrorState();

        void showUnreadCount(int count);
    }
}
