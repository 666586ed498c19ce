/*
 * Treats DomainType as a container of raw bytes with no declared fields. The adapter's decode
 * hands each tag to readUnknownField, and the returned ByteString becomes the whole state. Encode
 * writes that ByteString and nothing else, so encodedSize is just its size. Builder, newBuilder
 * and copy carry the bytes into new instances, and redact clears them.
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
 * Proto2 message that Attributes carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class DomainType(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DomainType, DomainType.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The bytes are compared directly, so the same fields in a different order give unequal
   * messages.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DomainType) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no fields at all, so 0 bytes and 50 bytes look the same in logs.
   */
  override fun toString(): String = "DomainType{}"

  fun copy(unknownFields: ByteString = this.unknownFields): DomainType = DomainType(unknownFields)

  class Builder : Message.Builder<DomainType, Builder>() {
    override fun build(): DomainType = DomainType(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DomainType> = object : ProtoAdapter<DomainType>(
      FieldEncoding.LENGTH_DELIMITED,
      DomainType::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.domainrep.DomainType",
      Syntax.PROTO_2,
      null
    ) {
      // Example: 4 stored bytes report 4, and encode then writes exactly those 4.
      override fun encodedSize(value: DomainType): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DomainType) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DomainType =
          DomainType(reader.forEachTag(reader::readUnknownField))

      // Everything is dropped, since the whole state is unknown bytes.
      override fun redact(value: DomainType): DomainType = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
