/*
 * Immutable protobuf message holding one optional application string under tag 1, plus any
 * unrecognized fields read from the wire. The companion ADAPTER sizes, writes and reads it.
 * Builder, newBuilder and copy make changed instances and carry the unknown fields along, so
 * decoding and re-encoding keeps bytes this class does not understand.
 */
package com.avast.analytics.alpha.uim

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CallerInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val application: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CallerInfo, CallerInfo.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.application = application
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallerInfo) return false
    // Unknown fields count toward equality, so two messages with the same application but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (application != other.application) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where zero means not yet computed, so a hash
    // that really comes out as zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (application?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null application is left out, so a message with no fields prints as CallerInfo{}.
    if (application != null) result += """application=${sanitize(application)}"""
    return result.joinToString(prefix = "CallerInfo{", separator = ", ", postfix = "}")
  }

  fun copy(application: String? = this.application, unknownFields: ByteString = this.unknownFields):
      CallerInfo = CallerInfo(application, unknownFields)

  class Builder : Message.Builder<CallerInfo, Builder>() {
    @JvmField
    var application: String? = null

    fun application(application: String?): Builder {
      this.application = application
      return this
    }

    override fun build(): CallerInfo = CallerInfo(
      application = application,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CallerInfo> = object : ProtoAdapter<CallerInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallerInfo::class, 
      "type.googleapis.com/com.avast.analytics.alpha.uim.CallerInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: CallerInfo): Int {
        var size = value.unknownFields.size
        // A null application adds nothing; for "abc" one tag byte, one length byte and three
        // characters give 5 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.application)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CallerInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.application)
        // Unrecognized fields are appended after the known one, as decode collected them.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CallerInfo {
        var application: String? = null
        // forEachTag returns the bytes of every field passed to readUnknownField; if tag 1 appears
        // twice, the later value is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> application = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CallerInfo(
          application = application,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; application is kept as it is.
      override fun redact(value: CallerInfo): CallerInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
