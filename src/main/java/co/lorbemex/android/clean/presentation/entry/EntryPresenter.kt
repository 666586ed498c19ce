/*
 * Drives the entry screen. On the first start it loads company data in two steps: first a blocking
 * read, then a forced asynchronous fetch. The company from the forced fetch is stored in the
 * presenter and the local repository, a preferred language is chosen, and the view gets its name,
 * messages and a language picker. The blocking read only decides whether the name can be shown
 * early, because both of its outcomes go on to the same forced fetch. A failed forced fetch makes
 * the view show the entry and finish, and it clears started. Once the first pass has been issued,
 * an audible-messages request is sent without a callback and started is set. After that, start
 * skips loading and only reruns the language choice against the cached company. Because callbacks
 * can arrive after the view has gone, most view updates check view.isActive first.
 */
package co.lorbemex.android.clean.presentation.entry

import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.audiblemessage.usecase.GetAudibleMessages
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.entity.company.Company
import co.lorbemex.android.commons.util.Preconditions
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext

/**
 * The init block copies the constructor arguments into fields. Only ujetContext, introView and
 * useCaseHandler go through Preconditions.checkNotNull; localRepository and the three use cases
 * are stored as given.
 */
class EntryPresenter(
    ujetContext: UjetContext,
    localRepository: LocalRepository,
    introView: EntryContract.View,
    useCaseHandler: UseCaseHandler,
    getCompany: GetCompany,
    chooseLanguage: ChooseLanguage,
    getAudibleMessages: GetAudibleMessages
) : EntryContract.Presenter {

    val ujetContext: UjetContext
    val view: EntryContract.View
    private val localRepository: LocalRepository
    private val useCaseHandler: UseCaseHandler
    private val getCompany: GetCompany
    private val chooseLanguage: ChooseLanguage
    private val getAudibleMessages: GetAudibleMessages

    /**
     * Set only by a successful forced asynchronous fetch, never by the blocking read. The
     * language-choice error fallbacks and the restart branch read it, and while it is null they do
     * nothing.
     */
    var company: Company? = null
    /**
     * Becomes true once the first loading pass has been issued. Either asynchronous fetch failure
     * resets it to false, so the next start repeats the full load instead of the light restart
     * branch.
     */
    private var started = false

    init {
        this.ujetContext = Preconditions.checkNotNull(ujetContext)
        view = Preconditions.checkNotNull(introView, "introView cannot be null")
        this.localRepository = localRepository
        this.useCaseHandler = Preconditions.checkNotNull(useCaseHandler)
        this.getCompany = getCompany
        this.chooseLanguage = chooseLanguage
        this.getAudibleMessages = getAudibleMessages
    }

    override fun start() {
        // Returning here leaves started unchanged, so a later start with an active view still
        // performs the first-time load.
        if (!view.isActive) return

        if (!started) {
            // The loading flag begins false. It is set again once a company is known: true only
            // when that company has more than one enabled language.
            view.setLoading(false)
            view.showLoading()

            // Get company info
            useCaseHandler.executeBlocking(getCompany, GetCompany.RequestValues(true, 0),
                object : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
                    // When the blocking read fails, the view is given nothing yet, and the
                    // presenter goes straight to the forced asynchronous fetch.
                    override fun onError() {
                        useCaseHandler.executeAsync(getCompany, GetCompany.RequestValues(true),
                            object : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
                                // A failed forced fetch ends the entry flow. The view shows the
                                // entry and finishes if it is still active, and started is cleared
                                // so that the next start reloads from scratch.
                                override fun onError() {
                                    if (view.isActive) {
                                        view.showEntry()
                                        view.finish()
                                    }
                                    started = false
                                }

                                // If the response is null or carries no company, nothing further
                                // happens, and the view stays in the loading state set at the
                                // start.
                                override fun onSuccess(value: GetCompany.ResponseValue?) {
                                    var company: Company? = null
                                    val responseValue = value
                                    if (responseValue != null) {
                                        company = responseValue.company
                                    }

                                    if (company != null) {
                                        // This must be assigned before the language choice runs,
                                        // because the chooser's onError reads this field to fall
                                        // back to the first enabled language.
                                        this@EntryPresenter.company = company

                                        // Store company in LocalRepository
                                        localRepository.setCompany(company)

                                        // A chooser supplied by the view takes precedence over the
                                        // injected chooseLanguage. Both run blocking with
                                        // identical callbacks.
                                        val language = view.languageChooser
                                        if (language != null) { // language chooser provided by the view
                                            useCaseHandler.executeBlocking(language, ChooseLanguage.RequestValues(),
                                                object : UseCase.UseCaseCallback<ChooseLanguage.ResponseValue> {
                                                    override fun onError() {
                                                        // Falls back to the company's first enabled
                                                        // language. For example, enabled languages [fr, en]
                                                        // store fr. An empty list stores nothing and shows
                                                        // nothing.
                                                        this@EntryPresenter.company?.let { company ->
                                                            if (company.getEnabledLanguages().isNotEmpty()) {
                                                                val lang = company.getEnabledLanguages()[0].language
                                                                // Stored before the isActive check, so the
                                                                // preference is saved even when the view is gone. It
                                                                // may also be a null code.
                                                                localRepository.setUserPreferredLanguage(lang)

                                                                if (view.isActive && lang != null) {
                                                                    view.showMessage(lang)
                                                                }
                                                            }
                                                        }
                                                    }

                                                    override fun onSuccess(value: ChooseLanguage.ResponseValue?) {
                                                        val lang = value?.languageCode
                                                        // A null response stores a null preferred language.
                                                        // The message is shown only for a non-null code on
                                                        // an active view.
                                                        localRepository.setUserPreferredLanguage(lang)

                                                        if (view.isActive && lang != null) {
                                                            view.showMessage(lang)
                                                        }
                                                    }
                                                })
                                        } else { // default language chooser
                                            // The same callbacks as the branch above, run with the
                                            // injected chooseLanguage use case.
                                            useCaseHandler.executeBlocking(
                                                chooseLanguage,
                                                ChooseLanguage.RequestValues(),
                                                object : UseCase.UseCaseCallback<ChooseLanguage.ResponseValue> {
                                                    override fun onError() {
                                                        this@EntryPresenter.company?.let { company ->
                                                            if (company.getEnabledLanguages().isNotEmpty()) {
                                                                val lang: String? = company.getEnabledLanguages().get(0).language
                                                                localRepository.setUserPreferredLanguage(lang)

                                                                if (view.isActive && lang != null) {
                                                                    view.showMessage(lang)
                                                                }
                                                            }
                                                        }
                                                    }

                                                    override fun onSuccess(value: ChooseLanguage.ResponseValue?) {
                                                        val lang = value?.languageCode
                                                        localRepository.setUserPreferredLanguage(lang)

                                                        if (view.isActive && lang != null) {
                                                            view.showMessage(lang)
                                                        }
                                                    }
                                                })
                                        }

                                        // Checked again because the view may have become inactive
                                        // while the fetch and the blocking language choice ran.
                                        // Returning here skips the picker and loading updates, but
                                        // the stored company and language remain.
                                        if (!view.isActive) return

                                        view.showLanguagePicker()
                                        view.showErrorMessage(company.name)
                                        // With one enabled language this passes false; with three
                                        // it passes true.
                                        view.setLoading(company.getEnabledLanguages().size > 1)
                                    }
                                }
                            })
                    }

                    // The blocking result is used only to show the company name early. It is not
                    // stored in the company field or in the repository; only the forced fetch
                    // below does that.
                    override fun onSuccess(value: GetCompany.ResponseValue?) {
                        var company: Company? = null
                        val responseValue = value
                        if (responseValue != null) {
                            company = responseValue.company
                        }

                        // The name is shown only if the view is active and the company and its
                        // name are non-null. Otherwise the flow goes straight on to the forced
                        // fetch.
                        if (view.isActive && company != null) {
                            if (company.name != null) {
                                view.showErrorMessage(company.name)
                            }
                        }

                        // Fetch the company again with a forced update
                        useCaseHandler.executeAsync(getCompany, GetCompany.RequestValues(true),
                            object : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
                                // Same outcome as a failed forced fetch in the error branch: the
                                // view shows the entry and finishes, and started is cleared.
                                override fun onError() {
                                    if (view.isActive) {
                                        view.showEntry()
                                        view.finish()
                                    }
                                    started = false
                                }

                                // Follows the error branch's success path step by step: store the
                                // company, choose a language, then update the picker and loading
                                // state.
                                override fun onSuccess(value: GetCompany.ResponseValue?) {
                                    var company: Company? = null
                                    if (value != null) {
                                        company = value.company
                                        if (company != null) {
                                            this@EntryPresenter.company = company

                                            // Store company in LocalRepository
                                            localRepository.setCompany(company)

                                            // The view's chooser is used if present, otherwise the
                                            // injected one, exactly as in the error branch.
                                            val language = view.languageChooser
                                            if (language != null) { // language chooser provided by the view
                                                useCaseHandler.executeBlocking(language, ChooseLanguage.RequestValues(),
                                                    object : UseCase.UseCaseCallback<ChooseLanguage.ResponseValue> {
                                                        override fun onError() {
                                                            this@EntryPresenter.company?.let { company ->
                                                                if (company.getEnabledLanguages().isNotEmpty()) {
                                                                    val lang: String? = company.getEnabledLanguages()[0].language
                                                                    localRepository.setUserPreferredLanguage(lang)

                                                                    if (view.isActive && lang != null) {
                                                                        view.showMessage(lang)
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        override fun onSuccess(value: ChooseLanguage.ResponseValue?) {
                                                            val lang = value?.languageCode
                                                            localRepository.setUserPreferredLanguage(lang)

                                                            if (view.isActive && lang != null) {
                                                                view.showMessage(lang)
                                                            }
                                                        }
                                                    })
                                            } else { // default language chooser
                                                useCaseHandler.executeBlocking(
                                                    chooseLanguage,
                                                    ChooseLanguage.RequestValues(),
                                                    object : UseCase.UseCaseCallback<ChooseLanguage.ResponseValue> {
                                                        override fun onError() {
                                                            // Uses the stored company's first enabled language
                                                            // when the injected chooser fails. Nothing is stored
                                                            // when that list is empty.
                                                            this@EntryPresenter.company?.let { company ->
                                                                if (company.getEnabledLanguages().isNotEmpty()) {
                                                                    val lang: String? = company.getEnabledLanguages().get(0).language
                                                                    localRepository.setUserPreferredLanguage(lang)

                                                                    if (view.isActive && lang != null) {
                                                                        view.showMessage(lang)
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        override fun onSuccess(value: ChooseLanguage.ResponseValue?) {
                                                            val lang = value?.languageCode
                                                            localRepository.setUserPreferredLanguage(lang)

                                                            if (view.isActive && lang != null) {
                                                                view.showMessage(lang)
                                                            }
                                                        }
                                                    })
                                            }

                                            // Rechecked after the blocking language choice so that
                                            // picker and loading updates are not sent to an
                                            // inactive view.
                                            if (!view.isActive) return

                                            view.showLanguagePicker()
                                            view.showErrorMessage(company.name)
                                            view.setLoading(company.getEnabledLanguages().size > 1)
                                        }
                                    }
                                }
                            })
                    }
                })

            // Issued right after the company load has been started. No callback is passed, so its
            // outcome is never seen by this presenter.
            useCaseHandler.executeWithoutCallback(getAudibleMessages, GetAudibleMessages.RequestValues(true))

            // Set as soon as the requests are issued, not when they finish. A later failure of the
            // forced fetch sets it back to false.
            started = true
        } else { // Started already
            // On a restart the view's chooser runs if it supplies one, else the injected chooser.
            useCaseHandler.executeBlocking(view.languageChooser ?: chooseLanguage, ChooseLanguage.RequestValues(), object : UseCase.UseCaseCallback<ChooseLanguage.ResponseValue> {
                // Falls back to the cached company's first enabled language. Without a cached
                // company nothing is stored or shown.
                override fun onError() {
                    company?.let { company ->
                        if (company.getEnabledLanguages().isNotEmpty()) {
                            val lang = company.getEnabledLanguages()[0].language
                            localRepository.setUserPreferredLanguage(lang)

                            if (view.isActive && lang != null) {
                                view.showMessage(lang)
                            }
                        }
                    }
                }

                override fun onSuccess(value: ChooseLanguage.ResponseValue?) {
                    val lang = value?.languageCode
                    // A null response clears the stored preference to null, just as on the first
                    // pass.
                    localRepository.setUserPreferredLanguage(lang)
                    if (view.isActive && lang != null) {
                        view.showMessage(lang)
                    }
                }
            })

            // Replays the cached company onto the view. If no forced fetch has succeeded yet,
            // company is null and these view calls are skipped.
            company?.let {
                if (it.name != null) {
                    view.showErrorMessage(it.name)
                }
                // Same rule as the first pass: more than one enabled language gives true.
                view.setLoading(it.getEnabledLanguages().size > 1)
                view.showLanguagePicker()
            }
        }
    }
}
