package com.avast.analytics.netid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each field is nullable because the schema is proto2, where null means the field was absent and
 * is never written. Fields this version does not know are kept in unknownFields and written back
 * out.
 */
class Device(
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.netid.Device${'$'}Vendor#ADAPTER"
  )
  @JvmField
  val vendor: Vendor? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val device_net_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.vendor = vendor
    builder.device_net_name = device_net_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Device) return false
    // Unknown fields take part in equality, so two values with the same known fields but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (vendor != other.vendor) return false
    if (device_net_name != other.device_net_name) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means not yet computed. A value whose hash
    // really is 0 is recomputed on every call, which costs time but gives the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // This mixes the parts with the multiplier 37 in a fixed order. For example, with
      // unknown-field hash 1, vendor hash 2 and no name, the result is (1*37+2)*37+0 = 1443.
      result = result * 37 + (vendor?.hashCode() ?: 0)
      result = result * 37 + (device_net_name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (vendor != null) result += """vendor=$vendor"""
    // Strings go through sanitize so that separator characters in them cannot make the text look
    // like extra fields. Null fields are left out of the text.
    if (device_net_name != null) result += """device_net_name=${sanitize(device_net_name)}"""
    return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, including unknownFields, so a copy still carries
   * any unrecognised data.
   */
  fun copy(
    vendor: Vendor? = this.vendor,
    device_net_name: String? = this.device_net_name,
    unknownFields: ByteString = this.unknownFields
  ): Device = Device(vendor, device_net_name, unknownFields)

  class Builder : Message.Builder<Device, Builder>() {
    @JvmField
    var vendor: Vendor? = null

    @JvmField
    var device_net_name: String? = null

    fun vendor(vendor: Vendor?): Builder {
      this.vendor = vendor
      return this
    }

    fun device_net_name(device_net_name: String?): Builder {
      this.device_net_name = device_net_name
      return this
    }

    // buildUnknownFields gathers everything added through addUnknownFields, which keeps data that
    // newBuilder carried over.
    override fun build(): Device = Device(
      vendor = vendor,
      device_net_name = device_net_name,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * This message declares no fields, so all of its content is held and compared as unknown fields.
   */
  class Service(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Service, Service.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Service) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // There are no known fields to list, so this always produces "Service{}".
      return result.joinToString(prefix = "Service{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): 
        Service = Service(unknownFields)

    class Builder : Message.Builder<Service, Builder>() {
      override fun build(): Service = Service(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Service> = object : ProtoAdapter<Service>(
        FieldEncoding.LENGTH_DELIMITED, 
        Service::class, 
        "type.googleapis.com/com.avast.analytics.netid.Device.Service", 
        Syntax.PROTO_2, 
        
      ) {
        override fun encodedSize(`value`: Service): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Service) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Service {
          // Every tag goes to readUnknownField, which keeps the whole payload for re-encoding.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return Service(
            unknownFields = unknownFields
          )
        }

        // Clearing unknown fields leaves an empty Service.
        override fun redact(`value`: Service): Service = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  class Vendor(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vendor_normalised: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vendor_oui: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vendor_friendly: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Vendor, Vendor.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.vendor_normalised = vendor_normalised
      builder.vendor_oui = vendor_oui
      builder.vendor_friendly = vendor_friendly
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Vendor) return false
      if (unknownFields != other.unknownFields) return false
      if (vendor_normalised != other.vendor_normalised) return false
      if (vendor_oui != other.vendor_oui) return false
      if (vendor_friendly != other.vendor_friendly) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (vendor_normalised?.hashCode() ?: 0)
        result = result * 37 + (vendor_oui?.hashCode() ?: 0)
        result = result * 37 + (vendor_friendly?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (vendor_normalised != null)
          result += """vendor_normalised=${sanitize(vendor_normalised)}"""
      if (vendor_oui != null) result += """vendor_oui=${sanitize(vendor_oui)}"""
      if (vendor_friendly != null) result += """vendor_friendly=${sanitize(vendor_friendly)}"""
      return result.joinToString(prefix = "Vendor{", separator = ", ", postfix = "}")
    }

    fun copy(
      vendor_normalised: String? = this.vendor_normalised,
      vendor_oui: String? = this.vendor_oui,
      vendor_friendly: String? = this.vendor_friendly,
      unknownFields: ByteString = this.unknownFields
    ): Vendor = Vendor(vendor_normalised, vendor_oui, vendor_friendly, unknownFields)

    class Builder : Message.Builder<Vendor, Builder>() {
      @JvmField
      var vendor_normalised: String? = null

      @JvmField
      var vendor_oui: String? = null

      @JvmField
      var vendor_friendly: String? = null

      fun vendor_normalised(vendor_normalised: String?): Builder {
        this.vendor_normalised = vendor_normalised
        return this
      }

      fun vendor_oui(vendor_oui: String?): Builder {
        this.vendor_oui = vendor_oui
        return this
      }

      fun vendor_friendly(vendor_friendly: String?): Builder {
        this.vendor_friendly = vendor_friendly
        return this
      }

      override fun build(): Vendor = Vendor(
        vendor_normalised = vendor_normalised,
        vendor_oui = vendor_oui,
        vendor_friendly = vendor_friendly,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Vendor> = object : ProtoAdapter<Vendor>(
        FieldEncoding.LENGTH_DELIMITED, 
        Vendor::class, 
        "type.googleapis.com/com.avast.analytics.netid.Device.Vendor", 
        Syntax.PROTO_2, 
        
      ) {
        override fun encodedSize(`value`: Vendor): Int {
          var size = value.unknownFields.size
          // A null field adds 0 here and is skipped by encode, so these sums must list the same
          // fields as encode. Tags 1 to 3 need a one-byte key, so "ab" at tag 1 takes 1 + 1 + 2 =
          // 4 bytes.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.vendor_normalised)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor_oui)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.vendor_friendly)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Vendor) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vendor_normalised)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor_oui)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vendor_friendly)
          // Unknown fields are written after the known ones, in the order they were read.
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Vendor {
          var vendor_normalised: String? = null
          var vendor_oui: String? = null
          var vendor_friendly: String? = null
          // If a tag appears more than once, the last value replaces earlier ones. Tags not listed
          // are kept as unknown fields instead of being dropped.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> vendor_normalised = ProtoAdapter.STRING.decode(reader)
              2 -> vendor_oui = ProtoAdapter.STRING.decode(reader)
              3 -> vendor_friendly = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Vendor(
            vendor_normalised = vendor_normalised,
            vendor_oui = vendor_oui,
            vendor_friendly = vendor_friendly,
            unknownFields = unknownFields
          )
        }

        // No field here is marked for redaction, so the three strings are kept and only unknown
        // fields are removed.
        override fun redact(`value`: Vendor): Vendor = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  class NetNameClassificationRecord(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_net_name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val confidence: Float? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val origin: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<NetNameClassificationRecord, NetNameClassificationRecord.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.device_net_name = device_net_name
      builder.confidence = confidence
      builder.origin = origin
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NetNameClassificationRecord) return false
      if (unknownFields != other.unknownFields) return false
      if (device_net_name != other.device_net_name) return false
      // confidence is a boxed Float, and null means it was absent. This is different from an
      // explicit 0.
      if (confidence != other.confidence) return false
      if (origin != other.origin) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (device_net_name?.hashCode() ?: 0)
        result = result * 37 + (confidence?.hashCode() ?: 0)
        result = result * 37 + (origin?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (device_net_name != null)
          result += """device_net_name=${sanitize(device_net_name)}"""
      if (confidence != null) result += """confidence=$confidence"""
      if (origin != null) result += """origin=${sanitize(origin)}"""
      return result.joinToString(prefix = "NetNameClassificationRecord{", separator = ", ",
          postfix = "}")
    }

    fun copy(
      device_net_name: String? = this.device_net_name,
      confidence: Float? = this.confidence,
      origin: String? = this.origin,
      unknownFields: ByteString = this.unknownFields
    ): NetNameClassificationRecord = NetNameClassificationRecord(device_net_name, confidence, origin,
        unknownFields)

    class Builder : Message.Builder<NetNameClassificationRecord,
        NetNameClassificationRecord.Builder>() {
      @JvmField
      var device_net_name: String? = null

      @JvmField
      var confidence: Float? = null

      @JvmField
      var origin: String? = null

      fun device_net_name(device_net_name: String?): Builder {
        this.device_net_name = device_net_name
        return this
      }

      fun confidence(confidence: Float?): Builder {
        this.confidence = confidence
        return this
      }

      fun origin(origin: String?): Builder {
        this.origin = origin
        return this
      }

      override fun build(): NetNameClassificationRecord = NetNameClassificationRecord(
        device_net_name = device_net_name,
        confidence = confidence,
        origin = origin,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<NetNameClassificationRecord> = object :
          ProtoAdapter<NetNameClassificationRecord>(
        FieldEncoding.LENGTH_DELIMITED, 
        NetNameClassificationRecord::class, 
        "type.googleapis.com/com.avast.analytics.netid.Device.NetNameClassificationRecord", 
        Syntax.PROTO_2, 
        
      ) {
        override fun encodedSize(`value`: NetNameClassificationRecord): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_net_name)
          // A float is a fixed 4-byte value, so a present confidence at tag 2 always adds 1 + 4 =
          // 5 bytes, whatever its value.
          size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.confidence)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.origin)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: NetNameClassificationRecord) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_net_name)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.confidence)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.origin)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): NetNameClassificationRecord {
          var device_net_name: String? = null
          var confidence: Float? = null
          var origin: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> device_net_name = ProtoAdapter.STRING.decode(reader)
              2 -> confidence = ProtoAdapter.FLOAT.decode(reader)
              3 -> origin = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NetNameClassificationRecord(
            device_net_name = device_net_name,
            confidence = confidence,
            origin = origin,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: NetNameClassificationRecord): NetNameClassificationRecord =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Device> = object : ProtoAdapter<Device>(
      FieldEncoding.LENGTH_DELIMITED, 
      Device::class, 
      "type.googleapis.com/com.avast.analytics.netid.Device", 
      Syntax.PROTO_2, 
      
    ) {
      override fun encodedSize(`value`: Device): Int {
        var size = value.unknownFields.size
        // Tag 5 fits in a one-byte key. Tag 20 needs two bytes, because (20 << 3) | 2 = 162 is
        // above 127. So a name "abc" costs 2 + 1 + 3 = 6 bytes.
        size += Device.Vendor.ADAPTER.encodedSizeWithTag(5, value.vendor)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.device_net_name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Device) {
        // The tag numbers here must match the @WireField annotations and decode. Reusing or
        // changing a tag would make older payloads decode into the wrong field.
        Device.Vendor.ADAPTER.encodeWithTag(writer, 5, value.vendor)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.device_net_name)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Device {
        var vendor: Vendor? = null
        var device_net_name: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated vendor tag replaces the earlier vendor completely, with no merging of its
            // fields.
            5 -> vendor = Device.Vendor.ADAPTER.decode(reader)
            20 -> device_net_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Device(
          vendor = vendor,
          device_net_name = device_net_name,
          unknownFields = unknownFields
        )
      }

      // The nested vendor goes through its own redact, and unknown fields at this level are
      // removed. A null vendor stays null.
      override fun redact(`value`: Device): Device = value.copy(
        vendor = value.vendor?.let(Device.Vendor.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This gives Java serialization a fixed class version.
     */
    private const val serialVersionUID: Long = 0L
  }
}
