/*
 * Holds one heartbeat record as an immutable proto2 message and converts it to and from the
 * protobuf wire format with the Wire runtime. The record has forty-four optional fields, each a
 * nullable Int, Long, Boolean, String or Consent value, plus one repeated string list under tag
 * 23. Instances come from the constructor, from copy, from Builder.build or from ADAPTER.decode,
 * and every one of these routes ends in the primary constructor, where used_sdks passes through
 * immutableCopyOf. ADAPTER writes fields in ascending tag order and appends preserved unknown
 * bytes last, while decode gathers every tag into locals and builds once. equals, hashCode and
 * toString all cover the same field set, and hashCode caches its result in the base Message.
 */
package com.avast.analytics.proto.blob.shepherdheartbeat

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
 * Every constructor parameter is named and defaults to null, so a caller may set any subset; an
 * absent field stays null and is left off the wire. unknownFields carries bytes for tags this
 * class does not model. The base Message keeps those bytes along with ADAPTER, which it uses for
 * encoding. The tag numbers in the WireField annotations are repeated as literals in ADAPTER's
 * encodedSize, encode and decode, so changing a tag means changing all four places. Parameter
 * order must match the positional calls in copy and Builder.build.
 */
class ShepherdHeartBeat(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val product_id: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val application_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val configuration_name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val configuration_version: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val language: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val referer: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val api_level: Int? = null,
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
  val carrier: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val model: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val brand: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val manufacturer: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val tests: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val active_campaigns: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val configuration_id: Int? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val new_tests: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val segments: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val new_segments: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.avast.analytics.proto.blob.shepherdheartbeat.Consent#ADAPTER"
  )
  @JvmField
  val product_development_enabled: Consent? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.avast.analytics.proto.blob.shepherdheartbeat.Consent#ADAPTER"
  )
  @JvmField
  val sales_online_enabled: Consent? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.avast.analytics.proto.blob.shepherdheartbeat.Consent#ADAPTER"
  )
  @JvmField
  val third_party_offers_enabled: Consent? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.avast.analytics.proto.blob.shepherdheartbeat.Consent#ADAPTER"
  )
  @JvmField
  val third_party_analytics_enabled: Consent? = null,
  used_sdks: List<String> = emptyList(),
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val android_av_sdk_apikey: String? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val android_aat_sdk_apikey: String? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val android_hns_sdk_apikey: String? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val android_awf_sdk_apikey: String? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val android_feed_sdk_apikey: String? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val android_urlinfo_sdk_apikey: String? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val install_time: Long? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val eula_accepted: Boolean? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val android_av_sdk_version: String? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val android_hns_sdk_version: String? = null,
  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val android_aslbl_sdk_version: String? = null,
  @field:WireField(
    tag = 35,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val new_configuration_name: String? = null,
  @field:WireField(
    tag = 36,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val new_configuration_id: Int? = null,
  @field:WireField(
    tag = 37,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val new_configuration_version: Int? = null,
  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val http_status: Int? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_from_sanctioned_country: Boolean? = null,
  @field:WireField(
    tag = 40,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val android_aui_sdk_version: String? = null,
  @field:WireField(
    tag = 41,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val apps_flyer_id: String? = null,
  @field:WireField(
    tag = 42,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val android_av_sdk_enabled: Boolean? = null,
  @field:WireField(
    tag = 43,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val android_hns_sdk_enabled: Boolean? = null,
  @field:WireField(
    tag = 44,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val android_urlinfo_sdk_enabled: Boolean? = null,
  @field:WireField(
    tag = 45,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val client_burger_product_id: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ShepherdHeartBeat, ShepherdHeartBeat.Builder>(ADAPTER, unknownFields) {
  // used_sdks is the only repeated field, and the only one declared in the body rather than in the
  // constructor, because the raw parameter has to pass through immutableCopyOf before it is
  // stored. The REPEATED label records that tag 23 may occur any number of times on the wire.
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  // immutableCopyOf receives the field name for its error text and returns the list this property
  // exposes. The property is never null, and an empty list stands for no elements. That is why
  // toString tests isNotEmpty, and why the repeated adapter simply writes no records for an empty
  // list.
  @JvmField
  val used_sdks: List<String> = immutableCopyOf("used_sdks", used_sdks)

  // Copies every declared field and the unknown bytes into a fresh Builder, so builder.build() on
  // an untouched result yields a message equal to this one. Each field must be listed here; a
  // field left out would be silently reset to its default by a newBuilder().build() round trip.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_id = product_id
    builder.application_id = application_id
    builder.configuration_name = configuration_name
    builder.configuration_version = configuration_version
    builder.language = language
    builder.referer = referer
    builder.api_level = api_level
    builder.build_number = build_number
    builder.carrier = carrier
    builder.model = model
    builder.brand = brand
    builder.manufacturer = manufacturer
    builder.tests = tests
    builder.active_campaigns = active_campaigns
    builder.configuration_id = configuration_id
    builder.new_tests = new_tests
    builder.segments = segments
    builder.new_segments = new_segments
    builder.product_development_enabled = product_development_enabled
    builder.sales_online_enabled = sales_online_enabled
    builder.third_party_offers_enabled = third_party_offers_enabled
    builder.third_party_analytics_enabled = third_party_analytics_enabled
    // The builder receives the same list object this message holds. Replacing it through the
    // builder is harmless to this instance, because build() routes the new value through the
    // constructor again.
    builder.used_sdks = used_sdks
    builder.android_av_sdk_apikey = android_av_sdk_apikey
    builder.android_aat_sdk_apikey = android_aat_sdk_apikey
    builder.android_hns_sdk_apikey = android_hns_sdk_apikey
    builder.android_awf_sdk_apikey = android_awf_sdk_apikey
    builder.android_feed_sdk_apikey = android_feed_sdk_apikey
    builder.android_urlinfo_sdk_apikey = android_urlinfo_sdk_apikey
    builder.install_time = install_time
    builder.eula_accepted = eula_accepted
    builder.android_av_sdk_version = android_av_sdk_version
    builder.android_hns_sdk_version = android_hns_sdk_version
    builder.android_aslbl_sdk_version = android_aslbl_sdk_version
    builder.new_configuration_name = new_configuration_name
    builder.new_configuration_id = new_configuration_id
    builder.new_configuration_version = new_configuration_version
    builder.http_status = http_status
    builder.is_from_sanctioned_country = is_from_sanctioned_country
    builder.android_aui_sdk_version = android_aui_sdk_version
    builder.apps_flyer_id = apps_flyer_id
    builder.android_av_sdk_enabled = android_av_sdk_enabled
    builder.android_hns_sdk_enabled = android_hns_sdk_enabled
    builder.android_urlinfo_sdk_enabled = android_urlinfo_sdk_enabled
    builder.client_burger_product_id = client_burger_product_id
    // Passing unknownFields on keeps tags this class does not model, so a decode, newBuilder,
    // build sequence still re-emits them when the result is encoded.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Equality is structural over every declared field plus the raw unknown bytes. Two heartbeats
  // that differ only in an unmodelled tag therefore compare unequal. Nullable fields compare with
  // Kotlin ==, so null matches only null.
  override fun equals(other: Any?): Boolean {
    // An identity check lets comparing a message with itself return at once, without walking all
    // forty-five fields.
    if (other === this) return true
    // The class is final by Kotlin default, so only another ShepherdHeartBeat passes this check.
    if (other !is ShepherdHeartBeat) return false
    // Unknown bytes are checked first. ByteString equality compares contents, so identical unknown
    // bytes from two separate decodes still match.
    if (unknownFields != other.unknownFields) return false
    if (product_id != other.product_id) return false
    if (application_id != other.application_id) return false
    if (configuration_name != other.configuration_name) return false
    if (configuration_version != other.configuration_version) return false
    if (language != other.language) return false
    if (referer != other.referer) return false
    if (api_level != other.api_level) return false
    if (build_number != other.build_number) return false
    if (carrier != other.carrier) return false
    if (model != other.model) return false
    if (brand != other.brand) return false
    if (manufacturer != other.manufacturer) return false
    if (tests != other.tests) return false
    if (active_campaigns != other.active_campaigns) return false
    if (configuration_id != other.configuration_id) return false
    if (new_tests != other.new_tests) return false
    if (segments != other.segments) return false
    if (new_segments != other.new_segments) return false
    if (product_development_enabled != other.product_development_enabled) return false
    if (sales_online_enabled != other.sales_online_enabled) return false
    if (third_party_offers_enabled != other.third_party_offers_enabled) return false
    if (third_party_analytics_enabled != other.third_party_analytics_enabled) return false
    // List equality is order-sensitive: ["a", "b"] and ["b", "a"] differ, just as the order of tag
    // 23 records on the wire differs.
    if (used_sdks != other.used_sdks) return false
    if (android_av_sdk_apikey != other.android_av_sdk_apikey) return false
    if (android_aat_sdk_apikey != other.android_aat_sdk_apikey) return false
    if (android_hns_sdk_apikey != other.android_hns_sdk_apikey) return false
    if (android_awf_sdk_apikey != other.android_awf_sdk_apikey) return false
    if (android_feed_sdk_apikey != other.android_feed_sdk_apikey) return false
    if (android_urlinfo_sdk_apikey != other.android_urlinfo_sdk_apikey) return false
    if (install_time != other.install_time) return false
    if (eula_accepted != other.eula_accepted) return false
    if (android_av_sdk_version != other.android_av_sdk_version) return false
    if (android_hns_sdk_version != other.android_hns_sdk_version) return false
    if (android_aslbl_sdk_version != other.android_aslbl_sdk_version) return false
    if (new_configuration_name != other.new_configuration_name) return false
    if (new_configuration_id != other.new_configuration_id) return false
    if (new_configuration_version != other.new_configuration_version) return false
    if (http_status != other.http_status) return false
    if (is_from_sanctioned_country != other.is_from_sanctioned_country) return false
    if (android_aui_sdk_version != other.android_aui_sdk_version) return false
    if (apps_flyer_id != other.apps_flyer_id) return false
    if (android_av_sdk_enabled != other.android_av_sdk_enabled) return false
    if (android_hns_sdk_enabled != other.android_hns_sdk_enabled) return false
    if (android_urlinfo_sdk_enabled != other.android_urlinfo_sdk_enabled) return false
    if (client_burger_product_id != other.client_burger_product_id) return false
    return true
  }

  // Folds every field into a base-37 polynomial seeded with the hash of the unknown bytes,
  // counting null as 0. Fields are folded in the same set that equals compares, so equal messages
  // hash equally.
  override fun hashCode(): Int {
    // super.hashCode is a cache slot in the base Message, where 0 means not yet computed. A
    // message whose real hash happens to be 0 is recomputed on every call, but it still returns
    // the same value each time.
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each step multiplies by 37 and adds the next field's hash, wrapping silently on Int
    // overflow. For example, a seed of 10 with product_id 5 gives 10 * 37 + 5 = 375, and a null
    // application_id then gives 375 * 37 + 0 = 13875.
    result = result * 37 + (product_id?.hashCode() ?: 0)
    result = result * 37 + (application_id?.hashCode() ?: 0)
    result = result * 37 + (configuration_name?.hashCode() ?: 0)
    result = result * 37 + (configuration_version?.hashCode() ?: 0)
    result = result * 37 + (language?.hashCode() ?: 0)
    result = result * 37 + (referer?.hashCode() ?: 0)
    result = result * 37 + (api_level?.hashCode() ?: 0)
    result = result * 37 + (build_number?.hashCode() ?: 0)
    result = result * 37 + (carrier?.hashCode() ?: 0)
    result = result * 37 + (model?.hashCode() ?: 0)
    result = result * 37 + (brand?.hashCode() ?: 0)
    result = result * 37 + (manufacturer?.hashCode() ?: 0)
    result = result * 37 + (tests?.hashCode() ?: 0)
    result = result * 37 + (active_campaigns?.hashCode() ?: 0)
    result = result * 37 + (configuration_id?.hashCode() ?: 0)
    result = result * 37 + (new_tests?.hashCode() ?: 0)
    result = result * 37 + (segments?.hashCode() ?: 0)
    result = result * 37 + (new_segments?.hashCode() ?: 0)
    result = result * 37 + (product_development_enabled?.hashCode() ?: 0)
    result = result * 37 + (sales_online_enabled?.hashCode() ?: 0)
    result = result * 37 + (third_party_offers_enabled?.hashCode() ?: 0)
    result = result * 37 + (third_party_analytics_enabled?.hashCode() ?: 0)
    // used_sdks is never null, so its list hash is added directly. An empty list contributes 1
    // under the java.util.List hash contract, not 0.
    result = result * 37 + used_sdks.hashCode()
    result = result * 37 + (android_av_sdk_apikey?.hashCode() ?: 0)
    result = result * 37 + (android_aat_sdk_apikey?.hashCode() ?: 0)
    result = result * 37 + (android_hns_sdk_apikey?.hashCode() ?: 0)
    result = result * 37 + (android_awf_sdk_apikey?.hashCode() ?: 0)
    result = result * 37 + (android_feed_sdk_apikey?.hashCode() ?: 0)
    result = result * 37 + (android_urlinfo_sdk_apikey?.hashCode() ?: 0)
    result = result * 37 + (install_time?.hashCode() ?: 0)
    result = result * 37 + (eula_accepted?.hashCode() ?: 0)
    result = result * 37 + (android_av_sdk_version?.hashCode() ?: 0)
    result = result * 37 + (android_hns_sdk_version?.hashCode() ?: 0)
    result = result * 37 + (android_aslbl_sdk_version?.hashCode() ?: 0)
    result = result * 37 + (new_configuration_name?.hashCode() ?: 0)
    result = result * 37 + (new_configuration_id?.hashCode() ?: 0)
    result = result * 37 + (new_configuration_version?.hashCode() ?: 0)
    result = result * 37 + (http_status?.hashCode() ?: 0)
    result = result * 37 + (is_from_sanctioned_country?.hashCode() ?: 0)
    result = result * 37 + (android_aui_sdk_version?.hashCode() ?: 0)
    result = result * 37 + (apps_flyer_id?.hashCode() ?: 0)
    result = result * 37 + (android_av_sdk_enabled?.hashCode() ?: 0)
    result = result * 37 + (android_hns_sdk_enabled?.hashCode() ?: 0)
    result = result * 37 + (android_urlinfo_sdk_enabled?.hashCode() ?: 0)
    result = result * 37 + (client_burger_product_id?.hashCode() ?: 0)
    // Storing the result lets later calls take the early return above. The cached value stays
    // valid because every field is a val.
    super.hashCode = result
    return result
  }

  // Builds a one-line form that lists only the fields that are set, in tag order, e.g.
  // ShepherdHeartBeat{product_id=5, api_level=30}. A message with nothing set prints
  // ShepherdHeartBeat{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_id != null) result += """product_id=$product_id"""
    // String fields pass through sanitize before interpolation, while Int, Long, Boolean and
    // Consent fields are printed with their own toString.
    if (application_id != null) result += """application_id=${sanitize(application_id)}"""
    if (configuration_name != null) result += """configuration_name=${sanitize(configuration_name)}"""
    if (configuration_version != null) result += """configuration_version=$configuration_version"""
    if (language != null) result += """language=${sanitize(language)}"""
    if (referer != null) result += """referer=${sanitize(referer)}"""
    if (api_level != null) result += """api_level=$api_level"""
    if (build_number != null) result += """build_number=${sanitize(build_number)}"""
    if (carrier != null) result += """carrier=${sanitize(carrier)}"""
    if (model != null) result += """model=${sanitize(model)}"""
    if (brand != null) result += """brand=${sanitize(brand)}"""
    if (manufacturer != null) result += """manufacturer=${sanitize(manufacturer)}"""
    if (tests != null) result += """tests=${sanitize(tests)}"""
    if (active_campaigns != null) result += """active_campaigns=${sanitize(active_campaigns)}"""
    if (configuration_id != null) result += """configuration_id=$configuration_id"""
    if (new_tests != null) result += """new_tests=${sanitize(new_tests)}"""
    if (segments != null) result += """segments=${sanitize(segments)}"""
    if (new_segments != null) result += """new_segments=${sanitize(new_segments)}"""
    // A Consent value prints through its own toString; a value that decode could not map never
    // reaches this field, so it never shows up here.
    if (product_development_enabled != null) result += """product_development_enabled=$product_development_enabled"""
    if (sales_online_enabled != null) result += """sales_online_enabled=$sales_online_enabled"""
    if (third_party_offers_enabled != null) result += """third_party_offers_enabled=$third_party_offers_enabled"""
    if (third_party_analytics_enabled != null) result +=
        """third_party_analytics_enabled=$third_party_analytics_enabled"""
    // The repeated field is tested for emptiness rather than null, and the whole list goes through
    // the list overload of sanitize.
    if (used_sdks.isNotEmpty()) result += """used_sdks=${sanitize(used_sdks)}"""
    if (android_av_sdk_apikey != null) result += """android_av_sdk_apikey=${sanitize(android_av_sdk_apikey)}"""
    if (android_aat_sdk_apikey != null) result += """android_aat_sdk_apikey=${sanitize(android_aat_sdk_apikey)}"""
    if (android_hns_sdk_apikey != null) result += """android_hns_sdk_apikey=${sanitize(android_hns_sdk_apikey)}"""
    if (android_awf_sdk_apikey != null) result += """android_awf_sdk_apikey=${sanitize(android_awf_sdk_apikey)}"""
    if (android_feed_sdk_apikey != null) result +=
        """android_feed_sdk_apikey=${sanitize(android_feed_sdk_apikey)}"""
    if (android_urlinfo_sdk_apikey != null) result +=
        """android_urlinfo_sdk_apikey=${sanitize(android_urlinfo_sdk_apikey)}"""
    if (install_time != null) result += """install_time=$install_time"""
    if (eula_accepted != null) result += """eula_accepted=$eula_accepted"""
    if (android_av_sdk_version != null) result += """android_av_sdk_version=${sanitize(android_av_sdk_version)}"""
    if (android_hns_sdk_version != null) result +=
        """android_hns_sdk_version=${sanitize(android_hns_sdk_version)}"""
    if (android_aslbl_sdk_version != null) result +=
        """android_aslbl_sdk_version=${sanitize(android_aslbl_sdk_version)}"""
    if (new_configuration_name != null) result +=
        """new_configuration_name=${sanitize(new_configuration_name)}"""
    if (new_configuration_id != null) result += """new_configuration_id=$new_configuration_id"""
    if (new_configuration_version != null) result += """new_configuration_version=$new_configuration_version"""
    if (http_status != null) result += """http_status=$http_status"""
    if (is_from_sanctioned_country != null) result += """is_from_sanctioned_country=$is_from_sanctioned_country"""
    if (android_aui_sdk_version != null) result += """android_aui_sdk_version=${sanitize(android_aui_sdk_version)}"""
    if (apps_flyer_id != null) result += """apps_flyer_id=${sanitize(apps_flyer_id)}"""
    if (android_av_sdk_enabled != null) result += """android_av_sdk_enabled=$android_av_sdk_enabled"""
    if (android_hns_sdk_enabled != null) result += """android_hns_sdk_enabled=$android_hns_sdk_enabled"""
    if (android_urlinfo_sdk_enabled != null) result +=
        """android_urlinfo_sdk_enabled=$android_urlinfo_sdk_enabled"""
    if (client_burger_product_id != null) result +=
        """client_burger_product_id=$client_burger_product_id"""
    // joinToString always adds the class-name prefix and the closing brace, even when no field was
    // added to the list.
    return result.joinToString(prefix = "ShepherdHeartBeat{", separator = ", ", postfix = "}")
  }

  // Returns a new message with any named subset of fields replaced and the rest taken from this
  // one; e.g. copy(http_status = 200) keeps every other field and the unknown bytes. Passing null
  // clears a field, and passing unknownFields = ByteString.EMPTY drops unmodelled tags, which is
  // how redact uses it. The arguments feed the primary constructor positionally, so their order
  // must follow the constructor's.
  fun copy(
    product_id: Int? = this.product_id,
    application_id: String? = this.application_id,
    configuration_name: String? = this.configuration_name,
    configuration_version: Int? = this.configuration_version,
    language: String? = this.language,
    referer: String? = this.referer,
    api_level: Int? = this.api_level,
    build_number: String? = this.build_number,
    carrier: String? = this.carrier,
    model: String? = this.model,
    brand: String? = this.brand,
    manufacturer: String? = this.manufacturer,
    tests: String? = this.tests,
    active_campaigns: String? = this.active_campaigns,
    configuration_id: Int? = this.configuration_id,
    new_tests: String? = this.new_tests,
    segments: String? = this.segments,
    new_segments: String? = this.new_segments,
    product_development_enabled: Consent? = this.product_development_enabled,
    sales_online_enabled: Consent? = this.sales_online_enabled,
    third_party_offers_enabled: Consent? = this.third_party_offers_enabled,
    third_party_analytics_enabled: Consent? = this.third_party_analytics_enabled,
    used_sdks: List<String> = this.used_sdks,
    android_av_sdk_apikey: String? = this.android_av_sdk_apikey,
    android_aat_sdk_apikey: String? = this.android_aat_sdk_apikey,
    android_hns_sdk_apikey: String? = this.android_hns_sdk_apikey,
    android_awf_sdk_apikey: String? = this.android_awf_sdk_apikey,
    android_feed_sdk_apikey: String? = this.android_feed_sdk_apikey,
    android_urlinfo_sdk_apikey: String? = this.android_urlinfo_sdk_apikey,
    install_time: Long? = this.install_time,
    eula_accepted: Boolean? = this.eula_accepted,
    android_av_sdk_version: String? = this.android_av_sdk_version,
    android_hns_sdk_version: String? = this.android_hns_sdk_version,
    android_aslbl_sdk_version: String? = this.android_aslbl_sdk_version,
    new_configuration_name: String? = this.new_configuration_name,
    new_configuration_id: Int? = this.new_configuration_id,
    new_configuration_version: Int? = this.new_configuration_version,
    http_status: Int? = this.http_status,
    is_from_sanctioned_country: Boolean? = this.is_from_sanctioned_country,
    android_aui_sdk_version: String? = this.android_aui_sdk_version,
    apps_flyer_id: String? = this.apps_flyer_id,
    android_av_sdk_enabled: Boolean? = this.android_av_sdk_enabled,
    android_hns_sdk_enabled: Boolean? = this.android_hns_sdk_enabled,
    android_urlinfo_sdk_enabled: Boolean? = this.android_urlinfo_sdk_enabled,
    client_burger_product_id: Int? = this.client_burger_product_id,
    unknownFields: ByteString = this.unknownFields
  ): ShepherdHeartBeat = ShepherdHeartBeat(product_id, application_id, configuration_name,
      configuration_version, language, referer, api_level, build_number, carrier, model, brand,
      manufacturer, tests, active_campaigns, configuration_id, new_tests, segments, new_segments,
      product_development_enabled, sales_online_enabled, third_party_offers_enabled,
      third_party_analytics_enabled, used_sdks, android_av_sdk_apikey, android_aat_sdk_apikey,
      android_hns_sdk_apikey, android_awf_sdk_apikey, android_feed_sdk_apikey,
      android_urlinfo_sdk_apikey, install_time, eula_accepted, android_av_sdk_version,
      android_hns_sdk_version, android_aslbl_sdk_version, new_configuration_name,
      new_configuration_id, new_configuration_version, http_status, is_from_sanctioned_country,
      android_aui_sdk_version, apps_flyer_id, android_av_sdk_enabled, android_hns_sdk_enabled,
      android_urlinfo_sdk_enabled, client_burger_product_id, unknownFields)

  // Mutable accumulator for building a heartbeat step by step: every setter returns this for
  // chaining, and build() hands the current values to the primary constructor. build() reads the
  // declared fields without clearing them, so two calls give messages with the same declared
  // fields.
  class Builder : Message.Builder<ShepherdHeartBeat, Builder>() {
    // Builder fields are public and marked JvmField, so Java and Kotlin callers can assign them
    // directly instead of through the chained setters. Each starts null, meaning the field is
    // absent from the built message.
    @JvmField
    var product_id: Int? = null

    @JvmField
    var application_id: String? = null

    @JvmField
    var configuration_name: String? = null

    @JvmField
    var configuration_version: Int? = null

    @JvmField
    var language: String? = null

    @JvmField
    var referer: String? = null

    @JvmField
    var api_level: Int? = null

    @JvmField
    var build_number: String? = null

    @JvmField
    var carrier: String? = null

    @JvmField
    var model: String? = null

    @JvmField
    var brand: String? = null

    @JvmField
    var manufacturer: String? = null

    @JvmField
    var tests: String? = null

    @JvmField
    var active_campaigns: String? = null

    @JvmField
    var configuration_id: Int? = null

    @JvmField
    var new_tests: String? = null

    @JvmField
    var segments: String? = null

    @JvmField
    var new_segments: String? = null

    // The four Consent fields accept any Consent constant or null; null leaves the tag out of the
    // encoded bytes.
    @JvmField
    var product_development_enabled: Consent? = null

    @JvmField
    var sales_online_enabled: Consent? = null

    @JvmField
    var third_party_offers_enabled: Consent? = null

    @JvmField
    var third_party_analytics_enabled: Consent? = null

    // Starts as an empty list and is never null. Assigning this field directly skips the
    // checkElementsNotNull call that the used_sdks setter performs.
    @JvmField
    var used_sdks: List<String> = emptyList()

    @JvmField
    var android_av_sdk_apikey: String? = null

    @JvmField
    var android_aat_sdk_apikey: String? = null

    @JvmField
    var android_hns_sdk_apikey: String? = null

    @JvmField
    var android_awf_sdk_apikey: String? = null

    @JvmField
    var android_feed_sdk_apikey: String? = null

    @JvmField
    var android_urlinfo_sdk_apikey: String? = null

    // install_time is the only Long field and is encoded as INT64, unlike the Int fields, which
    // use INT32.
    @JvmField
    var install_time: Long? = null

    @JvmField
    var eula_accepted: Boolean? = null

    @JvmField
    var android_av_sdk_version: String? = null

    @JvmField
    var android_hns_sdk_version: String? = null

    @JvmField
    var android_aslbl_sdk_version: String? = null

    @JvmField
    var new_configuration_name: String? = null

    @JvmField
    var new_configuration_id: Int? = null

    @JvmField
    var new_configuration_version: Int? = null

    @JvmField
    var http_status: Int? = null

    @JvmField
    var is_from_sanctioned_country: Boolean? = null

    @JvmField
    var android_aui_sdk_version: String? = null

    @JvmField
    var apps_flyer_id: String? = null

    @JvmField
    var android_av_sdk_enabled: Boolean? = null

    @JvmField
    var android_hns_sdk_enabled: Boolean? = null

    @JvmField
    var android_urlinfo_sdk_enabled: Boolean? = null

    @JvmField
    var client_burger_product_id: Int? = null

    // Each setter stores its argument, null included, and returns this, so calls chain, e.g.
    // Builder().product_id(5).api_level(30).build().
    fun product_id(product_id: Int?): Builder {
      this.product_id = product_id
      return this
    }

    fun application_id(application_id: String?): Builder {
      this.application_id = application_id
      return this
    }

    fun configuration_name(configuration_name: String?): Builder {
      this.configuration_name = configuration_name
      return this
    }

    fun configuration_version(configuration_version: Int?): Builder {
      this.configuration_version = configuration_version
      return this
    }

    fun language(language: String?): Builder {
      this.language = language
      return this
    }

    fun referer(referer: String?): Builder {
      this.referer = referer
      return this
    }

    fun api_level(api_level: Int?): Builder {
      this.api_level = api_level
      return this
    }

    fun build_number(build_number: String?): Builder {
      this.build_number = build_number
      return this
    }

    fun carrier(carrier: String?): Builder {
      this.carrier = carrier
      return this
    }

    fun model(model: String?): Builder {
      this.model = model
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

    fun tests(tests: String?): Builder {
      this.tests = tests
      return this
    }

    fun active_campaigns(active_campaigns: String?): Builder {
      this.active_campaigns = active_campaigns
      return this
    }

    fun configuration_id(configuration_id: Int?): Builder {
      this.configuration_id = configuration_id
      return this
    }

    fun new_tests(new_tests: String?): Builder {
      this.new_tests = new_tests
      return this
    }

    fun segments(segments: String?): Builder {
      this.segments = segments
      return this
    }

    fun new_segments(new_segments: String?): Builder {
      this.new_segments = new_segments
      return this
    }

    fun product_development_enabled(product_development_enabled: Consent?): Builder {
      this.product_development_enabled = product_development_enabled
      return this
    }

    fun sales_online_enabled(sales_online_enabled: Consent?): Builder {
      this.sales_online_enabled = sales_online_enabled
      return this
    }

    fun third_party_offers_enabled(third_party_offers_enabled: Consent?): Builder {
      this.third_party_offers_enabled = third_party_offers_enabled
      return this
    }

    fun third_party_analytics_enabled(third_party_analytics_enabled: Consent?): Builder {
      this.third_party_analytics_enabled = third_party_analytics_enabled
      return this
    }

    fun used_sdks(used_sdks: List<String>): Builder {
      // checkElementsNotNull rejects a list that contains a null element, so the error is raised
      // when the list is set.
      checkElementsNotNull(used_sdks)
      this.used_sdks = used_sdks
      return this
    }

    fun android_av_sdk_apikey(android_av_sdk_apikey: String?): Builder {
      this.android_av_sdk_apikey = android_av_sdk_apikey
      return this
    }

    fun android_aat_sdk_apikey(android_aat_sdk_apikey: String?): Builder {
      this.android_aat_sdk_apikey = android_aat_sdk_apikey
      return this
    }

    fun android_hns_sdk_apikey(android_hns_sdk_apikey: String?): Builder {
      this.android_hns_sdk_apikey = android_hns_sdk_apikey
      return this
    }

    fun android_awf_sdk_apikey(android_awf_sdk_apikey: String?): Builder {
      this.android_awf_sdk_apikey = android_awf_sdk_apikey
      return this
    }

    fun android_feed_sdk_apikey(android_feed_sdk_apikey: String?): Builder {
      this.android_feed_sdk_apikey = android_feed_sdk_apikey
      return this
    }

    fun android_urlinfo_sdk_apikey(android_urlinfo_sdk_apikey: String?): Builder {
      this.android_urlinfo_sdk_apikey = android_urlinfo_sdk_apikey
      return this
    }

    fun install_time(install_time: Long?): Builder {
      this.install_time = install_time
      return this
    }

    fun eula_accepted(eula_accepted: Boolean?): Builder {
      this.eula_accepted = eula_accepted
      return this
    }

    fun android_av_sdk_version(android_av_sdk_version: String?): Builder {
      this.android_av_sdk_version = android_av_sdk_version
      return this
    }

    fun android_hns_sdk_version(android_hns_sdk_version: String?): Builder {
      this.android_hns_sdk_version = android_hns_sdk_version
      return this
    }

    fun android_aslbl_sdk_version(android_aslbl_sdk_version: String?): Builder {
      this.android_aslbl_sdk_version = android_aslbl_sdk_version
      return this
    }

    fun new_configuration_name(new_configuration_name: String?): Builder {
      this.new_configuration_name = new_configuration_name
      return this
    }

    fun new_configuration_id(new_configuration_id: Int?): Builder {
      this.new_configuration_id = new_configuration_id
      return this
    }

    fun new_configuration_version(new_configuration_version: Int?): Builder {
      this.new_configuration_version = new_configuration_version
      return this
    }

    fun http_status(http_status: Int?): Builder {
      this.http_status = http_status
      return this
    }

    fun is_from_sanctioned_country(is_from_sanctioned_country: Boolean?): Builder {
      this.is_from_sanctioned_country = is_from_sanctioned_country
      return this
    }

    fun android_aui_sdk_version(android_aui_sdk_version: String?): Builder {
      this.android_aui_sdk_version = android_aui_sdk_version
      return this
    }

    fun apps_flyer_id(apps_flyer_id: String?): Builder {
      this.apps_flyer_id = apps_flyer_id
      return this
    }

    fun android_av_sdk_enabled(android_av_sdk_enabled: Boolean?): Builder {
      this.android_av_sdk_enabled = android_av_sdk_enabled
      return this
    }

    fun android_hns_sdk_enabled(android_hns_sdk_enabled: Boolean?): Builder {
      this.android_hns_sdk_enabled = android_hns_sdk_enabled
      return this
    }

    fun android_urlinfo_sdk_enabled(android_urlinfo_sdk_enabled: Boolean?): Builder {
      this.android_urlinfo_sdk_enabled = android_urlinfo_sdk_enabled
      return this
    }

    // client_burger_product_id is the last field, tag 45; a new field added after it needs a
    // setter here, a slot in build(), and entries in newBuilder, equals, hashCode, toString, copy
    // and ADAPTER.
    fun client_burger_product_id(client_burger_product_id: Int?): Builder {
      this.client_burger_product_id = client_burger_product_id
      return this
    }

    // Passes every builder field in constructor order, then buildUnknownFields(), which supplies
    // the bytes added through addUnknownFields, for example those copied in by newBuilder.
    override fun build(): ShepherdHeartBeat = ShepherdHeartBeat(
      product_id,
      application_id,
      configuration_name,
      configuration_version,
      language,
      referer,
      api_level,
      build_number,
      carrier,
      model,
      brand,
      manufacturer,
      tests,
      active_campaigns,
      configuration_id,
      new_tests,
      segments,
      new_segments,
      product_development_enabled,
      sales_online_enabled,
      third_party_offers_enabled,
      third_party_analytics_enabled,
      used_sdks,
      android_av_sdk_apikey,
      android_aat_sdk_apikey,
      android_hns_sdk_apikey,
      android_awf_sdk_apikey,
      android_feed_sdk_apikey,
      android_urlinfo_sdk_apikey,
      install_time,
      eula_accepted,
      android_av_sdk_version,
      android_hns_sdk_version,
      android_aslbl_sdk_version,
      new_configuration_name,
      new_configuration_id,
      new_configuration_version,
      http_status,
      is_from_sanctioned_country,
      android_aui_sdk_version,
      apps_flyer_id,
      android_av_sdk_enabled,
      android_hns_sdk_enabled,
      android_urlinfo_sdk_enabled,
      client_burger_product_id,
      buildUnknownFields()
    )
  }

  // The companion holds the shared ADAPTER instance that all messages of this class use, and the
  // Java serialization version id.
  companion object {
    /**
     * LENGTH_DELIMITED is the wire type under which a heartbeat nested in another message is
     * framed by a length prefix. The string argument is the type URL used when the message is
     * packed into a protobuf Any. PROTO_2 makes null mean absent rather than a zero default.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ShepherdHeartBeat> = object : ProtoAdapter<ShepherdHeartBeat>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShepherdHeartBeat::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.shepherdheartbeat.ShepherdHeartBeat", 
      Syntax.PROTO_2, 
      null) {
      // Sums the bytes each present field needs with its tag, plus the stored unknown bytes;
      // encodedSizeWithTag returns 0 for a null value, so unset fields cost nothing. For example,
      // product_id = 5 costs one key byte, (1 << 3) | 0 = 8, plus one varint byte, 2 bytes in all.
      // An empty heartbeat with no unknown bytes sizes to 0.
      override fun encodedSize(value: ShepherdHeartBeat): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.product_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.application_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.configuration_name)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.configuration_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.language)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.referer)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.api_level)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.build_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.carrier)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.model)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.manufacturer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.tests)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.active_campaigns)
        // Tag 15 is the highest tag whose key still fits in one varint byte: (15 << 3) = 120,
        // which is below 128.
        size += ProtoAdapter.INT32.encodedSizeWithTag(15, value.configuration_id)
        // From tag 16 onward, every key takes two bytes, since (16 << 3) = 128 overflows a 7-bit
        // varint byte. A set string field here costs 2 key bytes, a length varint, and the UTF-8
        // bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.new_tests)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.segments)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.new_segments)
        // The four Consent fields are sized by Consent.ADAPTER, and a null Consent adds nothing.
        size += Consent.ADAPTER.encodedSizeWithTag(19, value.product_development_enabled)
        size += Consent.ADAPTER.encodedSizeWithTag(20, value.sales_online_enabled)
        size += Consent.ADAPTER.encodedSizeWithTag(21, value.third_party_offers_enabled)
        size += Consent.ADAPTER.encodedSizeWithTag(22, value.third_party_analytics_enabled)
        // asRepeated sizes each element as its own tag 23 record: ["ab"] costs 2 key bytes, since
        // (23 << 3) | 2 = 186, plus 1 length byte plus 2 data bytes, 5 bytes in all. An empty list
        // adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(23, value.used_sdks)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.android_av_sdk_apikey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.android_aat_sdk_apikey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.android_hns_sdk_apikey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.android_awf_sdk_apikey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.android_feed_sdk_apikey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.android_urlinfo_sdk_apikey)
        // As with INT32, a negative value is sign-extended to 64 bits and takes ten varint bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(30, value.install_time)
        // A set BOOL at tag 31 costs 2 key bytes plus 1 value byte, 3 bytes in all.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(31, value.eula_accepted)
        size += ProtoAdapter.STRING.encodedSizeWithTag(32, value.android_av_sdk_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(33, value.android_hns_sdk_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(34, value.android_aslbl_sdk_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(35, value.new_configuration_name)
        size += ProtoAdapter.INT32.encodedSizeWithTag(36, value.new_configuration_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(37, value.new_configuration_version)
        size += ProtoAdapter.INT32.encodedSizeWithTag(38, value.http_status)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(39, value.is_from_sanctioned_country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(40, value.android_aui_sdk_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(41, value.apps_flyer_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(42, value.android_av_sdk_enabled)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(43, value.android_hns_sdk_enabled)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(44, value.android_urlinfo_sdk_enabled)
        size += ProtoAdapter.INT32.encodedSizeWithTag(45, value.client_burger_product_id)
        // The total covers only this message's body: any outer tag and length prefix belong to the
        // enclosing writer.
        return size
      }

      // Writes present fields in ascending tag order, then appends the unknown bytes verbatim. A
      // parent frames this message with the length from encodedSize, so the two methods must agree
      // byte for byte; adding a field to one but not the other corrupts the enclosing stream.
      override fun encode(writer: ProtoWriter, value: ShepherdHeartBeat) {
        // encodeWithTag with a null value writes nothing, which is how optional proto2 fields are
        // left out.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.product_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.application_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.configuration_name)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.configuration_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.language)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.referer)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.api_level)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.build_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.carrier)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.model)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.manufacturer)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.tests)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.active_campaigns)
        ProtoAdapter.INT32.encodeWithTag(writer, 15, value.configuration_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.new_tests)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.segments)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.new_segments)
        // Consent fields go through Consent.ADAPTER under tags 19 to 22; null writes nothing.
        Consent.ADAPTER.encodeWithTag(writer, 19, value.product_development_enabled)
        Consent.ADAPTER.encodeWithTag(writer, 20, value.sales_online_enabled)
        Consent.ADAPTER.encodeWithTag(writer, 21, value.third_party_offers_enabled)
        Consent.ADAPTER.encodeWithTag(writer, 22, value.third_party_analytics_enabled)
        // Each list element becomes its own tag 23 record in list order, which is the order decode
        // rebuilds it in.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 23, value.used_sdks)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.android_av_sdk_apikey)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.android_aat_sdk_apikey)
        ProtoAdapter.STRING.encodeWithTag(writer, 26, value.android_hns_sdk_apikey)
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.android_awf_sdk_apikey)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.android_feed_sdk_apikey)
        ProtoAdapter.STRING.encodeWithTag(writer, 29, value.android_urlinfo_sdk_apikey)
        ProtoAdapter.INT64.encodeWithTag(writer, 30, value.install_time)
        ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.eula_accepted)
        ProtoAdapter.STRING.encodeWithTag(writer, 32, value.android_av_sdk_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 33, value.android_hns_sdk_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 34, value.android_aslbl_sdk_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 35, value.new_configuration_name)
        ProtoAdapter.INT32.encodeWithTag(writer, 36, value.new_configuration_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 37, value.new_configuration_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 38, value.http_status)
        ProtoAdapter.BOOL.encodeWithTag(writer, 39, value.is_from_sanctioned_country)
        ProtoAdapter.STRING.encodeWithTag(writer, 40, value.android_aui_sdk_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 41, value.apps_flyer_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 42, value.android_av_sdk_enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 43, value.android_hns_sdk_enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 44, value.android_urlinfo_sdk_enabled)
        ProtoAdapter.INT32.encodeWithTag(writer, 45, value.client_burger_product_id)
        // Unknown bytes go last, so an unknown tag that sat between known tags in the input moves
        // to the end on re-encode. The field values survive, but the byte order can differ from
        // the input.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tag and value pairs until the reader reports the end of this message, keeps each
      // field in a local, and constructs the message once at the end. A scalar tag seen twice
      // keeps the last value read, while tag 23 appends every occurrence.
      override fun decode(reader: ProtoReader): ShepherdHeartBeat {
        var product_id: Int? = null
        var application_id: String? = null
        var configuration_name: String? = null
        var configuration_version: Int? = null
        var language: String? = null
        var referer: String? = null
        var api_level: Int? = null
        var build_number: String? = null
        var carrier: String? = null
        var model: String? = null
        var brand: String? = null
        var manufacturer: String? = null
        var tests: String? = null
        var active_campaigns: String? = null
        var configuration_id: Int? = null
        var new_tests: String? = null
        var segments: String? = null
        var new_segments: String? = null
        var product_development_enabled: Consent? = null
        var sales_online_enabled: Consent? = null
        var third_party_offers_enabled: Consent? = null
        var third_party_analytics_enabled: Consent? = null
        // A mutable list collects the tag 23 records, and the constructor's immutableCopyOf then
        // produces the stored list.
        val used_sdks = mutableListOf<String>()
        var android_av_sdk_apikey: String? = null
        var android_aat_sdk_apikey: String? = null
        var android_hns_sdk_apikey: String? = null
        var android_awf_sdk_apikey: String? = null
        var android_feed_sdk_apikey: String? = null
        var android_urlinfo_sdk_apikey: String? = null
        var install_time: Long? = null
        var eula_accepted: Boolean? = null
        var android_av_sdk_version: String? = null
        var android_hns_sdk_version: String? = null
        var android_aslbl_sdk_version: String? = null
        var new_configuration_name: String? = null
        var new_configuration_id: Int? = null
        var new_configuration_version: Int? = null
        var http_status: Int? = null
        var is_from_sanctioned_country: Boolean? = null
        var android_aui_sdk_version: String? = null
        var apps_flyer_id: String? = null
        var android_av_sdk_enabled: Boolean? = null
        var android_hns_sdk_enabled: Boolean? = null
        var android_urlinfo_sdk_enabled: Boolean? = null
        var client_burger_product_id: Int? = null
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields. That
        // call closes this message's bounds and returns the unknown bytes buffered while reading.
        val token = reader.beginMessage()
        // nextTag returns -1 once this message's bytes are used up, which is the loop's only
        // normal exit.
        watchForNextTag@while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break@watchForNextTag
            1 -> product_id = ProtoAdapter.INT32.decode(reader)
            2 -> application_id = ProtoAdapter.STRING.decode(reader)
            3 -> configuration_name = ProtoAdapter.STRING.decode(reader)
            4 -> configuration_version = ProtoAdapter.INT32.decode(reader)
            5 -> language = ProtoAdapter.STRING.decode(reader)
            6 -> referer = ProtoAdapter.STRING.decode(reader)
            7 -> api_level = ProtoAdapter.INT32.decode(reader)
            8 -> build_number = ProtoAdapter.STRING.decode(reader)
            9 -> carrier = ProtoAdapter.STRING.decode(reader)
            10 -> model = ProtoAdapter.STRING.decode(reader)
            11 -> brand = ProtoAdapter.STRING.decode(reader)
            12 -> manufacturer = ProtoAdapter.STRING.decode(reader)
            13 -> tests = ProtoAdapter.STRING.decode(reader)
            14 -> active_campaigns = ProtoAdapter.STRING.decode(reader)
            15 -> configuration_id = ProtoAdapter.INT32.decode(reader)
            16 -> new_tests = ProtoAdapter.STRING.decode(reader)
            17 -> segments = ProtoAdapter.STRING.decode(reader)
            18 -> new_segments = ProtoAdapter.STRING.decode(reader)
            // A number that Consent.ADAPTER cannot map raises EnumConstantNotFoundException. The
            // catch records the raw number as an unknown VARINT field under the same tag, so it
            // survives a re-encode. For example, tag 19 carrying 7 with no matching constant puts
            // tag 19 = 7 into unknownFields; product_development_enabled keeps whatever valid
            // value an earlier tag 19 gave it, or stays null.
            19 -> try {
              product_development_enabled = Consent.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // e.value is the unmapped number; it is widened to Long because addUnknownField
              // takes the varint value as a Long.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            20 -> try {
              sales_online_enabled = Consent.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            21 -> try {
              third_party_offers_enabled = Consent.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            22 -> try {
              third_party_analytics_enabled = Consent.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag 23 record adds one element, so ["a", "b"] arrives as two records and
            // decodes in that order.
            23 -> used_sdks.add(ProtoAdapter.STRING.decode(reader))
            24 -> android_av_sdk_apikey = ProtoAdapter.STRING.decode(reader)
            25 -> android_aat_sdk_apikey = ProtoAdapter.STRING.decode(reader)
            26 -> android_hns_sdk_apikey = ProtoAdapter.STRING.decode(reader)
            27 -> android_awf_sdk_apikey = ProtoAdapter.STRING.decode(reader)
            28 -> android_feed_sdk_apikey = ProtoAdapter.STRING.decode(reader)
            29 -> android_urlinfo_sdk_apikey = ProtoAdapter.STRING.decode(reader)
            30 -> install_time = ProtoAdapter.INT64.decode(reader)
            31 -> eula_accepted = ProtoAdapter.BOOL.decode(reader)
            32 -> android_av_sdk_version = ProtoAdapter.STRING.decode(reader)
            33 -> android_hns_sdk_version = ProtoAdapter.STRING.decode(reader)
            34 -> android_aslbl_sdk_version = ProtoAdapter.STRING.decode(reader)
            35 -> new_configuration_name = ProtoAdapter.STRING.decode(reader)
            36 -> new_configuration_id = ProtoAdapter.INT32.decode(reader)
            37 -> new_configuration_version = ProtoAdapter.INT32.decode(reader)
            38 -> http_status = ProtoAdapter.INT32.decode(reader)
            39 -> is_from_sanctioned_country = ProtoAdapter.BOOL.decode(reader)
            40 -> android_aui_sdk_version = ProtoAdapter.STRING.decode(reader)
            41 -> apps_flyer_id = ProtoAdapter.STRING.decode(reader)
            42 -> android_av_sdk_enabled = ProtoAdapter.BOOL.decode(reader)
            43 -> android_hns_sdk_enabled = ProtoAdapter.BOOL.decode(reader)
            44 -> android_urlinfo_sdk_enabled = ProtoAdapter.BOOL.decode(reader)
            45 -> client_burger_product_id = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Decoded data goes through the primary constructor, so it gets the same immutableCopyOf
        // treatment as data built by hand. unknownFields includes skipped tags and unmapped
        // Consent numbers.
        return ShepherdHeartBeat(
          product_id = product_id,
          application_id = application_id,
          configuration_name = configuration_name,
          configuration_version = configuration_version,
          language = language,
          referer = referer,
          api_level = api_level,
          build_number = build_number,
          carrier = carrier,
          model = model,
          brand = brand,
          manufacturer = manufacturer,
          tests = tests,
          active_campaigns = active_campaigns,
          configuration_id = configuration_id,
          new_tests = new_tests,
          segments = segments,
          new_segments = new_segments,
          product_development_enabled = product_development_enabled,
          sales_online_enabled = sales_online_enabled,
          third_party_offers_enabled = third_party_offers_enabled,
          third_party_analytics_enabled = third_party_analytics_enabled,
          used_sdks = used_sdks,
          android_av_sdk_apikey = android_av_sdk_apikey,
          android_aat_sdk_apikey = android_aat_sdk_apikey,
          android_hns_sdk_apikey = android_hns_sdk_apikey,
          android_awf_sdk_apikey = android_awf_sdk_apikey,
          android_feed_sdk_apikey = android_feed_sdk_apikey,
          android_urlinfo_sdk_apikey = android_urlinfo_sdk_apikey,
          install_time = install_time,
          eula_accepted = eula_accepted,
          android_av_sdk_version = android_av_sdk_version,
          android_hns_sdk_version = android_hns_sdk_version,
          android_aslbl_sdk_version = android_aslbl_sdk_version,
          new_configuration_name = new_configuration_name,
          new_configuration_id = new_configuration_id,
          new_configuration_version = new_configuration_version,
          http_status = http_status,
          is_from_sanctioned_country = is_from_sanctioned_country,
          android_aui_sdk_version = android_aui_sdk_version,
          apps_flyer_id = apps_flyer_id,
          android_av_sdk_enabled = android_av_sdk_enabled,
          android_hns_sdk_enabled = android_hns_sdk_enabled,
          android_urlinfo_sdk_enabled = android_urlinfo_sdk_enabled,
          client_burger_product_id = client_burger_product_id,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Produces the redacted form by copying the message with unknownFields set to empty. copy
      // carries every declared field over unchanged, strings and lists included.
      override fun redact(value: ShepherdHeartBeat): ShepherdHeartBeat = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version id for this class, so serialized forms do not depend on
     * the JVM's computed default.
     */
    private const val serialVersionUID: Long = 0L
  }
}
