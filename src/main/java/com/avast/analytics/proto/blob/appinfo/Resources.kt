/*
 * Models one resources record as an immutable proto2 message with twelve optional fields, each of
 * which is null when absent. The companion ADAPTER converts it to and from the protobuf wire
 * format. Decoding reads tags into local variables and then builds an instance. Encoding and
 * encodedSize walk the same tags, 1 to 12 in order, and then append any unknown-field bytes, so
 * the two must stay in step. Builder and copy give mutable and functional ways to make changed
 * instances, redact strips unknown fields and nested detail, and a new field has to be threaded
 * through every one of these paths.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

/**
 * resources umbrella message
 *
 * @param count_time in milliseconds
 * @param battery_usage in percents (float 0-1)
 * @param network_all in bytes
 * @param storage_all in bytes (used for all apps)
 * @param up_time stands for time since last boot in miliseconds
 */
class Resources(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val last_check: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val days_since: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val battery_usage: Float? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val network_all: Float? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.appinfo.NetworkStats#ADAPTER"
  )
  @JvmField
  val network_detailed: NetworkStats? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val storage_all: Float? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.appinfo.StorageStats#ADAPTER"
  )
  @JvmField
  val storage_detailed: StorageStats? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val count_time: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val up_time: Long? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.proto.blob.appinfo.ResourceDataAvailability#ADAPTER"
  )
  @JvmField
  val storage_stats_availability_flag: ResourceDataAvailability? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.proto.blob.appinfo.ResourceDataAvailability#ADAPTER"
  )
  @JvmField
  val battery_stats_availability_flag: ResourceDataAvailability? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.proto.blob.appinfo.ResourceDataAvailability#ADAPTER"
  )
  @JvmField
  val network_stats_availability_flag: ResourceDataAvailability? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Resources, Resources.Builder>(ADAPTER, unknownFields) {
  // Returns a Builder preloaded with every field and the retained unknown-field bytes, so calling
  // build() straight away gives a message equal to this one. A field left out here would be
  // silently dropped on any round trip through the builder.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.last_check = last_check
    builder.days_since = days_since
    builder.battery_usage = battery_usage
    builder.network_all = network_all
    builder.network_detailed = network_detailed
    builder.storage_all = storage_all
    builder.storage_detailed = storage_detailed
    builder.count_time = count_time
    builder.up_time = up_time
    builder.storage_stats_availability_flag = storage_stats_availability_flag
    builder.battery_stats_availability_flag = battery_stats_availability_flag
    builder.network_stats_availability_flag = network_stats_availability_flag
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when all twelve fields and the retained unknown-field bytes match,
  // so messages that differ only in an unrecognized tag read from the wire compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Resources) return false
    if (unknownFields != other.unknownFields) return false
    if (last_check != other.last_check) return false
    if (days_since != other.days_since) return false
    if (battery_usage != other.battery_usage) return false
    if (network_all != other.network_all) return false
    if (network_detailed != other.network_detailed) return false
    if (storage_all != other.storage_all) return false
    if (storage_detailed != other.storage_detailed) return false
    if (count_time != other.count_time) return false
    if (up_time != other.up_time) return false
    if (storage_stats_availability_flag != other.storage_stats_availability_flag) return false
    if (battery_stats_availability_flag != other.battery_stats_availability_flag) return false
    if (network_stats_availability_flag != other.network_stats_availability_flag) return false
    return true
  }

  // Folds the unknown-field hash and then each field in declaration order with the multiplier 37,
  // using 0 for a null field. The result is stored in the inherited hashCode field so later calls
  // skip the work.
  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the cache as empty, so a message whose hash really is 0 recomputes on every call;
    // because the message is immutable, it gets the same value each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked example: with only last_check = 5 set, Long 5 hashes to 5, so the result is u*37^12
      // + 5*37^11 with Int wrap-around, where u is the unknown-field hash; the overflow is
      // harmless for hashing.
      result = result * 37 + (last_check?.hashCode() ?: 0)
      result = result * 37 + (days_since?.hashCode() ?: 0)
      result = result * 37 + (battery_usage?.hashCode() ?: 0)
      result = result * 37 + (network_all?.hashCode() ?: 0)
      result = result * 37 + (network_detailed?.hashCode() ?: 0)
      result = result * 37 + (storage_all?.hashCode() ?: 0)
      result = result * 37 + (storage_detailed?.hashCode() ?: 0)
      result = result * 37 + (count_time?.hashCode() ?: 0)
      result = result * 37 + (up_time?.hashCode() ?: 0)
      result = result * 37 + (storage_stats_availability_flag?.hashCode() ?: 0)
      result = result * 37 + (battery_stats_availability_flag?.hashCode() ?: 0)
      result = result * 37 + (network_stats_availability_flag?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in declaration order, and never prints unknown fields. For
  // example, days_since = 3 and up_time = 500 give Resources{days_since=3, up_time=500}, and a
  // message with nothing set gives Resources{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (last_check != null) result += """last_check=$last_check"""
    if (days_since != null) result += """days_since=$days_since"""
    if (battery_usage != null) result += """battery_usage=$battery_usage"""
    if (network_all != null) result += """network_all=$network_all"""
    if (network_detailed != null) result += """network_detailed=$network_detailed"""
    if (storage_all != null) result += """storage_all=$storage_all"""
    if (storage_detailed != null) result += """storage_detailed=$storage_detailed"""
    if (count_time != null) result += """count_time=$count_time"""
    if (up_time != null) result += """up_time=$up_time"""
    if (storage_stats_availability_flag != null) result += """storage_stats_availability_flag=$storage_stats_availability_flag"""
    if (battery_stats_availability_flag != null)
        result += """battery_stats_availability_flag=$battery_stats_availability_flag"""
    if (network_stats_availability_flag != null)
        result += """network_stats_availability_flag=$network_stats_availability_flag"""
    return result.joinToString(prefix = "Resources{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so callers pass only what changes. unknownFields
  // carries over as well unless it is replaced, which is how redact clears it.
  fun copy(
    last_check: Long? = this.last_check,
    days_since: Int? = this.days_since,
    battery_usage: Float? = this.battery_usage,
    network_all: Float? = this.network_all,
    network_detailed: NetworkStats? = this.network_detailed,
    storage_all: Float? = this.storage_all,
    storage_detailed: StorageStats? = this.storage_detailed,
    count_time: Long? = this.count_time,
    up_time: Long? = this.up_time,
    storage_stats_availability_flag: ResourceDataAvailability? = this.storage_stats_availability_flag,
    battery_stats_availability_flag: ResourceDataAvailability? = this.battery_stats_availability_flag,
    network_stats_availability_flag: ResourceDataAvailability? = this.network_stats_availability_flag,
    unknownFields: ByteString = this.unknownFields
  ): Resources = Resources(last_check, days_since, battery_usage, network_all, network_detailed,
      storage_all, storage_detailed, count_time, up_time, storage_stats_availability_flag,
      battery_stats_availability_flag, network_stats_availability_flag, unknownFields)

  // Mutable counterpart to the message: fields start null, can be set directly through the public
  // fields or through the chained setters, and are read only when build() runs, so one builder can
  // produce several messages.
  class Builder : Message.Builder<Resources, Builder>() {
    // Public mutable fields mirror the message's constructor parameters one to one, so Java
    // callers can assign them without going through the setters.
    @JvmField
    var last_check: Long? = null

    @JvmField
    var days_since: Int? = null

    @JvmField
    var battery_usage: Float? = null

    @JvmField
    var network_all: Float? = null

    @JvmField
    var network_detailed: NetworkStats? = null

    @JvmField
    var storage_all: Float? = null

    @JvmField
    var storage_detailed: StorageStats? = null

    @JvmField
    var count_time: Long? = null

    @JvmField
    var up_time: Long? = null

    @JvmField
    var storage_stats_availability_flag: ResourceDataAvailability? = null

    @JvmField
    var battery_stats_availability_flag: ResourceDataAvailability? = null

    @JvmField
    var network_stats_availability_flag: ResourceDataAvailability? = null

    // Each setter stores its argument, null included so a field can be cleared again, and returns
    // this so calls can be chained.
    fun last_check(last_check: Long?): Builder {
      this.last_check = last_check
      return this
    }

    fun days_since(days_since: Int?): Builder {
      this.days_since = days_since
      return this
    }

    fun battery_usage(battery_usage: Float?): Builder {
      this.battery_usage = battery_usage
      return this
    }

    fun network_all(network_all: Float?): Builder {
      this.network_all = network_all
      return this
    }

    fun network_detailed(network_detailed: NetworkStats?): Builder {
      this.network_detailed = network_detailed
      return this
    }

    fun storage_all(storage_all: Float?): Builder {
      this.storage_all = storage_all
      return this
    }

    fun storage_detailed(storage_detailed: StorageStats?): Builder {
      this.storage_detailed = storage_detailed
      return this
    }

    fun count_time(count_time: Long?): Builder {
      this.count_time = count_time
      return this
    }

    fun up_time(up_time: Long?): Builder {
      this.up_time = up_time
      return this
    }

    fun storage_stats_availability_flag(storage_stats_availability_flag: ResourceDataAvailability?):
        Builder {
      this.storage_stats_availability_flag = storage_stats_availability_flag
      return this
    }

    fun battery_stats_availability_flag(battery_stats_availability_flag: ResourceDataAvailability?):
        Builder {
      this.battery_stats_availability_flag = battery_stats_availability_flag
      return this
    }

    fun network_stats_availability_flag(network_stats_availability_flag: ResourceDataAvailability?):
        Builder {
      this.network_stats_availability_flag = network_stats_availability_flag
      return this
    }

    // Creates a message from the current field values plus the unknown fields collected via
    // addUnknownFields, such as those copied in by newBuilder.
    override fun build(): Resources = Resources(last_check, days_since, battery_usage, network_all,
        network_detailed, storage_all, storage_detailed, count_time, up_time,
        storage_stats_availability_flag, battery_stats_availability_flag,
        network_stats_availability_flag, buildUnknownFields())
  }

  companion object {
    /**
     * Serializer for this message. LENGTH_DELIMITED is how a Resources value is framed when nested
     * inside another message, and the type URL names it when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Resources> = object : ProtoAdapter<Resources>(
      FieldEncoding.LENGTH_DELIMITED, 
      Resources::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.Resources", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the byte count that encode writes: each non-null field adds its tag
      // plus value size, a null field adds nothing, and the unknown-field bytes count at their raw
      // length.
      override fun encodedSize(value: Resources): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.last_check)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.days_since)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.battery_usage)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.network_all)
        size += NetworkStats.ADAPTER.encodedSizeWithTag(5, value.network_detailed)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.storage_all)
        size += StorageStats.ADAPTER.encodedSizeWithTag(7, value.storage_detailed)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.count_time)
        size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.up_time)
        size += ResourceDataAvailability.ADAPTER.encodedSizeWithTag(10,
            value.storage_stats_availability_flag)
        size += ResourceDataAvailability.ADAPTER.encodedSizeWithTag(11,
            value.battery_stats_availability_flag)
        size += ResourceDataAvailability.ADAPTER.encodedSizeWithTag(12,
            value.network_stats_availability_flag)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Resources) {
        // Writes the known fields in ascending tag order, skipping null ones. It then appends the
        // unknown-field bytes verbatim, so values this schema does not know survive a decode and
        // re-encode, although they end up after the known fields.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.last_check)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.days_since)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.battery_usage)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.network_all)
        NetworkStats.ADAPTER.encodeWithTag(writer, 5, value.network_detailed)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.storage_all)
        StorageStats.ADAPTER.encodeWithTag(writer, 7, value.storage_detailed)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.count_time)
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.up_time)
        ResourceDataAvailability.ADAPTER.encodeWithTag(writer, 10,
            value.storage_stats_availability_flag)
        ResourceDataAvailability.ADAPTER.encodeWithTag(writer, 11,
            value.battery_stats_availability_flag)
        ResourceDataAvailability.ADAPTER.encodeWithTag(writer, 12,
            value.network_stats_availability_flag)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags one at a time into locals that start null, so a tag that never appears leaves
      // its field null. When a tag appears more than once, the last value read wins.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Resources {
        var last_check: Long? = null
        var days_since: Int? = null
        var battery_usage: Float? = null
        var network_all: Float? = null
        var network_detailed: NetworkStats? = null
        var storage_all: Float? = null
        var storage_detailed: StorageStats? = null
        var count_time: Long? = null
        var up_time: Long? = null
        var storage_stats_availability_flag: ResourceDataAvailability? = null
        var battery_stats_availability_flag: ResourceDataAvailability? = null
        var network_stats_availability_flag: ResourceDataAvailability? = null
        // forEachTag gathers every byte the when block sends to the unknown-field buffer and
        // returns them, and these become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> last_check = ProtoAdapter.INT64.decode(reader)
            2 -> days_since = ProtoAdapter.INT32.decode(reader)
            3 -> battery_usage = ProtoAdapter.FLOAT.decode(reader)
            4 -> network_all = ProtoAdapter.FLOAT.decode(reader)
            // Nested messages are decoded in full by their own adapters before the loop moves on
            // to the next tag.
            5 -> network_detailed = NetworkStats.ADAPTER.decode(reader)
            6 -> storage_all = ProtoAdapter.FLOAT.decode(reader)
            7 -> storage_detailed = StorageStats.ADAPTER.decode(reader)
            8 -> count_time = ProtoAdapter.INT64.decode(reader)
            9 -> up_time = ProtoAdapter.INT64.decode(reader)
            // An enum number outside ResourceDataAvailability leaves the flag null and is kept
            // instead as a varint unknown field under the same tag, so re-encoding still carries
            // it. For example, tag 10 with an unrecognized number n comes back out as tag 10 with
            // value n, after the known fields.
            10 -> try {
              storage_stats_availability_flag =
                  ResourceDataAvailability.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> try {
              battery_stats_availability_flag =
                  ResourceDataAvailability.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            12 -> try {
              network_stats_availability_flag =
                  ResourceDataAvailability.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to its constructor parameter, so reordering the
        // parameters cannot silently swap values of the same type, such as the three Long or the
        // three Float fields.
        return Resources(
          last_check = last_check,
          days_since = days_since,
          battery_usage = battery_usage,
          network_all = network_all,
          network_detailed = network_detailed,
          storage_all = storage_all,
          storage_detailed = storage_detailed,
          count_time = count_time,
          up_time = up_time,
          storage_stats_availability_flag = storage_stats_availability_flag,
          battery_stats_availability_flag = battery_stats_availability_flag,
          network_stats_availability_flag = network_stats_availability_flag,
          unknownFields = unknownFields
        )
      }

      // Produces a copy with unknown fields dropped and each nested message passed through its own
      // adapter's redact. The scalar numbers and the three availability flags are kept unchanged,
      // and a null nested field stays null.
      override fun redact(value: Resources): Resources = value.copy(
        network_detailed = value.network_detailed?.let(NetworkStats.ADAPTER::redact),
        storage_detailed = value.storage_detailed?.let(StorageStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
