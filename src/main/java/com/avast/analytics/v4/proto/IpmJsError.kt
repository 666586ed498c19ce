/*
 * Defines a protobuf message for a JavaScript error report with three optional parts: a Common
 * block, a Content block and a nested JsError that holds one error string. Messages are immutable.
 * Changes go through copy, or through newBuilder, which loads a Builder that build turns back into
 * a message. Each class's companion ADAPTER does the wire work. encodedSize and encode write
 * fields by tag number and then append the unknown fields, decode reads tags back into the same
 * fields, and redact returns a copy with unknown fields dropped.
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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable with a null default, so an empty message is valid; unknownFields keeps
 * the bytes of tags this class does not recognize, so they survive a decode and re-encode.
 */
class IpmJsError(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Common#ADAPTER",
  )
  @JvmField
  val common: Common? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Content#ADAPTER",
  )
  @JvmField
  val content: Content? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.IpmJsError${'$'}JsError#ADAPTER",
  )
  @JvmField
  val error: JsError? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IpmJsError, IpmJsError.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried into the builder too, so calling build on an unchanged builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.common = common
    builder.content = content
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IpmJsError) return false
    // Unknown fields count toward equality: two messages with the same three fields but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (common != other.common) return false
    if (content != other.content) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that really comes
    // out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, using 0 for a null field; with
      // only error set, the result is u*37*37*37 + h, where u is the unknown-fields hash and h the
      // error's hash.
      result = result * 37 + (common?.hashCode() ?: 0)
      result = result * 37 + (content?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only content set prints as
    // IpmJsError{content=...} and an empty one as IpmJsError{}.
    if (common != null) result += """common=$common"""
    if (content != null) result += """content=$content"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "IpmJsError{", separator = ", ", postfix = "}")
  }

  fun copy(
    common: Common? = this.common,
    content: Content? = this.content,
    error: JsError? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): IpmJsError = IpmJsError(common, content, error, unknownFields)

  /**
   * Fields are public and mutable; they can be set directly or through the chaining setters, each
   * of which returns the same builder.
   */
  class Builder : Message.Builder<IpmJsError, Builder>() {
    @JvmField
    var common: Common? = null

    @JvmField
    var content: Content? = null

    @JvmField
    var error: JsError? = null

    fun common(common: Common?): Builder {
      this.common = common
      return this
    }

    fun content(content: Content?): Builder {
      this.content = content
      return this
    }

    fun error(error: JsError?): Builder {
      this.error = error
      return this
    }

    override fun build(): IpmJsError = IpmJsError(common, content, error, buildUnknownFields())
  }

  /**
   * Nested message with one optional string at tag 1; its tag numbers are counted separately from
   * IpmJsError's, so they do not clash.
   */
  class JsError(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val error: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<JsError, JsError.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error = error
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is JsError) return false
      if (unknownFields != other.unknownFields) return false
      if (error != other.error) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (error?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The raw string goes through sanitize before printing, whereas IpmJsError's fields print
      // through their own toString.
      if (error != null) result += """error=${sanitize(error)}"""
      return result.joinToString(prefix = "JsError{", separator = ", ", postfix = "}")
    }

    fun copy(error: String? = this.error, unknownFields: ByteString = this.unknownFields):
        JsError = JsError(error, unknownFields)

    class Builder : Message.Builder<JsError, Builder>() {
      @JvmField
      var error: String? = null

      fun error(error: String?): Builder {
        this.error = error
        return this
      }

      override fun build(): JsError = JsError(error, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<JsError> = object : ProtoAdapter<JsError>(
        FieldEncoding.LENGTH_DELIMITED, 
        JsError::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.IpmJsError.JsError", 
        Syntax.PROTO_2, 
        null
      ) {
        override fun encodedSize(`value`: JsError): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.error)
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, `value`: JsError) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error)
          // Unknown fields are written after the known one, so re-encoding a decoded message can
          // put them in a different order than in the original input.
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): JsError {
          var error: String? = null
          // forEachTag returns the bytes that readUnknownField collected; if tag 1 occurs twice,
          // the later string overwrites the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> error = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return JsError(
            error = error,
            unknownFields = unknownFields
          )
        }

        // Only unknown fields are dropped; the error string itself is kept.
        override fun redact(`value`: JsError): JsError = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IpmJsError> = object : ProtoAdapter<IpmJsError>(
      FieldEncoding.LENGTH_DELIMITED, 
      IpmJsError::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IpmJsError", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds nothing. Example: with only error set and a 10-byte JsError body, the
      // size is 12, made up of one key byte for tag 3, one length byte and 10 body bytes, plus any
      // unknown-field bytes.
      override fun encodedSize(`value`: IpmJsError): Int {
        var size = value.unknownFields.size
        size += Common.ADAPTER.encodedSizeWithTag(1, value.common)
        size += Content.ADAPTER.encodedSizeWithTag(2, value.content)
        size += JsError.ADAPTER.encodedSizeWithTag(3, value.error)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: IpmJsError) {
        Common.ADAPTER.encodeWithTag(writer, 1, value.common)
        Content.ADAPTER.encodeWithTag(writer, 2, value.content)
        JsError.ADAPTER.encodeWithTag(writer, 3, value.error)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): IpmJsError {
        var common: Common? = null
        var content: Content? = null
        var error: JsError? = null
        // A repeated tag 1, 2 or 3 replaces the earlier value instead of merging with it; any
        // other tag is kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> common = Common.ADAPTER.decode(reader)
            2 -> content = Content.ADAPTER.decode(reader)
            3 -> error = JsError.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IpmJsError(
          common = common,
          content = content,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: each nested message that is present is passed through its own
      // adapter's redact, and unknown fields at this level are emptied.
      override fun redact(`value`: IpmJsError): IpmJsError = value.copy(
        common = value.common?.let(Common.ADAPTER::redact),
        content = value.content?.let(Content.ADAPTER::redact),
        error = value.error?.let(JsError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
