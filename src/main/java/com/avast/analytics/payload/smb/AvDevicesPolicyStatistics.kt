/*
 * Wire-generated proto2 message holding per-company counts of devices with AV and with several
 * protection settings, tagged with an event type. Values are built through the constructor, `copy`
 * or the mutable `Builder`, and turned into bytes and back by `ADAPTER`. Decoding keeps any tag it
 * does not recognise, and any unknown `EventType` number, as raw `unknownFields`, so re-encoding
 * carries those bytes forward. Instances are immutable, and the hash code is cached after its
 * first computation.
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
import kotlin.jvm.JvmField
import okio.ByteString

@Suppress("INAPPLICABLE_JVM_NAME")
class AvDevicesPolicyStatistics(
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
  val total_devices_with_av: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val devices_with_rsw_enabled: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val devices_with_pw_protection_enabled: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val devices_with_changed_protected_folders: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AvDevicesPolicyStatistics, AvDevicesPolicyStatistics.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every known field and the unknown-field bytes, so calling `build()` on an unchanged
   * builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.company_id = company_id
    builder.total_devices_with_av = total_devices_with_av
    builder.devices_with_rsw_enabled = devices_with_rsw_enabled
    builder.devices_with_pw_protection_enabled = devices_with_pw_protection_enabled
    builder.devices_with_changed_protected_folders = devices_with_changed_protected_folders
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown-field bytes take part in equality, so two messages whose known fields match but that
   * carry different unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvDevicesPolicyStatistics) return false
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (company_id != other.company_id) return false
    if (total_devices_with_av != other.total_devices_with_av) return false
    if (devices_with_rsw_enabled != other.devices_with_rsw_enabled) return false
    if (devices_with_pw_protection_enabled != other.devices_with_pw_protection_enabled) return false
    if (devices_with_changed_protected_folders !=
        other.devices_with_changed_protected_folders) return false
    return true
  }

  /**
   * The result is cached in the inherited `hashCode` field, where 0 means not yet computed; a hash
   * that happens to come out as 0 is simply recomputed on each call. Null fields contribute 0, and
   * each field folds in with a multiplier of 37 in declaration order.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (company_id?.hashCode() ?: 0)
      result = result * 37 + (total_devices_with_av?.hashCode() ?: 0)
      result = result * 37 + (devices_with_rsw_enabled?.hashCode() ?: 0)
      result = result * 37 + (devices_with_pw_protection_enabled?.hashCode() ?: 0)
      result = result * 37 + (devices_with_changed_protected_folders?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, passes `company_id` through `sanitize`, and leaves out unknown
   * fields. For example, a message with only `total_devices_with_av = 5` prints
   * `AvDevicesPolicyStatistics{total_devices_with_av=5}`.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (company_id != null) result += """company_id=${sanitize(company_id)}"""
    if (total_devices_with_av != null) result +=
        """total_devices_with_av=$total_devices_with_av"""
    if (devices_with_rsw_enabled != null) result +=
        """devices_with_rsw_enabled=$devices_with_rsw_enabled"""
    if (devices_with_pw_protection_enabled != null) result +=
        """devices_with_pw_protection_enabled=$devices_with_pw_protection_enabled"""
    if (devices_with_changed_protected_folders != null) result +=
        """devices_with_changed_protected_folders=$devices_with_changed_protected_folders"""
    return result.joinToString(prefix = "AvDevicesPolicyStatistics{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named arguments change; passing null
   * explicitly clears that field.
   */
  fun copy(
    event_type: EventType? = this.event_type,
    company_id: String? = this.company_id,
    total_devices_with_av: Long? = this.total_devices_with_av,
    devices_with_rsw_enabled: Long? = this.devices_with_rsw_enabled,
    devices_with_pw_protection_enabled: Long? = this.devices_with_pw_protection_enabled,
    devices_with_changed_protected_folders: Long? = this.devices_with_changed_protected_folders,
    unknownFields: ByteString = this.unknownFields
  ): AvDevicesPolicyStatistics = AvDevicesPolicyStatistics(event_type, company_id,
      total_devices_with_av, devices_with_rsw_enabled, devices_with_pw_protection_enabled,
      devices_with_changed_protected_folders, unknownFields)

  class Builder : Message.Builder<AvDevicesPolicyStatistics, Builder>() {
    @JvmField
    var event_type: EventType? = null

    @JvmField
    var company_id: String? = null

    @JvmField
    var total_devices_with_av: Long? = null

    @JvmField
    var devices_with_rsw_enabled: Long? = null

    @JvmField
    var devices_with_pw_protection_enabled: Long? = null

    @JvmField
    var devices_with_changed_protected_folders: Long? = null

    fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    fun company_id(company_id: String?): Builder {
      this.company_id = company_id
      return this
    }

    fun total_devices_with_av(total_devices_with_av: Long?): Builder {
      this.total_devices_with_av = total_devices_with_av
      return this
    }

    fun devices_with_rsw_enabled(devices_with_rsw_enabled: Long?): Builder {
      this.devices_with_rsw_enabled = devices_with_rsw_enabled
      return this
    }

    fun devices_with_pw_protection_enabled(devices_with_pw_protection_enabled: Long?): Builder {
      this.devices_with_pw_protection_enabled = devices_with_pw_protection_enabled
      return this
    }

    fun devices_with_changed_protected_folders(devices_with_changed_protected_folders: Long?):
        Builder {
      this.devices_with_changed_protected_folders = devices_with_changed_protected_folders
      return this
    }

    // `buildUnknownFields()` supplies the bytes collected by `addUnknownFields`, so a builder made
    // by `newBuilder` keeps the original unrecognised tags.
    override fun build(): AvDevicesPolicyStatistics = AvDevicesPolicyStatistics(event_type,
        company_id, total_devices_with_av, devices_with_rsw_enabled,
        devices_with_pw_protection_enabled, devices_with_changed_protected_folders,
        buildUnknownFields())
  }

  companion object {
    /**
     * Messages are length-delimited when nested, and the type URL names this message when it is
     * packed into an Any. Proto2 syntax means a null field is absent on the wire rather than
     * written with a default.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AvDevicesPolicyStatistics> = object :
        ProtoAdapter<AvDevicesPolicyStatistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvDevicesPolicyStatistics::class, 
      "type.googleapis.com/com.avast.analytics.payload.smb.AvDevicesPolicyStatistics", 
      Syntax.PROTO_2, 
      null
    ) {
      // The result must equal the number of bytes `encode` writes. Null fields add nothing,
      // because `encodedSizeWithTag` skips null values.
      override fun encodedSize(value: AvDevicesPolicyStatistics): Int {
        var size = value.unknownFields.size
        size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.total_devices_with_av)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.devices_with_rsw_enabled)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.devices_with_pw_protection_enabled)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.devices_with_changed_protected_folders)
        return size
      }

      // Known fields are written in tag order 1 to 6, and the unknown-field bytes are appended
      // after them. Unrecognised tags therefore move to the end of the output whatever their
      // position in the input.
      override fun encode(writer: ProtoWriter, value: AvDevicesPolicyStatistics) {
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.total_devices_with_av)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.devices_with_rsw_enabled)
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.devices_with_pw_protection_enabled)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.devices_with_changed_protected_folders)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AvDevicesPolicyStatistics {
        var event_type: EventType? = null
        var company_id: String? = null
        var total_devices_with_av: Long? = null
        var devices_with_rsw_enabled: Long? = null
        var devices_with_pw_protection_enabled: Long? = null
        var devices_with_changed_protected_folders: Long? = null
        // `forEachTag` walks every tag in the input and returns the bytes of tags passed to
        // `readUnknownField` or `addUnknownField`. If a known tag repeats, the later value
        // overwrites the earlier one. Fields that never appear stay null.
        val unknownFields = reader.forEachTag(tag@ {
          when (it) {
            // An event-type number with no matching `EventType` constant leaves `event_type` null.
            // That number is kept as a varint unknown field under tag 1, so encoding the message
            // again still emits it.
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(it, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> company_id = ProtoAdapter.STRING.decode(reader)
            // UINT64 values are held in a signed Long, so counts above `Long.MAX_VALUE` read as
            // negative numbers.
            3 -> total_devices_with_av = ProtoAdapter.UINT64.decode(reader)
            4 -> devices_with_rsw_enabled = ProtoAdapter.UINT64.decode(reader)
            5 -> devices_with_pw_protection_enabled = ProtoAdapter.UINT64.decode(reader)
            6 -> devices_with_changed_protected_folders = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(it)
          }
        })
        return AvDevicesPolicyStatistics(
          event_type = event_type,
          company_id = company_id,
          total_devices_with_av = total_devices_with_av,
          devices_with_rsw_enabled = devices_with_rsw_enabled,
          devices_with_pw_protection_enabled = devices_with_pw_protection_enabled,
          devices_with_changed_protected_folders = devices_with_changed_protected_folders,
          unknownFields = unknownFields
        )
      }

      // Only the unknown-field bytes are removed; every known field, including `company_id`, is
      // kept as it is.
      override fun redact(value: AvDevicesPolicyStatistics): AvDevicesPolicyStatistics =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
