/*
 * Describes the permissions of installed applications as a proto2 message on the Wire runtime. It
 * holds a list of per-package permission messages plus an optional consent state for third party
 * analytics. The constructor, the Builder and copy all go through the constructor, which wraps the
 * list with immutableCopyOf. ADAPTER writes one field-1 entry per package, then the consent enum
 * as field 2, then the preserved unknown bytes. Decoding reverses this, and anything it cannot map
 * goes into unknownFields and is written back on re-encoding. That includes consent numbers
 * ConsentState does not know.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * All installed application permissions
 */
class AppsPermissions(
  pckgs: List<PackageNamePerms> = emptyList(),
  third_party_analytics_enabled: ConsentState? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AppsPermissions, AppsPermissions.Builder>(ADAPTER, unknownFields) {
  /**
   * Consent for third party analytics
   */
  @WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.appinfo.ConsentState#ADAPTER"
  )
  /**
   * Tag 2; null means absent. A set value is written as a varint of its enum number.
   */
  @JvmField
  val third_party_analytics_enabled: ConsentState? = third_party_analytics_enabled

  @WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.appinfo.PackageNamePerms#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val pckgs: List<PackageNamePerms> = immutableCopyOf("pckgs", pckgs)

  /**
   * The builder receives the current list, consent and unknown bytes, so an unchanged builder
   * builds an equal message.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.pckgs = pckgs
    it.third_party_analytics_enabled = third_party_analytics_enabled
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppsPermissions) return false
    // Unknown bytes count toward equality. A message decoded with an unrecognised consent number
    // therefore differs from one where the field was simply unset, even though both show null
    // here.
    if (unknownFields != other.unknownFields) return false
    if (pckgs != other.pckgs) return false
    if (third_party_analytics_enabled != other.third_party_analytics_enabled) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the hash, with 0 meaning not computed; a real hash of 0 is computed
    // again on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + pckgs.hashCode()
      result = result * 37 + (third_party_analytics_enabled?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (pckgs.isNotEmpty()) result += "pckgs=$pckgs"
    if (third_party_analytics_enabled != null)
        // The enum is printed directly, with no sanitize step.
        result += "third_party_analytics_enabled=$third_party_analytics_enabled"
    return result.joinToString(prefix = "AppsPermissions{", separator = ", ", postfix = "}")
  }

  fun copy(
    pckgs: List<PackageNamePerms> = this.pckgs,
    third_party_analytics_enabled: ConsentState? = this.third_party_analytics_enabled,
    unknownFields: ByteString = this.unknownFields
  ): AppsPermissions = AppsPermissions(pckgs, third_party_analytics_enabled, unknownFields)

  class Builder : Message.Builder<AppsPermissions, Builder>() {
    @JvmField
    var third_party_analytics_enabled: ConsentState? = null

    @JvmField
    var pckgs: List<PackageNamePerms> = emptyList()

    fun pckgs(pckgs: List<PackageNamePerms>): Builder {
      // Null elements are rejected here; assigning the field directly defers that check to the
      // constructor.
      checkElementsNotNull(pckgs)
      this.pckgs = pckgs
      return this
    }

    fun third_party_analytics_enabled(third_party_analytics_enabled: ConsentState?): Builder {
      this.third_party_analytics_enabled = third_party_analytics_enabled
      return this
    }

    override fun build(): AppsPermissions = AppsPermissions(
      pckgs = pckgs,
      third_party_analytics_enabled = third_party_analytics_enabled,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppsPermissions> = object : ProtoAdapter<AppsPermissions>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppsPermissions::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.AppsPermissions",
      PROTO_2,
      null
    ) {
      override fun encodedSize(value: AppsPermissions): Int {
        var size = value.unknownFields.size
        size += PackageNamePerms.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pckgs)
        // A set consent costs 1 key byte plus the varint of its number, e.g. 2 bytes for numbers 0
        // to 127; null adds 0.
        size += ConsentState.ADAPTER.encodedSizeWithTag(2, value.third_party_analytics_enabled)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AppsPermissions) {
        PackageNamePerms.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pckgs)
        ConsentState.ADAPTER.encodeWithTag(writer, 2, value.third_party_analytics_enabled)
        // Unknown bytes are appended last. This is also where an unrecognised consent number,
        // stored as a varint under tag 2, gets written back out.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AppsPermissions {
        val pckgs = mutableListOf<PackageNamePerms>()
        var third_party_analytics_enabled: ConsentState? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each field-1 entry appends one package in input order.
            1 -> pckgs.add(PackageNamePerms.ADAPTER.decode(reader))
            // When the number is not recognised, third_party_analytics_enabled keeps its earlier
            // value, or null if none was decoded. A recognised later occurrence replaces an
            // earlier one.
            2 -> try {
              third_party_analytics_enabled = ConsentState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognised enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return AppsPermissions(
          pckgs = pckgs,
          third_party_analytics_enabled = third_party_analytics_enabled,
          unknownFields = unknownFields
        )
      }

      // Redaction clears unknown bytes, which also drops a preserved unrecognised consent number,
      // and redacts each package entry through its own adapter. The consent value itself is kept.
      override fun redact(value: AppsPermissions): AppsPermissions = value.copy(
        pckgs = value.pckgs.redactElements(PackageNamePerms.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
