package com.pritario.appsdk

import android.net.Uri

interface HomeDialog {
    companion object {
        @Deprecated(
            message = "", replaceWith = ReplaceWith(
                "EntryPoint.PURPOSE_HOME_DIALOG"
            )
        )
        const val PURPOSE_HOME_DIALOG = "HomeDialog"

        @Deprecated(
            message = "", replaceWith = ReplaceWith(
                "getDeepLinkUri(featureId, entryPoint)"
            )
        )
        /**
         * The spec string is placed as given as the last path segment.
         */
        fun getDeepLinkUri(
            featureId: String,
            spec: String
        ): Uri = Uri.parse("internal://$featureId/$PURPOSE_HOME_DIALOG/$spec")

        /**
         * The suffix is the entry point's hashCode in hex, so a hash of 255 gives ff.
         */
        fun getDeepLinkUri(
            featureId: String,
            entryPoint: EntryPoint
        ): Uri = Uri.parse(
            "internal://$featureId/$PURPOSE_HOME_DIALOG/${Integer.toHexString(entryPoint.hashCode())}")
    }

    val homeDialogViewModel: HomeDialogViewModel
}
