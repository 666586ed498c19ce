/*
 * Describes one request payload as a kotlinx.serialization data class whose Kotlin property names
 * differ from the wire keys, so each field carries a SerialName that sets its encoded key; the
 * Contextual fields can only be encoded or decoded when the format's SerializersModule has a
 * serializer registered for their types.
 */
package com.pritario.license.genclient.model

import com.pritario.license.genclient.NetworkApiProvider
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without a default must be present in the input when decoding, or decoding fails with a
 * missing-field error. Each construction or decode that omits clientData calls getRandomUuid anew,
 * while copy keeps the existing value; with Json's default settings, fields equal to their
 * defaults are left out of the output.
 */
@Serializable
data class CloudConnectSilent(
    @SerialName("Action") val action: String? = null,
    @SerialName("OSLocale") val osLocale: String,
    @SerialName("OSLanguage") val osLanguage: String,
    @SerialName("Fingerprint") val fingerprint: String,
    @SerialName("EndPointId") val endpointId: String,
    @SerialName("MachineName") val endpointName: String,
    @SerialName("ManufacturerModel") val manufacturerModel: String? = null,
    @SerialName("ManufacturerName") val manufacturerName: String? = null,
    @SerialName("Country") val country: String? = null,
    @SerialName("ApplicationMajorVersionId") val applicationMajorVersionId: String,
    @SerialName("LayoutProductLanguage") val applicationLanguage: String,
    @SerialName("LayoutXlokSKU") val xlokSkuId: Int,
    @SerialName("LayoutMediaSKU") val skum: String,
    @SerialName("SchemaCategory") val productInstanceSchemaCategory: String,
    @SerialName("SchemaVersion") val productInstanceSchemaVersion: String,
    @SerialName("RequesterIds") val requesterId: String? = null,
    @SerialName("ClientCustomData") @Contextual val clientCustomData: ClientCustomData,
    @SerialName("B2Bs") @Contextual val b2bs: B2bList? = null,
    @SerialName("CustomHeaders") @Contextual val customHeaders: CustomHeaders? = null,
    @SerialName("FeaturesSupported") @Contextual val featuresSupportedList: FeaturesSupportedList? = null,
    @SerialName("CCKey") val ccKey: String? = null,
    @SerialName("Receipts") @Contextual val purchaseReceiptList: PurchaseReceiptList? = null,
    @SerialName("XlsOpaque") @Contextual val xlsOpaque: XlsOpaque? = null,
    @SerialName("AcceptedConsents") val acceptedConsents: String? = null,
    @SerialName("LicenseConsumerId") val licenseConsumerId: String? = null,
    @SerialName("LicenseProductSKU") val skup: String? = null,
    @SerialName("LicensePSN") val psn: String? = null,
    @SerialName("PartnerId") val partnerId: String? = null,
    @SerialName("PartnerUnitId") val partnerUnitId: Int? = null,
    @SerialName("ClientData") val clientData: String = NetworkApiProvider.getRandomUuid(),
    @SerialName("SiloId") val siloId: String = ""
)
