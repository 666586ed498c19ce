/*
 * Holds three optional proto2 fields and converts them to and from protobuf bytes. Instances are
 * immutable, so changes go through copy, or through newBuilder followed by chained setters and
 * build. ADAPTER does the wire work: encodedSize and encode walk tags 1 to 3 in the same order and
 * then append unknown fields, while decode gathers tags into locals and builds a new instance.
 * Unknown fields read from input are kept, so decoding and re-encoding passes them through.
 */
package com.avast.analytics.proto.blob.ccleaner

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

public class FtuData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val first_use_date: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val usage_count: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val legacy_user: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FtuData, FtuData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown fields included, into a fresh Builder, so edits to the builder
   * leave this message unchanged.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.first_use_date = first_use_date
    builder.usage_count = usage_count
    builder.legacy_user = legacy_user
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FtuData) return false
    // Unknown fields count toward equality, so two messages with the same declared values but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (first_use_date != other.first_use_date) return false
    if (usage_count != other.usage_count) return false
    if (legacy_user != other.legacy_user) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where zero means not yet computed. A
    // hash that happens to come out as zero is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running total by 37 and adds the field's hash, with null counted
      // as 0, so field order affects the result.
      result = result * 37 + (first_use_date?.hashCode() ?: 0)
      result = result * 37 + (usage_count?.hashCode() ?: 0)
      result = result * 37 + (legacy_user?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only usage_count = 3 prints as
    // FtuData{usage_count=3}.
    if (first_use_date != null) result += """first_use_date=$first_use_date"""
    if (usage_count != null) result += """usage_count=$usage_count"""
    if (legacy_user != null) result += """legacy_user=$legacy_user"""
    return result.joinToString(prefix = """FtuData{""", separator = """, """, postfix = """}""")
  }

  public fun copy(
    first_use_date: Long? = this.first_use_date,
    usage_count: Int? = this.usage_count,
    legacy_user: Boolean? = this.legacy_user,
    unknownFields: ByteString = this.unknownFields,
  ): FtuData = FtuData(first_use_date, usage_count, legacy_user, unknownFields)

  public class Builder : Message.Builder<FtuData, Builder>() {
    @JvmField
    public var first_use_date: Long? = null

    @JvmField
    public var usage_count: Int? = null

    @JvmField
    public var legacy_user: Boolean? = null

    public fun first_use_date(first_use_date: Long?): Builder {
      this.first_use_date = first_use_date
      return this
    }

    public fun usage_count(usage_count: Int?): Builder {
      this.usage_count = usage_count
      return this
    }

    public fun legacy_user(legacy_user: Boolean?): Builder {
      this.legacy_user = legacy_user
      return this
    }

    public override fun build(): FtuData = FtuData(
      first_use_date,
      usage_count,
      legacy_user,
      buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<FtuData> = object : ProtoAdapter<FtuData>(
      FieldEncoding.LENGTH_DELIMITED,
      FtuData::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.ccleaner.FtuData",
      Syntax.PROTO_2,
      null
    ) {
      public override fun encodedSize(`value`: FtuData): Int {
        // encodedSizeWithTag returns 0 for null values, so unset fields add nothing. For example,
        // usage_count = 5 adds 2 bytes, one key byte and one varint byte. A negative usage_count
        // adds 11, since INT32 sign-extends negatives to a 10-byte varint.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.first_use_date)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.usage_count)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.legacy_user)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FtuData) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.first_use_date)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.usage_count)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.legacy_user)
        // Unknown fields go after the known ones, matching the order of the sum in encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): FtuData {
        var first_use_date: Long? = null
        var usage_count: Int? = null
        var legacy_user: Boolean? = null
        // forEachTag reads tags until the message ends and returns the unknown fields it collected
        // along the way. If a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> first_use_date = ProtoAdapter.INT64.decode(reader)
            2 -> usage_count = ProtoAdapter.INT32.decode(reader)
            3 -> legacy_user = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FtuData(
          first_use_date = first_use_date,
          usage_count = usage_count,
          legacy_user = legacy_user,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields and keeps all three declared fields.
      public override fun redact(`value`: FtuData): FtuData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
