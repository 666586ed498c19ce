/*
 * Holds four optional fields that describe where a tracking event came from, and converts them to
 * and from proto2 wire bytes through the Wire library. The companion ADAPTER writes fields by tags
 * 1 to 4 and then appends the unknownFields bytes. Its decode builds a new instance from the tags
 * it reads and keeps unrecognised tags as unknownFields, so a round trip does not lose them.
 * Builder and copy both produce new immutable instances, and newBuilder seeds a Builder from an
 * existing message, including its unknown fields.
 */
package com.avast.analytics.payload.id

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
 * Every field is nullable and defaults to null, so an absent tag on the wire and an unset property
 * are the same state; unknownFields carries the raw bytes of tags this class does not model.
 */
public class SourceIdentification(
  /**
   * 1xx
   * Optional. In most cases one wants to register particular integration/service, but it is possible it originates from random 3rd party
   *
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val registered_service: Long? = null,
  /**
   * 2xx
   * (e.g. web form, B2P)
   * Optional. Name of the remote source that triggers the tracking event (e.g. Zendesk)
   *
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val remote_source: String? = null,
  /**
   * 3xx
   * (e.g. cerebellum)
   * Optional. Name of the source application/service that triggers the tracking event (e.g. ID)
   *
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val application: String? = null,
  /**
   * 4xx
   * (e.g. update-response-consumer)
   * Optional. Name of the Source Application handler (= particular implementation of business logic within the service)
   *
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val handler_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SourceIdentification, SourceIdentification.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields plus unknownFields, so calling build() on an untouched result gives an
   * instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.registered_service = registered_service
    builder.remote_source = remote_source
    builder.application = application
    builder.handler_name = handler_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same four values but different
   * unrecognised bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SourceIdentification) return false
    if (unknownFields != other.unknownFields) return false
    if (registered_service != other.registered_service) return false
    if (remote_source != other.remote_source) return false
    if (application != other.application) return false
    if (handler_name != other.handler_name) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed; each step
   * multiplies by 37 and adds the next field's hash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (registered_service?.hashCode() ?: 0)
      result = result * 37 + (remote_source?.hashCode() ?: 0)
      result = result * 37 + (application?.hashCode() ?: 0)
      result = result * 37 + (handler_name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and strings pass through sanitize; with only registered_service = 5
   * set, the result is SourceIdentification{registered_service=5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (registered_service != null) result += """registered_service=$registered_service"""
    if (remote_source != null) result += """remote_source=${sanitize(remote_source)}"""
    if (application != null) result += """application=${sanitize(application)}"""
    if (handler_name != null) result += """handler_name=${sanitize(handler_name)}"""
    return result.joinToString(prefix = "SourceIdentification{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, while passing null explicitly clears that
   * field in the new instance.
   */
  public fun copy(
    registered_service: Long? = this.registered_service,
    remote_source: String? = this.remote_source,
    application: String? = this.application,
    handler_name: String? = this.handler_name,
    unknownFields: ByteString = this.unknownFields,
  ): SourceIdentification = SourceIdentification(registered_service, remote_source, application,
      handler_name, unknownFields)

  /**
   * Mutable counterpart with no validation; each setter returns the same Builder so calls can
   * chain, and build() accepts every field being null.
   */
  public class Builder : Message.Builder<SourceIdentification, Builder>() {
    @JvmField
    public var registered_service: Long? = null

    @JvmField
    public var remote_source: String? = null

    @JvmField
    public var application: String? = null

    @JvmField
    public var handler_name: String? = null

    public fun registered_service(registered_service: Long?): Builder {
      this.registered_service = registered_service
      return this
    }

    public fun remote_source(remote_source: String?): Builder {
      this.remote_source = remote_source
      return this
    }

    public fun application(application: String?): Builder {
      this.application = application
      return this
    }

    public fun handler_name(handler_name: String?): Builder {
      this.handler_name = handler_name
      return this
    }

    // Unknown bytes collected through addUnknownFields, for example by newBuilder, are attached to
    // the new message here.
    public override fun build(): SourceIdentification = SourceIdentification(
      registered_service = registered_service,
      remote_source = remote_source,
      application = application,
      handler_name = handler_name,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The type URL and PROTO_2 syntax identify this message, and LENGTH_DELIMITED is how it is
     * framed when nested inside another message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SourceIdentification> = object :
        ProtoAdapter<SourceIdentification>(
      FieldEncoding.LENGTH_DELIMITED, 
      SourceIdentification::class, 
      "type.googleapis.com/com.avast.analytics.payload.id.SourceIdentification", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode: the unknownFields size plus each field's
      // tag-and-value size, where encodedSizeWithTag adds 0 for a null value.
      public override fun encodedSize(`value`: SourceIdentification): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.registered_service)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.remote_source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.application)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.handler_name)
        return size
      }

      // Known fields are written in tag order and the preserved unknown bytes last; encodeWithTag
      // writes nothing for a null field.
      public override fun encode(writer: ProtoWriter, `value`: SourceIdentification): Unit {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.registered_service)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.remote_source)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.application)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.handler_name)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, so a tag missing from the input stays null; if a tag repeats,
      // the later value overwrites the earlier one.
      public override fun decode(reader: ProtoReader): SourceIdentification {
        var registered_service: Long? = null
        var remote_source: String? = null
        var application: String? = null
        var handler_name: String? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 means the bytes of this message have all been read.
          if (tag == -1) break
          when (tag) {
            1 -> registered_service = ProtoAdapter.INT64.decode(reader)
            2 -> remote_source = ProtoAdapter.STRING.decode(reader)
            3 -> application = ProtoAdapter.STRING.decode(reader)
            4 -> handler_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Must come after the loop: it closes the scope opened by beginMessage and returns the
        // bytes of the tags that readUnknownField kept.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return SourceIdentification(
          registered_service = registered_service,
          remote_source = remote_source,
          application = application,
          handler_name = handler_name,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; the four known fields have no redaction marking, so they
      // pass through unchanged.
      public override fun redact(`value`: SourceIdentification): SourceIdentification =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
