/*
 * Defines an immutable proto2 message with six optional string fields and one optional 32-bit
 * integer, plus its Wire Builder and binary adapter. ADAPTER.encode writes each non-null field
 * under tags 1–7 and then the preserved unknown bytes. ADAPTER.decode reads them back tag by tag
 * and rebuilds a message. Because the fields cannot be reassigned, Builder and copy are the ways
 * to derive a changed instance. encodedSize and encode must cover the same fields with the same
 * tags, or a length prefix written before this message would not match its bytes.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every argument has a default, so WebForm() is a valid message with all fields absent.
 * unknownFields goes to the Wire Message base, so bytes for tags this class does not define
 * survive re-encoding.
 */
class WebForm(
    id: String? = null,
    step: String? = null,
    name: String? = null,
    line_of_business: String? = null,
    provider: String? = null,
    url: String? = null,
    elapsed_time: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebForm, WebForm.Builder>(ADAPTER, unknownFields) {
  /**
   * Tags 1 to 7 must stay equal to the numbers used in encodedSize, encode and decode below. A
   * null value means the field is absent and is left out of the encoding.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val id: String? = id

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val step: String? = step

  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val name: String? = name

  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val line_of_business: String? = line_of_business

  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val provider: String? = provider

  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val url: String? = url

  /**
   * This is written as a plain int32 varint. A value from 0 to 127 takes one byte plus the key,
   * while a negative value such as -1 takes ten bytes plus the key.
   */
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val elapsed_time: Int? = elapsed_time

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.step = step
    builder.name = name
    builder.line_of_business = line_of_business
    builder.provider = provider
    builder.url = url
    builder.elapsed_time = elapsed_time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same fields but different
   * unrecognised data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebForm) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (step != other.step) return false
    if (name != other.name) return false
    if (line_of_business != other.line_of_business) return false
    if (provider != other.provider) return false
    if (url != other.url) return false
    if (elapsed_time != other.elapsed_time) return false
    return true
  }

  /**
   * The hash is cached in the base-class field, and 0 means it has not been computed yet. Each
   * step multiplies the running value by 37 and adds the next field's hash, using 0 for a null
   * field.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (step?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (line_of_business?.hashCode() ?: 0)
      result = result * 37 + (provider?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (elapsed_time?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an empty message prints WebForm{}. Strings go through
   * sanitize, while elapsed_time is printed as is.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    if (step != null) result += """step=${sanitize(step)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (line_of_business != null) result += """line_of_business=${sanitize(line_of_business)}"""
    if (provider != null) result += """provider=${sanitize(provider)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (elapsed_time != null) result += """elapsed_time=$elapsed_time"""
    return result.joinToString(prefix = "WebForm{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including its unknown bytes.
   */
  fun copy(
    id: String? = this.id,
    step: String? = this.step,
    name: String? = this.name,
    line_of_business: String? = this.line_of_business,
    provider: String? = this.provider,
    url: String? = this.url,
    elapsed_time: Int? = this.elapsed_time,
    unknownFields: ByteString = this.unknownFields,
  ): WebForm = WebForm(id, step, name, line_of_business, provider, url, elapsed_time, unknownFields)

  /**
   * Mutable counterpart used to assemble a message. Each setter stores its value and returns the
   * same Builder for chaining, and nothing is checked before build().
   */
  class Builder : Message.Builder<WebForm, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var step: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var line_of_business: String? = null

    @JvmField
    var provider: String? = null

    @JvmField
    var url: String? = null

    @JvmField
    var elapsed_time: Int? = null

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun step(step: String?): Builder {
      this.step = step
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun line_of_business(line_of_business: String?): Builder {
      this.line_of_business = line_of_business
      return this
    }

    fun provider(provider: String?): Builder {
      this.provider = provider
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun elapsed_time(elapsed_time: Int?): Builder {
      this.elapsed_time = elapsed_time
      return this
    }

    // buildUnknownFields() supplies the bytes gathered through addUnknownFields, such as those
    // newBuilder copies in.
    override fun build(): WebForm = WebForm(
      id = id,
      step = step,
      name = name,
      line_of_business = line_of_business,
      provider = provider,
      url = url,
      elapsed_time = elapsed_time,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebForm> = object : ProtoAdapter<WebForm>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebForm::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebForm", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds up the unknown bytes and each field's key, length and payload, and Wire counts a null
      // field as 0 bytes. For example, id = "ab" alone gives 4: one key byte, one length byte and
      // two characters.
      override fun encodedSize(value: WebForm): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.step)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.line_of_business)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.provider)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.url)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.elapsed_time)
        return size
      }

      // Known fields are written in tag order and the unknown bytes come last, so after a round
      // trip any unrecognised fields follow the known ones.
      override fun encode(writer: ProtoWriter, value: WebForm) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.step)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.line_of_business)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.provider)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.elapsed_time)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebForm {
        var id: String? = null
        var step: String? = null
        var name: String? = null
        var line_of_business: String? = null
        var provider: String? = null
        var url: String? = null
        var elapsed_time: Int? = null
        // forEachTag runs once per field in the input and returns the bytes that readUnknownField
        // collected for tags outside 1–7. If a tag appears twice, the later value overwrites the
        // earlier one, and a missing tag leaves its field null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> step = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> line_of_business = ProtoAdapter.STRING.decode(reader)
            5 -> provider = ProtoAdapter.STRING.decode(reader)
            6 -> url = ProtoAdapter.STRING.decode(reader)
            7 -> elapsed_time = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebForm(
          id = id,
          step = step,
          name = name,
          line_of_business = line_of_business,
          provider = provider,
          url = url,
          elapsed_time = elapsed_time,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and all seven declared fields are kept.
      override fun redact(value: WebForm): WebForm = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes this class's Java serialization version at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
