/*
 * Holds one subscription record as an immutable proto2 message: an optional id, a list of wallet
 * key strings, an int version and two 64-bit numbers, created and lastModified, plus the raw bytes
 * of unrecognised fields. The companion ADAPTER encodes and decodes it. During decode it gathers
 * each repeated key tag into a list and hands that list to the constructor. newBuilder passes the
 * stored values to a mutable Builder, and both build and copy create new instances through the
 * same constructor.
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
import com.squareup.wire.internal.sanitize

import kotlin.jvm.JvmField

import okio.ByteString

/**
 * No field here uses wire tag 3, so a tag 3 in the input ends up in unknownFields.
 */
class LicensingSubscription(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val id: String? = null,
  walletKeys: List<String> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val version: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val created: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val lastModified: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LicensingSubscription, LicensingSubscription.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the body rather than the constructor so that the incoming list can pass through
   * immutableCopyOf before it is stored.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val walletKeys: List<String> = immutableCopyOf("walletKeys", walletKeys)

  /**
   * Hands the stored walletKeys list itself to the builder. Replacing the builder's list
   * afterwards leaves this message untouched.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.walletKeys = walletKeys
    builder.version = version
    builder.created = created
    builder.lastModified = lastModified
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when the unknown bytes, the id, the whole walletKeys list in order, the version,
   * created and lastModified all match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicensingSubscription) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (walletKeys != other.walletKeys) return false
    if (version != other.version) return false
    if (created != other.created) return false
    if (lastModified != other.lastModified) return false
    return true
  }

  /**
   * Caches the hash in the inherited field after the first call, where 0 means not yet computed,
   * so a hash that really is 0 is recomputed on each call. walletKeys adds its list hash directly
   * because it is never null.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + walletKeys.hashCode()
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      result = result * 37 + (lastModified?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * An empty walletKeys list is left out just like a null field, so a message with nothing set
   * prints as LicensingSubscription{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    if (walletKeys.isNotEmpty()) result += """walletKeys=${sanitize(walletKeys)}"""
    if (version != null) result += """version=$version"""
    if (created != null) result += """created=$created"""
    if (lastModified != null) result += """lastModified=$lastModified"""
    return result.joinToString(prefix = "LicensingSubscription{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: String? = this.id,
    walletKeys: List<String> = this.walletKeys,
    version: Int? = this.version,
    created: Long? = this.created,
    lastModified: Long? = this.lastModified,
    unknownFields: ByteString = this.unknownFields
  ): LicensingSubscription = LicensingSubscription(id, walletKeys, version, created, lastModified,
      unknownFields)

  class Builder : Message.Builder<LicensingSubscription, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var walletKeys: List<String> = emptyList()

    @JvmField
    var version: Int? = null

    @JvmField
    var created: Long? = null

    @JvmField
    var lastModified: Long? = null

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    // checkElementsNotNull throws on a null element, which matters for Java callers. Assigning the
    // public walletKeys field directly skips this check.
    fun walletKeys(walletKeys: List<String>): Builder {
      checkElementsNotNull(walletKeys)
      this.walletKeys = walletKeys
      return this
    }

    fun version(version: Int?): Builder {
      this.version = version
      return this
    }

    fun created(created: Long?): Builder {
      this.created = created
      return this
    }

    fun lastModified(lastModified: Long?): Builder {
      this.lastModified = lastModified
      return this
    }

    override fun build(): LicensingSubscription = LicensingSubscription(
      id = id,
      walletKeys = walletKeys,
      version = version,
      created = created,
      lastModified = lastModified,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicensingSubscription> = object : ProtoAdapter<LicensingSubscription>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicensingSubscription::class, 
      "type.googleapis.com/com.avast.analytics.alpha.LicensingSubscription", 
      Syntax.PROTO_2, 
      null
    ) {
      // Counts each wallet key as its own tag 2 entry, matching how encode writes the list. An
      // empty list adds nothing.
      override fun encodedSize(value: LicensingSubscription): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.walletKeys)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.version)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.created)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.lastModified)
        return size
      }

      // Writes tags 1, 2, 4, 5 and 6 and then the unknown bytes, so a field this class does not
      // model, such as tag 3, survives a decode and re-encode.
      override fun encode(writer: ProtoWriter, value: LicensingSubscription) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.walletKeys)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.version)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.created)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.lastModified)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag 2 appends to the list, so three tag 2 entries give three keys in input order.
      // Scalar tags overwrite, so a repeated tag 4 keeps its last value.
      override fun decode(reader: ProtoReader): LicensingSubscription {
        var id: String? = null
        val walletKeys = mutableListOf<String>()
        var version: Int? = null
        var created: Long? = null
        var lastModified: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> walletKeys.add(ProtoAdapter.STRING.decode(reader))
            4 -> version = ProtoAdapter.INT32.decode(reader)
            5 -> created = ProtoAdapter.INT64.decode(reader)
            6 -> lastModified = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LicensingSubscription(
          id = id,
          walletKeys = walletKeys,
          version = version,
          created = created,
          lastModified = lastModified,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the id, walletKeys and the numbers remain.
      override fun redact(value: LicensingSubscription): LicensingSubscription = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
