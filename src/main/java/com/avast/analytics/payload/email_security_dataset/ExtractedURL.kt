/*
 * Represents a URL record as immutable proto2 messages on the Wire runtime: a URL string, an
 * unsigned part index and an optional context. The context nests Context, then
 * SealedValueOptional, then ContextAhref, which holds anchor text. Each message class has a
 * Builder for step-by-step construction and a companion ADAPTER that measures, writes, reads and
 * redacts it. The outer adapter hands nested fields to the inner adapters, so bytes flow down the
 * chain on encode and back up on decode. Tags a reader does not recognise are kept as raw
 * unknownFields bytes and written back after the known fields, so they survive a decode-encode
 * round trip.
 */
package com.avast.analytics.payload.email_security_dataset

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
 * All three fields are nullable and default to null, which means absent on the wire. unknownFields
 * holds raw bytes of tags this class does not model and defaults to empty.
 */
class ExtractedURL(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val part_idx: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.email_security_dataset.ExtractedURL${'$'}Context#ADAPTER"
  )
  @JvmField
  val context: Context? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ExtractedURL, ExtractedURL.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so editing the builder and
   * calling build yields a new message while this one stays unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.url = url
    builder.part_idx = part_idx
    builder.context = context
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Messages are equal only when their unknown bytes also match, so two records with the same url,
   * part_idx and context but different unrecognised tags compare unequal. The context comparison
   * recurses down the nested chain through each class's equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtractedURL) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (part_idx != other.part_idx) return false
    if (context != other.context) return false
    return true
  }

  /**
   * Computes once and caches the result in the inherited hashCode field, where 0 means not yet
   * computed; a message whose hash really comes out as 0 is recomputed on every call. With
   * unknown-bytes hash u, url null, part_idx 2 and context null, the result is
   * ((u*37+0)*37+2)*37+0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (part_idx?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an empty message prints as ExtractedURL{}. The url goes through
   * Wire's sanitize, while part_idx prints directly and context prints through its own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (url != null) result += """url=${sanitize(url)}"""
    if (part_idx != null) result += """part_idx=${part_idx}"""
    if (context != null) result += """context=${context}"""
    return result.joinToString(prefix = "ExtractedURL{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value; passing null explicitly clears that field.
   */
  fun copy(
    url: String? = this.url,
    part_idx: Int? = this.part_idx,
    context: Context? = this.context,
    unknownFields: ByteString = this.unknownFields
  ): ExtractedURL = ExtractedURL(url, part_idx, context, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by callers. Setters return the same builder so
   * calls chain, and no field is required, so build accepts a builder left empty.
   */
  class Builder : Message.Builder<ExtractedURL, Builder>() {
    @JvmField
    var url: String? = null

    @JvmField
    var part_idx: Int? = null

    @JvmField
    var context: Context? = null

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun part_idx(part_idx: Int?): Builder {
      this.part_idx = part_idx
      return this
    }

    fun context(context: Context?): Builder {
      this.context = context
      return this
    }

    // buildUnknownFields gathers any bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    override fun build(): ExtractedURL = ExtractedURL(
      url = url,
      part_idx = part_idx,
      context = context,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * URL was extracted from a href anchor.
   */
  class ContextAhref(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val anchor_text: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ContextAhref, ContextAhref.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries anchor_text and the unknown bytes over, so the rebuilt message keeps both.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.anchor_text = anchor_text
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality also requires identical unknown bytes, not just the same anchor_text.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContextAhref) return false
      if (unknownFields != other.unknownFields) return false
      if (anchor_text != other.anchor_text) return false
      return true
    }

    /**
     * Same cached 37-multiplier scheme as the outer message, with a single field.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (anchor_text?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * anchor_text passes through Wire's sanitize before printing; a null anchor_text gives
     * ContextAhref{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (anchor_text != null) result += """anchor_text=${sanitize(anchor_text)}"""
      return result.joinToString(prefix = "ContextAhref{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep current values; an explicit null clears anchor_text.
     */
    fun copy(anchor_text: String? = this.anchor_text, unknownFields: ByteString = this.unknownFields): ContextAhref =
        ContextAhref(anchor_text, unknownFields)

    class Builder : Message.Builder<ContextAhref, Builder>() {
      @JvmField
      var anchor_text: String? = null

      fun anchor_text(anchor_text: String?): Builder {
        this.anchor_text = anchor_text
        return this
      }

      override fun build(): ContextAhref = ContextAhref(
        anchor_text = anchor_text,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * The adapter uses LENGTH_DELIMITED encoding, so inside a parent message this message is
     * written as a length prefix followed by its bytes.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ContextAhref> = object : ProtoAdapter<ContextAhref>(
        FieldEncoding.LENGTH_DELIMITED,
        ContextAhref::class,
        "type.googleapis.com/com.avast.analytics.payload.email_security_dataset.ExtractedURL.ContextAhref",
        Syntax.PROTO_2,
        null
      ) {
        // A null anchor_text adds 0, because the tagged helper skips nulls. This total must match
        // what encode writes, since a parent writes it as the length prefix.
        override fun encodedSize(value: ContextAhref): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.anchor_text)
          return size
        }

        // Known fields are written first and the unknown bytes are appended unchanged.
        override fun encode(writer: ProtoWriter, value: ContextAhref) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.anchor_text)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ContextAhref {
          var anchor_text: String? = null
          // forEachTag reads until the message ends and returns the bytes collected by
          // readUnknownField. If tag 1 appears twice, the later string overwrites the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> anchor_text = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ContextAhref(
            anchor_text = anchor_text,
            unknownFields = unknownFields
          )
        }

        // Keeps anchor_text and drops only the unknown bytes.
        override fun redact(value: ContextAhref): ContextAhref = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Where in the email the URL was extracted.
   */
  class Context(
    @field:WireField(
      tag = 1,
      adapter =
          "com.avast.analytics.payload.email_security_dataset.ExtractedURL${'$'}SealedValueOptional#ADAPTER"
    )
    @JvmField
    val sealed_value_optional: SealedValueOptional? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Context, Context.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the nested option and unknown bytes into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.sealed_value_optional = sealed_value_optional
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Delegates to SealedValueOptional equality after checking unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Context) return false
      if (unknownFields != other.unknownFields) return false
      if (sealed_value_optional != other.sealed_value_optional) return false
      return true
    }

    /**
     * Adds the nested value's own cached hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (sealed_value_optional?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (sealed_value_optional != null) result += """sealed_value_optional=${sealed_value_optional}"""
      return result.joinToString(prefix = "Context{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep current values; an explicit null removes the nested option.
     */
    fun copy(sealed_value_optional: SealedValueOptional? = this.sealed_value_optional,
        unknownFields: ByteString = this.unknownFields): Context = Context(sealed_value_optional, unknownFields)

    class Builder : Message.Builder<Context, Builder>() {
      @JvmField
      var sealed_value_optional: SealedValueOptional? = null

      fun sealed_value_optional(sealed_value_optional: SealedValueOptional?): Builder {
        this.sealed_value_optional = sealed_value_optional
        return this
      }

      override fun build(): Context = Context(
        sealed_value_optional = sealed_value_optional,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Adapter for the middle layer, which only wraps one nested message under tag 1.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Context> = object : ProtoAdapter<Context>(
        FieldEncoding.LENGTH_DELIMITED,
        Context::class,
        "type.googleapis.com/com.avast.analytics.payload.email_security_dataset.ExtractedURL.Context",
        Syntax.PROTO_2,
        null
      ) {
        // The nested size comes from SealedValueOptional.ADAPTER, which in turn asks
        // ContextAhref.ADAPTER, so one call walks the whole chain.
        override fun encodedSize(value: Context): Int {
          var size = value.unknownFields.size
          size += SealedValueOptional.ADAPTER.encodedSizeWithTag(1, value.sealed_value_optional)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Context) {
          SealedValueOptional.ADAPTER.encodeWithTag(writer, 1, value.sealed_value_optional)
          writer.writeBytes(value.unknownFields)
        }

        // sealed_value_optional stays null unless tag 1 is present in the input.
        override fun decode(reader: ProtoReader): Context {
          var sealed_value_optional: SealedValueOptional? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A second tag 1 replaces the first decoded value instead of merging with it.
              1 -> sealed_value_optional = SealedValueOptional.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Context(
            sealed_value_optional = sealed_value_optional,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses through the nested adapter before clearing this level's unknown
        // bytes, so the whole chain ends up with no unknown fields.
        override fun redact(value: Context): Context = value.copy(
          sealed_value_optional = value.sealed_value_optional?.let(SealedValueOptional.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Wraps one option, ahref, under tag 1. Any other tag a writer sends lands in unknownFields and
   * is dropped by redact.
   */
  class SealedValueOptional(
    @field:WireField(
      tag = 1,
      adapter =
          "com.avast.analytics.payload.email_security_dataset.ExtractedURL${'$'}ContextAhref#ADAPTER"
    )
    @JvmField
    val ahref: ContextAhref? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SealedValueOptional, SealedValueOptional.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.ahref = ahref
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknown bytes first, then the nested ContextAhref.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SealedValueOptional) return false
      if (unknownFields != other.unknownFields) return false
      if (ahref != other.ahref) return false
      return true
    }

    /**
     * Same cached hashing as the other classes, using ContextAhref's hash for the field.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (ahref?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints SealedValueOptional{} when ahref is null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (ahref != null) result += """ahref=${ahref}"""
      return result.joinToString(prefix = "SealedValueOptional{", separator = ", ", postfix = "}")
    }

    fun copy(ahref: ContextAhref? = this.ahref, unknownFields: ByteString = this.unknownFields): SealedValueOptional
        = SealedValueOptional(ahref, unknownFields)

    /**
     * Builder with the single ahref setter.
     */
    class Builder : Message.Builder<SealedValueOptional, Builder>() {
      @JvmField
      var ahref: ContextAhref? = null

      fun ahref(ahref: ContextAhref?): Builder {
        this.ahref = ahref
        return this
      }

      override fun build(): SealedValueOptional = SealedValueOptional(
        ahref = ahref,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SealedValueOptional> = object : ProtoAdapter<SealedValueOptional>(
        FieldEncoding.LENGTH_DELIMITED,
        SealedValueOptional::class,
        "type.googleapis.com/com.avast.analytics.payload.email_security_dataset.ExtractedURL.SealedValueOptional",
        Syntax.PROTO_2,
        null
      ) {
        // Size includes ContextAhref's own length prefix through encodedSizeWithTag.
        override fun encodedSize(value: SealedValueOptional): Int {
          var size = value.unknownFields.size
          size += ContextAhref.ADAPTER.encodedSizeWithTag(1, value.ahref)
          return size
        }

        override fun encode(writer: ProtoWriter, value: SealedValueOptional) {
          ContextAhref.ADAPTER.encodeWithTag(writer, 1, value.ahref)
          writer.writeBytes(value.unknownFields)
        }

        // ahref stays null unless tag 1 appears, and the last occurrence wins.
        override fun decode(reader: ProtoReader): SealedValueOptional {
          var ahref: ContextAhref? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> ahref = ContextAhref.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SealedValueOptional(
            ahref = ahref,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested ContextAhref and clears unknown bytes here.
        override fun redact(value: SealedValueOptional): SealedValueOptional = value.copy(
          ahref = value.ahref?.let(ContextAhref.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The top-level adapter; encoding or decoding an ExtractedURL starts here and calls down into
   * the nested adapters.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExtractedURL> = object : ProtoAdapter<ExtractedURL>(
      FieldEncoding.LENGTH_DELIMITED,
      ExtractedURL::class,
      "type.googleapis.com/com.avast.analytics.payload.email_security_dataset.ExtractedURL",
      Syntax.PROTO_2,
      null
    ) {
      // Sums the tagged sizes plus unknown bytes. A 5-character ASCII url costs 1 tag byte + 1
      // length byte + 5 = 7, and part_idx 2 costs 1 tag byte + 1 value byte = 2; null fields cost
      // 0.
      override fun encodedSize(value: ExtractedURL): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.part_idx)
        size += Context.ADAPTER.encodedSizeWithTag(3, value.context)
        return size
      }

      // Writes fields in tag order 1, 2, 3, then appends unknown bytes. A decoded message with
      // interleaved unknown tags therefore re-encodes with those bytes moved to the end.
      override fun encode(writer: ProtoWriter, value: ExtractedURL) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.part_idx)
        Context.ADAPTER.encodeWithTag(writer, 3, value.context)
        writer.writeBytes(value.unknownFields)
      }

      // Fields start null and are set only when their tag is read, so a missing field stays null
      // rather than taking a proto default.
      override fun decode(reader: ProtoReader): ExtractedURL {
        var url: String? = null
        var part_idx: Int? = null
        var context: Context? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            // uint32 is read into a signed Int, so a wire value of 4294967295 comes back as -1.
            2 -> part_idx = ProtoAdapter.UINT32.decode(reader)
            3 -> context = Context.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExtractedURL(
          url = url,
          part_idx = part_idx,
          context = context,
          unknownFields = unknownFields
        )
      }

      // Keeps url and part_idx, redacts the nested context recursively and drops unknown bytes at
      // this level.
      override fun redact(value: ExtractedURL): ExtractedURL = value.copy(
        context = value.context?.let(Context.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
