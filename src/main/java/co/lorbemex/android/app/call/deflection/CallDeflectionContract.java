package co.lorbemex.android.app.call.deflection;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;
import co.lorbemex.android.data.model.CallDeflectionType;

public final class CallDeflectionContract {

    /**
     * The deflection dialog: one row per enabled channel, and the chosen channel as its result.
     */
    public interface View extends BaseView {
        void showChannel(int channelId, String name, String description, CallDeflectionType deflectionType);

        void publishResult(int menuId, CallDeflectionType channel, String channelData);

        void dismissFragment();
    }

    public interface Presenter extends BasePresenter {
        void loadChannels();
    }
}
