/*
 * Defines an immutable protobuf message, written for the Wire runtime, that holds six optional
 * text fields describing a server, plus any unknown fields read off the wire. Values are made
 * through the Builder, the constructor or copy. The companion ADAPTER turns them into bytes and
 * back again. encodedSize and encode have to visit the same fields in the same tag order, and
 * decode rebuilds a Server from whatever tags it finds. Unknown tags are kept as raw bytes so they
 * survive being decoded and then encoded again.
 */
package com.avast.analytics.v4.proto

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
 * Each field is a proto2 optional string whose tag number comes from its WireField annotation, and
 * null means the field is absent. unknownFields keeps the raw bytes of tags this class does not
 * know, and it defaults to empty.
 */
public class Server(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val env: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val data_center: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val provider: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val platform: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val hostname: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val page_url: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Server, Server.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so building it again without
     * changes gives a Server that equals this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.env = env
        builder.data_center = data_center
        builder.provider = provider
        builder.platform = platform
        builder.hostname = hostname
        builder.page_url = page_url
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes count toward equality, so two Servers with the same six strings still differ
     * if one carries extra unknown tags.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Server) return false
        if (unknownFields != other.unknownFields) return false
        if (env != other.env) return false
        if (data_center != other.data_center) return false
        if (provider != other.provider) return false
        if (platform != other.platform) return false
        if (hostname != other.hostname) return false
        if (page_url != other.page_url) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode property, where 0 means not yet computed. A
     * value whose hash really is 0 is therefore recomputed on every call. Each step is result*37
     * plus the field's hash, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (env?.hashCode() ?: 0)
            result = result * 37 + (data_center?.hashCode() ?: 0)
            result = result * 37 + (provider?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (hostname?.hashCode() ?: 0)
            result = result * 37 + (page_url?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out and each value goes through sanitize. A Server with only env "prod"
     * prints Server{env=prod}, and one with no fields prints Server{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (env != null) result += """env=${sanitize(env)}"""
        if (data_center != null) result += """data_center=${sanitize(data_center)}"""
        if (provider != null) result += """provider=${sanitize(provider)}"""
        if (platform != null) result += """platform=${sanitize(platform)}"""
        if (hostname != null) result += """hostname=${sanitize(hostname)}"""
        if (page_url != null) result += """page_url=${sanitize(page_url)}"""
        return result.joinToString(prefix = "Server{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so copy(hostname = null) clears just that
     * field and keeps the unknown bytes.
     */
    public fun copy(
        env: String? = this.env,
        data_center: String? = this.data_center,
        provider: String? = this.provider,
        platform: String? = this.platform,
        hostname: String? = this.hostname,
        page_url: String? = this.page_url,
        unknownFields: ByteString = this.unknownFields,
    ): Server = Server(env, data_center, provider, platform, hostname, page_url, unknownFields)

    /**
     * A mutable, chainable holder for the six fields. Each setter assigns its field and returns
     * the same Builder.
     */
    public class Builder : Message.Builder<Server, Builder>() {
        @JvmField
        public var env: String? = null

        @JvmField
        public var data_center: String? = null

        @JvmField
        public var provider: String? = null

        @JvmField
        public var platform: String? = null

        @JvmField
        public var hostname: String? = null

        @JvmField
        public var page_url: String? = null

        public fun env(env: String?): Builder {
            this.env = env
            return this
        }

        public fun data_center(data_center: String?): Builder {
            this.data_center = data_center
            return this
        }

        public fun provider(provider: String?): Builder {
            this.provider = provider
            return this
        }

        public fun platform(platform: String?): Builder {
            this.platform = platform
            return this
        }

        public fun hostname(hostname: String?): Builder {
            this.hostname = hostname
            return this
        }

        public fun page_url(page_url: String?): Builder {
            this.page_url = page_url
            return this
        }

        // Unknown fields come from buildUnknownFields, which collects the unknown-field data the
        // Builder holds, including whatever newBuilder added.
        public override fun build(): Server = Server(
            env = env,
            data_center = data_center,
            provider = provider,
            platform = platform,
            hostname = hostname,
            page_url = page_url,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * Encodes the message as length-delimited, under this type URL and proto2 rules.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Server> = object : ProtoAdapter<Server>(
            FieldEncoding.LENGTH_DELIMITED, 
            Server::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.Server", 
            Syntax.PROTO_2, 
            null
        ) {
            // Starts from the size of the unknown bytes and adds each field's tagged size, where a
            // null field adds nothing. The total has to match exactly what encode writes, or
            // callers that size their buffers from it will get it wrong.
            override fun encodedSize(`value`: Server): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.env)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.data_center)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.provider)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.platform)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.hostname)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.page_url)
                return size
            }

            // Writes tags 1 through 6 in ascending order and skips null values, then appends the
            // unknown bytes unchanged at the end.
            override fun encode(writer: ProtoWriter, `value`: Server) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.env)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.data_center)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.provider)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.platform)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.hostname)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.page_url)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a tag that never appears stays absent in the result.
            override fun decode(reader: ProtoReader): Server {
                var env: String? = null
                var data_center: String? = null
                var provider: String? = null
                var platform: String? = null
                var hostname: String? = null
                var page_url: String? = null
                // forEachTag reads the message's tags one by one and returns the bytes gathered by
                // readUnknownField. If a tag shows up twice, the later value overwrites the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> env = ProtoAdapter.STRING.decode(reader)
                        2 -> data_center = ProtoAdapter.STRING.decode(reader)
                        3 -> provider = ProtoAdapter.STRING.decode(reader)
                        4 -> platform = ProtoAdapter.STRING.decode(reader)
                        5 -> hostname = ProtoAdapter.STRING.decode(reader)
                        6 -> page_url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Server(
                    env = env,
                    data_center = data_center,
                    provider = provider,
                    platform = platform,
                    hostname = hostname,
                    page_url = page_url,
                    unknownFields = unknownFields
                )
            }

            // None of the strings are marked redacted, so all of them are kept and only the
            // unknown bytes are dropped.
            override fun redact(`value`: Server): Server = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serial version, so the serialized form stays stable for Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
