/*
 * Holds one record of per-company device counts and moves it to and from the protobuf binary
 * format through the Wire library. An immutable message carries seven optional fields plus the raw
 * bytes of any fields it does not recognize. Builder gives a mutable way to assemble one, while
 * newBuilder and copy lead from an existing message back to editable values. The companion ADAPTER
 * does the binary work: encodedSize and encode walk the fields in tag order and then append the
 * unknown bytes, while decode reads tags in whatever order they arrive and keeps anything it
 * cannot map. equals, hashCode and toString all treat a null field as absent.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable with a null default, so a proto2 field missing from the input stays null
 * rather than reading as zero; unknownFields keeps the bytes of tags this class does not know, so
 * encode can write them back out.
 */
class CompanyDevicesSummaryDailyStatistics(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.smb.EventType#ADAPTER",
  )
  @JvmField
  val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val company_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val device_count_total: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val installing_devices: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val active_devices: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val uninstalling_devices: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val created: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CompanyDevicesSummaryDailyStatistics, CompanyDevicesSummaryDailyStatistics.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the unknown bytes into a fresh Builder; because the message's fields are
   * vals, later changes to the builder never reach this message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.company_id = company_id
    builder.device_count_total = device_count_total
    builder.installing_devices = installing_devices
    builder.active_devices = active_devices
    builder.uninstalling_devices = uninstalling_devices
    builder.created = created
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when the unknown bytes and all seven fields match, so a message
   * carrying an extra unknown tag is unequal to one decoded without it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompanyDevicesSummaryDailyStatistics) return false
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (company_id != other.company_id) return false
    if (device_count_total != other.device_count_total) return false
    if (installing_devices != other.installing_devices) return false
    if (active_devices != other.active_devices) return false
    if (uninstalling_devices != other.uninstalling_devices) return false
    if (created != other.created) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; a message
   * whose hash really is 0 is simply recomputed on each call, and the result does not change
   * because the fields are immutable.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
      // null; for example, with an unknown-bytes hash of 0 and only event_type set, hashing to 5,
      // the result is 5, then 185 after company_id, then 6845 after device_count_total.
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (company_id?.hashCode() ?: 0)
      result = result * 37 + (device_count_total?.hashCode() ?: 0)
      result = result * 37 + (installing_devices?.hashCode() ?: 0)
      result = result * 37 + (active_devices?.hashCode() ?: 0)
      result = result * 37 + (uninstalling_devices?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with nothing set prints as
   * CompanyDevicesSummaryDailyStatistics{}; company_id is free text, so it goes through sanitize
   * while the numbers print as they are.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (company_id != null) result += """company_id=${sanitize(company_id)}"""
    if (device_count_total != null) result += """device_count_total=$device_count_total"""
    if (installing_devices != null) result += """installing_devices=$installing_devices"""
    if (active_devices != null) result += """active_devices=$active_devices"""
    if (uninstalling_devices != null) result += """uninstalling_devices=$uninstalling_devices"""
    if (created != null) result += """created=$created"""
    return result.joinToString(prefix = "CompanyDevicesSummaryDailyStatistics{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(active_devices = 3) changes one count and
   * keeps the rest, including unknownFields.
   */
  fun copy(
    event_type: EventType? = this.event_type,
    company_id: String? = this.company_id,
    device_count_total: Long? = this.device_count_total,
    installing_devices: Long? = this.installing_devices,
    active_devices: Long? = this.active_devices,
    uninstalling_devices: Long? = this.uninstalling_devices,
    created: Long? = this.created,
    unknownFields: ByteString = this.unknownFields,
  ): CompanyDevicesSummaryDailyStatistics = CompanyDevicesSummaryDailyStatistics(event_type,
      company_id, device_count_total, installing_devices, active_devices, uninstalling_devices,
      created, unknownFields)

  /**
   * Mutable counterpart for assembling a message field by field; each setter returns the same
   * builder, so calls can be chained.
   */
  class Builder : Message.Builder<CompanyDevicesSummaryDailyStatistics, Builder>() {
    @JvmField
    var event_type: EventType? = null

    @JvmField
    var company_id: String? = null

    @JvmField
    var device_count_total: Long? = null

    @JvmField
    var installing_devices: Long? = null

    @JvmField
    var active_devices: Long? = null

    @JvmField
    var uninstalling_devices: Long? = null

    @JvmField
    var created: Long? = null

    // Passing null clears the field, and encode then leaves it out of the output entirely.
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

    fun installing_devices(installing_devices: Long?): Builder {
      this.installing_devices = installing_devices
      return this
    }

    fun active_devices(active_devices: Long?): Builder {
      this.active_devices = active_devices
      return this
    }

    fun uninstalling_devices(uninstalling_devices: Long?): Builder {
      this.uninstalling_devices = uninstalling_devices
      return this
    }

    fun created(created: Long?): Builder {
      this.created = created
      return this
    }

    // No validation happens here because every field is optional; unknown bytes added earlier, as
    // newBuilder does, are gathered by buildUnknownFields.
    override fun build(): CompanyDevicesSummaryDailyStatistics = CompanyDevicesSummaryDailyStatistics(
      event_type,
      company_id,
      device_count_total,
      installing_devices,
      active_devices,
      uninstalling_devices,
      created,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Shared codec for this message: LENGTH_DELIMITED because an embedded message is written as a
     * length-prefixed run of bytes, and the type URL identifies the message when it is packed into
     * a google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CompanyDevicesSummaryDailyStatistics> = object :
        ProtoAdapter<CompanyDevicesSummaryDailyStatistics>(
      FieldEncoding.LENGTH_DELIMITED,
      CompanyDevicesSummaryDailyStatistics::class,
      "type.googleapis.com/com.avast.analytics.payload.smb.CompanyDevicesSummaryDailyStatistics",
      PROTO_2,
      null
    ) {
      // This must agree byte for byte with encode, since Wire relies on it for length prefixes.
      // Null fields add nothing, and a present UINT64 costs one key byte plus a varint; for
      // example, active_devices = 300 uses one byte for tag 5 and two for the varint, adding 3.
      override fun encodedSize(value: CompanyDevicesSummaryDailyStatistics): Int {
        var size = value.unknownFields.size
        size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.device_count_total)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.installing_devices)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.active_devices)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.uninstalling_devices)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.created)
        return size
      }

      // Fields are written in ascending tag order with the unknown bytes last, so after a
      // re-encode the unknown fields follow the known ones, wherever they sat in the input.
      override fun encode(writer: ProtoWriter, value: CompanyDevicesSummaryDailyStatistics) {
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.device_count_total)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.installing_devices)
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.active_devices)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.uninstalling_devices)
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.created)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts at null, so tags absent from the input stay null; if a tag appears
      // twice, the later assignment wins.
      override fun decode(reader: ProtoReader): CompanyDevicesSummaryDailyStatistics {
        var event_type: EventType? = null
        var company_id: String? = null
        var device_count_total: Long? = null
        var installing_devices: Long? = null
        var active_devices: Long? = null
        var uninstalling_devices: Long? = null
        var created: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number outside EventType does not fail the decode. It is kept as a VARINT
            // unknown field so that encode writes it again, and event_type keeps its prior value,
            // which is null if no earlier tag 1 was read.
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> company_id = ProtoAdapter.STRING.decode(reader)
            // UINT64 is carried in a signed Long, so a count above Long.MAX_VALUE reads back as a
            // negative number.
            3 -> device_count_total = ProtoAdapter.UINT64.decode(reader)
            4 -> installing_devices = ProtoAdapter.UINT64.decode(reader)
            5 -> active_devices = ProtoAdapter.UINT64.decode(reader)
            6 -> uninstalling_devices = ProtoAdapter.UINT64.decode(reader)
            7 -> created = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CompanyDevicesSummaryDailyStatistics(
          event_type = event_type,
          company_id = company_id,
          device_count_total = device_count_total,
          installing_devices = installing_devices,
          active_devices = active_devices,
          uninstalling_devices = uninstalling_devices,
          created = created,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; none of the known fields is marked for redaction,
      // so every known value remains, company_id included.
      override fun redact(value: CompanyDevicesSummaryDailyStatistics): CompanyDevicesSummaryDailyStatistics = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
