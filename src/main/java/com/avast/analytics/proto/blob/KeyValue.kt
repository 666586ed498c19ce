/*
 * KeyValue is an immutable proto2 message holding an optional key, an optional string, an optional
 * 32-bit integer and a list of strings, plus any wire bytes it did not recognise. Changes go
 * through copy or newBuilder: the Builder collects values and build() creates a fresh instance.
 * The companion ADAPTER does all binary work. encodedSize and encode write tags 1 to 4 and then
 * the kept unknown bytes, and decode reads them back in any order.
 */
package com.avast.analytics.proto.blob

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class KeyValue(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val value_string: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val value_int: Int? = null,
  value_array: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<KeyValue, KeyValue.Builder>(ADAPTER, unknownFields) {
  /**
   * value_array is declared in the body rather than the constructor so the incoming list can be
   * wrapped by immutableCopyOf; later changes to the caller's list do not reach the message.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val value_array: List<String> = immutableCopyOf("value_array", value_array)

  /**
   * Every field and the unknown bytes are carried over, so calling build() on an untouched builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.key = key
    builder.value_string = value_string
    builder.value_int = value_int
    builder.value_array = value_array
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with identical known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is KeyValue) return false
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (value_string != other.value_string) return false
    if (value_int != other.value_int) return false
    if (value_array != other.value_array) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
   * message whose hash really works out to 0 is recomputed on every call. Each step multiplies by
   * 37 and adds the next field, with null adding 0 and arithmetic wrapping on overflow. With
   * nothing set, the empty list hashes to 1, giving unknownFields hash times 37^4 plus 1.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (key?.hashCode() ?: 0)
      result = result * 37 + (value_string?.hashCode() ?: 0)
      result = result * 37 + (value_int?.hashCode() ?: 0)
      result = result * 37 + value_array.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null scalars and an empty list are left out, and strings pass through sanitize. With key a and
   * value_int 5 the text is KeyValue{key=a, value_int=5}, and a message with nothing set prints
   * KeyValue{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (key != null) result += """key=${sanitize(key)}"""
    if (value_string != null) result += """value_string=${sanitize(value_string)}"""
    if (value_int != null) result += """value_int=$value_int"""
    if (value_array.isNotEmpty()) result += """value_array=${sanitize(value_array)}"""
    return result.joinToString(prefix = "KeyValue{", separator = ", ", postfix = "}")
  }

  fun copy(
    key: String? = this.key,
    value_string: String? = this.value_string,
    value_int: Int? = this.value_int,
    value_array: List<String> = this.value_array,
    unknownFields: ByteString = this.unknownFields,
  ): KeyValue = KeyValue(key, value_string, value_int, value_array, unknownFields)

  class Builder : Message.Builder<KeyValue, Builder>() {
    @JvmField
    var key: String? = null

    @JvmField
    var value_string: String? = null

    @JvmField
    var value_int: Int? = null

    @JvmField
    var value_array: List<String> = emptyList()

    fun key(key: String?): Builder {
      this.key = key
      return this
    }

    fun value_string(value_string: String?): Builder {
      this.value_string = value_string
      return this
    }

    fun value_int(value_int: Int?): Builder {
      this.value_int = value_int
      return this
    }

    // The list is checked for null elements before it is stored. The immutable copy happens only
    // later, when build() passes it to the constructor.
    fun value_array(value_array: List<String>): Builder {
      checkElementsNotNull(value_array)
      this.value_array = value_array
      return this
    }

    // Unknown bytes gathered through addUnknownFields, for example from newBuilder, are attached
    // here.
    override fun build(): KeyValue = KeyValue(
      key = key,
      value_string = value_string,
      value_int = value_int,
      value_array = value_array,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<KeyValue> = object : ProtoAdapter<KeyValue>(
      FieldEncoding.LENGTH_DELIMITED,
      KeyValue::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.KeyValue",
      Syntax.PROTO_2,
      null
    ) {
      // This must agree with encode byte for byte. Null optional fields contribute 0, and each
      // list element counts as its own tag-4 entry, so an empty list adds nothing.
      override fun encodedSize(value: KeyValue): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_string)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.value_int)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.value_array)
        return size
      }

      // encodeWithTag skips null fields. Unknown bytes go last, after tags 1 to 4, so a decoded
      // message re-encodes with its unrecognised fields preserved.
      override fun encode(writer: ProtoWriter, value: KeyValue) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_string)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.value_int)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.value_array)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): KeyValue {
        var key: String? = null
        var value_string: String? = null
        var value_int: Int? = null
        val value_array = mutableListOf<String>()
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields, which
        // returns the bytes that readUnknownField kept for tags other than 1 to 4.
        val token = reader.beginMessage()
        while (true) {
          // nextTag gives -1 once this message's bytes are used up.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If a scalar tag appears more than once, its last value wins.
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> value_string = ProtoAdapter.STRING.decode(reader)
            3 -> value_int = ProtoAdapter.INT32.decode(reader)
            // Each tag-4 occurrence appends, so the strings a and then b arriving as two entries
            // give value_array [a, b].
            4 -> value_array.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return KeyValue(
          key = key,
          value_string = value_string,
          value_int = value_int,
          value_array = value_array,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction here only drops the unknown bytes; the key and all value fields stay as they
      // are.
      override fun redact(value: KeyValue): KeyValue = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
