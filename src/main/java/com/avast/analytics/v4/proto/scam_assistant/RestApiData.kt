/*
 * Models a proto2 message that carries an optional API name, metadata and error, and serializes it
 * with Wire. Values are created through the constructor, through Builder, or through copy.
 * newBuilder and build pass unknown fields through, so data under unrecognised tags survives
 * edits. The companion ADAPTER writes tags 1, 2 and 100 and then the raw unknown bytes. Its decode
 * gathers any unrecognised tags back into unknownFields, so decoding and then re-encoding keeps
 * them.
 */
package com.avast.analytics.v4.proto.scam_assistant

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class RestApiData(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.scam_assistant.APIName#ADAPTER"
  )
  @JvmField
  val name: APIName? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.scam_assistant.Metadata#ADAPTER"
  )
  @JvmField
  val metadata: Metadata? = null,
  @field:WireField(
    tag = 100,
    adapter = "com.avast.analytics.v4.proto.scam_assistant.Error#ADAPTER"
  )
  @JvmField
  val error: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RestApiData, RestApiData.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field, including the unknown-field bytes, is copied into the builder, so calling build()
   * on an unchanged builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.metadata = metadata
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RestApiData) return false
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (metadata != other.metadata) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode property, with 0 meaning not yet computed; a
    // message whose hash really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // adding 0; for example, empty unknown fields and all-null fields give 0*37+0, then 0, then
      // 0.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (metadata?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with no fields set prints as RestApiData{}.
    if (name != null) result += """name=$name"""
    if (metadata != null) result += """metadata=$metadata"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "RestApiData{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(error = null) keeps name, metadata and
   * unknown fields and clears only error.
   */
  public fun copy(
    name: APIName? = this.name,
    metadata: Metadata? = this.metadata,
    error: Error? = this.error,
    unknownFields: ByteString = this.unknownFields
  ): RestApiData = RestApiData(name, metadata, error, unknownFields)

  public class Builder : Message.Builder<RestApiData, Builder>() {
    @JvmField
    public var name: APIName? = null

    @JvmField
    public var metadata: Metadata? = null

    @JvmField
    public var error: Error? = null

    public fun name(name: APIName?): Builder {
      this.name = name
      return this
    }

    public fun metadata(metadata: Metadata?): Builder {
      this.metadata = metadata
      return this
    }

    public fun error(error: Error?): Builder {
      this.error = error
      return this
    }

    // buildUnknownFields returns whatever was passed to addUnknownFields, for example by
    // newBuilder, so those bytes reach the new message.
    public override fun build(): RestApiData = RestApiData(
      name = name,
      metadata = metadata,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RestApiData> = object : ProtoAdapter<RestApiData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RestApiData::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.scam_assistant.RestApiData", 
      Syntax.PROTO_2, 
      null
    ) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so absent fields add nothing; the
      // unknown bytes are already tag-encoded and count at their raw length.
      public override fun encodedSize(`value`: RestApiData): Int = 
        APIName.ADAPTER.encodedSizeWithTag(1, value.name) +
        Metadata.ADAPTER.encodedSizeWithTag(2, value.metadata) +
        Error.ADAPTER.encodedSizeWithTag(100, value.error) +
        value.unknownFields.size

      // Fields and tags must match encodedSize exactly, because the writer relies on that size for
      // the length prefix; null fields write nothing.
      public override fun encode(writer: ProtoWriter, `value`: RestApiData): Unit {
        APIName.ADAPTER.encodeWithTag(writer, 1, value.name)
        Metadata.ADAPTER.encodeWithTag(writer, 2, value.metadata)
        Error.ADAPTER.encodeWithTag(writer, 100, value.error)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): RestApiData {
        var name: APIName? = null
        var metadata: Metadata? = null
        var error: Error? = null
        // forEachTag visits each field on the wire and returns, as a ByteString, the fields that
        // were recorded as unknown.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that APIName does not define throws EnumConstantNotFoundException;
            // the number is stored as a varint unknown field, so name stays null but re-encoding
            // still emits it.
            1 -> try {
              name = APIName.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag appears more than once, the later decoded value replaces the earlier one
            // here.
            2 -> metadata = Metadata.ADAPTER.decode(reader)
            100 -> error = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RestApiData(
          name = name,
          metadata = metadata,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps name, redacts nested metadata and error through their own adapters, and
      // drops all unknown fields.
      public override fun redact(`value`: RestApiData): RestApiData = value.copy(
        metadata = value.metadata?.let(Metadata.ADAPTER::redact),
        error = value.error?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
