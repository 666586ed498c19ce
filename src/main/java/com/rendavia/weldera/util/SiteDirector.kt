/*
 * Stores partner settings in a shared mutable map and appends them to URLs as query parameters;
 * initialize must run first, or the country part of displang renders as "null".
 */
package com.rendavia.weldera.util

import android.net.Uri

import com.rendavia.weldera.util.i18n.Language

object SiteDirector {
	var urlParams = mutableMapOf<String, String>()

	/**
	 * Example: Language.code "en" with country "US" gives displang=iso2:enUS. Any partnerId other
	 * than "1000", including an unset one, adds layouttype=sos.
	 */
	fun addUrlParams(url: String): String {
		return Uri.parse(url).buildUpon()
			.appendQueryParameter("displang", "iso2:${Language.code}${urlParams["subscriptionCode"]}")
			.appendQueryParameter("partnerid", urlParams["partnerId"])
			.appendQueryParameter("puid", urlParams["puid"])
			.apply { if(urlParams["partnerId"] != "1000") appendQueryParameter("layouttype", "sos") }
			.build()
			.toString()
	}

	fun initialize(countryCode: String, partnerId: String, partnerUnitId: String) {
		urlParams["subscriptionCode"] = countryCode
		urlParams["partnerId"] = partnerId
		urlParams["puid"] = partnerUnitId
	}
}
