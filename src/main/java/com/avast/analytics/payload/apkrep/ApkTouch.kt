/*
 * ApkTouch is an immutable proto2 message with eight optional fields: a nested Metadata, four
 * byte-string fields, a nested ApkMetadata, a repeated Certificate list and two more byte-string
 * fields. ADAPTER turns wire bytes into an instance in decode and turns instances back into bytes
 * in encodedSize and encode, writing tags 1 to 8 in order. To change a message, call newBuilder or
 * copy to get a new instance, since the fields are read-only. Each instance also keeps
 * unknownFields, which holds tags outside 1 to 8 so that encoding the message again keeps them.
 */
package com.avast.analytics.payload.apkrep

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
import okio.ByteString

class ApkTouch(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.apkrep.Metadata#ADAPTER"
  )
  @JvmField
  val metadata: Metadata? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val sha256: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val guid: ByteString? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val device_id: ByteString? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.apkrep.ApkMetadata#ADAPTER"
  )
  @JvmField
  val apk_metadata: ApkMetadata? = null,
  certificates: List<Certificate> = listOf(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val quickhash_sha256_legacy: ByteString? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val quickhash_sha256: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApkTouch, ApkTouch.Builder>(ADAPTER, unknownFields) {
  /**
   * The certificates field is declared in the body so the constructor argument can pass through
   * immutableCopyOf before it is stored; its type is a read-only List.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.payload.apkrep.Certificate#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val certificates: List<Certificate> = immutableCopyOf("certificates", certificates)

  /**
   * Copies every field, unknown fields included, so calling build() right away gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
      val builder = Builder()
    builder.metadata = metadata
    builder.sha256 = sha256
    builder.guid = guid
    builder.device_id = device_id
    builder.apk_metadata = apk_metadata
    builder.certificates = certificates
    builder.quickhash_sha256_legacy = quickhash_sha256_legacy
    builder.quickhash_sha256 = quickhash_sha256
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApkTouch) return false
    // Unknown fields count toward equality, so two messages that differ only in bytes with unknown
    // tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (metadata != other.metadata) return false
    if (sha256 != other.sha256) return false
    if (guid != other.guid) return false
    if (device_id != other.device_id) return false
    if (apk_metadata != other.apk_metadata) return false
    if (certificates != other.certificates) return false
    if (quickhash_sha256_legacy != other.quickhash_sha256_legacy) return false
    if (quickhash_sha256 != other.quickhash_sha256) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means "not yet computed"; a message whose real
    // hash is 0 works it out again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 when the
      // field is null. Fields in a different order would give a different hash.
      result = result * 37 + (metadata?.hashCode() ?: 0)
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (device_id?.hashCode() ?: 0)
      result = result * 37 + (apk_metadata?.hashCode() ?: 0)
      // The certificates list is never null, so it is hashed without a null check.
      result = result * 37 + certificates.hashCode()
      result = result * 37 + (quickhash_sha256_legacy?.hashCode() ?: 0)
      result = result * 37 + (quickhash_sha256?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty certificates list are left out, and unknown fields are never shown. A
   * message with only guid set prints as ApkTouch{guid=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (metadata != null) result += """metadata=$metadata"""
    if (sha256 != null) result += """sha256=$sha256"""
    if (guid != null) result += """guid=$guid"""
    if (device_id != null) result += """device_id=$device_id"""
    if (apk_metadata != null) result += """apk_metadata=$apk_metadata"""
    if (certificates.isNotEmpty()) result += """certificates=$certificates"""
    if (quickhash_sha256_legacy != null) result +=
        """quickhash_sha256_legacy=$quickhash_sha256_legacy"""
    if (quickhash_sha256 != null) result += """quickhash_sha256=$quickhash_sha256"""
    return result.joinToString(prefix = "ApkTouch{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. The result goes through the constructor, so
   * certificates passes through immutableCopyOf again.
   */
  fun copy(
    metadata: Metadata? = this.metadata,
    sha256: ByteString? = this.sha256,
    guid: ByteString? = this.guid,
    device_id: ByteString? = this.device_id,
    apk_metadata: ApkMetadata? = this.apk_metadata,
    certificates: List<Certificate> = this.certificates,
    quickhash_sha256_legacy: ByteString? = this.quickhash_sha256_legacy,
    quickhash_sha256: ByteString? = this.quickhash_sha256,
    unknownFields: ByteString = this.unknownFields
  ): ApkTouch = ApkTouch(metadata, sha256, guid, device_id, apk_metadata, certificates,
      quickhash_sha256_legacy, quickhash_sha256, unknownFields)

  /**
   * Each setter returns this so calls can be chained. The public fields can also be set directly,
   * which skips the element check done by certificates().
   */
  class Builder : Message.Builder<ApkTouch, Builder>() {
    @JvmField
    var metadata: Metadata? = null

    @JvmField
    var sha256: ByteString? = null

    @JvmField
    var guid: ByteString? = null

    @JvmField
    var device_id: ByteString? = null

    @JvmField
    var apk_metadata: ApkMetadata? = null

    @JvmField
    var certificates: List<Certificate> = listOf()

    @JvmField
    var quickhash_sha256_legacy: ByteString? = null

    @JvmField
    var quickhash_sha256: ByteString? = null

    fun metadata(metadata: Metadata?): Builder {
      this.metadata = metadata
      return this
    }

    fun sha256(sha256: ByteString?): Builder {
      this.sha256 = sha256
      return this
    }

    fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    fun device_id(device_id: ByteString?): Builder {
      this.device_id = device_id
      return this
    }

    fun apk_metadata(apk_metadata: ApkMetadata?): Builder {
      this.apk_metadata = apk_metadata
      return this
    }

    fun certificates(certificates: List<Certificate>): Builder {
      // Rejects a list that holds a null element before it is stored, so build() never gets a null
      // certificate through this setter.
      checkElementsNotNull(certificates)
      this.certificates = certificates
      return this
    }

    fun quickhash_sha256_legacy(quickhash_sha256_legacy: ByteString?): Builder {
      this.quickhash_sha256_legacy = quickhash_sha256_legacy
      return this
    }

    fun quickhash_sha256(quickhash_sha256: ByteString?): Builder {
      this.quickhash_sha256 = quickhash_sha256
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, including those copied
    // in by newBuilder.
    override fun build(): ApkTouch = ApkTouch(metadata, sha256, guid, device_id, apk_metadata,
        certificates, quickhash_sha256_legacy, quickhash_sha256, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApkTouch> = object : ProtoAdapter<ApkTouch>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApkTouch::class, 
      "type.googleapis.com/com.avast.rep.apk.proto.ApkTouch", 
      Syntax.PROTO_2, 
      null
    ) {
      // This sum must match what encode writes, because the size is used as the length prefix when
      // this message is nested. A null field adds 0.
      override fun encodedSize(value: ApkTouch): Int {
        var size = value.unknownFields.size
        size += Metadata.ADAPTER.encodedSizeWithTag(1, value.metadata)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.sha256)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.guid)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.device_id)
        size += ApkMetadata.ADAPTER.encodedSizeWithTag(5, value.apk_metadata)
        // asRepeated counts one tag-6 record for each certificate, so three certificates add three
        // tags, each with its own length.
        size += Certificate.ADAPTER.asRepeated().encodedSizeWithTag(6, value.certificates)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(7, value.quickhash_sha256_legacy)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(8, value.quickhash_sha256)
        return size
      }

      // Known fields are written in tag order, and the kept unknown bytes go last. After a round
      // trip, unknown data therefore ends up after all known fields.
      override fun encode(writer: ProtoWriter, value: ApkTouch) {
        Metadata.ADAPTER.encodeWithTag(writer, 1, value.metadata)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.sha256)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.guid)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.device_id)
        ApkMetadata.ADAPTER.encodeWithTag(writer, 5, value.apk_metadata)
        Certificate.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.certificates)
        ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.quickhash_sha256_legacy)
        ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.quickhash_sha256)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ApkTouch {
        // Singular fields start as null, so a tag missing from the input leaves that field absent.
        var metadata: Metadata? = null
        var sha256: ByteString? = null
        var guid: ByteString? = null
        var device_id: ByteString? = null
        var apk_metadata: ApkMetadata? = null
        val certificates = mutableListOf<Certificate>()
        var quickhash_sha256_legacy: ByteString? = null
        var quickhash_sha256: ByteString? = null
        // forEachTag collects the bytes skipped by readUnknownField and returns them as the
        // unknownFields value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Plain assignment means that when tags 1 to 5, 7 or 8 appear more than once, the last
            // occurrence replaces the earlier ones.
            1 -> metadata = Metadata.ADAPTER.decode(reader)
            2 -> sha256 = ProtoAdapter.BYTES.decode(reader)
            3 -> guid = ProtoAdapter.BYTES.decode(reader)
            4 -> device_id = ProtoAdapter.BYTES.decode(reader)
            5 -> apk_metadata = ApkMetadata.ADAPTER.decode(reader)
            // Each tag-6 record adds one element, so certificates are kept in the order they were
            // read.
            6 -> certificates.add(Certificate.ADAPTER.decode(reader))
            7 -> quickhash_sha256_legacy = ProtoAdapter.BYTES.decode(reader)
            8 -> quickhash_sha256 = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApkTouch(
          metadata = metadata,
          sha256 = sha256,
          guid = guid,
          device_id = device_id,
          apk_metadata = apk_metadata,
          certificates = certificates,
          quickhash_sha256_legacy = quickhash_sha256_legacy,
          quickhash_sha256 = quickhash_sha256,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and certificates one by one;
      // unknown fields are dropped. The byte-string fields are kept unchanged.
      override fun redact(value: ApkTouch): ApkTouch = value.copy(
        metadata = value.metadata?.let(Metadata.ADAPTER::redact),
        apk_metadata = value.apk_metadata?.let(ApkMetadata.ADAPTER::redact),
        certificates = value.certificates.redactElements(Certificate.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
