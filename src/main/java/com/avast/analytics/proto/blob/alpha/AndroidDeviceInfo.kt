/*
 * Defines a proto2 message, built on the Wire library, that holds Android device details: string
 * identifiers, locale, mobile country and network codes, API level, SDK build, and a repeated list
 * of supported payment providers. Messages are created directly, through copy, or by filling a
 * Builder and calling build(). The companion ADAPTER turns a message into protobuf bytes and back,
 * using tags 1 to 8. Any tag it does not know is kept in unknownFields, so those bytes survive a
 * decode and re-encode. equals, hashCode and toString all take every field into account, and the
 * hash is cached once computed.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every scalar field is nullable, and null means the field was never set, so the adapter neither
 * writes nor sizes it. The constructor always needs every field, which is why the Builder and copy
 * both finish by calling it.
 */
class AndroidDeviceInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hw_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val package_name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val locale: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val mobile_country_code: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val mobile_network_code: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val api_level_info: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sdk_build: String? = null,
  supportedPaymentProviders: List<AndroidSupportedPaymentProvider> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AndroidDeviceInfo, AndroidDeviceInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field with tag 8. Its value comes from the constructor parameter of the same name,
   * passed through immutableCopyOf under that field name, so callers get a read-only list.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.proto.blob.alpha.AndroidSupportedPaymentProvider#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val supportedPaymentProviders: List<AndroidSupportedPaymentProvider> =
      immutableCopyOf("supportedPaymentProviders", supportedPaymentProviders)

  /**
   * Copies every field and the unknown fields into a new Builder. Calling build() on that Builder
   * without changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hw_id = hw_id
    builder.package_name = package_name
    builder.locale = locale
    builder.mobile_country_code = mobile_country_code
    builder.mobile_network_code = mobile_network_code
    builder.api_level_info = api_level_info
    builder.sdk_build = sdk_build
    builder.supportedPaymentProviders = supportedPaymentProviders
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first. Two decoded messages that differ only in an unrecognized
   * tag are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidDeviceInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (hw_id != other.hw_id) return false
    if (package_name != other.package_name) return false
    if (locale != other.locale) return false
    if (mobile_country_code != other.mobile_country_code) return false
    if (mobile_network_code != other.mobile_network_code) return false
    if (api_level_info != other.api_level_info) return false
    if (sdk_build != other.sdk_build) return false
    if (supportedPaymentProviders != other.supportedPaymentProviders) return false
    return true
  }

  /**
   * The inherited hashCode field acts as a cache, with 0 meaning not yet computed. A message whose
   * hash really is 0 recomputes it on every call. Each step multiplies by 37 and adds the next
   * field's hash, with null adding 0, and Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hw_id?.hashCode() ?: 0)
      result = result * 37 + (package_name?.hashCode() ?: 0)
      result = result * 37 + (locale?.hashCode() ?: 0)
      result = result * 37 + (mobile_country_code?.hashCode() ?: 0)
      result = result * 37 + (mobile_network_code?.hashCode() ?: 0)
      result = result * 37 + (api_level_info?.hashCode() ?: 0)
      result = result * 37 + (sdk_build?.hashCode() ?: 0)
      result = result * 37 + supportedPaymentProviders.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only fields that are set appear, strings pass through sanitize, and an empty provider list is
   * left out. For example, with only mobile_country_code=310 and api_level_info=33 set, the result
   * is AndroidDeviceInfo{mobile_country_code=310, api_level_info=33}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hw_id != null) result += """hw_id=${sanitize(hw_id)}"""
    if (package_name != null) result += """package_name=${sanitize(package_name)}"""
    if (locale != null) result += """locale=${sanitize(locale)}"""
    if (mobile_country_code != null) result += """mobile_country_code=$mobile_country_code"""
    if (mobile_network_code != null) result += """mobile_network_code=$mobile_network_code"""
    if (api_level_info != null) result += """api_level_info=$api_level_info"""
    if (sdk_build != null) result += """sdk_build=${sanitize(sdk_build)}"""
    if (supportedPaymentProviders.isNotEmpty()) result +=
        """supportedPaymentProviders=$supportedPaymentProviders"""
    return result.joinToString(prefix = "AndroidDeviceInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so passing null explicitly clears that field.
   * The result goes through the constructor, so the list is wrapped by immutableCopyOf again.
   */
  fun copy(
    hw_id: String? = this.hw_id,
    package_name: String? = this.package_name,
    locale: String? = this.locale,
    mobile_country_code: Int? = this.mobile_country_code,
    mobile_network_code: Int? = this.mobile_network_code,
    api_level_info: Int? = this.api_level_info,
    sdk_build: String? = this.sdk_build,
    supportedPaymentProviders: List<AndroidSupportedPaymentProvider> = this.supportedPaymentProviders,
    unknownFields: ByteString = this.unknownFields
  ): AndroidDeviceInfo = AndroidDeviceInfo(hw_id, package_name, locale, mobile_country_code,
      mobile_network_code, api_level_info, sdk_build, supportedPaymentProviders, unknownFields)

  /**
   * Mutable holder whose fields start as null or an empty list. Each setter returns this so calls
   * can be chained.
   */
  class Builder : Message.Builder<AndroidDeviceInfo, Builder>() {
    @JvmField
    var hw_id: String? = null

    @JvmField
    var package_name: String? = null

    @JvmField
    var locale: String? = null

    @JvmField
    var mobile_country_code: Int? = null

    @JvmField
    var mobile_network_code: Int? = null

    @JvmField
    var api_level_info: Int? = null

    @JvmField
    var sdk_build: String? = null

    @JvmField
    var supportedPaymentProviders: List<AndroidSupportedPaymentProvider> = emptyList()

    fun hw_id(hw_id: String?): Builder {
      this.hw_id = hw_id
      return this
    }

    fun package_name(package_name: String?): Builder {
      this.package_name = package_name
      return this
    }

    fun locale(locale: String?): Builder {
      this.locale = locale
      return this
    }

    fun mobile_country_code(mobile_country_code: Int?): Builder {
      this.mobile_country_code = mobile_country_code
      return this
    }

    fun mobile_network_code(mobile_network_code: Int?): Builder {
      this.mobile_network_code = mobile_network_code
      return this
    }

    fun api_level_info(api_level_info: Int?): Builder {
      this.api_level_info = api_level_info
      return this
    }

    fun sdk_build(sdk_build: String?): Builder {
      this.sdk_build = sdk_build
      return this
    }

    // Null elements are rejected here before the list is stored. Assigning the public field
    // directly does not run this check.
    fun supportedPaymentProviders(supportedPaymentProviders: List<AndroidSupportedPaymentProvider>):
        Builder {
      checkElementsNotNull(supportedPaymentProviders)
      this.supportedPaymentProviders = supportedPaymentProviders
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, for example the ones
    // newBuilder copies over.
    override fun build(): AndroidDeviceInfo = AndroidDeviceInfo(
      hw_id,
      package_name,
      locale,
      mobile_country_code,
      mobile_network_code,
      api_level_info,
      sdk_build,
      supportedPaymentProviders,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Uses LENGTH_DELIMITED because a message is embedded as a length-prefixed byte block. The
     * type URL and PROTO_2 describe this message to Wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AndroidDeviceInfo> = object : ProtoAdapter<AndroidDeviceInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      AndroidDeviceInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.AndroidDeviceInfo", 
      PROTO_2, 
      null
    ) {
      // This total must match exactly the bytes encode writes. Null fields add 0, and the repeated
      // field adds one tagged entry per provider.
      override fun encodedSize(`value`: AndroidDeviceInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hw_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.package_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.locale)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.mobile_country_code)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.mobile_network_code)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.api_level_info)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.sdk_build)
        size += AndroidSupportedPaymentProvider.ADAPTER.asRepeated().encodedSizeWithTag(8,
            value.supportedPaymentProviders)
        return size
      }

      // Known fields are written in tag order and the stored unknown bytes are appended at the
      // end. Re-encoding a decoded message can therefore move unknown tags after the known ones.
      override fun encode(writer: ProtoWriter, `value`: AndroidDeviceInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hw_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.package_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.locale)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.mobile_country_code)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.mobile_network_code)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.api_level_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.sdk_build)
        AndroidSupportedPaymentProvider.ADAPTER.asRepeated().encodeWithTag(writer, 8,
            value.supportedPaymentProviders)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start as absent. forEachTag calls the block once per tag read and returns the
      // unknown bytes it collected.
      override fun decode(reader: ProtoReader): AndroidDeviceInfo {
        var hw_id: String? = null
        var package_name: String? = null
        var locale: String? = null
        var mobile_country_code: Int? = null
        var mobile_network_code: Int? = null
        var api_level_info: Int? = null
        var sdk_build: String? = null
        val supportedPaymentProviders = mutableListOf<AndroidSupportedPaymentProvider>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a scalar tag appears more than once, each decode overwrites the local, so the
            // last value wins.
            1 -> hw_id = ProtoAdapter.STRING.decode(reader)
            2 -> package_name = ProtoAdapter.STRING.decode(reader)
            3 -> locale = ProtoAdapter.STRING.decode(reader)
            4 -> mobile_country_code = ProtoAdapter.INT32.decode(reader)
            5 -> mobile_network_code = ProtoAdapter.INT32.decode(reader)
            6 -> api_level_info = ProtoAdapter.INT32.decode(reader)
            7 -> sdk_build = ProtoAdapter.STRING.decode(reader)
            // Each tag 8 record adds one provider, keeping the order in which they appear in the
            // input.
            8 -> supportedPaymentProviders.add(AndroidSupportedPaymentProvider.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep this call independent of the constructor's parameter order.
        return AndroidDeviceInfo(
          hw_id = hw_id,
          package_name = package_name,
          locale = locale,
          mobile_country_code = mobile_country_code,
          mobile_network_code = mobile_network_code,
          api_level_info = api_level_info,
          sdk_build = sdk_build,
          supportedPaymentProviders = supportedPaymentProviders,
          unknownFields = unknownFields
        )
      }

      // Every provider is redacted through its own adapter and unknown fields are dropped. The
      // scalar fields are copied unchanged.
      override fun redact(`value`: AndroidDeviceInfo): AndroidDeviceInfo = value.copy(
        supportedPaymentProviders = value.supportedPaymentProviders.redactElements(AndroidSupportedPaymentProvider.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed value keeps the Java serialization id from depending on the class's shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
