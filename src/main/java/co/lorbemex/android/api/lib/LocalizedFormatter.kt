package co.lorbemex.android.api.lib

import java.util.Locale

internal abstract class LocalizedFormatter {

    companion object {

        /**
         * Formats [format] in [locale] with the first [arrCntToUse] entries of [args].
         */
        fun format(args: Array<out Any?>, arrCntToUse: Int, locale: Locale, format: String): String {
            // Same as StringFormatter, but the locale fixes how numbers and other values are
            // rendered.
            return String.format(locale, format, *(args.copyOf(arrCntToUse)))
        }
    }
}
