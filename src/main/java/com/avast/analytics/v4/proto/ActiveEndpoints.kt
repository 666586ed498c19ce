/*
 * Models an ActiveEndpoints message whose entire state is the unknown-field bytes it was decoded
 * or built with, so its data round-trips unchanged. decode feeds every tag into that ByteString,
 * encode writes it back, and encodedSize measures it. equals, hashCode, copy, the Builder and
 * redact all act on the same value.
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
 * Proto2 message that FamilyActiveEndpointsRecord carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class ActiveEndpoints(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ActiveEndpoints, ActiveEndpoints.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Transfers the bytes so that a rebuilt message equals the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActiveEndpoints) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ActiveEndpoints{}"

  fun copy(unknownFields: ByteString = this.unknownFields): ActiveEndpoints = ActiveEndpoints(unknownFields)

  class Builder : Message.Builder<ActiveEndpoints, Builder>() {
    // Returns the bytes the builder has collected, which are empty unless addUnknownFields was
    // called.
    override fun build(): ActiveEndpoints = ActiveEndpoints(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActiveEndpoints> = object : ProtoAdapter<ActiveEndpoints>(
      FieldEncoding.LENGTH_DELIMITED,
      ActiveEndpoints::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.ActiveEndpoints",
      Syntax.PROTO_2,
      null
    ) {
      // Equal to the stored length; for example, 0 after redact.
      override fun encodedSize(value: ActiveEndpoints): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ActiveEndpoints) {
        writer.writeBytes(value.unknownFields)
      }

      // The collected bytes of every tag become the instance.
      override fun decode(reader: ProtoReader): ActiveEndpoints =
          ActiveEndpoints(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: ActiveEndpoints): ActiveEndpoints = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Java serialization version constant for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
