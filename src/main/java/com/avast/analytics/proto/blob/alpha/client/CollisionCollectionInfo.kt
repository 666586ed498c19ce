/*
 * Holds an immutable proto2 message of optional string and integer fields and converts it to and
 * from the protobuf wire format through the Wire library. You can create instances directly,
 * through copy, or through the mutable Builder, whose build call captures its fields plus any
 * collected unknown fields. The companion ADAPTER does all serialization: encode writes the known
 * tags in order and then the raw unknown bytes. Decode accepts tags in any order and keeps
 * unrecognized ones, so a decode and re-encode preserves them.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Each property defaults to null, so a field that was never set looks the same as one absent from
 * the wire; unknownFields carries the raw bytes of tags this class does not define.
 */
class CollisionCollectionInfo(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val container_id: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_catalog_id: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val days_to_expiration: Int? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val edition: String? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val license_type_alpha: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CollisionCollectionInfo, CollisionCollectionInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so edits made on the builder
   * never reach this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.container_id = container_id
    builder.product_catalog_id = product_catalog_id
    builder.days_to_expiration = days_to_expiration
    builder.edition = edition
    builder.license_type_alpha = license_type_alpha
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when the raw unknown bytes also match, so a message decoded from input with an
   * extra tag differs from one built with the same known values.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollisionCollectionInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (container_id != other.container_id) return false
    if (product_catalog_id != other.product_catalog_id) return false
    if (days_to_expiration != other.days_to_expiration) return false
    if (edition != other.edition) return false
    if (license_type_alpha != other.license_type_alpha) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
   * combined value that happens to be 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (container_id?.hashCode() ?: 0)
      result = result * 37 + (product_catalog_id?.hashCode() ?: 0)
      result = result * 37 + (days_to_expiration?.hashCode() ?: 0)
      result = result * 37 + (edition?.hashCode() ?: 0)
      result = result * 37 + (license_type_alpha?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, passing strings through sanitize and printing the integer as is; a
   * message with nothing set prints as CollisionCollectionInfo{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (container_id != null) result += """container_id=${sanitize(container_id)}"""
    if (product_catalog_id != null) result += """product_catalog_id=${sanitize(product_catalog_id)}"""
    if (days_to_expiration != null) result += """days_to_expiration=$days_to_expiration"""
    if (edition != null) result += """edition=${sanitize(edition)}"""
    if (license_type_alpha != null) result += """license_type_alpha=${sanitize(license_type_alpha)}"""
    return result.joinToString(prefix = "CollisionCollectionInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(edition = null) clears only that field
   * and keeps the unknown bytes.
   */
  fun copy(
    container_id: String? = this.container_id,
    product_catalog_id: String? = this.product_catalog_id,
    days_to_expiration: Int? = this.days_to_expiration,
    edition: String? = this.edition,
    license_type_alpha: String? = this.license_type_alpha,
    unknownFields: ByteString = this.unknownFields
  ): CollisionCollectionInfo = CollisionCollectionInfo(container_id, product_catalog_id,
      days_to_expiration, edition, license_type_alpha, unknownFields)

  /**
   * Mutable builder with public fields; each fluent setter returns the same builder so calls
   * chain.
   */
  class Builder : Message.Builder<CollisionCollectionInfo, Builder>() {
    @JvmField
    var container_id: String? = null

    @JvmField
    var product_catalog_id: String? = null

    @JvmField
    var days_to_expiration: Int? = null

    @JvmField
    var edition: String? = null

    @JvmField
    var license_type_alpha: String? = null

    fun container_id(container_id: String?): Builder {
      this.container_id = container_id
      return this
    }

    fun product_catalog_id(product_catalog_id: String?): Builder {
      this.product_catalog_id = product_catalog_id
      return this
    }

    fun days_to_expiration(days_to_expiration: Int?): Builder {
      this.days_to_expiration = days_to_expiration
      return this
    }

    fun edition(edition: String?): Builder {
      this.edition = edition
      return this
    }

    fun license_type_alpha(license_type_alpha: String?): Builder {
      this.license_type_alpha = license_type_alpha
      return this
    }

    // The built message holds the unknown bytes as an immutable ByteString, so later changes to
    // the builder do not affect it.
    override fun build(): CollisionCollectionInfo = CollisionCollectionInfo(
        container_id = container_id,
        product_catalog_id = product_catalog_id,
        days_to_expiration = days_to_expiration,
        edition = edition,
        license_type_alpha = license_type_alpha,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Message uses this proto2, length-delimited adapter to encode, decode and redact instances.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CollisionCollectionInfo> = object :
        ProtoAdapter<CollisionCollectionInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CollisionCollectionInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.CollisionCollectionInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree with encode byte for byte: an absent field adds 0, and a present one adds its
      // key plus its payload.
      override fun encodedSize(`value`: CollisionCollectionInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.container_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_catalog_id)
        // Example: days_to_expiration = 30 adds 2 bytes, one key byte and one varint byte, while
        // any negative value adds 11 because INT32 sign-extends to a 10-byte varint.
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.days_to_expiration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.edition)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.license_type_alpha)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: CollisionCollectionInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.container_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_catalog_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.days_to_expiration)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.edition)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.license_type_alpha)
        // Unknown bytes go after the known fields, so re-encoding keeps them, though possibly at a
        // different position than in the input.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CollisionCollectionInfo {
        var container_id: String? = null
        var product_catalog_id: String? = null
        var days_to_expiration: Int? = null
        var edition: String? = null
        var license_type_alpha: String? = null
        // forEachTag reads until the message ends and returns the bytes collected by
        // readUnknownField; if a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> container_id = ProtoAdapter.STRING.decode(reader)
            2 -> product_catalog_id = ProtoAdapter.STRING.decode(reader)
            3 -> days_to_expiration = ProtoAdapter.INT32.decode(reader)
            4 -> edition = ProtoAdapter.STRING.decode(reader)
            5 -> license_type_alpha = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags missing from the input stay null, so empty input decodes to a message whose fields
        // are all null.
        return CollisionCollectionInfo(
          container_id = container_id,
          product_catalog_id = product_catalog_id,
          days_to_expiration = days_to_expiration,
          edition = edition,
          license_type_alpha = license_type_alpha,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown bytes are dropped and every known
      // value survives.
      override fun redact(`value`: CollisionCollectionInfo): CollisionCollectionInfo =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
