/*
 * Represents a protobuf message with no declared fields: every tag read from the wire is kept as
 * unknown-field bytes, so decoding and then re-encoding hands them on unchanged. The adapter,
 * builder and copy all carry only those bytes, and equality, hashing and redaction rest on them
 * alone.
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

public class PlaceholderWin(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PlaceholderWin, PlaceholderWin.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with the stored unknown bytes, so calling build() on it reproduces an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlaceholderWin) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown fields are left out of the text, so two unequal instances can print the same string.
   */
  override fun toString(): String = "PlaceholderWin{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): PlaceholderWin =
      PlaceholderWin(unknownFields)

  public class Builder : Message.Builder<PlaceholderWin, Builder>() {
    override fun build(): PlaceholderWin = PlaceholderWin(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PlaceholderWin> = object : ProtoAdapter<PlaceholderWin>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlaceholderWin::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.PlaceholderWin", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: PlaceholderWin): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PlaceholderWin) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PlaceholderWin {
        // Every tag goes to readUnknownField, because no tag number is declared for this message.
        val unknownFields = reader.forEachTag(reader::readUnknownField) 
        return PlaceholderWin(
          unknownFields = unknownFields
        )
      }

      // Redacting drops all retained bytes, leaving a value equal to a fresh empty instance.
      override fun redact(`value`: PlaceholderWin): PlaceholderWin = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
