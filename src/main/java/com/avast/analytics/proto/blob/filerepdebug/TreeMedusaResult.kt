/*
 * Holds a verdict made of an optional malware flag and an optional Classification enum, both
 * nullable to mark absence on the wire. The companion ADAPTER writes tag 1, then tag 2, then any
 * unknown bytes, and on reading keeps classification numbers outside the known constants as
 * unknown varint fields rather than failing. Those numbers are written back out when the message
 * is re-encoded. The nested enum's fromValue maps wire integers to constants, and the enum adapter
 * relies on it to decide which numbers are known.
 */
package com.avast.analytics.proto.blob.filerepdebug

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

public class TreeMedusaResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val is_malware: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.filerepdebug.TreeMedusaResult${'$'}Classification#ADAPTER"
  )
  @JvmField
  public val classification: Classification? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TreeMedusaResult, TreeMedusaResult.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are copied so that an enum number kept during decoding survives a rebuild.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_malware = is_malware
    builder.classification = classification
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared too, so a result holding an unrecognized classification number
   * differs from one without it, even when both have classification = null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TreeMedusaResult) return false
    if (unknownFields != other.unknownFields) return false
    if (is_malware != other.is_malware) return false
    if (classification != other.classification) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not computed, so it is worked out
   * again each call if the hash really is 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (is_malware?.hashCode() ?: 0)
      result = result * 37 + (classification?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (is_malware != null) result += """is_malware=$is_malware"""
    if (classification != null) result += """classification=$classification"""
    return result.joinToString(prefix = "TreeMedusaResult{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, unknown bytes included.
   */
  public fun copy(
    is_malware: Boolean? = this.is_malware,
    classification: Classification? = this.classification,
    unknownFields: ByteString = this.unknownFields
  ): TreeMedusaResult = TreeMedusaResult(is_malware, classification, unknownFields)

  public class Builder : Message.Builder<TreeMedusaResult, Builder>() {
    @JvmField
    public var is_malware: Boolean? = null

    @JvmField
    public var classification: Classification? = null

    public fun is_malware(is_malware: Boolean?): Builder {
      this.is_malware = is_malware
      return this
    }

    public fun classification(classification: Classification?): Builder {
      this.classification = classification
      return this
    }

    public override fun build(): TreeMedusaResult = TreeMedusaResult(
      is_malware = is_malware,
      classification = classification,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant carries its wire number in value, and this number, not the ordinal, is what gets
   * encoded.
   */
  public enum class Classification(
    override val `value`: Int
  ) : WireEnum {
    CLEAN(0),
    MALWARE(1),
    ERROR(2),
    SUSPICIOUS(3),
    ;

    public companion object {
      /**
       * CLEAN, the constant with wire value 0, is passed as the enum's identity value.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Classification> = object :
          EnumAdapter<Classification>(Classification::class, Syntax.PROTO_2, Classification.CLEAN) {
        public override fun fromValue(`value`: Int): Classification? = Classification.fromValue(value)
      }

      /**
       * Any number outside 0 to 3 maps to null; for example 7 gives null, and EnumAdapter then
       * throws EnumConstantNotFoundException during decode.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Classification? = when (value) {
        0 -> CLEAN
        1 -> MALWARE
        2 -> ERROR
        3 -> SUSPICIOUS
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TreeMedusaResult> = object : ProtoAdapter<TreeMedusaResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      TreeMedusaResult::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.filerepdebug.TreeMedusaResult", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields count 0 bytes, and the enum is sized by its varint wire number.
      override fun encodedSize(value: TreeMedusaResult): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_malware)
        size += Classification.ADAPTER.encodedSizeWithTag(2, value.classification)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TreeMedusaResult) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_malware)
        Classification.ADAPTER.encodeWithTag(writer, 2, value.classification)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag overwrites the earlier value, so the last occurrence wins.
      override fun decode(reader: ProtoReader): TreeMedusaResult {
        var is_malware: Boolean? = null
        var classification: Classification? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_malware = ProtoAdapter.BOOL.decode(reader)
            // For example, reading classification number 5 throws; the number is stored as an
            // unknown varint under tag 2 and classification keeps its earlier value, null if none
            // was read.
            2 ->  try {
              classification = Classification.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return TreeMedusaResult(
          is_malware = is_malware,
          classification = classification,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped, which also discards any preserved unrecognized
      // classification numbers; is_malware and classification stay unchanged.
      override fun redact(value: TreeMedusaResult): TreeMedusaResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
