/*
 * Holds one flat record of optional device, product, SDK and version strings plus a few integers,
 * and converts it to and from protobuf binary form. Callers either construct Shepherd directly,
 * chain setters on Shepherd.Builder and call build(), or decode bytes through Shepherd.ADAPTER.
 * Every route ends in the primary constructor, which wraps the repeated used_sdks list and keeps
 * any bytes for tags it does not know. Encoding reverses the path: encodedSize and encode walk the
 * fields in rising tag order and append the kept unknown bytes at the end. equals, hashCode and
 * toString all read the same fields, so a field added in one place must be added in all of them.
 */
package com.avast.analytics.payload.sbshepherd

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable message whose scalar fields are all nullable, with null meaning the field is absent on
 * the wire, so any subset of fields is a valid message. Each constructor parameter's WireField
 * annotation pairs a tag number with a scalar adapter, and that pair must match the literal tag
 * and adapter used for the same field in ADAPTER, or tools that read the annotations will disagree
 * with the hand-written codec. The tag numbers have gaps, for example 4, 12, 13, 15 and 58 are not
 * declared, so such tags in incoming bytes are kept as unknown fields instead of being dropped.
 * unknownFields defaults to empty for messages built in code.
 */
class Shepherd(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val guid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val logdate: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_type: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val country: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val carrier: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val os_version: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val build_number: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val model_number: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val brand: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val manufacturer: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val last_config_version: Int? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val language: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val vps_version: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val flavor: String? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val partner_id: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val uuid: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val auid: String? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hardware_id: String? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ams_version: String? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val aat_version: String? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val abck_version: String? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val isl_version: String? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val idm_version: String? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val abs_version: String? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val asl_version: String? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val arr_version: String? = null,
  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val adm_version: String? = null,
  @field:WireField(
    tag = 35,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ain_version: String? = null,
  @field:WireField(
    tag = 36,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val acl_version: String? = null,
  @field:WireField(
    tag = 37,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ism_version: String? = null,
  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val iwf_version: String? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val awf_version: String? = null,
  used_sdks: List<String> = emptyList(),
  @field:WireField(
    tag = 41,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val aav_sdk_vps_version: String? = null,
  @field:WireField(
    tag = 42,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val aav_sdk_api_key: String? = null,
  @field:WireField(
    tag = 43,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val aav_sdk_app_package_name: String? = null,
  @field:WireField(
    tag = 44,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val aav_sdk_guid: String? = null,
  @field:WireField(
    tag = 45,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val aat_sdk_api_key: String? = null,
  @field:WireField(
    tag = 46,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val aat_sdk_app_package_name: String? = null,
  @field:WireField(
    tag = 47,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val aat_sdk_guid: String? = null,
  @field:WireField(
    tag = 48,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val asl_sdk_api_key: String? = null,
  @field:WireField(
    tag = 49,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val asl_sdk_app_package_name: String? = null,
  @field:WireField(
    tag = 50,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val asl_sdk_guid: String? = null,
  @field:WireField(
    tag = 51,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hns_sdk_api_key: String? = null,
  @field:WireField(
    tag = 52,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hns_sdk_app_package_name: String? = null,
  @field:WireField(
    tag = 53,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hns_sdk_guid: String? = null,
  @field:WireField(
    tag = 54,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val api_level: Int? = null,
  @field:WireField(
    tag = 55,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val referrer: String? = null,
  @field:WireField(
    tag = 56,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val internal_version: Int? = null,
  @field:WireField(
    tag = 57,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val profile_id: String? = null,
  @field:WireField(
    tag = 59,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated(
    message = "wan_addr is deprecated"
  )
  @JvmField
  val wan_addr: String? = null,
  @field:WireField(
    tag = 60,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val mm_country: String? = null,
  @field:WireField(
    tag = 66,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val tests: String? = null,
  @field:WireField(
    tag = 67,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val apm_version: String? = null,
  @field:WireField(
    tag = 68,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ipam_version: String? = null,
  @field:WireField(
    tag = 69,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val aal_version: String? = null,
  @field:WireField(
    tag = 70,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val isl_license: String? = null,
  @field:WireField(
    tag = 71,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val awf_sdk_api_key: String? = null,
  @field:WireField(
    tag = 72,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val awf_sdk_app_package_name: String? = null,
  @field:WireField(
    tag = 73,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val awf_sdk_guid: String? = null,
  @field:WireField(
    tag = 74,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val urli_sdk_api_key: String? = null,
  @field:WireField(
    tag = 75,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val urli_sdk_app_package_name: String? = null,
  @field:WireField(
    tag = 76,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val urli_sdk_guid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Shepherd, Shepherd.Builder>(ADAPTER, unknownFields) {
  // The annotation sits on this body property because the constructor takes used_sdks as a plain
  // parameter, not as a val. That lets the class store a wrapped version of the caller's list.
  // Label REPEATED marks tag 40 as a list field, which may appear any number of times in the
  // encoded bytes.
  @field:WireField(
    tag = 40,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  // immutableCopyOf turns whatever list the caller passed into the read-only list that this
  // message exposes, so equals and hashCode can depend on it without it changing underneath. The
  // "used_sdks" string only names the field in any error the helper raises. Every constructor
  // path, including copy, build and decode, runs through this line.
  @JvmField
  val used_sdks: List<String> = immutableCopyOf("used_sdks", used_sdks)

  // Produces a Builder that starts with exactly this message's contents, so a caller can change a
  // few fields and call build() for a modified message while this instance stays as it was. The
  // assignments write straight to the builder's public fields and skip its setter methods, so no
  // per-field checks run here.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.logdate = logdate
    builder.product_type = product_type
    builder.country = country
    builder.carrier = carrier
    builder.os_version = os_version
    builder.build_number = build_number
    builder.model_number = model_number
    builder.brand = brand
    builder.manufacturer = manufacturer
    builder.last_config_version = last_config_version
    builder.language = language
    builder.vps_version = vps_version
    builder.flavor = flavor
    builder.partner_id = partner_id
    builder.uuid = uuid
    builder.auid = auid
    builder.hardware_id = hardware_id
    builder.ams_version = ams_version
    builder.aat_version = aat_version
    builder.abck_version = abck_version
    builder.isl_version = isl_version
    builder.idm_version = idm_version
    builder.abs_version = abs_version
    builder.asl_version = asl_version
    builder.arr_version = arr_version
    builder.adm_version = adm_version
    builder.ain_version = ain_version
    builder.acl_version = acl_version
    builder.ism_version = ism_version
    builder.iwf_version = iwf_version
    builder.awf_version = awf_version
    // The builder receives the same read-only list object that this message holds, not a fresh
    // list. A later used_sdks() call on the builder swaps in another list without touching this
    // message.
    builder.used_sdks = used_sdks
    builder.aav_sdk_vps_version = aav_sdk_vps_version
    builder.aav_sdk_api_key = aav_sdk_api_key
    builder.aav_sdk_app_package_name = aav_sdk_app_package_name
    builder.aav_sdk_guid = aav_sdk_guid
    builder.aat_sdk_api_key = aat_sdk_api_key
    builder.aat_sdk_app_package_name = aat_sdk_app_package_name
    builder.aat_sdk_guid = aat_sdk_guid
    builder.asl_sdk_api_key = asl_sdk_api_key
    builder.asl_sdk_app_package_name = asl_sdk_app_package_name
    builder.asl_sdk_guid = asl_sdk_guid
    builder.hns_sdk_api_key = hns_sdk_api_key
    builder.hns_sdk_app_package_name = hns_sdk_app_package_name
    builder.hns_sdk_guid = hns_sdk_guid
    builder.api_level = api_level
    builder.referrer = referrer
    builder.internal_version = internal_version
    builder.profile_id = profile_id
    // The deprecated field is still carried into the builder, so a round trip through newBuilder
    // and build keeps any value it had.
    builder.wan_addr = wan_addr
    builder.mm_country = mm_country
    builder.tests = tests
    builder.apm_version = apm_version
    builder.ipam_version = ipam_version
    builder.aal_version = aal_version
    builder.isl_license = isl_license
    builder.awf_sdk_api_key = awf_sdk_api_key
    builder.awf_sdk_app_package_name = awf_sdk_app_package_name
    builder.awf_sdk_guid = awf_sdk_guid
    builder.urli_sdk_api_key = urli_sdk_api_key
    builder.urli_sdk_app_package_name = urli_sdk_app_package_name
    builder.urli_sdk_guid = urli_sdk_guid
    // Unknown tag bytes travel with the builder, so build() on an untouched builder yields a
    // message equal to this one, because equals also compares these bytes.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when every declared field and the raw unknown-field bytes match.
  // The identity check gives a quick true for the same instance. The type check returns false for
  // null and for any other class, since `!is` fails on null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Shepherd) return false
    // Unknown bytes are compared first and as raw bytes, so two messages with identical known
    // fields but different leftover tags, or the same leftover tags in a different byte order, are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (logdate != other.logdate) return false
    if (product_type != other.product_type) return false
    if (country != other.country) return false
    if (carrier != other.carrier) return false
    if (os_version != other.os_version) return false
    if (build_number != other.build_number) return false
    if (model_number != other.model_number) return false
    if (brand != other.brand) return false
    if (manufacturer != other.manufacturer) return false
    if (last_config_version != other.last_config_version) return false
    if (language != other.language) return false
    if (vps_version != other.vps_version) return false
    if (flavor != other.flavor) return false
    if (partner_id != other.partner_id) return false
    if (uuid != other.uuid) return false
    if (auid != other.auid) return false
    if (hardware_id != other.hardware_id) return false
    if (ams_version != other.ams_version) return false
    if (aat_version != other.aat_version) return false
    if (abck_version != other.abck_version) return false
    if (isl_version != other.isl_version) return false
    if (idm_version != other.idm_version) return false
    if (abs_version != other.abs_version) return false
    if (asl_version != other.asl_version) return false
    if (arr_version != other.arr_version) return false
    if (adm_version != other.adm_version) return false
    if (ain_version != other.ain_version) return false
    if (acl_version != other.acl_version) return false
    if (ism_version != other.ism_version) return false
    if (iwf_version != other.iwf_version) return false
    if (awf_version != other.awf_version) return false
    // List equality is by element and by order, so ["a", "b"] and ["b", "a"] make two messages
    // unequal, and an empty list equals another empty list.
    if (used_sdks != other.used_sdks) return false
    if (aav_sdk_vps_version != other.aav_sdk_vps_version) return false
    if (aav_sdk_api_key != other.aav_sdk_api_key) return false
    if (aav_sdk_app_package_name != other.aav_sdk_app_package_name) return false
    if (aav_sdk_guid != other.aav_sdk_guid) return false
    if (aat_sdk_api_key != other.aat_sdk_api_key) return false
    if (aat_sdk_app_package_name != other.aat_sdk_app_package_name) return false
    if (aat_sdk_guid != other.aat_sdk_guid) return false
    if (asl_sdk_api_key != other.asl_sdk_api_key) return false
    if (asl_sdk_app_package_name != other.asl_sdk_app_package_name) return false
    if (asl_sdk_guid != other.asl_sdk_guid) return false
    if (hns_sdk_api_key != other.hns_sdk_api_key) return false
    if (hns_sdk_app_package_name != other.hns_sdk_app_package_name) return false
    if (hns_sdk_guid != other.hns_sdk_guid) return false
    if (api_level != other.api_level) return false
    if (referrer != other.referrer) return false
    if (internal_version != other.internal_version) return false
    if (profile_id != other.profile_id) return false
    // The deprecated field still takes part in equality, so setting it alone is enough to make two
    // otherwise identical messages differ.
    if (wan_addr != other.wan_addr) return false
    if (mm_country != other.mm_country) return false
    if (tests != other.tests) return false
    if (apm_version != other.apm_version) return false
    if (ipam_version != other.ipam_version) return false
    if (aal_version != other.aal_version) return false
    if (isl_license != other.isl_license) return false
    if (awf_sdk_api_key != other.awf_sdk_api_key) return false
    if (awf_sdk_app_package_name != other.awf_sdk_app_package_name) return false
    if (awf_sdk_guid != other.awf_sdk_guid) return false
    if (urli_sdk_api_key != other.urli_sdk_api_key) return false
    if (urli_sdk_app_package_name != other.urli_sdk_app_package_name) return false
    if (urli_sdk_guid != other.urli_sdk_guid) return false
    return true
  }

  // Combines the unknown-field bytes and every declared field into one Int, in the same field
  // order as equals, and caches the result in the inherited hashCode field. Because every field is
  // a val and the list is read-only, the cached value stays consistent with equals for the life of
  // the object.
  override fun hashCode(): Int {
    // The inherited cache holds 0 until the first computation. If a message's real hash happens to
    // come out as 0, this check never short-circuits and the full computation reruns on every
    // call, with the same answer each time.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each step multiplies the running value by 37 and adds the next field's hash, and an absent
    // field adds 0. For example, with only guid set, the value after this line is
    // unknownFieldsHash * 37 + guidHash. Every later step then multiplies by 37 and adds 0. Int
    // arithmetic wraps silently on overflow, which is harmless here because only consistency
    // matters.
    result = result * 37 + (guid?.hashCode() ?: 0)
    result = result * 37 + (logdate?.hashCode() ?: 0)
    result = result * 37 + (product_type?.hashCode() ?: 0)
    result = result * 37 + (country?.hashCode() ?: 0)
    result = result * 37 + (carrier?.hashCode() ?: 0)
    result = result * 37 + (os_version?.hashCode() ?: 0)
    result = result * 37 + (build_number?.hashCode() ?: 0)
    result = result * 37 + (model_number?.hashCode() ?: 0)
    result = result * 37 + (brand?.hashCode() ?: 0)
    result = result * 37 + (manufacturer?.hashCode() ?: 0)
    result = result * 37 + (last_config_version?.hashCode() ?: 0)
    result = result * 37 + (language?.hashCode() ?: 0)
    result = result * 37 + (vps_version?.hashCode() ?: 0)
    result = result * 37 + (flavor?.hashCode() ?: 0)
    result = result * 37 + (partner_id?.hashCode() ?: 0)
    result = result * 37 + (uuid?.hashCode() ?: 0)
    result = result * 37 + (auid?.hashCode() ?: 0)
    result = result * 37 + (hardware_id?.hashCode() ?: 0)
    result = result * 37 + (ams_version?.hashCode() ?: 0)
    result = result * 37 + (aat_version?.hashCode() ?: 0)
    result = result * 37 + (abck_version?.hashCode() ?: 0)
    result = result * 37 + (isl_version?.hashCode() ?: 0)
    result = result * 37 + (idm_version?.hashCode() ?: 0)
    result = result * 37 + (abs_version?.hashCode() ?: 0)
    result = result * 37 + (asl_version?.hashCode() ?: 0)
    result = result * 37 + (arr_version?.hashCode() ?: 0)
    result = result * 37 + (adm_version?.hashCode() ?: 0)
    result = result * 37 + (ain_version?.hashCode() ?: 0)
    result = result * 37 + (acl_version?.hashCode() ?: 0)
    result = result * 37 + (ism_version?.hashCode() ?: 0)
    result = result * 37 + (iwf_version?.hashCode() ?: 0)
    result = result * 37 + (awf_version?.hashCode() ?: 0)
    // No null guard here because used_sdks is never null. An empty list still contributes its own
    // list hash rather than 0.
    result = result * 37 + used_sdks.hashCode()
    result = result * 37 + (aav_sdk_vps_version?.hashCode() ?: 0)
    result = result * 37 + (aav_sdk_api_key?.hashCode() ?: 0)
    result = result * 37 + (aav_sdk_app_package_name?.hashCode() ?: 0)
    result = result * 37 + (aav_sdk_guid?.hashCode() ?: 0)
    result = result * 37 + (aat_sdk_api_key?.hashCode() ?: 0)
    result = result * 37 + (aat_sdk_app_package_name?.hashCode() ?: 0)
    result = result * 37 + (aat_sdk_guid?.hashCode() ?: 0)
    result = result * 37 + (asl_sdk_api_key?.hashCode() ?: 0)
    result = result * 37 + (asl_sdk_app_package_name?.hashCode() ?: 0)
    result = result * 37 + (asl_sdk_guid?.hashCode() ?: 0)
    result = result * 37 + (hns_sdk_api_key?.hashCode() ?: 0)
    result = result * 37 + (hns_sdk_app_package_name?.hashCode() ?: 0)
    result = result * 37 + (hns_sdk_guid?.hashCode() ?: 0)
    result = result * 37 + (api_level?.hashCode() ?: 0)
    result = result * 37 + (referrer?.hashCode() ?: 0)
    result = result * 37 + (internal_version?.hashCode() ?: 0)
    result = result * 37 + (profile_id?.hashCode() ?: 0)
    result = result * 37 + (wan_addr?.hashCode() ?: 0)
    result = result * 37 + (mm_country?.hashCode() ?: 0)
    result = result * 37 + (tests?.hashCode() ?: 0)
    result = result * 37 + (apm_version?.hashCode() ?: 0)
    result = result * 37 + (ipam_version?.hashCode() ?: 0)
    result = result * 37 + (aal_version?.hashCode() ?: 0)
    result = result * 37 + (isl_license?.hashCode() ?: 0)
    result = result * 37 + (awf_sdk_api_key?.hashCode() ?: 0)
    result = result * 37 + (awf_sdk_app_package_name?.hashCode() ?: 0)
    result = result * 37 + (awf_sdk_guid?.hashCode() ?: 0)
    result = result * 37 + (urli_sdk_api_key?.hashCode() ?: 0)
    result = result * 37 + (urli_sdk_app_package_name?.hashCode() ?: 0)
    result = result * 37 + (urli_sdk_guid?.hashCode() ?: 0)
    // Stored before returning so that later calls return at the check above without recomputing.
    hashCode = result
    return result
  }

  // Builds a readable summary that lists only the fields that are present, each as name=value, in
  // declaration order. Unknown-field bytes are never shown. Callers should treat the output as
  // diagnostic text, not as a format to parse.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values go through sanitize before they are joined, so the commas and braces used as
    // separators are handled consistently. Integer fields such as logdate are printed raw because
    // they cannot contain those characters.
    if (guid != null) result += """guid=${sanitize(guid)}"""
    if (logdate != null) result += """logdate=$logdate"""
    if (product_type != null) result += """product_type=${sanitize(product_type)}"""
    if (country != null) result += """country=${sanitize(country)}"""
    if (carrier != null) result += """carrier=${sanitize(carrier)}"""
    if (os_version != null) result += """os_version=${sanitize(os_version)}"""
    if (build_number != null) result += """build_number=${sanitize(build_number)}"""
    if (model_number != null) result += """model_number=${sanitize(model_number)}"""
    if (brand != null) result += """brand=${sanitize(brand)}"""
    if (manufacturer != null) result += """manufacturer=${sanitize(manufacturer)}"""
    if (last_config_version != null) result += """last_config_version=$last_config_version"""
    if (language != null) result += """language=${sanitize(language)}"""
    if (vps_version != null) result += """vps_version=${sanitize(vps_version)}"""
    if (flavor != null) result += """flavor=${sanitize(flavor)}"""
    if (partner_id != null) result += """partner_id=${sanitize(partner_id)}"""
    if (uuid != null) result += """uuid=${sanitize(uuid)}"""
    if (auid != null) result += """auid=${sanitize(auid)}"""
    if (hardware_id != null) result += """hardware_id=${sanitize(hardware_id)}"""
    if (ams_version != null) result += """ams_version=${sanitize(ams_version)}"""
    if (aat_version != null) result += """aat_version=${sanitize(aat_version)}"""
    if (abck_version != null) result += """abck_version=${sanitize(abck_version)}"""
    if (isl_version != null) result += """isl_version=${sanitize(isl_version)}"""
    if (idm_version != null) result += """idm_version=${sanitize(idm_version)}"""
    if (abs_version != null) result += """abs_version=${sanitize(abs_version)}"""
    if (asl_version != null) result += """asl_version=${sanitize(asl_version)}"""
    if (arr_version != null) result += """arr_version=${sanitize(arr_version)}"""
    if (adm_version != null) result += """adm_version=${sanitize(adm_version)}"""
    if (ain_version != null) result += """ain_version=${sanitize(ain_version)}"""
    if (acl_version != null) result += """acl_version=${sanitize(acl_version)}"""
    if (ism_version != null) result += """ism_version=${sanitize(ism_version)}"""
    if (iwf_version != null) result += """iwf_version=${sanitize(iwf_version)}"""
    if (awf_version != null) result += """awf_version=${sanitize(awf_version)}"""
    // The repeated field is omitted when empty instead of when null, matching how encode writes
    // nothing for an empty list.
    if (used_sdks.isNotEmpty()) result += """used_sdks=${sanitize(used_sdks)}"""
    if (aav_sdk_vps_version != null) result += """aav_sdk_vps_version=${sanitize(aav_sdk_vps_version)}"""
    if (aav_sdk_api_key != null) result += """aav_sdk_api_key=${sanitize(aav_sdk_api_key)}"""
    if (aav_sdk_app_package_name != null) result += """aav_sdk_app_package_name=${sanitize(aav_sdk_app_package_name)}"""
    if (aav_sdk_guid != null) result += """aav_sdk_guid=${sanitize(aav_sdk_guid)}"""
    if (aat_sdk_api_key != null) result += """aat_sdk_api_key=${sanitize(aat_sdk_api_key)}"""
    if (aat_sdk_app_package_name != null) result += """aat_sdk_app_package_name=${sanitize(aat_sdk_app_package_name)}"""
    if (aat_sdk_guid != null) result += """aat_sdk_guid=${sanitize(aat_sdk_guid)}"""
    if (asl_sdk_api_key != null) result += """asl_sdk_api_key=${sanitize(asl_sdk_api_key)}"""
    if (asl_sdk_app_package_name != null) result += """asl_sdk_app_package_name=${sanitize(asl_sdk_app_package_name)}"""
    if (asl_sdk_guid != null) result += """asl_sdk_guid=${sanitize(asl_sdk_guid)}"""
    if (hns_sdk_api_key != null) result += """hns_sdk_api_key=${sanitize(hns_sdk_api_key)}"""
    if (hns_sdk_app_package_name != null) result += """hns_sdk_app_package_name=${sanitize(hns_sdk_app_package_name)}"""
    if (hns_sdk_guid != null) result += """hns_sdk_guid=${sanitize(hns_sdk_guid)}"""
    if (api_level != null) result += """api_level=$api_level"""
    if (referrer != null) result += """referrer=${sanitize(referrer)}"""
    if (internal_version != null) result += """internal_version=$internal_version"""
    if (profile_id != null) result += """profile_id=${sanitize(profile_id)}"""
    // The deprecated field is still printed whenever it holds a value.
    if (wan_addr != null) result += """wan_addr=${sanitize(wan_addr)}"""
    if (mm_country != null) result += """mm_country=${sanitize(mm_country)}"""
    if (tests != null) result += """tests=${sanitize(tests)}"""
    if (apm_version != null) result += """apm_version=${sanitize(apm_version)}"""
    if (ipam_version != null) result += """ipam_version=${sanitize(ipam_version)}"""
    if (aal_version != null) result += """aal_version=${sanitize(aal_version)}"""
    if (isl_license != null) result += """isl_license=${sanitize(isl_license)}"""
    if (awf_sdk_api_key != null) result += """awf_sdk_api_key=${sanitize(awf_sdk_api_key)}"""
    if (awf_sdk_app_package_name != null) result += """awf_sdk_app_package_name=${sanitize(awf_sdk_app_package_name)}"""
    if (awf_sdk_guid != null) result += """awf_sdk_guid=${sanitize(awf_sdk_guid)}"""
    if (urli_sdk_api_key != null) result += """urli_sdk_api_key=${sanitize(urli_sdk_api_key)}"""
    if (urli_sdk_app_package_name != null) result += """urli_sdk_app_package_name=${sanitize(urli_sdk_app_package_name)}"""
    if (urli_sdk_guid != null) result += """urli_sdk_guid=${sanitize(urli_sdk_guid)}"""
    // Example: a message with only logdate = 5 and api_level = 30 prints as Shepherd{logdate=5,
    // api_level=30}. A message with no fields set prints as Shepherd{}, because joinToString still
    // adds the prefix and postfix to an empty list.
    return result.joinToString(prefix = "Shepherd{", separator = ", ", postfix = "}")
  }

  // Returns a new message where each argument defaults to this message's current value, so callers
  // name only the fields to change, for example copy(country = null) to drop one field. The call
  // passes arguments to the constructor by position, so the argument list must stay in the exact
  // order of the constructor parameters. Adding or reordering a field without updating both can
  // silently put a value in the wrong slot when the two fields share a type. used_sdks passes
  // through immutableCopyOf again on the way in.
  fun copy(
    guid: String? = this.guid,
    logdate: Long? = this.logdate,
    product_type: String? = this.product_type,
    country: String? = this.country,
    carrier: String? = this.carrier,
    os_version: String? = this.os_version,
    build_number: String? = this.build_number,
    model_number: String? = this.model_number,
    brand: String? = this.brand,
    manufacturer: String? = this.manufacturer,
    last_config_version: Int? = this.last_config_version,
    language: String? = this.language,
    vps_version: String? = this.vps_version,
    flavor: String? = this.flavor,
    partner_id: String? = this.partner_id,
    uuid: String? = this.uuid,
    auid: String? = this.auid,
    hardware_id: String? = this.hardware_id,
    ams_version: String? = this.ams_version,
    aat_version: String? = this.aat_version,
    abck_version: String? = this.abck_version,
    isl_version: String? = this.isl_version,
    idm_version: String? = this.idm_version,
    abs_version: String? = this.abs_version,
    asl_version: String? = this.asl_version,
    arr_version: String? = this.arr_version,
    adm_version: String? = this.adm_version,
    ain_version: String? = this.ain_version,
    acl_version: String? = this.acl_version,
    ism_version: String? = this.ism_version,
    iwf_version: String? = this.iwf_version,
    awf_version: String? = this.awf_version,
    used_sdks: List<String> = this.used_sdks,
    aav_sdk_vps_version: String? = this.aav_sdk_vps_version,
    aav_sdk_api_key: String? = this.aav_sdk_api_key,
    aav_sdk_app_package_name: String? = this.aav_sdk_app_package_name,
    aav_sdk_guid: String? = this.aav_sdk_guid,
    aat_sdk_api_key: String? = this.aat_sdk_api_key,
    aat_sdk_app_package_name: String? = this.aat_sdk_app_package_name,
    aat_sdk_guid: String? = this.aat_sdk_guid,
    asl_sdk_api_key: String? = this.asl_sdk_api_key,
    asl_sdk_app_package_name: String? = this.asl_sdk_app_package_name,
    asl_sdk_guid: String? = this.asl_sdk_guid,
    hns_sdk_api_key: String? = this.hns_sdk_api_key,
    hns_sdk_app_package_name: String? = this.hns_sdk_app_package_name,
    hns_sdk_guid: String? = this.hns_sdk_guid,
    api_level: Int? = this.api_level,
    referrer: String? = this.referrer,
    internal_version: Int? = this.internal_version,
    profile_id: String? = this.profile_id,
    wan_addr: String? = this.wan_addr,
    mm_country: String? = this.mm_country,
    tests: String? = this.tests,
    apm_version: String? = this.apm_version,
    ipam_version: String? = this.ipam_version,
    aal_version: String? = this.aal_version,
    isl_license: String? = this.isl_license,
    awf_sdk_api_key: String? = this.awf_sdk_api_key,
    awf_sdk_app_package_name: String? = this.awf_sdk_app_package_name,
    awf_sdk_guid: String? = this.awf_sdk_guid,
    urli_sdk_api_key: String? = this.urli_sdk_api_key,
    urli_sdk_app_package_name: String? = this.urli_sdk_app_package_name,
    urli_sdk_guid: String? = this.urli_sdk_guid,
    unknownFields: ByteString = this.unknownFields
  ): Shepherd = Shepherd(guid, logdate, product_type, country, carrier, os_version, build_number,
      model_number, brand, manufacturer, last_config_version, language, vps_version, flavor,
      partner_id, uuid, auid, hardware_id, ams_version, aat_version, abck_version, isl_version,
      idm_version, abs_version, asl_version, arr_version, adm_version, ain_version, acl_version,
      ism_version, iwf_version, awf_version, used_sdks, aav_sdk_vps_version, aav_sdk_api_key,
      aav_sdk_app_package_name, aav_sdk_guid, aat_sdk_api_key, aat_sdk_app_package_name, aat_sdk_guid,
      asl_sdk_api_key, asl_sdk_app_package_name, asl_sdk_guid, hns_sdk_api_key,
      hns_sdk_app_package_name, hns_sdk_guid, api_level, referrer, internal_version, profile_id,
      wan_addr, mm_country, tests, apm_version, ipam_version, aal_version, isl_license,
      awf_sdk_api_key, awf_sdk_app_package_name, awf_sdk_guid, urli_sdk_api_key,
      urli_sdk_app_package_name, urli_sdk_guid, unknownFields)

  // Mutable counterpart used to assemble a message step by step. Its public fields can be assigned
  // directly from Java or Kotlin, or set through the chained setters below. Nothing is validated
  // until build(), which hands all fields plus the collected unknown bytes to the Shepherd
  // constructor. A builder can be reused: build() does not reset it, so each call yields a new
  // message with whatever the fields hold at that moment.
  class Builder : Message.Builder<Shepherd, Builder>() {
    // Every scalar builder field starts as null, meaning absent, so an untouched builder builds a
    // message that encodes to zero bytes.
    @JvmField
    var guid: String? = null

    @JvmField
    var logdate: Long? = null

    @JvmField
    var product_type: String? = null

    @JvmField
    var country: String? = null

    @JvmField
    var carrier: String? = null

    @JvmField
    var os_version: String? = null

    @JvmField
    var build_number: String? = null

    @JvmField
    var model_number: String? = null

    @JvmField
    var brand: String? = null

    @JvmField
    var manufacturer: String? = null

    @JvmField
    var last_config_version: Int? = null

    @JvmField
    var language: String? = null

    @JvmField
    var vps_version: String? = null

    @JvmField
    var flavor: String? = null

    @JvmField
    var partner_id: String? = null

    @JvmField
    var uuid: String? = null

    @JvmField
    var auid: String? = null

    @JvmField
    var hardware_id: String? = null

    @JvmField
    var ams_version: String? = null

    @JvmField
    var aat_version: String? = null

    @JvmField
    var abck_version: String? = null

    @JvmField
    var isl_version: String? = null

    @JvmField
    var idm_version: String? = null

    @JvmField
    var abs_version: String? = null

    @JvmField
    var asl_version: String? = null

    @JvmField
    var arr_version: String? = null

    @JvmField
    var adm_version: String? = null

    @JvmField
    var ain_version: String? = null

    @JvmField
    var acl_version: String? = null

    @JvmField
    var ism_version: String? = null

    @JvmField
    var iwf_version: String? = null

    @JvmField
    var awf_version: String? = null

    // Starts as an empty list so that build() never passes null. Assigning this field directly
    // skips the element check that the used_sdks() setter performs, but build() still runs the
    // list through immutableCopyOf in the constructor.
    @JvmField
    var used_sdks: List<String> = emptyList()

    @JvmField
    var aav_sdk_vps_version: String? = null

    @JvmField
    var aav_sdk_api_key: String? = null

    @JvmField
    var aav_sdk_app_package_name: String? = null

    @JvmField
    var aav_sdk_guid: String? = null

    @JvmField
    var aat_sdk_api_key: String? = null

    @JvmField
    var aat_sdk_app_package_name: String? = null

    @JvmField
    var aat_sdk_guid: String? = null

    @JvmField
    var asl_sdk_api_key: String? = null

    @JvmField
    var asl_sdk_app_package_name: String? = null

    @JvmField
    var asl_sdk_guid: String? = null

    @JvmField
    var hns_sdk_api_key: String? = null

    @JvmField
    var hns_sdk_app_package_name: String? = null

    @JvmField
    var hns_sdk_guid: String? = null

    @JvmField
    var api_level: Int? = null

    @JvmField
    var referrer: String? = null

    @JvmField
    var internal_version: Int? = null

    @JvmField
    var profile_id: String? = null

    // The deprecation marker only produces compile-time warnings for code that touches the field.
    // The value is still built, encoded and decoded like any other.
    @JvmField
    @Deprecated(
      message = "wan_addr is deprecated"
    )
    var wan_addr: String? = null

    @JvmField
    var mm_country: String? = null

    @JvmField
    var tests: String? = null

    @JvmField
    var apm_version: String? = null

    @JvmField
    var ipam_version: String? = null

    @JvmField
    var aal_version: String? = null

    @JvmField
    var isl_license: String? = null

    @JvmField
    var awf_sdk_api_key: String? = null

    @JvmField
    var awf_sdk_app_package_name: String? = null

    @JvmField
    var awf_sdk_guid: String? = null

    @JvmField
    var urli_sdk_api_key: String? = null

    @JvmField
    var urli_sdk_app_package_name: String? = null

    @JvmField
    var urli_sdk_guid: String? = null

    // Each setter stores its argument, null included, and returns this builder so calls can be
    // chained, for example Builder().guid("g").logdate(1L).build(). Passing null clears a field
    // that was set earlier.
    fun guid(guid: String?): Builder {
      this.guid = guid
      return this
    }

    fun logdate(logdate: Long?): Builder {
      this.logdate = logdate
      return this
    }

    fun product_type(product_type: String?): Builder {
      this.product_type = product_type
      return this
    }

    fun country(country: String?): Builder {
      this.country = country
      return this
    }

    fun carrier(carrier: String?): Builder {
      this.carrier = carrier
      return this
    }

    fun os_version(os_version: String?): Builder {
      this.os_version = os_version
      return this
    }

    fun build_number(build_number: String?): Builder {
      this.build_number = build_number
      return this
    }

    fun model_number(model_number: String?): Builder {
      this.model_number = model_number
      return this
    }

    fun brand(brand: String?): Builder {
      this.brand = brand
      return this
    }

    fun manufacturer(manufacturer: String?): Builder {
      this.manufacturer = manufacturer
      return this
    }

    // The integer setters take the boxed Int? or Long? type, so null means absent here and 0 is a
    // real value that will be encoded.
    fun last_config_version(last_config_version: Int?): Builder {
      this.last_config_version = last_config_version
      return this
    }

    fun language(language: String?): Builder {
      this.language = language
      return this
    }

    fun vps_version(vps_version: String?): Builder {
      this.vps_version = vps_version
      return this
    }

    fun flavor(flavor: String?): Builder {
      this.flavor = flavor
      return this
    }

    fun partner_id(partner_id: String?): Builder {
      this.partner_id = partner_id
      return this
    }

    fun uuid(uuid: String?): Builder {
      this.uuid = uuid
      return this
    }

    fun auid(auid: String?): Builder {
      this.auid = auid
      return this
    }

    fun hardware_id(hardware_id: String?): Builder {
      this.hardware_id = hardware_id
      return this
    }

    fun ams_version(ams_version: String?): Builder {
      this.ams_version = ams_version
      return this
    }

    fun aat_version(aat_version: String?): Builder {
      this.aat_version = aat_version
      return this
    }

    fun abck_version(abck_version: String?): Builder {
      this.abck_version = abck_version
      return this
    }

    fun isl_version(isl_version: String?): Builder {
      this.isl_version = isl_version
      return this
    }

    fun idm_version(idm_version: String?): Builder {
      this.idm_version = idm_version
      return this
    }

    fun abs_version(abs_version: String?): Builder {
      this.abs_version = abs_version
      return this
    }

    fun asl_version(asl_version: String?): Builder {
      this.asl_version = asl_version
      return this
    }

    fun arr_version(arr_version: String?): Builder {
      this.arr_version = arr_version
      return this
    }

    fun adm_version(adm_version: String?): Builder {
      this.adm_version = adm_version
      return this
    }

    fun ain_version(ain_version: String?): Builder {
      this.ain_version = ain_version
      return this
    }

    fun acl_version(acl_version: String?): Builder {
      this.acl_version = acl_version
      return this
    }

    fun ism_version(ism_version: String?): Builder {
      this.ism_version = ism_version
      return this
    }

    fun iwf_version(iwf_version: String?): Builder {
      this.iwf_version = iwf_version
      return this
    }

    fun awf_version(awf_version: String?): Builder {
      this.awf_version = awf_version
      return this
    }

    // Unlike the scalar setters, this one checks the list's elements before storing it. The list
    // reference itself is kept, not copied, so later changes to that list by the caller show up in
    // the builder until build() wraps it.
    fun used_sdks(used_sdks: List<String>): Builder {
      checkElementsNotNull(used_sdks)
      this.used_sdks = used_sdks
      return this
    }

    fun aav_sdk_vps_version(aav_sdk_vps_version: String?): Builder {
      this.aav_sdk_vps_version = aav_sdk_vps_version
      return this
    }

    fun aav_sdk_api_key(aav_sdk_api_key: String?): Builder {
      this.aav_sdk_api_key = aav_sdk_api_key
      return this
    }

    fun aav_sdk_app_package_name(aav_sdk_app_package_name: String?): Builder {
      this.aav_sdk_app_package_name = aav_sdk_app_package_name
      return this
    }

    fun aav_sdk_guid(aav_sdk_guid: String?): Builder {
      this.aav_sdk_guid = aav_sdk_guid
      return this
    }

    fun aat_sdk_api_key(aat_sdk_api_key: String?): Builder {
      this.aat_sdk_api_key = aat_sdk_api_key
      return this
    }

    fun aat_sdk_app_package_name(aat_sdk_app_package_name: String?): Builder {
      this.aat_sdk_app_package_name = aat_sdk_app_package_name
      return this
    }

    fun aat_sdk_guid(aat_sdk_guid: String?): Builder {
      this.aat_sdk_guid = aat_sdk_guid
      return this
    }

    fun asl_sdk_api_key(asl_sdk_api_key: String?): Builder {
      this.asl_sdk_api_key = asl_sdk_api_key
      return this
    }

    fun asl_sdk_app_package_name(asl_sdk_app_package_name: String?): Builder {
      this.asl_sdk_app_package_name = asl_sdk_app_package_name
      return this
    }

    fun asl_sdk_guid(asl_sdk_guid: String?): Builder {
      this.asl_sdk_guid = asl_sdk_guid
      return this
    }

    fun hns_sdk_api_key(hns_sdk_api_key: String?): Builder {
      this.hns_sdk_api_key = hns_sdk_api_key
      return this
    }

    fun hns_sdk_app_package_name(hns_sdk_app_package_name: String?): Builder {
      this.hns_sdk_app_package_name = hns_sdk_app_package_name
      return this
    }

    fun hns_sdk_guid(hns_sdk_guid: String?): Builder {
      this.hns_sdk_guid = hns_sdk_guid
      return this
    }

    fun api_level(api_level: Int?): Builder {
      this.api_level = api_level
      return this
    }

    fun referrer(referrer: String?): Builder {
      this.referrer = referrer
      return this
    }

    fun internal_version(internal_version: Int?): Builder {
      this.internal_version = internal_version
      return this
    }

    fun profile_id(profile_id: String?): Builder {
      this.profile_id = profile_id
      return this
    }

    // Still fully functional. Callers only get a deprecation warning when they call it.
    @Deprecated(
      message = "wan_addr is deprecated"
    )
    fun wan_addr(wan_addr: String?): Builder {
      this.wan_addr = wan_addr
      return this
    }

    fun mm_country(mm_country: String?): Builder {
      this.mm_country = mm_country
      return this
    }

    fun tests(tests: String?): Builder {
      this.tests = tests
      return this
    }

    fun apm_version(apm_version: String?): Builder {
      this.apm_version = apm_version
      return this
    }

    fun ipam_version(ipam_version: String?): Builder {
      this.ipam_version = ipam_version
      return this
    }

    fun aal_version(aal_version: String?): Builder {
      this.aal_version = aal_version
      return this
    }

    fun isl_license(isl_license: String?): Builder {
      this.isl_license = isl_license
      return this
    }

    fun awf_sdk_api_key(awf_sdk_api_key: String?): Builder {
      this.awf_sdk_api_key = awf_sdk_api_key
      return this
    }

    fun awf_sdk_app_package_name(awf_sdk_app_package_name: String?): Builder {
      this.awf_sdk_app_package_name = awf_sdk_app_package_name
      return this
    }

    fun awf_sdk_guid(awf_sdk_guid: String?): Builder {
      this.awf_sdk_guid = awf_sdk_guid
      return this
    }

    fun urli_sdk_api_key(urli_sdk_api_key: String?): Builder {
      this.urli_sdk_api_key = urli_sdk_api_key
      return this
    }

    fun urli_sdk_app_package_name(urli_sdk_app_package_name: String?): Builder {
      this.urli_sdk_app_package_name = urli_sdk_app_package_name
      return this
    }

    fun urli_sdk_guid(urli_sdk_guid: String?): Builder {
      this.urli_sdk_guid = urli_sdk_guid
      return this
    }

    // Passes the fields by position in constructor order, so this list must be kept in step with
    // the constructor and with copy. buildUnknownFields collects any bytes added through
    // addUnknownFields, for example by newBuilder, so they survive into the new message.
    override fun build(): Shepherd = Shepherd(guid, logdate, product_type, country, carrier, os_version,
        build_number, model_number, brand, manufacturer, last_config_version, language, vps_version,
        flavor, partner_id, uuid, auid, hardware_id, ams_version, aat_version, abck_version, isl_version,
        idm_version, abs_version, asl_version, arr_version, adm_version, ain_version, acl_version,
        ism_version, iwf_version, awf_version, used_sdks, aav_sdk_vps_version, aav_sdk_api_key,
        aav_sdk_app_package_name, aav_sdk_guid, aat_sdk_api_key, aat_sdk_app_package_name, aat_sdk_guid,
        asl_sdk_api_key, asl_sdk_app_package_name, asl_sdk_guid, hns_sdk_api_key,
        hns_sdk_app_package_name, hns_sdk_guid, api_level, referrer, internal_version, profile_id,
        wan_addr, mm_country, tests, apm_version, ipam_version, aal_version, isl_license,
        awf_sdk_api_key, awf_sdk_app_package_name, awf_sdk_guid, urli_sdk_api_key,
        urli_sdk_app_package_name, urli_sdk_guid, buildUnknownFields())
  }

  // Holds the single shared adapter and the serialization constant. ADAPTER is also passed to the
  // Message superclass in the class header, which is how the base class finds the codec for this
  // type.
  companion object {
    /**
     * One stateless adapter instance handles every Shepherd, so it can be shared freely between
     * callers. LENGTH_DELIMITED is the wire type used when a Shepherd is embedded as a field of
     * another message. The string argument is the type URL used when the message is packed into an
     * Any. PROTO_2 records the syntax, under which a null field is simply not written.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Shepherd> = object : ProtoAdapter<Shepherd>(
      FieldEncoding.LENGTH_DELIMITED, 
      Shepherd::class, 
      "type.googleapis.com/com.avast.analytics.payload.sbshepherd.Shepherd", 
      Syntax.PROTO_2, 
      null
    ) {
      // Computes the exact byte count that encode will produce, and callers rely on that to write
      // length prefixes ahead of the body. It must list the same tags and adapters as encode. If
      // the two drift apart, an enclosing message's length prefix will not match the bytes that
      // follow, and readers will go wrong. A null field adds 0 bytes.
      override fun encodedSize(`value`: Shepherd): Int {
        // Starts from the size of the kept unknown bytes, because encode writes them back out
        // unchanged at the end.
        var size = value.unknownFields.size
        // For a string field the size is the key, plus a varint length, plus the UTF-8 bytes. For
        // example, guid = "abc" on tag 1 costs 1 key byte, 1 length byte and 3 data bytes, 5 in
        // all. For logdate = 300 on tag 2, the key takes 1 byte and 300 needs a 2-byte varint,
        // giving 3.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.guid)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.logdate)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.carrier)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.os_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.build_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.model_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.manufacturer)
        size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.last_config_version)
        // Tags from 16 upward need a 2-byte key, because the key value tag * 8 + wire type reaches
        // 128. Tag 15 would give 122 and fit in 1 byte. So language = "en" on tag 16 costs 2 + 1 +
        // 2 = 5 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.language)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.vps_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.flavor)
        size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.partner_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.auid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.hardware_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.ams_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.aat_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.abck_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.isl_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.idm_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.abs_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(32, value.asl_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(33, value.arr_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(34, value.adm_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(35, value.ain_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(36, value.acl_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(37, value.ism_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(38, value.iwf_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(39, value.awf_version)
        // A repeated string is not packed, so each element costs its own key, length and data. For
        // ["a", "bc"] on tag 40 that is (2 + 1 + 1) + (2 + 1 + 2) = 9 bytes. An empty list costs
        // 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(40, value.used_sdks)
        size += ProtoAdapter.STRING.encodedSizeWithTag(41, value.aav_sdk_vps_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(42, value.aav_sdk_api_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(43, value.aav_sdk_app_package_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(44, value.aav_sdk_guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(45, value.aat_sdk_api_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(46, value.aat_sdk_app_package_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(47, value.aat_sdk_guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(48, value.asl_sdk_api_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(49, value.asl_sdk_app_package_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(50, value.asl_sdk_guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(51, value.hns_sdk_api_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(52, value.hns_sdk_app_package_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(53, value.hns_sdk_guid)
        // INT32 uses a plain varint, so a negative value is sign-extended and always takes 10
        // bytes. For example, api_level = -1 on tag 54 costs a 2-byte key plus 10 value bytes, 12
        // in all, while 30 costs 2 + 1 = 3.
        size += ProtoAdapter.INT32.encodedSizeWithTag(54, value.api_level)
        size += ProtoAdapter.STRING.encodedSizeWithTag(55, value.referrer)
        size += ProtoAdapter.INT32.encodedSizeWithTag(56, value.internal_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(57, value.profile_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(59, value.wan_addr)
        size += ProtoAdapter.STRING.encodedSizeWithTag(60, value.mm_country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(66, value.tests)
        size += ProtoAdapter.STRING.encodedSizeWithTag(67, value.apm_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(68, value.ipam_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(69, value.aal_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(70, value.isl_license)
        size += ProtoAdapter.STRING.encodedSizeWithTag(71, value.awf_sdk_api_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(72, value.awf_sdk_app_package_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(73, value.awf_sdk_guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(74, value.urli_sdk_api_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(75, value.urli_sdk_app_package_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(76, value.urli_sdk_guid)
        return size
      }

      // Writes each present field as a tagged record, then the kept unknown bytes. The writer
      // receives exactly the number of bytes that encodedSize reports for the same value, which is
      // why the two methods must stay in step field for field.
      override fun encode(writer: ProtoWriter, `value`: Shepherd) {
        // Fields go out in rising tag order, and the adapter writes nothing for a null value, so
        // absent fields leave no trace in the output.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.logdate)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.carrier)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.os_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.build_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.model_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.manufacturer)
        ProtoAdapter.INT32.encodeWithTag(writer, 14, value.last_config_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.language)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.vps_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.flavor)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.partner_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.auid)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.hardware_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 26, value.ams_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.aat_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.abck_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 29, value.isl_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.idm_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.abs_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 32, value.asl_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 33, value.arr_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 34, value.adm_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 35, value.ain_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 36, value.acl_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 37, value.ism_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 38, value.iwf_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 39, value.awf_version)
        // Each list element is written as its own tag-40 record in list order, so the decoder
        // rebuilds the same order by appending each occurrence it sees.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 40, value.used_sdks)
        ProtoAdapter.STRING.encodeWithTag(writer, 41, value.aav_sdk_vps_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 42, value.aav_sdk_api_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 43, value.aav_sdk_app_package_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 44, value.aav_sdk_guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 45, value.aat_sdk_api_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 46, value.aat_sdk_app_package_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 47, value.aat_sdk_guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 48, value.asl_sdk_api_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 49, value.asl_sdk_app_package_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 50, value.asl_sdk_guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 51, value.hns_sdk_api_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 52, value.hns_sdk_app_package_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 53, value.hns_sdk_guid)
        ProtoAdapter.INT32.encodeWithTag(writer, 54, value.api_level)
        ProtoAdapter.STRING.encodeWithTag(writer, 55, value.referrer)
        ProtoAdapter.INT32.encodeWithTag(writer, 56, value.internal_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 57, value.profile_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 59, value.wan_addr)
        ProtoAdapter.STRING.encodeWithTag(writer, 60, value.mm_country)
        ProtoAdapter.STRING.encodeWithTag(writer, 66, value.tests)
        ProtoAdapter.STRING.encodeWithTag(writer, 67, value.apm_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 68, value.ipam_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 69, value.aal_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 70, value.isl_license)
        ProtoAdapter.STRING.encodeWithTag(writer, 71, value.awf_sdk_api_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 72, value.awf_sdk_app_package_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 73, value.awf_sdk_guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 74, value.urli_sdk_api_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 75, value.urli_sdk_app_package_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 76, value.urli_sdk_guid)
        // Unknown bytes are written last whatever tags they hold. A message decoded with, say, a
        // tag-4 record placed before tag 5 re-encodes with that record after tag 76. The content
        // is kept, but the byte layout can differ from the input.
        writer.writeBytes(value.unknownFields)
      }

      // Reads a Shepherd from the reader's current message, one tagged record at a time, into
      // local variables, then builds the message once at the end. Tags may arrive in any order and
      // any number of times. Tags not in the switch are kept as unknown bytes. Fields that never
      // appear stay null or, for the list, empty. The reader signals malformed input itself.
      override fun decode(reader: ProtoReader): Shepherd {
        // Every scalar starts as null, so a field missing from the input decodes as absent rather
        // than as 0 or an empty string.
        var guid: String? = null
        var logdate: Long? = null
        var product_type: String? = null
        var country: String? = null
        var carrier: String? = null
        var os_version: String? = null
        var build_number: String? = null
        var model_number: String? = null
        var brand: String? = null
        var manufacturer: String? = null
        var last_config_version: Int? = null
        var language: String? = null
        var vps_version: String? = null
        var flavor: String? = null
        var partner_id: String? = null
        var uuid: String? = null
        var auid: String? = null
        var hardware_id: String? = null
        var ams_version: String? = null
        var aat_version: String? = null
        var abck_version: String? = null
        var isl_version: String? = null
        var idm_version: String? = null
        var abs_version: String? = null
        var asl_version: String? = null
        var arr_version: String? = null
        var adm_version: String? = null
        var ain_version: String? = null
        var acl_version: String? = null
        var ism_version: String? = null
        var iwf_version: String? = null
        var awf_version: String? = null
        // A mutable list collects occurrences of tag 40 during the loop. The constructor later
        // wraps it as the message's read-only list.
        val used_sdks = mutableListOf<String>()
        var aav_sdk_vps_version: String? = null
        var aav_sdk_api_key: String? = null
        var aav_sdk_app_package_name: String? = null
        var aav_sdk_guid: String? = null
        var aat_sdk_api_key: String? = null
        var aat_sdk_app_package_name: String? = null
        var aat_sdk_guid: String? = null
        var asl_sdk_api_key: String? = null
        var asl_sdk_app_package_name: String? = null
        var asl_sdk_guid: String? = null
        var hns_sdk_api_key: String? = null
        var hns_sdk_app_package_name: String? = null
        var hns_sdk_guid: String? = null
        var api_level: Int? = null
        var referrer: String? = null
        var internal_version: Int? = null
        var profile_id: String? = null
        var wan_addr: String? = null
        var mm_country: String? = null
        var tests: String? = null
        var apm_version: String? = null
        var ipam_version: String? = null
        var aal_version: String? = null
        var isl_license: String? = null
        var awf_sdk_api_key: String? = null
        var awf_sdk_app_package_name: String? = null
        var awf_sdk_guid: String? = null
        var urli_sdk_api_key: String? = null
        var urli_sdk_app_package_name: String? = null
        var urli_sdk_guid: String? = null
        // forEachTag runs the block once per record and returns the bytes of every record that
        // went through readUnknownField. Those bytes become the message's unknownFields. Gaps in
        // the tag numbering, such as 4, 12 or 58, and any tag above 76, fall to the else branch.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Plain assignment means that when a scalar tag appears more than once, the last
            // occurrence wins. For example, tag 1 with "a" followed by tag 1 with "b" decodes to
            // guid = "b".
            1 -> guid = ProtoAdapter.STRING.decode(reader)
            2 -> logdate = ProtoAdapter.INT64.decode(reader)
            3 -> product_type = ProtoAdapter.STRING.decode(reader)
            5 -> country = ProtoAdapter.STRING.decode(reader)
            6 -> carrier = ProtoAdapter.STRING.decode(reader)
            7 -> os_version = ProtoAdapter.STRING.decode(reader)
            8 -> build_number = ProtoAdapter.STRING.decode(reader)
            9 -> model_number = ProtoAdapter.STRING.decode(reader)
            10 -> brand = ProtoAdapter.STRING.decode(reader)
            11 -> manufacturer = ProtoAdapter.STRING.decode(reader)
            14 -> last_config_version = ProtoAdapter.INT32.decode(reader)
            16 -> language = ProtoAdapter.STRING.decode(reader)
            19 -> vps_version = ProtoAdapter.STRING.decode(reader)
            20 -> flavor = ProtoAdapter.STRING.decode(reader)
            22 -> partner_id = ProtoAdapter.STRING.decode(reader)
            23 -> uuid = ProtoAdapter.STRING.decode(reader)
            24 -> auid = ProtoAdapter.STRING.decode(reader)
            25 -> hardware_id = ProtoAdapter.STRING.decode(reader)
            26 -> ams_version = ProtoAdapter.STRING.decode(reader)
            27 -> aat_version = ProtoAdapter.STRING.decode(reader)
            28 -> abck_version = ProtoAdapter.STRING.decode(reader)
            29 -> isl_version = ProtoAdapter.STRING.decode(reader)
            30 -> idm_version = ProtoAdapter.STRING.decode(reader)
            31 -> abs_version = ProtoAdapter.STRING.decode(reader)
            32 -> asl_version = ProtoAdapter.STRING.decode(reader)
            33 -> arr_version = ProtoAdapter.STRING.decode(reader)
            34 -> adm_version = ProtoAdapter.STRING.decode(reader)
            35 -> ain_version = ProtoAdapter.STRING.decode(reader)
            36 -> acl_version = ProtoAdapter.STRING.decode(reader)
            37 -> ism_version = ProtoAdapter.STRING.decode(reader)
            38 -> iwf_version = ProtoAdapter.STRING.decode(reader)
            39 -> awf_version = ProtoAdapter.STRING.decode(reader)
            // Unlike the scalar branches, each occurrence is appended rather than replaced. Tag 40
            // with "x" and then "y" gives ["x", "y"].
            40 -> used_sdks.add(ProtoAdapter.STRING.decode(reader))
            41 -> aav_sdk_vps_version = ProtoAdapter.STRING.decode(reader)
            42 -> aav_sdk_api_key = ProtoAdapter.STRING.decode(reader)
            43 -> aav_sdk_app_package_name = ProtoAdapter.STRING.decode(reader)
            44 -> aav_sdk_guid = ProtoAdapter.STRING.decode(reader)
            45 -> aat_sdk_api_key = ProtoAdapter.STRING.decode(reader)
            46 -> aat_sdk_app_package_name = ProtoAdapter.STRING.decode(reader)
            47 -> aat_sdk_guid = ProtoAdapter.STRING.decode(reader)
            48 -> asl_sdk_api_key = ProtoAdapter.STRING.decode(reader)
            49 -> asl_sdk_app_package_name = ProtoAdapter.STRING.decode(reader)
            50 -> asl_sdk_guid = ProtoAdapter.STRING.decode(reader)
            51 -> hns_sdk_api_key = ProtoAdapter.STRING.decode(reader)
            52 -> hns_sdk_app_package_name = ProtoAdapter.STRING.decode(reader)
            53 -> hns_sdk_guid = ProtoAdapter.STRING.decode(reader)
            54 -> api_level = ProtoAdapter.INT32.decode(reader)
            55 -> referrer = ProtoAdapter.STRING.decode(reader)
            56 -> internal_version = ProtoAdapter.INT32.decode(reader)
            57 -> profile_id = ProtoAdapter.STRING.decode(reader)
            // The deprecated field is still decoded normally, so its value survives a decode and
            // re-encode round trip.
            59 -> wan_addr = ProtoAdapter.STRING.decode(reader)
            60 -> mm_country = ProtoAdapter.STRING.decode(reader)
            66 -> tests = ProtoAdapter.STRING.decode(reader)
            67 -> apm_version = ProtoAdapter.STRING.decode(reader)
            68 -> ipam_version = ProtoAdapter.STRING.decode(reader)
            69 -> aal_version = ProtoAdapter.STRING.decode(reader)
            70 -> isl_license = ProtoAdapter.STRING.decode(reader)
            71 -> awf_sdk_api_key = ProtoAdapter.STRING.decode(reader)
            72 -> awf_sdk_app_package_name = ProtoAdapter.STRING.decode(reader)
            73 -> awf_sdk_guid = ProtoAdapter.STRING.decode(reader)
            74 -> urli_sdk_api_key = ProtoAdapter.STRING.decode(reader)
            75 -> urli_sdk_app_package_name = ProtoAdapter.STRING.decode(reader)
            76 -> urli_sdk_guid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments here, unlike the positional calls in copy and build, keep this call
        // correct even if the constructor parameters are reordered. used_sdks goes through
        // immutableCopyOf in the constructor like on every other path.
        return Shepherd(
          guid = guid,
          logdate = logdate,
          product_type = product_type,
          country = country,
          carrier = carrier,
          os_version = os_version,
          build_number = build_number,
          model_number = model_number,
          brand = brand,
          manufacturer = manufacturer,
          last_config_version = last_config_version,
          language = language,
          vps_version = vps_version,
          flavor = flavor,
          partner_id = partner_id,
          uuid = uuid,
          auid = auid,
          hardware_id = hardware_id,
          ams_version = ams_version,
          aat_version = aat_version,
          abck_version = abck_version,
          isl_version = isl_version,
          idm_version = idm_version,
          abs_version = abs_version,
          asl_version = asl_version,
          arr_version = arr_version,
          adm_version = adm_version,
          ain_version = ain_version,
          acl_version = acl_version,
          ism_version = ism_version,
          iwf_version = iwf_version,
          awf_version = awf_version,
          used_sdks = used_sdks,
          aav_sdk_vps_version = aav_sdk_vps_version,
          aav_sdk_api_key = aav_sdk_api_key,
          aav_sdk_app_package_name = aav_sdk_app_package_name,
          aav_sdk_guid = aav_sdk_guid,
          aat_sdk_api_key = aat_sdk_api_key,
          aat_sdk_app_package_name = aat_sdk_app_package_name,
          aat_sdk_guid = aat_sdk_guid,
          asl_sdk_api_key = asl_sdk_api_key,
          asl_sdk_app_package_name = asl_sdk_app_package_name,
          asl_sdk_guid = asl_sdk_guid,
          hns_sdk_api_key = hns_sdk_api_key,
          hns_sdk_app_package_name = hns_sdk_app_package_name,
          hns_sdk_guid = hns_sdk_guid,
          api_level = api_level,
          referrer = referrer,
          internal_version = internal_version,
          profile_id = profile_id,
          wan_addr = wan_addr,
          mm_country = mm_country,
          tests = tests,
          apm_version = apm_version,
          ipam_version = ipam_version,
          aal_version = aal_version,
          isl_license = isl_license,
          awf_sdk_api_key = awf_sdk_api_key,
          awf_sdk_app_package_name = awf_sdk_app_package_name,
          awf_sdk_guid = awf_sdk_guid,
          urli_sdk_api_key = urli_sdk_api_key,
          urli_sdk_app_package_name = urli_sdk_app_package_name,
          urli_sdk_guid = urli_sdk_guid,
          unknownFields = unknownFields
        )
      }

      // Redaction here only drops the unknown bytes. No declared field is marked as redacted, so
      // every known value, including the key and id fields, is kept as it was in the returned
      // copy.
      override fun redact(`value`: Shepherd): Shepherd = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed value for Java serialization of this message class, kept constant so the stored class
     * identity does not change when members are added.
     */
    private const val serialVersionUID: Long = 0L
  }
}
