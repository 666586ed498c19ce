package com.weldera.idppm

/** The request data names a country code that has no ISO 3166-1 alpha-2 form. */
class IDPPMCountryCodeException(message: String) : IllegalArgumentException(message)

/** The request data or the settings lack what an IDPPM flow needs (e.g. the web page's host). */
class IDPPMDataValidationException(message: String) : IllegalArgumentException(message)
