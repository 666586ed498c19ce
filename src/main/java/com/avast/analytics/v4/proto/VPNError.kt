/*
 * Holds a proto2 error record with six optional fields (code, subcode, severity, description, log
 * and service endpoint) and converts it to and from the protobuf wire format with Wire. Instances
 * are immutable. To change one, call copy, or call newBuilder, which fills a mutable Builder whose
 * build returns a new instance. The companion ADAPTER does the byte work. Decode reads tags in any
 * order into locals and keeps unrecognised tags and unmapped severity numbers as unknown fields.
 * Encode writes the known fields in ascending tag order and then those unknown bytes, so they
 * survive a round trip.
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

class VPNError(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val code: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val subcode: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.VPNErrorSeverity#ADAPTER"
  )
  val severity: VPNErrorSeverity? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val description: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val log: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val service_endpoint: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VPNError, VPNError.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder also receives the unknown fields, so a trip through the builder keeps tags this
   * class does not model.
   */
  override fun newBuilder(): Builder {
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

  /**
   * Equality compares unknownFields as well as the six declared fields, so two messages that
   * differ only in unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VPNError) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (subcode != other.subcode) return false
    if (severity != other.severity) return false
    if (description != other.description) return false
    if (log != other.log) return false
    if (service_endpoint != other.service_endpoint) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed. A message whose
   * hash works out to exactly 0 is therefore recomputed on every call. Null fields contribute 0
   * through Kotlin's nullable hashCode.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding, so field order matters: swapping the values of
      // code and subcode gives a different hash.
      result = result * 37 + code.hashCode()
      result = result * 37 + subcode.hashCode()
      result = result * 37 + severity.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + log.hashCode()
      result = result * 37 + service_endpoint.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and string values pass through Wire's sanitize. For example,
   * a message with only severity Warning set prints VPNError{severity=Warning}.
   */
  override fun toString(): String {
    val arrayList = arrayListOf<String>()
    if (code != null) arrayList += "code=${sanitize(code)}"
    if (subcode != null) arrayList += "subcode=${sanitize(subcode)}"
    if (severity != null) arrayList += "severity=$severity"
    if (description != null) arrayList += "description=${sanitize(description)}"
    if (log != null) arrayList += "log=${sanitize(log)}"
    if (service_endpoint != null) arrayList += "service_endpoint=${sanitize(service_endpoint)}"
    return arrayList.joinToString(", ", "VPNError{", "}")
  }

  /**
   * Any argument left out keeps this instance's value, and passing null clears that field in the
   * new message.
   */
  fun copy(
    code: String? = this.code,
    subcode: String? = this.subcode,
    severity: VPNErrorSeverity? = this.severity,
    description: String? = this.description,
    log: String? = this.log,
    service_endpoint: String? = this.service_endpoint,
    unknownFields: ByteString = this.unknownFields
  ): VPNError = VPNError(code, subcode, severity, description, log, service_endpoint,
      unknownFields)

  /**
   * The fields are public JvmFields, so Java callers can assign them directly. Each fluent setter
   * returns the same builder, which allows chained calls.
   */
  class Builder : Message.Builder<VPNError, Builder>() {
    @JvmField
    var code: String? = null

    @JvmField
    var subcode: String? = null

    @JvmField
    var severity: VPNErrorSeverity? = null

    @JvmField
    var description: String? = null

    @JvmField
    var log: String? = null

    @JvmField
    var service_endpoint: String? = null

    fun code(code: String?): Builder {
      this.code = code
      return this
    }

    fun subcode(subcode: String?): Builder {
      this.subcode = subcode
      return this
    }

    fun severity(severity: VPNErrorSeverity?): Builder {
      this.severity = severity
      return this
    }

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    fun log(log: String?): Builder {
      this.log = log
      return this
    }

    fun service_endpoint(service_endpoint: String?): Builder {
      this.service_endpoint = service_endpoint
      return this
    }

    // Values are read when build is called, so later changes to the builder do not affect a
    // message already built.
    override fun build(): VPNError = VPNError(
      code = code,
      subcode = subcode,
      severity = severity,
      description = description,
      log = log,
      service_endpoint = service_endpoint,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VPNError> = object : ProtoAdapter<VPNError>(
      FieldEncoding.LENGTH_DELIMITED,
      VPNError::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.VPNError",
      Syntax.PROTO_2,
      null
    ) {
      // The result must match the bytes encode writes. encodedSizeWithTag gives 0 for a null
      // value, so unset fields add nothing.
      override fun encodedSize(value: VPNError): Int = 
        value.unknownFields.size +
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.code) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.subcode) +
        VPNErrorSeverity.ADAPTER.encodedSizeWithTag(3, value.severity) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.description) +
        ProtoAdapter.STRING.encodedSizeWithTag(5, value.log) +
        ProtoAdapter.STRING.encodedSizeWithTag(6, value.service_endpoint)

      // Tags 1 to 6 are written in order with nulls skipped, and the raw unknown-field bytes are
      // appended last.
      override fun encode(writer: ProtoWriter, value: VPNError) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subcode)
        VPNErrorSeverity.ADAPTER.encodeWithTag(writer, 3, value.severity)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.log)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.service_endpoint)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): VPNError {
        var code: String? = null
        var subcode: String? = null
        var severity: VPNErrorSeverity? = null
        var description: String? = null
        var log: String? = null
        var service_endpoint: String? = null
        // forEachTag loops until the message ends and returns the unknown fields gathered by
        // readUnknownField and addUnknownField. If a tag repeats, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.STRING.decode(reader)
            2 -> subcode = ProtoAdapter.STRING.decode(reader)
            // A severity number other than 1 or 2 does not fail the decode. It is kept as a varint
            // unknown field under tag 3 while severity stays null, so re-encoding writes it out
            // again.
            3 -> try {
              severity = VPNErrorSeverity.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> description = ProtoAdapter.STRING.decode(reader)
            5 -> log = ProtoAdapter.STRING.decode(reader)
            6 -> service_endpoint = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VPNError(
          code = code,
          subcode = subcode,
          severity = severity,
          description = description,
          log = log,
          service_endpoint = service_endpoint,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are stripped here, so all six declared values remain in the redacted
      // copy.
      override fun redact(value: VPNError): VPNError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
