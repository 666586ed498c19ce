/*
 * Defines an optional-field protobuf (proto2) message with eleven nullable fields, plus a Wire
 * adapter that converts it to and from bytes. Decoding fills local variables from each tag and
 * then builds an immutable License. Encoding writes every non-null field by ascending tag and then
 * appends any retained unknown bytes. The nested Builder is the mutable counterpart: newBuilder
 * copies a message into it and build turns it back into a message. equals, hashCode and toString
 * all work only from the field values; hashCode stores its result in an inherited cache.
 */
package com.avast.analytics.proto.blob.avg_usercounting

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Immutable message in which null means the field was absent on the wire. unknownFields holds the
 * raw bytes of tags this class does not know, so they survive a decode-encode round trip.
 */
class License(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val av_database_version: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val phishing_database_version: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val xpl_url_database_version: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val xpl_signature_database_version: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val idp_config_version: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val idp_version: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val xpl_prevalence_opt_in: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val idp_should_submit: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val normalized_license_number: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val license_type_id: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val original_license_number: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<License, License.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes, so calling build() on an untouched builder gives a
  // message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.av_database_version = av_database_version
    builder.phishing_database_version = phishing_database_version
    builder.xpl_url_database_version = xpl_url_database_version
    builder.xpl_signature_database_version = xpl_signature_database_version
    builder.idp_config_version = idp_config_version
    builder.idp_version = idp_version
    builder.xpl_prevalence_opt_in = xpl_prevalence_opt_in
    builder.idp_should_submit = idp_should_submit
    builder.normalized_license_number = normalized_license_number
    builder.license_type_id = license_type_id
    builder.original_license_number = original_license_number
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared as well as the eleven fields, so two messages with identical known
  // fields but different retained unknown bytes are not equal; hashCode mixes in the same bytes to
  // stay consistent.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is License) return false
    if (unknownFields != other.unknownFields) return false
    if (av_database_version != other.av_database_version) return false
    if (phishing_database_version != other.phishing_database_version) return false
    if (xpl_url_database_version != other.xpl_url_database_version) return false
    if (xpl_signature_database_version != other.xpl_signature_database_version) return false
    if (idp_config_version != other.idp_config_version) return false
    if (idp_version != other.idp_version) return false
    if (xpl_prevalence_opt_in != other.xpl_prevalence_opt_in) return false
    if (idp_should_submit != other.idp_should_submit) return false
    if (normalized_license_number != other.normalized_license_number) return false
    if (license_type_id != other.license_type_id) return false
    if (original_license_number != other.original_license_number) return false
    return true
  }

  // The result is cached in the inherited hashCode property, and 0 means not yet computed. A
  // message whose real hash is 0 is recomputed on every call, which is still correct. Each step
  // multiplies by 37 and adds the field's hash or 0 for null, with Int overflow wrapping silently.
  // Example: a running value h followed by av_database_version = 5 becomes h*37 + 5, because an
  // Int's hash is its own value.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (av_database_version?.hashCode() ?: 0)
      result = result * 37 + (phishing_database_version?.hashCode() ?: 0)
      result = result * 37 + (xpl_url_database_version?.hashCode() ?: 0)
      result = result * 37 + (xpl_signature_database_version?.hashCode() ?: 0)
      result = result * 37 + (idp_config_version?.hashCode() ?: 0)
      result = result * 37 + (idp_version?.hashCode() ?: 0)
      result = result * 37 + (xpl_prevalence_opt_in?.hashCode() ?: 0)
      result = result * 37 + (idp_should_submit?.hashCode() ?: 0)
      result = result * 37 + (normalized_license_number?.hashCode() ?: 0)
      result = result * 37 + (license_type_id?.hashCode() ?: 0)
      result = result * 37 + (original_license_number?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, in tag order, and unknownFields is never printed. A message
  // with every field null prints as "License{}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (av_database_version != null) result += """av_database_version=$av_database_version"""
    if (phishing_database_version != null) result +=
        """phishing_database_version=$phishing_database_version"""
    if (xpl_url_database_version != null) result +=
        """xpl_url_database_version=$xpl_url_database_version"""
    if (xpl_signature_database_version != null) result +=
        """xpl_signature_database_version=$xpl_signature_database_version"""
    if (idp_config_version != null) result += """idp_config_version=$idp_config_version"""
    // String fields go through Wire's sanitize helper before they are embedded. Numbers and
    // booleans are printed as they are.
    if (idp_version != null) result += """idp_version=${sanitize(idp_version)}"""
    if (xpl_prevalence_opt_in != null) result +=
        """xpl_prevalence_opt_in=$xpl_prevalence_opt_in"""
    if (idp_should_submit != null) result += """idp_should_submit=$idp_should_submit"""
    if (normalized_license_number != null) result +=
        """normalized_license_number=${sanitize(normalized_license_number)}"""
    if (license_type_id != null) result += """license_type_id=$license_type_id"""
    if (original_license_number != null) result +=
        """original_license_number=${sanitize(original_license_number)}"""
    return result.joinToString(prefix = "License{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change. Passing null
  // explicitly clears a field, and unknownFields is carried over unless it is overridden.
  fun copy(
    av_database_version: Int? = this.av_database_version,
    phishing_database_version: Int? = this.phishing_database_version,
    xpl_url_database_version: Int? = this.xpl_url_database_version,
    xpl_signature_database_version: Int? = this.xpl_signature_database_version,
    idp_config_version: Int? = this.idp_config_version,
    idp_version: String? = this.idp_version,
    xpl_prevalence_opt_in: Boolean? = this.xpl_prevalence_opt_in,
    idp_should_submit: Boolean? = this.idp_should_submit,
    normalized_license_number: String? = this.normalized_license_number,
    license_type_id: Int? = this.license_type_id,
    original_license_number: String? = this.original_license_number,
    unknownFields: ByteString = this.unknownFields
  ): License = License(av_database_version, phishing_database_version, xpl_url_database_version,
      xpl_signature_database_version, idp_config_version, idp_version, xpl_prevalence_opt_in,
      idp_should_submit, normalized_license_number, license_type_id, original_license_number,
      unknownFields)

  // Mutable builder with public fields and chaining setters that write the same storage. There is
  // no validation, because every field is optional and null is a legal value for each one.
  class Builder : Message.Builder<License, Builder>() {
    @JvmField
    var av_database_version: Int? = null

    @JvmField
    var phishing_database_version: Int? = null

    @JvmField
    var xpl_url_database_version: Int? = null

    @JvmField
    var xpl_signature_database_version: Int? = null

    @JvmField
    var idp_config_version: Int? = null

    @JvmField
    var idp_version: String? = null

    @JvmField
    var xpl_prevalence_opt_in: Boolean? = null

    @JvmField
    var idp_should_submit: Boolean? = null

    @JvmField
    var normalized_license_number: String? = null

    @JvmField
    var license_type_id: Int? = null

    @JvmField
    var original_license_number: String? = null

    // Each setter assigns its value, which may be null to clear the field, and returns this so
    // calls can be chained.
    fun av_database_version(av_database_version: Int?): Builder {
      this.av_database_version = av_database_version
      return this
    }

    fun phishing_database_version(phishing_database_version: Int?): Builder {
      this.phishing_database_version = phishing_database_version
      return this
    }

    fun xpl_url_database_version(xpl_url_database_version: Int?): Builder {
      this.xpl_url_database_version = xpl_url_database_version
      return this
    }

    fun xpl_signature_database_version(xpl_signature_database_version: Int?): Builder {
      this.xpl_signature_database_version = xpl_signature_database_version
      return this
    }

    fun idp_config_version(idp_config_version: Int?): Builder {
      this.idp_config_version = idp_config_version
      return this
    }

    fun idp_version(idp_version: String?): Builder {
      this.idp_version = idp_version
      return this
    }

    fun xpl_prevalence_opt_in(xpl_prevalence_opt_in: Boolean?): Builder {
      this.xpl_prevalence_opt_in = xpl_prevalence_opt_in
      return this
    }

    fun idp_should_submit(idp_should_submit: Boolean?): Builder {
      this.idp_should_submit = idp_should_submit
      return this
    }

    fun normalized_license_number(normalized_license_number: String?): Builder {
      this.normalized_license_number = normalized_license_number
      return this
    }

    fun license_type_id(license_type_id: Int?): Builder {
      this.license_type_id = license_type_id
      return this
    }

    fun original_license_number(original_license_number: String?): Builder {
      this.original_license_number = original_license_number
      return this
    }

    // buildUnknownFields() returns the bytes collected through addUnknownFields, such as those
    // copied in by newBuilder, so they are kept in the new message.
    override fun build(): License = License(av_database_version, phishing_database_version,
        xpl_url_database_version, xpl_signature_database_version, idp_config_version, idp_version,
        xpl_prevalence_opt_in, idp_should_submit, normalized_license_number, license_type_id,
        original_license_number, buildUnknownFields())
  }

  companion object {
    /**
     * The adapter uses LENGTH_DELIMITED encoding because an embedded message of this type is
     * written as a length prefix followed by its bytes. The type URL string identifies the message
     * type when it is packed inside google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<License> = object : ProtoAdapter<License>(
      FieldEncoding.LENGTH_DELIMITED, 
      License::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.avg_usercounting.License", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds the length of the unknown bytes to each field's tag-and-value size, and a null field
      // adds 0. Example: av_database_version = 150 takes one key byte (1<<3 | 0 = 8) plus a
      // two-byte varint, 3 bytes in total. A negative INT32 is sign-extended, so its value takes
      // 10 bytes.
      override fun encodedSize(value: License): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.av_database_version)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.phishing_database_version)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.xpl_url_database_version)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.xpl_signature_database_version)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.idp_config_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.idp_version)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.xpl_prevalence_opt_in)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.idp_should_submit)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.normalized_license_number)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.license_type_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.original_license_number)
        return size
      }

      // This must write exactly the bytes that encodedSize counted, because that size becomes the
      // length prefix when the message is nested. A field added here also needs a matching line in
      // encodedSize and decode. Null fields write nothing, and the unknown bytes go last, after
      // the known tags.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: License) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.av_database_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.phishing_database_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.xpl_url_database_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.xpl_signature_database_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.idp_config_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.idp_version)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.xpl_prevalence_opt_in)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.idp_should_submit)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.normalized_license_number)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.license_type_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.original_license_number)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so a tag that never appears stays absent in the result. If a
      // tag repeats, the later value overwrites the earlier one because each branch simply
      // assigns.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): License {
        var av_database_version: Int? = null
        var phishing_database_version: Int? = null
        var xpl_url_database_version: Int? = null
        var xpl_signature_database_version: Int? = null
        var idp_config_version: Int? = null
        var idp_version: String? = null
        var xpl_prevalence_opt_in: Boolean? = null
        var idp_should_submit: Boolean? = null
        var normalized_license_number: String? = null
        var license_type_id: Int? = null
        var original_license_number: String? = null
        // forEachTag reads tags until this message's bytes end. It returns the unknown fields that
        // readUnknownField recorded as a ByteString, which is empty when every tag was recognized.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch decodes the value with the adapter for that field's declared type, so
            // the tag numbers and types here must match the WireField annotations and the encode
            // method.
            1 -> av_database_version = ProtoAdapter.INT32.decode(reader)
            2 -> phishing_database_version = ProtoAdapter.INT32.decode(reader)
            3 -> xpl_url_database_version = ProtoAdapter.INT32.decode(reader)
            4 -> xpl_signature_database_version = ProtoAdapter.INT32.decode(reader)
            5 -> idp_config_version = ProtoAdapter.INT32.decode(reader)
            6 -> idp_version = ProtoAdapter.STRING.decode(reader)
            7 -> xpl_prevalence_opt_in = ProtoAdapter.BOOL.decode(reader)
            8 -> idp_should_submit = ProtoAdapter.BOOL.decode(reader)
            9 -> normalized_license_number = ProtoAdapter.STRING.decode(reader)
            10 -> license_type_id = ProtoAdapter.INT32.decode(reader)
            11 -> original_license_number = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep the constructor mapping explicit, so a field reordering in the
        // constructor cannot silently swap values of the same type.
        return License(
          av_database_version = av_database_version,
          phishing_database_version = phishing_database_version,
          xpl_url_database_version = xpl_url_database_version,
          xpl_signature_database_version = xpl_signature_database_version,
          idp_config_version = idp_config_version,
          idp_version = idp_version,
          xpl_prevalence_opt_in = xpl_prevalence_opt_in,
          idp_should_submit = idp_should_submit,
          normalized_license_number = normalized_license_number,
          license_type_id = license_type_id,
          original_license_number = original_license_number,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes. No field is treated as sensitive, so all eleven
      // values, including both license number strings, are kept as they are.
      override fun redact(value: License): License = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version for this class, kept at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
