/*
 * Holds one proto2 message with an optional answer-section kind, a record type number sent as an
 * unsigned 32-bit varint, and a string value, encoded with the Wire library. The nested Builder
 * gathers these fields, and build() passes them to the constructor. The companion ADAPTER writes
 * tags 1 to 3 and then the retained unknown bytes. The nested AnswerType enum maps wire numbers 1
 * to 4 to its constants. On decode, an unrecognised number is kept as an unknown varint field
 * instead of failing, so it is written back out when the message is re-encoded.
 */
package com.avast.analytics.proto.blob.wininternal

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
import kotlin.jvm.JvmField
import okio.ByteString
import java.io.IOException

/**
 * record in either query section or result section
 */
public class NXRedirectValue(
  @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.wininternal.NXRedirectValue${'$'}AnswerType#ADAPTER",
  )
  public val atype: AnswerType? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val rtype: Int? = null,
  /**
   * Answer section record value
   */
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NXRedirectValue, NXRedirectValue.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers, who use copy() instead. It carries the unknown bytes over so that
   * build() reproduces them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.atype = atype
    builder.rtype = rtype
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so a value holding an unrecognised atype number differs
   * from one with atype null even when the other fields match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NXRedirectValue) return false
    if (unknownFields != other.unknownFields) return false
    if (atype != other.atype) return false
    if (rtype != other.rtype) return false
    if (value != other.value) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. Each null
   * field contributes 0 to the 37-multiplier fold.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (atype?.hashCode() ?: 0)
      result = result * 37 + (rtype?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * atype prints as its constant name and only value passes through sanitize. Null fields are left
   * out, so an empty message prints NXRedirectValue{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (atype != null) result += """atype=$atype"""
    if (rtype != null) result += """rtype=$rtype"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "NXRedirectValue{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, including unknownFields.
   */
  public fun copy(
    atype: AnswerType? = this.atype,
    rtype: Int? = this.rtype,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields,
  ): NXRedirectValue = NXRedirectValue(atype, rtype, value, unknownFields)

  /**
   * The setters only assign and perform no checks, so the Builder accepts any combination of
   * nulls.
   */
  public class Builder : Message.Builder<NXRedirectValue, Builder>() {
    @JvmField
    public var atype: AnswerType? = null

    @JvmField
    public var rtype: Int? = null

    @JvmField
    public var value: String? = null

    public fun atype(atype: AnswerType?): Builder {
      this.atype = atype
      return this
    }

    public fun rtype(rtype: Int?): Builder {
      this.rtype = rtype
      return this
    }

    /**
     * Answer section record value
     */
    public fun value(value: String?): Builder {
      this.value = value
      return this
    }

    public override fun build(): NXRedirectValue = NXRedirectValue(
      atype = atype,
      rtype = rtype,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant carries its wire number in value, which the WireEnum contract exposes to the
   * adapter for encoding.
   */
  public enum class AnswerType(
    override val value: Int,
  ) : WireEnum {
    DnsQuestion(1),
    /**
     * Section for Answer value
     */
    DnsAnswer(2),
    DnsAuthority(3),
    DnsAdditional(4),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AnswerType> = object : EnumAdapter<AnswerType>(
          AnswerType::class, Syntax.PROTO_2, null
      ) {
        // A null result here makes EnumAdapter throw EnumConstantNotFoundException, which the tag
        // 1 branch of decode catches.
        public override fun fromValue(`value`: Int): AnswerType? = AnswerType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): AnswerType? = when (value) {
        1 -> DnsQuestion
        2 -> DnsAnswer
        3 -> DnsAuthority
        4 -> DnsAdditional
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NXRedirectValue> = object : 
        ProtoAdapter<NXRedirectValue>(
      FieldEncoding.LENGTH_DELIMITED, 
      NXRedirectValue::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.NXRedirectValue", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag returns 0 for a null field, so an empty message sizes to just its
      // unknown bytes.
      public override fun encodedSize(value: NXRedirectValue): Int {
        var size = value.unknownFields.size
        size += AnswerType.ADAPTER.encodedSizeWithTag(1, value.atype)
        // rtype holds the unsigned value in an Int. A negative Int therefore stands for a value
        // above 2147483647 and encodes as a five-byte varint.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rtype)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.value)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: NXRedirectValue) {
        AnswerType.ADAPTER.encodeWithTag(writer, 1, value.atype)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rtype)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): NXRedirectValue {
        var atype: AnswerType? = null
        var rtype: Int? = null
        var value: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognised number such as 7 leaves atype null and is stored as a varint unknown
            // field under tag 1. This keeps the number when the message is written out again.
            1 -> try {
              atype = AnswerType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // As with the other scalar tags, a repeated occurrence overwrites the earlier value.
            2 -> rtype = ProtoAdapter.UINT32.decode(reader)
            3 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NXRedirectValue(
          atype = atype,
          rtype = rtype,
          value = value,
          unknownFields = unknownFields
        )
      }

      // No declared field is treated as redacted, so redaction only drops the unknown bytes.
      public override fun redact(value: NXRedirectValue): NXRedirectValue = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
