package com.avast.android.utils.common;

import java.util.Locale;

public final class ClientParamsUtils {

    private ClientParamsUtils() {
        // do nothing
    }

    /**
     * <code>ipm_lang</code> - Language of user interface. Represents the language used by the
     * UI of the application.
     *
     * @return language of the system
     */
    public static String getIpmLanguage() {
        // Returns only the language code of the default locale, e.g. "en" for en_US.
        return Locale.getDefault().getLanguage();
    }

    /**
     * <code>ipm_os_region</code> - Regional settings of the system, built from the default
     * locale in lower case with '_' replaced by '-'.
     *
     * @return settings of the system
     */
    public static String getIpmOsRegionalSettings() {
        // Locale.US keeps lower-casing free of locale-specific rules such as Turkish dotted i. For
        // example, en_US becomes "en-us".
        return Locale.getDefault().toString().toLowerCase(Locale.US).replace('_', '-');
    }
}
