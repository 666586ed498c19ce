/*
 * Models a proto2 locale record of six optional fields as an immutable Wire message, with a
 * mutable Builder and a companion ADAPTER that converts it to and from protobuf bytes. Decoding
 * reads tags into locals and constructs the message once the input ends, while encoding and size
 * calculation walk the same fields in ascending tag order. Bytes for unrecognized tags travel in
 * unknownFields through decode, newBuilder, build, copy and encode, so they survive a round trip.
 * The hash is cached in a field inherited from Message.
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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and null means absent: absent fields are written as nothing, cost no
 * bytes and are left out of toString. Tags run 1 to 5 and then jump to 10.
 */
public class Locale(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val country_code: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val connection_type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val zip_code: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val locale: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val installed_language: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  public val timezone: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Locale, Locale.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on the result gives a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.country_code = country_code
    builder.connection_type = connection_type
    builder.zip_code = zip_code
    builder.locale = locale
    builder.installed_language = installed_language
    builder.timezone = timezone
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same known fields but different
   * unrecognized data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Locale) return false
    if (unknownFields != other.unknownFields) return false
    if (country_code != other.country_code) return false
    if (connection_type != other.connection_type) return false
    if (zip_code != other.zip_code) return false
    if (locale != other.locale) return false
    if (installed_language != other.installed_language) return false
    if (timezone != other.timezone) return false
    return true
  }

  /**
   * Zero marks the cache as empty, so a message whose computed hash happens to be 0 is recomputed
   * on each call. Each step multiplies by 37 before adding, which makes the result depend on field
   * order.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (country_code?.hashCode() ?: 0)
      result = result * 37 + (connection_type?.hashCode() ?: 0)
      result = result * 37 + (zip_code?.hashCode() ?: 0)
      result = result * 37 + (locale?.hashCode() ?: 0)
      result = result * 37 + (installed_language?.hashCode() ?: 0)
      result = result * 37 + (timezone?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize and numbers are printed raw. Unknown fields are never shown, and a
   * message with every field null prints as Locale{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (country_code != null) result += """country_code=${sanitize(country_code)}"""
    if (connection_type != null) result += """connection_type=${sanitize(connection_type)}"""
    if (zip_code != null) result += """zip_code=${sanitize(zip_code)}"""
    if (locale != null) result += """locale=${sanitize(locale)}"""
    if (installed_language != null) result += """installed_language=$installed_language"""
    if (timezone != null) result += """timezone=$timezone"""
    return result.joinToString(prefix = "Locale{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so passing null explicitly clears that field in
   * the copy.
   */
  public fun copy(
    country_code: String? = this.country_code,
    connection_type: String? = this.connection_type,
    zip_code: String? = this.zip_code,
    locale: String? = this.locale,
    installed_language: Int? = this.installed_language,
    timezone: Double? = this.timezone,
    unknownFields: ByteString = this.unknownFields
  ): Locale = Locale(country_code, connection_type, zip_code, locale, installed_language, timezone,
      unknownFields)

  /**
   * Fields start null, and each setter returns this so calls can be chained before build().
   */
  public class Builder : Message.Builder<Locale, Builder>() {
    @JvmField
    public var country_code: String? = null

    @JvmField
    public var connection_type: String? = null

    @JvmField
    public var zip_code: String? = null

    @JvmField
    public var locale: String? = null

    @JvmField
    public var installed_language: Int? = null

    @JvmField
    public var timezone: Double? = null

    public fun country_code(country_code: String?): Builder {
      this.country_code = country_code
      return this
    }

    public fun connection_type(connection_type: String?): Builder {
      this.connection_type = connection_type
      return this
    }

    public fun zip_code(zip_code: String?): Builder {
      this.zip_code = zip_code
      return this
    }

    public fun locale(locale: String?): Builder {
      this.locale = locale
      return this
    }

    public fun installed_language(installed_language: Int?): Builder {
      this.installed_language = installed_language
      return this
    }

    public fun timezone(timezone: Double?): Builder {
      this.timezone = timezone
      return this
    }

    // buildUnknownFields() supplies bytes gathered through addUnknownFields, which is how
    // newBuilder carries unknown data across.
    public override fun build(): Locale = Locale(
          country_code = country_code,
          connection_type = connection_type,
          zip_code = zip_code,
          locale = locale,
          installed_language = installed_language,
          timezone = timezone,
          unknownFields = buildUnknownFields()
      )
  }

  public companion object {
    /**
     * Length-delimited encoding means that, when nested, this message is written as a length
     * prefix followed by its body.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Locale> = object : ProtoAdapter<Locale>(
      FieldEncoding.LENGTH_DELIMITED, 
      Locale::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.avg_usercounting.Locale", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match what encode writes byte for byte, since callers may use it to size buffers or
      // length prefixes. A null field's sized-with-tag contribution is zero, so only present
      // fields and raw unknown bytes are counted.
      public override fun encodedSize(value: Locale): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.connection_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.zip_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.locale)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.installed_language)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.timezone)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: Locale) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connection_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.zip_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.locale)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.installed_language)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.timezone)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): Locale {
        var country_code: String? = null
        var connection_type: String? = null
        var zip_code: String? = null
        var locale: String? = null
        var installed_language: Int? = null
        var timezone: Double? = null
        // The token returned here must be passed to endMessageAndGetUnknownFields after the loop
        // so the reader can close this message's bounds.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message, which exits the loop. Any tag other
          // than 1 to 5 or 10 is kept as an unknown field rather than dropped or rejected.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> country_code = ProtoAdapter.STRING.decode(reader)
            2 -> connection_type = ProtoAdapter.STRING.decode(reader)
            3 -> zip_code = ProtoAdapter.STRING.decode(reader)
            4 -> locale = ProtoAdapter.STRING.decode(reader)
            5 -> installed_language = ProtoAdapter.INT32.decode(reader)
            10 -> timezone = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return Locale(
          country_code = country_code,
          connection_type = connection_type,
          zip_code = zip_code,
          locale = locale,
          installed_language = installed_language,
          timezone = timezone,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, because none of the known fields are marked for
      // redaction, so every known value is kept as is.
      public override fun redact(value: Locale): Locale = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialized form's version at 0 for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
