/*
 * Holds an optional malware flag and an optional four-value classification as a proto2 message,
 * and turns it into protobuf bytes and back through the companion Wire ADAPTER, which also sizes
 * and redacts it. The Builder, newBuilder and copy move field values and preserved unknown bytes
 * between instances whose fields are read-only. Decoding gathers tag values into locals and builds
 * one instance at the end. Unrecognised tags and unrecognised classification numbers are kept as
 * unknown bytes, so re-encoding writes them back.
 */
package com.avast.analytics.payload.filerep

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Both fields default to null, meaning absent; encoding skips null fields, so an all-null instance
 * with no unknown bytes encodes to zero bytes.
 */
public class TreeMedusaResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val is_malware: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.filerep.TreeMedusaResult${'$'}Classification#ADAPTER"
  )
  @JvmField
  public val classification: TreeMedusaResult.Classification? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TreeMedusaResult, TreeMedusaResult.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the preserved unknown bytes along, so building the returned Builder unchanged gives an
   * instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_malware = is_malware
    builder.classification = classification
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TreeMedusaResult) return false
    // Unknown bytes take part in equality, so results with the same known fields but different
    // preserved tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (is_malware != other.is_malware) return false
    if (classification != other.classification) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message where 0 means not yet computed, so a
    // combination that really hashes to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (is_malware?.hashCode() ?: 0)
      result = result * 37 + (classification?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (is_malware != null) result += """is_malware=$is_malware"""
    if (classification != null) result += """classification=$classification"""
    return result.joinToString(prefix = "TreeMedusaResult{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep current values, so copy(classification = null) drops only the
   * classification.
   */
  public fun copy(
    is_malware: Boolean? = this.is_malware,
    classification: Classification? = this.classification,
    unknownFields: ByteString = this.unknownFields
  ): TreeMedusaResult = TreeMedusaResult(is_malware, classification, unknownFields)

  public enum class Classification(
    override val `value`: Int
  ) : WireEnum {
    CLEAN(0),
    MALWARE(1),
    ERROR(2),
    SUSPICIOUS(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Classification> = object : EnumAdapter<Classification>(
        Classification::class, 
        Syntax.PROTO_2, 
        CLEAN
      ) {
        // A null from the mapping makes the EnumAdapter report an unknown number, which decode
        // below catches.
        public override fun fromValue(`value`: Int): Classification? = Classification.fromValue(value)
      }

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

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TreeMedusaResult> =
        object : ProtoAdapter<TreeMedusaResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      TreeMedusaResult::class, 
      "type.googleapis.com/com.avast.analytics.payload.filerep.TreeMedusaResult", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: TreeMedusaResult): Int {
        // Starts from the unknown bytes because encode appends them verbatim, and null fields add
        // nothing, so the total matches encode; for example, is_malware = true alone gives 1 tag
        // byte plus 1 value byte, 2 bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_malware)
        size += Classification.ADAPTER.encodedSizeWithTag(2, value.classification)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TreeMedusaResult): Unit {
        // Known fields go out in tag order and the unknown bytes last, so re-encoded messages put
        // unrecognised tags after the known ones.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_malware)
        Classification.ADAPTER.encodeWithTag(writer, 2, value.classification)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): TreeMedusaResult {
        var is_malware: Boolean? = null
        var classification: Classification? = null
        // forEachTag returns the bytes gathered by readUnknownField and addUnknownField; a
        // repeated tag overwrites the earlier local, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_malware = ProtoAdapter.BOOL.decode(reader)
            2 -> try {
              classification = Classification.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A classification number with no constant, such as 5, is kept as an unknown varint
              // under tag 2 while classification stays null, so the number survives a decode and
              // encode round trip.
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

      // Clears only the unknown bytes; both known fields are kept.
      public override fun redact(`value`: TreeMedusaResult): TreeMedusaResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
