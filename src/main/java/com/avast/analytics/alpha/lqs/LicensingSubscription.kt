/*
 * Defines an immutable proto2 message for a licensing subscription, built on Wire. It pairs a
 * value class with a mutable Builder and a companion ADAPTER that sizes, encodes, decodes and
 * redacts the message. Decoding collects tags into locals and then calls the constructor.
 * newBuilder copies every field, including unknown fields, into a Builder, and build() calls the
 * constructor again. Tags the adapter does not recognize are kept as unknownFields and written
 * back after the known fields, so they survive a decode/encode round trip. Container elements are
 * delegated to Container.ADAPTER at every step.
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

import kotlin.jvm.JvmField

import okio.ByteString

/**
 * Link to licensing subscription.
 */
class LicensingSubscription(
  id: String? = null,
  walletKeys: List<String> = emptyList(),
  containers: List<Container> = emptyList(),
  version: Int? = null,
  created: Long? = null,
  lastModified: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LicensingSubscription, LicensingSubscription.Builder>(ADAPTER, unknownFields) {
  /**
   * Subscription id
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val id: String? = id

  /**
   * Used wallet keys
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Repeated tag 2: each occurrence on the wire adds one element, and an empty list writes no
   * bytes.
   */
  val walletKeys: List<String> = immutableCopyOf("walletKeys", walletKeys)

  /**
   * Container reference
   */
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.alpha.lqs.Container#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Tags are not in declaration order: this field uses tag 7 though declared third, and no field
   * uses tag 3. The adapter writes fields in declaration order, whatever their tag.
   */
  val containers: List<Container> = immutableCopyOf("containers", containers)

  /**
   * Version of subscription
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  val version: Int? = version

  /**
   * Creation date
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val created: Long? = created

  /**
   * Last modification date
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val lastModified: Long? = lastModified

  /**
   * Copies unknownFields too, so newBuilder().build() yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.walletKeys = walletKeys
    builder.containers = containers
    builder.version = version
    builder.created = created
    builder.lastModified = lastModified
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicensingSubscription) return false
    // Unknown bytes count toward equality. Two messages with identical known fields but different
    // unknown fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (walletKeys != other.walletKeys) return false
    if (containers != other.containers) return false
    if (version != other.version) return false
    if (created != other.created) return false
    if (lastModified != other.lastModified) return false
    return true
  }

  override fun hashCode(): Int {
    // Reuses the hash cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // hash that really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Absent nullable fields add 0 before the next multiply by 37, so null and a value whose
      // hash is 0 hash alike.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + walletKeys.hashCode()
      result = result * 37 + containers.hashCode()
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      result = result * 37 + (lastModified?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null and empty fields are left out entirely. The string fields go through sanitize, while
    // containers rely on Container's own toString.
    if (id != null) result += """id=${sanitize(id)}"""
    if (walletKeys.isNotEmpty()) result += """walletKeys=${sanitize(walletKeys)}"""
    if (containers.isNotEmpty()) result += """containers=$containers"""
    if (version != null) result += """version=$version"""
    if (created != null) result += """created=$created"""
    if (lastModified != null) result += """lastModified=$lastModified"""
    return result.joinToString(prefix = "LicensingSubscription{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(version = 2) changes only version. The
   * result passes through the constructor like any new message.
   */
  fun copy(
    id: String? = this.id,
    walletKeys: List<String> = this.walletKeys,
    containers: List<Container> = this.containers,
    version: Int? = this.version,
    created: Long? = this.created,
    lastModified: Long? = this.lastModified,
    unknownFields: ByteString = this.unknownFields
  ): LicensingSubscription = LicensingSubscription(id, walletKeys, containers, version, created,
      lastModified, unknownFields)

  class Builder : Message.Builder<LicensingSubscription, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var walletKeys: List<String> = listOf()

    @JvmField
    var containers: List<Container> = listOf()

    @JvmField
    var version: Int? = null

    @JvmField
    var created: Long? = null

    @JvmField
    var lastModified: Long? = null

    fun id(id: String?) = apply { this.id = id }

    fun walletKeys(walletKeys: List<String>) = apply {
      // Fails on a null element here, before build() is ever reached.
      checkElementsNotNull(walletKeys)
      this.walletKeys = walletKeys
    }

    fun containers(containers: List<Container>) = apply {
      checkElementsNotNull(containers)
      this.containers = containers
    }

    fun version(version: Int?) = apply { this.version = version }

    fun created(created: Long?) = apply { this.created = created }

    fun lastModified(lastModified: Long?) = apply { this.lastModified = lastModified }

    override fun build(): LicensingSubscription = LicensingSubscription(
      id = id,
      walletKeys = walletKeys,
      containers = containers,
      version = version,
      created = created,
      lastModified = lastModified,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<LicensingSubscription> = object : ProtoAdapter<LicensingSubscription>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicensingSubscription::class, 
      "type.googleapis.com/com.avast.analytics.alpha.lqs.LicensingSubscription", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match the bytes encode writes. Null fields and empty lists add 0. For example, id
      // "ab" with tag 1 costs 1 tag byte, 1 length byte and 2 data bytes, so 4.
      override fun encodedSize(value: LicensingSubscription): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.walletKeys) +
          Container.ADAPTER.asRepeated().encodedSizeWithTag(7, value.containers) +
          ProtoAdapter.INT32.encodedSizeWithTag(4, value.version) +
          ProtoAdapter.INT64.encodedSizeWithTag(5, value.created) +
          ProtoAdapter.INT64.encodedSizeWithTag(6, value.lastModified) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: LicensingSubscription) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.walletKeys)
        Container.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.containers)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.version)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.created)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.lastModified)
        // Unknown fields go out last and raw, after all known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LicensingSubscription {
        var id: String? = null
        val walletKeys = mutableListOf<String>()
        val containers = mutableListOf<Container>()
        var version: Int? = null
        var created: Long? = null
        var lastModified: Long? = null
        // forEachTag reads the tags in whatever order they arrive and returns the bytes of every
        // field handed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // Repeated tags accumulate, so walletKeys keeps wire order, duplicates included.
            2 -> walletKeys.add(ProtoAdapter.STRING.decode(reader))
            7 -> containers.add(Container.ADAPTER.decode(reader))
            // For scalar tags, a later occurrence overwrites an earlier one, so the last value on
            // the wire wins.
            4 -> version = ProtoAdapter.INT32.decode(reader)
            5 -> created = ProtoAdapter.INT64.decode(reader)
            6 -> lastModified = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LicensingSubscription(
          id = id,
          walletKeys = walletKeys,
          containers = containers,
          version = version,
          created = created,
          lastModified = lastModified,
          unknownFields = unknownFields
        )
      }

      // Clears unknown fields and redacts each container through Container.ADAPTER. id,
      // walletKeys, version and the two timestamps pass through unchanged.
      override fun redact(value: LicensingSubscription): LicensingSubscription = value.copy(
        containers = value.containers.redactElements(Container.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
