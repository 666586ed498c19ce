/*
 * Holds one license identifier with any number of ModularLicense subscriptions and converts it to
 * and from proto2 bytes through ADAPTER. The constructor, copy and Builder.build all end in the
 * constructor, where the subscription list passes through immutableCopyOf. ADAPTER writes tag 1,
 * then each subscription as its own tag 2 entry, then the preserved unknown bytes; decode reverses
 * this and gathers unrecognised tags into unknownFields, which equals and hashCode include and
 * redact clears.
 */
package com.avast.analytics.v4.proto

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

/**
 * because licensed_subscriptions is repeated, one license may activate multiple subscriptions
 */
class LAGLicense(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val license_id: String? = null,
  licensed_subscriptions: List<ModularLicense> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LAGLicense, LAGLicense.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.ModularLicense#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val licensed_subscriptions: List<ModularLicense> = immutableCopyOf("licensed_subscriptions",
      licensed_subscriptions)

  /**
   * The builder gets the same list reference and the raw unknown bytes; build hands the list back
   * to the constructor and so to immutableCopyOf again.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.license_id = license_id
    builder.licensed_subscriptions = licensed_subscriptions
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is checked first, so two licenses with identical known fields still differ if
   * only one carried extra unrecognised tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LAGLicense) return false
    if (unknownFields != other.unknownFields) return false
    if (license_id != other.license_id) return false
    if (licensed_subscriptions != other.licensed_subscriptions) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really is 0 is recomputed on every call; with unknown-bytes hash u, null license_id and
   * list hash L the result is (u*37+0)*37+L.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (license_id?.hashCode() ?: 0)
      result = result * 37 + licensed_subscriptions.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Omits null and empty fields, so a default instance prints as LAGLicense{}; license_id goes
   * through sanitize, while the list uses its own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (license_id != null) result += """license_id=${sanitize(license_id)}"""
    if (licensed_subscriptions.isNotEmpty()) result +=
        """licensed_subscriptions=$licensed_subscriptions"""
    return result.joinToString(prefix = "LAGLicense{", separator = ", ", postfix = "}")
  }

  fun copy(
    license_id: String? = this.license_id,
    licensed_subscriptions: List<ModularLicense> = this.licensed_subscriptions,
    unknownFields: ByteString = this.unknownFields
  ) = LAGLicense(license_id, licensed_subscriptions, unknownFields)

  class Builder : Message.Builder<LAGLicense, Builder>() {
    @JvmField
    var license_id: String? = null

    @JvmField
    var licensed_subscriptions: List<ModularLicense> = emptyList()

    fun license_id(license_id: String?) = apply { this.license_id = license_id }

    // Fails at this call on a list holding null elements instead of leaving the error for build.
    fun licensed_subscriptions(licensed_subscriptions: List<ModularLicense>) = apply {
      checkElementsNotNull(licensed_subscriptions)
      this.licensed_subscriptions = licensed_subscriptions
    }

    override fun build() = LAGLicense(
      license_id = license_id,
      licensed_subscriptions = licensed_subscriptions,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LAGLicense> = object : ProtoAdapter<LAGLicense>(
      FieldEncoding.LENGTH_DELIMITED, 
      LAGLicense::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.LAGLicense", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match encode: a null license_id and an empty list add zero bytes, and each
      // subscription counts as its own tagged, length-prefixed entry.
      override fun encodedSize(value: LAGLicense): Int = ProtoAdapter.STRING.encodedSizeWithTag(1,
          value.license_id) + ModularLicense.ADAPTER.asRepeated().encodedSizeWithTag(2,
          value.licensed_subscriptions) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: LAGLicense) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.license_id)
        ModularLicense.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.licensed_subscriptions)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag 1 overwrites the earlier value, so the last one wins; each tag 2 appends,
      // so three tag 2 entries give a list of three.
      override fun decode(reader: ProtoReader): LAGLicense {
        var license_id: String? = null
        val licensed_subscriptions = mutableListOf<ModularLicense>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> license_id = ProtoAdapter.STRING.decode(reader)
            2 -> licensed_subscriptions.add(ModularLicense.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LAGLicense(
          license_id = license_id,
          licensed_subscriptions = licensed_subscriptions,
          unknownFields = unknownFields
        )
      }

      // Keeps license_id as it is, redacts each subscription through ModularLicense's adapter and
      // discards the unknown bytes.
      override fun redact(value: LAGLicense): LAGLicense = value.copy(
        licensed_subscriptions = value.licensed_subscriptions.redactElements(ModularLicense.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
