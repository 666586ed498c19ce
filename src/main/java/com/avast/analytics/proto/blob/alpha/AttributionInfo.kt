/*
 * Holds two optional text identifiers as an immutable proto2 message that the Wire library
 * serializes. Instances come from the constructor, from copy or from Builder.build. ADAPTER in the
 * companion writes fields 1 and 2 in tag order and then appends any unknown fields kept from
 * decoding, so a round trip keeps bytes this class does not model. equals and hashCode both take
 * those unknown bytes into account.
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

class AttributionInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val advertising_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val appsflyer_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AttributionInfo, AttributionInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a fresh Builder with every current value, unknown fields included, so build() on an
   * untouched builder returns a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.advertising_id = advertising_id
    builder.appsflyer_id = appsflyer_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AttributionInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (advertising_id != other.advertising_id) return false
    if (appsflyer_id != other.appsflyer_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cache inherited from Message, and 0 means not yet computed, so a message whose
    // combined hash really is 0 is recomputed on every call. With u, a and b as the three part
    // hashes, the result is u*37*37 + a*37 + b, and a null field counts as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (advertising_id?.hashCode() ?: 0)
      result = result * 37 + (appsflyer_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only non-null fields are listed, so an empty message prints as AttributionInfo{}, and string
    // values pass through sanitize before being joined.
    val result = mutableListOf<String>()
    if (advertising_id != null) result += """advertising_id=${sanitize(advertising_id)}"""
    if (appsflyer_id != null) result += """appsflyer_id=${sanitize(appsflyer_id)}"""
    return result.joinToString(prefix = "AttributionInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    advertising_id: String? = this.advertising_id,
    appsflyer_id: String? = this.appsflyer_id,
    unknownFields: ByteString = this.unknownFields,
  ): AttributionInfo = AttributionInfo(advertising_id, appsflyer_id, unknownFields)

  public class Builder : Message.Builder<AttributionInfo, Builder>() {
    @JvmField
    public var advertising_id: String? = null

    @JvmField
    public var appsflyer_id: String? = null

    public fun advertising_id(advertising_id: String?): Builder {
      this.advertising_id = advertising_id
      return this
    }

    public fun appsflyer_id(appsflyer_id: String?): Builder {
      this.appsflyer_id = appsflyer_id
      return this
    }

    public override fun build(): AttributionInfo = AttributionInfo(advertising_id,
        appsflyer_id, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AttributionInfo> = object : ProtoAdapter<AttributionInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      AttributionInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.AttributionInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: AttributionInfo): Int {
        // A null field adds nothing because encodedSizeWithTag returns 0 for null, and this sum
        // must match exactly what encode writes below.
        var size = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.advertising_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.appsflyer_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: AttributionInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.advertising_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appsflyer_id)
        // Unknown bytes go last and are written raw.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AttributionInfo {
        var advertising_id: String? = null
        var appsflyer_id: String? = null
        // forEachTag visits every field and returns the bytes of those handed to readUnknownField.
        // A repeated tag 1 or 2 overwrites the earlier value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> advertising_id = ProtoAdapter.STRING.decode(reader)
            2 -> appsflyer_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AttributionInfo(
          advertising_id = advertising_id,
          appsflyer_id = appsflyer_id,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped, and both identifier strings are kept as they are.
      public override fun redact(value: AttributionInfo): AttributionInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
