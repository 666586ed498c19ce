/*
 * Holds an immutable proto2 message with an optional string key, an optional 64-bit expires value
 * and a repeated list of LicensedResource messages, and converts it to and from protobuf bytes.
 * ADAPTER handles both directions: decode gathers fields into local variables and builds the
 * message once the input ends, while encodedSize and encode walk tags 1 to 3 in order and then
 * append any unrecognised bytes. Changes go through newBuilder and Builder.build, or through copy,
 * and each of these ends in the constructor. hashCode caches its result in the inherited hashCode
 * field.
 */
package com.avast.analytics.alpha.lqs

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
import okio.ByteString

class LicensedFeature(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val featureKey: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val expires: Long? = null,
  resources: List<LicensedResource> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LicensedFeature, LicensedFeature.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.alpha.lqs.LicensedResource#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * Declared in the body rather than as a constructor property so the incoming list can pass
   * through immutableCopyOf before it is stored; the field name is passed along with it.
   */
  @JvmField
  val resources: List<LicensedResource> = immutableCopyOf("resources", resources)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.featureKey = featureKey
    builder.expires = expires
    // Hands over the stored list itself, so the Builder.resources setter and its null-element
    // check are not run on this path.
    builder.resources = resources
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicensedFeature) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (featureKey != other.featureKey) return false
    if (expires != other.expires) return false
    if (resources != other.resources) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet, so a message whose hash really
    // is 0 recomputes it on every call.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each step multiplies the running value by 37 and adds the next field's hash, with null
    // counting as 0. For example, if unknownFields hashes to 1 and the other fields are null or
    // empty, the result is ((1*37+0)*37+0)*37 plus the hash of the empty list.
    result = result * 37 + (featureKey?.hashCode() ?: 0)
    result = result * 37 + (expires?.hashCode() ?: 0)
    result = result * 37 + resources.hashCode()
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are listed, and the string goes through sanitize; a message with nothing set
    // prints as LicensedFeature{}.
    if (featureKey != null) result += """featureKey=${sanitize(featureKey)}"""
    if (expires != null) result += """expires=$expires"""
    if (resources.isNotEmpty()) result += """resources=$resources"""
    return result.joinToString(prefix = "LicensedFeature{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, and the result is built by the constructor, so
   * resources goes through immutableCopyOf again.
   */
  fun copy(
    featureKey: String? = this.featureKey,
    expires: Long? = this.expires,
    resources: List<LicensedResource> = this.resources,
    unknownFields: ByteString = this.unknownFields
  ): LicensedFeature = LicensedFeature(featureKey, expires, resources, unknownFields)

  class Builder : Message.Builder<LicensedFeature, Builder>() {
    @JvmField
    var featureKey: String? = null

    @JvmField
    var expires: Long? = null

    @JvmField
    var resources: List<LicensedResource> = emptyList()

    fun featureKey(featureKey: String?): Builder {
      this.featureKey = featureKey
      return this
    }

    fun expires(expires: Long?): Builder {
      this.expires = expires
      return this
    }

    fun resources(resources: List<LicensedResource>): Builder {
      // Rejects a list that contains null elements before storing it; assigning the public field
      // directly skips this check.
      checkElementsNotNull(resources)
      this.resources = resources
      return this
    }

    // buildUnknownFields supplies the bytes gathered through addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): LicensedFeature = LicensedFeature(
      featureKey,
      expires,
      resources,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicensedFeature> = object : ProtoAdapter<LicensedFeature>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicensedFeature::class, 
      "type.googleapis.com/com.avast.analytics.alpha.lqs.LicensedFeature",
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes encode writes, because the writer relies on it for
      // length prefixes. Fields that are not set contribute 0 bytes, and unknown bytes are counted
      // here even though encode writes them last.
      override fun encodedSize(value: LicensedFeature): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.featureKey)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.expires)
        // Each list element is written as its own length-delimited record under tag 3, so an empty
        // list adds 0 bytes.
        size += LicensedResource.ADAPTER.asRepeated().encodedSizeWithTag(3, value.resources)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LicensedFeature) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.featureKey)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.expires)
        LicensedResource.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.resources)
        // Writing the unrecognised bytes after the known fields keeps data this decoder did not
        // understand when a message is re-encoded.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LicensedFeature {
        var featureKey: String? = null
        var expires: Long? = null
        val resources = mutableListOf<LicensedResource>()
        // forEachTag reads until the message ends and returns the bytes stored by
        // readUnknownField. If tag 1 or 2 appears twice, the later value replaces the earlier one;
        // each tag 3 record adds one element.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> featureKey = ProtoAdapter.STRING.decode(reader)
            2 -> expires = ProtoAdapter.INT64.decode(reader)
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

      // Redacts every resource and drops unknown bytes; featureKey and expires are carried over
      // unchanged by copy.
      override fun redact(value: LicensedFeature): LicensedFeature = value.copy(
        resources = value.resources.redactElements(LicensedResource.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
