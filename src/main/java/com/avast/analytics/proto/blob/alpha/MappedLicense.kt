/*
 * Models a protobuf message with three optional strings (tags 1–3) and an optional nested Identity
 * (tag 4). Instances are built through the constructor, copy or the Builder, and the companion
 * ADAPTER converts them to and from the wire format. Encoding writes tags 1 to 4 in order,
 * skipping null fields, then appends the preserved unknown bytes. Decoding reads until the message
 * ends, fills the matching fields and keeps every other tag as unknownFields. Redaction hands the
 * nested Identity to Identity.ADAPTER and discards unknown fields.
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
import java.io.IOException

class MappedLicense(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wallet_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val container_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val correlation_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.alpha.Identity#ADAPTER"
  )
  @JvmField
  val identity: Identity? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MappedLicense, MappedLicense.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the current field references into a fresh Builder, so changing the Builder never alters
   * this instance. Carrying unknownFields across lets build() reproduce them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.wallet_key = wallet_key
    builder.container_id = container_id
    builder.correlation_id = correlation_id
    builder.identity = identity
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MappedLicense) return false
    // Two messages that differ only in unknown bytes compare as unequal.
    if (unknownFields != other.unknownFields) return false
    if (wallet_key != other.wallet_key) return false
    if (container_id != other.container_id) return false
    if (correlation_id != other.correlation_id) return false
    if (identity != other.identity) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means "not computed", so it is recomputed each
   * time whenever it happens to equal 0. For example, with every field null the steps give
   * unknownFields.hashCode() × 37⁴ (37⁴ = 1,874,161), wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (wallet_key?.hashCode() ?: 0)
      result = result * 37 + (container_id?.hashCode() ?: 0)
      result = result * 37 + (correlation_id?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values pass through Wire's sanitize before being joined. identity relies on its own
    // toString.
    if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
    if (container_id != null) result += """container_id=${sanitize(container_id)}"""
    if (correlation_id != null) result += """correlation_id=${sanitize(correlation_id)}"""
    if (identity != null) result += """identity=$identity"""
    return result.joinToString(prefix = "MappedLicense{", separator = ", ", postfix = "}")
  }

  /**
   * Each default argument keeps the current value, while passing null explicitly clears that field
   * in the new instance.
   */
  fun copy(
    wallet_key: String? = this.wallet_key,
    container_id: String? = this.container_id,
    correlation_id: String? = this.correlation_id,
    identity: Identity? = this.identity,
    unknownFields: ByteString = this.unknownFields
  ): MappedLicense = MappedLicense(wallet_key, container_id, correlation_id, identity,
      unknownFields)

  /**
   * The fields are public and mutable, and build() takes a snapshot of them, so the same Builder
   * can be changed and built again.
   */
  class Builder : Message.Builder<MappedLicense, Builder>() {
    @JvmField
    var wallet_key: String? = null

    @JvmField
    var container_id: String? = null

    @JvmField
    var correlation_id: String? = null

    @JvmField
    var identity: Identity? = null

    fun wallet_key(wallet_key: String?): Builder {
      this.wallet_key = wallet_key
      return this
    }

    fun container_id(container_id: String?): Builder {
      this.container_id = container_id
      return this
    }

    fun correlation_id(correlation_id: String?): Builder {
      this.correlation_id = correlation_id
      return this
    }

    fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    // buildUnknownFields gathers any bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    override fun build(): MappedLicense = MappedLicense(
      wallet_key = wallet_key,
      container_id = container_id,
      correlation_id = correlation_id,
      identity = identity,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MappedLicense> = object : ProtoAdapter<MappedLicense>(
      FieldEncoding.LENGTH_DELIMITED, 
      MappedLicense::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.MappedLicense", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up the same fields that encode writes, or length prefixes computed by callers
      // will be wrong. A null field contributes 0. For example, wallet_key "abc" costs 1 tag byte
      // + 1 length byte + 3 data bytes = 5.
      override fun encodedSize(value: MappedLicense): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.wallet_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.container_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.correlation_id)
        size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: MappedLicense) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wallet_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.container_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.correlation_id)
        // The nested message is written length-delimited under tag 4. A null identity writes
        // nothing.
        Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): MappedLicense {
        var wallet_key: String? = null
        var container_id: String? = null
        var correlation_id: String? = null
        var identity: Identity? = null
        // forEachTag runs the block once per field until the message ends and returns the bytes of
        // every tag passed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> wallet_key = ProtoAdapter.STRING.decode(reader)
            2 -> container_id = ProtoAdapter.STRING.decode(reader)
            3 -> correlation_id = ProtoAdapter.STRING.decode(reader)
            // A later tag 4 replaces an earlier one by plain assignment instead of merging with
            // it. The same last-wins rule applies to tags 1–3.
            4 -> identity = Identity.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MappedLicense(
          wallet_key = wallet_key,
          container_id = container_id,
          correlation_id = correlation_id,
          identity = identity,
          unknownFields = unknownFields
        )
      }

      // Identity is redacted recursively when present, and a null identity stays null. The three
      // strings are kept as they are, and unknown fields are dropped.
      override fun redact(value: MappedLicense): MappedLicense = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
