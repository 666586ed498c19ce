/*
 * Holds five optional cache counters (capacity, updates, hits, misses) and a blob version as an
 * immutable protobuf message, and moves them to and from the proto2 wire format through the Wire
 * library. The companion ADAPTER does the work: encode writes each non-null field under its tag,
 * and decode reads tags into local variables and then calls the constructor. The Builder is a
 * mutable path to the same constructor. Tags the decoder does not recognize are kept in
 * unknownFields and written back by encode, so a decode–encode round trip keeps them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is nullable, and null means the field is absent on the wire: encode and encodedSize
 * skip it. A value of 0 is different, because it is written.
 */
public class DnsDohCacheStatistic(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val capacity: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val updates: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val cache_hits: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val cache_miss: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val blob_version: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DnsDohCacheStatistic, DnsDohCacheStatistic.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Copies every field and the unknown bytes into a fresh Builder. It is hidden from Kotlin
   * callers, who use copy() instead, but Java can still call it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.capacity = capacity
    builder.updates = updates
    builder.cache_hits = cache_hits
    builder.cache_miss = cache_miss
    builder.blob_version = blob_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality covers unknownFields as well as the five fields. Two messages with the same known
   * values but different unrecognized tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohCacheStatistic) return false
    if (unknownFields != other.unknownFields) return false
    if (capacity != other.capacity) return false
    if (updates != other.updates) return false
    if (cache_hits != other.cache_hits) return false
    if (cache_miss != other.cache_miss) return false
    if (blob_version != other.blob_version) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cached field inherited from Message, and 0 means not yet computed. A
    // hash that happens to come out as 0 is therefore recomputed on every call. Null fields
    // contribute 0 through Kotlin's nullable hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + capacity.hashCode()
      result = result * 37 + updates.hashCode()
      result = result * 37 + cache_hits.hashCode()
      result = result * 37 + cache_miss.hashCode()
      result = result * 37 + blob_version.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed and unknownFields are never shown. For example, capacity=10
    // and cache_hits=3 with the rest null give DnsDohCacheStatistic{capacity=10, cache_hits=3}.
    val result = mutableListOf<String>()
    if (capacity != null) result += """capacity=$capacity"""
    if (updates != null) result += """updates=$updates"""
    if (cache_hits != null) result += """cache_hits=$cache_hits"""
    if (cache_miss != null) result += """cache_miss=$cache_miss"""
    if (blob_version != null) result += """blob_version=$blob_version"""
    return result.joinToString(prefix = "DnsDohCacheStatistic{", separator = ", ", postfix = "}")
  }

  public fun copy(
    capacity: Long? = this.capacity,
    updates: Long? = this.updates,
    cache_hits: Long? = this.cache_hits,
    cache_miss: Long? = this.cache_miss,
    blob_version: Int? = this.blob_version,
    unknownFields: ByteString = this.unknownFields,
  ): DnsDohCacheStatistic = DnsDohCacheStatistic(capacity, updates, cache_hits, cache_miss,
      blob_version, unknownFields)

  /**
   * Mutable holder whose fields start as null. The setters return the builder so calls can be
   * chained, and build() attaches the bytes collected through addUnknownFields.
   */
  public class Builder : Message.Builder<DnsDohCacheStatistic, Builder>() {
    @JvmField
    public var capacity: Long? = null

    @JvmField
    public var updates: Long? = null

    @JvmField
    public var cache_hits: Long? = null

    @JvmField
    public var cache_miss: Long? = null

    @JvmField
    public var blob_version: Int? = null

    public fun capacity(capacity: Long?): Builder {
      this.capacity = capacity
      return this
    }

    public fun updates(updates: Long?): Builder {
      this.updates = updates
      return this
    }

    public fun cache_hits(cache_hits: Long?): Builder {
      this.cache_hits = cache_hits
      return this
    }

    public fun cache_miss(cache_miss: Long?): Builder {
      this.cache_miss = cache_miss
      return this
    }

    public fun blob_version(blob_version: Int?): Builder {
      this.blob_version = blob_version
      return this
    }

    public override fun build(): DnsDohCacheStatistic = DnsDohCacheStatistic(
      capacity = capacity,
      updates = updates,
      cache_hits = cache_hits,
      cache_miss = cache_miss,
      blob_version = blob_version,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DnsDohCacheStatistic> = object :
        ProtoAdapter<DnsDohCacheStatistic>(
      FieldEncoding.LENGTH_DELIMITED, 
      DnsDohCacheStatistic::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohCacheStatistic", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums, for each present field, its tag key and its varint length; a null field adds 0.
      // Example: capacity=300 costs 1 key byte plus 2 varint bytes, 3 in all. A negative Long
      // written as UINT64 always takes 10 bytes.
      public override fun encodedSize(`value`: DnsDohCacheStatistic): Int = value.unknownFields.size +
          ProtoAdapter.UINT64.encodedSizeWithTag(1, value.capacity) +
          ProtoAdapter.UINT64.encodedSizeWithTag(2, value.updates) +
          ProtoAdapter.UINT64.encodedSizeWithTag(3, value.cache_hits) +
          ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cache_miss) +
          ProtoAdapter.INT32.encodedSizeWithTag(5, value.blob_version)

      public override fun encode(writer: ProtoWriter, `value`: DnsDohCacheStatistic) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.capacity)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.updates)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.cache_hits)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cache_miss)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.blob_version)
        // Unknown bytes go last, after the known fields, and are written as one block in the order
        // they were read.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DnsDohCacheStatistic {
        var capacity: Long? = null
        var updates: Long? = null
        var cache_hits: Long? = null
        var cache_miss: Long? = null
        var blob_version: Int? = null
        // forEachTag visits every tag in the message and returns the bytes of the ones passed to
        // readUnknownField. If a known tag appears twice, the later value overwrites the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> capacity = ProtoAdapter.UINT64.decode(reader)
            2 -> updates = ProtoAdapter.UINT64.decode(reader)
            3 -> cache_hits = ProtoAdapter.UINT64.decode(reader)
            4 -> cache_miss = ProtoAdapter.UINT64.decode(reader)
            5 -> blob_version = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DnsDohCacheStatistic(
          capacity = capacity,
          updates = updates,
          cache_hits = cache_hits,
          cache_miss = cache_miss,
          blob_version = blob_version,
          unknownFields = unknownFields
        )
      }

      // No field carries a redaction marker, so redacting only drops the unknown bytes and keeps
      // every counter as it is.
      public override fun redact(`value`: DnsDohCacheStatistic): DnsDohCacheStatistic =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
