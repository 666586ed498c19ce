/*
 * Defines an immutable proto2 message with five optional string fields (tags 1 to 5), and keeps
 * any unrecognized fields as raw bytes. Values are built through the constructor, copy or the
 * mutable Builder, and newBuilder turns a message back into a Builder. The companion ADAPTER does
 * the wire work: encodedSize and encode write the known fields by tag and then the unknown bytes,
 * and decode reads tags until the end marker, keeping any other tag as unknown fields. equals and
 * hashCode cover the five strings plus the unknown bytes, while toString prints only the non-null
 * strings.
 */
package com.avast.analytics.payload.edr

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A null field means the tag is absent, and the adapter writes nothing for it, so Agent() encodes
 * to just its unknown bytes.
 */
class Agent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val version: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val id: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ephemeral_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Agent, Agent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes, so calling build() on the untouched builder yields
     * a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.version = version
        builder.name = name
        builder.type = type
        builder.id = id
        builder.ephemeral_id = ephemeral_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Agent) return false
        // Unknown bytes take part in equality, so two messages with the same five strings but
        // different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (version != other.version) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (id != other.id) return false
        if (ephemeral_id != other.ephemeral_id) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means not yet computed, so a hash that truly
        // comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the field's hash, or 0 when
            // the field is null.
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (ephemeral_id?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Null fields are left out, so an Agent with only name "x" prints as Agent{name=x}; each
        // value goes through sanitize first.
        val result = mutableListOf<String>()
        if (version != null) result += """version=${sanitize(version)}"""
        if (name != null) result += """name=${sanitize(name)}"""
        if (type != null) result += """type=${sanitize(type)}"""
        if (id != null) result += """id=${sanitize(id)}"""
        if (ephemeral_id != null) result += """ephemeral_id=${sanitize(ephemeral_id)}"""
        return result.joinToString(prefix = "Agent{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments default to the current values, so copy(id = "a") changes only id and keeps the
     * unknown bytes.
     */
    fun copy(
        version: String? = this.version,
        name: String? = this.name,
        type: String? = this.type,
        id: String? = this.id,
        ephemeral_id: String? = this.ephemeral_id,
        unknownFields: ByteString = this.unknownFields
    ): Agent = Agent(version, name, type, id, ephemeral_id, unknownFields)

    class Builder : Message.Builder<Agent, Builder>() {
        @JvmField
        var version: String? = null

        @JvmField
        var name: String? = null

        @JvmField
        var type: String? = null

        @JvmField
        var id: String? = null

        @JvmField
        var ephemeral_id: String? = null

        // Each setter returns the same builder so that calls can be chained before build().
        fun version(version: String?): Builder {
            this.version = version
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun ephemeral_id(ephemeral_id: String?): Builder {
            this.ephemeral_id = ephemeral_id
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build(): Agent = Agent(
            version, name, type, id, ephemeral_id, buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Agent> = object : ProtoAdapter<Agent>(
            FieldEncoding.LENGTH_DELIMITED, 
            Agent::class, 
            "type.googleapis.com/com.avast.analytics.payload.edr.Agent", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode, since the wire format relies on this length
            // for length-delimited values.
            override fun encodedSize(value: Agent): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ephemeral_id)
                return size
            }

            // Known fields are written in tag order and the unknown bytes are appended last, so a
            // decode followed by an encode can move unknown tags after the known ones.
            override fun encode(writer: ProtoWriter, value: Agent) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ephemeral_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Agent {
                var version: String? = null
                var name: String? = null
                var type: String? = null
                var id: String? = null
                var ephemeral_id: String? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields,
                // which uses it to collect the unknown bytes for this message.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message, and that ends the loop; tags
                    // outside 1 to 5 are kept through readUnknownField.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag appears more than once, each later value overwrites the earlier
                        // one, so the last one wins.
                        1 -> version = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> type = ProtoAdapter.STRING.decode(reader)
                        4 -> id = ProtoAdapter.STRING.decode(reader)
                        5 -> ephemeral_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Agent(
                    version = version,
                    name = name,
                    type = type,
                    id = id,
                    ephemeral_id = ephemeral_id,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction only drops the unknown bytes; all five string fields are kept unchanged.
            override fun redact(value: Agent): Agent = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
