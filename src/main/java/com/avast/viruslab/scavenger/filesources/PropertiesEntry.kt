/*
 * Holds one protobuf message with two optional string fields, key under tag 1 and value under tag
 * 2, plus any unrecognized bytes read alongside them. ADAPTER converts between wire bytes and
 * instances. Decode gathers fields into locals and then builds an immutable instance. Encode
 * writes the known tags and then the kept unknown bytes, so a decode-encode round trip preserves
 * fields this class does not recognize. Because the fields are read-only, Builder and copy are the
 * two ways to derive a changed instance.
 */
package com.avast.viruslab.scavenger.filesources

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PropertiesEntry(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PropertiesEntry, PropertiesEntry.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.key = key
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PropertiesEntry) return false
    // Unknown bytes take part in equality, so two entries with the same key and value but
    // different preserved unknown fields are not equal.
    return unknownFields == other.unknownFields
        && key == other.key
        && value == other.value
  }

  override fun hashCode(): Int {
    // The result is cached in the base class's hashCode field, where 0 means not yet computed; a
    // combination that happens to be 0 is simply recomputed on each call.
    var result = hashCode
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
    // Null fields are left out entirely, so an entry with only key "a" prints as
    // PropertiesEntry{key=a} and an empty one as PropertiesEntry{}.
    if (key != null) result += """key=${sanitize(key)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "PropertiesEntry{", separator = ", ", postfix = "}")
  }

  fun copy(
    key: String? = this.key,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields
  ): PropertiesEntry = PropertiesEntry(key, value, unknownFields)

  class Builder : Message.Builder<PropertiesEntry, Builder>() {
    @JvmField
    var key: String? = null

    @JvmField
    var value: String? = null

    fun key(key: String?): Builder {
      this.key = key
      return this
    }

    fun value(value: String?): Builder {
      this.value = value
      return this
    }

    override fun build(): PropertiesEntry = PropertiesEntry(
      key = key,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PropertiesEntry> = object : ProtoAdapter<PropertiesEntry>(
      FieldEncoding.LENGTH_DELIMITED, 
      PropertiesEntry::class, 
      "type.googleapis.com/com.avast.viruslab.scavenger.filesources.PropertiesEntry", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds nothing; key "ab" adds 4 bytes: one tag byte, one length byte and two
      // UTF-8 bytes.
      override fun encodedSize(value: PropertiesEntry): Int = 
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: PropertiesEntry) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PropertiesEntry {
        var key: String? = null
        var value: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later occurrence overwrites the earlier one.
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PropertiesEntry(
          key = key,
          value = value,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: PropertiesEntry): PropertiesEntry = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
