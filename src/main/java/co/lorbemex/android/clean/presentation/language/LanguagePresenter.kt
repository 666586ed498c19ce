/*
 * Drives the language screen. loadData starts two async use cases, one for the stored preference
 * and one for the available codes, and each callback records its result and calls refreshView.
 * Because the callbacks may arrive in either order, refreshView draws only once the languages are
 * non-empty and, unless currentLanguageCode is already set, once the preference has loaded.
 * onSelectClicked saves currentLanguageCode through a use case and mirrors it into LocalRepository
 * on success. Success and failure both end with the view moving on.
 */
package co.lorbemex.android.clean.presentation.language

import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.enduser.usecase.SaveUserPreferredLanguage
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.language.usecase.GetAvailableLanguages
import co.lorbemex.android.commons.util.MainLooper
import co.lorbemex.android.commons.util.Preconditions
import co.lorbemex.android.data.LocalRepository
import java.util.ArrayList

class LanguagePresenter(
    private val localRepository: LocalRepository,
    useCaseHandler: UseCaseHandler,
    getAvailableLanguages: GetAvailableLanguages,
    chooseLanguage: ChooseLanguage,
    saveUserPreferredLanguageUseCase: SaveUserPreferredLanguage,
    view: LanguageContract.View,
    initialLanguageCode: String?
) : LanguageContract.Presenter {

    private val view: LanguageContract.View = Preconditions.checkNotNull(view)

    private val useCaseHandler: UseCaseHandler = Preconditions.checkNotNull(useCaseHandler)

    private val getAvailableLanguages: GetAvailableLanguages =
        Preconditions.checkNotNull(getAvailableLanguages)

    private val chooseLanguage: ChooseLanguage = Preconditions.checkNotNull(chooseLanguage)

    private val saveUserPreferredLanguage: SaveUserPreferredLanguage =
        Preconditions.checkNotNull(saveUserPreferredLanguageUseCase)

    /**
     * Stored preference from ChooseLanguage; it is null when that lookup fails.
     */
    private var selectedLanguage: String? = null

    /**
     * True once ChooseLanguage has answered, whether it succeeded or failed.
     */
    private var preferenceLoaded: Boolean = false

    private var availableLanguages: ArrayList<String>? = null

    /**
     * Updated by the view as the picker moves; while it is non-null, refreshView renders this code
     * and ignores the preference.
     */
    var currentLanguageCode: String? = initialLanguageCode

    private fun refreshView() {
        val availableLanguages = availableLanguages
        // Covers both the not-yet-loaded case (null) and the failed-load case (empty list).
        if (availableLanguages.isNullOrEmpty()) {
            // cannot refresh the view if we don't have languages
            return
        }

        if (view.isActive()) {
            if (currentLanguageCode != null) {
                // Rendering is posted on the main looper 200 ms later; renderLanguages checks
                // isActive again because the view may have gone inactive in the meantime.
                MainLooper.postDelayed({ renderLanguages() }, 200)
            } else {
                if (preferenceLoaded) {
                    // With no stored preference, the first available code is selected; for
                    // example, ["en", "fr"] preselects "en".
                    view.showLanguages(availableLanguages, selectedLanguage ?: availableLanguages.first())
                }
            }
        }
    }

    private fun renderLanguages() {
        if (view.isActive()) {
            view.showLanguages(availableLanguages!!, currentLanguageCode!!)
        }
    }

    /**
     * Both requests are started together, so the view may be refreshed once per callback.
     */
    override fun loadData() {
        useCaseHandler.executeAsync(
            chooseLanguage,
            ChooseLanguage.RequestValues(),
            object : UseCase.UseCaseCallback<ChooseLanguage.ResponseValue> {
                override fun onSuccess(response: ChooseLanguage.ResponseValue) {
                    selectedLanguage = response.languageCode
                    preferenceLoaded = true
                    refreshView()
                }

                // A failed lookup still counts as loaded, just with no preference.
                override fun onError() {
                    selectedLanguage = null
                    preferenceLoaded = true
                    refreshView()
                }
            })

        useCaseHandler.executeAsync(
            getAvailableLanguages,
            GetAvailableLanguages.RequestValues(),
            object : UseCase.UseCaseCallback<GetAvailableLanguages.ResponseValue> {
                override fun onSuccess(response: GetAvailableLanguages.ResponseValue) {
                    availableLanguages = response.languages
                    refreshView()
                }

                override fun onError() {
                    availableLanguages = arrayListOf()
                    refreshView()
                }
            })
    }

    fun onSelectClicked() {
        // Commits the picker's current code, which may be null, as the selection before saving it.
        selectedLanguage = currentLanguageCode
        useCaseHandler.executeAsync(
            saveUserPreferredLanguage,
            SaveUserPreferredLanguage.RequestValues(selectedLanguage),
            object : UseCase.UseCaseCallback<SaveUserPreferredLanguage.ResponseValue> {
                override fun onSuccess(response: SaveUserPreferredLanguage.ResponseValue) {

                    // The local copy is written only after the save use case succeeds.
                    localRepository.setUserPreferredLanguage(selectedLanguage)
                    if (view.isActive()) {
                        // The locale is applied before showLoading relaunches the activity.
                        view.showSelectedLanguage(currentLanguageCode!!)
                        view.showLoading()
                    }
                }

                override fun onError() {
                    if (view.isActive()) {
                        // On failure no locale is applied, but the screen still moves on.
                        view.showLoading()
                    }
                }
            })
    }
}
