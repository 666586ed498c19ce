/*
 * Builds the country list for a region-code picker from the regions that libphonenumber supports,
 * pairing each region with its calling code and a country name in the user's preferred language,
 * or in the device language if none is set. The constructor sorts the list by name and keeps two
 * copies: one for searching, and one that, when the device region is supported, starts with that
 * country and a null entry. filterCountries always stores the query but pushes results to the view
 * only after start() has turned filtering on. start() then replays any query stored before it ran.
 */
package co.lorbemex.android.app.call.regionCode

import co.lorbemex.android.data.LocalRepository
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Collections
import java.util.Locale

internal class RegionCodePresenter(localRepository: LocalRepository,
                                   val view: RegionCodeContract.View) : RegionCodeContract.Presenter {

    /**
     * Stored on every filterCountries call, even while filtering is off, so that start() can apply
     * it later.
     */
    var query: String? = null

    val phoneNumberUtil: PhoneNumberUtil
    val allCountries: ArrayList<Country?>
    /**
     * Shown for an empty query. With device region "DE" it holds [Germany, null, then every
     * country sorted by name].
     */
    val displayedCountries: ArrayList<Country?>
    /**
     * Stays false until start(), so earlier filterCountries calls only record the query.
     */
    var filterEnabled = false

    /**
     * Holds the chosen language and a Locale with that language and no country, which is used to
     * render the country names.
     */
    inner class CountryFactory(val language: String) {

        val locale: Locale

        init {
            locale = Locale(language, "")
        }
    }

    init {
        phoneNumberUtil = PhoneNumberUtil.getInstance()
        val tmpRegionCode = Locale.getDefault().country
        var defaultCountry: Country? = null
        val language = localRepository.userPreferredLanguage ?: Locale.getDefault().language
        val countryFactory = CountryFactory(language)
        val countries = ArrayList<Country?>()
        for (region in phoneNumberUtil.supportedRegions) {
            val countryCode = phoneNumberUtil.getCountryCodeForRegion(region).toString()
            // The region goes into a Locale and is rendered in the language locale, so "JP" yields
            // Japan's name in that language.
            val country = Locale(countryFactory.language, region).getDisplayCountry(countryFactory.locale)
            if (region == tmpRegionCode) {
                defaultCountry = Country(countryCode, region, country)
            }
            countries.add(Country(countryCode, region, country))
        }
        // Sort the countries by their display name
        Collections.sort(countries) { first, second -> compareValues(first?.name, second?.name) }
        // Copied before the default country and null entry are added, so this list holds only the
        // sorted countries.
        allCountries = ArrayList(countries)
        if (defaultCountry != null) {
            countries.add(0, defaultCountry)
            countries.add(1, null)
        }
        displayedCountries = countries
    }

    fun selectCountry(country: Country) {
        if (view.isActive) {
            view.showSelectedRegion(country.regionCode)
            view.showLoading()
        }
    }

    fun filterCountries(query: String?) {
        this.query = query
        if (!filterEnabled) {
            return
        }
        if (query.isNullOrEmpty()) {
            if (view.isActive) {
                view.showRegions(displayedCountries)
            }
            return
        }
        var lowercaseQuery = query.lowercase()
        // Lowercases and strips all whitespace, so "New Zea" becomes "newzea".
        lowercaseQuery = lowercaseQuery.replace("\\s".toRegex(), "")
        val filteredCountries = ArrayList<Country?>()
        allCountries.forEach {
            if (it != null) {
                // The lowercased, whitespace-free name is cached on the Country on the first
                // search and reused by later ones.
                if (it.note == null) {
                    val noteName = it.name.lowercase()
                    it.note = noteName
                    it.note = noteName.replace("\\s".toRegex(), "")
                }
                val note = it.note ?: it.name
                // A substring match, so "newzea" matches "newzealand" at any position.
                if (note.contains(lowercaseQuery)) {
                    filteredCountries.add(it)
                }
            }
        }
        if (view.isActive) {
            view.showRegions(filteredCountries)
        }
    }

    override fun start() {
        filterEnabled = true
        if (query != null) {
            filterCountries(query)
        } else if (view.isActive) {
            // With no pending query, the full sorted list is shown without the default-country
            // header.
            view.showRegions(allCountries)
        }
    }
}
