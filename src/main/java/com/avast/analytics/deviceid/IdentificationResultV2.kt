/*
 * Defines a proto2 message, built on the Wire runtime, for a device identification result: a
 * repeated device class enum, optional vendor, model, OS, OS family, device name, confidence,
 * firmware version and analytics fields, plus raw unknown fields. Instances are immutable and can
 * be changed only through copy or a Builder whose build call makes a new instance. The companion
 * ADAPTER turns instances into protobuf bytes and back. During decoding, any tag or enum value it
 * cannot map is kept as an unknown field, and encoding writes those bytes out again.
 */
package com.avast.analytics.deviceid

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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field except device_class is nullable, and null means the field is absent on the wire.
 * unknownFields carries tags this schema does not define, or enum numbers it does not know.
 */
class IdentificationResultV2(
  device_class: List<DeviceClassification.DeviceClass> = listOf(),
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val vendor_normalised: String? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val model: String? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val os: String? = null,
  @field:WireField(tag = 5, adapter = "com.avast.analytics.deviceid.OperatingSystem${'$'}Family#ADAPTER")
  @JvmField
  val os_family: OperatingSystem.Family? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val device_name: String? = null,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
  @JvmField
  val confidence: Float? = null,
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val firmware_version: String? = null,
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val analytics: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IdentificationResultV2, IdentificationResultV2.Builder>(ADAPTER, unknownFields) {
  /**
   * The list is declared in the body so that the constructor argument goes through
   * immutableCopyOf. Changing the caller's list after construction does not change this message.
   */
  @field:WireField(tag = 1, adapter = "com.avast.analytics.deviceid.DeviceClassification${'$'}DeviceClass#ADAPTER", label = WireField.Label.REPEATED)
  @JvmField
  val device_class: List<DeviceClassification.DeviceClass> = immutableCopyOf("device_class", device_class)

  /**
   * The builder is filled with the current values, including unknownFields, so building it with no
   * edits gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_class = device_class
    builder.vendor_normalised = vendor_normalised
    builder.model = model
    builder.os = os
    builder.os_family = os_family
    builder.device_name = device_name
    builder.confidence = confidence
    builder.firmware_version = firmware_version
    builder.analytics = analytics
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with the same known fields but different
   * leftover bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdentificationResultV2) return false
    if (unknownFields != other.unknownFields) return false
    if (device_class != other.device_class) return false
    if (vendor_normalised != other.vendor_normalised) return false
    if (model != other.model) return false
    if (os != other.os) return false
    if (os_family != other.os_family) return false
    if (device_name != other.device_name) return false
    if (confidence != other.confidence) return false
    if (firmware_version != other.firmware_version) return false
    if (analytics != other.analytics) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
   * that happens to be 0 is therefore recomputed on every call. Each step is result * 37 plus the
   * next field's hash, with 0 for null. If the running value is 1 and model hashes to 5, the next
   * result is 42.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_class.hashCode()
      result = result * 37 + (vendor_normalised?.hashCode() ?: 0)
      result = result * 37 + (model?.hashCode() ?: 0)
      result = result * 37 + (os?.hashCode() ?: 0)
      result = result * 37 + (os_family?.hashCode() ?: 0)
      result = result * 37 + (device_name?.hashCode() ?: 0)
      result = result * 37 + (confidence?.hashCode() ?: 0)
      result = result * 37 + (firmware_version?.hashCode() ?: 0)
      result = result * 37 + (analytics?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty device_class are left out. String values pass through sanitize before
   * they are added. An all-empty message prints as IdentificationResultV2{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_class.isNotEmpty()) result += """device_class=$device_class"""
    if (vendor_normalised != null) result += """vendor_normalised=${sanitize(vendor_normalised)}"""
    if (model != null) result += """model=${sanitize(model)}"""
    if (os != null) result += """os=${sanitize(os)}"""
    if (os_family != null) result += """os_family=$os_family"""
    if (device_name != null) result += """device_name=${sanitize(device_name)}"""
    if (confidence != null) result += """confidence=$confidence"""
    if (firmware_version != null) result += """firmware_version=${sanitize(firmware_version)}"""
    if (analytics != null) result += """analytics=${sanitize(analytics)}"""
    return result.joinToString(prefix = "IdentificationResultV2{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument that is left out keeps this instance's value. The list goes through the
   * constructor again and gets a fresh immutable copy.
   */
  fun copy(
    device_class: List<DeviceClassification.DeviceClass> = this.device_class,
    vendor_normalised: String? = this.vendor_normalised,
    model: String? = this.model,
    os: String? = this.os,
    os_family: OperatingSystem.Family? = this.os_family,
    device_name: String? = this.device_name,
    confidence: Float? = this.confidence,
    firmware_version: String? = this.firmware_version,
    analytics: String? = this.analytics,
    unknownFields: ByteString = this.unknownFields
  ): IdentificationResultV2 = IdentificationResultV2(device_class, vendor_normalised, model, os,
      os_family, device_name, confidence, firmware_version, analytics, unknownFields)

  /**
   * The Builder is mutable and has no checks apart from device_class, so it can hold any mix of
   * null fields until build is called.
   */
  class Builder : Message.Builder<IdentificationResultV2, Builder>() {
    @JvmField
    var device_class: List<DeviceClassification.DeviceClass> = listOf()

    @JvmField
    var vendor_normalised: String? = null

    @JvmField
    var model: String? = null

    @JvmField
    var os: String? = null

    @JvmField
    var os_family: OperatingSystem.Family? = null

    @JvmField
    var device_name: String? = null

    @JvmField
    var confidence: Float? = null

    @JvmField
    var firmware_version: String? = null

    @JvmField
    var analytics: String? = null

    // Each element is checked for null before the list is stored. A direct assignment to the
    // @JvmField property skips this check.
    fun device_class(device_class: List<DeviceClassification.DeviceClass>): Builder {
      checkElementsNotNull(device_class)
      this.device_class = device_class
      return this
    }

    fun vendor_normalised(vendor_normalised: String?): Builder {
      this.vendor_normalised = vendor_normalised
      return this
    }

    fun model(model: String?): Builder {
      this.model = model
      return this
    }

    fun os(os: String?): Builder {
      this.os = os
      return this
    }

    fun os_family(os_family: OperatingSystem.Family?): Builder {
      this.os_family = os_family
      return this
    }

    fun device_name(device_name: String?): Builder {
      this.device_name = device_name
      return this
    }

    fun confidence(confidence: Float?): Builder {
      this.confidence = confidence
      return this
    }

    fun firmware_version(firmware_version: String?): Builder {
      this.firmware_version = firmware_version
      return this
    }

    fun analytics(analytics: String?): Builder {
      this.analytics = analytics
      return this
    }

    // buildUnknownFields collects the bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): IdentificationResultV2 = IdentificationResultV2(
      device_class = device_class,
      vendor_normalised = vendor_normalised,
      model = model,
      os = os,
      os_family = os_family,
      device_name = device_name,
      confidence = confidence,
      firmware_version = firmware_version,
      analytics = analytics,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Message is Serializable, and this pins the serial form's version identifier.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * The adapter uses length-delimited encoding, proto2 syntax, a type URL for Any packing, and
     * no source file path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<IdentificationResultV2> = object :
        ProtoAdapter<IdentificationResultV2>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdentificationResultV2::class, 
      "type.googleapis.com/com.avast.analytics.deviceid.IdentificationResultV2", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must count exactly the bytes that encode writes. Null fields and an empty list add
      // nothing, and the unknownFields bytes are added as they are.
      override fun encodedSize(value: IdentificationResultV2): Int {
        var size = value.unknownFields.size
        size += DeviceClassification.DeviceClass.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.device_class)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor_normalised)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.model)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.os)
        size += OperatingSystem.Family.ADAPTER.encodedSizeWithTag(5, value.os_family)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.device_name)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.confidence)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.firmware_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.analytics)
        return size
      }

      // Known fields are written in tag order, 1 to 9, and the preserved unknownFields bytes come
      // last, so unknown tags always follow the known ones in the output.
      override fun encode(writer: ProtoWriter, value: IdentificationResultV2) {
        DeviceClassification.DeviceClass.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.device_class)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor_normalised)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.os)
        OperatingSystem.Family.ADAPTER.encodeWithTag(writer, 5, value.os_family)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.device_name)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.confidence)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.firmware_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.analytics)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start null or empty, so a field missing from the input stays null in the result.
      override fun decode(reader: ProtoReader): IdentificationResultV2 {
        val device_class = mutableListOf<DeviceClassification.DeviceClass>()
        var vendor_normalised: String? = null
        var model: String? = null
        var os: String? = null
        var os_family: OperatingSystem.Family? = null
        var device_name: String? = null
        var confidence: Float? = null
        var firmware_version: String? = null
        var analytics: String? = null
        // forEachTag calls the block once for each tag it reads and returns the unknown-field
        // bytes gathered through addUnknownField and readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If an enum number has no DeviceClass constant, the number is kept as a varint
            // unknown field under tag 1 instead of failing the decode. It is then written out
            // again on re-encode, after the known fields.
            1 -> try {
              device_class.add(DeviceClassification.DeviceClass.ADAPTER.decode(reader))
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // For single-value fields, a tag that appears more than once is simply assigned again,
            // so the last occurrence wins.
            2 -> vendor_normalised = ProtoAdapter.STRING.decode(reader)
            3 -> model = ProtoAdapter.STRING.decode(reader)
            4 -> os = ProtoAdapter.STRING.decode(reader)
            // As with tag 1, an unmapped Family number leaves os_family null and keeps the raw
            // value as a varint unknown field under tag 5.
            5 -> try {
              os_family = OperatingSystem.Family.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> device_name = ProtoAdapter.STRING.decode(reader)
            7 -> confidence = ProtoAdapter.FLOAT.decode(reader)
            8 -> firmware_version = ProtoAdapter.STRING.decode(reader)
            9 -> analytics = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable device_class list is passed to the constructor, which stores an immutable
        // copy of it.
        return IdentificationResultV2(
          device_class = device_class,
          vendor_normalised = vendor_normalised,
          model = model,
          os = os,
          os_family = os_family,
          device_name = device_name,
          confidence = confidence,
          firmware_version = firmware_version,
          analytics = analytics,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields. No field here is marked redacted, so every known
      // value is kept.
      override fun redact(value: IdentificationResultV2): IdentificationResultV2 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
