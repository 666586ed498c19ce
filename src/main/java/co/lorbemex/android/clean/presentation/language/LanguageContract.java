/*
 * Defines the language screen's two sides: the presenter loads data, and the view shows loading,
 * the language list with the selected entry, or the selected language alone.
 */
package co.lorbemex.android.clean.presentation.language;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

import java.util.List;

/**
 * Contract between the language view and its presenter.
 */
public interface LanguageContract {

    interface View extends BaseView {

        void showLoading();

        void showLanguages(List<String> languages, String selectedLanguage);

        void showSelectedLanguage(String selectedLanguage);
    }

    interface Presenter extends BasePresenter {

        void loadData();
    }
}
