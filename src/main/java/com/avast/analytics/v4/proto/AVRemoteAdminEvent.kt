/*
 * Defines an immutable proto2 message with two optional string fields: avg_legacy_license under
 * tag 1 and connection_string_hash under tag 2. Unrecognised input is kept as raw bytes in
 * unknownFields. The companion ADAPTER encodes the two tags in order followed by those bytes. It
 * decodes by looping over tags, storing 1 and 2 and handing any other tag to the reader's
 * unknown-field buffer. Builder holds mutable copies of the fields; newBuilder fills it from the
 * current message and build creates a new instance.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AVRemoteAdminEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val avg_legacy_license: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val connection_string_hash: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AVRemoteAdminEvent, AVRemoteAdminEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown bytes are copied into the builder, so a build with no edits produces a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.avg_legacy_license = avg_legacy_license
    builder.connection_string_hash = connection_string_hash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AVRemoteAdminEvent) return false
    // Unknown bytes take part in equality, so messages that differ only in unrecognised fields
    // compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (avg_legacy_license != other.avg_legacy_license) return false
    if (connection_string_hash != other.connection_string_hash) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached lazily in the inherited field, and 0 marks it as not computed. Each null
    // string contributes 0 before the multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (avg_legacy_license?.hashCode() ?: 0)
      result = result * 37 + (connection_string_hash?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The values pass through sanitize before they are printed. Null fields are skipped, so a
    // message with neither string set prints "AVRemoteAdminEvent{}".
    if (avg_legacy_license != null) result += """avg_legacy_license=${sanitize(avg_legacy_license)}"""
    if (connection_string_hash != null) result += """connection_string_hash=${sanitize(connection_string_hash)}"""
    return result.joinToString(prefix = "AVRemoteAdminEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Named defaults allow changing one field, for example copy(connection_string_hash = null),
   * while keeping the other field and the unknown bytes.
   */
  fun copy(
    avg_legacy_license: String? = this.avg_legacy_license,
    connection_string_hash: String? = this.connection_string_hash,
    unknownFields: ByteString = this.unknownFields
  ): AVRemoteAdminEvent = AVRemoteAdminEvent(avg_legacy_license, connection_string_hash, unknownFields)

  class Builder : Message.Builder<AVRemoteAdminEvent, Builder>() {
    @JvmField
    var avg_legacy_license: String? = null

    @JvmField
    var connection_string_hash: String? = null

    fun avg_legacy_license(avg_legacy_license: String?): Builder {
      this.avg_legacy_license = avg_legacy_license
      return this
    }

    fun connection_string_hash(connection_string_hash: String?): Builder {
      this.connection_string_hash = connection_string_hash
      return this
    }

    // buildUnknownFields collects the bytes added through addUnknownFields, such as those passed
    // in by newBuilder.
    override fun build(): AVRemoteAdminEvent = AVRemoteAdminEvent(
      avg_legacy_license = avg_legacy_license,
      connection_string_hash = connection_string_hash,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AVRemoteAdminEvent> = object : ProtoAdapter<AVRemoteAdminEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      AVRemoteAdminEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AVRemoteAdminEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: AVRemoteAdminEvent): Int {
        var size = value.unknownFields.size
        // A null string adds 0 bytes, so an event with both fields null is exactly as long as its
        // unknown bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.avg_legacy_license)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.connection_string_hash)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AVRemoteAdminEvent) {
        // The writing order must match encodedSize; the unknown bytes always go last.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.avg_legacy_license)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connection_string_hash)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AVRemoteAdminEvent {
        var avg_legacy_license: String? = null
        var connection_string_hash: String? = null
        val token = reader.beginMessage()
        while (true) {
          // A tag of -1 marks the end of this message's bytes and ends the loop.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            1 -> avg_legacy_license = ProtoAdapter.STRING.decode(reader)
            2 -> connection_string_hash = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AVRemoteAdminEvent(
          avg_legacy_license = avg_legacy_license,
          connection_string_hash = connection_string_hash,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction only drops the unknown bytes. Both string fields pass through unchanged.
      override fun redact(value: AVRemoteAdminEvent): AVRemoteAdminEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This is the serialization version identifier, fixed at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
