/*
 * Holds four optional consent flags as a proto2 message and converts them to and from protobuf
 * bytes through the Wire library. Instances are immutable: changes go through copy, or through
 * newBuilder and build() on the returned Builder. ADAPTER does all encoding and decoding; tags it
 * does not know are kept as raw bytes and written back after the known fields, so they survive a
 * decode-encode round trip.
 */
package com.avast.analytics.proto.blob.clientsideconsent

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each flag is nullable because proto2 tracks presence: null means the field was absent on the
 * wire, which is different from an explicit false. Tags 1 to 4 must match the ones ADAPTER reads
 * and writes.
 */
class Consents(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val prod_mkt: Boolean? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val prod_dev: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val third_party_apps: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val third_party_analyt: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Consents, Consents.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the unknown-field bytes, so building the returned Builder without
   * changes yields an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.prod_mkt = prod_mkt
    builder.prod_dev = prod_dev
    builder.third_party_apps = third_party_apps
    builder.third_party_analyt = third_party_analyt
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Consents) return false
    // Unknown fields take part in equality, so two messages with the same flags but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (prod_mkt != other.prod_mkt) return false
    if (prod_dev != other.prod_dev) return false
    if (third_party_apps != other.third_party_apps) return false
    if (third_party_analyt != other.third_party_analyt) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really works out to 0 is recomputed on every call. A null flag contributes 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (prod_mkt?.hashCode() ?: 0)
      result = result * 37 + (prod_dev?.hashCode() ?: 0)
      result = result * 37 + (third_party_apps?.hashCode() ?: 0)
      result = result * 37 + (third_party_analyt?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null flags, so Consents(prod_mkt = true) prints as Consents{prod_mkt=true}
   * and an all-null instance prints as Consents{}. Unknown fields are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (prod_mkt != null) result += """prod_mkt=$prod_mkt"""
    if (prod_dev != null) result += """prod_dev=$prod_dev"""
    if (third_party_apps != null) result += """third_party_apps=$third_party_apps"""
    if (third_party_analyt != null) result += """third_party_analyt=$third_party_analyt"""
    return result.joinToString(prefix = "Consents{", separator = ", ", postfix = "}")
  }

  public fun copy(
    prod_mkt: Boolean? = this.prod_mkt,
    prod_dev: Boolean? = this.prod_dev,
    third_party_apps: Boolean? = this.third_party_apps,
    third_party_analyt: Boolean? = this.third_party_analyt,
    unknownFields: ByteString = this.unknownFields,
  ): Consents = Consents(prod_mkt, prod_dev, third_party_apps, third_party_analyt, unknownFields)

  /**
   * Mutable counterpart of Consents. Every setter returns the same Builder so calls can be
   * chained, and nothing is validated because any flag may stay null.
   */
  public class Builder : Message.Builder<Consents, Builder>() {
    @JvmField
    public var prod_mkt: Boolean? = null

    @JvmField
    public var prod_dev: Boolean? = null

    @JvmField
    public var third_party_apps: Boolean? = null

    @JvmField
    public var third_party_analyt: Boolean? = null

    public fun prod_mkt(prod_mkt: Boolean?): Builder {
      this.prod_mkt = prod_mkt
      return this
    }

    public fun prod_dev(prod_dev: Boolean?): Builder {
      this.prod_dev = prod_dev
      return this
    }

    public fun third_party_apps(third_party_apps: Boolean?): Builder {
      this.third_party_apps = third_party_apps
      return this
    }

    public fun third_party_analyt(third_party_analyt: Boolean?): Builder {
      this.third_party_analyt = third_party_analyt
      return this
    }

    public override fun build(): Consents = Consents(
      prod_mkt = prod_mkt,
      prod_dev = prod_dev,
      third_party_apps = third_party_apps,
      third_party_analyt = third_party_analyt,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Consents> = object : ProtoAdapter<Consents>(
      FieldEncoding.LENGTH_DELIMITED, 
      Consents::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.clientsideconsent.Consents", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null flag adds 0 bytes. A set flag costs 2 bytes: one for the key (tag 1 gives (1 << 3)
      // | 0 = 8) and one for the varint 0 or 1. With all four set and no unknown fields, the size
      // is 8.
      public override fun encodedSize(`value`: Consents): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.prod_mkt)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.prod_dev)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.third_party_apps)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.third_party_analyt)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Consents) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.prod_mkt)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.prod_dev)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.third_party_apps)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.third_party_analyt)
        // Unknown bytes go last, so after a round trip they follow the known fields even if they
        // came first in the input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Consents {
        var prod_mkt: Boolean? = null
        var prod_dev: Boolean? = null
        var third_party_apps: Boolean? = null
        var third_party_analyt: Boolean? = null
        // forEachTag reads tags until the message ends and returns the bytes collected by
        // readUnknownField. If a tag repeats, the last decoded value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> prod_mkt = ProtoAdapter.BOOL.decode(reader)
            2 -> prod_dev = ProtoAdapter.BOOL.decode(reader)
            3 -> third_party_apps = ProtoAdapter.BOOL.decode(reader)
            4 -> third_party_analyt = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Consents(
          prod_mkt = prod_mkt,
          prod_dev = prod_dev,
          third_party_apps = third_party_apps,
          third_party_analyt = third_party_analyt,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction only drops the unknown fields and keeps all four
      // flags.
      public override fun redact(`value`: Consents): Consents = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
