/*
 * Holds one protobuf message with an optional domain and user name, along with any unrecognised
 * wire bytes. ADAPTER decodes and encodes it. Because the properties cannot be changed,
 * newBuilder, the Builder and copy produce new instances instead. Unknown bytes travel along each
 * of these routes and are dropped only by redact.
 */
package com.avast.analytics.proto.blob.passwordprotection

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

class LeakData(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val domain: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val user_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LeakData, LeakData.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets copies of the values, so editing it leaves this message unchanged.
   */
  override fun newBuilder(): Builder {
    val builder =  Builder()
    builder.domain = domain
    builder.user_name = user_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LeakData) return false
    // Differing unknown bytes make two messages unequal even when domain and user_name match.
    if (unknownFields != other.unknownFields) return false
    if (domain != other.domain) return false
    if (user_name != other.user_name) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in the inherited hashCode field after the first nonzero result. With
    // domain "a" and user_name null, it is (u * 37 + 97) * 37 + 0, where u is the unknown bytes'
    // hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (domain?.hashCode() ?: 0)
      result = result * 37 + (user_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are omitted, so an empty message prints as LeakData{}.
    domain?.let { result += """domain=${sanitize(it)}""" }
    user_name?.let { result += """user_name=${sanitize(it)}""" }
    return result.joinToString(prefix = "LeakData{", separator = ", ", postfix = "}")
  }

  fun copy(
    domain: String? = this.domain,
    user_name: String? = this.user_name,
    unknownFields: ByteString = this.unknownFields
  ): LeakData = LeakData(domain, user_name, unknownFields)

  class Builder : Message.Builder<LeakData, Builder>() {
    @JvmField
    var domain: String? = null

    @JvmField
    var user_name: String? = null

    fun domain(domain: String?): Builder {
      this.domain = domain
      return this
    }

    fun user_name(user_name: String?): Builder {
      this.user_name = user_name
      return this
    }

    // Unknown bytes added to the builder end up in the built message.
    override fun build(): LeakData = LeakData(
      domain = domain,
      user_name = user_name,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LeakData> = object : ProtoAdapter<LeakData>(
      FieldEncoding.LENGTH_DELIMITED, 
      LeakData::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.passwordprotection.LeakData",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: LeakData): Int {
        // Starts from the raw unknown bytes, and each null string contributes 0, matching encode.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LeakData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_name)
        // Unknown bytes are always written last, after tags 1 and 2.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LeakData {
        var domain: String? = null
        var user_name: String? = null
        // Any tag other than 1 or 2 is stored through readUnknownField and returned in the
        // ByteString. If a tag appears twice, the later string wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> domain = ProtoAdapter.STRING.decode(reader)
            2 -> user_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LeakData(
          domain = domain,
          user_name = user_name,
          unknownFields = unknownFields
        )
      }

      // Keeps domain and user_name and removes only the unknown bytes.
      override fun redact(value: LeakData): LeakData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
