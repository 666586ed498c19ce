/*
 * Defines an immutable proto2 message tree and the adapters that convert it to and from protobuf
 * bytes. The top-level message has four optional sub-messages. ProductStatus nests a repeated
 * ComponentInfo, and the enums name the integer codes these carry. Encoding starts at the
 * top-level ADAPTER and descends through each nested ADAPTER, which sizes and writes its own
 * length-delimited body. Decoding reads tags in any order and keeps anything it does not recognise
 * as unknown-field bytes, including enum numbers missing from the tables, and encode writes those
 * bytes back out. Instances come from constructors, copy() or the nested Builders, and their
 * properties are read-only after construction.
 */
package com.avast.analytics.proto.blob.macav

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * All four message fields are nullable and default to null, and a null field is simply absent on
 * the wire. The unknownFields argument carries raw bytes of unrecognised tags so a decode followed
 * by encode does not lose them.
 */
class MacAVLifecycleEvent(
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent${'$'}ProductInfo#ADAPTER"
  )
  @JvmField
  val product_info: ProductInfo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent${'$'}SystemInfo#ADAPTER"
  )
  @JvmField
  val system_info: SystemInfo? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent${'$'}ProductStatus#ADAPTER"
  )
  @JvmField
  val product_status: ProductStatus? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent${'$'}EventData#ADAPTER"
  )
  @JvmField
  val event_data: EventData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MacAVLifecycleEvent, MacAVLifecycleEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field into a fresh Builder, so build() on an untouched builder yields an instance
   * equal to this one. Nested messages are shared by reference, which is sound because they are
   * read-only too.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_info = product_info
    builder.system_info = system_info
    builder.product_status = product_status
    builder.event_data = event_data
    // Without this step, a trip through the builder would drop whatever the decoder could not
    // interpret, such as an out-of-table component number.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality. Two events with identical known fields compare unequal if
   * only one of them carried, say, an unrecognised enum value.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MacAVLifecycleEvent) return false
    // This is a plain byte comparison, so the same unknown fields stored in a different order also
    // count as different.
    if (unknownFields != other.unknownFields) return false
    if (product_info != other.product_info) return false
    if (system_info != other.system_info) return false
    if (product_status != other.product_status) return false
    if (event_data != other.event_data) return false
    return true
  }

  /**
   * The result is cached in the base-class field, where 0 means "not computed yet". A hash that
   * genuinely comes out as 0 is therefore recomputed on every call. With unknown-bytes hash u and
   * field hashes a, b, c, d (0 for null), the value is (((u*37+a)*37+b)*37+c)*37+d, wrapping on
   * Int overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (product_info?.hashCode() ?: 0)
      result = result * 37 + (system_info?.hashCode() ?: 0)
      result = result * 37 + (product_status?.hashCode() ?: 0)
      result = result * 37 + (event_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields. An event with just system_info set prints as
   * MacAVLifecycleEvent{system_info=SystemInfo{...}}, and an event with nothing set prints as
   * MacAVLifecycleEvent{}. Unknown bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_info != null) result += """product_info=$product_info"""
    if (system_info != null) result += """system_info=$system_info"""
    if (product_status != null) result += """product_status=$product_status"""
    if (event_data != null) result += """event_data=$event_data"""
    return result.joinToString(prefix = "MacAVLifecycleEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(event_data = null) keeps the other
   * sub-messages and the unknown bytes and drops only the event data. The redact implementations
   * below rely on this to replace just the fields they touch.
   */
  fun copy(
    product_info: ProductInfo? = this.product_info,
    system_info: SystemInfo? = this.system_info,
    product_status: ProductStatus? = this.product_status,
    event_data: EventData? = this.event_data,
    unknownFields: ByteString = this.unknownFields
  ): MacAVLifecycleEvent = MacAVLifecycleEvent(product_info, system_info, product_status,
      event_data, unknownFields)

  /**
   * Mutable staging object with one public field and one chained setter per message field. No
   * field is required, and nothing is checked until build() passes the values to the constructor.
   */
  class Builder : Message.Builder<MacAVLifecycleEvent, Builder>() {
    @JvmField
    var product_info: ProductInfo? = null

    @JvmField
    var system_info: SystemInfo? = null

    @JvmField
    var product_status: ProductStatus? = null

    @JvmField
    var event_data: EventData? = null

    // Returns the same builder so calls can be chained, and passing null resets the field to
    // absent. The other scalar setters in this file behave the same way.
    fun product_info(product_info: ProductInfo?): Builder {
      this.product_info = product_info
      return this
    }

    fun system_info(system_info: SystemInfo?): Builder {
      this.system_info = system_info
      return this
    }

    fun product_status(product_status: ProductStatus?): Builder {
      this.product_status = product_status
      return this
    }

    fun event_data(event_data: EventData?): Builder {
      this.event_data = event_data
      return this
    }

    // Combines the staged values with the unknown bytes collected through addUnknownFields. A
    // builder that was never touched produces an event with all four fields null.
    override fun build(): MacAVLifecycleEvent = MacAVLifecycleEvent(product_info, system_info,
        product_status, event_data, buildUnknownFields())
  }

  /**
   * Wire numbers for this enum are sparse and unordered, so lookups go through the explicit table
   * in fromValue rather than the constants' ordinal positions.
   */
  enum class ProductCode(
    override val `value`: Int
  ) : WireEnum {
    AVAST_SECURITY(84),
    AVAST_SECURELINE(33),
    AVAST_PASSWORDS(53),
    AVG_ANTIVIRUS(85),
    AVG_CLEANER(67),
    HMA_VPN(80),
    ;

    companion object {
      /**
       * The third EnumAdapter argument is null here because no constant has value 0. The enums
       * below that do have a 0-valued constant pass that constant instead. When fromValue returns
       * null, the library's decode throws EnumConstantNotFoundException, which the message
       * decoders in this file catch.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ProductCode> = object : EnumAdapter<ProductCode>(
          ProductCode::class, Syntax.PROTO_2, null) {
        override fun fromValue(`value`: Int): ProductCode? = ProductCode.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): ProductCode? = when (value) {
        84 -> AVAST_SECURITY
        33 -> AVAST_SECURELINE
        53 -> AVAST_PASSWORDS
        85 -> AVG_ANTIVIRUS
        67 -> AVG_CLEANER
        80 -> HMA_VPN
        else -> null
      }
    }
  }

  /**
   * The range runs from -1 to 5 with no gaps. LICENSE_OK is the constant with value 0, and it is
   * the one handed to the adapter below.
   */
  enum class LicenseStatus(
    override val `value`: Int
  ) : WireEnum {
    LICENSE_UNKNOWN(-1),
    LICENSE_OK(0),
    LICENSE_NONE(1),
    LICENSE_INVALID(2),
    LICENSE_EXPIRED(3),
    LICENSE_BLACKLISTED(4),
    LICENSE_STALE(5),
    ;

    companion object {
      /**
       * Passing LICENSE_OK here does not stop it from being encoded in this proto2 schema: the
       * encoders only skip null, so an explicitly set LICENSE_OK is still written.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<LicenseStatus> = object : EnumAdapter<LicenseStatus>(
          LicenseStatus::class, Syntax.PROTO_2, LICENSE_OK) {
        override fun fromValue(`value`: Int): LicenseStatus? = LicenseStatus.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): LicenseStatus? = when (value) {
        -1 -> LICENSE_UNKNOWN
        0 -> LICENSE_OK
        1 -> LICENSE_NONE
        2 -> LICENSE_INVALID
        3 -> LICENSE_EXPIRED
        4 -> LICENSE_BLACKLISTED
        5 -> LICENSE_STALE
        else -> null
      }
    }
  }

  /**
   * The numbering has gaps: 11 to 14 and 22 have no constant. A ComponentInfo carrying component
   * 11 therefore decodes with component left null, and the 11 is kept among its unknown bytes.
   */
  enum class Component(
    override val `value`: Int
  ) : WireEnum {
    COMPONENT_UNKNOWN(-1),
    COMPONENT_FILESHIELD(1),
    COMPONENT_MAILSHIELD(2),
    COMPONENT_WEBSHIELD(3),
    COMPONENT_RANSOMWARE(4),
    COMPONENT_WIFIGUARD(5),
    COMPONENT_DAEMON(6),
    COMPONENT_SECUREDNS(7),
    COMPONENT_ANTITRACK(8),
    COMPONENT_EXT_LOADER(9),
    COMPONENT_ACTIVITY(10),
    COMPONENT_SMARTVPN(15),
    COMPONENT_NETWORK_MONITOR(16),
    COMPONENT_FIREWALL(17),
    COMPONENT_USB_PROTECTION(18),
    COMPONENT_LEAP(19),
    COMPONENT_IPS_WEBSHIELD(20),
    COMPONENT_REMOTE_ACCESS_SHIELD(21),
    COMPONENT_DOWNLOAD_PROTECTION(23),
    COMPONENT_KILL_SWITCH(24),
    COMPONENT_WEBCONTROL(25),
    COMPONENT_BEHAVIOURSHIELD(26),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Component> = object : EnumAdapter<Component>(
          Component::class, Syntax.PROTO_2, null) {
        override fun fromValue(`value`: Int): Component? = Component.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Component? = when (value) {
        -1 -> COMPONENT_UNKNOWN
        1 -> COMPONENT_FILESHIELD
        2 -> COMPONENT_MAILSHIELD
        3 -> COMPONENT_WEBSHIELD
        4 -> COMPONENT_RANSOMWARE
        5 -> COMPONENT_WIFIGUARD
        6 -> COMPONENT_DAEMON
        7 -> COMPONENT_SECUREDNS
        8 -> COMPONENT_ANTITRACK
        9 -> COMPONENT_EXT_LOADER
        10 -> COMPONENT_ACTIVITY
        15 -> COMPONENT_SMARTVPN
        16 -> COMPONENT_NETWORK_MONITOR
        17 -> COMPONENT_FIREWALL
        18 -> COMPONENT_USB_PROTECTION
        19 -> COMPONENT_LEAP
        20 -> COMPONENT_IPS_WEBSHIELD
        21 -> COMPONENT_REMOTE_ACCESS_SHIELD
        23 -> COMPONENT_DOWNLOAD_PROTECTION
        24 -> COMPONENT_KILL_SWITCH
        25 -> COMPONENT_WEBCONTROL
        26 -> COMPONENT_BEHAVIOURSHIELD
        else -> null
      }
    }
  }

  /**
   * COMPONENT_STATUS_ERROR holds value 0 and is therefore the identity given to the adapter, while
   * the UNKNOWN constant uses -1.
   */
  enum class ComponentStatus(
    override val `value`: Int
  ) : WireEnum {
    COMPONENT_STATUS_UNKNOWN(-1),
    COMPONENT_STATUS_ERROR(0),
    COMPONENT_STATUS_RUNNING(1),
    COMPONENT_STATUS_DISABLED(2),
    COMPONENT_STATUS_TEMPORARILY_DISABLED(3),
    COMPONENT_STATUS_FEATURE_DISABLED(4),
    COMPONENT_STATUS_PLATFORM_INCOMPATIBLE(5),
    COMPONENT_STATUS_ONBOARDING(6),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ComponentStatus> = object : EnumAdapter<ComponentStatus>(
          ComponentStatus::class, Syntax.PROTO_2, COMPONENT_STATUS_ERROR) {
        override fun fromValue(`value`: Int): ComponentStatus? = ComponentStatus.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): ComponentStatus? = when (value) {
        -1 -> COMPONENT_STATUS_UNKNOWN
        0 -> COMPONENT_STATUS_ERROR
        1 -> COMPONENT_STATUS_RUNNING
        2 -> COMPONENT_STATUS_DISABLED
        3 -> COMPONENT_STATUS_TEMPORARILY_DISABLED
        4 -> COMPONENT_STATUS_FEATURE_DISABLED
        5 -> COMPONENT_STATUS_PLATFORM_INCOMPATIBLE
        6 -> COMPONENT_STATUS_ONBOARDING
        else -> null
      }
    }
  }

  /**
   * Contiguous from -1 to 10. COMPONENT_ERROR_NONE (0) is passed to the adapter as its identity.
   */
  enum class ComponentErrorReason(
    override val `value`: Int
  ) : WireEnum {
    COMPONENT_ERROR_UNKNOWN(-1),
    COMPONENT_ERROR_NONE(0),
    COMPONENT_ERROR_DRIVER_BLOCKED(1),
    COMPONENT_ERROR_DRIVER(2),
    COMPONENT_ERROR_GENERAL(3),
    COMPONENT_ERROR_MISSING_FULL_DISK_ACCESS(4),
    COMPONENT_ERROR_SEXT_BLOCKED(5),
    COMPONENT_ERROR_SEXT_WAITING_FOR_ALLOW(6),
    COMPONENT_ERROR_SEXT_GENERAL(7),
    COMPONENT_ERROR_ROOT_CA_CERT_INSTALL(8),
    COMPONENT_ERROR_SEXT_START_ERROR(9),
    COMPONENT_ERROR_MISSING_LOCATION_SERVICES(10),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ComponentErrorReason> = object : EnumAdapter<ComponentErrorReason>(
          ComponentErrorReason::class, Syntax.PROTO_2, COMPONENT_ERROR_NONE) {
        override fun fromValue(`value`: Int): ComponentErrorReason? =
            ComponentErrorReason.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): ComponentErrorReason? = when (value) {
        -1 -> COMPONENT_ERROR_UNKNOWN
        0 -> COMPONENT_ERROR_NONE
        1 -> COMPONENT_ERROR_DRIVER_BLOCKED
        2 -> COMPONENT_ERROR_DRIVER
        3 -> COMPONENT_ERROR_GENERAL
        4 -> COMPONENT_ERROR_MISSING_FULL_DISK_ACCESS
        5 -> COMPONENT_ERROR_SEXT_BLOCKED
        6 -> COMPONENT_ERROR_SEXT_WAITING_FOR_ALLOW
        7 -> COMPONENT_ERROR_SEXT_GENERAL
        8 -> COMPONENT_ERROR_ROOT_CA_CERT_INSTALL
        9 -> COMPONENT_ERROR_SEXT_START_ERROR
        10 -> COMPONENT_ERROR_MISSING_LOCATION_SERVICES
        else -> null
      }
    }
  }

  /**
   * Used for ComponentInfo's repeated errors list. Values start at 1, so there is no 0 constant
   * and the adapter identity is null. Each out-of-table number in a received list is diverted to
   * unknown bytes on its own.
   */
  enum class ComponentErrorValue(
    override val `value`: Int
  ) : WireEnum {
    COMPONENT_ERROR_VALUE_DRIVER(1),
    COMPONENT_ERROR_VALUE_SEXT(2),
    COMPONENT_ERROR_VALUE_SEXT_START(3),
    COMPONENT_ERROR_VALUE_ERROR_INIT_STUCK_OR_CYCLING(4),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ComponentErrorValue> = object : EnumAdapter<ComponentErrorValue>(
          ComponentErrorValue::class, Syntax.PROTO_2, null) {
        override fun fromValue(`value`: Int): ComponentErrorValue? =
            ComponentErrorValue.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): ComponentErrorValue? = when (value) {
        1 -> COMPONENT_ERROR_VALUE_DRIVER
        2 -> COMPONENT_ERROR_VALUE_SEXT
        3 -> COMPONENT_ERROR_VALUE_SEXT_START
        4 -> COMPONENT_ERROR_VALUE_ERROR_INIT_STUCK_OR_CYCLING
        else -> null
      }
    }
  }

  /**
   * Used for ComponentInfo's repeated onboarding list, numbered 1 to 6 with no 0 constant, so the
   * adapter identity is null like the other list-only enums.
   */
  enum class ComponentOnboardingValue(
    override val `value`: Int
  ) : WireEnum {
    COMPONENT_ONBOARDING_DRIVER_BLOCKED(1),
    COMPONENT_ONBOARDING_FULL_DISK_ACCESS(2),
    COMPONENT_ONBOARDING_SEXT_BLOCKED(3),
    COMPONENT_ONBOARDING_SEXT_WAITING_FOR_ALLOW(4),
    COMPONENT_ONBOARDING_ROOT_CA_CERT_INSTALL(5),
    COMPONENT_ONBOARDING_LOCATION_SERVICES(6),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ComponentOnboardingValue> =
          object : EnumAdapter<ComponentOnboardingValue>(ComponentOnboardingValue::class,
          Syntax.PROTO_2, null) {
        override fun fromValue(`value`: Int): ComponentOnboardingValue? =
            ComponentOnboardingValue.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): ComponentOnboardingValue? = when (value) {
        1 -> COMPONENT_ONBOARDING_DRIVER_BLOCKED
        2 -> COMPONENT_ONBOARDING_FULL_DISK_ACCESS
        3 -> COMPONENT_ONBOARDING_SEXT_BLOCKED
        4 -> COMPONENT_ONBOARDING_SEXT_WAITING_FOR_ALLOW
        5 -> COMPONENT_ONBOARDING_ROOT_CA_CERT_INSTALL
        6 -> COMPONENT_ONBOARDING_LOCATION_SERVICES
        else -> null
      }
    }
  }

  /**
   * Two optional strings sit at tags 2 and 4, and a repeated product-code list sits at tag 5. The
   * list parameter is not stored directly; the property in the class body copies it.
   */
  class ProductInfo(
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vps_version: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val cookie: String? = null,
    installed_product: List<ProductCode> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ProductInfo, ProductInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * The property is declared in the body so the constructor argument can be copied first.
     * immutableCopyOf makes an unmodifiable snapshot and throws if any element is null, so later
     * edits to the caller's list cannot leak in. An empty list means the field is absent and
     * encodes to zero bytes.
     */
    @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent${'$'}ProductCode#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val installed_product: List<ProductCode> = immutableCopyOf("installed_product",
        installed_product)

    /**
     * The builder receives the already-immutable list. Calling the list setter afterwards replaces
     * that reference instead of appending to it.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.vps_version = vps_version
      builder.cookie = cookie
      builder.installed_product = installed_product
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProductInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (vps_version != other.vps_version) return false
      if (cookie != other.cookie) return false
      // List comparison is element by element and order-sensitive. Product codes [84, 33] and [33,
      // 84] make unequal messages, as does a list with one code repeated.
      if (installed_product != other.installed_product) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (vps_version?.hashCode() ?: 0)
        result = result * 37 + (cookie?.hashCode() ?: 0)
        result = result * 37 + installed_product.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * String values pass through the library's sanitize helper, while the enum list prints with
     * its constant names. Null strings and an empty list are left out entirely.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (vps_version != null) result += """vps_version=${sanitize(vps_version)}"""
      if (cookie != null) result += """cookie=${sanitize(cookie)}"""
      if (installed_product.isNotEmpty()) result += """installed_product=$installed_product"""
      return result.joinToString(prefix = "ProductInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
      vps_version: String? = this.vps_version,
      cookie: String? = this.cookie,
      installed_product: List<ProductCode> = this.installed_product,
      unknownFields: ByteString = this.unknownFields
    ): ProductInfo = ProductInfo(vps_version, cookie, installed_product, unknownFields)

    class Builder : Message.Builder<ProductInfo, Builder>() {
      @JvmField
      var vps_version: String? = null

      @JvmField
      var cookie: String? = null

      // The builder starts from an empty list, so building without calling the setter gives a
      // message with no products rather than a null list.
      @JvmField
      var installed_product: List<ProductCode> = emptyList()

      fun vps_version(vps_version: String?): Builder {
        this.vps_version = vps_version
        return this
      }

      fun cookie(cookie: String?): Builder {
        this.cookie = cookie
        return this
      }

      // checkElementsNotNull fails at the setter when an element is null, which reports the
      // problem earlier than the constructor's copy would.
      fun installed_product(installed_product: List<ProductCode>): Builder {
        checkElementsNotNull(installed_product)
        this.installed_product = installed_product
        return this
      }

      override fun build(): ProductInfo = ProductInfo(vps_version, cookie, installed_product,
          buildUnknownFields())
    }

    companion object {
      /**
       * LENGTH_DELIMITED means a ProductInfo nested in another message is written as key, byte
       * length, then body. The length comes from encodedSize, so it must match exactly what encode
       * writes, or the enclosing message's bytes are corrupted.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ProductInfo> = object : ProtoAdapter<ProductInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProductInfo::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent.ProductInfo", 
        PROTO_2, 
        null
      ) {
        // Sums the retained unknown bytes and each field's tagged size, where null strings and an
        // empty list add 0. Example: cookie "ab" and installed_product [84, 33] give 4 bytes for
        // the cookie (key, length, two characters) plus 2 per product code (key and one-byte
        // varint), 8 in total.
        override fun encodedSize(value: ProductInfo): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vps_version)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cookie)
          // asRepeated uses the unpacked form, so every list element pays for its own key byte.
          // That is why each code counts twice in the example above.
          size += MacAVLifecycleEvent.ProductCode.ADAPTER.asRepeated().encodedSizeWithTag(5,
              value.installed_product)
          return size
        }

        // Writes the known tags in ascending order and appends the unknown bytes last.
        // Unrecognised fields therefore move to the end when a message is re-encoded.
        override fun encode(writer: ProtoWriter, value: ProductInfo) {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vps_version)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cookie)
          MacAVLifecycleEvent.ProductCode.ADAPTER.asRepeated().encodeWithTag(writer, 5,
              value.installed_product)
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag reads fields until this message's bytes end and returns the unknown bytes it
        // gathered. A repeated tag 2 or 4 overwrites the earlier value, so the last one wins,
        // while each tag 5 appends one list entry.
        override fun decode(reader: ProtoReader): ProductInfo {
          var vps_version: String? = null
          var cookie: String? = null
          val installed_product = mutableListOf<MacAVLifecycleEvent.ProductCode>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              2 -> vps_version = ProtoAdapter.STRING.decode(reader)
              4 -> cookie = ProtoAdapter.STRING.decode(reader)
              // A code missing from the table throws EnumConstantNotFoundException. Catching it
              // and recording the number as a varint unknown field preserves it for re-encoding. A
              // tag-5 value of 86, for instance, leaves installed_product unchanged and adds 86
              // under tag 5 to unknownFields.
              5 -> try {
                installed_product.add(MacAVLifecycleEvent.ProductCode.ADAPTER.decode(reader))
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // Passing the mutable local list is fine because the constructor copies it into an
          // immutable one.
          return ProductInfo(
            vps_version = vps_version,
            cookie = cookie,
            installed_product = installed_product,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped. Both strings and the product list are kept, since
        // none of these field annotations carries a redaction flag.
        override fun redact(value: ProductInfo): ProductInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Message instances are Java-serializable, and this pins the serial version to a fixed
       * value.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds a license status at tag 2, a component list at tag 3 and four optional booleans at tags
   * 10 to 13. The decoder has no branch for tags 4 to 9, so such fields survive only as unknown
   * bytes.
   */
  class ProductStatus(
    @field:WireField(
      tag = 2,
      adapter =
          "com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent${'$'}LicenseStatus#ADAPTER"
    )
    @JvmField
    val license_status: LicenseStatus? = null,
    component_info: List<ComponentInfo> = emptyList(),
    /**
     * Configuration of automatic VPS updates
     */
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val vps_auto_update: Boolean? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val vps_streaming_updates: Boolean? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val program_auto_update: Boolean? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val program_beta_channel: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ProductStatus, ProductStatus.Builder>(ADAPTER, unknownFields) {
    /**
     * Each element is a complete ComponentInfo message, and the list keeps the order in which
     * components appeared on the wire. As with the other lists, it is an immutable copy that
     * rejects null elements.
     */
    @field:WireField(
      tag = 3,
      adapter =
          "com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent${'$'}ProductStatus${'$'}ComponentInfo#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val component_info: List<ComponentInfo> = immutableCopyOf("component_info", component_info)

    /**
     * Nested ComponentInfo elements are shared by reference with the new builder, which is safe
     * because they cannot be changed.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.license_status = license_status
      builder.component_info = component_info
      builder.vps_auto_update = vps_auto_update
      builder.vps_streaming_updates = vps_streaming_updates
      builder.program_auto_update = program_auto_update
      builder.program_beta_channel = program_beta_channel
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProductStatus) return false
      if (unknownFields != other.unknownFields) return false
      if (license_status != other.license_status) return false
      if (component_info != other.component_info) return false
      // The flags are Boolean?, so "not sent" (null) and false compare unequal. A sender that
      // omits vps_auto_update and one that sends false produce different messages.
      if (vps_auto_update != other.vps_auto_update) return false
      if (vps_streaming_updates != other.vps_streaming_updates) return false
      if (program_auto_update != other.program_auto_update) return false
      if (program_beta_channel != other.program_beta_channel) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (license_status?.hashCode() ?: 0)
        result = result * 37 + component_info.hashCode()
        result = result * 37 + (vps_auto_update?.hashCode() ?: 0)
        result = result * 37 + (vps_streaming_updates?.hashCode() ?: 0)
        result = result * 37 + (program_auto_update?.hashCode() ?: 0)
        result = result * 37 + (program_beta_channel?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * An empty component list is omitted from the output. Otherwise each element prints through
     * its own toString, producing nested braces.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (license_status != null) result += """license_status=$license_status"""
      if (component_info.isNotEmpty()) result += """component_info=$component_info"""
      if (vps_auto_update != null) result += """vps_auto_update=$vps_auto_update"""
      if (vps_streaming_updates != null) result += """vps_streaming_updates=$vps_streaming_updates"""
      if (program_auto_update != null) result += """program_auto_update=$program_auto_update"""
      if (program_beta_channel != null) result += """program_beta_channel=$program_beta_channel"""
      return result.joinToString(prefix = "ProductStatus{", separator = ", ", postfix = "}")
    }

    fun copy(
      license_status: LicenseStatus? = this.license_status,
      component_info: List<ProductStatus.ComponentInfo> = this.component_info,
      vps_auto_update: Boolean? = this.vps_auto_update,
      vps_streaming_updates: Boolean? = this.vps_streaming_updates,
      program_auto_update: Boolean? = this.program_auto_update,
      program_beta_channel: Boolean? = this.program_beta_channel,
      unknownFields: ByteString = this.unknownFields
    ): ProductStatus = ProductStatus(license_status, component_info, vps_auto_update,
        vps_streaming_updates, program_auto_update, program_beta_channel, unknownFields)

    /**
     * Same pattern as the other builders: public fields, chained setters, and a list setter that
     * rejects null elements.
     */
    class Builder : Message.Builder<ProductStatus, Builder>() {
      @JvmField
      var license_status: LicenseStatus? = null

      @JvmField
      var component_info: List<ProductStatus.ComponentInfo> = emptyList()

      @JvmField
      var vps_auto_update: Boolean? = null

      @JvmField
      var vps_streaming_updates: Boolean? = null

      @JvmField
      var program_auto_update: Boolean? = null

      @JvmField
      var program_beta_channel: Boolean? = null

      fun license_status(license_status: LicenseStatus?): Builder {
        this.license_status = license_status
        return this
      }

      fun component_info(component_info: List<ProductStatus.ComponentInfo>): Builder {
        checkElementsNotNull(component_info)
        this.component_info = component_info
        return this
      }

      fun vps_auto_update(vps_auto_update: Boolean?): Builder {
        this.vps_auto_update = vps_auto_update
        return this
      }

      fun vps_streaming_updates(vps_streaming_updates: Boolean?): Builder {
        this.vps_streaming_updates = vps_streaming_updates
        return this
      }

      fun program_auto_update(program_auto_update: Boolean?): Builder {
        this.program_auto_update = program_auto_update
        return this
      }

      fun program_beta_channel(program_beta_channel: Boolean?): Builder {
        this.program_beta_channel = program_beta_channel
        return this
      }

      // The constructor copies component_info, so a builder whose list is later modified does not
      // affect messages already built.
      override fun build(): ProductStatus = ProductStatus(license_status, component_info,
          vps_auto_update, vps_streaming_updates, program_auto_update, program_beta_channel,
          buildUnknownFields())
    }

    /**
     * Describes one component: which one it is, its status, an error reason, and two repeated code
     * lists. All five fields are enum-typed, which is why every branch of its decoder guards
     * against unknown numbers.
     */
    class ComponentInfo(
      @field:WireField(
        tag = 1,
        adapter =
            "com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent${'$'}Component#ADAPTER"
      )
      @JvmField
      val component: Component? = null,
      @field:WireField(
        tag = 2,
        adapter =
            "com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent${'$'}ComponentStatus#ADAPTER"
      )
      @JvmField
      val status: ComponentStatus? = null,
      /**
       * Reason why a component status is error
       */
      @field:WireField(
        tag = 3,
        adapter =
            "com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent${'$'}ComponentErrorReason#ADAPTER"
      )
      @JvmField
      val error_reason: ComponentErrorReason? = null,
      errors: List<ComponentErrorValue> = emptyList(),
      onboarding: List<ComponentOnboardingValue> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ComponentInfo, ComponentInfo.Builder>(ADAPTER, unknownFields) {
      /**
       * Run-time errors
       */
      @field:WireField(
        tag = 4,
        adapter =
            "com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent${'$'}ComponentErrorValue#ADAPTER",
        label = WireField.Label.REPEATED
      )
      /**
       * Duplicates and order are kept as received. Receiving value 2 twice yields
       * [COMPONENT_ERROR_VALUE_SEXT, COMPONENT_ERROR_VALUE_SEXT].
       */
      @JvmField
      val errors: List<ComponentErrorValue> = immutableCopyOf("errors", errors)

      /**
       * Onboarding information
       */
      @field:WireField(
        tag = 5,
        adapter =
            "com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent${'$'}ComponentOnboardingValue#ADAPTER",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val onboarding: List<ComponentOnboardingValue> = immutableCopyOf("onboarding", onboarding)

      /**
       * Both lists move into the builder by reference, and later setter calls replace them
       * wholesale.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.component = component
        builder.status = status
        builder.error_reason = error_reason
        builder.errors = errors
        builder.onboarding = onboarding
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ComponentInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (component != other.component) return false
        if (status != other.status) return false
        if (error_reason != other.error_reason) return false
        if (errors != other.errors) return false
        if (onboarding != other.onboarding) return false
        return true
      }

      /**
       * With unknown hash u, enum hashes c, s, r (0 when null) and list hashes e, o, the result is
       * ((((u*37+c)*37+s)*37+r)*37+e)*37+o. Enum hashes are identity-based on the JVM, so the
       * cached value is stable within one process but can differ between runs.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (component?.hashCode() ?: 0)
          result = result * 37 + (status?.hashCode() ?: 0)
          result = result * 37 + (error_reason?.hashCode() ?: 0)
          result = result * 37 + errors.hashCode()
          result = result * 37 + onboarding.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (component != null) result += """component=$component"""
        if (status != null) result += """status=$status"""
        if (error_reason != null) result += """error_reason=$error_reason"""
        if (errors.isNotEmpty()) result += """errors=$errors"""
        if (onboarding.isNotEmpty()) result += """onboarding=$onboarding"""
        return result.joinToString(prefix = "ComponentInfo{", separator = ", ", postfix = "}")
      }

      fun copy(
        component: Component? = this.component,
        status: ComponentStatus? = this.status,
        error_reason: ComponentErrorReason? = this.error_reason,
        errors: List<ComponentErrorValue> = this.errors,
        onboarding: List<ComponentOnboardingValue> = this.onboarding,
        unknownFields: ByteString = this.unknownFields
      ): ComponentInfo = ComponentInfo(component, status, error_reason, errors, onboarding,
          unknownFields)

      /**
       * The builder's lists start empty, and its setters check for null elements before storing
       * the reference.
       */
      class Builder : Message.Builder<ComponentInfo, Builder>() {
        @JvmField
        var component: Component? = null

        @JvmField
        var status: ComponentStatus? = null

        @JvmField
        var error_reason: ComponentErrorReason? = null

        @JvmField
        var errors: List<ComponentErrorValue> = emptyList()

        @JvmField
        var onboarding: List<ComponentOnboardingValue> = emptyList()

        fun component(component: Component?): Builder {
          this.component = component
          return this
        }

        fun status(status: ComponentStatus?): Builder {
          this.status = status
          return this
        }

        fun error_reason(error_reason: ComponentErrorReason?): Builder {
          this.error_reason = error_reason
          return this
        }

        fun errors(errors: List<ComponentErrorValue>): Builder {
          checkElementsNotNull(errors)
          this.errors = errors
          return this
        }

        fun onboarding(onboarding: List<ComponentOnboardingValue>): Builder {
          checkElementsNotNull(onboarding)
          this.onboarding = onboarding
          return this
        }

        override fun build(): ComponentInfo = ComponentInfo(component, status, error_reason, errors,
            onboarding, buildUnknownFields())
      }

      companion object {
        /**
         * Length-delimited like the other messages, so when this is an element of ProductStatus's
         * list, each element is wrapped in its own key and length prefix.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ComponentInfo> = object : ProtoAdapter<ComponentInfo>(
          FieldEncoding.LENGTH_DELIMITED, 
          ComponentInfo::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent.ProductStatus.ComponentInfo", 
          PROTO_2, 
          null
        ) {
          // Each present enum costs a one-byte key plus its varint. Example: component 3, status 1
          // and errors [1] give 2 + 2 + 2 = 6 bytes, and null fields and empty lists add nothing.
          override fun encodedSize(value: ComponentInfo): Int {
            var size = value.unknownFields.size
            size += MacAVLifecycleEvent.Component.ADAPTER.encodedSizeWithTag(1, value.component)
            size += MacAVLifecycleEvent.ComponentStatus.ADAPTER.encodedSizeWithTag(2,
                value.status)
            size += MacAVLifecycleEvent.ComponentErrorReason.ADAPTER.encodedSizeWithTag(3,
                value.error_reason)
            size += MacAVLifecycleEvent.ComponentErrorValue.ADAPTER.asRepeated().encodedSizeWithTag(4,
                value.errors)
            size += MacAVLifecycleEvent.ComponentOnboardingValue.ADAPTER.asRepeated().encodedSizeWithTag(5,
                value.onboarding)
            return size
          }

          // A null singular enum writes nothing at all, so an absent status is distinguishable
          // from COMPONENT_STATUS_ERROR, which is written as 0.
          override fun encode(writer: ProtoWriter, value: ComponentInfo) {
            MacAVLifecycleEvent.Component.ADAPTER.encodeWithTag(writer, 1, value.component)
            MacAVLifecycleEvent.ComponentStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
            MacAVLifecycleEvent.ComponentErrorReason.ADAPTER.encodeWithTag(writer, 3,
                value.error_reason)
            MacAVLifecycleEvent.ComponentErrorValue.ADAPTER.asRepeated().encodeWithTag(writer, 4,
                value.errors)
            MacAVLifecycleEvent.ComponentOnboardingValue.ADAPTER.asRepeated().encodeWithTag(writer, 5,
                value.onboarding)
            writer.writeBytes(value.unknownFields)
          }

          // Singular tags 1 to 3 overwrite on repeat, and list tags 4 and 5 append one element per
          // occurrence.
          override fun decode(reader: ProtoReader): ComponentInfo {
            var component: MacAVLifecycleEvent.Component? = null
            var status: MacAVLifecycleEvent.ComponentStatus? = null
            var error_reason: MacAVLifecycleEvent.ComponentErrorReason? = null
            val errors = mutableListOf<MacAVLifecycleEvent.ComponentErrorValue>()
            val onboarding = mutableListOf<MacAVLifecycleEvent.ComponentOnboardingValue>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Each branch has the same guard. An unknown number such as component 22 leaves
                // the field as it was and records tag 1 with value 22 as a varint unknown field,
                // which encode later writes after the known fields. Without the catch, the
                // exception would abort decoding of the whole enclosing message.
                1 -> try {
                  component = MacAVLifecycleEvent.Component.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                2 -> try {
                  status = MacAVLifecycleEvent.ComponentStatus.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                3 -> try {
                  error_reason = MacAVLifecycleEvent.ComponentErrorReason.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // For list tags, a rejected element is simply not added. A received list 1, 9, 2
                // becomes errors [COMPONENT_ERROR_VALUE_DRIVER, COMPONENT_ERROR_VALUE_SEXT], with
                // 9 kept under tag 4 among the unknown bytes. On re-encode, 9 is written after the
                // list, so the element order changes.
                4 -> try {
                  errors.add(MacAVLifecycleEvent.ComponentErrorValue.ADAPTER.decode(reader))
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                5 -> try {
                  onboarding.add(MacAVLifecycleEvent.ComponentOnboardingValue.ADAPTER.decode(reader))
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            // The mutable local lists are handed to the constructor, which replaces them with
            // immutable copies.
            return ComponentInfo(
              component = component,
              status = status,
              error_reason = error_reason,
              errors = errors,
              onboarding = onboarding,
              unknownFields = unknownFields
            )
          }

          // Clearing unknown bytes here also discards any out-of-table enum numbers that the
          // decoder preserved there. The known fields stay as they are.
          override fun redact(value: ComponentInfo): ComponentInfo = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      /**
       * Adapter for ProductStatus. Its list field is itself a message type, so both sizing and
       * redaction recurse into ComponentInfo.ADAPTER.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ProductStatus> = object : ProtoAdapter<ProductStatus>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProductStatus::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent.ProductStatus", 
        PROTO_2, 
        null
      ) {
        // Example: license_status LICENSE_OK and vps_auto_update true give 2 bytes for tag 2 (key
        // plus varint 0) and 2 for tag 10 (key 80 fits one byte, plus one), 4 in total. The
        // non-null LICENSE_OK still counts, because only null is skipped.
        override fun encodedSize(value: ProductStatus): Int {
          var size = value.unknownFields.size
          size += MacAVLifecycleEvent.LicenseStatus.ADAPTER.encodedSizeWithTag(2,
              value.license_status)
          // Each component element adds its key, a varint length and that element's own
          // encodedSize, so this call recurses into ComponentInfo.ADAPTER once per element.
          size +=
              MacAVLifecycleEvent.ProductStatus.ComponentInfo.ADAPTER.asRepeated().encodedSizeWithTag(3,
              value.component_info)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.vps_auto_update)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.vps_streaming_updates)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.program_auto_update)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.program_beta_channel)
          return size
        }

        // Tags are written in ascending order 2, 3, 10, 11, 12, 13, followed by unknown bytes.
        // Each ComponentInfo is sized before it is written so its length prefix can go first.
        override fun encode(writer: ProtoWriter, value: ProductStatus) {
          MacAVLifecycleEvent.LicenseStatus.ADAPTER.encodeWithTag(writer, 2, value.license_status)
          MacAVLifecycleEvent.ProductStatus.ComponentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3,
              value.component_info)
          ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.vps_auto_update)
          ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.vps_streaming_updates)
          ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.program_auto_update)
          ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.program_beta_channel)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ProductStatus {
          var license_status: MacAVLifecycleEvent.LicenseStatus? = null
          val component_info = mutableListOf<MacAVLifecycleEvent.ProductStatus.ComponentInfo>()
          var vps_auto_update: Boolean? = null
          var vps_streaming_updates: Boolean? = null
          var program_auto_update: Boolean? = null
          var program_beta_channel: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Same unknown-number guard as in ComponentInfo: an unlisted license code leaves
              // license_status null and is kept as a varint under tag 2.
              2 -> try {
                license_status = MacAVLifecycleEvent.LicenseStatus.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // ComponentInfo is a message, not an enum, so no guard is needed. Its own decoder
              // handles unknown enum numbers inside it, and each tag-3 occurrence appends one
              // element.
              3 ->
                  component_info.add(MacAVLifecycleEvent.ProductStatus.ComponentInfo.ADAPTER.decode(reader))
              // Booleans arrive as varints. A repeated tag overwrites, so the last value received
              // wins.
              10 -> vps_auto_update = ProtoAdapter.BOOL.decode(reader)
              11 -> vps_streaming_updates = ProtoAdapter.BOOL.decode(reader)
              12 -> program_auto_update = ProtoAdapter.BOOL.decode(reader)
              13 -> program_beta_channel = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ProductStatus(
            license_status = license_status,
            component_info = component_info,
            vps_auto_update = vps_auto_update,
            vps_streaming_updates = vps_streaming_updates,
            program_auto_update = program_auto_update,
            program_beta_channel = program_beta_channel,
            unknownFields = unknownFields
          )
        }

        // Unlike the other nested redactors, this one also rewrites its list. redactElements runs
        // ComponentInfo.ADAPTER.redact on every element, so unknown bytes are cleared at both
        // levels, while license status and the booleans are kept.
        override fun redact(value: ProductStatus): ProductStatus = value.copy(
          component_info =
              value.component_info.redactElements(MacAVLifecycleEvent.ProductStatus.ComponentInfo.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds a string at tag 3 and an unsigned 32-bit count at tag 4. Both are optional, and no other
   * tag is decoded into a field.
   */
  class SystemInfo(
    /**
     * OS version
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val os_build: String? = null,
    /**
     * Uptime
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val sys_uptime: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SystemInfo, SystemInfo.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.os_build = os_build
      builder.sys_uptime = sys_uptime
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SystemInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (os_build != other.os_build) return false
      if (sys_uptime != other.sys_uptime) return false
      return true
    }

    /**
     * With unknown hash u and field hashes a and b (0 for null), the cached value is
     * (u*37+a)*37+b.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (os_build?.hashCode() ?: 0)
        result = result * 37 + (sys_uptime?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * The string goes through sanitize and the number prints as a plain Int, so a large unsigned
     * uptime can print as negative.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (os_build != null) result += """os_build=${sanitize(os_build)}"""
      if (sys_uptime != null) result += """sys_uptime=$sys_uptime"""
      return result.joinToString(prefix = "SystemInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
      os_build: String? = this.os_build,
      sys_uptime: Int? = this.sys_uptime,
      unknownFields: ByteString = this.unknownFields
    ): SystemInfo = SystemInfo(os_build, sys_uptime, unknownFields)

    /**
     * Two nullable fields with chained setters. Building without calling either gives an empty
     * SystemInfo.
     */
    class Builder : Message.Builder<SystemInfo, Builder>() {
      @JvmField
      var os_build: String? = null

      @JvmField
      var sys_uptime: Int? = null

      fun os_build(os_build: String?): Builder {
        this.os_build = os_build
        return this
      }

      fun sys_uptime(sys_uptime: Int?): Builder {
        this.sys_uptime = sys_uptime
        return this
      }

      override fun build(): SystemInfo = SystemInfo(os_build, sys_uptime, buildUnknownFields())
    }

    companion object {
      /**
       * Length-delimited adapter for SystemInfo, whose encodedSize supplies the length prefix when
       * it is nested at tag 6 of the top-level message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SystemInfo> = object : ProtoAdapter<SystemInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        SystemInfo::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent.SystemInfo", 
        PROTO_2, 
        null
      ) {
        // Example: os_build "abc" and sys_uptime 300 with no unknown bytes give 5 bytes for the
        // string (key, length, three characters) plus 3 for the count (key and two-byte varint), 8
        // in total.
        override fun encodedSize(value: SystemInfo): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.os_build)
          // UINT32 values are held in a signed Int, so any count above 2147483647 appears
          // negative. For example, 4294967295 on the wire decodes as -1 and encodes back to the
          // same bytes.
          size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.sys_uptime)
          return size
        }

        override fun encode(writer: ProtoWriter, value: SystemInfo) {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.os_build)
          ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.sys_uptime)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 3 and tag 4 overwrite on repeat, and any other tag goes to the unknown bytes.
        override fun decode(reader: ProtoReader): SystemInfo {
          var os_build: String? = null
          var sys_uptime: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              3 -> os_build = ProtoAdapter.STRING.decode(reader)
              4 -> sys_uptime = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SystemInfo(
            os_build = os_build,
            sys_uptime = sys_uptime,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared, and the version string and uptime are kept.
        override fun redact(value: SystemInfo): SystemInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds seven optional fields. Declaration order differs from tag order: http_fallback, tag 7,
   * sits between server and old_version. The constructor, copy and builder follow declaration
   * order, so positional calls must use that order rather than tag numbers.
   */
  class EventData(
    /**
     * Reason string of the event
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val reason: String? = null,
    /**
     * Whether a reboot is needed
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val need_reboot: Boolean? = null,
    package_: List<String> = emptyList(),
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val server: String? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val http_fallback: Boolean? = null,
    /**
     * Version before the update
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val old_version: String? = null,
    /**
     * Version after the update
     */
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val new_version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<EventData, EventData.Builder>(ADAPTER, unknownFields) {
    /**
     * Names of the affected packages
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      declaredName = "package"
    )
    /**
     * declaredName records "package" as the field's schema name, which differs from this Kotlin
     * property name. The list is copied and null-checked like the others.
     */
    @JvmField
    val package_: List<String> = immutableCopyOf("package_", package_)

    /**
     * The package list moves into the builder by reference, and the strings and booleans are
     * copied as values.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.reason = reason
      builder.need_reboot = need_reboot
      builder.package_ = package_
      builder.server = server
      builder.http_fallback = http_fallback
      builder.old_version = old_version
      builder.new_version = new_version
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * All seven fields plus the unknown bytes must match. The package list compares in order,
     * including duplicates.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EventData) return false
      if (unknownFields != other.unknownFields) return false
      if (reason != other.reason) return false
      if (need_reboot != other.need_reboot) return false
      if (package_ != other.package_) return false
      if (server != other.server) return false
      if (http_fallback != other.http_fallback) return false
      if (old_version != other.old_version) return false
      if (new_version != other.new_version) return false
      return true
    }

    /**
     * Seven field terms are folded in after the unknown-bytes hash, each multiplied by 37 as in
     * the other messages, with null fields contributing 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (reason?.hashCode() ?: 0)
        result = result * 37 + (need_reboot?.hashCode() ?: 0)
        result = result * 37 + package_.hashCode()
        result = result * 37 + (server?.hashCode() ?: 0)
        result = result * 37 + (http_fallback?.hashCode() ?: 0)
        result = result * 37 + (old_version?.hashCode() ?: 0)
        result = result * 37 + (new_version?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (reason != null) result += """reason=${sanitize(reason)}"""
      if (need_reboot != null) result += """need_reboot=$need_reboot"""
      // The whole package list is passed to sanitize in one call rather than element by element.
      if (package_.isNotEmpty()) result += """package_=${sanitize(package_)}"""
      if (server != null) result += """server=${sanitize(server)}"""
      if (http_fallback != null) result += """http_fallback=$http_fallback"""
      if (old_version != null) result += """old_version=${sanitize(old_version)}"""
      if (new_version != null) result += """new_version=${sanitize(new_version)}"""
      return result.joinToString(prefix = "EventData{", separator = ", ", postfix = "}")
    }

    /**
     * Parameters follow declaration order, with http_fallback before old_version, matching the
     * constructor call below.
     */
    fun copy(
      reason: String? = this.reason,
      need_reboot: Boolean? = this.need_reboot,
      package_: List<String> = this.package_,
      server: String? = this.server,
      http_fallback: Boolean? = this.http_fallback,
      old_version: String? = this.old_version,
      new_version: String? = this.new_version,
      unknownFields: ByteString = this.unknownFields
    ): EventData = EventData(reason, need_reboot, package_, server, http_fallback, old_version,
        new_version, unknownFields)

    /**
     * Builder fields mirror the constructor order. package_ starts as an empty list, and its
     * setter rejects null elements.
     */
    class Builder : Message.Builder<EventData, Builder>() {
      @JvmField
      var reason: String? = null

      @JvmField
      var need_reboot: Boolean? = null

      @JvmField
      var package_: List<String> = emptyList()

      @JvmField
      var server: String? = null

      @JvmField
      var http_fallback: Boolean? = null

      @JvmField
      var old_version: String? = null

      @JvmField
      var new_version: String? = null

      fun reason(reason: String?): Builder {
        this.reason = reason
        return this
      }

      fun need_reboot(need_reboot: Boolean?): Builder {
        this.need_reboot = need_reboot
        return this
      }

      fun package_(package_: List<String>): Builder {
        checkElementsNotNull(package_)
        this.package_ = package_
        return this
      }

      fun server(server: String?): Builder {
        this.server = server
        return this
      }

      fun http_fallback(http_fallback: Boolean?): Builder {
        this.http_fallback = http_fallback
        return this
      }

      fun old_version(old_version: String?): Builder {
        this.old_version = old_version
        return this
      }

      fun new_version(new_version: String?): Builder {
        this.new_version = new_version
        return this
      }

      override fun build(): EventData = EventData(reason, need_reboot, package_, server,
          http_fallback, old_version, new_version, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<EventData> = object : ProtoAdapter<EventData>(
        FieldEncoding.LENGTH_DELIMITED, 
        EventData::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent.EventData", 
        PROTO_2, 
        null
      ) {
        // Example: need_reboot true and package_ ["a", "bc"] give 2 bytes for tag 2, then 3 and 4
        // bytes for the two tag-3 entries (key, length, characters), 9 in total.
        override fun encodedSize(value: EventData): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.need_reboot)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.package_)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.server)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.http_fallback)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.old_version)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.new_version)
          return size
        }

        // Fields are written in declaration order, so tag 7 precedes tags 5 and 6 in the output.
        // Parsers match by tag, so this order does not affect decoding.
        override fun encode(writer: ProtoWriter, value: EventData) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.need_reboot)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.package_)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.server)
          ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.http_fallback)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.old_version)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.new_version)
          writer.writeBytes(value.unknownFields)
        }

        // The switch is on tag number, so tag 7 is handled wherever it appears. Each tag 3 appends
        // one package name, and every other known tag overwrites on repeat.
        override fun decode(reader: ProtoReader): EventData {
          var reason: String? = null
          var need_reboot: Boolean? = null
          val package_ = mutableListOf<String>()
          var server: String? = null
          var http_fallback: Boolean? = null
          var old_version: String? = null
          var new_version: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> reason = ProtoAdapter.STRING.decode(reader)
              2 -> need_reboot = ProtoAdapter.BOOL.decode(reader)
              3 -> package_.add(ProtoAdapter.STRING.decode(reader))
              4 -> server = ProtoAdapter.STRING.decode(reader)
              5 -> old_version = ProtoAdapter.STRING.decode(reader)
              6 -> new_version = ProtoAdapter.STRING.decode(reader)
              7 -> http_fallback = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return EventData(
            reason = reason,
            need_reboot = need_reboot,
            package_ = package_,
            server = server,
            http_fallback = http_fallback,
            old_version = old_version,
            new_version = new_version,
            unknownFields = unknownFields
          )
        }

        // Only unknown bytes are dropped. The reason, server, package names and versions are all
        // kept.
        override fun redact(value: EventData): EventData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Entry point for encoding and decoding whole events. It calls the nested adapters at tags 5,
     * 6, 9 and 10.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MacAVLifecycleEvent> = object : ProtoAdapter<MacAVLifecycleEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      MacAVLifecycleEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVLifecycleEvent", 
      PROTO_2, 
      null
    ) {
      // Each present sub-message costs a one-byte key, a varint length and its own encodedSize. A
      // system_info whose body is 8 bytes adds 1 + 1 + 8 = 10.
      override fun encodedSize(value: MacAVLifecycleEvent): Int {
        var size = value.unknownFields.size
        size +=
            MacAVLifecycleEvent.ProductInfo.ADAPTER.encodedSizeWithTag(5, value.product_info)
        size +=
            MacAVLifecycleEvent.SystemInfo.ADAPTER.encodedSizeWithTag(6, value.system_info)
        size +=
            MacAVLifecycleEvent.ProductStatus.ADAPTER.encodedSizeWithTag(9, value.product_status)
        size +=
            MacAVLifecycleEvent.EventData.ADAPTER.encodedSizeWithTag(10, value.event_data)
        return size
      }

      // Written in tag order 5, 6, 9, 10, then the unknown bytes. A null sub-message writes
      // nothing, not even its key.
      override fun encode(writer: ProtoWriter, value: MacAVLifecycleEvent) {
        MacAVLifecycleEvent.ProductInfo.ADAPTER.encodeWithTag(writer, 5, value.product_info)
        MacAVLifecycleEvent.SystemInfo.ADAPTER.encodeWithTag(writer, 6, value.system_info)
        MacAVLifecycleEvent.ProductStatus.ADAPTER.encodeWithTag(writer, 9, value.product_status)
        MacAVLifecycleEvent.EventData.ADAPTER.encodeWithTag(writer, 10, value.event_data)
        writer.writeBytes(value.unknownFields)
      }

      // A second occurrence of a sub-message tag replaces the instance decoded first, and the two
      // are not combined. Tags other than these four become unknown bytes.
      override fun decode(reader: ProtoReader): MacAVLifecycleEvent {
        var product_info: MacAVLifecycleEvent.ProductInfo? = null
        var system_info: MacAVLifecycleEvent.SystemInfo? = null
        var product_status: MacAVLifecycleEvent.ProductStatus? = null
        var event_data: MacAVLifecycleEvent.EventData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            5 -> product_info = MacAVLifecycleEvent.ProductInfo.ADAPTER.decode(reader)
            6 -> system_info = MacAVLifecycleEvent.SystemInfo.ADAPTER.decode(reader)
            9 -> product_status = MacAVLifecycleEvent.ProductStatus.ADAPTER.decode(reader)
            10 -> event_data = MacAVLifecycleEvent.EventData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Sub-messages that never appeared stay null, so a zero-length input decodes to an event
        // with every field null.
        return MacAVLifecycleEvent(
          product_info = product_info,
          system_info = system_info,
          product_status = product_status,
          event_data = event_data,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: each present sub-message goes through its own adapter's redact, null
      // ones stay null through ?.let, and the top-level unknown bytes are cleared. Field values
      // are not blanked at any level.
      override fun redact(value: MacAVLifecycleEvent): MacAVLifecycleEvent = value.copy(
        product_info = value.product_info?.let(MacAVLifecycleEvent.ProductInfo.ADAPTER::redact),
        system_info = value.system_info?.let(MacAVLifecycleEvent.SystemInfo.ADAPTER::redact),
        product_status = value.product_status?.let(MacAVLifecycleEvent.ProductStatus.ADAPTER::redact),
        event_data = value.event_data?.let(MacAVLifecycleEvent.EventData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the serial version of the top-level message to the same fixed value the nested messages
     * use.
     */
    private const val serialVersionUID: Long = 0L
  }
}
