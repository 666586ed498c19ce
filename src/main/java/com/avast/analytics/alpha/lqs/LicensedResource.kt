/*
 * Holds an immutable proto2 message describing one resource: a string key, two enum fields and two
 * double values, each of which may be absent. ADAPTER sizes, writes and reads the five fields by
 * tags 1 to 5. Any enum number that the enum adapters cannot map is not lost but is moved into
 * unknownFields under its original tag. Builder, newBuilder and copy all end in the constructor.
 * equals, hashCode and toString cover the same five fields plus the unknown bytes.
 */
package com.avast.analytics.alpha.lqs

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LicensedResource(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val resourceKey: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.alpha.lqs.LicensedResourceType#ADAPTER"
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
  @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.alpha.lqs.LicensedResourceValueType#ADAPTER"
  )
  @JvmField
  val valueType: LicensedResourceValueType? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LicensedResource, LicensedResource.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build on an unchanged builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.resourceKey = resourceKey
    builder.resourceType = resourceType
    builder.currentValue = currentValue
    builder.originalValue = originalValue
    builder.valueType = valueType
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicensedResource) return false
    // Unknown bytes are compared first, so a resource decoded with an unmapped enum number differs
    // from one where that field was simply absent.
    if (unknownFields != other.unknownFields) return false
    if (resourceKey != other.resourceKey) return false
    if (resourceType != other.resourceType) return false
    if (currentValue != other.currentValue) return false
    if (originalValue != other.originalValue) return false
    if (valueType != other.valueType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Uses the inherited cache; 0 means not computed yet, so a true hash of 0 is recomputed on
    // every call.
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (resourceKey?.hashCode() ?: 0)
    result = result * 37 + (resourceType?.hashCode() ?: 0)
    // Null values count as 0, and each field's hash is added after multiplying the running value
    // by 37, in declaration order.
    result = result * 37 + (currentValue?.hashCode() ?: 0)
    result = result * 37 + (originalValue?.hashCode() ?: 0)
    result = result * 37 + (valueType?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Lists only the fields that are set, with the key passed through sanitize; when nothing is
    // set the output is LicensedResource{}.
    if (resourceKey != null) result += """resourceKey=${sanitize(resourceKey)}"""
    if (resourceType != null) result += """resourceType=$resourceType"""
    if (currentValue != null) result += """currentValue=$currentValue"""
    if (originalValue != null) result += """originalValue=$originalValue"""
    if (valueType != null) result += """valueType=$valueType"""
    return result.joinToString(prefix = "LicensedResource{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep the current values, so copy(unknownFields = ByteString.EMPTY) changes
   * only the unknown bytes, as redact does.
   */
  fun copy(
    resourceKey: String? = this.resourceKey,
    resourceType: LicensedResourceType? = this.resourceType,
    currentValue: Double? = this.currentValue,
    originalValue: Double? = this.originalValue,
    valueType: LicensedResourceValueType? = this.valueType,
    unknownFields: ByteString = this.unknownFields
  ): LicensedResource = LicensedResource(resourceKey, resourceType, currentValue, originalValue,
      valueType, unknownFields)

  class Builder : Message.Builder<LicensedResource, Builder>() {
    @JvmField
    var resourceKey: String? = null

    @JvmField
    var resourceType: LicensedResourceType? = null

    @JvmField
    var currentValue: Double? = null

    @JvmField
    var originalValue: Double? = null

    @JvmField
    var valueType: LicensedResourceValueType? = null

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

    fun valueType(valueType: LicensedResourceValueType?): Builder {
      this.valueType = valueType
      return this
    }

    // Unknown bytes come from buildUnknownFields, which returns what addUnknownFields collected,
    // for example through newBuilder.
    override fun build(): LicensedResource = LicensedResource(
      resourceKey,
      resourceType,
      currentValue,
      originalValue,
      valueType,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicensedResource> = object : ProtoAdapter<LicensedResource>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicensedResource::class, 
      "type.googleapis.com/com.avast.analytics.alpha.lqs.LicensedResource",
      Syntax.PROTO_2, 
      null
    ) {
      // Must match the bytes encode writes. Each set double costs 9 bytes: a one-byte tag and 8
      // fixed bytes. A key of "ab" costs 4 bytes: tag, length 2 and two characters. Fields that
      // are not set add 0.
      override fun encodedSize(value: LicensedResource): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.resourceKey)
        // An enum field is sized as its tag plus the varint of its value, so a small value such as
        // 2 takes 2 bytes.
        size += LicensedResourceType.ADAPTER.encodedSizeWithTag(2, value.resourceType)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.currentValue)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.originalValue)
        size += LicensedResourceValueType.ADAPTER.encodedSizeWithTag(5, value.valueType)
        return size
      }

      // Fields are written in tag order with unknown bytes last, so an unmapped enum number kept
      // from decoding is re-emitted after the known fields.
      override fun encode(writer: ProtoWriter, value: LicensedResource) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.resourceKey)
        LicensedResourceType.ADAPTER.encodeWithTag(writer, 2, value.resourceType)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.currentValue)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.originalValue)
        LicensedResourceValueType.ADAPTER.encodeWithTag(writer, 5, value.valueType)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LicensedResource {
        var resourceKey: String? = null
        var resourceType: LicensedResourceType? = null
        var currentValue: Double? = null
        var originalValue: Double? = null
        var valueType: LicensedResourceValueType? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> resourceKey = ProtoAdapter.STRING.decode(reader)
            // When the number read for tag 2 has no constant, the adapter throws
            // EnumConstantNotFoundException after the varint has been read. The catch keeps that
            // number as an unknown varint under tag 2. resourceType then stays null, or keeps a
            // value from an earlier tag 2 record. For example, a value of 99 gives resourceType
            // null, with tag 2 and 99 held in unknownFields.
            2 -> try {
              resourceType = LicensedResourceType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // addUnknownField adds to the same collection that forEachTag returns, so the number
              // ends up in the message's unknownFields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> currentValue = ProtoAdapter.DOUBLE.decode(reader)
            4 -> originalValue = ProtoAdapter.DOUBLE.decode(reader)
            // Same handling as tag 2: an unmapped valueType number is kept as an unknown varint
            // under tag 5 instead of failing the whole decode.
            5 -> try {
              valueType = LicensedResourceValueType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return LicensedResource(
          resourceKey = resourceKey,
          resourceType = resourceType,
          currentValue = currentValue,
          originalValue = originalValue,
          valueType = valueType,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; key, types and both values are kept as they are.
      override fun redact(value: LicensedResource): LicensedResource = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fallback valueType; the constructor, Builder and decoder do not apply it, so an absent field
     * reads as null until a caller substitutes this.
     */
    @JvmField
    val DEFAULT_VALUETYPE: LicensedResourceValueType = LicensedResourceValueType.Multiplied

    private const val serialVersionUID: Long = 0L
  }
}
