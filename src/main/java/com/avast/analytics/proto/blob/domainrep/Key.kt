/*
 * Represents Key purely by the bytes it was decoded from. The adapter's decode sends every tag
 * through readUnknownField and keeps the collected ByteString as the entire state. Encode writes
 * that ByteString, and encodedSize returns its size, so they cannot disagree. Builder, newBuilder
 * and copy move the bytes, and redact empties them.
 */
package com.avast.analytics.proto.blob.domainrep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that LowPrevalentDomainEvent carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class Key(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Key, Key.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when the stored bytes match exactly, field order included.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Key) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Uses the ByteString hash directly and never touches the inherited hashCode cache.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "Key{}"

  fun copy(unknownFields: ByteString = this.unknownFields): Key = Key(unknownFields)

  class Builder : Message.Builder<Key, Builder>() {
    override fun build(): Key = Key(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Key> = object : ProtoAdapter<Key>(
      FieldEncoding.LENGTH_DELIMITED,
      Key::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.domainrep.Key",
      Syntax.PROTO_2,
      null
    ) {
      // Example: 6 stored bytes report 6.
      override fun encodedSize(value: Key): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Key) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Key =
          Key(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: Key): Key = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
