/*
 * Defines an immutable proto2 message with an optional string, a 32-bit integer and a byte string
 * at tags 1 to 3, plus the Builder and the ProtoAdapter that Wire uses to read and write it.
 * ADAPTER.decode walks the tags, assigns the three known ones and keeps all others as unknown
 * field bytes. Encode appends those bytes after the known fields, so data from newer schemas
 * survives a round trip. Every property is nullable, and null means the field was absent on the
 * wire rather than set to a default. newBuilder and Builder.build convert between the immutable
 * message and its mutable form, carrying unknown fields across.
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

class IntegrationTest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val test_id: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val counter: Int? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val binary_data: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IntegrationTest, IntegrationTest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.test_id = test_id
    builder.counter = counter
    builder.binary_data = binary_data
    // Copies the retained unknown bytes so that a message rebuilt from this builder re-encodes
    // them unchanged.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntegrationTest) return false
    // Equality includes unknown fields and compares binary_data by byte content.
    if (unknownFields != other.unknownFields) return false
    if (test_id != other.test_id) return false
    if (counter != other.counter) return false
    if (binary_data != other.binary_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 as the not-computed marker. It starts from the
    // unknown-field hash and folds in each field with multiplier 37, counting a null field as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (test_id?.hashCode() ?: 0)
      result = result * 37 + (counter?.hashCode() ?: 0)
      result = result * 37 + (binary_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with just counter = 5 prints as
   * IntegrationTest{counter=5}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (test_id != null) result += """test_id=${sanitize(test_id)}"""
    if (counter != null) result += """counter=$counter"""
    if (binary_data != null) result += """binary_data=$binary_data"""
    return result.joinToString(prefix = "IntegrationTest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    test_id: String? = this.test_id,
    counter: Int? = this.counter,
    binary_data: ByteString? = this.binary_data,
    unknownFields: ByteString = this.unknownFields
  ): IntegrationTest = IntegrationTest(test_id, counter, binary_data, unknownFields)

  public class Builder : Message.Builder<IntegrationTest, Builder>() {
    @JvmField
    public var test_id: String? = null

    @JvmField
    public var counter: Int? = null

    @JvmField
    public var binary_data: ByteString? = null

    public fun test_id(test_id: String?): Builder {
      this.test_id = test_id
      return this
    }

    public fun counter(counter: Int?): Builder {
      this.counter = counter
      return this
    }

    public fun binary_data(binary_data: ByteString?): Builder {
      this.binary_data = binary_data
      return this
    }

    public override fun build(): IntegrationTest = IntegrationTest(
      test_id = test_id,
      counter = counter,
      binary_data = binary_data,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IntegrationTest> = object : ProtoAdapter<IntegrationTest>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntegrationTest::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.tests.IntegrationTest", 
      Syntax.PROTO_2, 
      null
    ) {
      // Absent fields add 0 bytes. counter = 300 costs 1 key byte plus a 2-byte varint, while any
      // negative counter takes 10 varint bytes because int32 is sign-extended to 64 bits.
      public override fun encodedSize(`value`: IntegrationTest): Int = value.unknownFields.size +
          STRING.encodedSizeWithTag(1, value.test_id) + INT32.encodedSizeWithTag(2, value.counter) +
          BYTES.encodedSizeWithTag(3, value.binary_data)

      public override fun encode(writer: ProtoWriter, `value`: IntegrationTest): Unit {
        STRING.encodeWithTag(writer, 1, value.test_id)
        INT32.encodeWithTag(writer, 2, value.counter)
        BYTES.encodeWithTag(writer, 3, value.binary_data)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): IntegrationTest {
        var test_id: String? = null
        var counter: Int? = null
        var binary_data: ByteString? = null
        // forEachTag returns the bytes of every tag routed to readUnknownField, and these become
        // the message's unknownFields. A repeated known tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> test_id = STRING.decode(reader)
            2 -> counter = INT32.decode(reader)
            3 -> binary_data = BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntegrationTest(
          test_id = test_id,
          counter = counter,
          binary_data = binary_data,
          unknownFields = unknownFields
        )
      }

      // Redaction removes unknown fields only, and keeps test_id, counter and binary_data as they
      // are.
      public override fun redact(`value`: IntegrationTest): IntegrationTest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
