/*
 * Defines an immutable proto2 message with two optional strings and an optional boolean, together
 * with its Wire builder and adapter. Instances come from the constructor, from Builder.build, or
 * from ADAPTER.decode, which reads tagged fields off the wire. ADAPTER.encode writes them back in
 * tag order, followed by any unknown bytes. Unrecognised tags are kept as raw bytes so that a
 * decode and re-encode round trip loses nothing, and those bytes also take part in equals and
 * hashCode.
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

class Migration(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val migrid: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val legacy_fingerprint: String? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  @JvmField
  val brcm2gen_migrated: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Migration, Migration.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried over too, so a message rebuilt from this builder re-encodes the
   * same bytes as the original.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.migrid = migrid
    builder.legacy_fingerprint = legacy_fingerprint
    builder.brcm2gen_migrated = brcm2gen_migrated
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Migration) return false
    // Unknown fields count here: two messages with equal known fields but different unrecognised
    // tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (migrid != other.migrid) return false
    if (legacy_fingerprint != other.legacy_fingerprint) return false
    if (brcm2gen_migrated != other.brcm2gen_migrated) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not computed yet. If the
    // real hash happens to be 0, it is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 before each addition makes field order matter, and an unset field
      // contributes 0.
      result = result * 37 + (migrid?.hashCode() ?: 0)
      result = result * 37 + (legacy_fingerprint?.hashCode() ?: 0)
      result = result * 37 + (brcm2gen_migrated?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and strings go through sanitize. A message with nothing set
   * prints as Migration{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (migrid != null) result += """migrid=${sanitize(migrid)}"""
    if (legacy_fingerprint != null) result += """legacy_fingerprint=${sanitize(legacy_fingerprint)}"""
    if (brcm2gen_migrated != null) result += """brcm2gen_migrated=$brcm2gen_migrated"""
    return result.joinToString(prefix = "Migration{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's current value, including its unknown fields.
   */
  fun copy(
    migrid: String? = this.migrid,
    legacy_fingerprint: String? = this.legacy_fingerprint,
    brcm2gen_migrated: Boolean? = this.brcm2gen_migrated,
    unknownFields: ByteString = this.unknownFields
  ): Migration = Migration(migrid, legacy_fingerprint, brcm2gen_migrated, unknownFields)

  class Builder : Message.Builder<Migration, Builder>() {
    @JvmField
    var migrid: String? = null

    @JvmField
    var legacy_fingerprint: String? = null

    @JvmField
    var brcm2gen_migrated: Boolean? = null

    fun migrid(migrid: String?): Builder = apply { this.migrid = migrid }

    fun legacy_fingerprint(legacy_fingerprint: String?): Builder = apply {
      this.legacy_fingerprint = legacy_fingerprint
    }

    fun brcm2gen_migrated(brcm2gen_migrated: Boolean?): Builder = apply {
      this.brcm2gen_migrated = brcm2gen_migrated
    }

    // Bytes added through addUnknownFields come back out of buildUnknownFields, so calling build
    // right after newBuilder reproduces the source message.
    override fun build(): Migration = Migration(
        migrid,
        legacy_fingerprint,
        brcm2gen_migrated,
        buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Migration> = object : ProtoAdapter<Migration>(
      FieldEncoding.LENGTH_DELIMITED, 
      Migration::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Migration", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match encode byte for byte, because a null field adds 0 here and Wire writes
      // nothing for it. For example, with only brcm2gen_migrated=true set, the size is one tag
      // byte plus one value byte, which is 2.
      override fun encodedSize(value: Migration): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.migrid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.legacy_fingerprint)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.brcm2gen_migrated)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Migration) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.migrid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.legacy_fingerprint)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.brcm2gen_migrated)
        // Unknown fields go last, after the known tags, as bytes that are already encoded.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Migration {
        var migrid: String? = null
        var legacy_fingerprint: String? = null
        var brcm2gen_migrated: Boolean? = null
        // forEachTag loops to the end of the message and returns the bytes of every tag passed to
        // readUnknownField. If a known tag appears twice, its last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> migrid = ProtoAdapter.STRING.decode(reader)
            2 -> legacy_fingerprint = ProtoAdapter.STRING.decode(reader)
            3 -> brcm2gen_migrated = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Migration(
          migrid = migrid,
          legacy_fingerprint = legacy_fingerprint,
          brcm2gen_migrated = brcm2gen_migrated,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; all three known fields are kept unchanged.
      override fun redact(value: Migration): Migration = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
