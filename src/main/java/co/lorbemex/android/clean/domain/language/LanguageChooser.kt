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
                onChosen(chosen)
            }

            override fun onDataNotAvailable() {
                onChosen(preferred ?: configuration.defaultLanguage ?: deviceLanguage)
            }
        })
    }
}
