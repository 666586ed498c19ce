/*
 * Holds three optional string fields and maps them to and from proto2 bytes through the companion
 * ADAPTER. No field is required, so neither Builder.build nor decode has any presence check, and
 * input with no known tags yields an instance with all three fields null. Unknown tags read by
 * decode are kept and written back by encode after the known fields, and they also count in equals
 * and hashCode.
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

class DiagnosticASU(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val asu_error: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val asu_error_desc: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val asu_error_src: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DiagnosticASU, DiagnosticASU.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the three fields and the unknown bytes into a new Builder, so changes made there leave
   * this instance as it is.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.asu_error = asu_error
    builder.asu_error_desc = asu_error_desc
    builder.asu_error_src = asu_error_src
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiagnosticASU) return false
    // Unknown bytes are compared before any field, so messages that differ only in unrecognized
    // data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (asu_error != other.asu_error) return false
    if (asu_error_desc != other.asu_error_desc) return false
    if (asu_error_src != other.asu_error_src) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not computed. For
    // example, with unknown-field hash u and only asu_error_src set to s, the null fields add 0,
    // so result = u*50653 + s.hashCode(), where 50653 = 37*37*37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (asu_error?.hashCode() ?: 0)
      result = result * 37 + (asu_error_desc?.hashCode() ?: 0)
      result = result * 37 + (asu_error_src?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out, so an instance with nothing set prints as DiagnosticASU{}.
    val result = mutableListOf<String>()
    if (asu_error != null) result += """asu_error=${sanitize(asu_error)}"""
    if (asu_error_desc != null) result += """asu_error_desc=${sanitize(asu_error_desc)}"""
    if (asu_error_src != null) result += """asu_error_src=${sanitize(asu_error_src)}"""
    return result.joinToString(prefix = "DiagnosticASU{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so passing a single named field changes only that
   * field and carries the unknown bytes over.
   */
  fun copy(
    asu_error: String? = this.asu_error,
    asu_error_desc: String? = this.asu_error_desc,
    asu_error_src: String? = this.asu_error_src,
    unknownFields: ByteString = this.unknownFields
  ): DiagnosticASU = DiagnosticASU(asu_error, asu_error_desc, asu_error_src, unknownFields)

  class Builder : Message.Builder<DiagnosticASU, Builder>() {
    @JvmField
    var asu_error: String? = null

    @JvmField
    var asu_error_desc: String? = null

    @JvmField
    var asu_error_src: String? = null

    fun asu_error(asu_error: String?): Builder {
      this.asu_error = asu_error
      return this
    }

    fun asu_error_desc(asu_error_desc: String?): Builder {
      this.asu_error_desc = asu_error_desc
      return this
    }

    fun asu_error_src(asu_error_src: String?): Builder {
      this.asu_error_src = asu_error_src
      return this
    }

    // Nothing is validated: unset fields stay null, and buildUnknownFields carries over any
    // unknown fields added to the builder.
    override fun build(): DiagnosticASU = DiagnosticASU(
      asu_error = asu_error,
      asu_error_desc = asu_error_desc,
      asu_error_src = asu_error_src,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DiagnosticASU> = object : ProtoAdapter<DiagnosticASU>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiagnosticASU::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DiagnosticASU", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: DiagnosticASU): Int {
        // The unknown bytes are counted as they stand because encode writes them verbatim after
        // the three tagged fields.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.asu_error)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.asu_error_desc)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.asu_error_src)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DiagnosticASU) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.asu_error)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asu_error_desc)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.asu_error_src)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DiagnosticASU {
        var asu_error: String? = null
        var asu_error_desc: String? = null
        var asu_error_src: String? = null
        // Each field read either fills its variable or goes to readUnknownField, whose bytes
        // forEachTag returns. A repeated tag overwrites the earlier value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> asu_error = ProtoAdapter.STRING.decode(reader)
            2 -> asu_error_desc = ProtoAdapter.STRING.decode(reader)
            3 -> asu_error_src = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DiagnosticASU(
          asu_error = asu_error,
          asu_error_desc = asu_error_desc,
          asu_error_src = asu_error_src,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; all three string fields are kept unchanged in the
      // redacted copy.
      override fun redact(value: DiagnosticASU): DiagnosticASU = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
