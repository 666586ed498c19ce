/*
 * Holds one licensed resource as an immutable proto2 message with four optional fields: a string
 * key, a LicensedResourceType and two doubles. It also keeps the raw bytes of any fields it does
 * not recognise. The companion ADAPTER turns it into protobuf bytes and back. Decode fills local
 * variables tag by tag and then calls the constructor, while encode writes tags 1 to 4 and then
 * the saved unknown bytes, so unrecognised fields survive a round trip. Builder and newBuilder
 * move values field by field between the message and a mutable form, and copy changes fields
 * without a builder.
 */
package com.avast.analytics.alpha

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
 * Every field is nullable, and null means the tag was absent from the input.
 */
class LicensedResource(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val resourceKey: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.alpha.LicensedResourceType#ADAPTER"
  )
  @JvmField
  val resourceType: LicensedResourceType? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val currentValue: Double? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val originalValue: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LicensedResource, LicensedResource.Builder>(ADAPTER, unknownFields) {
  /**
   * Starts the builder with every current value, unknown fields included, so calling build() on an
   * untouched builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.resourceKey = resourceKey
    builder.resourceType = resourceType
    builder.currentValue = currentValue
    builder.originalValue = originalValue
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks identity first as a shortcut; otherwise the unknown bytes and all four fields must
   * match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicensedResource) return false
    if (unknownFields != other.unknownFields) return false
    if (resourceKey != other.resourceKey) return false
    if (resourceType != other.resourceType) return false
    if (currentValue != other.currentValue) return false
    if (originalValue != other.originalValue) return false
    return true
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field, where 0 means not yet
   * computed, so a hash that really is 0 is recomputed on each call. Each field is folded in as
   * result * 37 plus its hash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (resourceKey?.hashCode() ?: 0)
      result = result * 37 + (resourceType?.hashCode() ?: 0)
      result = result * 37 + (currentValue?.hashCode() ?: 0)
      result = result * 37 + (originalValue?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, so a message with none set prints as LicensedResource{}. The
   * key is printed through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (resourceKey != null) result += """resourceKey=${sanitize(resourceKey)}"""
    if (resourceType != null) result += """resourceType=$resourceType"""
    if (currentValue != null) result += """currentValue=$currentValue"""
    if (originalValue != null) result += """originalValue=$originalValue"""
    return result.joinToString(prefix = "LicensedResource{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(currentValue = 2.0) changes only that
   * field and keeps the rest, unknown fields included.
   */
  fun copy(
    resourceKey: String? = this.resourceKey,
    resourceType: LicensedResourceType? = this.resourceType,
    currentValue: Double? = this.currentValue,
    originalValue: Double? = this.originalValue,
    unknownFields: ByteString = this.unknownFields
  ): LicensedResource = LicensedResource(resourceKey, resourceType, currentValue, originalValue,
      unknownFields)

  /**
   * The setters return this so calls can chain, and no value is checked before build.
   */
  class Builder : Message.Builder<LicensedResource, Builder>() {
    @JvmField
    var resourceKey: String? = null

    @JvmField
    var resourceType: LicensedResourceType? = null

    @JvmField
    var currentValue: Double? = null

    @JvmField
    var originalValue: Double? = null

    fun resourceKey(resourceKey: String?): Builder {
      this.resourceKey = resourceKey
      return this
    }

    fun resourceType(resourceType: LicensedResourceType?): Builder {
      this.resourceType = resourceType
      return this
    }

    fun currentValue(currentValue: Double?): Builder {
      this.currentValue = currentValue
      return this
    }

    fun originalValue(originalValue: Double?): Builder {
      this.originalValue = originalValue
      return this
    }

    override fun build(): LicensedResource = LicensedResource(
      resourceKey = resourceKey,
      resourceType = resourceType,
      currentValue = currentValue,
      originalValue = originalValue,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicensedResource> = object : ProtoAdapter<LicensedResource>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicensedResource::class, 
      "type.googleapis.com/com.avast.analytics.alpha.LicensedResource", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly the bytes that encode writes. A null field adds nothing.
      override fun encodedSize(value: LicensedResource): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.resourceKey)
        size += LicensedResourceType.ADAPTER.encodedSizeWithTag(2, value.resourceType)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.currentValue)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.originalValue)
        return size
      }

      // The unknown bytes go after the known tags, so re-encoding a decoded message keeps fields
      // this class does not model.
      override fun encode(writer: ProtoWriter, value: LicensedResource) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.resourceKey)
        LicensedResourceType.ADAPTER.encodeWithTag(writer, 2, value.resourceType)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.currentValue)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.originalValue)
        writer.writeBytes(value.unknownFields)
      }

      // Tags may come in any order. If a tag repeats, the last value wins, because each case
      // overwrites its variable.
      override fun decode(reader: ProtoReader): LicensedResource {
        var resourceKey: String? = null
        var resourceType: LicensedResourceType? = null
        var currentValue: Double? = null
        var originalValue: Double? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> resourceKey = ProtoAdapter.STRING.decode(reader)
            // A number with no LicensedResourceType constant, such as 3, makes the enum adapter
            // throw. That number is then kept as a varint unknown field and resourceType stays
            // null, so the value is not lost on re-encode.
            2 -> try {
              resourceType = LicensedResourceType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> currentValue = ProtoAdapter.DOUBLE.decode(reader)
            4 -> originalValue = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LicensedResource(
          resourceKey = resourceKey,
          resourceType = resourceType,
          currentValue = currentValue,
          originalValue = originalValue,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields and keeps all four known fields unchanged.
      override fun redact(value: LicensedResource): LicensedResource = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
