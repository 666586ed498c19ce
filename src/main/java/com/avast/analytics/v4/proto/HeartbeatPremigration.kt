/*
 * Defines a proto2 message that declares no fields, so its whole content is whatever bytes arrive
 * as unknown fields. The ADAPTER stores those bytes on decode and writes them back unchanged on
 * encode. Equality and hashing depend on those bytes alone, and Builder and copy only carry or
 * replace them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class HeartbeatPremigration(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HeartbeatPremigration, HeartbeatPremigration.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeartbeatPremigration) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached; it is simply the ByteString hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is constant and leaves out the unknown bytes, so two unequal instances print the
   * same.
   */
  override fun toString(): String = "HeartbeatPremigration{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): HeartbeatPremigration =
      HeartbeatPremigration(unknownFields)

  class Builder : Message.Builder<HeartbeatPremigration, Builder>() {
    override fun build(): HeartbeatPremigration = HeartbeatPremigration(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HeartbeatPremigration> = object :
        ProtoAdapter<HeartbeatPremigration>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeartbeatPremigration::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.HeartbeatPremigration", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size equals the number of unknown bytes, so an empty message encodes to zero bytes.
      override fun encodedSize(`value`: HeartbeatPremigration): Int {
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: HeartbeatPremigration) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): HeartbeatPremigration {
        // Every tag goes through readUnknownField, so all fields in the input are kept.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return HeartbeatPremigration(
          unknownFields = unknownFields
        )
      }

      // Redaction always produces an empty message.
      override fun redact(`value`: HeartbeatPremigration): HeartbeatPremigration = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
