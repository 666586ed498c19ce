/*
 * Defines a protocol-buffer message (proto2, via the Wire library) with seven optional fields:
 * strings at tags 1–3 and 11–13 and an int32 at tag 4. Instances are immutable and are built
 * through the constructor, `copy`, or the nested Builder, where `newBuilder` goes the other way,
 * from message to builder. The companion `ADAPTER` turns messages into bytes and back in tag
 * order. Any tags it does not recognise are kept as raw `unknownFields`, so they survive a decode
 * and re-encode unchanged. Equality, hashing and `toString` all cover the same seven fields, and
 * equality and hashing also cover the unknown bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CommonActivity(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val category: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val action: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val label: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val value: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val f1: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val f2: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val f3: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CommonActivity, CommonActivity.Builder>(ADAPTER, unknownFields) {
  /**
   * The HIDDEN level makes calls from Kotlin fail to compile, so Kotlin callers use `copy` while
   * Java still sees the builder method.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Every field and the unknown bytes are copied into a fresh Builder, so calling `build()` on it
   * straight away yields a message equal to this one.
   */
  override fun newBuilder(): Builder = Builder().apply {
    category = this@CommonActivity.category
    action = this@CommonActivity.action
    label = this@CommonActivity.label
    value = this@CommonActivity.value
    f1 = this@CommonActivity.f1
    f2 = this@CommonActivity.f2
    f3 = this@CommonActivity.f3
    addUnknownFields(unknownFields)
  }

  /**
   * Unknown bytes are compared first, so two messages with the same known fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CommonActivity) return false
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    if (action != other.action) return false
    if (label != other.label) return false
    if (value != other.value) return false
    if (f1 != other.f1) return false
    if (f2 != other.f2) return false
    if (f3 != other.f3) return false
    return true
  }

  /**
   * The result is cached in the inherited `hashCode` field, where 0 means "not yet computed", so a
   * message whose hash really is 0 recomputes it on every call. Each step multiplies by 37 and
   * adds the next field's hash, and a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (label?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      result = result * 37 + (f1?.hashCode() ?: 0)
      result = result * 37 + (f2?.hashCode() ?: 0)
      result = result * 37 + (f3?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, with strings passed through `sanitize`. For example, category
   * "a" and value 5 with everything else null gives `CommonActivity{category=a, value=5}`.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (category != null) result += """category=${sanitize(category)}"""
    if (action != null) result += """action=${sanitize(action)}"""
    if (label != null) result += """label=${sanitize(label)}"""
    if (value != null) result += """value=$value"""
    if (f1 != null) result += """f1=${sanitize(f1)}"""
    if (f2 != null) result += """f2=${sanitize(f2)}"""
    if (f3 != null) result += """f3=${sanitize(f3)}"""
    return result.joinToString(prefix = "CommonActivity{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so `copy(value = 3)` changes only that field and
   * keeps the unknown bytes.
   */
  fun copy(
    category: String? = this.category,
    action: String? = this.action,
    label: String? = this.label,
    value: Int? = this.value,
    f1: String? = this.f1,
    f2: String? = this.f2,
    f3: String? = this.f3,
    unknownFields: ByteString = this.unknownFields,
  ): CommonActivity = CommonActivity(category, action, label, value, f1, f2, f3, unknownFields)

  /**
   * A mutable counterpart of the message, set either through its public fields or through the
   * chained setters. Because every field is optional, `build()` performs no checks.
   */
  class Builder : Message.Builder<CommonActivity, Builder>() {
    @JvmField
    var category: String? = null

    @JvmField
    var action: String? = null

    @JvmField
    var label: String? = null

    @JvmField
    var value: Int? = null

    @JvmField
    var f1: String? = null

    @JvmField
    var f2: String? = null

    @JvmField
    var f3: String? = null

    fun category(category: String?): Builder = apply {
      this.category = category
    }

    fun action(action: String?): Builder = apply {
      this.action = action
    }

    fun label(label: String?): Builder = apply {
      this.label = label
    }

    fun value(value: Int?): Builder = apply {
      this.value = value
    }

    fun f1(f1: String?): Builder = apply {
      this.f1 = f1
    }

    fun f2(f2: String?): Builder = apply {
      this.f2 = f2
    }

    fun f3(f3: String?): Builder = apply {
      this.f3 = f3
    }

    // `buildUnknownFields()` returns the bytes gathered through `addUnknownFields`, which is how
    // unknown bytes copied in `newBuilder` reach the new message.
    override fun build(): CommonActivity = CommonActivity(
      category = category,
      action = action,
      label = label,
      value = value,
      f1 = f1,
      f2 = f2,
      f3 = f3,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * This single adapter is passed to the `Message` superclass, and the envelope uses it to
     * encode nested activities. It is registered under its type URL as LENGTH_DELIMITED with
     * proto2 syntax.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CommonActivity> = object : ProtoAdapter<CommonActivity>(
      FieldEncoding.LENGTH_DELIMITED, 
      CommonActivity::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.CommonActivity",
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with `encode`. `encodedSizeWithTag` returns 0 for a null value,
      // so absent fields add nothing and an empty message's size is just its unknown bytes.
      override fun encodedSize(value: CommonActivity): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.category)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.action)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.label)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.value)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.f1)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.f2)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.f3)
        return size
      }

      // Fields are written in ascending tag order, skipping nulls, and the preserved unknown bytes
      // are appended last.
      override fun encode(writer: ProtoWriter, value: CommonActivity) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.action)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.label)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.value)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.f1)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.f2)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.f3)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null, so tags missing from the input stay null. If a tag repeats, the
      // later value overwrites the earlier one. Unrecognised tags are read by `readUnknownField`,
      // and `forEachTag` returns them as bytes.
      override fun decode(reader: ProtoReader): CommonActivity {
        var category: String? = null
        var action: String? = null
        var label: String? = null
        var value: Int? = null
        var f1: String? = null
        var f2: String? = null
        var f3: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> category = ProtoAdapter.STRING.decode(reader)
            2 -> action = ProtoAdapter.STRING.decode(reader)
            3 -> label = ProtoAdapter.STRING.decode(reader)
            4 -> value = ProtoAdapter.INT32.decode(reader)
            11 -> f1 = ProtoAdapter.STRING.decode(reader)
            12 -> f2 = ProtoAdapter.STRING.decode(reader)
            13 -> f3 = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CommonActivity(
          category = category,
          action = action,
          label = label,
          value = value,
          f1 = f1,
          f2 = f2,
          f3 = f3,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so redaction keeps all seven values and only clears the
      // unknown bytes.
      override fun redact(value: CommonActivity): CommonActivity = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
