/*
 * Holds the body of an in-app IVR request, each field tagged with its @SerializedName key;
 * defaults give an empty phone number, menu 1, and null language and custom data.
 */
package co.lorbemex.android.api.request

import androidx.annotation.IntRange

import co.lorbemex.android.commons.libs.uson.SerializedName

class InAppIvrRequest(
    @SerializedName("phone_number")
    private var phoneNumber: String = "",
    @SerializedName("menu_id")
    @IntRange(from = 1)
    private var menuId: Int = 1,
    @SerializedName("lang")
    private var language: String? = null,
    @SerializedName("custom_data_signed")
    private var signedCustomData: String? = null,
    @SerializedName("custom_data_unsigned")
    private var unsignedCustomData: Map<String, Map<String, Any>>? = null
)
