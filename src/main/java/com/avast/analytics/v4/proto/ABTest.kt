/*
 * Holds an immutable proto2 message with two repeated string fields, `test` at tag 3 and
 * `ipm_test` at tag 4, along with its Wire Builder and a companion ProtoAdapter. The constructor,
 * the Builder and `ADAPTER.decode` all end in the constructor, which stores immutable copies of
 * both lists. During decode, tags other than 3 and 4 are kept as raw bytes in `unknownFields`. On
 * encode those bytes are written back after the known fields, so unrecognised data survives a
 * decode/encode round trip. Equality and hashing cover the unknown bytes as well as both lists.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class ABTest(
  test: List<String> = emptyList(),
  ipm_test: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ABTest, ABTest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * The argument list is passed through immutableCopyOf, and the first argument labels the field,
   * so later changes to the caller's list do not reach this message.
   */
  @JvmField
  public val test: List<String> = immutableCopyOf("test", test)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val ipm_test: List<String> = immutableCopyOf("ipm_test", ipm_test)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.test = test
    builder.ipm_test = ipm_test
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ABTest) return false
    if (unknownFields != other.unknownFields) return false
    if (test != other.test) return false
    if (ipm_test != other.ipm_test) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in `super.hashCode`, where 0 means not yet computed. A message whose real
    // hash is 0 is recomputed on every call. Each field folds in with a factor of 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + test.hashCode()
      result = result * 37 + ipm_test.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a message with both lists empty prints as "ABTest{}".
    if (test.isNotEmpty()) result += """test=${sanitize(test)}"""
    if (ipm_test.isNotEmpty()) result += """ipm_test=${sanitize(ipm_test)}"""
    return result.joinToString(prefix = "ABTest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    test: List<String> = this.test,
    ipm_test: List<String> = this.ipm_test,
    unknownFields: ByteString = this.unknownFields
  ): ABTest = ABTest(test, ipm_test, unknownFields)

  public class Builder : Message.Builder<ABTest, Builder>() {
    @JvmField
    public var test: List<String> = emptyList()

    @JvmField
    public var ipm_test: List<String> = emptyList()

    // The null-element check runs before assignment, so a rejected list leaves the builder
    // unchanged. Assigning the public field directly skips this check.
    public fun test(test: List<String>): Builder {
      checkElementsNotNull(test)
      this.test = test
      return this
    }

    public fun ipm_test(ipm_test: List<String>): Builder {
      checkElementsNotNull(ipm_test)
      this.ipm_test = ipm_test
      return this
    }

    // `buildUnknownFields` returns the bytes collected through `addUnknownFields`, such as those
    // copied in by `newBuilder`.
    public override fun build(): ABTest = ABTest(
      test = test,
      ipm_test = ipm_test,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ABTest> = object : ProtoAdapter<ABTest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ABTest::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ABTest", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size must equal what `encode` writes. An empty list adds 0, so a message with no
      // strings and no unknown bytes sizes to 0.
      public override fun encodedSize(`value`: ABTest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.test)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.ipm_test)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ABTest) {
        // Known fields are written first in tag order, and the retained unknown bytes are appended
        // after them.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.test)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.ipm_test)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ABTest {
        var test = mutableListOf<String>()
        var ipm_test = mutableListOf<String>()
        // Each occurrence of tag 3 or 4 appends one string, so repeated tags add up in wire order.
        // `forEachTag` returns the bytes of the fields passed to `readUnknownField`.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            3 -> test.add(ProtoAdapter.STRING.decode(reader))
            4 -> ipm_test.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ABTest(
          test = test,
          ipm_test = ipm_test,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; both string lists are kept unchanged.
      public override fun redact(`value`: ABTest): ABTest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
