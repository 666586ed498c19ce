/*
 * Defines a proto2 message carrying one mobile store notification and the Wire adapter that
 * converts it to and from protobuf bytes. Instances are immutable; changes go through newBuilder
 * or copy, and Builder.build assembles a new instance. ADAPTER is the single path for encoding,
 * decoding and redaction, and the same six tags (1 to 6) tie the class fields, the Builder fields
 * and the adapter together. Tags the decoder does not recognise are kept in unknownFields, so they
 * survive a decode followed by an encode.
 */
package com.avast.analytics.alpha.anbf

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Each field is nullable, and null means the field was absent on the wire; unknownFields holds the
 * raw bytes of fields that were read but not mapped to a property.
 */
class MobileStoreNotification(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val license_subscription_id: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val container_id: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.alpha.anbf.StoreType#ADAPTER"
  )
  @JvmField
  val origin: StoreType? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.alpha.anbf.ApplePushNotification#ADAPTER"
  )
  @JvmField
  val apple_payload: ApplePushNotification? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.alpha.anbf.GooglePushNotification#ADAPTER"
  )
  @JvmField
  val google_payload: GooglePushNotification? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val sent_to_xls: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MobileStoreNotification, MobileStoreNotification.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields into the builder as well, so a message rebuilt from this builder
   * re-encodes any fields it could not interpret.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.license_subscription_id = license_subscription_id
    builder.container_id = container_id
    builder.origin = origin
    builder.apple_payload = apple_payload
    builder.google_payload = google_payload
    builder.sent_to_xls = sent_to_xls
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only if their unknownFields bytes match too, so identical known fields
   * with different unrecognised tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MobileStoreNotification) return false
    if (unknownFields != other.unknownFields) return false
    if (license_subscription_id != other.license_subscription_id) return false
    if (container_id != other.container_id) return false
    if (origin != other.origin) return false
    if (apple_payload != other.apple_payload) return false
    if (google_payload != other.google_payload) return false
    if (sent_to_xls != other.sent_to_xls) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, with 0 meaning "not yet computed"; a
   * message whose hash really works out to 0 is recomputed on every call, which gives the same
   * answer each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; for
      // example a running value of 5 followed by a null field becomes 185.
      result = result * 37 + (license_subscription_id?.hashCode() ?: 0)
      result = result * 37 + (container_id?.hashCode() ?: 0)
      result = result * 37 + (origin?.hashCode() ?: 0)
      result = result * 37 + (apple_payload?.hashCode() ?: 0)
      result = result * 37 + (google_payload?.hashCode() ?: 0)
      result = result * 37 + (sent_to_xls?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear in the output; with only origin = GOOGLE set, the result is
   * "MobileStoreNotification{origin=GOOGLE}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (license_subscription_id != null) result +=
        """license_subscription_id=${sanitize(license_subscription_id)}"""
    if (container_id != null) result += """container_id=${sanitize(container_id)}"""
    if (origin != null) result += """origin=$origin"""
    if (apple_payload != null) result += """apple_payload=$apple_payload"""
    if (google_payload != null) result += """google_payload=$google_payload"""
    if (sent_to_xls != null) result += """sent_to_xls=$sent_to_xls"""
    return result.joinToString(prefix = "MobileStoreNotification{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so naming one argument changes only that field
   * and keeps unknownFields.
   */
  fun copy(
    license_subscription_id: String? = this.license_subscription_id,
    container_id: String? = this.container_id,
    origin: StoreType? = this.origin,
    apple_payload: ApplePushNotification? = this.apple_payload,
    google_payload: GooglePushNotification? = this.google_payload,
    sent_to_xls: Boolean? = this.sent_to_xls,
    unknownFields: ByteString = this.unknownFields
  ): MobileStoreNotification = MobileStoreNotification(license_subscription_id, container_id, origin,
      apple_payload, google_payload, sent_to_xls, unknownFields)

  /**
   * A mutable counterpart to the message; each setter returns the same builder so calls can be
   * chained before build.
   */
  class Builder : Message.Builder<MobileStoreNotification, Builder>() {
    @JvmField
    var license_subscription_id: String? = null

    @JvmField
    var container_id: String? = null

    @JvmField
    var origin: StoreType? = null

    @JvmField
    var apple_payload: ApplePushNotification? = null

    @JvmField
    var google_payload: GooglePushNotification? = null

    @JvmField
    var sent_to_xls: Boolean? = null

    fun license_subscription_id(license_subscription_id: String?): Builder {
      this.license_subscription_id = license_subscription_id
      return this
    }

    fun container_id(container_id: String?): Builder {
      this.container_id = container_id
      return this
    }

    fun origin(origin: StoreType?): Builder {
      this.origin = origin
      return this
    }

    fun apple_payload(apple_payload: ApplePushNotification?): Builder {
      this.apple_payload = apple_payload
      return this
    }

    fun google_payload(google_payload: GooglePushNotification?): Builder {
      this.google_payload = google_payload
      return this
    }

    fun sent_to_xls(sent_to_xls: Boolean?): Builder {
      this.sent_to_xls = sent_to_xls
      return this
    }

    // Takes the unknown fields gathered by addUnknownFields, so a builder obtained from newBuilder
    // yields a message equal to its source.
    override fun build(): MobileStoreNotification = MobileStoreNotification(license_subscription_id,
        container_id, origin, apple_payload, google_payload, sent_to_xls, buildUnknownFields())
  }

  companion object {
    /**
     * Registered as length-delimited with a type URL, so this message can be nested or wrapped as
     * a field in other messages.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MobileStoreNotification> = object :
        ProtoAdapter<MobileStoreNotification>(
      FieldEncoding.LENGTH_DELIMITED, 
      MobileStoreNotification::class, 
      "type.googleapis.com/com.avast.analytics.alpha.anbf.MobileStoreNotification", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must add up exactly what encode writes; fields that are null are skipped by
      // encodedSizeWithTag and add nothing.
      override fun encodedSize(value: MobileStoreNotification): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.license_subscription_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.container_id)
        size += StoreType.ADAPTER.encodedSizeWithTag(3, value.origin)
        size += ApplePushNotification.ADAPTER.encodedSizeWithTag(4, value.apple_payload)
        size += GooglePushNotification.ADAPTER.encodedSizeWithTag(5, value.google_payload)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.sent_to_xls)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: MobileStoreNotification) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.license_subscription_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.container_id)
        StoreType.ADAPTER.encodeWithTag(writer, 3, value.origin)
        ApplePushNotification.ADAPTER.encodeWithTag(writer, 4, value.apple_payload)
        GooglePushNotification.ADAPTER.encodeWithTag(writer, 5, value.google_payload)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.sent_to_xls)
        // Unknown fields are written last, after all known tags, as the raw bytes captured during
        // decode.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): MobileStoreNotification {
        var license_subscription_id: String? = null
        var container_id: String? = null
        var origin: StoreType? = null
        var apple_payload: ApplePushNotification? = null
        var google_payload: GooglePushNotification? = null
        var sent_to_xls: Boolean? = null
        // forEachTag reads tags until the message ends and returns the bytes collected by
        // readUnknownField and addUnknownField; if a tag appears twice, the later value overwrites
        // the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> license_subscription_id = ProtoAdapter.STRING.decode(reader)
            2 -> container_id = ProtoAdapter.STRING.decode(reader)
            // A number that StoreType does not define, such as 7, leaves origin null and keeps 7
            // as an unknown varint under tag 3, so it is not lost when the message is re-encoded.
            3 -> try {
              origin = StoreType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> apple_payload = ApplePushNotification.ADAPTER.decode(reader)
            5 -> google_payload = GooglePushNotification.ADAPTER.decode(reader)
            6 -> sent_to_xls = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MobileStoreNotification(
          license_subscription_id = license_subscription_id,
          container_id = container_id,
          origin = origin,
          apple_payload = apple_payload,
          google_payload = google_payload,
          sent_to_xls = sent_to_xls,
          unknownFields = unknownFields
        )
      }

      // Both payloads are passed through their own redact, and unknown fields are dropped; the
      // IDs, origin and sent_to_xls are kept unchanged.
      override fun redact(value: MobileStoreNotification): MobileStoreNotification = value.copy(
        apple_payload = value.apple_payload?.let(ApplePushNotification.ADAPTER::redact),
        google_payload = value.google_payload?.let(GooglePushNotification.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for the class; it is private and is not read anywhere else
     * here.
     */
    private const val serialVersionUID: Long = 0L
  }
}
