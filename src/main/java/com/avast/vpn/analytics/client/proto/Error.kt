/*
 * Carries an error report as a proto2 message of five optional strings plus an optional
 * ErrorSeverity, and converts it to and from protobuf bytes through the companion ADAPTER.
 * Encoding writes fields in tag order 1 to 6 and then the retained unknown bytes. Decoding fills
 * locals from each tag and builds one immutable instance at the end. Builder, newBuilder and copy
 * are the ways to derive modified instances. equals, hashCode and toString each cover every field
 * together with unknownFields.
 */
package com.avast.vpn.analytics.client.proto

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

public class Error(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val code: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val subcode: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.vpn.analytics.client.proto.ErrorSeverity#ADAPTER",
  )
  @JvmField
  public val severity: ErrorSeverity? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val description: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val log: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val service_endpoint: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Error, Error.Builder>(ADAPTER, unknownFields) {
  /**
   * Transfers all six fields and the unknown bytes, so editing the returned Builder leaves this
   * instance's fields unchanged.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code = code
    builder.subcode = subcode
    builder.severity = severity
    builder.description = description
    builder.log = log
    builder.service_endpoint = service_endpoint
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Error) return false
    // Checks unknownFields first, then each field in tag order.
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (subcode != other.subcode) return false
    if (severity != other.severity) return false
    if (description != other.description) return false
    if (log != other.log) return false
    if (service_endpoint != other.service_endpoint) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and cached in the base class's hashCode field, where 0 means unset. Each of
    // the six fields is folded in as result * 37 + hash, with null counting as 0. Because of this,
    // position matters: swapping the values of code and subcode generally changes the hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + (subcode?.hashCode() ?: 0)
      result = result * 37 + (severity?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + (log?.hashCode() ?: 0)
      result = result * 37 + (service_endpoint?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only non-null fields appear, in tag order. severity prints by its enum name, as in
    // Error{severity=Blocker}, while strings go through sanitize.
    val result = mutableListOf<String>()
    if (code != null) result += """code=${sanitize(code)}"""
    if (subcode != null) result += """subcode=${sanitize(subcode)}"""
    if (severity != null) result += """severity=$severity"""
    if (description != null) result += """description=${sanitize(description)}"""
    if (log != null) result += """log=${sanitize(log)}"""
    if (service_endpoint != null) result += """service_endpoint=${sanitize(service_endpoint)}"""
    return result.joinToString(prefix = "Error{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are not given keep this instance's values, including its unknown bytes. redact
   * relies on this to clear only unknownFields.
   */
  public fun copy(
    code: String? = this.code,
    subcode: String? = this.subcode,
    severity: ErrorSeverity? = this.severity,
    description: String? = this.description,
    log: String? = this.log,
    service_endpoint: String? = this.service_endpoint,
    unknownFields: ByteString = this.unknownFields
  ): Error = Error(code, subcode, severity, description, log, service_endpoint, unknownFields)

  /**
   * Mutable counterpart used to assemble an Error. Every setter returns the same Builder so calls
   * can be chained, and build() snapshots the current values together with any unknown bytes
   * added.
   */
  public class Builder : Message.Builder<Error, Builder>() {
    @JvmField
    public var code: String? = null

    @JvmField
    public var subcode: String? = null

    @JvmField
    public var severity: ErrorSeverity? = null

    @JvmField
    public var description: String? = null

    @JvmField
    public var log: String? = null

    @JvmField
    public var service_endpoint: String? = null

    public fun code(code: String?): Builder {
      this.code = code
      return this
    }

    public fun subcode(subcode: String?): Builder {
      this.subcode = subcode
      return this
    }

    public fun severity(severity: ErrorSeverity?): Builder {
      this.severity = severity
      return this
    }

    public fun description(description: String?): Builder {
      this.description = description
      return this
    }

    public fun log(log: String?): Builder {
      this.log = log
      return this
    }

    public fun service_endpoint(service_endpoint: String?): Builder {
      this.service_endpoint = service_endpoint
      return this
    }

    public override fun build(): Error = Error(
      code,
      subcode,
      severity,
      description,
      log,
      service_endpoint,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
      FieldEncoding.LENGTH_DELIMITED, 
      Error::class, 
      "type.googleapis.com/com.avast.vpn.analytics.client.Error", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums each field's tagged size plus the raw unknown bytes. The result must match what
      // encode writes, and null fields add 0.
      public override fun encodedSize(value: Error): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subcode)
        size += ErrorSeverity.ADAPTER.encodedSizeWithTag(3, value.severity)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.log)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.service_endpoint)
        return size
      }

      // Unknown bytes are appended after all known fields, so a message that is decoded and
      // re-encoded may place them somewhere other than where the input had them.
      public override fun encode(writer: ProtoWriter, value: Error) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subcode)
        ErrorSeverity.ADAPTER.encodeWithTag(writer, 3, value.severity)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.log)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.service_endpoint)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Error {
        var code: String? = null
        var subcode: String? = null
        var severity: ErrorSeverity? = null
        var description: String? = null
        var log: String? = null
        var service_endpoint: String? = null
        // Reads tags until the message ends. An unrecognised tag is kept through readUnknownField,
        // and the collected bytes are returned as unknownFields. A repeated tag overwrites the
        // earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.STRING.decode(reader)
            2 -> subcode = ProtoAdapter.STRING.decode(reader)
            // ErrorSeverity has constants only for 1 and 2, so decoding a number such as 0 or 7
            // throws. The number is then stored as an unknown varint under tag 3, which leaves
            // severity null but keeps the value for re-encoding.
            3 -> try {
              severity = ErrorSeverity.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> description = ProtoAdapter.STRING.decode(reader)
            5 -> log = ProtoAdapter.STRING.decode(reader)
            6 -> service_endpoint = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Error(
          code = code,
          subcode = subcode,
          severity = severity,
          description = description,
          log = log,
          service_endpoint = service_endpoint,
          unknownFields = unknownFields
        )
      }

      // Strips only the unknown bytes; all six known fields, including log and description, stay
      // in the redacted copy.
      public override fun redact(value: Error): Error = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
