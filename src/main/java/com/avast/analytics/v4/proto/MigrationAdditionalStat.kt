/*
 * Defines a proto2 message holding an optional key string and an optional value string, with its
 * Wire builder and adapter. Instances come from the constructor, from Builder.build, or from
 * ADAPTER.decode. encodedSize and encode measure and write the same bytes in the same order: field
 * 1, then field 2, then any retained unknown bytes. Unrecognised tags read during decoding survive
 * into the message and back out on encode, and they count in equals and hashCode.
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

class MigrationAdditionalStat(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val key: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MigrationAdditionalStat, MigrationAdditionalStat.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown bytes are copied too, so changing one field through the builder keeps every other
   * tag intact.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.key = key
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MigrationAdditionalStat) return false
    if (unknownFields != other.unknownFields) return false
    // Nullable fields are compared with Kotlin ==, so two unset keys count as equal.
    if (key != other.key) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is computed only while the cached value is still 0, then stored for later calls.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (key?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty string is still printed, because only null values are skipped.
    if (key != null) result += """key=${sanitize(key)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "MigrationAdditionalStat{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's current value.
   */
  fun copy(
    key: String? = this.key,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields
  ): MigrationAdditionalStat = MigrationAdditionalStat(key, value, unknownFields)

  class Builder : Message.Builder<MigrationAdditionalStat, Builder>() {
    @JvmField
    var key: String? = null

    @JvmField
    var value: String? = null

    fun key(key: String?): Builder = apply { this.key = key }

    fun value(value: String?): Builder = apply { this.value = value }

    // The unknown bytes gathered in the builder pass into the new message through
    // buildUnknownFields.
    override fun build(): MigrationAdditionalStat = MigrationAdditionalStat(
        key,
        value,
        buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MigrationAdditionalStat> = object :
        ProtoAdapter<MigrationAdditionalStat>(
      FieldEncoding.LENGTH_DELIMITED, 
      MigrationAdditionalStat::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.MigrationAdditionalStat", 
      Syntax.PROTO_2, 
      null
    ) {
      // For example, with key="a" alone, the size is one tag byte, one length byte and one data
      // byte, which is 3 bytes.
      override fun encodedSize(value: MigrationAdditionalStat): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MigrationAdditionalStat) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        // Retained unknown bytes are written after both known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MigrationAdditionalStat {
        var key: String? = null
        var value: String? = null
        // A tag repeated in the input overwrites the earlier value, and tags other than 1 and 2
        // are collected into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MigrationAdditionalStat(
          key = key,
          value = value,
          unknownFields = unknownFields
        )
      }

      // Key and value are kept; only the unknown bytes are cleared.
      override fun redact(value: MigrationAdditionalStat): MigrationAdditionalStat = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
