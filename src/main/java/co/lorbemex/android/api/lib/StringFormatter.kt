package co.lorbemex.android.api.lib

internal abstract class StringFormatter {

    companion object{

        /**
         * Formats [format] with the first [arrCntToUse] entries of [args].
         */
        fun format(args: Array<out Any?>, arrCntToUse: Int, format: String): String {
            // copyOf pads with nulls when arrCntToUse exceeds args.size, and each null prints
            // "null".
            return String.format(format, *(args.copyOf(arrCntToUse)))
        }

    }

}
