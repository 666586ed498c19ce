package co.lorbemex.android.clean.presentation.language;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

import java.util.List;

/**
 * Contract between the language view and its presenter. The presenter declares nothing beyond
 * BasePresenter, so the view methods are the whole contract.
 */
interface LanguageContract {

    interface View extends BaseView {

        void showLoading();

        void showLanguages(List languages, String selectedLanguage);

        void showSelectedLanguage(String selectedLanguage);
    }

    interface Presenter extends BasePresenter {

    }
}
