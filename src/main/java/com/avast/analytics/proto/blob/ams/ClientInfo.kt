/*
 * Holds one optional byte-string field, sdk_key, as an immutable protocol buffer message and
 * converts it to and from the wire format through the Wire library. The companion ADAPTER writes
 * tag 1 and then the retained unknown bytes, and reads both back, so fields this type does not
 * know survive a decode and re-encode. Builder and copy are the two ways to derive a changed
 * instance, and newBuilder loads the current values, unknown bytes included, into a Builder.
 */
package com.avast.analytics.proto.blob.ams

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

@Suppress("DEPRECATION")
class ClientInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val sdk_key: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientInfo, ClientInfo.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sdk_key = sdk_key
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (sdk_key != other.sdk_key) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (sdk_key?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        sdk_key?.let { result += """sdk_key=$it""" }
        return result.joinToString(prefix = "ClientInfo{", separator = ", ", postfix = "}")
    }

    fun copy(sdk_key: ByteString? = this.sdk_key, unknownFields: ByteString = this.unknownFields):
            ClientInfo = ClientInfo(sdk_key, unknownFields)

    class Builder : Message.Builder<ClientInfo, Builder>() {
        @JvmField
        var sdk_key: ByteString? = null

        fun sdk_key(sdk_key: ByteString?): Builder {
            this.sdk_key = sdk_key
            return this
        }

        override fun build(): ClientInfo = ClientInfo(
            sdk_key = sdk_key,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClientInfo> = object : ProtoAdapter<ClientInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            ClientInfo::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ams.ClientInfo", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: ClientInfo): Int {
                var size = value.unknownFields.size
                // A null sdk_key adds nothing, so a message with no sdk_key and no unknown bytes
                // encodes to 0 bytes.
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sdk_key)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ClientInfo) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sdk_key)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ClientInfo {
                var sdk_key: ByteString? = null
                // forEachTag reads every tag up to the end of the message and returns the bytes of
                // the tags passed to readUnknownField; if tag 1 appears twice, the last value
                // wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sdk_key = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ClientInfo(
                    sdk_key = sdk_key,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; sdk_key is kept as it is.
            override fun redact(value: ClientInfo): ClientInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
