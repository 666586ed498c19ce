/*
 * Holds one broker job entry as an immutable protobuf message with three optional strings under
 * field tags 1 to 3, plus unrecognized bytes kept as unknownFields. ADAPTER decodes wire bytes
 * into an instance and encodes it back, and encodedSize must agree byte for byte with encode.
 * Builder lets callers set fields one at a time before build creates the immutable value, while
 * newBuilder and copy start from an existing instance. equals and hashCode both include
 * unknownFields, so extra bytes affect equality.
 */
package com.avast.analytics.payload.identity_protection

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
 * A null field means the value was not sent. Tags 1 to 3 must stay in step with the adapter's
 * encode and decode branches.
 */
class Broker(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val broker_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val broker_job_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val broker_job_status: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Broker, Broker.Builder>(ADAPTER, unknownFields) {
    /**
     * Carrying unknownFields over keeps fields from newer senders intact through newBuilder and
     * build.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.broker_id = broker_id
        builder.broker_job_id = broker_job_id
        builder.broker_job_status = broker_job_status
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Broker) return false
        // Differing unknown bytes alone make two brokers unequal.
        if (unknownFields != other.unknownFields) return false
        if (broker_id != other.broker_id) return false
        if (broker_job_id != other.broker_job_id) return false
        if (broker_job_status != other.broker_job_status) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached hash is recomputed only while it is 0, so a computed hash of 0 is never
        // stored for reuse.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Null fields add 0, so a broker with only broker_id set hashes as unknownFields hash
            // times 37 plus broker_id's hash, then times 37 twice more.
            result = result * 37 + (broker_id?.hashCode() ?: 0)
            result = result * 37 + (broker_job_id?.hashCode() ?: 0)
            result = result * 37 + (broker_job_status?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are printed, so an all-null broker prints Broker{}.
        if (broker_id != null) result += """broker_id=${sanitize(broker_id)}"""
        if (broker_job_id != null) result += """broker_job_id=${sanitize(broker_job_id)}"""
        if (broker_job_status != null) result += """broker_job_status=${sanitize(broker_job_status)}"""
        return result.joinToString(prefix = "Broker{", separator = ", ", postfix = "}")
    }

    /**
     * Fields not passed as arguments keep their current values, unknownFields included.
     */
    fun copy(
        broker_id: String? = this.broker_id,
        broker_job_id: String? = this.broker_job_id,
        broker_job_status: String? = this.broker_job_status,
        unknownFields: ByteString = this.unknownFields
    ): Broker = Broker(broker_id, broker_job_id, broker_job_status, unknownFields)

    class Builder : Message.Builder<Broker, Builder>() {
        @JvmField
        var broker_id: String? = null

        @JvmField
        var broker_job_id: String? = null

        @JvmField
        var broker_job_status: String? = null

        fun broker_id(broker_id: String?): Builder {
            this.broker_id = broker_id
            return this
        }

        fun broker_job_id(broker_job_id: String?): Builder {
            this.broker_job_id = broker_job_id
            return this
        }

        fun broker_job_status(broker_job_status: String?): Builder {
            this.broker_job_status = broker_job_status
            return this
        }

        // buildUnknownFields supplies the bytes added with addUnknownFields.
        override fun build(): Broker {
            return Broker(
                broker_id = broker_id,
                broker_job_id = broker_job_id,
                broker_job_status = broker_job_status,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Broker> = object : ProtoAdapter<Broker>(
            FieldEncoding.LENGTH_DELIMITED,
            Broker::class,
            "type.googleapis.com/com.avast.analytics.payload.identity_protection.Broker",
            Syntax.PROTO_2,
            null
        ) {
            // The sum has to match encode exactly, because the size prefix of an enclosing message
            // comes from it.
            override fun encodedSize(value: Broker): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.broker_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.broker_job_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.broker_job_status)
                return size
            }

            // The fields are written in tag order, nulls are skipped, and the unknown bytes are
            // written last.
            override fun encode(writer: ProtoWriter, value: Broker) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.broker_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.broker_job_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.broker_job_status)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Broker {
                var broker_id: String? = null
                var broker_job_id: String? = null
                var broker_job_status: String? = null
                // Unknown tags are handed to readUnknownField, and forEachTag returns them as the
                // ByteString stored on the result. A repeated tag keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> broker_id = ProtoAdapter.STRING.decode(reader)
                        2 -> broker_job_id = ProtoAdapter.STRING.decode(reader)
                        3 -> broker_job_status = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Broker(
                    broker_id = broker_id,
                    broker_job_id = broker_job_id,
                    broker_job_status = broker_job_status,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared, and the three strings are left as they are.
            override fun redact(value: Broker): Broker = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
