/*
 * Models a proto2 licensing record as an immutable Wire message with fifteen optional, nullable
 * properties plus the raw bytes of any fields this type does not recognise. Instances come from
 * the constructor, from copy, or from the mutable Builder, which newBuilder fills from an existing
 * message and build turns back into a new one. The companion ADAPTER converts between instances
 * and protobuf bytes: encodedSize and encode walk the properties in tag order and write
 * unknownFields last, while decode accepts tags in any order and sends unrecognised tags and enum
 * numbers into unknownFields. redact returns a copy whose nested messages go through their own
 * adapters' redact and whose unknown bytes are dropped.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Each property maps to the protobuf tag in its WireField annotation, and the adapter string names
 * the ProtoAdapter used for it. Tags run 1 to 16 with no 9, so a tag-9 field read from the wire is
 * not mapped to any property and ends up in unknownFields. unknownFields defaults to empty, so a
 * message built in code carries no extra bytes.
 */
class AlphaLicensing(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.alpha.AlphaClientInfo#ADAPTER",
    label = WireField.Label.OPTIONAL
  )
  val client_info: AlphaClientInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.alpha.AlphaBilling#ADAPTER",
    label = WireField.Label.OPTIONAL
  )
  val billing_info: AlphaBilling? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  val alpha_product_variant_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  val alpha_schema_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  val alpha_correlation_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  val alpha_license_subscription_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.alpha.LicenseMode#ADAPTER",
    label = WireField.Label.OPTIONAL
  )
  val alpha_container_mode: LicenseMode? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.proto.blob.alpha.LicenseMode#ADAPTER",
    label = WireField.Label.OPTIONAL
  )
  val alpha_prev_container_mode: LicenseMode? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  val alpha_product_family: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  val alpha_product_edition: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  val alpha_container_id: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.avast.analytics.proto.blob.alpha.AlphaOperation#ADAPTER",
    label = WireField.Label.OPTIONAL
  )
  val operation: AlphaOperation? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OPTIONAL
  )
  val delta_renewal: Long? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.proto.blob.alpha.AppleCancelInfo#ADAPTER",
    label = WireField.Label.OPTIONAL
  )
  val apple_cancel_info: AppleCancelInfo? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.avast.analytics.proto.blob.alpha.GoogleCancelInfo#ADAPTER",
    label = WireField.Label.OPTIONAL
  )
  val google_cancel_info: GoogleCancelInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AlphaLicensing, AlphaLicensing.Builder>(ADAPTER, unknownFields) {
  // Copies every property and the unknown bytes into a fresh Builder, so calling build on it
  // without changes yields an instance equal to this one; nested message references are assigned,
  // not duplicated.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_info = client_info
    builder.billing_info = billing_info
    builder.alpha_product_variant_id = alpha_product_variant_id
    builder.alpha_schema_id = alpha_schema_id
    builder.alpha_correlation_id = alpha_correlation_id
    builder.alpha_license_subscription_id = alpha_license_subscription_id
    builder.alpha_container_mode = alpha_container_mode
    builder.alpha_prev_container_mode = alpha_prev_container_mode
    builder.alpha_product_family = alpha_product_family
    builder.alpha_product_edition = alpha_product_edition
    builder.alpha_container_id = alpha_container_id
    builder.operation = operation
    builder.delta_renewal = delta_renewal
    builder.apple_cancel_info = apple_cancel_info
    builder.google_cancel_info = google_cancel_info
    // Without this, a round trip through newBuilder and build would lose fields the decoder did
    // not recognise, and the rebuilt message would compare unequal to the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two instances are equal only when every property and the raw unknown bytes match; for example,
  // two decoded messages whose inputs differ only in an extra tag-9 field are unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AlphaLicensing) return false
    if (unknownFields != other.unknownFields) return false
    if (client_info != other.client_info) return false
    if (billing_info != other.billing_info) return false
    if (alpha_product_variant_id != other.alpha_product_variant_id) return false
    if (alpha_schema_id != other.alpha_schema_id) return false
    if (alpha_correlation_id != other.alpha_correlation_id) return false
    if (alpha_license_subscription_id != other.alpha_license_subscription_id) return false
    if (alpha_container_mode != other.alpha_container_mode) return false
    if (alpha_prev_container_mode != other.alpha_prev_container_mode) return false
    if (alpha_product_family != other.alpha_product_family) return false
    if (alpha_product_edition != other.alpha_product_edition) return false
    if (alpha_container_id != other.alpha_container_id) return false
    if (operation != other.operation) return false
    if (delta_renewal != other.delta_renewal) return false
    if (apple_cancel_info != other.apple_cancel_info) return false
    if (google_cancel_info != other.google_cancel_info) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the hashCode property inherited from Message, where 0 means not yet
    // computed; a message whose hash happens to come out as 0 is recomputed on every call but
    // still returns the same value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null contributing 0 and
      // Int overflow wrapping; with unknown-bytes hash u, client_info hash c and every later field
      // null, the result is (u*37 + c) multiplied by 37 fourteen more times.
      result = result * 37 + (client_info?.hashCode() ?: 0)
      result = result * 37 + (billing_info?.hashCode() ?: 0)
      result = result * 37 + (alpha_product_variant_id?.hashCode() ?: 0)
      result = result * 37 + (alpha_schema_id?.hashCode() ?: 0)
      result = result * 37 + (alpha_correlation_id?.hashCode() ?: 0)
      result = result * 37 + (alpha_license_subscription_id?.hashCode() ?: 0)
      result = result * 37 + (alpha_container_mode?.hashCode() ?: 0)
      result = result * 37 + (alpha_prev_container_mode?.hashCode() ?: 0)
      result = result * 37 + (alpha_product_family?.hashCode() ?: 0)
      result = result * 37 + (alpha_product_edition?.hashCode() ?: 0)
      result = result * 37 + (alpha_container_id?.hashCode() ?: 0)
      result = result * 37 + (operation?.hashCode() ?: 0)
      result = result * 37 + (delta_renewal?.hashCode() ?: 0)
      result = result * 37 + (apple_cancel_info?.hashCode() ?: 0)
      result = result * 37 + (google_cancel_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in declaration order, so a message with nothing set prints as
  // AlphaLicensing{}. String values go through Wire's sanitize, while nested messages, enums and
  // delta_renewal print with their own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client_info != null) result += """client_info=$client_info"""
    if (billing_info != null) result += """billing_info=$billing_info"""
    if (alpha_product_variant_id != null) result +=
        """alpha_product_variant_id=${sanitize(alpha_product_variant_id)}"""
    if (alpha_schema_id != null) result += """alpha_schema_id=${sanitize(alpha_schema_id)}"""
    if (alpha_correlation_id != null) result +=
        """alpha_correlation_id=${sanitize(alpha_correlation_id)}"""
    if (alpha_license_subscription_id != null) result +=
        """alpha_license_subscription_id=${sanitize(alpha_license_subscription_id)}"""
    if (alpha_container_mode != null) result += """alpha_container_mode=$alpha_container_mode"""
    if (alpha_prev_container_mode != null) result +=
        """alpha_prev_container_mode=$alpha_prev_container_mode"""
    if (alpha_product_family != null) result +=
        """alpha_product_family=${sanitize(alpha_product_family)}"""
    if (alpha_product_edition != null) result +=
        """alpha_product_edition=${sanitize(alpha_product_edition)}"""
    if (alpha_container_id != null) result += """alpha_container_id=${sanitize(alpha_container_id)}"""
    if (operation != null) result += """operation=$operation"""
    if (delta_renewal != null) result += """delta_renewal=$delta_renewal"""
    if (apple_cancel_info != null) result += """apple_cancel_info=$apple_cancel_info"""
    if (google_cancel_info != null) result += """google_cancel_info=$google_cancel_info"""
    return result.joinToString(prefix = "AlphaLicensing{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value, and passing null explicitly clears that
  // field. The unknown bytes are carried over unless replaced, and redact relies on replacing them
  // to drop them.
  fun copy(
    client_info: AlphaClientInfo? = this.client_info,
    billing_info: AlphaBilling? = this.billing_info,
    alpha_product_variant_id: String? = this.alpha_product_variant_id,
    alpha_schema_id: String? = this.alpha_schema_id,
    alpha_correlation_id: String? = this.alpha_correlation_id,
    alpha_license_subscription_id: String? = this.alpha_license_subscription_id,
    alpha_container_mode: LicenseMode? = this.alpha_container_mode,
    alpha_prev_container_mode: LicenseMode? = this.alpha_prev_container_mode,
    alpha_product_family: String? = this.alpha_product_family,
    alpha_product_edition: String? = this.alpha_product_edition,
    alpha_container_id: String? = this.alpha_container_id,
    operation: AlphaOperation? = this.operation,
    delta_renewal: Long? = this.delta_renewal,
    apple_cancel_info: AppleCancelInfo? = this.apple_cancel_info,
    google_cancel_info: GoogleCancelInfo? = this.google_cancel_info,
    unknownFields: ByteString = this.unknownFields
  ): AlphaLicensing = AlphaLicensing(client_info, billing_info, alpha_product_variant_id,
      alpha_schema_id, alpha_correlation_id, alpha_license_subscription_id, alpha_container_mode,
      alpha_prev_container_mode, alpha_product_family, alpha_product_edition, alpha_container_id,
      operation, delta_renewal, apple_cancel_info, google_cancel_info, unknownFields)

  // Mutable counterpart used by newBuilder and by callers that set fields one at a time; it has no
  // locking. JvmField makes each property a public JVM field, so Java callers can assign it
  // directly as well as through the chained setters.
  class Builder : Message.Builder<AlphaLicensing, Builder>() {
    // Starts null, like every field below, so a builder that never sets it produces a message
    // without this field.
    @JvmField
    var client_info: AlphaClientInfo? = null

    @JvmField
    var billing_info: AlphaBilling? = null

    @JvmField
    var alpha_product_variant_id: String? = null

    @JvmField
    var alpha_schema_id: String? = null

    @JvmField
    var alpha_correlation_id: String? = null

    @JvmField
    var alpha_license_subscription_id: String? = null

    @JvmField
    var alpha_container_mode: LicenseMode? = null

    @JvmField
    var alpha_prev_container_mode: LicenseMode? = null

    @JvmField
    var alpha_product_family: String? = null

    @JvmField
    var alpha_product_edition: String? = null

    @JvmField
    var alpha_container_id: String? = null

    @JvmField
    var operation: AlphaOperation? = null

    @JvmField
    var delta_renewal: Long? = null

    @JvmField
    var apple_cancel_info: AppleCancelInfo? = null

    @JvmField
    var google_cancel_info: GoogleCancelInfo? = null

    // Each setter stores the value as given, null included, and returns the same Builder so calls
    // can be chained.
    fun client_info(client_info: AlphaClientInfo?): Builder {
      this.client_info = client_info
      return this
    }

    fun billing_info(billing_info: AlphaBilling?): Builder {
      this.billing_info = billing_info
      return this
    }

    fun alpha_product_variant_id(alpha_product_variant_id: String?): Builder {
      this.alpha_product_variant_id = alpha_product_variant_id
      return this
    }

    fun alpha_schema_id(alpha_schema_id: String?): Builder {
      this.alpha_schema_id = alpha_schema_id
      return this
    }

    fun alpha_correlation_id(alpha_correlation_id: String?): Builder {
      this.alpha_correlation_id = alpha_correlation_id
      return this
    }

    fun alpha_license_subscription_id(alpha_license_subscription_id: String?): Builder {
      this.alpha_license_subscription_id = alpha_license_subscription_id
      return this
    }

    fun alpha_container_mode(alpha_container_mode: LicenseMode?): Builder {
      this.alpha_container_mode = alpha_container_mode
      return this
    }

    fun alpha_prev_container_mode(alpha_prev_container_mode: LicenseMode?): Builder {
      this.alpha_prev_container_mode = alpha_prev_container_mode
      return this
    }

    fun alpha_product_family(alpha_product_family: String?): Builder {
      this.alpha_product_family = alpha_product_family
      return this
    }

    fun alpha_product_edition(alpha_product_edition: String?): Builder {
      this.alpha_product_edition = alpha_product_edition
      return this
    }

    fun alpha_container_id(alpha_container_id: String?): Builder {
      this.alpha_container_id = alpha_container_id
      return this
    }

    fun operation(operation: AlphaOperation?): Builder {
      this.operation = operation
      return this
    }

    fun delta_renewal(delta_renewal: Long?): Builder {
      this.delta_renewal = delta_renewal
      return this
    }

    fun apple_cancel_info(apple_cancel_info: AppleCancelInfo?): Builder {
      this.apple_cancel_info = apple_cancel_info
      return this
    }

    fun google_cancel_info(google_cancel_info: GoogleCancelInfo?): Builder {
      this.google_cancel_info = google_cancel_info
      return this
    }

    // Creates a new message from the current field values and the unknown bytes collected through
    // addUnknownFields. The builder keeps its state afterwards, so it can be changed and built
    // again to get another instance.
    override fun build(): AlphaLicensing = AlphaLicensing(
      client_info = client_info,
      billing_info = billing_info,
      alpha_product_variant_id = alpha_product_variant_id,
      alpha_schema_id = alpha_schema_id,
      alpha_correlation_id = alpha_correlation_id,
      alpha_license_subscription_id = alpha_license_subscription_id,
      alpha_container_mode = alpha_container_mode,
      alpha_prev_container_mode = alpha_prev_container_mode,
      alpha_product_family = alpha_product_family,
      alpha_product_edition = alpha_product_edition,
      alpha_container_id = alpha_container_id,
      operation = operation,
      delta_renewal = delta_renewal,
      apple_cancel_info = apple_cancel_info,
      google_cancel_info = google_cancel_info,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Fixed Java serialization version for this class; changing it makes instances serialized with
     * the old value fail to deserialize.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Adapter passed to the Message constructor above and used for encoding, decoding and
     * redaction. Messages are length-delimited on the wire, and the type URL identifies this type
     * when it is packed in an Any. PROTO_2 matches the nullable properties: an absent field stays
     * null instead of taking a default.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AlphaLicensing> = object : ProtoAdapter<AlphaLicensing>(
      FieldEncoding.LENGTH_DELIMITED,
      AlphaLicensing::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.AlphaLicensing",
      Syntax.PROTO_2,
      null
    ) {
      // Must agree byte for byte with what encode writes, because the length prefix of this
      // message inside another is taken from this size. Null properties add 0; for example,
      // alpha_product_variant_id = "abc" adds 5 bytes: one for the tag-3 key, one for the length 3
      // and three for the characters.
      override fun encodedSize(`value`: AlphaLicensing): Int {
        // Unknown bytes are counted as stored because encode writes them back verbatim.
        var size = value.unknownFields.size
        // A nested message costs its key, a varint length and its own adapter's encodedSize.
        size += AlphaClientInfo.ADAPTER.encodedSizeWithTag(1, value.client_info)
        size += AlphaBilling.ADAPTER.encodedSizeWithTag(2, value.billing_info)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.alpha_product_variant_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.alpha_schema_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.alpha_correlation_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.alpha_license_subscription_id)
        size += LicenseMode.ADAPTER.encodedSizeWithTag(7, value.alpha_container_mode)
        size += LicenseMode.ADAPTER.encodedSizeWithTag(8, value.alpha_prev_container_mode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.alpha_product_family)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.alpha_product_edition)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.alpha_container_id)
        size += AlphaOperation.ADAPTER.encodedSizeWithTag(13, value.operation)
        // INT64 uses plain varints, so a negative delta_renewal such as -1 costs ten bytes plus
        // the one-byte tag key.
        size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.delta_renewal)
        size += AppleCancelInfo.ADAPTER.encodedSizeWithTag(15, value.apple_cancel_info)
        size += GoogleCancelInfo.ADAPTER.encodedSizeWithTag(16, value.google_cancel_info)
        return size
      }

      // Writes fields in ascending tag order, skips nulls, and then appends the preserved unknown
      // bytes. A decoded message therefore re-encodes with its unrecognised data intact, though
      // that data moves to the end.
      override fun encode(writer: ProtoWriter, `value`: AlphaLicensing) {
        AlphaClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client_info)
        AlphaBilling.ADAPTER.encodeWithTag(writer, 2, value.billing_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.alpha_product_variant_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.alpha_schema_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.alpha_correlation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.alpha_license_subscription_id)
        LicenseMode.ADAPTER.encodeWithTag(writer, 7, value.alpha_container_mode)
        LicenseMode.ADAPTER.encodeWithTag(writer, 8, value.alpha_prev_container_mode)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.alpha_product_family)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.alpha_product_edition)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.alpha_container_id)
        AlphaOperation.ADAPTER.encodeWithTag(writer, 13, value.operation)
        ProtoAdapter.INT64.encodeWithTag(writer, 14, value.delta_renewal)
        AppleCancelInfo.ADAPTER.encodeWithTag(writer, 15, value.apple_cancel_info)
        GoogleCancelInfo.ADAPTER.encodeWithTag(writer, 16, value.google_cancel_info)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts at null, so any tag absent from the input leaves that property null.
      override fun decode(reader: ProtoReader): AlphaLicensing {
        var client_info: AlphaClientInfo? = null
        var billing_info: AlphaBilling? = null
        var alpha_product_variant_id: String? = null
        var alpha_schema_id: String? = null
        var alpha_correlation_id: String? = null
        var alpha_license_subscription_id: String? = null
        var alpha_container_mode: LicenseMode? = null
        var alpha_prev_container_mode: LicenseMode? = null
        var alpha_product_family: String? = null
        var alpha_product_edition: String? = null
        var alpha_container_id: String? = null
        var operation: AlphaOperation? = null
        var delta_renewal: Long? = null
        var apple_cancel_info: AppleCancelInfo? = null
        var google_cancel_info: GoogleCancelInfo? = null
        // forEachTag reads to the end of this message's bytes and returns whatever was recorded as
        // unknown. If a tag appears more than once, the later value overwrites the earlier one,
        // and nested message fields are not merged here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client_info = AlphaClientInfo.ADAPTER.decode(reader)
            2 -> billing_info = AlphaBilling.ADAPTER.decode(reader)
            3 -> alpha_product_variant_id = ProtoAdapter.STRING.decode(reader)
            4 -> alpha_schema_id = ProtoAdapter.STRING.decode(reader)
            5 -> alpha_correlation_id = ProtoAdapter.STRING.decode(reader)
            6 -> alpha_license_subscription_id = ProtoAdapter.STRING.decode(reader)
            // An enum number that LicenseMode does not define raises
            // EnumConstantNotFoundException; catching it lets decoding continue instead of failing
            // the whole message.
            7 -> try {
              alpha_container_mode = LicenseMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The unrecognised number is saved as a varint under its original tag so encode can
              // write it back. The property stays null, or keeps a value decoded from an earlier
              // occurrence of the same tag.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> try {
              alpha_prev_container_mode = LicenseMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> alpha_product_family = ProtoAdapter.STRING.decode(reader)
            11 -> alpha_product_edition = ProtoAdapter.STRING.decode(reader)
            12 -> alpha_container_id = ProtoAdapter.STRING.decode(reader)
            // An unknown AlphaOperation number gets the same treatment: it is kept in
            // unknownFields, and operation is not set from it.
            13 -> try {
              operation = AlphaOperation.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            14 -> delta_renewal = ProtoAdapter.INT64.decode(reader)
            15 -> apple_cancel_info = AppleCancelInfo.ADAPTER.decode(reader)
            16 -> google_cancel_info = GoogleCancelInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknown bytes returned by forEachTag go into the new message, so equals and hashCode
        // treat them as part of its value.
        return AlphaLicensing(
          client_info = client_info,
          billing_info = billing_info,
          alpha_product_variant_id = alpha_product_variant_id,
          alpha_schema_id = alpha_schema_id,
          alpha_correlation_id = alpha_correlation_id,
          alpha_license_subscription_id = alpha_license_subscription_id,
          alpha_container_mode = alpha_container_mode,
          alpha_prev_container_mode = alpha_prev_container_mode,
          alpha_product_family = alpha_product_family,
          alpha_product_edition = alpha_product_edition,
          alpha_container_id = alpha_container_id,
          operation = operation,
          delta_renewal = delta_renewal,
          apple_cancel_info = apple_cancel_info,
          google_cancel_info = google_cancel_info,
          unknownFields = unknownFields
        )
      }

      // Keeps string, enum and delta_renewal values as they are, redacts each non-null nested
      // message with its own adapter and leaves null ones null. It discards the unknown bytes,
      // which would otherwise pass through unredacted.
      override fun redact(`value`: AlphaLicensing): AlphaLicensing = value.copy(
        client_info = value.client_info?.let(AlphaClientInfo.ADAPTER::redact),
        billing_info = value.billing_info?.let(AlphaBilling.ADAPTER::redact),
        apple_cancel_info = value.apple_cancel_info?.let(AppleCancelInfo.ADAPTER::redact),
        google_cancel_info = value.google_cancel_info?.let(GoogleCancelInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
