/*
 * Holds a protobuf message as unparsed bytes: decode collects each field into the unknown-field
 * buffer, encode writes that buffer out again, and the builder and copy move the same bytes into
 * new instances.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that ManagedAppsInfo carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class ManagedAppsError(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ManagedAppsError, ManagedAppsError.Builder>(ADAPTER, unknownFields) {
  /**
   * The new builder starts with the current bytes, so building it unchanged returns a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ManagedAppsError) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ManagedAppsError{}"

  /**
   * Called with no argument it returns a new instance with the same bytes, which therefore
   * compares equal.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): ManagedAppsError = ManagedAppsError(unknownFields)

  class Builder : Message.Builder<ManagedAppsError, Builder>() {
    override fun build(): ManagedAppsError = ManagedAppsError(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ManagedAppsError> = object : ProtoAdapter<ManagedAppsError>(
      FieldEncoding.LENGTH_DELIMITED,
      ManagedAppsError::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.ManagedAppsError",
      Syntax.PROTO_2,
      null
    ) {
      // Encode adds nothing to the buffer, so the size is its length, for example 9 bytes for a
      // 9-byte buffer.
      override fun encodedSize(value: ManagedAppsError): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ManagedAppsError) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag passes each tag to readUnknownField, which stores the field unread, and returns
      // the collected bytes at the end.
      override fun decode(reader: ProtoReader): ManagedAppsError =
          ManagedAppsError(reader.forEachTag(reader::readUnknownField))

      // An empty buffer is all that is left, so the redacted message encodes to zero bytes.
      override fun redact(value: ManagedAppsError): ManagedAppsError = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
