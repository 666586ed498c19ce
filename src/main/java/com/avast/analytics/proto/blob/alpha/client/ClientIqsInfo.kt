/*
 * Defines a protocol-buffer message (proto2) with six optional fields and maps it to and from
 * bytes with the Wire library. Values are immutable: change goes through copy() or through
 * newBuilder() and then Builder.build(). Bytes pass through the companion ADAPTER. Its decode()
 * collects fields and any unrecognised tags, and encode() writes the known fields followed by
 * those preserved unknown bytes. The nested IqsDataFound enum carries its own adapter, and
 * decode() uses it for field 3.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every known field is nullable, and null means the field was absent on the wire. The data_
 * property is written under the proto name "data" with tag 3.
 */
class ClientIqsInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val token: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val wallet_key: String? = null,
    @field:WireField(
        tag = 3,
        declaredName = "data",
        adapter = "com.avast.analytics.proto.blob.alpha.client.ClientIqsInfo${'$'}IqsDataFound#ADAPTER"
    )
    @JvmField
    val data_: IqsDataFound? = null,
    success: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val error_code: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val error_msg: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientIqsInfo, ClientIqsInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Built from the constructor parameter of the same name, but encoded and compared exactly like
     * the other fields under tag 4.
     */
    @JvmField
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val success: Boolean? = success

    /**
     * Copies all six fields and the unknown bytes, so calling build() on an untouched builder
     * yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.token = token
        builder.wallet_key = wallet_key
        builder.data_ = data_
        builder.success = success
        builder.error_code = error_code
        builder.error_msg = error_msg
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The unknown fields take part in the comparison, so two messages with identical known fields
     * still differ if they preserved different unrecognised bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientIqsInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (token != other.token) return false
        if (wallet_key != other.wallet_key) return false
        if (data_ != other.data_) return false
        if (success != other.success) return false
        if (error_code != other.error_code) return false
        if (error_msg != other.error_msg) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
     * that really comes out as 0 is therefore recomputed on each call, which gives the same answer
     * because the message is immutable.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (token?.hashCode() ?: 0)
            result = result * 37 + (wallet_key?.hashCode() ?: 0)
            result = result * 37 + (data_?.hashCode() ?: 0)
            result = result * 37 + (success?.hashCode() ?: 0)
            result = result * 37 + (error_code?.hashCode() ?: 0)
            result = result * 37 + (error_msg?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out and string fields pass through sanitize. For example, data_=NO_DATA
     * and success=false give "ClientIqsInfo{data_=NO_DATA, success=false}", with the Kotlin name
     * data_ rather than the proto name.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (token != null) result += """token=${sanitize(token)}"""
        if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
        if (data_ != null) result += """data_=$data_"""
        if (success != null) result += """success=$success"""
        if (error_code != null) result += """error_code=${sanitize(error_code)}"""
        if (error_msg != null) result += """error_msg=${sanitize(error_msg)}"""
        return result.joinToString(prefix = "ClientIqsInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so only the named fields change. Passing null
     * explicitly clears a field, and unknownFields is kept unless it is overridden.
     */
    fun copy(
        token: String? = this.token,
        wallet_key: String? = this.wallet_key,
        data_: IqsDataFound? = this.data_,
        success: Boolean? = this.success,
        error_code: String? = this.error_code,
        error_msg: String? = this.error_msg,
        unknownFields: ByteString = this.unknownFields
    ): ClientIqsInfo =
        ClientIqsInfo(
            token = token,
            wallet_key = wallet_key,
            data_ = data_,
            success = success,
            error_code = error_code,
            error_msg = error_msg,
            unknownFields = unknownFields
        )

    /**
     * A mutable counterpart to the message in which every field starts null. The setters assign
     * and return the same builder so that calls can be chained.
     */
    class Builder : Message.Builder<ClientIqsInfo, Builder>() {
        @JvmField
        var token: String? = null

        @JvmField
        var wallet_key: String? = null

        @JvmField
        var data_: IqsDataFound? = null

        @JvmField
        var success: Boolean? = null

        @JvmField
        var error_code: String? = null

        @JvmField
        var error_msg: String? = null

        fun token(token: String?): Builder {
            this.token = token
            return this
        }

        fun wallet_key(wallet_key: String?): Builder {
            this.wallet_key = wallet_key
            return this
        }

        fun data_(data_: IqsDataFound?): Builder {
            this.data_ = data_
            return this
        }

        fun success(success: Boolean?): Builder {
            this.success = success
            return this
        }

        fun error_code(error_code: String?): Builder {
            this.error_code = error_code
            return this
        }

        fun error_msg(error_msg: String?): Builder {
            this.error_msg = error_msg
            return this
        }

        // buildUnknownFields() supplies the bytes gathered through addUnknownFields, for example
        // those copied in by newBuilder().
        override fun build(): ClientIqsInfo = ClientIqsInfo(
            token = token,
            wallet_key = wallet_key,
            data_ = data_,
            success = success,
            error_code = error_code,
            error_msg = error_msg,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Each constant's value is the number written on the wire for field 3.
     */
    enum class IqsDataFound(
        override val value: Int
    ) : WireEnum {
        UNKNOWN_DATA(0),
        NO_DATA(1),
        SOME_DATA(2);

        companion object {
            /**
             * Passes UNKNOWN_DATA as the adapter's identity value and leaves number-to-constant
             * lookup to the companion fromValue.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<IqsDataFound> = object : EnumAdapter<IqsDataFound>(
                IqsDataFound::class,
                Syntax.PROTO_2,
                UNKNOWN_DATA
            ) {
                override fun fromValue(value: Int): IqsDataFound? =
                    IqsDataFound.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): IqsDataFound? = when (value) {
                0 -> UNKNOWN_DATA
                1 -> NO_DATA
                2 -> SOME_DATA
                else -> null
            }
        }
    }

    companion object {
        /**
         * Encodes the message as a length-delimited proto2 value. Every encode, decode and size
         * calculation for ClientIqsInfo goes through this single instance.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ClientIqsInfo> = object : ProtoAdapter<ClientIqsInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            ClientIqsInfo::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.ClientIqsInfo",
            Syntax.PROTO_2,
            null
        ) {
            // This must match the bytes encode() produces. encodedSizeWithTag counts 0 for a null
            // value, so absent fields add nothing, while the preserved unknown bytes are always
            // counted.
            override fun encodedSize(value: ClientIqsInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.wallet_key)
                size += IqsDataFound.ADAPTER.encodedSizeWithTag(3, value.data_)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.success)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.error_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.error_msg)
                return size
            }

            // Writes the known fields in ascending tag order and appends the unknown bytes
            // unchanged, so tags that this code does not understand still survive a round trip.
            override fun encode(writer: ProtoWriter, value: ClientIqsInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.wallet_key)
                IqsDataFound.ADAPTER.encodeWithTag(writer, 3, value.data_)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.success)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.error_msg)
                writer.writeBytes(value.unknownFields)
            }

            // All locals start null, and any tag that never appears leaves its field null. If a
            // tag repeats, the last value read replaces the earlier ones.
            override fun decode(reader: ProtoReader): ClientIqsInfo {
                var token: String? = null
                var wallet_key: String? = null
                var data_: IqsDataFound? = null
                var success: Boolean? = null
                var error_code: String? = null
                var error_msg: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> token = ProtoAdapter.STRING.decode(reader)
                        2 -> wallet_key = ProtoAdapter.STRING.decode(reader)
                        // An unrecognised enum number does not abort the decode. For example, 7 at
                        // tag 3 leaves data_ null and keeps 7 as a varint unknown field, which
                        // encode() writes back out.
                        3 -> try {
                            data_ = IqsDataFound.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> success = ProtoAdapter.BOOL.decode(reader)
                        5 -> error_code = ProtoAdapter.STRING.decode(reader)
                        6 -> error_msg = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ClientIqsInfo(
                    token = token,
                    wallet_key = wallet_key,
                    data_ = data_,
                    success = success,
                    error_code = error_code,
                    error_msg = error_msg,
                    unknownFields = unknownFields
                )
            }

            // No field is marked as redacted, so only the unknown bytes are dropped and all six
            // known values stay.
            override fun redact(value: ClientIqsInfo): ClientIqsInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the serialization version for the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
