/*
 * Holds a proto2 message of eight optional fields (strings, bytes, integers and a Source enum) and
 * converts it to and from the wire format through ADAPTER in the companion object. Each field is
 * nullable, and null means absent. encodedSize and encode skip null values, and decode leaves a
 * field null when its tag never appears. Unrecognized tags and unknown Source numbers are kept in
 * unknownFields and written back after the known fields, so a decode followed by an encode carries
 * them along. Instances are not modified after construction, so newBuilder and copy are how
 * changed ones are made.
 */
package com.avast.analytics.proto.blob.appinfo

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
 * Every declared field defaults to null, so App() is a message with nothing set. The WireField tag
 * on each parameter must match the number the adapter uses for that field in encode and decode.
 */
class App(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val package_name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val hash: ByteString? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.appinfo.Source#ADAPTER"
    )
    @JvmField
    val source: Source? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val version_code: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val timestamp: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val size: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val min_sdk: Int? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val source_package: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<App, App.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies every declared field plus the unknown bytes, so build() on an untouched builder gives
     * an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.package_name = package_name
        builder.hash = hash
        builder.source = source
        builder.version_code = version_code
        builder.timestamp = timestamp
        builder.size = size
        builder.min_sdk = min_sdk
        builder.source_package = source_package
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality: two instances with the same eight declared values but
     * different unknownFields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is App) return false
        if (unknownFields != other.unknownFields) return false
        if (package_name != other.package_name) return false
        if (hash != other.hash) return false
        if (source != other.source) return false
        if (version_code != other.version_code) return false
        if (timestamp != other.timestamp) return false
        if (size != other.size) return false
        if (min_sdk != other.min_sdk) return false
        if (source_package != other.source_package) return false
        return true
    }

    /**
     * The cached hashCode field uses 0 for not yet computed. Each step multiplies by 37 and adds
     * the next field's hash, or 0 for null, in declaration order. For example, with unknownFields
     * hashing to u and only package_name set with hash p, the first two steps give u*37+p. Each of
     * the seven later null fields then multiplies by 37 and adds 0, with Int arithmetic wrapping
     * on overflow.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (package_name?.hashCode() ?: 0)
            result = result * 37 + (hash?.hashCode() ?: 0)
            result = result * 37 + (source?.hashCode() ?: 0)
            result = result * 37 + (version_code?.hashCode() ?: 0)
            result = result * 37 + (timestamp?.hashCode() ?: 0)
            result = result * 37 + (size?.hashCode() ?: 0)
            result = result * 37 + (min_sdk?.hashCode() ?: 0)
            result = result * 37 + (source_package?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields. The two strings go through sanitize, while hash uses
     * ByteString's own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (package_name != null) result += """package_name=${sanitize(package_name)}"""
        if (hash != null) result += """hash=$hash"""
        if (source != null) result += """source=$source"""
        if (version_code != null) result += """version_code=$version_code"""
        if (timestamp != null) result += """timestamp=$timestamp"""
        if (size != null) result += """size=$size"""
        if (min_sdk != null) result += """min_sdk=$min_sdk"""
        if (source_package != null) result += """source_package=${sanitize(source_package)}"""
        return result.joinToString(prefix = "App{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(size = 10) changes only size and keeps
     * unknownFields.
     */
    fun copy(
        package_name: String? = this.package_name,
        hash: ByteString? = this.hash,
        source: Source? = this.source,
        version_code: Int? = this.version_code,
        timestamp: Long? = this.timestamp,
        size: Int? = this.size,
        min_sdk: Int? = this.min_sdk,
        source_package: String? = this.source_package,
        unknownFields: ByteString = this.unknownFields
    ): App = App(package_name, hash, source, version_code, timestamp, size, min_sdk, source_package,
        unknownFields)

    /**
     * Setters return the builder for chaining and accept null to clear a field; none of them
     * validates its value.
     */
    class Builder : Message.Builder<App, Builder>() {
        @JvmField
        var package_name: String? = null

        @JvmField
        var hash: ByteString? = null

        @JvmField
        var source: Source? = null

        @JvmField
        var version_code: Int? = null

        @JvmField
        var timestamp: Long? = null

        @JvmField
        var size: Int? = null

        @JvmField
        var min_sdk: Int? = null

        @JvmField
        var source_package: String? = null

        fun package_name(package_name: String?): Builder {
            this.package_name = package_name
            return this
        }

        fun hash(hash: ByteString?): Builder {
            this.hash = hash
            return this
        }

        fun source(source: Source?): Builder {
            this.source = source
            return this
        }

        fun version_code(version_code: Int?): Builder {
            this.version_code = version_code
            return this
        }

        fun timestamp(timestamp: Long?): Builder {
            this.timestamp = timestamp
            return this
        }

        fun size(size: Int?): Builder {
            this.size = size
            return this
        }

        fun min_sdk(min_sdk: Int?): Builder {
            this.min_sdk = min_sdk
            return this
        }

        fun source_package(source_package: String?): Builder {
            this.source_package = source_package
            return this
        }

        override fun build(): App {
            return App(
                package_name = package_name,
                hash = hash,
                source = source,
                version_code = version_code,
                timestamp = timestamp,
                size = size,
                min_sdk = min_sdk,
                source_package = source_package,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * This object is the adapter the constructor passes to the Message superclass. It is
         * declared LENGTH_DELIMITED with proto2 syntax and the type URL shown.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<App> = object : ProtoAdapter<App>(
            FieldEncoding.LENGTH_DELIMITED, 
            App::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.App", 
            Syntax.PROTO_2, 
            null
        ) {
            // Sums the unknown bytes and each field's tagged size, where a null field adds 0. The
            // total must equal the byte count that encode produces for the same value.
            override fun encodedSize(value: App): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.hash)
                size += Source.ADAPTER.encodedSizeWithTag(3, value.source)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.version_code)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.timestamp)
                size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.size)
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.min_sdk)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.source_package)
                return size
            }

            // Writes fields in tag order 1 to 8 and appends the preserved unknown bytes last. On
            // re-encoding, fields that were read as unknown therefore come after the known ones.
            override fun encode(writer: ProtoWriter, value: App) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name)
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.hash)
                Source.ADAPTER.encodeWithTag(writer, 3, value.source)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.version_code)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timestamp)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.size)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.min_sdk)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.source_package)
                writer.writeBytes(value.unknownFields)
            }

            // Each field starts null, and a tag that repeats overwrites the earlier value, so if
            // tag 6 appears twice the later size is kept.
            override fun decode(reader: ProtoReader): App {
                var package_name: String? = null
                var hash: ByteString? = null
                var source: Source? = null
                var version_code: Int? = null
                var timestamp: Long? = null
                var size: Int? = null
                var min_sdk: Int? = null
                var source_package: String? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message opened by beginMessage ends, and that
                    // token is needed by endMessageAndGetUnknownFields below. Tags other than 1 to
                    // 8 are stored through readUnknownField.
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> package_name = ProtoAdapter.STRING.decode(reader)
                        2 -> hash = ProtoAdapter.BYTES.decode(reader)
                        // A Source number the enum does not define raises
                        // EnumConstantNotFoundException. The catch stores the raw number as a
                        // varint unknown field under tag 3 instead of failing the decode, and
                        // source keeps its previous value.
                        3 -> try {
                            source = Source.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> version_code = ProtoAdapter.INT32.decode(reader)
                        5 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        6 -> size = ProtoAdapter.INT32.decode(reader)
                        7 -> min_sdk = ProtoAdapter.INT32.decode(reader)
                        8 -> source_package = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return App(
                    package_name = package_name,
                    hash = hash,
                    source = source,
                    version_code = version_code,
                    timestamp = timestamp,
                    size = size,
                    min_sdk = min_sdk,
                    source_package = source_package,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No declared field is marked for redaction, so redact keeps all eight values and only
            // clears unknownFields.
            override fun redact(value: App): App = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
