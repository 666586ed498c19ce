/*
 * Pairs an entry presenter that adds nothing to the base presenter with a view offering loading,
 * message, error, language-picker and offline displays. The view also hands out the
 * language-choosing use case.
 */
package co.lorbemex.android.clean.presentation.entry;

import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage;
import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public interface EntryContract {
    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {

        void setLoading(boolean loading);

        void finish();

        void showMessage(String text);

        void showErrorMessage(String text);

        void showEntry();

        void hideEntry();

        void showLoading();

        void showLanguagePicker();

        void showAgentsOffline();

        void showStart();

        ChooseLanguage getLanguageChooser();
    }

}
