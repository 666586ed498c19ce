/*
 * Gives Wire a State type whose whole content is one block of protobuf bytes. ADAPTER reads every
 * tag into the block and writes it back verbatim, the builder and copy rebuild instances from it,
 * and equality and hashing compare it alone.
 */
package com.avast.analytics.payload.redirkill

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that Uri carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class State(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<State, State.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only for the same type with byte-identical content; an empty State equals any other
   * empty State.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is State) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "State{}"

  /**
   * The default argument keeps these bytes; passing ByteString.EMPTY gives the same result as
   * redact.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): State = State(unknownFields)

  class Builder : Message.Builder<State, Builder>() {
    override fun build(): State = State(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<State> = object : ProtoAdapter<State>(
      FieldEncoding.LENGTH_DELIMITED,
      State::class,
      "type.googleapis.com/com.avast.analytics.payload.redirkill.State",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: State): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: State) {
        writer.writeBytes(value.unknownFields)
      }

      // Reads to the end of the message, so an empty input yields a State equal to State().
      override fun decode(reader: ProtoReader): State =
          State(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: State): State = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
