package co.lorbemex.android.clean.domain.language

import co.lorbemex.android.clean.data.company.CompanyRepositoryImpl
import co.lorbemex.android.clean.data.device.DeviceRepositoryImpl
import co.lorbemex.android.clean.data.enduser.EndUserRepositoryImpl
import co.lorbemex.android.clean.domain.LoadDataCallback
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.Configuration
import java.util.Locale

/**
 * Picks the language for the contact-center session: the one the end user chose, else the
 * configured default, else the device's, as long as the company enables it; else the company's
 * first enabled language; the device's language when the company's list cannot be read.
 */
class LanguageChooser(
    private val locale: Locale,
    private val configuration: Configuration,
    private val companyRepository: CompanyRepositoryImpl,
    private val endUserRepository: EndUserRepositoryImpl,
    private val deviceRepository: DeviceRepositoryImpl,
    private val localRepository: LocalRepository
) {

    interface Callback {
        fun onLanguageChosen(language: String)
    }

    fun choose(callback: Callback) {
        chooseLanguage { callback.onLanguageChosen(it) }
    }

    /**
     * Calls [listener] with the language chosen now and again whenever a later choice differs.
     */
    fun observe(listener: (String) -> Unit) {
        listeners.add(listener)
        chooseLanguage { if (it == lastChosen) listener(it) }
    }

    fun setLanguageChangeListener(listener: (String) -> Unit) = observe(listener)

    fun chooseLanguage(onChosen: (String) -> Unit) {
        endUserRepository.getLanguage(object : LoadDataCallback<String> {
            override fun onDataLoaded(data: String) {
                chooseFromCompany(data, onChosen)
            }

            override fun onDataNotAvailable() {
                chooseFromCompany(null, onChosen)
            }
        })
    }

    private fun chooseFromCompany(preferred: String?, onChosen: (String) -> Unit) {
        val deviceLanguage = locale.language
        companyRepository.getLanguages(object : LoadDataCallback<ArrayList<String>> {
            override fun onDataLoaded(data: ArrayList<String>) {
                val chosen = listOfNotNull(preferred, configuration.defaultLanguage, deviceLanguage)
                    .firstOrNull { it in data }
                    ?: data.firstOrNull()
                    ?: deviceLanguage
                deliver(chosen, onChosen)
            }

            override fun onDataNotAvailable() {
                deliver(preferred ?: configuration.defaultLanguage ?: deviceLanguage, onChosen)
            }
        })
    }

    private fun deliver(language: String, onChosen: (String) -> Unit) {
        onChosen(language)
        if (language != lastChosen) {
            lastChosen = language
            listeners.forEach { it(language) }
        }
    }

    companion object {
        // Shared by all instances: Injection builds a new chooser on each call.
        private val listeners = java.util.concurrent.CopyOnWriteArrayList<(String) -> Unit>()

        @Volatile
        private var lastChosen: String? = null
    }
}
