/*
 * Defines a protocol buffer (proto2) request message built on the Wire library: a repeated list of
 * Classifier messages plus two optional GeoInfo messages. Instances are immutable, and Builder is
 * the mutable path to a new instance; newBuilder and copy both start from an existing message's
 * values. The companion ADAPTER turns messages into bytes and back. It keeps unrecognized fields
 * as raw bytes so they survive a decode followed by an encode, and redact drops them.
 */
package com.avast.analytics.proto.blob.haruspex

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

class HaruspexRequestPE(
  classifiers: List<Classifier> = emptyList(),
  client_geo: GeoInfo? = null,
  server_geo: GeoInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HaruspexRequestPE, HaruspexRequestPE.Builder>(ADAPTER, unknownFields) {
  /**
   * Fields are declared in tag order 2, 3, 1. The WireField tag, not the declaration order, ties
   * each field to its wire number, and encoding follows tags 1, 2, 3.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.haruspex.GeoInfo#ADAPTER"
  )
  @JvmField
  public val client_geo: GeoInfo? = client_geo

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.haruspex.GeoInfo#ADAPTER"
  )
  @JvmField
  public val server_geo: GeoInfo? = server_geo

  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.haruspex.Classifier#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val classifiers: List<Classifier> = immutableCopyOf("classifiers", classifiers)

  /**
   * The builder starts with every known field and the unknown bytes, so calling build() on an
   * unchanged builder yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.classifiers = classifiers
    builder.client_geo = client_geo
    builder.server_geo = server_geo
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HaruspexRequestPE) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognized data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (classifiers != other.classifiers) return false
    if (client_geo != other.client_geo) return false
    if (server_geo != other.server_geo) return false
    return true
  }

  public override fun hashCode(): Int {
    // The value is cached in super.hashCode, with 0 meaning not yet computed. Example: unknown
    // hash 0, empty classifiers (hash 1) and both geos null give 0*37+1=1, then 37, then 1369.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + classifiers.hashCode()
      result = result * 37 + (client_geo?.hashCode() ?: 0)
      result = result * 37 + (server_geo?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-empty or non-null fields are listed. With only server_geo set the result is
    // "HaruspexRequestPE{server_geo=...}", and with nothing set it is "HaruspexRequestPE{}".
    if (classifiers.isNotEmpty()) result += """classifiers=$classifiers"""
    if (client_geo != null) result += """client_geo=$client_geo"""
    if (server_geo != null) result += """server_geo=$server_geo"""
    return result.joinToString(prefix = "HaruspexRequestPE{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the chosen classifiers list passes immutableCopyOf again.
   */
  public fun copy(
    classifiers: List<Classifier> = this.classifiers,
    client_geo: GeoInfo? = this.client_geo,
    server_geo: GeoInfo? = this.server_geo,
    unknownFields: ByteString = this.unknownFields
  ): HaruspexRequestPE = HaruspexRequestPE(classifiers, client_geo, server_geo, unknownFields)

  public class Builder : Message.Builder<HaruspexRequestPE, Builder>() {
    @JvmField
    public var classifiers: List<Classifier> = listOf()

    @JvmField
    public var client_geo: GeoInfo? = null

    @JvmField
    public var server_geo: GeoInfo? = null

    public fun classifiers(classifiers: List<Classifier>): Builder {
      // Throws if any element is null. Assigning the public field directly skips this check until
      // build() reaches immutableCopyOf.
      checkElementsNotNull(classifiers)
      this.classifiers = classifiers
      return this
    }

    public fun client_geo(client_geo: GeoInfo?): Builder {
      this.client_geo = client_geo
      return this
    }

    public fun server_geo(server_geo: GeoInfo?): Builder {
      this.server_geo = server_geo
      return this
    }

    public override fun build(): HaruspexRequestPE =
        HaruspexRequestPE(classifiers, client_geo, server_geo, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HaruspexRequestPE> = object : ProtoAdapter<HaruspexRequestPE>(
      FieldEncoding.LENGTH_DELIMITED, 
      HaruspexRequestPE::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.HaruspexRequestPE", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the number of bytes encode writes. A null geo field adds nothing, and an empty
      // classifiers list adds nothing.
      public override fun encodedSize(value: HaruspexRequestPE): Int {
        var size = value.unknownFields.size
        size += Classifier.ADAPTER.asRepeated().encodedSizeWithTag(1, value.classifiers)
        size += GeoInfo.ADAPTER.encodedSizeWithTag(2, value.client_geo)
        size += GeoInfo.ADAPTER.encodedSizeWithTag(3, value.server_geo)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: HaruspexRequestPE): Unit {
        Classifier.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.classifiers)
        GeoInfo.ADAPTER.encodeWithTag(writer, 2, value.client_geo)
        GeoInfo.ADAPTER.encodeWithTag(writer, 3, value.server_geo)
        // Unknown bytes are written after all known fields, so a re-encoded message keeps them,
        // though they may end up in a different position than in the input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): HaruspexRequestPE {
        val classifiers = mutableListOf<Classifier>()
        var client_geo: GeoInfo? = null
        var server_geo: GeoInfo? = null
        // forEachTag calls the block for each field tag and returns the bytes that
        // readUnknownField collected for unrecognized tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 occurrence is appended in arrival order. Tags 2 and 3 are plain
            // assignments, so the last occurrence of each wins.
            1 -> classifiers.add(Classifier.ADAPTER.decode(reader))
            2 -> client_geo = GeoInfo.ADAPTER.decode(reader)
            3 -> server_geo = GeoInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HaruspexRequestPE(
          classifiers = classifiers,
          client_geo = client_geo,
          server_geo = server_geo,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted through its own adapter, null geo fields stay null, and
      // unknown bytes are cleared.
      public override fun redact(value: HaruspexRequestPE): HaruspexRequestPE = value.copy(
        classifiers = value.classifiers.redactElements(Classifier.ADAPTER),
        client_geo = value.client_geo?.let(GeoInfo.ADAPTER::redact),
        server_geo = value.server_geo?.let(GeoInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
