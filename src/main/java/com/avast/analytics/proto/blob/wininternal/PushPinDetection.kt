/*
 * Holds seven optional 32-bit integers as an immutable proto2 message and converts it to and from
 * the protobuf wire format through the Wire library. An instance can come from the constructor,
 * from copy, from a Builder filled one field at a time, or from ADAPTER.decode, and newBuilder
 * turns an existing message back into a Builder. ADAPTER is the only codec, and encodedSize and
 * encode must visit the same tags with the same adapters so that the size they compute matches the
 * bytes written. Tags the decoder does not recognise are kept as raw bytes in unknownFields, where
 * they count in equality and hashing and are written back out on encode.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each value is nullable, and null means the field was absent on the wire, so it is skipped on
 * encode and left out of toString.
 */
class PushPinDetection(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  @JvmField
  val pushpin_flags: Int? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  @JvmField
  val install_application_status: Int? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  @JvmField
  val default_browser: Int? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  @JvmField
  val browsers_found_in: Int? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  @JvmField
  val browsers_tried_in: Int? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  @JvmField
  val report_flags: Int? = null,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  @JvmField
  val show_offer: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PushPinDetection, PushPinDetection.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field along with the preserved unknown bytes, so calling build() on the untouched
   * builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.pushpin_flags = pushpin_flags
    builder.install_application_status = install_application_status
    builder.default_browser = default_browser
    builder.browsers_found_in = browsers_found_in
    builder.browsers_tried_in = browsers_tried_in
    builder.report_flags = report_flags
    builder.show_offer = show_offer
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same known fields but different
   * unrecognised tags are unequal. Int? values compare by value, and null equals only null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PushPinDetection) return false
    if (unknownFields != other.unknownFields) return false
    if (pushpin_flags != other.pushpin_flags) return false
    if (install_application_status != other.install_application_status) return false
    if (default_browser != other.default_browser) return false
    if (browsers_found_in != other.browsers_found_in) return false
    if (browsers_tried_in != other.browsers_tried_in) return false
    if (report_flags != other.report_flags) return false
    if (show_offer != other.show_offer) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really works out to 0 is recomputed on every call. Each step multiplies by
   * 37 and adds the next field's hash, with null adding 0, so field order matters and swapping two
   * non-null values generally changes the result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (pushpin_flags?.hashCode() ?: 0)
      result = result * 37 + (install_application_status?.hashCode() ?: 0)
      result = result * 37 + (default_browser?.hashCode() ?: 0)
      result = result * 37 + (browsers_found_in?.hashCode() ?: 0)
      result = result * 37 + (browsers_tried_in?.hashCode() ?: 0)
      result = result * 37 + (report_flags?.hashCode() ?: 0)
      result = result * 37 + (show_offer?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, in declaration order. With every field null the output is
   * PushPinDetection{}, and unknown bytes never appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (pushpin_flags != null) result += """pushpin_flags=$pushpin_flags"""
    if (install_application_status != null) result +=
        """install_application_status=$install_application_status"""
    if (default_browser != null) result += """default_browser=$default_browser"""
    if (browsers_found_in != null) result += """browsers_found_in=$browsers_found_in"""
    if (browsers_tried_in != null) result += """browsers_tried_in=$browsers_tried_in"""
    if (report_flags != null) result += """report_flags=$report_flags"""
    if (show_offer != null) result += """show_offer=$show_offer"""
    return result.joinToString(prefix = "PushPinDetection{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to this message's current value, so copy(show_offer = 1) changes only
   * that field and keeps the unknown bytes.
   */
  fun copy(
    pushpin_flags: Int? = this.pushpin_flags,
    install_application_status: Int? = this.install_application_status,
    default_browser: Int? = this.default_browser,
    browsers_found_in: Int? = this.browsers_found_in,
    browsers_tried_in: Int? = this.browsers_tried_in,
    report_flags: Int? = this.report_flags,
    show_offer: Int? = this.show_offer,
    unknownFields: ByteString = this.unknownFields
  ): PushPinDetection = PushPinDetection(pushpin_flags, install_application_status, default_browser,
      browsers_found_in, browsers_tried_in, report_flags, show_offer, unknownFields)

  /**
   * The mutable counterpart used by newBuilder and by callers who assemble a message step by step.
   * Its fields are public, and each setter returns the builder so calls can be chained.
   */
  class Builder : Message.Builder<PushPinDetection, Builder>() {
    @JvmField
    var pushpin_flags: Int? = null

    @JvmField
    var install_application_status: Int? = null

    @JvmField
    var default_browser: Int? = null

    @JvmField
    var browsers_found_in: Int? = null

    @JvmField
    var browsers_tried_in: Int? = null

    @JvmField
    var report_flags: Int? = null

    @JvmField
    var show_offer: Int? = null

    fun pushpin_flags(pushpin_flags: Int?): Builder {
      this.pushpin_flags = pushpin_flags
      return this
    }

    fun install_application_status(install_application_status: Int?): Builder {
      this.install_application_status = install_application_status
      return this
    }

    fun default_browser(default_browser: Int?): Builder {
      this.default_browser = default_browser
      return this
    }

    fun browsers_found_in(browsers_found_in: Int?): Builder {
      this.browsers_found_in = browsers_found_in
      return this
    }

    fun browsers_tried_in(browsers_tried_in: Int?): Builder {
      this.browsers_tried_in = browsers_tried_in
      return this
    }

    fun report_flags(report_flags: Int?): Builder {
      this.report_flags = report_flags
      return this
    }

    fun show_offer(show_offer: Int?): Builder {
      this.show_offer = show_offer
      return this
    }

    // No field is required, so build never fails on missing values. The unknown bytes gathered
    // through addUnknownFields are attached to the new message.
    override fun build(): PushPinDetection = PushPinDetection(pushpin_flags,
        install_application_status, default_browser, browsers_found_in, browsers_tried_in,
        report_flags, show_offer, buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the framing used when this message is nested inside another message. The
     * type URL identifies it when it is packed into a google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PushPinDetection> = object : ProtoAdapter<PushPinDetection>(
      FieldEncoding.LENGTH_DELIMITED, 
      PushPinDetection::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.PushPinDetection", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag returns 0 for a null value. For a present value it is one key byte plus
      // the varint, so pushpin_flags = 5 costs 2 bytes and 300 costs 3. Any negative int32 is
      // sign-extended to 10 varint bytes, so -1 costs 11.
      override fun encodedSize(value: PushPinDetection): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.pushpin_flags)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.install_application_status)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.default_browser)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.browsers_found_in)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.browsers_tried_in)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.report_flags)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.show_offer)
        return size
      }

      // Writes the known tags in ascending order and skips nulls, then appends the unknown bytes
      // verbatim. After a decode and encode round trip, unrecognised fields therefore move to the
      // end, wherever they first appeared.
      override fun encode(writer: ProtoWriter, value: PushPinDetection) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pushpin_flags)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.install_application_status)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.default_browser)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.browsers_found_in)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.browsers_tried_in)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.report_flags)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.show_offer)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PushPinDetection {
        var pushpin_flags: Int? = null
        var install_application_status: Int? = null
        var default_browser: Int? = null
        var browsers_found_in: Int? = null
        var browsers_tried_in: Int? = null
        var report_flags: Int? = null
        var show_offer: Int? = null
        // forEachTag reads to the end of the message and returns the bytes collected by
        // readUnknownField. A tag that appears more than once overwrites the earlier value, so the
        // last occurrence wins.
        val unknownFields = reader.forEachTag{ tag ->
        when (tag) {
          1 -> pushpin_flags = ProtoAdapter.INT32.decode(reader)
          2 -> install_application_status = ProtoAdapter.INT32.decode(reader)
          3 -> default_browser = ProtoAdapter.INT32.decode(reader)
          4 -> browsers_found_in = ProtoAdapter.INT32.decode(reader)
          5 -> browsers_tried_in = ProtoAdapter.INT32.decode(reader)
          6 -> report_flags = ProtoAdapter.INT32.decode(reader)
          7 -> show_offer = ProtoAdapter.INT32.decode(reader)
          else -> reader.readUnknownField(tag)
        }
      }
        return PushPinDetection(
          pushpin_flags = pushpin_flags,
          install_application_status = install_application_status,
          default_browser = default_browser,
          browsers_found_in = browsers_found_in,
          browsers_tried_in = browsers_tried_in,
          report_flags = report_flags,
          show_offer = show_offer,
          unknownFields = unknownFields
        )
      }

      // No field here is marked as redacted, so redaction keeps all seven values and drops only
      // the unknown bytes.
      override fun redact(value: PushPinDetection): PushPinDetection = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
