/*
 * Defines a proto2 message describing one device by model name, mac, class, OS family and vendor
 * name, each an optional string under tags 4 to 8. The companion ADAPTER sizes, writes and reads
 * the message; decode collects the five strings and any other tags, then builds one immutable
 * instance. newBuilder copies an instance into a mutable Builder whose build produces a new one,
 * and copy does the same in one call. Bytes for unrecognised tags are held in unknownFields from
 * decode until encode writes them back, so they survive a read-modify-write cycle.
 */
package com.avast.analytics.proto.blob.haruspex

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
 * Fields are read-only, so changing one means calling copy, or newBuilder followed by build. A
 * field left null is simply not written.
 */
class SmartHome(
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val device_model_name: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val mac: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val device_class: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val device_os_family: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val device_vendor_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SmartHome, SmartHome.Builder>(ADAPTER, unknownFields) {

  /**
   * Every field is copied, including the unknown bytes, so setting one builder field and calling
   * build changes only that field.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_model_name = device_model_name
    builder.mac = mac
    builder.device_class = device_class
    builder.device_os_family = device_os_family
    builder.device_vendor_name = device_vendor_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmartHome) return false
    // The unknownFields comparison comes first, so messages that differ only in unrecognised data
    // still count as different.
    if (unknownFields != other.unknownFields) return false
    if (device_model_name != other.device_model_name) return false
    if (mac != other.mac) return false
    if (device_class != other.device_class) return false
    if (device_os_family != other.device_os_family) return false
    if (device_vendor_name != other.device_vendor_name) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode field, where a stored 0 is treated as
   * absent. It starts from the unknown bytes' hash, then for each field in tag order multiplies by
   * 37 and adds that field's hash or 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_model_name?.hashCode() ?: 0)
      result = result * 37 + (mac?.hashCode() ?: 0)
      result = result * 37 + (device_class?.hashCode() ?: 0)
      result = result * 37 + (device_os_family?.hashCode() ?: 0)
      result = result * 37 + (device_vendor_name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty strings still appear, as device_class= for example, because only null is skipped; a
   * message with no fields set prints SmartHome{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_model_name != null) result += """device_model_name=${sanitize(device_model_name)}"""
    if (mac != null) result += """mac=${sanitize(mac)}"""
    if (device_class != null) result += """device_class=${sanitize(device_class)}"""
    if (device_os_family != null) result += """device_os_family=${sanitize(device_os_family)}"""
    if (device_vendor_name != null) result += """device_vendor_name=${sanitize(device_vendor_name)}"""
    return result.joinToString(prefix = "SmartHome{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value; passing null clears that field.
   */
  fun copy(
    device_model_name: String? = this.device_model_name,
    mac: String? = this.mac,
    device_class: String? = this.device_class,
    device_os_family: String? = this.device_os_family,
    device_vendor_name: String? = this.device_vendor_name,
    unknownFields: ByteString = this.unknownFields,
  ): SmartHome = SmartHome(device_model_name, mac, device_class, device_os_family, device_vendor_name,
      unknownFields)

  companion object {
    // Framed as a length-delimited value when nested in another message; all five fields use the
    // plain string adapter.
    @JvmField
    val ADAPTER: ProtoAdapter<SmartHome> = object : ProtoAdapter<SmartHome>(
      FieldEncoding.LENGTH_DELIMITED,
      SmartHome::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.SmartHome",
      Syntax.PROTO_2,
      null
    ) {
      // Each string costs one key byte for these tags, a varint length and its UTF-8 bytes, so
      // non-ASCII text counts more than its character count. A device_model_name "X1" with a
      // 17-character ASCII mac comes to (1+1+2) + (1+1+17) = 23 bytes.
      override fun encodedSize(value: SmartHome): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_model_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.mac)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.device_class)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.device_os_family)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.device_vendor_name)
        return size
      }

      // Fields go out in ascending tag order 4 to 8 with nulls omitted, followed by the unknown
      // bytes exactly as stored; the byte count matches encodedSize.
      override fun encode(writer: ProtoWriter, value: SmartHome) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_model_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mac)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.device_class)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.device_os_family)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.device_vendor_name)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start null, so a tag that never appears leaves its field null, and an empty input
      // decodes to a message with every field absent.
      override fun decode(reader: ProtoReader): SmartHome {
        var device_model_name: String? = null
        var mac: String? = null
        var device_class: String? = null
        var device_os_family: String? = null
        var device_vendor_name: String? = null
        // Tags 1 to 3, like any number outside 4 to 8, fall to else and are kept as unknown fields
        // rather than rejected; a tag seen twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            4 -> device_model_name = ProtoAdapter.STRING.decode(reader)
            5 -> mac = ProtoAdapter.STRING.decode(reader)
            6 -> device_class = ProtoAdapter.STRING.decode(reader)
            7 -> device_os_family = ProtoAdapter.STRING.decode(reader)
            8 -> device_vendor_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SmartHome(
          device_model_name = device_model_name,
          mac = mac,
          device_class = device_class,
          device_os_family = device_os_family,
          device_vendor_name = device_vendor_name,
          unknownFields = unknownFields
        )
      }

      // Keeps mac and the other strings; only the unknown bytes are removed.
      override fun redact(value: SmartHome): SmartHome = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

  }

  /**
   * Setters return the builder itself so they can be chained; the fields are public and may also
   * be set directly.
   */
  class Builder : Message.Builder<SmartHome, Builder>() {
    @JvmField
    var device_model_name: String? = null

    @JvmField
    var mac: String? = null

    @JvmField
    var device_class: String? = null

    @JvmField
    var device_os_family: String? = null

    @JvmField
    var device_vendor_name: String? = null

    fun device_model_name(device_model_name: String?): Builder = apply {
      this.device_model_name = device_model_name
    }

    fun mac(mac: String?): Builder = apply {
      this.mac = mac
    }

    fun device_class(device_class: String?): Builder = apply {
      this.device_class = device_class
    }

    fun device_os_family(device_os_family: String?): Builder = apply {
      this.device_os_family = device_os_family
    }

    fun device_vendor_name(device_vendor_name: String?): Builder = apply {
      this.device_vendor_name = device_vendor_name
    }

    /**
     * Reads the builder's current field values at call time, so a builder can be built more than
     * once, each build producing a separate instance.
     */
    override fun build(): SmartHome = SmartHome(
      device_model_name = device_model_name,
      mac = mac,
      device_class = device_class,
      device_os_family = device_os_family,
      device_vendor_name = device_vendor_name,
      unknownFields = buildUnknownFields()
    )
  }
}
