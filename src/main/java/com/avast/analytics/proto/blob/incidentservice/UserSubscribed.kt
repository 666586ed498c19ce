/*
 * Holds one immutable proto2 record that pairs a byte-string sha256 with a guid string, and reads
 * and writes it through the companion's ADAPTER. Decoding fills the fields from their tags and
 * keeps unrecognized tags as unknown bytes. Encoding writes sha256, then guid, then those unknown
 * bytes. newBuilder and Builder.build convert between the immutable message and a mutable builder,
 * carrying the unknown fields across.
 */
package com.avast.analytics.proto.blob.incidentservice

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

class UserSubscribed(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val sha256: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val guid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserSubscribed, UserSubscribed.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.guid = guid
    // Without this step, a rebuilt message would lose the tags that were kept during decoding.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserSubscribed) return false
    // Unknown bytes count toward equality, so matching known fields alone do not make two messages
    // equal.
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (guid != other.guid) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // Zero means the hash has not been computed yet, so a real hash of 0 is recomputed on every
    // call. Null fields add 0 after each multiply-by-37 step.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (guid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (sha256 != null) result += """sha256=$sha256"""
    // guid is passed through Wire's sanitize before printing, sha256 is printed with ByteString's
    // own toString, and absent fields are left out.
    if (guid != null) result += """guid=${sanitize(guid)}"""
    return result.joinToString(prefix = "UserSubscribed{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sha256: ByteString? = this.sha256,
    guid: String? = this.guid,
    unknownFields: ByteString = this.unknownFields,
  ): UserSubscribed = UserSubscribed(sha256, guid, unknownFields)

  /**
   * Fields start as null, so calling build() on a fresh builder gives a message with nothing set
   * and no unknown fields.
   */
  public class Builder : Message.Builder<UserSubscribed, Builder>() {
    @JvmField
    public var sha256: ByteString? = null

    @JvmField
    public var guid: String? = null

    public fun sha256(sha256: ByteString?): Builder {
      this.sha256 = sha256
      return this
    }

    public fun guid(guid: String?): Builder {
      this.guid = guid
      return this
    }

    public override fun build(): UserSubscribed = UserSubscribed(
      sha256 = sha256,
      guid = guid,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserSubscribed> = object :
        ProtoAdapter<UserSubscribed>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserSubscribed::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.incidentservice.UserSubscribed", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields contribute 0 bytes, and this total must match what encode writes.
      public override fun encodedSize(`value`: UserSubscribed): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha256)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.guid)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UserSubscribed) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha256)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guid)
        // Unknown bytes follow the known fields, so unrecognized tags survive a round trip.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UserSubscribed {
        var sha256: ByteString? = null
        var guid: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last sha256 or guid read is the
            // one kept.
            1 -> sha256 = ProtoAdapter.BYTES.decode(reader)
            2 -> guid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserSubscribed(
          sha256 = sha256,
          guid = guid,
          unknownFields = unknownFields
        )
      }

      // Removes only the unknown fields and keeps sha256 and guid.
      public override fun redact(`value`: UserSubscribed): UserSubscribed = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
