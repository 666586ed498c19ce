/*
 * Holds one day's device-control counts for a company as an immutable proto2 message and converts
 * it to and from the protobuf wire format. Values enter through the constructor, copy, or the
 * mutable Builder, whose build() snapshots its fields, and newBuilder goes the other way. ADAPTER
 * is the codec: decode walks the tags into locals and then constructs the message, while encode
 * and encodedSize write or measure tags 1 to 8 in order, followed by the retained unknown bytes.
 * Every field is nullable, and an unset field is left out on the wire and in equals, hashCode and
 * toString.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Tags 1 to 8 must stay in step with the adapter's encode and decode and with the argument order
 * in copy and build. UINT64 values sit in a signed Long, so counts at or above 2^63 read as
 * negative here. unknownFields keeps the bytes of tags this class does not know, so they survive a
 * decode and re-encode.
 */
class DeviceControlDailyStatistics(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.smb.EventType#ADAPTER"
  )
  @JvmField
  val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val company_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val device_count_total: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val device_count_with_device_control: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val device_count_with_policy_override: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val device_count_with_mode_allow: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val device_count_with_mode_block: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val created: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeviceControlDailyStatistics, DeviceControlDailyStatistics.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every field, including the retained unknown bytes, so build() on an unchanged builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.company_id = company_id
    builder.device_count_total = device_count_total
    builder.device_count_with_device_control = device_count_with_device_control
    builder.device_count_with_policy_override = device_count_with_policy_override
    builder.device_count_with_mode_allow = device_count_with_mode_allow
    builder.device_count_with_mode_block = device_count_with_mode_block
    builder.created = created
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceControlDailyStatistics) return false
    // Retained unknown bytes count toward equality: two messages with identical known fields
    // differ if one was decoded from data carrying an extra tag.
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (company_id != other.company_id) return false
    if (device_count_total != other.device_count_total) return false
    if (device_count_with_device_control != other.device_count_with_device_control) return false
    if (device_count_with_policy_override != other.device_count_with_policy_override) return false
    if (device_count_with_mode_allow != other.device_count_with_mode_allow) return false
    if (device_count_with_mode_block != other.device_count_with_mode_block) return false
    if (created != other.created) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
    // message whose hash truly comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result*37 plus its hash, or 0 when null; with unknown-field hash h
      // and only created = 5 set, the result is h*37^8 + 5, wrapping on Int overflow.
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (company_id?.hashCode() ?: 0)
      result = result * 37 + (device_count_total?.hashCode() ?: 0)
      result = result * 37 + (device_count_with_device_control?.hashCode() ?: 0)
      result = result * 37 + (device_count_with_policy_override?.hashCode() ?: 0)
      result = result * 37 + (device_count_with_mode_allow?.hashCode() ?: 0)
      result = result * 37 + (device_count_with_mode_block?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      // The message is immutable, so the cached value stays valid for its whole lifetime.
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, in declaration order, and never prints unknown bytes; with only
   * company_id = "c" and created = 7 set, it returns DeviceControlDailyStatistics{company_id=c,
   * created=7}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    // The one string field goes through Wire's sanitize so its text is escaped inside the
    // comma-separated summary; counts and enum names are printed as they are.
    if (company_id != null) result += """company_id=${sanitize(company_id)}"""
    if (device_count_total != null) result += """device_count_total=$device_count_total"""
    if (device_count_with_device_control != null) result +=
        """device_count_with_device_control=$device_count_with_device_control"""
    if (device_count_with_policy_override != null) result +=
        """device_count_with_policy_override=$device_count_with_policy_override"""
    if (device_count_with_mode_allow != null) result +=
        """device_count_with_mode_allow=$device_count_with_mode_allow"""
    if (device_count_with_mode_block != null) result +=
        """device_count_with_mode_block=$device_count_with_mode_block"""
    if (created != null) result += """created=$created"""
    return result.joinToString(prefix = "DeviceControlDailyStatistics{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(created = 1) changes only that field and
   * keeps unknownFields; redact relies on this to drop just the unknown bytes.
   */
  fun copy(
    event_type: EventType? = this.event_type,
    company_id: String? = this.company_id,
    device_count_total: Long? = this.device_count_total,
    device_count_with_device_control: Long? = this.device_count_with_device_control,
    device_count_with_policy_override: Long? = this.device_count_with_policy_override,
    device_count_with_mode_allow: Long? = this.device_count_with_mode_allow,
    device_count_with_mode_block: Long? = this.device_count_with_mode_block,
    created: Long? = this.created,
    unknownFields: ByteString = this.unknownFields
  ): DeviceControlDailyStatistics = DeviceControlDailyStatistics(event_type, company_id,
      device_count_total, device_count_with_device_control, device_count_with_policy_override,
      device_count_with_mode_allow, device_count_with_mode_block, created, unknownFields)

  /**
   * Mutable counterpart for assembling a message field by field; nothing is validated, so any
   * field may still be null when build is called.
   */
  class Builder : Message.Builder<DeviceControlDailyStatistics, Builder>() {
    @JvmField
    var event_type: EventType? = null

    @JvmField
    var company_id: String? = null

    @JvmField
    var device_count_total: Long? = null

    @JvmField
    var device_count_with_device_control: Long? = null

    @JvmField
    var device_count_with_policy_override: Long? = null

    @JvmField
    var device_count_with_mode_allow: Long? = null

    @JvmField
    var device_count_with_mode_block: Long? = null

    @JvmField
    var created: Long? = null

    // Each setter assigns one field and returns the same builder so calls can be chained; passing
    // null clears the field.
    fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    fun company_id(company_id: String?): Builder {
      this.company_id = company_id
      return this
    }

    fun device_count_total(device_count_total: Long?): Builder {
      this.device_count_total = device_count_total
      return this
    }

    fun device_count_with_device_control(device_count_with_device_control: Long?): Builder {
      this.device_count_with_device_control = device_count_with_device_control
      return this
    }

    fun device_count_with_policy_override(device_count_with_policy_override: Long?): Builder {
      this.device_count_with_policy_override = device_count_with_policy_override
      return this
    }

    fun device_count_with_mode_allow(device_count_with_mode_allow: Long?): Builder {
      this.device_count_with_mode_allow = device_count_with_mode_allow
      return this
    }

    fun device_count_with_mode_block(device_count_with_mode_block: Long?): Builder {
      this.device_count_with_mode_block = device_count_with_mode_block
      return this
    }

    fun created(created: Long?): Builder {
      this.created = created
      return this
    }

    // Snapshots the current values into a new message, so later setter calls leave messages
    // already built unchanged. Unknown bytes added through addUnknownFields, for example by
    // newBuilder, are carried over by buildUnknownFields.
    override fun build(): DeviceControlDailyStatistics = DeviceControlDailyStatistics(
      event_type = event_type,
      company_id = company_id,
      device_count_total = device_count_total,
      device_count_with_device_control = device_count_with_device_control,
      device_count_with_policy_override = device_count_with_policy_override,
      device_count_with_mode_allow = device_count_with_mode_allow,
      device_count_with_mode_block = device_count_with_mode_block,
      created = created,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Fixed version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Length-delimited because a message is framed by a length prefix when nested. The type URL
     * names it inside a google.protobuf.Any, and proto2 syntax keeps absent fields as null instead
     * of defaults.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceControlDailyStatistics> = object :
        ProtoAdapter<DeviceControlDailyStatistics>(
        FieldEncoding.LENGTH_DELIMITED, 
        DeviceControlDailyStatistics::class, 
        "type.googleapis.com/com.avast.analytics.payload.smb.DeviceControlDailyStatistics", 
        Syntax.PROTO_2, 
        null
      ) {
      // Must agree byte for byte with encode: each tag contributes 0 when its value is null, and
      // the retained unknown bytes are added at their raw length.
      override fun encodedSize(value: DeviceControlDailyStatistics): Int = 
        EventType.ADAPTER.encodedSizeWithTag(1, value.event_type) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_id) +
        ProtoAdapter.UINT64.encodedSizeWithTag(3, value.device_count_total) +
        ProtoAdapter.UINT64.encodedSizeWithTag(4, value.device_count_with_device_control) +
        ProtoAdapter.UINT64.encodedSizeWithTag(5, value.device_count_with_policy_override) +
        ProtoAdapter.UINT64.encodedSizeWithTag(6, value.device_count_with_mode_allow) +
        ProtoAdapter.UINT64.encodedSizeWithTag(7, value.device_count_with_mode_block) +
        ProtoAdapter.UINT64.encodedSizeWithTag(8, value.created) +
        value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: DeviceControlDailyStatistics): Unit {
        // Tags are written in ascending order, and encodeWithTag skips null fields. Unknown bytes
        // are appended last, so a field with an unrecognized tag moves to the end when the message
        // is re-encoded.
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.device_count_total)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.device_count_with_device_control)
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.device_count_with_policy_override)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.device_count_with_mode_allow)
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.device_count_with_mode_block)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.created)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): DeviceControlDailyStatistics {
        // Locals start as null so that tags missing from the input stay unset in the result.
        var event_type: EventType? = null
        var company_id: String? = null
        var device_count_total: Long? = null
        var device_count_with_device_control: Long? = null
        var device_count_with_policy_override: Long? = null
        var device_count_with_mode_allow: Long? = null
        var device_count_with_mode_block: Long? = null
        var created: Long? = null
        // forEachTag reads tag headers until the message ends and returns the bytes gathered by
        // readUnknownField and addUnknownField. A tag seen twice is simply overwritten, so its
        // last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that EventType.ADAPTER rejects raises EnumConstantNotFoundException.
            // event_type then stays null, while the raw varint under tag 1 is written back out on
            // encode.
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> company_id = ProtoAdapter.STRING.decode(reader)
            3 -> device_count_total = ProtoAdapter.UINT64.decode(reader)
            4 -> device_count_with_device_control = ProtoAdapter.UINT64.decode(reader)
            5 -> device_count_with_policy_override = ProtoAdapter.UINT64.decode(reader)
            6 -> device_count_with_mode_allow = ProtoAdapter.UINT64.decode(reader)
            7 -> device_count_with_mode_block = ProtoAdapter.UINT64.decode(reader)
            8 -> created = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceControlDailyStatistics(
          event_type = event_type,
          company_id = company_id,
          device_count_total = device_count_total,
          device_count_with_device_control = device_count_with_device_control,
          device_count_with_policy_override = device_count_with_policy_override,
          device_count_with_mode_allow = device_count_with_mode_allow,
          device_count_with_mode_block = device_count_with_mode_block,
          created = created,
          unknownFields = unknownFields
        )
      }

      // Strips only the retained unknown bytes; every known field, company_id included, is kept
      // because none is marked for redaction.
      override fun redact(value: DeviceControlDailyStatistics): DeviceControlDailyStatistics = 
        value.copy(unknownFields = ByteString.EMPTY)
    }
  }
}
