/*
 * Describes an email attachment as two proto2 messages: an outer one with optional metadata and
 * raw content bytes, and a nested metadata message made of string fields and a content-disposition
 * enum. Both messages are immutable. To change one, either call newBuilder, which loads a mutable
 * Builder whose build() returns a new instance, or call copy. The companion ADAPTER objects do the
 * binary encoding and decoding: the outer adapter hands tag 1 to the Metadata adapter, which hands
 * tag 2 to the enum adapter. Unrecognized tags are kept as unknown-field bytes and written back
 * after the known fields, so a decode-then-encode round trip does not lose them.
 */
package com.avast.analytics.payload.email_security_dataset

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Both fields are nullable, and null means the field is absent: encodeWithTag writes nothing for a
 * null value and encodedSizeWithTag counts it as 0 bytes.
 */
class Attachment(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.email_security_dataset.Attachment${'$'}Metadata#ADAPTER"
  )
  @JvmField
  val metadata: Attachment.Metadata? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val content: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Attachment, Attachment.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with this message's field values and its unknown fields, so calling build()
   * with no changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.metadata = metadata
    builder.content = content
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown-field bytes count toward equality. Two attachments with the same metadata and content
   * but different unrecognized tags are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Attachment) return false
    if (unknownFields != other.unknownFields) return false
    if (metadata != other.metadata) return false
    if (content != other.content) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed. A message whose real
   * hash is 0 is recomputed on every call, with the same result. Example: with unknown-field hash
   * h, metadata null and content hash c, the result is (h*37 + 0)*37 + c.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (metadata?.hashCode() ?: 0)
      result = result * 37 + (content?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an attachment with both fields null prints as
   * Attachment{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (metadata != null) result += """metadata=$metadata"""
    if (content != null) result += """content=$content"""
    return result.joinToString(prefix = "Attachment{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value. Passing null explicitly clears that field in the
   * new message.
   */
  fun copy(
    metadata: Attachment.Metadata? = this.metadata,
    content: ByteString? = this.content,
    unknownFields: ByteString = this.unknownFields
  ): Attachment = Attachment(metadata, content, unknownFields)

  /**
   * The fields are public and mutable, and each setter returns the builder so calls can be
   * chained. build() validates nothing, because no field is required.
   */
  class Builder : Message.Builder<Attachment, Builder>() {
    @JvmField
    var metadata: Attachment.Metadata? = null

    @JvmField
    var content: ByteString? = null

    fun metadata(metadata: Attachment.Metadata?): Builder = apply {
      this.metadata = metadata
    }

    fun content(content: ByteString?): Builder = apply {
      this.content = content
    }

    // buildUnknownFields returns whatever bytes were added through addUnknownFields, for example
    // those carried over by newBuilder.
    override fun build(): Attachment = Attachment(
      metadata = metadata,
      content = content,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Six optional fields use tags 1 through 6. Each string field, sha256 included, is stored and
   * encoded exactly as given, with no format check.
   */
  class Metadata(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val content_type: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.payload.email_security_dataset.Attachment${'$'}Metadata${'$'}MIMEContentDisposition#ADAPTER"
    )
    @JvmField
    val content_disposition: Attachment.Metadata.MIMEContentDisposition? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val filename: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sha256: String? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val content_type_charset: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Metadata, Metadata.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.content_type = content_type
      builder.content_disposition = content_disposition
      builder.name = name
      builder.filename = filename
      builder.sha256 = sha256
      builder.content_type_charset = content_type_charset
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknown fields first and then each of the six fields in tag order. Any difference,
     * including null against a value, makes the messages unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Metadata) return false
      if (unknownFields != other.unknownFields) return false
      if (content_type != other.content_type) return false
      if (content_disposition != other.content_disposition) return false
      if (name != other.name) return false
      if (filename != other.filename) return false
      if (sha256 != other.sha256) return false
      if (content_type_charset != other.content_type_charset) return false
      return true
    }

    /**
     * Uses the same cached scheme as the outer hashCode: start from the unknown-field hash, then
     * for each field in tag order multiply by 37 and add its hash, with 0 for null.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (content_type?.hashCode() ?: 0)
        result = result * 37 + (content_disposition?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (filename?.hashCode() ?: 0)
        result = result * 37 + (sha256?.hashCode() ?: 0)
        result = result * 37 + (content_type_charset?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Each string value goes through Wire's sanitize before it is added. The enum is printed
     * through its own toString, which is its constant name.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (content_type != null) result += """content_type=${sanitize(content_type)}"""
      if (content_disposition != null) result +=
          """content_disposition=$content_disposition"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (filename != null) result += """filename=${sanitize(filename)}"""
      if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
      if (content_type_charset != null) result +=
          """content_type_charset=${sanitize(content_type_charset)}"""
      return result.joinToString(prefix = "Metadata{", separator = ", ", postfix = "}")
    }

    fun copy(
      content_type: String? = this.content_type,
      content_disposition: Attachment.Metadata.MIMEContentDisposition? = this.content_disposition,
      name: String? = this.name,
      filename: String? = this.filename,
      sha256: String? = this.sha256,
      content_type_charset: String? = this.content_type_charset,
      unknownFields: ByteString = this.unknownFields
    ): Metadata = Metadata(content_type, content_disposition, name, filename, sha256,
        content_type_charset, unknownFields)

    /**
     * Every field starts as null, so a Builder with no setters called builds an empty Metadata.
     */
    class Builder : Message.Builder<Metadata, Builder>() {
      @JvmField
      var content_type: String? = null

      @JvmField
      var content_disposition: Attachment.Metadata.MIMEContentDisposition? = null

      @JvmField
      var name: String? = null

      @JvmField
      var filename: String? = null

      @JvmField
      var sha256: String? = null

      @JvmField
      var content_type_charset: String? = null

      fun content_type(content_type: String?): Builder = apply {
        this.content_type = content_type
      }

      fun content_disposition(content_disposition:
          Attachment.Metadata.MIMEContentDisposition?): Builder = apply {
        this.content_disposition = content_disposition
      }

      fun name(name: String?): Builder = apply {
        this.name = name
      }

      fun filename(filename: String?): Builder = apply {
        this.filename = filename
      }

      fun sha256(sha256: String?): Builder = apply {
        this.sha256 = sha256
      }

      fun content_type_charset(content_type_charset: String?): Builder = apply {
        this.content_type_charset = content_type_charset
      }

      override fun build(): Metadata = Metadata(
        content_type = content_type,
        content_disposition = content_disposition,
        name = name,
        filename = filename,
        sha256 = sha256,
        content_type_charset = content_type_charset,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * The value is the number written on the wire for each constant. UNSPECIFIED is also given to
     * the adapter as its identity constant.
     */
    enum class MIMEContentDisposition(
      override val `value`: Int
    ) : WireEnum {
      MIME_CONTENT_DISPOSITION_UNSPECIFIED(0),
      MIME_CONTENT_DISPOSITION_INLINE(1),
      MIME_CONTENT_DISPOSITION_ATTACHMENT(2),
      ;

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MIMEContentDisposition> = object :
            EnumAdapter<Attachment.Metadata.MIMEContentDisposition>(
              Attachment.Metadata.MIMEContentDisposition::class,
              Syntax.PROTO_2,
              Attachment.Metadata.MIMEContentDisposition.MIME_CONTENT_DISPOSITION_UNSPECIFIED
            ) {
          // A null from fromValue makes the enum adapter reject the number on decode by throwing
          // EnumConstantNotFoundException. Metadata's decode catches that exception for tag 2.
          override fun fromValue(`value`: Int): Attachment.Metadata.MIMEContentDisposition? =
              Attachment.Metadata.MIMEContentDisposition.fromValue(`value`)
        }

        @JvmStatic
        fun fromValue(`value`: Int): Attachment.Metadata.MIMEContentDisposition? = when (value) {
          0 -> MIME_CONTENT_DISPOSITION_UNSPECIFIED
          1 -> MIME_CONTENT_DISPOSITION_INLINE
          2 -> MIME_CONTENT_DISPOSITION_ATTACHMENT
          else -> null
        }
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Metadata> = object : ProtoAdapter<Metadata>(
          FieldEncoding.LENGTH_DELIMITED, 
          Metadata::class, 
          "type.googleapis.com/com.avast.analytics.payload.email_security_dataset.Attachment.Metadata", 
          Syntax.PROTO_2, 
          null
      ) {
        // This has to agree with encode byte for byte, because it sets the length prefix when a
        // Metadata is nested inside another message. It adds the raw unknown-field bytes to the
        // tag, length and payload size of each non-null field.
        override fun encodedSize(`value`: Attachment.Metadata): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content_type)
          size += Attachment.Metadata.MIMEContentDisposition.ADAPTER.encodedSizeWithTag(2,
              value.content_disposition)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.filename)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.sha256)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.content_type_charset)
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, `value`: Attachment.Metadata) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content_type)
          Attachment.Metadata.MIMEContentDisposition.ADAPTER.encodeWithTag(writer, 2,
              value.content_disposition)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.filename)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sha256)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.content_type_charset)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): Attachment.Metadata {
          var content_type: String? = null
          var content_disposition: Attachment.Metadata.MIMEContentDisposition? = null
          var name: String? = null
          var filename: String? = null
          var sha256: String? = null
          var content_type_charset: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> content_type = ProtoAdapter.STRING.decode(reader)
              // When the enum number is not recognized, for example 7, it is stored as a varint
              // unknown field under tag 2 so that re-encoding keeps it. content_disposition keeps
              // its previous value, which is null unless an earlier tag 2 set it.
              2 -> try {
                content_disposition =
                    Attachment.Metadata.MIMEContentDisposition.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
              }
              3 -> name = ProtoAdapter.STRING.decode(reader)
              4 -> filename = ProtoAdapter.STRING.decode(reader)
              5 -> sha256 = ProtoAdapter.STRING.decode(reader)
              6 -> content_type_charset = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Attachment.Metadata(
            content_type = content_type,
            content_disposition = content_disposition,
            name = name,
            filename = filename,
            sha256 = sha256,
            content_type_charset = content_type_charset,
            unknownFields = unknownFields
          )
        }

        // Redaction only drops the unknown fields. Every named field, including filename and
        // sha256, stays unchanged.
        override fun redact(`value`: Attachment.Metadata): Attachment.Metadata = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Attachment> = object : ProtoAdapter<Attachment>(
        FieldEncoding.LENGTH_DELIMITED, 
        Attachment::class, 
        "type.googleapis.com/com.avast.analytics.payload.email_security_dataset.Attachment", 
        Syntax.PROTO_2, 
        null
    ) {
      // The metadata size comes from the Metadata adapter and includes the length of its nested
      // message. The content size is its byte length plus the tag and the length prefix.
      override fun encodedSize(`value`: Attachment): Int {
        var size = value.unknownFields.size
        size += Attachment.Metadata.ADAPTER.encodedSizeWithTag(1, value.metadata)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.content)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: Attachment) {
        // Metadata is written first as a length-delimited sub-message, then the content bytes,
        // then the preserved unknown bytes.
        Attachment.Metadata.ADAPTER.encodeWithTag(writer, 1, value.metadata)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.content)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Attachment {
        var metadata: Attachment.Metadata? = null
        var content: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> metadata = Attachment.Metadata.ADAPTER.decode(reader)
            2 -> content = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Attachment(
          metadata = metadata,
          content = content,
          unknownFields = unknownFields
        )
      }

      // Metadata is redacted recursively, which again only clears its unknown fields. The content
      // bytes are kept as they are, and a null metadata stays null.
      override fun redact(`value`: Attachment): Attachment = value.copy(
        metadata = value.metadata?.let(Attachment.Metadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
