/*
 * Carries one published remote configuration record and turns it into and out of protobuf bytes.
 * The six nullable properties are the message fields, with tags 1 to 6, and unknownFields keeps
 * any bytes with other tags so that they survive a decode followed by an encode. ADAPTER in the
 * companion does the wire work: it sizes, writes and reads each tag in turn. newBuilder,
 * Builder.build and copy move the same six values plus the unknown bytes between instances, and
 * equals, hashCode and toString all read that same set.
 */
package com.avast.analytics.shepherd

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Represents a published remote configuration.
 */
class PublishedConfiguration(
        /**
         * Remote configuration id
         */
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val id: Int? = null,
        /**
         * Remote configuration name.
         */
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val name: String? = null,
        /**
         * Version of the remote configuration.
         */
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val version: Int? = null,
        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val conditions: String? = null,
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val published_by: String? = null,
        @field:WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val published_at: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<PublishedConfiguration, PublishedConfiguration.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds a mutable Builder with this instance's values and unknown bytes, so build() on an
     * unchanged builder gives back an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.name = name
        builder.version = version
        builder.conditions = conditions
        builder.published_by = published_by
        builder.published_at = published_at
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PublishedConfiguration) return false
        // Unknown bytes are checked first, so two messages with the same known fields but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (version != other.version) return false
        if (conditions != other.conditions) return false
        if (published_by != other.published_by) return false
        if (published_at != other.published_at) return false
        return true
    }

    /**
     * Mixes unknownFields and then each field in declaration order, multiplying by 37 at each
     * step, with a null field counting as 0. For example, if unknownFields hashes to h and only
     * id=1 is set, the chain is (h*37+1) and then five more steps of *37+0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means the hash has not been computed yet and cached. A message whose hash really
        // comes out as 0 is recomputed on every call, which still gives the same answer.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (conditions?.hashCode() ?: 0)
            result = result * 37 + (published_by?.hashCode() ?: 0)
            result = result * 37 + (published_at?.hashCode() ?: 0)
            // Caches the result in the Message base class; this depends on the fields never
            // changing after construction.
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-null fields, so a message with nothing set prints as
     * PublishedConfiguration{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += """id=$id"""
        // String fields go through sanitize before they are joined, while numeric fields are
        // printed as they are.
        if (name != null) result += """name=${sanitize(name)}"""
        if (version != null) result += """version=$version"""
        if (conditions != null) result += """conditions=${sanitize(conditions)}"""
        if (published_by != null) result += """published_by=${sanitize(published_by)}"""
        if (published_at != null) result += """published_at=$published_at"""
        return result.joinToString(prefix = "PublishedConfiguration{", separator = ", ", postfix =
        "}")
    }

    /**
     * Each argument defaults to the current value, so copy(version = 2) changes only the version
     * and keeps the unknown bytes.
     */
    fun copy(
            id: Int? = this.id,
            name: String? = this.name,
            version: Int? = this.version,
            conditions: String? = this.conditions,
            published_by: String? = this.published_by,
            published_at: Long? = this.published_at,
            unknownFields: ByteString = this.unknownFields
    ): PublishedConfiguration = PublishedConfiguration(id, name, version, conditions, published_by,
            published_at, unknownFields)

    /**
     * A mutable collector for the same six fields; no field is checked, so build() works whatever
     * has or has not been set.
     */
    class Builder : Message.Builder<PublishedConfiguration, Builder>() {
        @JvmField
        var id: Int? = null

        @JvmField
        var name: String? = null

        @JvmField
        var version: Int? = null

        @JvmField
        var conditions: String? = null

        @JvmField
        var published_by: String? = null

        @JvmField
        var published_at: Long? = null

        /**
         * Remote configuration id
         */
        fun id(id: Int?): Builder {
            this.id = id
            return this
        }

        /**
         * Remote configuration name.
         */
        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        /**
         * Version of the remote configuration.
         */
        fun version(version: Int?): Builder {
            this.version = version
            return this
        }

        fun conditions(conditions: String?): Builder {
            this.conditions = conditions
            return this
        }

        fun published_by(published_by: String?): Builder {
            this.published_by = published_by
            return this
        }

        fun published_at(published_at: Long?): Builder {
            this.published_at = published_at
            return this
        }

        // Unknown bytes come from whatever was passed to addUnknownFields, as newBuilder does.
        override fun build(): PublishedConfiguration = PublishedConfiguration(
                id = id,
                name = name,
                version = version,
                conditions = conditions,
                published_by = published_by,
                published_at = published_at,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The single codec for this type. It is declared length-delimited so it can be nested,
         * carries the type URL used when the message is packed, and follows proto2 rules.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PublishedConfiguration> = object :
                ProtoAdapter<PublishedConfiguration>(
                        FieldEncoding.LENGTH_DELIMITED, 
                        PublishedConfiguration::class, 
                        "type.googleapis.com/com.avast.analytics.shepherd.PublishedConfiguration", 
                        Syntax.PROTO_2, 
                        null
                ) {
            // Must match encode exactly: the unknown bytes plus each tagged field. A null field
            // adds nothing, so an empty message with no unknown bytes measures 0.
            override fun encodedSize(value: PublishedConfiguration): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.conditions)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.published_by)
                // UINT64 is carried in a signed Long, so values above Long.MAX_VALUE appear as
                // negatives here.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.published_at)
                return size
            }

            // Writes the fields in ascending tag order; null fields are left out, so an absent
            // field stays absent after decoding.
            override fun encode(writer: ProtoWriter, value: PublishedConfiguration) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.version)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.conditions)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.published_by)
                ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.published_at)
                // The unknown bytes are written after all known fields, so readers see them as
                // later tags.
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, and only a tag actually present in the input sets it.
            override fun decode(reader: ProtoReader): PublishedConfiguration {
                var id: Int? = null
                var name: String? = null
                var version: Int? = null
                var conditions: String? = null
                var published_by: String? = null
                var published_at: Long? = null
                // forEachTag calls the lambda once per tag and returns the bytes that
                // readUnknownField kept. If a tag repeats, the last value read overwrites the
                // earlier ones.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.INT32.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> version = ProtoAdapter.INT32.decode(reader)
                        4 -> conditions = ProtoAdapter.STRING.decode(reader)
                        5 -> published_by = ProtoAdapter.STRING.decode(reader)
                        6 -> published_at = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields whose tags never appeared stay null rather than taking a default value.
                return PublishedConfiguration(
                        id = id,
                        name = name,
                        version = version,
                        conditions = conditions,
                        published_by = published_by,
                        published_at = published_at,
                        unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so every known value is kept and only the unknown
            // bytes are dropped.
            override fun redact(value: PublishedConfiguration): PublishedConfiguration =
                    value.copy(
                            unknownFields = ByteString.EMPTY
                    )
        }

    }
}
