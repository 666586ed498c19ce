/*
 * Holds two optional strings as an immutable proto2 message and moves them to and from bytes
 * through the companion ADAPTER. decode reads tags 1 and 2 into locals and keeps the bytes of
 * every other tag as unknown fields, which encode writes back after the known fields. newBuilder,
 * the Builder and copy all yield fresh instances and leave the existing one unchanged.
 */
package com.avast.analytics.proto.blob.aone

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

public class FeatureBlob(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val feature_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val f_origin_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FeatureBlob, FeatureBlob.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.feature_id = feature_id
    builder.f_origin_id = f_origin_id
    // Without this step, the unknown bytes would be lost when the Builder is built again.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeatureBlob) return false
    // Unrecognized data counts toward equality as well as the two strings.
    if (unknownFields != other.unknownFields) return false
    if (feature_id != other.feature_id) return false
    if (f_origin_id != other.f_origin_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a computed value
    // of 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (feature_id?.hashCode() ?: 0)
      result = result * 37 + (f_origin_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Values pass through Wire's sanitize before printing, and null fields are omitted, so the
    // result is FeatureBlob{} when both are null.
    if (feature_id != null) result += """feature_id=${sanitize(feature_id)}"""
    if (f_origin_id != null) result += """f_origin_id=${sanitize(f_origin_id)}"""
    return result.joinToString(prefix = "FeatureBlob{", separator = ", ", postfix = "}")
  }

  public fun copy(
    feature_id: String? = this.feature_id,
    f_origin_id: String? = this.f_origin_id,
    unknownFields: ByteString = this.unknownFields,
  ): FeatureBlob = FeatureBlob(feature_id, f_origin_id, unknownFields)

  /**
   * Mutable counterpart of the message whose setters return the same Builder for chaining.
   */
  public class Builder : Message.Builder<FeatureBlob, Builder>() {
    @JvmField
    public var feature_id: String? = null

    @JvmField
    public var f_origin_id: String? = null

    public fun feature_id(feature_id: String?): Builder {
      this.feature_id = feature_id
      return this
    }

    public fun f_origin_id(f_origin_id: String?): Builder {
      this.f_origin_id = f_origin_id
      return this
    }

    // Fields left unset stay null in the built message.
    public override fun build(): FeatureBlob = FeatureBlob(
      feature_id = feature_id,
      f_origin_id = f_origin_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FeatureBlob> = object : ProtoAdapter<FeatureBlob>(
      FieldEncoding.LENGTH_DELIMITED, 
      FeatureBlob::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.aone.FeatureBlob", 
      Syntax.PROTO_2, 
      null
    ) {
      // Kept consistent with encode. feature_id = "ab" adds 4 bytes: one key byte (tag 1,
      // length-delimited), one length byte and two UTF-8 bytes. A null string adds 0.
      public override fun encodedSize(`value`: FeatureBlob): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.feature_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.f_origin_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FeatureBlob): Unit {
        // A null string writes nothing, so it decodes back as null.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feature_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.f_origin_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): FeatureBlob {
        var feature_id: String? = null
        var f_origin_id: String? = null
        val beginMessage = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of the message
          if (tag == -1) break
          // A repeated tag replaces the earlier value.
          when (tag) {
            1 -> feature_id = ProtoAdapter.STRING.decode(reader)
            2 -> f_origin_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Closes the message opened by beginMessage and returns the bytes of every tag that the
        // when block passed to readUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return FeatureBlob(
          feature_id = feature_id,
          f_origin_id = f_origin_id,
          unknownFields = unknownFields
        )
      }

      // Both strings survive redaction, and only the unknown bytes are dropped.
      public override fun redact(`value`: FeatureBlob): FeatureBlob = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
