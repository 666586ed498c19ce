/*
 * Defines an immutable proto2 message with one optional string at tag 1, plus the Builder and the
 * adapter that Wire uses to serialize it. ADAPTER.decode reads tag 1 and keeps every other tag as
 * unknown field bytes. Encoding writes question1 first and then replays those bytes, so
 * unrecognized data survives a round trip. newBuilder and build move values between the immutable
 * message and the mutable Builder, carrying unknown fields both ways.
 */
package com.avast.analytics.proto.blob.tests

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ExampleApp(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val question1: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ExampleApp, ExampleApp.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.question1 = question1
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExampleApp) return false
    // Unknown fields take part in equality, so two messages with the same question1 but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (question1 != other.question1) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that happens to
    // be 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (question1?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (question1 != null) result += """question1=${sanitize(question1)}"""
    return result.joinToString(prefix = "ExampleApp{", separator = ", ", postfix = "}")
  }

  public fun copy(question1: String? = this.question1, unknownFields: ByteString =
      this.unknownFields): ExampleApp = ExampleApp(question1, unknownFields)

  public class Builder : Message.Builder<ExampleApp, Builder>() {
    @JvmField
    public var question1: String? = null

    public fun question1(question1: String?): Builder {
      this.question1 = question1
      return this
    }

    public override fun build(): ExampleApp = ExampleApp(
      question1 = question1,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExampleApp> = object : ProtoAdapter<ExampleApp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExampleApp::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.tests.ExampleApp", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null question1 adds 0 bytes. For question1 = "hi" the field costs 1 key byte, 1 length
      // byte and 2 data bytes, 4 in total, plus the stored unknown bytes.
      public override fun encodedSize(`value`: ExampleApp): Int = value.unknownFields.size +
          STRING.encodedSizeWithTag(1, value.question1)

      public override fun encode(writer: ProtoWriter, `value`: ExampleApp): Unit {
        STRING.encodeWithTag(writer, 1, value.question1)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ExampleApp {
        var question1: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each occurrence overwrites the previous one, so the
            // last value wins.
            1 -> question1 = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExampleApp(
          question1 = question1,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction only drops unknown fields and keeps question1.
      public override fun redact(`value`: ExampleApp): ExampleApp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
