/*
 * Defines an immutable proto2 message with five optional fields, three of them deprecated, and
 * keeps any wire bytes it does not recognise in unknownFields. You can create a value directly,
 * through copy, or by filling a Builder and calling build. newBuilder goes the other way, so you
 * can edit an existing value and rebuild it. The companion ADAPTER converts instances to protobuf
 * bytes and back, and the Message base class receives it for serialisation. A field that is absent
 * stays null throughout instead of taking a proto default.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field defaults to null, so SafeShop() is a valid empty message that encodes to no bytes
 * apart from its unknownFields.
 */
class SafeShop(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  @Deprecated(message = "sf_timestamp is deprecated")
  val sf_timestamp: Long? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  @Deprecated(message = "regex is deprecated")
  val regex: String? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  @Deprecated(message = "selector is deprecated")
  val selector: String? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val match: Boolean? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_fake: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SafeShop, SafeShop.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the unknown bytes into a fresh Builder, so building it unchanged gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sf_timestamp = sf_timestamp
    builder.regex = regex
    builder.selector = selector
    builder.match = match
    builder.is_fake = is_fake
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SafeShop) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognised wire data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sf_timestamp != other.sf_timestamp) return false
    if (regex != other.regex) return false
    if (selector != other.selector) return false
    if (match != other.match) return false
    if (is_fake != other.is_fake) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // super.hashCode caches the result, and 0 means it has not been computed yet; a combination
    // that really works out to 0 is recomputed on every call. A null field adds 0 before the next
    // multiply by 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sf_timestamp?.hashCode() ?: 0)
      result = result * 37 + (regex?.hashCode() ?: 0)
      result = result * 37 + (selector?.hashCode() ?: 0)
      result = result * 37 + (match?.hashCode() ?: 0)
      result = result * 37 + (is_fake?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sf_timestamp != null) result += """sf_timestamp=$sf_timestamp"""
    if (regex != null) result += """regex=${sanitize(regex)}"""
    if (selector != null) result += """selector=${sanitize(selector)}"""
    if (match != null) result += """match=$match"""
    if (is_fake != null) result += """is_fake=$is_fake"""
    // Only non-null fields are listed, with strings passed through sanitize. For example, match =
    // true and is_fake = false with the rest null gives SafeShop{match=true, is_fake=false}, and
    // an all-null message gives SafeShop{}.
    return result.joinToString(prefix = "SafeShop{", separator = ", ", postfix = "}")
  }

  /**
   * An argument you leave out keeps this instance's value, while passing null explicitly clears
   * that field in the new copy.
   */
  fun copy(
    sf_timestamp: Long? = this.sf_timestamp,
    regex: String? = this.regex,
    selector: String? = this.selector,
    match: Boolean? = this.match,
    is_fake: Boolean? = this.is_fake,
    unknownFields: ByteString = this.unknownFields
  ): SafeShop = SafeShop(sf_timestamp, regex, selector, match, is_fake, unknownFields)

  /**
   * The deprecation marks are only on the fluent setters below; the public vars carry none, so
   * Java code that assigns them directly gets no warning.
   */
  class Builder : Message.Builder<SafeShop, Builder>() {
    @JvmField
    var sf_timestamp: Long? = null

    @JvmField
    var regex: String? = null

    @JvmField
    var selector: String? = null

    @JvmField
    var match: Boolean? = null

    @JvmField
    var is_fake: Boolean? = null

    @Deprecated(message = "sf_timestamp is deprecated")
    fun sf_timestamp(sf_timestamp: Long?): Builder {
      this.sf_timestamp = sf_timestamp
      return this
    }

    @Deprecated(message = "regex is deprecated")
    fun regex(regex: String?): Builder {
      this.regex = regex
      return this
    }

    @Deprecated(message = "selector is deprecated")
    fun selector(selector: String?): Builder {
      this.selector = selector
      return this
    }

    fun match(match: Boolean?): Builder {
      this.match = match
      return this
    }

    fun is_fake(is_fake: Boolean?): Builder {
      this.is_fake = is_fake
      return this
    }

    // buildUnknownFields returns the bytes collected through addUnknownFields, which is how a
    // round trip through newBuilder keeps them.
    override fun build(): SafeShop = SafeShop(sf_timestamp, regex, selector, match, is_fake,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SafeShop> = object : ProtoAdapter<SafeShop>(
      FieldEncoding.LENGTH_DELIMITED, 
      SafeShop::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.SafeShop", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the byte count that encode writes. Null fields add 0, and match = true on its
      // own costs 2 bytes: one for the tag-4 key and one for the boolean value.
      override fun encodedSize(value: SafeShop): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.sf_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.regex)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.selector)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.match)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_fake)
        return size
      }

      // Known fields are written in tag order and null ones are skipped; after that, the retained
      // unknown bytes are appended unchanged.
      override fun encode(writer: ProtoWriter, value: SafeShop) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.sf_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.regex)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.selector)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.match)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_fake)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SafeShop {
        var sf_timestamp: Long? = null
        var regex: String? = null
        var selector: String? = null
        var match: Boolean? = null
        var is_fake: Boolean? = null
        // forEachTag passes each tag to this block and returns the bytes of the tags sent to
        // readUnknownField. If a tag repeats, the last value read wins because each branch
        // overwrites its variable.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sf_timestamp = ProtoAdapter.INT64.decode(reader)
            2 -> regex = ProtoAdapter.STRING.decode(reader)
            3 -> selector = ProtoAdapter.STRING.decode(reader)
            4 -> match = ProtoAdapter.BOOL.decode(reader)
            5 -> is_fake = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SafeShop(
          sf_timestamp = sf_timestamp,
          regex = regex,
          selector = selector,
          match = match,
          is_fake = is_fake,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; none of the five fields is marked for redaction, so all
      // their values survive.
      override fun redact(value: SafeShop): SafeShop = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
