/*
 * Pairs a text-entry view, which can cap input length, show or clear text, show loading and toggle
 * sending, with a presenter handling send clicks and cancellation.
 */
package co.lorbemex.android.smartaction.ui.text;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public final class TextRequestContract {

    public interface View extends BaseView {

        void setSendEnabled(boolean enabled);

        void clearInput();

        void showLoading();

        void setMaxLength(int maxLength);

        void showText(String text);
    }

    public interface Presenter extends BasePresenter {
        void handleSmartActionCancel();

        void handleSendClick();

    }
}
