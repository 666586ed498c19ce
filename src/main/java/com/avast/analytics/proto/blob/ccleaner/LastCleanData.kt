/*
 * Holds two optional integer fields and an optional EcleanType, and converts them to and from
 * protobuf bytes. The message is immutable, so changed instances come from copy, or from
 * newBuilder followed by chained setters and build. ADAPTER keeps encodedSize and encode in the
 * same order: tags 1 to 3, then unknown fields. decode also guards tag 3, keeping an enum number
 * the EcleanType adapter cannot map as an unknown varint field instead of failing the whole
 * decode.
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

public class LastCleanData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val days_since_last_clean: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val last_clean_date: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.ccleaner.EcleanType#ADAPTER",
  )
  @JvmField
  public val last_clean_type: EcleanType? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LastCleanData, LastCleanData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all declared fields and the unknown fields, so a message rebuilt without edits equals
   * this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.days_since_last_clean = days_since_last_clean
    builder.last_clean_date = last_clean_date
    builder.last_clean_type = last_clean_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LastCleanData) return false
    // Unknown fields are compared too, so an enum number that decode kept there makes two
    // otherwise identical messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (days_since_last_clean != other.days_since_last_clean) return false
    if (last_clean_date != other.last_clean_date) return false
    if (last_clean_type != other.last_clean_type) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and cached in the inherited hashCode field. A computed value of 0 looks the
    // same as an empty cache, so it is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (days_since_last_clean?.hashCode() ?: 0)
      result = result * 37 + (last_clean_date?.hashCode() ?: 0)
      result = result * 37 + (last_clean_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are printed, for example LastCleanData{days_since_last_clean=4} when
    // the other fields are unset.
    if (days_since_last_clean != null) result += """days_since_last_clean=$days_since_last_clean"""
    if (last_clean_date != null) result += """last_clean_date=$last_clean_date"""
    if (last_clean_type != null) result += """last_clean_type=$last_clean_type"""
    return result.joinToString(prefix = """LastCleanData{""", separator = """, """, postfix = """}""")
  }

  /**
   * Each parameter defaults to the current value, so copy(last_clean_type = null) clears one field
   * and keeps the rest, unknown fields included.
   */
  public fun copy(
    days_since_last_clean: Int? = this.days_since_last_clean,
    last_clean_date: Long? = this.last_clean_date,
    last_clean_type: EcleanType? = this.last_clean_type,
    unknownFields: ByteString = this.unknownFields,
  ): LastCleanData = LastCleanData(days_since_last_clean, last_clean_date, last_clean_type,
      unknownFields)

  public class Builder : Message.Builder<LastCleanData, Builder>() {
    @JvmField
    public var days_since_last_clean: Int? = null

    @JvmField
    public var last_clean_date: Long? = null

    @JvmField
    public var last_clean_type: EcleanType? = null

    public fun days_since_last_clean(days_since_last_clean: Int?): Builder {
      this.days_since_last_clean = days_since_last_clean
      return this
    }

    public fun last_clean_date(last_clean_date: Long?): Builder {
      this.last_clean_date = last_clean_date
      return this
    }

    public fun last_clean_type(last_clean_type: EcleanType?): Builder {
      this.last_clean_type = last_clean_type
      return this
    }

    // The builder's fields may all be null. build adds no checks and passes along whatever unknown
    // fields the builder collected.
    public override fun build(): LastCleanData = LastCleanData(
      days_since_last_clean,
      last_clean_date,
      last_clean_type,
      buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<LastCleanData> = object : ProtoAdapter<LastCleanData>(
      FieldEncoding.LENGTH_DELIMITED,
      LastCleanData::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.ccleaner.LastCleanData",
      Syntax.PROTO_2,
      null
    ) {
      public override fun encodedSize(`value`: LastCleanData): Int {
        // Starts from the raw unknown bytes, and each field adds its key plus its value size, or
        // nothing when null. For example, days_since_last_clean = 4 adds 2 bytes. A
        // last_clean_date of 1_000_000_000 adds 1 key byte plus a 5-byte varint, 6 bytes in all.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.days_since_last_clean)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.last_clean_date)
        size += EcleanType.ADAPTER.encodedSizeWithTag(3, value.last_clean_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LastCleanData) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.days_since_last_clean)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.last_clean_date)
        EcleanType.ADAPTER.encodeWithTag(writer, 3, value.last_clean_type)
        // Unknown fields are written after the declared ones, including any enum numbers that
        // decode set aside, so re-encoding puts them back out.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): LastCleanData {
        var days_since_last_clean: Int? = null
        var last_clean_date: Long? = null
        var last_clean_type: EcleanType? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> days_since_last_clean = ProtoAdapter.INT32.decode(reader)
            2 -> last_clean_date = ProtoAdapter.INT64.decode(reader)
            // EcleanType.ADAPTER throws EnumConstantNotFoundException for a number it cannot map.
            // Catching it here keeps the rest of the message decodable.
            3 -> try {
              last_clean_type = EcleanType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The number is stored as a varint unknown field under the same tag. last_clean_type
              // stays null, but the value survives a later encode.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return LastCleanData(
          days_since_last_clean = days_since_last_clean,
          last_clean_date = last_clean_date,
          last_clean_type = last_clean_type,
          unknownFields = unknownFields
        )
      }

      // Clearing unknownFields also discards any unmapped clean type number that decode kept. The
      // declared fields stay as they are.
      public override fun redact(`value`: LastCleanData): LastCleanData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
