/*
 * Defines one APK reputation query as an immutable proto2 message on the Wire runtime. It holds
 * optional sha256 and quickhash_sha256 bytes, a repeated certificate list, and nested partner and
 * metadata messages. Instances come from the constructor, from copy, or from a Builder obtained
 * through newBuilder and finished with build. The companion ADAPTER is also handed to the Message
 * base class, and it sizes, encodes, decodes and redacts instances. Fields with tags it does not
 * know are kept as raw unknownFields, which take part in equals, hashCode and re-encoding.
 */
package com.avast.filerep.apk.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

class ApkReputationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val sha256: ByteString? = null,
  certificates: List<Certificate> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val quickhash_sha256: ByteString? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.filerep.apk.proto.PartnerRequest#ADAPTER"
  )
  @JvmField
  public val partner: PartnerRequest? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.filerep.apk.proto.Metadata#ADAPTER"
  )
  @JvmField
  public val metadata: Metadata? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApkReputationRequest, ApkReputationRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * This is declared in the body rather than as a constructor property because the stored list is
   * derived from the constructor argument through immutableCopyOf. The REPEATED label lets the
   * field occur many times on the wire.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.filerep.apk.proto.Certificate#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val certificates: List<Certificate> = immutableCopyOf("certificates", certificates)

  /**
   * Copies every field, including the unknown bytes, so calling build() on an unchanged builder
   * gives an equal message. The certificates list is handed over as the same reference.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.certificates = certificates
    builder.quickhash_sha256 = quickhash_sha256
    builder.partner = partner
    builder.metadata = metadata
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApkReputationRequest) return false
    // Unknown bytes are compared too, so two messages with identical known fields but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (certificates != other.certificates) return false
    if (quickhash_sha256 != other.quickhash_sha256) return false
    if (partner != other.partner) return false
    if (metadata != other.metadata) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a field cached in Message, and 0 means it has not been computed yet. A hash that
    // really comes out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, unknown hash u and sha256 hash s give u*37+s, then certificates hash c gives
      // (u*37+s)*37+c.
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + certificates.hashCode()
      result = result * 37 + (quickhash_sha256?.hashCode() ?: 0)
      result = result * 37 + (partner?.hashCode() ?: 0)
      result = result * 37 + (metadata?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields and an empty certificate list are left out, so a message with nothing set prints
    // as ApkReputationRequest{}. Unknown fields are never printed.
    if (sha256 != null) result += """sha256=$sha256"""
    if (certificates.isNotEmpty()) result += """certificates=$certificates"""
    if (quickhash_sha256 != null) result += """quickhash_sha256=$quickhash_sha256"""
    if (partner != null) result += """partner=$partner"""
    if (metadata != null) result += """metadata=$metadata"""
    return result.joinToString(prefix = "ApkReputationRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter that is not passed keeps this instance's value, and the constructor runs again
   * on the result.
   */
  public fun copy(
    sha256: ByteString? = this.sha256,
    certificates: List<Certificate> = this.certificates,
    quickhash_sha256: ByteString? = this.quickhash_sha256,
    partner: PartnerRequest? = this.partner,
    metadata: Metadata? = this.metadata,
    unknownFields: ByteString = this.unknownFields
  ): ApkReputationRequest = ApkReputationRequest(sha256, certificates, quickhash_sha256, partner,
      metadata, unknownFields)

  public class Builder : Message.Builder<ApkReputationRequest, Builder>() {
    @JvmField
    public var sha256: ByteString? = null

    @JvmField
    public var certificates: List<Certificate> = emptyList()

    @JvmField
    public var quickhash_sha256: ByteString? = null

    @JvmField
    public var partner: PartnerRequest? = null

    @JvmField
    public var metadata: Metadata? = null

    public fun sha256(sha256: ByteString?): Builder {
      this.sha256 = sha256
      return this
    }

    // checkElementsNotNull rejects a list that contains null before it is stored. Assigning the
    // public field directly skips this check.
    public fun certificates(certificates: List<Certificate>): Builder {
      checkElementsNotNull(certificates)
      this.certificates = certificates
      return this
    }

    public fun quickhash_sha256(quickhash_sha256: ByteString?): Builder {
      this.quickhash_sha256 = quickhash_sha256
      return this
    }

    public fun partner(partner: PartnerRequest?): Builder {
      this.partner = partner
      return this
    }

    public fun metadata(metadata: Metadata?): Builder {
      this.metadata = metadata
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    public override fun build(): ApkReputationRequest = ApkReputationRequest(
      sha256 = sha256,
      certificates = certificates,
      quickhash_sha256 = quickhash_sha256,
      partner = partner,
      metadata = metadata,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApkReputationRequest> = object :
        ProtoAdapter<ApkReputationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApkReputationRequest::class, 
      "type.googleapis.com/com.avast.filerep.apk.proto.ApkReputationRequest", 
      PROTO_2, 
      null
    ) {
      // This must total exactly what encode writes. Null fields add nothing, and n certificates
      // add n separately tagged entries. Tag 3 is not part of this message.
      public override fun encodedSize(value: ApkReputationRequest): Int =
          ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha256) +
          Certificate.ADAPTER.asRepeated().encodedSizeWithTag(2, value.certificates) +
          ProtoAdapter.BYTES.encodedSizeWithTag(4, value.quickhash_sha256) +
          PartnerRequest.ADAPTER.encodedSizeWithTag(5, value.partner) +
          Metadata.ADAPTER.encodedSizeWithTag(6, value.metadata) +
          value.unknownFields.size

      public override fun encode(writer: ProtoWriter, value: ApkReputationRequest) {
        // Fields are written in tag order, and the unknown bytes are appended last, so
        // unrecognised tags survive a decode and re-encode.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha256)
        Certificate.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.certificates)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.quickhash_sha256)
        PartnerRequest.ADAPTER.encodeWithTag(writer, 5, value.partner)
        Metadata.ADAPTER.encodeWithTag(writer, 6, value.metadata)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ApkReputationRequest {
        var sha256: ByteString? = null
        val certificates = mutableListOf<Certificate>()
        var quickhash_sha256: ByteString? = null
        var partner: PartnerRequest? = null
        var metadata: Metadata? = null
        // forEachTag reads fields to the end of the message and returns the unknown-field bytes it
        // recorded. Repeated tag-2 entries are appended in arrival order, while a repeated tag 1,
        // 4, 5 or 6 keeps the last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sha256 = ProtoAdapter.BYTES.decode(reader)
            2 -> certificates.add(Certificate.ADAPTER.decode(reader))
            4 -> quickhash_sha256 = ProtoAdapter.BYTES.decode(reader)
            5 -> partner = PartnerRequest.ADAPTER.decode(reader)
            6 -> metadata = Metadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApkReputationRequest(
          sha256 = sha256,
          certificates = certificates,
          quickhash_sha256 = quickhash_sha256,
          partner = partner,
          metadata = metadata,
          unknownFields = unknownFields
        )
      }

      // Each certificate and the partner and metadata messages go through their own adapter's
      // redact, and unknown bytes are dropped. sha256 and quickhash_sha256 are kept as they are.
      public override fun redact(value: ApkReputationRequest): ApkReputationRequest =
          value.copy(
        certificates = value.certificates.redactElements(Certificate.ADAPTER),
        partner = value.partner?.let(PartnerRequest.ADAPTER::redact),
        metadata = value.metadata?.let(Metadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
