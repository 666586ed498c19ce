/*
 * Holds one licensed product record as an immutable proto2 message with four optional fields and
 * one repeated string list, plus the raw bytes of any tags it does not recognise. ADAPTER converts
 * it to and from the wire format: decode reads tags 1 to 5 into locals and keeps other tags as
 * unknownFields, and encode writes the fields in tag order followed by those bytes. Builder and
 * copy both produce changed instances, and newBuilder seeds a Builder from the current values so
 * that build returns an equal message.
 */
package com.avast.analytics.proto.blob.alpha.client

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
 * Unset scalar fields stay null and are left out when encoding, while ids is never null, only
 * empty.
 */
class LicensedProduct(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val family: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  val edition: Int? = null,
  ids: List<String> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val wallet_key: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val active_container_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LicensedProduct, LicensedProduct.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * The field is declared in the body so that the annotated property holds the result of
   * immutableCopyOf rather than the raw constructor argument.
   */
  val ids: List<String> = immutableCopyOf("ids", ids)

  /**
   * The unknown bytes are carried over as well, so a message rebuilt from this builder still
   * re-encodes tags it did not understand.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.family = family
    builder.edition = edition
    builder.ids = ids
    builder.wallet_key = wallet_key
    builder.active_container_id = active_container_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages that differ only in unrecognised tags are not equal, because unknownFields is
   * compared as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicensedProduct) return false
    if (unknownFields != other.unknownFields) return false
    if (family != other.family) return false
    if (edition != other.edition) return false
    if (ids != other.ids) return false
    if (wallet_key != other.wallet_key) return false
    if (active_container_id != other.active_container_id) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode slot, where 0 means not yet computed, so a message
   * whose hash really is 0 recomputes it on every call; each step multiplies by 37 and adds one
   * field's hash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (family?.hashCode() ?: 0)
      result = result * 37 + (edition?.hashCode() ?: 0)
      result = result * 37 + ids.hashCode()
      result = result * 37 + (wallet_key?.hashCode() ?: 0)
      result = result * 37 + (active_container_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed, so an empty message prints as LicensedProduct{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (family != null) result += """family=${sanitize(family)}"""
    if (edition != null) result += """edition=$edition"""
    if (ids.isNotEmpty()) result += """ids=${sanitize(ids)}"""
    if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
    if (active_container_id != null) result += """active_container_id=${sanitize(active_container_id)}"""
    return result.joinToString(prefix = "LicensedProduct{", separator = ", ", postfix = "}")
  }

  fun copy(
    family: String? = this.family,
    edition: Int? = this.edition,
    ids: List<String> = this.ids,
    wallet_key: String? = this.wallet_key,
    active_container_id: String? = this.active_container_id,
    unknownFields: ByteString = this.unknownFields
  ): LicensedProduct = LicensedProduct(family, edition, ids, wallet_key, active_container_id,
      unknownFields)

  class Builder : Message.Builder<LicensedProduct, Builder>() {
    @JvmField
    var family: String? = null

    @JvmField
    var edition: Int? = null

    @JvmField
    var ids: List<String> = emptyList()

    @JvmField
    var wallet_key: String? = null

    @JvmField
    var active_container_id: String? = null

    fun family(family: String?): Builder {
      this.family = family
      return this
    }

    fun edition(edition: Int?): Builder {
      this.edition = edition
      return this
    }

    // checkElementsNotNull guards Java callers, who can pass a list containing nulls despite the
    // Kotlin type.
    fun ids(ids: List<String>): Builder {
      checkElementsNotNull(ids)
      this.ids = ids
      return this
    }

    fun wallet_key(wallet_key: String?): Builder {
      this.wallet_key = wallet_key
      return this
    }

    fun active_container_id(active_container_id: String?): Builder {
      this.active_container_id = active_container_id
      return this
    }

    override fun build(): LicensedProduct = LicensedProduct(
      family = family,
      edition = edition,
      ids = ids,
      wallet_key = wallet_key,
      active_container_id = active_container_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicensedProduct> = object :
        ProtoAdapter<LicensedProduct>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicensedProduct::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.LicensedProduct", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must add up exactly what encode writes, so a field added to one method must also be
      // added to the other; a null field and an empty ids list each add nothing.
      override fun encodedSize(value: LicensedProduct): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.family)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.edition)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.ids)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.wallet_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.active_container_id)
        return size
      }

      // Each string in ids is written as its own tag 3 entry, and the saved unknown bytes are
      // appended after all known fields.
      override fun encode(writer: ProtoWriter, value: LicensedProduct) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.family)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.edition)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.ids)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wallet_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.active_container_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LicensedProduct {
        var family: String? = null
        var edition: Int? = null
        val ids = mutableListOf<String>()
        var wallet_key: String? = null
        var active_container_id: String? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField. A repeated scalar
        // tag keeps the last value read, while every tag 3 appends, so a stream holding tag 3
        // twice, first "a" and then "b", yields ids [a, b].
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> family = ProtoAdapter.STRING.decode(reader)
            2 -> edition = ProtoAdapter.INT32.decode(reader)
            3 -> ids.add(ProtoAdapter.STRING.decode(reader))
            4 -> wallet_key = ProtoAdapter.STRING.decode(reader)
            5 -> active_container_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LicensedProduct(
          family = family,
          edition = edition,
          ids = ids,
          wallet_key = wallet_key,
          active_container_id = active_container_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is removed; all five known fields, wallet_key included, are kept.
      override fun redact(value: LicensedProduct): LicensedProduct = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
