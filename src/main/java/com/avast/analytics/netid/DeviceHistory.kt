/*
 * Holds one device's submission record as an immutable Wire protocol buffer message (proto2) and
 * converts it to and from the wire format. The companion ADAPTER encodes and decodes every field
 * by its tag number, while the Builder collects values and hands them to the constructor through
 * build(). newBuilder() and copy() both start from an existing instance, so a change always
 * produces a new object. Tags that the adapter does not recognize are kept in unknownFields, which
 * take part in equality and are written back out when the message is encoded.
 */
package com.avast.analytics.netid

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
import okio.ByteString

/**
 * The scalar fields are nullable, and null means the field was not present. The two list
 * parameters are not properties themselves; the body turns them into the public mac_address and
 * mac_address_friendly fields.
 */
class DeviceHistory(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val device_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val first_submitted: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val last_sumbitted: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val submit_count: Int? = null,
  mac_address: List<ByteString> = emptyList(),
  mac_address_friendly: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeviceHistory, DeviceHistory.Builder>(ADAPTER, unknownFields) {
  /**
   * This is a repeated bytes field (tag 5) and is never null. It defaults to an empty list when
   * nothing is supplied or decoded.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val mac_address: List<ByteString> = immutableCopyOf("mac_address", mac_address)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val mac_address_friendly: List<String> = immutableCopyOf("mac_address_friendly",
      mac_address_friendly)

  /**
   * Moves every field and the unknown fields into a fresh Builder, so calling build() right away
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.first_submitted = first_submitted
    builder.last_sumbitted = last_sumbitted
    builder.submit_count = submit_count
    builder.mac_address = mac_address
    builder.mac_address_friendly = mac_address_friendly
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when all six fields and the raw unknown-field bytes match. A
   * decoded message that carried an unrecognized tag therefore differs from one built with the
   * same known values.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceHistory) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (first_submitted != other.first_submitted) return false
    if (last_sumbitted != other.last_sumbitted) return false
    if (submit_count != other.submit_count) return false
    if (mac_address != other.mac_address) return false
    if (mac_address_friendly != other.mac_address_friendly) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, combining the parts as result * 37 + part. A
   * null scalar counts as 0. For example, if every part hashes to 0, the result stays 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    // Zero is treated as "not yet computed". A message whose real hash is 0 gets recomputed on
    // every call, but the result is still the same.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_id?.hashCode() ?: 0)
      result = result * 37 + (first_submitted?.hashCode() ?: 0)
      result = result * 37 + (last_sumbitted?.hashCode() ?: 0)
      result = result * 37 + (submit_count?.hashCode() ?: 0)
      result = result * 37 + mac_address.hashCode()
      result = result * 37 + mac_address_friendly.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set or non-empty. For example, if only submit_count is 3, the
   * output is DeviceHistory{submit_count=3}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_id != null) result += """device_id=${sanitize(device_id)}"""
    if (first_submitted != null) result += """first_submitted=$first_submitted"""
    if (last_sumbitted != null) result += """last_sumbitted=$last_sumbitted"""
    if (submit_count != null) result += """submit_count=$submit_count"""
    if (mac_address.isNotEmpty()) result += """mac_address=$mac_address"""
    if (mac_address_friendly.isNotEmpty()) result +=
        """mac_address_friendly=${sanitize(mac_address_friendly)}"""
    return result.joinToString(prefix = "DeviceHistory{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value. The new instance goes through the constructor
   * again, so the list fields are rebuilt there.
   */
  fun copy(
    device_id: String? = this.device_id,
    first_submitted: Long? = this.first_submitted,
    last_sumbitted: Long? = this.last_sumbitted,
    submit_count: Int? = this.submit_count,
    mac_address: List<ByteString> = this.mac_address,
    mac_address_friendly: List<String> = this.mac_address_friendly,
    unknownFields: ByteString = this.unknownFields
  ): DeviceHistory = DeviceHistory(device_id, first_submitted, last_sumbitted, submit_count,
      mac_address, mac_address_friendly, unknownFields)

  /**
   * A mutable staging object. Its fields can be set directly or through the chained setters, and
   * nothing is checked until build().
   */
  class Builder : Message.Builder<DeviceHistory, Builder>() {
    @JvmField
    var device_id: String? = null

    @JvmField
    var first_submitted: Long? = null

    @JvmField
    var last_sumbitted: Long? = null

    @JvmField
    var submit_count: Int? = null

    @JvmField
    var mac_address: List<ByteString> = emptyList()

    @JvmField
    var mac_address_friendly: List<String> = emptyList()

    fun device_id(device_id: String?): Builder {
      this.device_id = device_id
      return this
    }

    fun first_submitted(first_submitted: Long?): Builder {
      this.first_submitted = first_submitted
      return this
    }

    fun last_sumbitted(last_sumbitted: Long?): Builder {
      this.last_sumbitted = last_sumbitted
      return this
    }

    fun submit_count(submit_count: Int?): Builder {
      this.submit_count = submit_count
      return this
    }

    // checkElementsNotNull runs before the list is stored, so a list with a null element is
    // rejected here and not later.
    fun mac_address(mac_address: List<ByteString>): Builder {
      checkElementsNotNull(mac_address)
      this.mac_address = mac_address
      return this
    }

    fun mac_address_friendly(mac_address_friendly: List<String>): Builder {
      checkElementsNotNull(mac_address_friendly)
      this.mac_address_friendly = mac_address_friendly
      return this
    }

    // buildUnknownFields() returns whatever was passed to addUnknownFields, for example the bytes
    // copied in by newBuilder().
    override fun build(): DeviceHistory = DeviceHistory(device_id, first_submitted, last_sumbitted,
        submit_count, mac_address, mac_address_friendly, buildUnknownFields())
  }

  companion object {
    /**
     * This is a length-delimited proto2 adapter, registered under the type URL given here.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceHistory> = object : ProtoAdapter<DeviceHistory>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceHistory::class, 
      "type.googleapis.com/com.avast.analytics.netid.DeviceHistory", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size must match exactly what encode writes. Null scalars and empty lists add 0 bytes,
      // and the unknown-field bytes are counted as they are.
      override fun encodedSize(`value`: DeviceHistory): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.first_submitted)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.last_sumbitted)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.submit_count)
        size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(5, value.mac_address)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.mac_address_friendly)
        return size
      }

      // Fields are written in tag order, 1 to 6. Null scalars are skipped. Each list element is
      // written as its own tagged entry.
      override fun encode(writer: ProtoWriter, `value`: DeviceHistory) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.first_submitted)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.last_sumbitted)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.submit_count)
        ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 5, value.mac_address)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.mac_address_friendly)
        // Unknown fields go last, so tags the adapter did not recognize are written back out after
        // the known ones.
        writer.writeBytes(value.unknownFields)
      }

      // Any field can be missing. Scalars left null stay null, and lists that were never filled
      // stay empty.
      override fun decode(reader: ProtoReader): DeviceHistory {
        var device_id: String? = null
        var first_submitted: Long? = null
        var last_sumbitted: Long? = null
        var submit_count: Int? = null
        val mac_address = mutableListOf<ByteString>()
        val mac_address_friendly = mutableListOf<String>()
        // forEachTag reads tags until the message ends and returns the bytes of the fields that
        // readUnknownField skipped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> first_submitted = ProtoAdapter.INT64.decode(reader)
            3 -> last_sumbitted = ProtoAdapter.INT64.decode(reader)
            4 -> submit_count = ProtoAdapter.INT32.decode(reader)
            // Repeated tags add to the list in the order they arrive. A repeated scalar tag such
            // as 1 just overwrites the earlier value, so the last one wins.
            5 -> mac_address.add(ProtoAdapter.BYTES.decode(reader))
            6 -> mac_address_friendly.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceHistory(
          device_id = device_id,
          first_submitted = first_submitted,
          last_sumbitted = last_sumbitted,
          submit_count = submit_count,
          mac_address = mac_address,
          mac_address_friendly = mac_address_friendly,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so redact keeps every known field and drops only
      // the unknown fields.
      override fun redact(`value`: DeviceHistory): DeviceHistory = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
