/*
 * Models a proto2 message with an optional unsigned 32-bit value in field 1, a repeated list of
 * Attribute messages in field 2, and any unrecognised fields kept as raw bytes. The companion
 * ADAPTER reads bytes into instances with decode and writes them back with encodedSize and encode.
 * Instances are immutable, so changes go through copy or through newBuilder, edits and build. The
 * hash is stored in the base class the first time it is computed.
 */
package com.avast.analytics.proto.blob.tuneup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class TuneupHeartbeat(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val p_clst: Int? = null,
  attributes: List<Attribute> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TuneupHeartbeat, TuneupHeartbeat.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.tuneup.Attribute#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val attributes: List<Attribute> = immutableCopyOf("attributes", attributes)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.p_clst = p_clst
    builder.attributes = attributes
    // Passing the unknown bytes to the builder lets build() carry them into the new message
    // through buildUnknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TuneupHeartbeat) return false
    // Unknown fields count toward equality, so two messages with the same known values but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (p_clst != other.p_clst) return false
    if (attributes != other.attributes) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // A stored value of 0 means the hash has not been computed yet, so a hash that really is 0 is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null p_clst adds 0. For example, with unknownFields hash h and p_clst 5, this gives
      // h*37+5, which is then multiplied by 37 and added to the attributes hash.
      result = result * 37 + (p_clst?.hashCode() ?: 0)
      result = result * 37 + attributes.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are printed, so an empty message prints "TuneupHeartbeat{}".
    if (p_clst != null) result += """p_clst=$p_clst"""
    if (attributes.isNotEmpty()) result += """attributes=$attributes"""
    return result.joinToString(prefix = "TuneupHeartbeat{", separator = ", ", postfix = "}")
  }

  public fun copy(
    p_clst: Int? = this.p_clst,
    attributes: List<Attribute> = this.attributes,
    unknownFields: ByteString = this.unknownFields
  ): TuneupHeartbeat = TuneupHeartbeat(p_clst, attributes, unknownFields)

  public class Builder : Message.Builder<TuneupHeartbeat, Builder>() {
    @JvmField
    public var p_clst: Int? = null

    @JvmField
    public var attributes: List<Attribute> = emptyList()

    public fun p_clst(p_clst: Int?): Builder = apply {
      this.p_clst = p_clst
    }

    public fun attributes(attributes: List<Attribute>): Builder {
      // Any null element in the list is rejected here, before it is stored.
      checkElementsNotNull(attributes)
      this.attributes = attributes
      return this
    }

    public override fun build(): TuneupHeartbeat = TuneupHeartbeat(
      p_clst = p_clst,
      attributes = attributes,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TuneupHeartbeat> = object : ProtoAdapter<TuneupHeartbeat>(
      FieldEncoding.LENGTH_DELIMITED, 
      TuneupHeartbeat::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.tuneup.TuneupHeartbeat", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size adds up the unknown bytes, the tagged field 1 (which counts for nothing when
      // p_clst is null), and each attribute with its own tag.
      public override fun encodedSize(`value`: TuneupHeartbeat): Int = value.unknownFields.size +
          ProtoAdapter.UINT32.encodedSizeWithTag(1, value.p_clst) +
          Attribute.ADAPTER.asRepeated().encodedSizeWithTag(2, value.attributes)

      public override fun encode(writer: ProtoWriter, `value`: TuneupHeartbeat): Unit {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.p_clst)
        Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.attributes)
        // Unknown bytes are written after the known fields, so unrecognised data survives a decode
        // and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): TuneupHeartbeat {
        var p_clst: Int? = null
        val attributes = mutableListOf<Attribute>()
        // forEachTag visits every field in the input and returns the bytes that readUnknownField
        // kept for unmatched tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, the last value read is the one kept.
            1 -> p_clst = ProtoAdapter.UINT32.decode(reader)
            // Each tag-2 record adds one Attribute, and the order of the input is kept.
            2 -> attributes.add(Attribute.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TuneupHeartbeat(
          p_clst = p_clst,
          attributes = attributes,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps p_clst, redacts each attribute through its own adapter and drops all
      // unknown bytes.
      public override fun redact(`value`: TuneupHeartbeat): TuneupHeartbeat = value.copy(
        attributes = value.attributes.redactElements(Attribute.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
