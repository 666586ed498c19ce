/*
 * Holds an optional protocol version number and an optional log date as an immutable proto2
 * message on the Wire runtime, keeping any unrecognized tags as raw bytes so they survive a decode
 * and re-encode. The companion ADAPTER does all byte conversion: encodedSize and encode emit tag
 * 1, then tag 2, then the preserved unknown bytes, while decode accepts tags in any order.
 * Builder, newBuilder and copy create new instances from existing values, and newBuilder carries
 * the unknown bytes along so that rebuilding an envelope loses nothing.
 */
package com.avast.analytics.payload.opm

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

class OpmEnvelope(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val opmdefinitionversion: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val logdate: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OpmEnvelope, OpmEnvelope.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.opmdefinitionversion = opmdefinitionversion
    builder.logdate = logdate
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared as well, so two envelopes with equal known fields but different
   * unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpmEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (opmdefinitionversion != other.opmdefinitionversion) return false
    if (logdate != other.logdate) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means "not computed yet", so a value whose real
    // hash is 0 is recomputed on each call. The result is h(unknown)·37² + h(version)·37 +
    // h(logdate), with null fields contributing 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (opmdefinitionversion?.hashCode() ?: 0)
      result = result * 37 + (logdate?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an envelope with both fields null prints as "OpmEnvelope{}".
    if (opmdefinitionversion != null) result += """opmdefinitionversion=$opmdefinitionversion"""
    if (logdate != null) result += """logdate=$logdate"""
    return result.joinToString(prefix = "OpmEnvelope{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are not passed keep the current values, including the unknown bytes, and a new
   * instance is always returned.
   */
  fun copy(
    opmdefinitionversion: Long? = this.opmdefinitionversion,
    logdate: Long? = this.logdate,
    unknownFields: ByteString = this.unknownFields
  ): OpmEnvelope = OpmEnvelope(opmdefinitionversion, logdate, unknownFields)

  class Builder : Message.Builder<OpmEnvelope, Builder>() {
    @JvmField
    var opmdefinitionversion: Long? = null

    @JvmField
    var logdate: Long? = null

    fun opmdefinitionversion(opmdefinitionversion: Long?): Builder {
      this.opmdefinitionversion = opmdefinitionversion
      return this
    }

    fun logdate(logdate: Long?): Builder {
      this.logdate = logdate
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, which is how
    // newBuilder().build() keeps unrecognized tags.
    override fun build(): OpmEnvelope {
      return OpmEnvelope(
          opmdefinitionversion = opmdefinitionversion,
          logdate = logdate,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * This is a fixed value for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<OpmEnvelope> = object : ProtoAdapter<OpmEnvelope>(
        FieldEncoding.LENGTH_DELIMITED,
        OpmEnvelope::class,
        "type.googleapis.com/com.avast.analytics.payload.opm.OpmEnvelope",
        Syntax.PROTO_2,
        null
    ) {
      override fun encodedSize(value: OpmEnvelope): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for a null value, so absent fields add no bytes. The sum must
        // match exactly what encode writes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.opmdefinitionversion)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.logdate)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: OpmEnvelope) {
        // A null field is skipped entirely rather than written as 0. The known tags go first and
        // the unknown bytes are appended last, unchanged.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.opmdefinitionversion)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.logdate)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): OpmEnvelope {
        var opmdefinitionversion: Long? = null
        var logdate: Long? = null
        // forEachTag reads until the end of the message and returns whatever readUnknownField
        // collected. If a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> opmdefinitionversion = ProtoAdapter.INT64.decode(reader)
            2 -> logdate = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpmEnvelope(
            opmdefinitionversion = opmdefinitionversion,
            logdate = logdate,
            unknownFields = unknownFields
        )
      }

      // Neither field is annotated as redacted, so redaction keeps both values and drops only the
      // unknown bytes.
      override fun redact(value: OpmEnvelope): OpmEnvelope = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }
  }
}
