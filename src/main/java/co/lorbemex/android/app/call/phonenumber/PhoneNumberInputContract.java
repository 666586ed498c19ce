/*
 * Declares the phone number entry screen. The presenter loads initial data, formats the Editable
 * as the user types, and starts a call from the country code, the number and a t9 string. The view
 * handles input state, the country code and list, hints, errors, the keyboard, loading and confirm
 * dialogs.
 */
package co.lorbemex.android.app.call.phonenumber;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

import kotlin.jvm.functions.Function0;

public interface PhoneNumberInputContract {

    public interface Presenter extends BasePresenter {
        void loadInitialData();

        void formatInput(android.text.Editable phoneNumber);

        /**
         * The country code and number arrive as separate strings, followed by a third string t9.
         */
        void startCall(String countryCode, String number, String t9);
    }

    public interface View extends BaseView {
        void clearInput();

        void finish();

        void hideKeyboard();

        void setInputEnabled(boolean enabled);

        void setPhoneNumber(String phoneNumber);

        void setSubmitEnabled(boolean enabled);

        /**
         * acceptCallback is a Kotlin Function0, so callers pass a no-argument lambda. showMessage
         * passes null here.
         */
        void showConfirmDialog(String title, String message, String acceptLabel, Function0 acceptCallback);

        void showCountryCode(String countryCode);

        void showCountryList();

        void showFormattedNumber(String formattedNumber);

        void showHint(String hint);

        void showInputError(int resId, String errorMessage);

        void showKeyboard();

        void showLoading();

        void hideLoading();

        /**
         * Default method that sends a plain message through showConfirmDialog with a null title,
         * accept label and callback. Any showConfirmDialog implementation must therefore accept
         * those nulls.
         */
        default void showMessage(String message) {
            showConfirmDialog(null, message, null, null);
        }
    }
}
