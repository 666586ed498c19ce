/*
 * Models a scan-setup record as an immutable proto2 message with nested message types and several
 * numbered enums, each paired with a companion ADAPTER that sizes, writes, reads and redacts it.
 * Encoding runs top-down: the outer adapter writes its fields in tag order and hands each nested
 * message to that type's own adapter, which is length-prefixed using its encodedSize. Decoding
 * walks tags with forEachTag and keeps any unrecognised tag or out-of-range enum number as unknown
 * bytes, so a decode-then-encode round trip still emits them. Changed instances come only from
 * Builder or copy, since every message field is a val.
 */
package com.avast.analytics.skyline

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Scan setup
 */
public class ScanProperties(
  /**
   * Scan scope represents short IP range
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.ScanProperties${'$'}HnsScanScope#ADAPTER"
  )
  public val hnsScanScope: HnsScanScope? = null,
  /**
   * view [HnsScanDepth][com.avast.analytics.skyline.ScanProperties.HnsScanDepth]
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.skyline.ScanProperties${'$'}ScanDepth#ADAPTER"
  )
  public val scan_depth: ScanDepth? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.skyline.ScanProperties${'$'}ScanMode#ADAPTER"
  )
  public val scan_mode: ScanMode? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.skyline.ScanProperties${'$'}WindowsScanProperties#ADAPTER"
  )
  public val windows_scan_properties: WindowsScanProperties? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.skyline.ScanProperties${'$'}SmarthomeScanProperties#ADAPTER"
  )
  public val smarthome_scan_properties: SmarthomeScanProperties? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val scan_start_time: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ScanProperties, ScanProperties.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field reference plus the retained unknown bytes, so calling build() on an
   * untouched builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hnsScanScope = hnsScanScope
    builder.scan_depth = scan_depth
    builder.scan_mode = scan_mode
    builder.windows_scan_properties = windows_scan_properties
    builder.smarthome_scan_properties = smarthome_scan_properties
    builder.scan_start_time = scan_start_time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared before the declared fields, so two messages with identical known
   * values still differ when one kept extra tags from decoding; nested messages compare through
   * their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanProperties) return false
    if (unknownFields != other.unknownFields) return false
    if (hnsScanScope != other.hnsScanScope) return false
    if (scan_depth != other.scan_depth) return false
    if (scan_mode != other.scan_mode) return false
    if (windows_scan_properties != other.windows_scan_properties) return false
    if (smarthome_scan_properties != other.smarthome_scan_properties) return false
    if (scan_start_time != other.scan_start_time) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed; each field
   * folds in as result*37 plus its hash, and a null counts as 0. A hash that comes out as 0 is
   * recomputed on every call, which gives the same answer because all fields are vals.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hnsScanScope?.hashCode() ?: 0)
      result = result * 37 + (scan_depth?.hashCode() ?: 0)
      result = result * 37 + (scan_mode?.hashCode() ?: 0)
      result = result * 37 + (windows_scan_properties?.hashCode() ?: 0)
      result = result * 37 + (smarthome_scan_properties?.hashCode() ?: 0)
      result = result * 37 + (scan_start_time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields in declaration order, and unknown bytes never appear; e.g. a
   * message holding just scan_mode=MODE_RESCAN and scan_start_time=5 prints
   * ScanProperties{scan_mode=MODE_RESCAN, scan_start_time=5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hnsScanScope != null) result += """hnsScanScope=$hnsScanScope"""
    if (scan_depth != null) result += """scan_depth=$scan_depth"""
    if (scan_mode != null) result += """scan_mode=$scan_mode"""
    if (windows_scan_properties != null) result += """windows_scan_properties=$windows_scan_properties"""
    if (smarthome_scan_properties != null) result +=
        """smarthome_scan_properties=$smarthome_scan_properties"""
    if (scan_start_time != null) result += """scan_start_time=$scan_start_time"""
    return result.joinToString(prefix = "ScanProperties{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(scan_mode = null) clears one field and
   * keeps the rest; unknown bytes carry over unless passed explicitly, which is how the redact
   * methods drop them.
   */
  public fun copy(
    hnsScanScope: HnsScanScope? = this.hnsScanScope,
    scan_depth: ScanDepth? = this.scan_depth,
    scan_mode: ScanMode? = this.scan_mode,
    windows_scan_properties: WindowsScanProperties? = this.windows_scan_properties,
    smarthome_scan_properties: SmarthomeScanProperties? = this.smarthome_scan_properties,
    scan_start_time: Long? = this.scan_start_time,
    unknownFields: ByteString = this.unknownFields
  ): ScanProperties = ScanProperties(hnsScanScope, scan_depth, scan_mode,
      windows_scan_properties, smarthome_scan_properties, scan_start_time, unknownFields)

  /**
   * On the wire each constant travels as the varint held in value, not its ordinal, so constants
   * may be reordered but their numbers must stay fixed for old data to decode.
   */
  public enum class HnsScanScope(
    override val `value`: Int
  ) : WireEnum {
    // The number 0 constant is also passed to the adapter below as its identity value.
    SCOPE_NETWORK_ENVIRONMENT(0),
    SCOPE_GATEWAY(1),
    SCOPE_ALL(2),
    SCOPE_DEVICE(3),
    /**
     * DHCP Broadcast
     */
    SCOPE_DHCP_PROBE(4),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<HnsScanScope> = object : EnumAdapter<HnsScanScope>(
        HnsScanScope::class, Syntax.PROTO_2, SCOPE_NETWORK_ENVIRONMENT
      ) {
        // Delegating to the companion fromValue keeps a single number-to-constant table; when it
        // returns null, EnumAdapter.decode throws EnumConstantNotFoundException, which the message
        // decoders catch.
        override fun fromValue(`value`: Int): HnsScanScope? = HnsScanScope.fromValue(value)
      }

      /**
       * Maps 0 to 4 onto the constants and any other number, such as 7 or a negative value, to
       * null instead of throwing.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): HnsScanScope? = when (value) {
        0 -> SCOPE_NETWORK_ENVIRONMENT
        1 -> SCOPE_GATEWAY
        2 -> SCOPE_ALL
        3 -> SCOPE_DEVICE
        4 -> SCOPE_DHCP_PROBE
        else -> null
      }
    }
  }

  /**
   * Supplies the value type for each of the three slots in ScanDepth, so one scan can use a
   * different depth for the gateway, for itself and for the other hosts.
   */
  public enum class HnsScanDepth(
    override val `value`: Int
  ) : WireEnum {
    /**
     * ARP probes, no stimulations. Will discover clients and (maybe) their MAC addresses
     */
    DEPTH_DISCOVER(0),
    /**
     * Will send stimulations to identify devices
     */
    DEPTH_IDENTIFY(1),
    /**
     * Will attempt to mine for data from all clients
     */
    DEPTH_MINE(2),
    /**
     * As 'Normal', but not escalating to Intrusive scan
     */
    DEPTH_SCANNONINTRUSIVE(3),
    /**
     * Will probe most of the relevant TCP ports on given hosts, but won't upgrade the depth
     */
    DEPTH_SCANQUICK(4),
    /**
     * Will probe entire range of TCP ports
     */
    DEPTH_SCANFULL(5),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<HnsScanDepth> = object :
          EnumAdapter<HnsScanDepth>(
        HnsScanDepth::class, Syntax.PROTO_2, DEPTH_DISCOVER
      ) {
        override fun fromValue(`value`: Int): HnsScanDepth? = HnsScanDepth.fromValue(value)
      }

      /**
       * Same shape as HnsScanScope.fromValue: numbers outside 0 to 5 yield null, letting the
       * decoder keep them as unknown fields.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): HnsScanDepth? = when (value) {
        0 -> DEPTH_DISCOVER
        1 -> DEPTH_IDENTIFY
        2 -> DEPTH_MINE
        3 -> DEPTH_SCANNONINTRUSIVE
        4 -> DEPTH_SCANQUICK
        5 -> DEPTH_SCANFULL
        else -> null
      }
    }
  }

  /**
   * Specify how aggressive deep scan should be
   */
  public class ScanDepth(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.skyline.ScanProperties${'$'}HnsScanDepth#ADAPTER"
    )
    public val gateway: HnsScanDepth? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.skyline.ScanProperties${'$'}HnsScanDepth#ADAPTER"
    )
    public val self: HnsScanDepth? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.skyline.ScanProperties${'$'}HnsScanDepth#ADAPTER"
    )
    public val others: HnsScanDepth? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ScanDepth, ScanDepth.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries gateway, self and others plus unknown bytes into the builder, so a pass through
     * Builder loses nothing.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.gateway = gateway
      builder.self = self
      builder.others = others
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ScanDepth) return false
      if (unknownFields != other.unknownFields) return false
      if (gateway != other.gateway) return false
      if (self != other.self) return false
      if (others != other.others) return false
      return true
    }

    /**
     * Folds unknown bytes, then gateway, self and others in that order, using the same cached
     * 37-multiplier scheme as the outer message.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (gateway?.hashCode() ?: 0)
        result = result * 37 + (self?.hashCode() ?: 0)
        result = result * 37 + (others?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (gateway != null) result += """gateway=$gateway"""
      if (self != null) result += """self=$self"""
      if (others != null) result += """others=$others"""
      return result.joinToString(prefix = "ScanDepth{", separator = ", ", postfix = "}")
    }

    public fun copy(
      gateway: HnsScanDepth? = this.gateway,
      self: HnsScanDepth? = this.self,
      others: HnsScanDepth? = this.others,
      unknownFields: ByteString = this.unknownFields
    ): ScanDepth = ScanDepth(gateway, self, others, unknownFields)

    /**
     * Fields are public JvmField vars and each setter returns this for chaining; build() performs
     * no validation, so an untouched builder yields a message with all three slots null.
     */
    public class Builder : Message.Builder<ScanDepth, Builder>() {
      @JvmField
      public var gateway: HnsScanDepth? = null

      @JvmField
      public var self: HnsScanDepth? = null

      @JvmField
      public var others: HnsScanDepth? = null

      public fun gateway(gateway: HnsScanDepth?): Builder {
        this.gateway = gateway
        return this
      }

      public fun self(self: HnsScanDepth?): Builder {
        this.self = self
        return this
      }

      public fun others(others: HnsScanDepth?): Builder {
        this.others = others
        return this
      }

      override fun build(): ScanDepth = ScanDepth(gateway, self, others, buildUnknownFields())
    }

    public companion object {
      /**
       * LENGTH_DELIMITED tells a parent adapter to write a byte-length prefix before this body;
       * the type URL and proto2 syntax identify the message when it is packed.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ScanDepth> = object : ProtoAdapter<ScanDepth>(
        FieldEncoding.LENGTH_DELIMITED,
        ScanDepth::class,
        "type.googleapis.com/ScanProperties.ScanDepth",
        Syntax.PROTO_2,
        null
      ) {
        // Must agree byte for byte with encode, because the enclosing adapter writes this number
        // as the length prefix; a null slot adds 0. E.g. gateway=DEPTH_SCANFULL alone gives 1 key
        // byte (tag 1, varint) plus 1 value byte, which is 2 plus any unknown bytes.
        override fun encodedSize(`value`: ScanDepth): Int {
          var size = value.unknownFields.size
          size += HnsScanDepth.ADAPTER.encodedSizeWithTag(1, value.gateway)
          size += HnsScanDepth.ADAPTER.encodedSizeWithTag(2, value.self)
          size += HnsScanDepth.ADAPTER.encodedSizeWithTag(3, value.others)
          return size
        }

        // Writes known tags in ascending order and appends the retained unknown bytes last;
        // encodeWithTag skips null values, so absent slots cost nothing.
        override fun encode(writer: ProtoWriter, `value`: ScanDepth) {
          HnsScanDepth.ADAPTER.encodeWithTag(writer, 1, value.gateway)
          HnsScanDepth.ADAPTER.encodeWithTag(writer, 2, value.self)
          HnsScanDepth.ADAPTER.encodeWithTag(writer, 3, value.others)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ScanDepth {
          var gateway: HnsScanDepth? = null
          var self: HnsScanDepth? = null
          var others: HnsScanDepth? = null
          // forEachTag loops until the length-delimited body ends and returns whatever was
          // recorded through addUnknownField or readUnknownField as this message's unknownFields;
          // a tag seen twice overwrites the earlier value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                gateway = HnsScanDepth.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                // An out-of-range number, e.g. 9 under tag 1, leaves gateway null and is stored as
                // varint 9 under tag 1, so re-encoding still emits it after the known fields.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> try {
                self = HnsScanDepth.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> try {
                others = HnsScanDepth.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return ScanDepth(
            gateway = gateway,
            self = self,
            others = others,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; the three depth values pass through unchanged.
        override fun redact(`value`: ScanDepth): ScanDepth = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Follows the same numbered-enum pattern; fromValue accepts only 0 to 2.
   */
  public enum class ScanMode(
    override val `value`: Int
  ) : WireEnum {
    /**
     * Scan all clients found so far, report their status
     */
    MODE_DEEPEN(0),
    /**
     * Scan all clients found so far, and those found over the duration set from 'duration' according to 'properties'
     */
    MODE_RESCAN(1),
    /**
     * Start perimeter scan again, starting from scratch - new devices get identified
     */
    MODE_ENHANCE(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ScanMode> = object : EnumAdapter<ScanMode>(
        ScanMode::class, Syntax.PROTO_2, MODE_DEEPEN
      ) {
        override fun fromValue(`value`: Int): ScanMode? = ScanMode.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ScanMode? = when (value) {
        0 -> MODE_DEEPEN
        1 -> MODE_RESCAN
        2 -> MODE_ENHANCE
        else -> null
      }
    }
  }

  /**
   * Declares tags 2 to 4 only, so a tag 1 arriving on the wire falls through to readUnknownField
   * and survives as unknown bytes.
   */
  public class WindowsScanProperties(
    @field:WireField(
      tag = 2,
      adapter =
          "com.avast.analytics.skyline.ScanProperties${'$'}WindowsScanProperties${'$'}WinScanStartType#ADAPTER"
    )
    public val start_type: WinScanStartType? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val start_type_details: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public val trigger_delay_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<WindowsScanProperties, WindowsScanProperties.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.start_type = start_type
      builder.start_type_details = start_type_details
      builder.trigger_delay_ms = trigger_delay_ms
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * As in the outer message, differing unknown bytes make otherwise identical instances unequal;
     * the details string compares by content.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is WindowsScanProperties) return false
      if (unknownFields != other.unknownFields) return false
      if (start_type != other.start_type) return false
      if (start_type_details != other.start_type_details) return false
      if (trigger_delay_ms != other.trigger_delay_ms) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (start_type?.hashCode() ?: 0)
        result = result * 37 + (start_type_details?.hashCode() ?: 0)
        result = result * 37 + (trigger_delay_ms?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (start_type != null) result += """start_type=$start_type"""
      // The details string goes through sanitize before printing, so arbitrary text cannot break
      // the brace-and-comma layout of the output.
      if (start_type_details != null) result +=
          """start_type_details=${sanitize(start_type_details)}"""
      if (trigger_delay_ms != null) result += """trigger_delay_ms=$trigger_delay_ms"""
      return result.joinToString(prefix = "WindowsScanProperties{", separator = ", ", postfix = "}")
    }

    public fun copy(
      start_type: WinScanStartType? = this.start_type,
      start_type_details: String? = this.start_type_details,
      trigger_delay_ms: Int? = this.trigger_delay_ms,
      unknownFields: ByteString = this.unknownFields
    ): WindowsScanProperties = WindowsScanProperties(start_type, start_type_details,
        trigger_delay_ms, unknownFields)

    /**
     * Every setter stores its argument as given, null included, and returns this.
     */
    public class Builder : Message.Builder<WindowsScanProperties, Builder>() {
      @JvmField
      public var start_type: WinScanStartType? = null

      @JvmField
      public var start_type_details: String? = null

      @JvmField
      public var trigger_delay_ms: Int? = null

      public fun start_type(start_type: WinScanStartType?): Builder {
        this.start_type = start_type
        return this
      }

      /**
       * If 'start_type' is not enough, we can add more details by specifying string here
       */
      public fun start_type_details(start_type_details: String?): Builder {
        this.start_type_details = start_type_details
        return this
      }

      public fun trigger_delay_ms(trigger_delay_ms: Int?): Builder {
        this.trigger_delay_ms = trigger_delay_ms
        return this
      }

      // Passing buildUnknownFields() makes bytes gathered by addUnknownFields in newBuilder
      // reappear in the built message.
      override fun build(): WindowsScanProperties = WindowsScanProperties(start_type,
          start_type_details, trigger_delay_ms, buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<WindowsScanProperties> = object :
          ProtoAdapter<WindowsScanProperties>(
        FieldEncoding.LENGTH_DELIMITED,
        WindowsScanProperties::class,
        "type.googleapis.com/ScanProperties.WindowsScanProperties",
        Syntax.PROTO_2,
        null
      ) {
        override fun encodedSize(`value`: WindowsScanProperties): Int {
          var size = value.unknownFields.size
          size += WinScanStartType.ADAPTER.encodedSizeWithTag(2, value.start_type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.start_type_details)
          // trigger_delay_ms is a Kotlin Int sized here and written in encode with the same UINT32
          // adapter, which keeps the length prefix and the body in agreement.
          size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.trigger_delay_ms)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: WindowsScanProperties) {
          WinScanStartType.ADAPTER.encodeWithTag(writer, 2, value.start_type)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.start_type_details)
          ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.trigger_delay_ms)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): WindowsScanProperties {
          var start_type: WinScanStartType? = null
          var start_type_details: String? = null
          var trigger_delay_ms: Int? = null
          // Only tag 2 catches enum failures and stores them as unknown varints; tags 3 and 4 have
          // no catch, so any exception the reader throws for them propagates out of decode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              2 -> try {
                start_type = WinScanStartType.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> start_type_details = ProtoAdapter.STRING.decode(reader)
              4 -> trigger_delay_ms = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return WindowsScanProperties(
            start_type = start_type,
            start_type_details = start_type_details,
            trigger_delay_ms = trigger_delay_ms,
            unknownFields = unknownFields
          )
        }

        // Clears only the unknown bytes; the start type, details string and delay are kept as they
        // are.
        override fun redact(`value`: WindowsScanProperties): WindowsScanProperties = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }

    /**
     * Accepts numbers 0 to 3; UNKNOWN, at 0, doubles as the adapter's identity constant.
     */
    public enum class WinScanStartType(
      override val `value`: Int
    ) : WireEnum {
      /**
       * From start until end scan
       */
      UNKNOWN(0),
      /**
       * User clicked 'scan now' - interactive
       */
      USER_TRIGGERED(1),
      /**
       * IP/MAC changed, connection up/down, IP renewed
       */
      NETWORK_EVENT(2),
      /**
       * Timer triggered scan requested by retrieving scan settings
       */
      TIME_SCHEDULED(3),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<WinScanStartType> = object :
            EnumAdapter<WinScanStartType>(
          WinScanStartType::class, Syntax.PROTO_2, UNKNOWN
        ) {
          override fun fromValue(`value`: Int): WinScanStartType? = WinScanStartType.fromValue(
              value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): WinScanStartType? = when (value) {
          0 -> UNKNOWN
          1 -> USER_TRIGGERED
          2 -> NETWORK_EVENT
          3 -> TIME_SCHEDULED
          else -> null
        }
      }
    }
  }

  /**
   * Wraps a single enum on tag 1 and follows the same builder, copy, cached-hash and
   * unknown-preserving decode pattern as ScanDepth.
   */
  public class SmarthomeScanProperties(
    @field:WireField(
      tag = 1,
      adapter =
          "com.avast.analytics.skyline.ScanProperties${'$'}SmarthomeScanProperties${'$'}HnsScanSmhStartType#ADAPTER"
    )
    public val start_type: HnsScanSmhStartType? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SmarthomeScanProperties, SmarthomeScanProperties.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.start_type = start_type
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SmarthomeScanProperties) return false
      if (unknownFields != other.unknownFields) return false
      if (start_type != other.start_type) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (start_type?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (start_type != null) result += """start_type=$start_type"""
      return result.joinToString(prefix = "SmarthomeScanProperties{", separator = ", ", postfix =
          "}")
    }

    public fun copy(start_type: HnsScanSmhStartType? = this.start_type, unknownFields: ByteString =
        this.unknownFields): SmarthomeScanProperties = SmarthomeScanProperties(start_type,
        unknownFields)

    public class Builder : Message.Builder<SmarthomeScanProperties, Builder>() {
      @JvmField
      public var start_type: HnsScanSmhStartType? = null

      public fun start_type(start_type: HnsScanSmhStartType?): Builder {
        this.start_type = start_type
        return this
      }

      override fun build(): SmarthomeScanProperties = SmarthomeScanProperties(start_type,
          buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SmarthomeScanProperties> = object :
          ProtoAdapter<SmarthomeScanProperties>(
        FieldEncoding.LENGTH_DELIMITED,
        SmarthomeScanProperties::class,
        "type.googleapis.com/ScanProperties.SmarthomeScanProperties",
        Syntax.PROTO_2,
        null
      ) {
        override fun encodedSize(`value`: SmarthomeScanProperties): Int {
          var size = value.unknownFields.size
          size += HnsScanSmhStartType.ADAPTER.encodedSizeWithTag(1, value.start_type)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: SmarthomeScanProperties) {
          HnsScanSmhStartType.ADAPTER.encodeWithTag(writer, 1, value.start_type)
          writer.writeBytes(value.unknownFields)
        }

        // Only tag 1 is recognised; an unmatched number such as 2 under tag 1 leaves start_type
        // null and is stored as an unknown varint.
        override fun decode(reader: ProtoReader): SmarthomeScanProperties {
          var start_type: HnsScanSmhStartType? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                start_type = HnsScanSmhStartType.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return SmarthomeScanProperties(
            start_type = start_type,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: SmarthomeScanProperties): SmarthomeScanProperties =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }

    /**
     * Constant names are mixed case and print exactly as declared, e.g. start_type=NewDevice in
     * the message's toString.
     */
    public enum class HnsScanSmhStartType(
      override val `value`: Int
    ) : WireEnum {
      ScheduledFull(0),
      /**
       * Client detected
       */
      NewDevice(1),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<HnsScanSmhStartType> = object :
            EnumAdapter<HnsScanSmhStartType>(
          HnsScanSmhStartType::class, Syntax.PROTO_2, ScheduledFull
        ) {
          override fun fromValue(`value`: Int): HnsScanSmhStartType? =
              HnsScanSmhStartType.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): HnsScanSmhStartType? = when (value) {
          0 -> ScheduledFull
          1 -> NewDevice
          else -> null
        }
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScanProperties> = object : ProtoAdapter<ScanProperties>(
      FieldEncoding.LENGTH_DELIMITED,
      ScanProperties::class,
      "type.googleapis.com/ScanProperties",
      Syntax.PROTO_2,
      null
    ) {
      // Sums each field's tagged size, nested messages with their own length prefix included, and
      // this total becomes the length a parent writes when ScanProperties is embedded. E.g. only
      // scan_start_time=5 gives 2 bytes: key 48 (tag 6, varint) and value 5.
      override fun encodedSize(`value`: ScanProperties): Int {
        var size = value.unknownFields.size
        size += HnsScanScope.ADAPTER.encodedSizeWithTag(1, value.hnsScanScope)
        size += ScanDepth.ADAPTER.encodedSizeWithTag(2, value.scan_depth)
        size += ScanMode.ADAPTER.encodedSizeWithTag(3, value.scan_mode)
        size += WindowsScanProperties.ADAPTER.encodedSizeWithTag(4, value.windows_scan_properties)
        size += SmarthomeScanProperties.ADAPTER.encodedSizeWithTag(5,
            value.smarthome_scan_properties)
        // INT64 writes a negative time as a full ten-byte varint, so signed values still
        // round-trip but take more space.
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.scan_start_time)
        return size
      }

      // Fields go out in tag order 1 to 6, with each nested message written through its own
      // adapter behind a length prefix, then the raw unknown bytes; null fields are skipped
      // entirely.
      override fun encode(writer: ProtoWriter, `value`: ScanProperties) {
        HnsScanScope.ADAPTER.encodeWithTag(writer, 1, value.hnsScanScope)
        ScanDepth.ADAPTER.encodeWithTag(writer, 2, value.scan_depth)
        ScanMode.ADAPTER.encodeWithTag(writer, 3, value.scan_mode)
        WindowsScanProperties.ADAPTER.encodeWithTag(writer, 4, value.windows_scan_properties)
        SmarthomeScanProperties.ADAPTER.encodeWithTag(writer, 5,
            value.smarthome_scan_properties)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.scan_start_time)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ScanProperties {
        var hnsScanScope: HnsScanScope? = null
        var scan_depth: ScanDepth? = null
        var scan_mode: ScanMode? = null
        var windows_scan_properties: WindowsScanProperties? = null
        var smarthome_scan_properties: SmarthomeScanProperties? = null
        var scan_start_time: Long? = null
        // Enum tags 1 and 3 catch EnumConstantNotFoundException, while message tags 2, 4 and 5
        // decode their embedded bytes with their own adapters, which collect their own unknown
        // fields, so unrecognised data inside them stays in the nested message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              hnsScanScope = HnsScanScope.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A second tag 2 replaces the earlier ScanDepth rather than merging into it; tags 4
            // and 5 behave the same way.
            2 -> scan_depth = ScanDepth.ADAPTER.decode(reader)
            3 -> try {
              scan_mode = ScanMode.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> windows_scan_properties = WindowsScanProperties.ADAPTER.decode(reader)
            5 -> smarthome_scan_properties = SmarthomeScanProperties.ADAPTER.decode(reader)
            6 -> scan_start_time = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanProperties(
          hnsScanScope = hnsScanScope,
          scan_depth = scan_depth,
          scan_mode = scan_mode,
          windows_scan_properties = windows_scan_properties,
          smarthome_scan_properties = smarthome_scan_properties,
          scan_start_time = scan_start_time,
          unknownFields = unknownFields
        )
      }

      // Redacts recursively: each non-null nested message goes through its own adapter's redact,
      // which drops its unknown bytes, and this level's unknown bytes are cleared too, while the
      // enums and scan_start_time are kept.
      override fun redact(`value`: ScanProperties): ScanProperties = value.copy(
        scan_depth = value.scan_depth?.let(ScanDepth.ADAPTER::redact),
        windows_scan_properties =
            value.windows_scan_properties?.let(WindowsScanProperties.ADAPTER::redact),
        smarthome_scan_properties =
            value.smarthome_scan_properties?.let(SmarthomeScanProperties.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }

  /**
   * Fields may be set directly or through chained setters; build() applies no checks, so every
   * field may stay null and the result then encodes to nothing but its retained unknown bytes.
   */
  public class Builder : Message.Builder<ScanProperties, Builder>() {
    /**
     * Scan scope represents short IP range
     */
    @JvmField
    public var hnsScanScope: HnsScanScope? = null

    /**
     * view [HnsScanDepth][com.avast.analytics.skyline.ScanProperties.HnsScanDepth]
     */
    @JvmField
    public var scan_depth: ScanDepth? = null

    @JvmField
    public var scan_mode: ScanMode? = null

    @JvmField
    public var windows_scan_properties: WindowsScanProperties? = null

    @JvmField
    public var smarthome_scan_properties: SmarthomeScanProperties? = null

    @JvmField
    public var scan_start_time: Long? = null

    /**
     * Scan scope represents short IP range
     */
    public fun hnsScanScope(hnsScanScope: HnsScanScope?): Builder {
      this.hnsScanScope = hnsScanScope
      return this
    }

    /**
     * view [HnsScanDepth][com.avast.analytics.skyline.ScanProperties.HnsScanDepth]
     */
    public fun scan_depth(scan_depth: ScanDepth?): Builder {
      this.scan_depth = scan_depth
      return this
    }

    public fun scan_mode(scan_mode: ScanMode?): Builder {
      this.scan_mode = scan_mode
      return this
    }

    public fun windows_scan_properties(windows_scan_properties: WindowsScanProperties?): Builder {
      this.windows_scan_properties = windows_scan_properties
      return this
    }

    public fun smarthome_scan_properties(smarthome_scan_properties: SmarthomeScanProperties?):
        Builder {
      this.smarthome_scan_properties = smarthome_scan_properties
      return this
    }

    public fun scan_start_time(scan_start_time: Long?): Builder {
      this.scan_start_time = scan_start_time
      return this
    }

    /**
     * buildUnknownFields() returns the bytes gathered through addUnknownFields, such as those
     * copied in by newBuilder, so unknown data from a decoded message survives editing.
     */
    override fun build(): ScanProperties = ScanProperties(
      hnsScanScope = hnsScanScope,
      scan_depth = scan_depth,
      scan_mode = scan_mode,
      windows_scan_properties = windows_scan_properties,
      smarthome_scan_properties = smarthome_scan_properties,
      scan_start_time = scan_start_time,
      unknownFields = buildUnknownFields()
    )
  }
}
