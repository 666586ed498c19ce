/*
 * Models an immutable proto2 message with an optional string id and an optional enum kind, and
 * keeps any unrecognized bytes. Instances come from the constructor or the nested Builder, and
 * newBuilder and copy turn them back into editable form. The companion ADAPTER encodes fields 1
 * and 2 and then the stored unknown bytes. On decode it gathers fields in any order before
 * constructing the message, and it keeps enum numbers that OriginType does not know as unknown
 * varints.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class Origin(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val origin_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Origin${'$'}OriginType#ADAPTER",
  )
  @JvmField
  val type: OriginType? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Origin, Origin.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.origin_id = origin_id
    builder.type = type
    // Carrying unknown fields over means a rebuilt message re-encodes the bytes from tags it did
    // not recognize.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Origin) return false
    // Unknown bytes count toward equality, so messages with the same known fields but different
    // extra bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (origin_id != other.origin_id) return false
    if (type != other.type) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the Message base field, with zero meaning not yet computed, so a hash
    // that really equals zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + origin_id.hashCode()
      result = result * 37 + type.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with both fields null prints Origin{}.
    if (origin_id != null) result += """origin_id=${sanitize(origin_id)}"""
    if (type != null) result += """type=$type"""
    return result.joinToString(prefix = "Origin{", separator = ", ", postfix = "}")
  }

  public fun copy(
    origin_id: String? = this.origin_id,
    type: OriginType? = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): Origin = Origin(origin_id, type, unknownFields)

  public class Builder : Message.Builder<Origin, Builder>() {
    @JvmField
    public var origin_id: String? = null

    @JvmField
    public var type: OriginType? = null

    public fun origin_id(origin_id: String?): Builder {
      this.origin_id = origin_id
      return this
    }

    public fun type(type: OriginType?): Builder {
      this.type = type
      return this
    }

    // Any unknown fields added to the builder, such as those copied in by newBuilder, are attached
    // here.
    public override fun build(): Origin = Origin(
      origin_id = origin_id,
      type = type,
      unknownFields = buildUnknownFields()
    )
  }

  public enum class OriginType(
    public override val `value`: Int,
  ) : WireEnum {
    UNDEFINED(0),
    NOTIFICATION(1),
    OVERLAY(2),
    FEED(3),
    OTHER(4),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OriginType> = object : EnumAdapter<OriginType>(
        OriginType::class, 
        Syntax.PROTO_2, 
        UNDEFINED
      ) {
        public override fun fromValue(`value`: Int): OriginType? = OriginType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): OriginType? = when (value) {
        0 -> UNDEFINED
        1 -> NOTIFICATION
        2 -> OVERLAY
        3 -> FEED
        4 -> OTHER
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Origin> = object : ProtoAdapter<Origin>(
      FieldEncoding.LENGTH_DELIMITED, 
      Origin::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.Origin", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: Origin): Int {
        // The size starts from the raw unknown bytes, and null fields add nothing, so an empty
        // message with no unknowns has size 0.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.origin_id)
        size += OriginType.ADAPTER.encodedSizeWithTag(2, value.type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Origin) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.origin_id)
        OriginType.ADAPTER.encodeWithTag(writer, 2, value.type)
        // Unknown bytes are written last, which matches the total counted in encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Origin {
        var origin_id: String? = null
        var type: OriginType? = null
        // forEachTag reads to the end of the message and returns the unknown fields it collected.
        // A repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> origin_id = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              type = OriginType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unknown enum number such as 7 leaves type null and is saved as a varint under
              // tag 2, so it survives re-encoding.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Origin(
          origin_id = origin_id,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes, and origin_id and type are kept.
      public override fun redact(`value`: Origin): Origin = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
