/*
 * Defines an immutable proto2 message with nine fields (an UpdateType, three floats, four strings
 * and a repeated string list) and converts it to and from the protobuf wire format. A message is
 * built in one of three ways: through the mutable Builder and build(), through copy(), or by
 * ADAPTER.decode reading bytes. ADAPTER.encode writes fields under tags 1 to 9. Tags the decoder
 * does not recognise are kept as raw bytes in unknownFields and written back out after the known
 * fields, so they survive a decode and re-encode. hashCode is computed once and cached in the
 * superclass.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, except domains, which defaults to an empty list,
 * and unknownFields, which defaults to ByteString.EMPTY. Both of these are passed to the
 * constructor and then stored through the class body or the superclass.
 */
class CertstreamEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.dod.UpdateType#ADAPTER"
  )
  @JvmField
  val update_type: UpdateType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val not_before: Float? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val not_after: Float? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val seen: Float? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val serial_number: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val subject: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val fingerprint: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val issuer: String? = null,
  domains: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CertstreamEvent, CertstreamEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field under tag 9. Unlike the other fields, it is stored through immutableCopyOf
   * rather than being assigned directly from the constructor parameter.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val domains: List<String> = immutableCopyOf("domains", domains)

  /**
   * Copies every field, including the unknown-field bytes, so calling build() on an unchanged
   * builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.update_type = update_type
    builder.not_before = not_before
    builder.not_after = not_after
    builder.seen = seen
    builder.serial_number = serial_number
    builder.subject = subject
    builder.fingerprint = fingerprint
    builder.issuer = issuer
    builder.domains = domains
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields as well, so two messages with identical known fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CertstreamEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (update_type != other.update_type) return false
    if (not_before != other.not_before) return false
    if (not_after != other.not_after) return false
    if (seen != other.seen) return false
    if (serial_number != other.serial_number) return false
    if (subject != other.subject) return false
    if (fingerprint != other.fingerprint) return false
    if (issuer != other.issuer) return false
    if (domains != other.domains) return false
    return true
  }

  /**
   * A cached value of 0 means the hash has not been computed yet. If the fold itself produces 0,
   * the hash is recomputed on every call. The fold starts from the hash of unknownFields, then
   * does result*37 + fieldHash for each field in tag order, with null contributing 0. For example,
   * if only seen is set and the unknown hash is u, the result is (((u*37)*37)*37 +
   * seen.hashCode())*37^5*... until domains, in tag order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (update_type?.hashCode() ?: 0)
      result = result * 37 + (not_before?.hashCode() ?: 0)
      result = result * 37 + (not_after?.hashCode() ?: 0)
      result = result * 37 + (seen?.hashCode() ?: 0)
      result = result * 37 + (serial_number?.hashCode() ?: 0)
      result = result * 37 + (subject?.hashCode() ?: 0)
      result = result * 37 + (fingerprint?.hashCode() ?: 0)
      result = result * 37 + (issuer?.hashCode() ?: 0)
      result = result * 37 + domains.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty domains list are omitted, and string values pass through sanitize. An
   * event with only seen = 1.5 prints as CertstreamEvent{seen=1.5}, and an empty event prints as
   * CertstreamEvent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (update_type != null) result += """update_type=$update_type"""
    if (not_before != null) result += """not_before=$not_before"""
    if (not_after != null) result += """not_after=$not_after"""
    if (seen != null) result += """seen=$seen"""
    if (serial_number != null) result += """serial_number=${sanitize(serial_number)}"""
    if (subject != null) result += """subject=${sanitize(subject)}"""
    if (fingerprint != null) result += """fingerprint=${sanitize(fingerprint)}"""
    if (issuer != null) result += """issuer=${sanitize(issuer)}"""
    if (domains.isNotEmpty()) result += """domains=${sanitize(domains)}"""
    return result.joinToString(prefix = "CertstreamEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(seen = 2.0f) changes only seen. The
   * result is built by the constructor, so domains goes through immutableCopyOf again.
   */
  fun copy(
    update_type: UpdateType? = this.update_type,
    not_before: Float? = this.not_before,
    not_after: Float? = this.not_after,
    seen: Float? = this.seen,
    serial_number: String? = this.serial_number,
    subject: String? = this.subject,
    fingerprint: String? = this.fingerprint,
    issuer: String? = this.issuer,
    domains: List<String> = this.domains,
    unknownFields: ByteString = this.unknownFields
  ): CertstreamEvent = CertstreamEvent(update_type, not_before, not_after, seen, serial_number,
      subject, fingerprint, issuer, domains, unknownFields)

  /**
   * Mutable accumulator for a CertstreamEvent. Its public fields can be assigned directly or
   * through the chained setters below, each of which returns this builder.
   */
  class Builder : Message.Builder<CertstreamEvent, Builder>() {
    @JvmField
    var update_type: UpdateType? = null

    @JvmField
    var not_before: Float? = null

    @JvmField
    var not_after: Float? = null

    @JvmField
    var seen: Float? = null

    @JvmField
    var serial_number: String? = null

    @JvmField
    var subject: String? = null

    @JvmField
    var fingerprint: String? = null

    @JvmField
    var issuer: String? = null

    @JvmField
    var domains: List<String> = emptyList()

    fun update_type(update_type: UpdateType?): Builder {
      this.update_type = update_type
      return this
    }

    fun not_before(not_before: Float?): Builder {
      this.not_before = not_before
      return this
    }

    fun not_after(not_after: Float?): Builder {
      this.not_after = not_after
      return this
    }

    fun seen(seen: Float?): Builder {
      this.seen = seen
      return this
    }

    fun serial_number(serial_number: String?): Builder {
      this.serial_number = serial_number
      return this
    }

    fun subject(subject: String?): Builder {
      this.subject = subject
      return this
    }

    fun fingerprint(fingerprint: String?): Builder {
      this.fingerprint = fingerprint
      return this
    }

    fun issuer(issuer: String?): Builder {
      this.issuer = issuer
      return this
    }

    // Rejects a list that contains a null element before storing it. Assigning the domains field
    // directly skips this check.
    fun domains(domains: List<String>): Builder {
      checkElementsNotNull(domains)
      this.domains = domains
      return this
    }

    // Passes the current field values and any unknown fields gathered through addUnknownFields to
    // the constructor. The builder can be reused after the call.
    override fun build(): CertstreamEvent = CertstreamEvent(
      update_type,
      not_before,
      not_after,
      seen,
      serial_number,
      subject,
      fingerprint,
      issuer,
      domains,
      buildUnknownFields()
    )
  }

  /**
   * ADAPTER declares the message length-delimited under proto2 syntax with the given type URL.
   * Message's constructor receives it, so it handles this class's serialization.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CertstreamEvent> = object : ProtoAdapter<CertstreamEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      CertstreamEvent::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.CertstreamEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must stay consistent with encode, since a writer relies on this size for the length
      // prefix. Null fields and an empty domains list add nothing, and the unknown bytes count at
      // their raw length.
      override fun encodedSize(value: CertstreamEvent): Int {
        var size = value.unknownFields.size
        size += UpdateType.ADAPTER.encodedSizeWithTag(1, value.update_type)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.not_before)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.not_after)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.seen)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.serial_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.subject)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.fingerprint)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.issuer)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.domains)
        return size
      }

      // Writes the known fields in tag order, skipping nulls, and then appends the unknown bytes
      // as they were captured. A decoded and re-encoded message therefore places any unrecognised
      // fields after the known ones.
      override fun encode(writer: ProtoWriter, value: CertstreamEvent) {
        UpdateType.ADAPTER.encodeWithTag(writer, 1, value.update_type)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.not_before)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.not_after)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.seen)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.serial_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.subject)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.fingerprint)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.issuer)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.domains)
        writer.writeBytes(value.unknownFields)
      }

      // Fields start as null or empty, so tags absent from the input stay unset. For the
      // single-valued tags, a later occurrence overwrites an earlier one. forEachTag returns the
      // bytes of whatever reached readUnknownField or addUnknownField.
      override fun decode(reader: ProtoReader): CertstreamEvent {
        var update_type: UpdateType? = null
        var not_before: Float? = null
        var not_after: Float? = null
        var seen: Float? = null
        var serial_number: String? = null
        var subject: String? = null
        var fingerprint: String? = null
        var issuer: String? = null
        val domains = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that UpdateType does not define is not dropped. It is stored as a varint
            // unknown field under tag 1, and update_type keeps whatever value it held before (null
            // if none).
            1 -> try {
              update_type = UpdateType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> not_before = ProtoAdapter.FLOAT.decode(reader)
            3 -> not_after = ProtoAdapter.FLOAT.decode(reader)
            4 -> seen = ProtoAdapter.FLOAT.decode(reader)
            5 -> serial_number = ProtoAdapter.STRING.decode(reader)
            6 -> subject = ProtoAdapter.STRING.decode(reader)
            7 -> fingerprint = ProtoAdapter.STRING.decode(reader)
            8 -> issuer = ProtoAdapter.STRING.decode(reader)
            // Each occurrence of tag 9 appends one element, so domains keeps the order the strings
            // appear in the input.
            9 -> domains.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list passes through the constructor's immutableCopyOf step before being
        // stored.
        return CertstreamEvent(
          update_type = update_type,
          not_before = not_before,
          not_after = not_after,
          seen = seen,
          serial_number = serial_number,
          subject = subject,
          fingerprint = fingerprint,
          issuer = issuer,
          domains = domains,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed. Every known field, including subject, issuer and
      // domains, is kept unchanged.
      override fun redact(value: CertstreamEvent): CertstreamEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization identifier for the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
