/*
 * Holds one daily record of peripheral device-control counts as an immutable proto2 message,
 * together with the Wire adapter that converts it to and from bytes. Kotlin code creates values
 * with the constructor or copy, and Java code uses Builder; both paths end in the same
 * constructor. ADAPTER writes the known fields in tag order 1 to 7 and then the retained unknown
 * bytes, and decode reverses this. Unrecognized tags and enum numbers are kept in unknownFields,
 * so a decode and re-encode does not drop them. equals, hashCode and toString treat every field as
 * optional, with null meaning the field was absent.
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
import okio.ByteString

/**
 * Every field is nullable, and a null field is skipped when encoding. The UINT64 fields are held
 * in a signed Long, so wire values above Long.MAX_VALUE read back as negative numbers; for
 * example, 2^64-1 becomes -1.
 */
public class DeviceControlPeripheralDailyStatistics(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.smb.EventType#ADAPTER"
  )
  public val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val company_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val device_count: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val total_allowed: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val total_blocked: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val total_allowed_by_exclusion: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val created: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceControlPeripheralDailyStatistics,
    DeviceControlPeripheralDailyStatistics.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers, who use copy instead. Java callers get a Builder preloaded with
   * every field and the unknown bytes, so calling build() right away yields a message equal to
   * this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.company_id = company_id
    builder.device_count = device_count
    builder.total_allowed = total_allowed
    builder.total_blocked = total_blocked
    builder.total_allowed_by_exclusion = total_allowed_by_exclusion
    builder.created = created
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceControlPeripheralDailyStatistics) return false
    // Unknown bytes take part in equality, so two messages with identical known fields are still
    // unequal if they carry different unrecognized data.
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (company_id != other.company_id) return false
    if (device_count != other.device_count) return false
    if (total_allowed != other.total_allowed) return false
    if (total_blocked != other.total_blocked) return false
    if (total_allowed_by_exclusion != other.total_allowed_by_exclusion) return false
    if (created != other.created) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed. A message whose
    // real hash happens to be 0 is therefore recomputed on every call, which still gives the same
    // answer.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 when the
      // field is null, so field order affects the result.
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (company_id?.hashCode() ?: 0)
      result = result * 37 + (device_count?.hashCode() ?: 0)
      result = result * 37 + (total_allowed?.hashCode() ?: 0)
      result = result * 37 + (total_blocked?.hashCode() ?: 0)
      result = result * 37 + (total_allowed_by_exclusion?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out entirely. For a message with only device_count = 5 set, this returns
   * DeviceControlPeripheralDailyStatistics{device_count=5}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    // company_id is the only free-text field and goes through sanitize before it is embedded.
    if (company_id != null) result += """company_id=${sanitize(company_id)}"""
    if (device_count != null) result += """device_count=$device_count"""
    if (total_allowed != null) result += """total_allowed=$total_allowed"""
    if (total_blocked != null) result += """total_blocked=$total_blocked"""
    if (total_allowed_by_exclusion != null) result +=
        """total_allowed_by_exclusion=$total_allowed_by_exclusion"""
    if (created != null) result += """created=$created"""
    return result.joinToString(prefix = "DeviceControlPeripheralDailyStatistics{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each argument defaults to the current value. Passing null explicitly clears that field in the
   * new instance, and this instance is left unchanged.
   */
  public fun copy(
    event_type: EventType? = this.event_type,
    company_id: String? = this.company_id,
    device_count: Long? = this.device_count,
    total_allowed: Long? = this.total_allowed,
    total_blocked: Long? = this.total_blocked,
    total_allowed_by_exclusion: Long? = this.total_allowed_by_exclusion,
    created: Long? = this.created,
    unknownFields: ByteString = this.unknownFields,
  ): DeviceControlPeripheralDailyStatistics =
      DeviceControlPeripheralDailyStatistics(event_type, company_id, device_count, total_allowed,
      total_blocked, total_allowed_by_exclusion, created, unknownFields)

  /**
   * Mutable counterpart for Java callers: every setter assigns one field and returns the same
   * Builder, so calls can be chained before build().
   */
  public class Builder :
      Message.Builder<DeviceControlPeripheralDailyStatistics, Builder>() {
    @JvmField
    public var event_type: EventType? = null

    @JvmField
    public var company_id: String? = null

    @JvmField
    public var device_count: Long? = null

    @JvmField
    public var total_allowed: Long? = null

    @JvmField
    public var total_blocked: Long? = null

    @JvmField
    public var total_allowed_by_exclusion: Long? = null

    @JvmField
    public var created: Long? = null

    public fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    public fun company_id(company_id: String?): Builder {
      this.company_id = company_id
      return this
    }

    public fun device_count(device_count: Long?): Builder {
      this.device_count = device_count
      return this
    }

    public fun total_allowed(total_allowed: Long?): Builder {
      this.total_allowed = total_allowed
      return this
    }

    public fun total_blocked(total_blocked: Long?): Builder {
      this.total_blocked = total_blocked
      return this
    }

    public fun total_allowed_by_exclusion(total_allowed_by_exclusion: Long?): Builder {
      this.total_allowed_by_exclusion = total_allowed_by_exclusion
      return this
    }

    public fun created(created: Long?): Builder {
      this.created = created
      return this
    }

    // Snapshots the current field values into a new immutable message, together with any bytes
    // added through addUnknownFields.
    public override fun build(): DeviceControlPeripheralDailyStatistics = DeviceControlPeripheralDailyStatistics(
      event_type = event_type,
      company_id = company_id,
      device_count = device_count,
      total_allowed = total_allowed,
      total_blocked = total_blocked,
      total_allowed_by_exclusion = total_allowed_by_exclusion,
      created = created,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is how this message is framed when nested inside another message. The type
     * URL identifies it when it is packed into an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceControlPeripheralDailyStatistics> = object :
        ProtoAdapter<DeviceControlPeripheralDailyStatistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceControlPeripheralDailyStatistics::class, 
      "type.googleapis.com/com.avast.analytics.payload.smb.DeviceControlPeripheralDailyStatistics", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size must match exactly what encode writes, since the writer relies on it for length
      // prefixes. Null fields add 0 bytes, and the unknown bytes are counted as they are.
      public override fun encodedSize(value: DeviceControlPeripheralDailyStatistics): Int {
        var size = value.unknownFields.size
        size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.device_count)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.total_allowed)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.total_blocked)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.total_allowed_by_exclusion)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.created)
        return size
      }

      // Known fields are written first and the unknown bytes last. After a round trip,
      // unrecognized fields therefore end up after the known ones, whatever their original
      // position.
      public override fun encode(writer: ProtoWriter, value: DeviceControlPeripheralDailyStatistics) {
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.device_count)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.total_allowed)
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.total_blocked)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.total_allowed_by_exclusion)
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.created)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DeviceControlPeripheralDailyStatistics {
        var event_type: EventType? = null
        var company_id: String? = null
        var device_count: Long? = null
        var total_allowed: Long? = null
        var total_blocked: Long? = null
        var total_allowed_by_exclusion: Long? = null
        var created: Long? = null
        // forEachTag reads tags until the end of this message and returns the unknown fields
        // recorded along the way. A tag seen twice keeps its last value, because each branch
        // simply reassigns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that EventType does not define raises EnumConstantNotFoundException. The
            // number is then stored as a varint unknown field under tag 1 and event_type stays
            // null; for example, a value of 99 leaves event_type null while the 99 is still
            // written out again on re-encode.
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Tags 2 to 7 map directly to their fields. Any other tag is copied into unknownFields
            // as it was read.
            2 -> company_id = ProtoAdapter.STRING.decode(reader)
            3 -> device_count = ProtoAdapter.UINT64.decode(reader)
            4 -> total_allowed = ProtoAdapter.UINT64.decode(reader)
            5 -> total_blocked = ProtoAdapter.UINT64.decode(reader)
            6 -> total_allowed_by_exclusion = ProtoAdapter.UINT64.decode(reader)
            7 -> created = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceControlPeripheralDailyStatistics(
          event_type = event_type,
          company_id = company_id,
          device_count = device_count,
          total_allowed = total_allowed,
          total_blocked = total_blocked,
          total_allowed_by_exclusion = total_allowed_by_exclusion,
          created = created,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes. Every known field is copied unchanged, since none
      // of them is marked for redaction.
      public override fun redact(value: DeviceControlPeripheralDailyStatistics):
          DeviceControlPeripheralDailyStatistics = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialized form's version at 0 for Java serialization of this message type.
     */
    private const val serialVersionUID: Long = 0L
  }
}
