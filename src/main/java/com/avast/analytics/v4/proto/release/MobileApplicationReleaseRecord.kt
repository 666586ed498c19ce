/*
 * Defines a proto2 Wire message that holds three optional nested messages: an Event at tag 1, a
 * Product at tag 3 and a SauronMobileDependencies at tag 1000. MobileApplicationReleaseEnvelope
 * carries it as its repeated entries. newBuilder() carries the fields and unknown bytes into a
 * Builder, and build() calls the same constructor. The companion ADAPTER hands each field to that
 * field's own ADAPTER and passes unrecognized tags through as unknownFields.
 */
package com.avast.analytics.v4.proto.release

import com.avast.analytics.v4.proto.Event
import com.avast.analytics.v4.proto.Product
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class MobileApplicationReleaseRecord(
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  val event: Event? = null,
  @JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  val product: Product? = null,
  @JvmField
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.release.SauronMobileDependencies#ADAPTER"
  )
  val sauron_json: SauronMobileDependencies? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MobileApplicationReleaseRecord, MobileApplicationReleaseRecord.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.product = product
    builder.sauron_json = sauron_json
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MobileApplicationReleaseRecord) return false
    // unknownFields are part of equality, so a record decoded with an extra tag differs from one
    // built with the same three fields.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (product != other.product) return false
    if (sauron_json != other.sauron_json) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the same caching as the envelope, where 0 means not yet computed. Example:
    // unknownFields hash 2 with only event present at hash 5 gives 2*37+5 = 79, then 79*37 = 2923,
    // then 2923*37 = 108151.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (sauron_json?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a record with none prints as
    // MobileApplicationReleaseRecord{}.
    if (event != null) result += """event=$event"""
    if (product != null) result += """product=$product"""
    if (sauron_json != null) result += """sauron_json=$sauron_json"""
    return result.joinToString(prefix = "MobileApplicationReleaseRecord{", separator = ", ", postfix = "}")
  }

  fun copy(
    event: Event? = this.event,
    product: Product? = this.product,
    sauron_json: SauronMobileDependencies? = this.sauron_json,
    unknownFields: ByteString = this.unknownFields
  ): MobileApplicationReleaseRecord = MobileApplicationReleaseRecord(event, product, sauron_json, unknownFields)

  class Builder : Message.Builder<MobileApplicationReleaseRecord, Builder>() {
    @JvmField
    var event: Event? = null

    @JvmField
    var product: Product? = null

    @JvmField
    var sauron_json: SauronMobileDependencies? = null

    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    fun sauron_json(sauron_json: SauronMobileDependencies?): Builder {
      this.sauron_json = sauron_json
      return this
    }

    override fun build(): MobileApplicationReleaseRecord = MobileApplicationReleaseRecord(
      event = event,
      product = product,
      sauron_json = sauron_json,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MobileApplicationReleaseRecord> = object :
        ProtoAdapter<MobileApplicationReleaseRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      MobileApplicationReleaseRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.release.MobileApplicationReleaseRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: MobileApplicationReleaseRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        // Tag 1000 needs a two-byte key, because (1000 shl 3) or 2 = 8002, which lies between 128
        // and 16383. Tags 1 and 3 fit in one byte, and null fields add 0.
        size += SauronMobileDependencies.ADAPTER.encodedSizeWithTag(1000, value.sauron_json)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MobileApplicationReleaseRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        SauronMobileDependencies.ADAPTER.encodeWithTag(writer, 1000, value.sauron_json)
        // The fields are written in ascending tag order and then the unknown bytes, and together
        // they must total what encodedSize returned.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MobileApplicationReleaseRecord {
        var event: Event? = null
        var product: Product? = null
        var sauron_json: SauronMobileDependencies? = null
        // forEachTag runs the block once per field and returns every tag passed to
        // readUnknownField, tag 2 among them, as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later decoded value replaces the earlier one instead of being
            // merged with it.
            1 -> event = Event.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            1000 -> sauron_json = SauronMobileDependencies.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MobileApplicationReleaseRecord(
          event = event,
          product = product,
          sauron_json = sauron_json,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted by its own ADAPTER, absent ones stay null, and all
      // unknown bytes are discarded.
      override fun redact(value: MobileApplicationReleaseRecord): MobileApplicationReleaseRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        sauron_json = value.sauron_json?.let(SauronMobileDependencies.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
