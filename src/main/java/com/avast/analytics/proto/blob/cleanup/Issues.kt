/*
 * Issues is an immutable proto2 message made of nine optional counters and sizes, and it is
 * serialized through Wire. A Builder collects values and build() turns them into an Issues, while
 * newBuilder() goes the other way so a message can be edited and rebuilt. The companion ADAPTER
 * writes each non-null field under its tag and then appends any unknown bytes. Decoding reads tags
 * into locals and keeps unrecognised tags as unknownFields, so data from newer schemas survives a
 * decode and re-encode. equals, hashCode and toString all work from the same nine fields, and the
 * hash is cached after its first computation.
 */
package com.avast.analytics.proto.blob.cleanup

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
 * A null field means the value was absent on the wire, not zero. UINT32 values travel in Int and
 * UINT64 values in Long, so a wire value above the signed maximum shows up negative in Kotlin. For
 * example, uint32 4294967295 reads as -1.
 */
class Issues(
    /**
     * Number of junks
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val junk_count: Int? = null,
    /**
     * Total junks size
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val junk_size: Long? = null,
    /**
     * Number of security issues
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val security_count: Int? = null,
    /**
     * Total security issues size
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val security_size: Long? = null,
    /**
     * Number of tweaks
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val tweaks_count: Int? = null,
    /**
     * Total tweaks size
     */
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val tweaks_size: Long? = null,
    /**
     * Number of other issues
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val other_count: Int? = null,
    /**
     * Number of files
     */
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val file_count: Int? = null,
    /**
     * Number of registry items
     */
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val registry_count: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Issues, Issues.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field plus the unknown bytes, so calling build() on an untouched builder yields
     * a message equal to this one.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.junk_count = junk_count
      builder.junk_size = junk_size
      builder.security_count = security_count
      builder.security_size = security_size
      builder.tweaks_count = tweaks_count
      builder.tweaks_size = tweaks_size
      builder.other_count = other_count
      builder.file_count = file_count
      builder.registry_count = registry_count
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes take part in equality, so two messages with the same known values but
     * different unrecognised tags compare unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Issues) return false
        if (unknownFields != other.unknownFields) return false
        if (junk_count != other.junk_count) return false
        if (junk_size != other.junk_size) return false
        if (security_count != other.security_count) return false
        if (security_size != other.security_size) return false
        if (tweaks_count != other.tweaks_count) return false
        if (tweaks_size != other.tweaks_size) return false
        if (other_count != other.other_count) return false
        if (file_count != other.file_count) return false
        if (registry_count != other.registry_count) return false
        return true
      }

    public override fun hashCode(): Int {
        // super.hashCode is a cache held by Message, where 0 means not yet computed. A real hash
        // of 0 is simply recomputed on each call, and it gives the same result every time.
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // A null field contributes 0 through Kotlin's nullable hashCode. With junk_count = 5 and
          // an unknown-bytes hash h, result becomes h*37+5, and Int overflow simply wraps.
          result = result * 37 + junk_count.hashCode()
          result = result * 37 + junk_size.hashCode()
          result = result * 37 + security_count.hashCode()
          result = result * 37 + security_size.hashCode()
          result = result * 37 + tweaks_count.hashCode()
          result = result * 37 + tweaks_size.hashCode()
          result = result * 37 + other_count.hashCode()
          result = result * 37 + file_count.hashCode()
          result = result * 37 + registry_count.hashCode()
          super.hashCode = result
        }
        return result
      }

    /**
     * Null fields and the unknown bytes are left out. Issues(junk_count = 3) prints
     * "Issues{junk_count=3}", and a message with every field null prints "Issues{}".
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (junk_count != null) result += """junk_count=$junk_count"""
        if (junk_size != null) result += """junk_size=$junk_size"""
        if (security_count != null) result += """security_count=$security_count"""
        if (security_size != null) result += """security_size=$security_size"""
        if (tweaks_count != null) result += """tweaks_count=$tweaks_count"""
        if (tweaks_size != null) result += """tweaks_size=$tweaks_size"""
        if (other_count != null) result += """other_count=$other_count"""
        if (file_count != null) result += """file_count=$file_count"""
        if (registry_count != null) result += """registry_count=$registry_count"""
        return result.joinToString(prefix = "Issues{", separator = ", ", postfix = "}")
      }

    /**
     * Each parameter defaults to the current value, so only named arguments change. Passing null
     * explicitly clears a field.
     */
    public fun copy(
        junk_count: Int? = this.junk_count,
        junk_size: Long? = this.junk_size,
        security_count: Int? = this.security_count,
        security_size: Long? = this.security_size,
        tweaks_count: Int? = this.tweaks_count,
        tweaks_size: Long? = this.tweaks_size,
        other_count: Int? = this.other_count,
        file_count: Int? = this.file_count,
        registry_count: Int? = this.registry_count,
        unknownFields: ByteString = this.unknownFields
    ): Issues = Issues(junk_count, junk_size, security_count, security_size, tweaks_count,
          tweaks_size, other_count, file_count, registry_count, unknownFields)

    public class Builder : Message.Builder<Issues, Builder>() {
        @JvmField
        public var junk_count: Int? = null

        @JvmField
        public var junk_size: Long? = null

        @JvmField
        public var security_count: Int? = null

        @JvmField
        public var security_size: Long? = null

        @JvmField
        public var tweaks_count: Int? = null

        @JvmField
        public var tweaks_size: Long? = null

        @JvmField
        public var other_count: Int? = null

        @JvmField
        public var file_count: Int? = null

        @JvmField
        public var registry_count: Int? = null

        /**
         * Number of junks
         */
        public fun junk_count(junk_count: Int?): Builder {
          this.junk_count = junk_count
          return this
        }

        /**
         * Total junks size
         */
        public fun junk_size(junk_size: Long?): Builder {
          this.junk_size = junk_size
          return this
        }

        /**
         * Number of security issues
         */
        public fun security_count(security_count: Int?): Builder {
          this.security_count = security_count
          return this
        }

        /**
         * Total security issues size
         */
        public fun security_size(security_size: Long?): Builder {
          this.security_size = security_size
          return this
        }

        /**
         * Number of tweaks
         */
        public fun tweaks_count(tweaks_count: Int?): Builder {
          this.tweaks_count = tweaks_count
          return this
        }

        /**
         * Total tweaks size
         */
        public fun tweaks_size(tweaks_size: Long?): Builder {
          this.tweaks_size = tweaks_size
          return this
        }

        /**
         * Number of other issues
         */
        public fun other_count(other_count: Int?): Builder {
          this.other_count = other_count
          return this
        }

        /**
         * Number of files
         */
        public fun file_count(file_count: Int?): Builder {
          this.file_count = file_count
          return this
        }

        /**
         * Number of registry items
         */
        public fun registry_count(registry_count: Int?): Builder {
          this.registry_count = registry_count
          return this
        }

        // buildUnknownFields() returns the bytes gathered by addUnknownFields, which includes
        // those copied in by newBuilder().
        public override fun build(): Issues = Issues(junk_count, junk_size, security_count,
            security_size, tweaks_count, tweaks_size, other_count, file_count, registry_count,
            buildUnknownFields())
      }

    public companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when Issues is embedded in another message. The
         * URL string identifies the type, for example when it is packed into an Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Issues> = object : ProtoAdapter<Issues>(
          FieldEncoding.LENGTH_DELIMITED, 
          Issues::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.cleanup.Issues", 
          Syntax.PROTO_2, 
          null
        ) {
          // The result must equal the number of bytes encode() writes, because Wire sizes length
          // prefixes with it. Null fields add 0. junk_count = 5 costs 2 bytes: the key (1<<3)|0 =
          // 8 takes one byte and the varint 5 takes another. Every tag here is at most 15, so each
          // key fits in one byte.
          public override fun encodedSize(`value`: Issues): Int {
            var size = value.unknownFields.size
            size += UINT32.encodedSizeWithTag(1, value.junk_count)
            size += UINT64.encodedSizeWithTag(2, value.junk_size)
            size += UINT32.encodedSizeWithTag(3, value.security_count)
            size += UINT64.encodedSizeWithTag(4, value.security_size)
            size += UINT32.encodedSizeWithTag(5, value.tweaks_count)
            size += UINT64.encodedSizeWithTag(6, value.tweaks_size)
            size += UINT32.encodedSizeWithTag(7, value.other_count)
            size += UINT32.encodedSizeWithTag(8, value.file_count)
            size += UINT32.encodedSizeWithTag(9, value.registry_count)
            return size
          }

          // Fields go out in ascending tag order and null fields are skipped. The unknown bytes
          // are written last, unchanged.
          public override fun encode(writer: ProtoWriter, `value`: Issues) {
            UINT32.encodeWithTag(writer, 1, value.junk_count)
            UINT64.encodeWithTag(writer, 2, value.junk_size)
            UINT32.encodeWithTag(writer, 3, value.security_count)
            UINT64.encodeWithTag(writer, 4, value.security_size)
            UINT32.encodeWithTag(writer, 5, value.tweaks_count)
            UINT64.encodeWithTag(writer, 6, value.tweaks_size)
            UINT32.encodeWithTag(writer, 7, value.other_count)
            UINT32.encodeWithTag(writer, 8, value.file_count)
            UINT32.encodeWithTag(writer, 9, value.registry_count)
            writer.writeBytes(value.unknownFields)
          }

          // The locals stay null unless their tag appears, so absent fields decode as null rather
          // than as 0.
          public override fun decode(reader: ProtoReader): Issues {
            var junk_count: Int? = null
            var junk_size: Long? = null
            var security_count: Int? = null
            var security_size: Long? = null
            var tweaks_count: Int? = null
            var tweaks_size: Long? = null
            var other_count: Int? = null
            var file_count: Int? = null
            var registry_count: Int? = null
            // forEachTag reads one field per tag and returns the bytes captured by
            // readUnknownField. If a tag repeats, the later value overwrites the earlier one, as
            // proto2 requires for scalars.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> junk_count = UINT32.decode(reader)
                2 -> junk_size = UINT64.decode(reader)
                3 -> security_count = UINT32.decode(reader)
                4 -> security_size = UINT64.decode(reader)
                5 -> tweaks_count = UINT32.decode(reader)
                6 -> tweaks_size = UINT64.decode(reader)
                7 -> other_count = UINT32.decode(reader)
                8 -> file_count = UINT32.decode(reader)
                9 -> registry_count = UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Issues(
              junk_count = junk_count,
              junk_size = junk_size,
              security_count = security_count,
              security_size = security_size,
              tweaks_count = tweaks_count,
              tweaks_size = tweaks_size,
              other_count = other_count,
              file_count = file_count,
              registry_count = registry_count,
              unknownFields = unknownFields
            )
          }

          // No field is marked as redacted, so every known value is kept and only the unknown
          // bytes are cleared.
          public override fun redact(`value`: Issues): Issues = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Message is Java-serializable, and this fixed id is what Java serialization uses to match
         * class versions.
         */
        private const val serialVersionUID: Long = 0L
      }
}
