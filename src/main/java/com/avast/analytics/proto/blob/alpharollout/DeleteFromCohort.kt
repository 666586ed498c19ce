/*
 * An immutable proto2 message with seven optional fields: two nested messages, a repeated string
 * list and four single strings. It comes with a mutable Builder and a companion ADAPTER that
 * converts it to and from protobuf wire format. Decoding reads tags into locals and then calls the
 * constructor. Encoding writes each field by tag and then appends any unrecognized bytes, so
 * unknown data survives a decode and re-encode. newBuilder() and build() carry every field across,
 * unknown bytes included, and hashCode() caches its result in the inherited hashCode field.
 */
package com.avast.analytics.proto.blob.alpharollout

import com.avast.analytics.v4.proto.Identity
import com.avast.analytics.v4.proto.License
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
 * Each constructor parameter maps to the wire tag in its WireField annotation; a null value means
 * the field is absent and is neither encoded nor printed.
 */
class DeleteFromCohort(
  @field:JvmField @field:WireField(tag = 1, adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER")
  val identity: Identity? = null,
  @field:JvmField @field:WireField(tag = 2, adapter = "com.avast.analytics.v4.proto.License#ADAPTER")
  val license: License? = null,
  installed_products: List<String> = emptyList(),
  @field:JvmField @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val app_version: String? = null,
  @field:JvmField @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val app_name: String? = null,
  @field:JvmField @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val platform: String? = null,
  @field:JvmField @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val geoip_country: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeleteFromCohort, DeleteFromCohort.Builder>(ADAPTER, unknownFields) {
  @field:JvmField @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.REPEATED)
  /**
   * The list passes through immutableCopyOf instead of being stored as given, so a caller or
   * decoder that later changes its own list does not change this message.
   */
  val installed_products: List<String> = immutableCopyOf("installed_products", installed_products)

  /**
   * Copies every field, unknown bytes included, so calling build() on the result gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.identity = identity
    builder.license = license
    builder.installed_products = installed_products
    builder.app_version = app_version
    builder.app_name = app_name
    builder.platform = platform
    builder.geoip_country = geoip_country
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteFromCohort) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (license != other.license) return false
    if (installed_products != other.installed_products) return false
    if (app_version != other.app_version) return false
    if (app_name != other.app_name) return false
    if (platform != other.platform) return false
    if (geoip_country != other.geoip_country) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero means the hash has not been computed yet. A message whose real hash is 0 is recomputed
    // on every call, which gives the same answer each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so field order matters; null
      // fields add 0.
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + installed_products.hashCode()
      result = result * 37 + (app_version?.hashCode() ?: 0)
      result = result * 37 + (app_name?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geoip_country?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (identity != null) result += """identity=$identity"""
    if (license != null) result += """license=$license"""
    // An empty list is left out just like a null field, so output with no products and output with
    // an empty list look the same.
    if (installed_products.isNotEmpty()) result +=
        """installed_products=${sanitize(installed_products)}"""
    if (app_version != null) result += """app_version=${sanitize(app_version)}"""
    if (app_name != null) result += """app_name=${sanitize(app_name)}"""
    if (platform != null) result += """platform=${sanitize(platform)}"""
    if (geoip_country != null) result += """geoip_country=${sanitize(geoip_country)}"""
    // With only platform set, the output has one entry inside the braces, for example
    // DeleteFromCohort{platform=...}.
    return result.joinToString(prefix = "DeleteFromCohort{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are left out keep the current values. The new instance goes through the
   * constructor, so the list is wrapped again.
   */
  fun copy(
    identity: Identity? = this.identity,
    license: License? = this.license,
    installed_products: List<String> = this.installed_products,
    app_version: String? = this.app_version,
    app_name: String? = this.app_name,
    platform: String? = this.platform,
    geoip_country: String? = this.geoip_country,
    unknownFields: ByteString = this.unknownFields
  ): DeleteFromCohort = DeleteFromCohort(identity, license, installed_products, app_version,
      app_name, platform, geoip_country, unknownFields)

  /**
   * The fields are public through JvmField, so assigning installed_products directly skips the
   * element check done by its setter method.
   */
  class Builder : Message.Builder<DeleteFromCohort, Builder>() {
    @JvmField
    var identity: Identity? = null

    @JvmField
    var license: License? = null

    @JvmField
    var installed_products: List<String> = emptyList()

    @JvmField
    var app_version: String? = null

    @JvmField
    var app_name: String? = null

    @JvmField
    var platform: String? = null

    @JvmField
    var geoip_country: String? = null

    fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    fun installed_products(installed_products: List<String>): Builder {
      // Rejects a list that holds null elements; such lists can come from Java callers. The list
      // is kept as given and is only wrapped once build() runs.
      checkElementsNotNull(installed_products)
      this.installed_products = installed_products
      return this
    }

    fun app_version(app_version: String?): Builder {
      this.app_version = app_version
      return this
    }

    fun app_name(app_name: String?): Builder {
      this.app_name = app_name
      return this
    }

    fun platform(platform: String?): Builder {
      this.platform = platform
      return this
    }

    fun geoip_country(geoip_country: String?): Builder {
      this.geoip_country = geoip_country
      return this
    }

    // buildUnknownFields() returns whatever was added through addUnknownFields, such as the bytes
    // newBuilder copied in.
    override fun build(): DeleteFromCohort = DeleteFromCohort(identity, license,
        installed_products, app_version, app_name, platform, geoip_country, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeleteFromCohort> = object : ProtoAdapter<DeleteFromCohort>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteFromCohort::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpharollout.DeleteFromCohort", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must equal the number of bytes encode writes, since the writer relies on it for
      // length prefixes. Null fields add 0. Each list element gets its own tag: ["a","b"] costs 1
      // tag byte + 1 length byte + 1 data byte per element, 6 bytes in all.
      override fun encodedSize(value: DeleteFromCohort): Int = 
        Identity.ADAPTER.encodedSizeWithTag(1, value.identity) +
        License.ADAPTER.encodedSizeWithTag(2, value.license) +
        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.installed_products) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_version) +
        ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_name) +
        ProtoAdapter.STRING.encodedSizeWithTag(6, value.platform) +
        ProtoAdapter.STRING.encodedSizeWithTag(7, value.geoip_country) +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DeleteFromCohort) {
        Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        License.ADAPTER.encodeWithTag(writer, 2, value.license)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.installed_products)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.platform)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.geoip_country)
        // Unknown bytes are written raw after the known fields, in the form they were read.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeleteFromCohort {
        var identity: Identity? = null
        var license: License? = null
        var app_version: String? = null
        var app_name: String? = null
        var platform: String? = null
        var geoip_country: String? = null
        // The list starts empty and grows as tag 3 entries arrive, so it keeps their order on the
        // wire.
        val installed_products = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later value replaces the earlier one, for both strings and
            // nested messages; only tag 3 accumulates.
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> license = License.ADAPTER.decode(reader)
            3 -> installed_products.add(ProtoAdapter.STRING.decode(reader))
            4 -> app_version = ProtoAdapter.STRING.decode(reader)
            5 -> app_name = ProtoAdapter.STRING.decode(reader)
            6 -> platform = ProtoAdapter.STRING.decode(reader)
            7 -> geoip_country = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeleteFromCohort(
          identity = identity,
          license = license,
          installed_products = installed_products,
          app_version = app_version,
          app_name = app_name,
          platform = platform,
          geoip_country = geoip_country,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and unknown bytes are dropped. The
      // string fields and the product list are kept unchanged.
      override fun redact(value: DeleteFromCohort): DeleteFromCohort = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialization version of the message class to a constant.
     */
    private const val serialVersionUID: Long = 0L
  }
}
