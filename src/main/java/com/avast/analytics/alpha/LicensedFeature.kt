/*
 * Holds one licensed feature as an immutable protobuf message: an optional key string, an optional
 * expiry number, a list of LicensedResource entries and any unrecognised bytes. Instances come
 * from the constructor, Builder.build, copy or ADAPTER.decode, and newBuilder turns an instance
 * back into a mutable Builder. ADAPTER writes tags 1, 2 and 3 followed by the unknown bytes. Its
 * encodedSize must add up exactly the same parts, so that length prefixes match the bytes that
 * encode emits.
 */
package com.avast.analytics.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null featureKey or expires means the field is absent, and that field is left out of both the
 * encoding and toString.
 */
public class LicensedFeature(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val featureKey: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val expires: Long? = null,
  resources: List<com.avast.analytics.alpha.LicensedResource> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LicensedFeature, LicensedFeature.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.alpha.LicensedResource#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The caller's list goes through immutableCopyOf with the field name "resources" for its checks;
   * Builder.resources also runs checkElementsNotNull before the list reaches here.
   */
  @JvmField
  public val resources: List<com.avast.analytics.alpha.LicensedResource> =
      immutableCopyOf("resources", resources)

  /**
   * Carries unknown fields over too, so a round trip through the builder keeps bytes this class
   * does not parse.
   */
  public override fun newBuilder(): Builder = Builder().also {
    it.featureKey = featureKey
    it.expires = expires
    it.resources = resources
    it.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicensedFeature) return false
    // Unknown bytes count toward equality, so two messages with equal fields but different
    // unrecognised data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (featureKey != other.featureKey) return false
    if (expires != other.expires) return false
    if (resources != other.resources) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cached field inherited from Message, and 0 means not yet computed; a message
    // whose real hash is 0 therefore recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so field order affects the
      // result, and a null field adds 0.
      result = result * 37 + (featureKey?.hashCode() ?: 0)
      result = result * 37 + (expires?.hashCode() ?: 0)
      result = result * 37 + resources.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields and an empty list are left out, so a message with only expires=5 prints
    // LicensedFeature{expires=5}; featureKey passes through sanitize first.
    if (featureKey != null) result += """featureKey=${sanitize(featureKey)}"""
    if (expires != null) result += """expires=$expires"""
    if (resources.isNotEmpty()) result += """resources=$resources"""
    return result.joinToString(prefix = "LicensedFeature{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to this instance's current value, and the result is built through the
   * constructor again.
   */
  public fun copy(
    featureKey: String? = this.featureKey,
    expires: Long? = this.expires,
    resources: List<com.avast.analytics.alpha.LicensedResource> = this.resources,
    unknownFields: ByteString = this.unknownFields,
  ): LicensedFeature = LicensedFeature(featureKey, expires, resources, unknownFields)

  public class Builder : Message.Builder<LicensedFeature, Builder>() {
    @JvmField
    public var featureKey: String? = null

    @JvmField
    public var expires: Long? = null

    @JvmField
    public var resources: List<com.avast.analytics.alpha.LicensedResource> = emptyList()

    public fun featureKey(featureKey: String?): Builder {
      this.featureKey = featureKey
      return this
    }

    public fun expires(expires: Long?): Builder {
      this.expires = expires
      return this
    }

    public fun resources(resources: List<com.avast.analytics.alpha.LicensedResource>): Builder {
      // Rejects a list containing null elements before storing it.
      checkElementsNotNull(resources)
      this.resources = resources
      return this
    }

    // Unknown fields come from buildUnknownFields, which gathers whatever addUnknownFields
    // collected.
    public override fun build(): LicensedFeature = LicensedFeature(
      featureKey = featureKey,
      expires = expires,
      resources = resources,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LicensedFeature> = object : ProtoAdapter<LicensedFeature>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicensedFeature::class, 
      "type.googleapis.com/com.avast.analytics.alpha.LicensedFeature", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds each field's tag and payload size. For example, expires=5 adds 2 bytes (one key byte
      // for tag 2 plus one varint byte), featureKey "ab" adds 4 (key, length and two bytes), and a
      // null field adds 0.
      public override fun encodedSize(`value`: LicensedFeature): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.featureKey)
        size += INT64.encodedSizeWithTag(2, value.expires)
        size += LicensedResource.ADAPTER.asRepeated().encodedSizeWithTag(3, value.resources)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LicensedFeature) {
        STRING.encodeWithTag(writer, 1, value.featureKey)
        INT64.encodeWithTag(writer, 2, value.expires)
        LicensedResource.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.resources)
        // Unknown bytes go last, after the known tags, matching the order in which encodedSize
        // counts them.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): LicensedFeature {
        var featureKey: String? = null
        var expires: Long? = null
        val resources = mutableListOf<LicensedResource>()
        // forEachTag runs the block once per field and returns the bytes kept by readUnknownField.
        // A repeated tag 1 or 2 overwrites the earlier value, so the last one wins, while each tag
        // 3 appends one resource.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> featureKey = STRING.decode(reader)
            2 -> expires = INT64.decode(reader)
            3 -> resources.add(LicensedResource.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LicensedFeature(
          featureKey = featureKey,
          expires = expires,
          resources = resources,
          unknownFields = unknownFields
        )
      }

      // Keeps featureKey and expires as they are, redacts each resource with that resource's own
      // adapter, and drops all unknown bytes.
      public override fun redact(`value`: LicensedFeature): LicensedFeature = value.copy(
        resources = value.resources.redactElements(LicensedResource.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
