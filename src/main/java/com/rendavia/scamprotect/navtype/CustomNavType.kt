/*
 * Lets Navigation carry a whole ScamCaseDetails as a route argument by encoding it as JSON text.
 */
package com.rendavia.scamprotect.navtype

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.rendavia.itps.networking.api.models.ScamCaseDetails
import kotlinx.serialization.json.Json

object CustomNavType {
    val scamCaseDetailsType: NavType<ScamCaseDetails> =
        object : NavType<ScamCaseDetails>(isNullableAllowed = false) {
            override fun get(
                bundle: Bundle,
                key: String,
            ): ScamCaseDetails? {
                // A missing key returns null early instead of decoding, through the elvis return
                // inside the argument.
                return Json.decodeFromString<ScamCaseDetails?>(
                    bundle.getString(key) ?: return null,
                )
            }

            override fun parseValue(value: String): ScamCaseDetails {
                // Route strings arrive URI-encoded, so this undoes serializeAsValue's encoding
                // before JSON parsing.
                return Json.decodeFromString<ScamCaseDetails>(Uri.decode(value))
            }

            override fun serializeAsValue(value: ScamCaseDetails): String {
                return Uri.encode(Json.encodeToString(value))
            }

            override fun put(
                bundle: Bundle,
                key: String,
                value: ScamCaseDetails,
            ) {
                // Bundles hold plain JSON without URI encoding, matching get, which decodes it
                // directly.
                bundle.putString(key, Json.encodeToString(ScamCaseDetails.serializer(), value))
            }
        }
}
