package com.avast.analytics.deviceid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import java.io.IOException
import okio.ByteString

class Device(
    /**
     * Unknown field values. Fields that are complex or have not been seen are included here.
     * Binary representation of these fields is retained for forward compatibility.
     */
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
    class PassiveData(
        /**
         * Unknown field values. Fields that are complex or have not been seen are included here.
         * Binary representation of these fields is retained for forward compatibility.
         */
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<PassiveData, PassiveData.Builder>(ADAPTER, unknownFields) {
        class TlsCapture(
            /**
             * Timestamp of the capture.
             */
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            )
            @JvmField
            val capture_timestamp: Long? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            )
            @JvmField
            val version: Int? = null,
            cipher: List<Int> = emptyList(),
            /**
             * Unknown field values. Fields that are complex or have not been seen are included here.
             * Binary representation of these fields is retained for forward compatibility.
             */
            unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<TlsCapture, TlsCapture.Builder>(ADAPTER, unknownFields) {
            /**
             * Repeated tag 3 holds unsigned 32-bit values in Int, so a value above Int.MAX_VALUE
             * reads back as a negative number.
             */
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32",
                label = WireField.Label.REPEATED,
            )
            /**
             * The constructor argument is copied into an immutable list, so later changes to a
             * caller's or a Builder's list never alter this message.
             */
            @JvmField
            val cipher: List<Int> = immutableCopyOf("cipher", cipher)

            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.capture_timestamp = capture_timestamp
                builder.version = version
                builder.cipher = cipher
                builder.addUnknownFields(unknownFields())
                return builder
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TlsCapture) return false
                // Unknown fields take part in equality, so two messages with the same known fields
                // but different retained bytes are not equal.
                if (unknownFields() != other.unknownFields()) return false
                if (capture_timestamp != other.capture_timestamp) return false
                if (version != other.version) return false
                if (cipher != other.cipher) return false
                return true
            }

            override fun hashCode(): Int {
                // The cached value lives in the base Message, and 0 means "not yet computed". A
                // combination that really hashes to 0 is simply recomputed on each call, which
                // stays correct because the message is immutable.
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields().hashCode()
                    result = result * 37 + (capture_timestamp?.hashCode() ?: 0)
                    result = result * 37 + (version?.hashCode() ?: 0)
                    result = result * 37 + cipher.hashCode()
                    super.hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                if (capture_timestamp != null) result += """capture_timestamp=$capture_timestamp"""
                if (version != null) result += """version=$version"""
                if (cipher.isNotEmpty()) result += """cipher=$cipher"""
                return result.joinToString(prefix = "TlsCapture{", separator = ", ", postfix = "}")
            }

            fun copy(
                capture_timestamp: Long? = this.capture_timestamp,
                version: Int? = this.version,
                cipher: List<Int> = this.cipher,
                unknownFields: ByteString = this.unknownFields(),
            ): TlsCapture = TlsCapture(capture_timestamp, version, cipher, unknownFields)

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<TlsCapture> = object : ProtoAdapter<TlsCapture>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    TlsCapture::class, 
                    "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData.TlsCapture",
                    Syntax.PROTO_2, 
                    null
                ) {
                    // This must add up exactly what encode writes. Null fields and an empty cipher
                    // list add 0 bytes, and the retained unknown-field bytes count as they are.
                    override fun encodedSize(value: TlsCapture): Int {
                        var size = value.unknownFields().size
                        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.capture_timestamp)
                        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.version)
                        size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.cipher)
                        return size
                    }

                    @Throws(IOException::class)
                    override fun encode(writer: ProtoWriter, value: TlsCapture) {
                        // A null field writes nothing, so an absent proto2 field stays absent on
                        // the wire. The retained unknown fields are appended after the known ones.
                        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.capture_timestamp)
                        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.version)
                        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.cipher)
                        writer.writeBytes(value.unknownFields())
                    }

                    @Throws(IOException::class)
                    override fun decode(reader: ProtoReader): TlsCapture {
                        // Fields missing from the input stay null, or empty for cipher. A repeated
                        // tag 1 or 2 keeps its last value, while every tag 3 is appended in order.
                        var capture_timestamp: Long? = null
                        var version: Int? = null
                        val cipher = mutableListOf<Int>()
                        val token = reader.beginMessage()
                        while (true) {
                            when (val tag = reader.nextTag()) {
                                -1 -> break
                                // UINT64 is held in a Long, so values above Long.MAX_VALUE come
                                // back negative.
                                1 -> capture_timestamp = ProtoAdapter.UINT64.decode(reader)
                                2 -> version = ProtoAdapter.UINT32.decode(reader)
                                3 -> cipher.add(ProtoAdapter.UINT32.decode(reader))
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return TlsCapture(
                            capture_timestamp = capture_timestamp,
                            version = version,
                            cipher = cipher,
                            unknownFields = reader.endMessageAndGetUnknownFields(token)
                        )
                    }

                    // Only the unknown fields are dropped. capture_timestamp, version and cipher
                    // are kept as they are.
                    override fun redact(value: TlsCapture): TlsCapture = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Message is Serializable, and this fixes the stream version of this class.
                private const val serialVersionUID: Long = 0L
            }

            class Builder : Message.Builder<TlsCapture, Builder>() {
                @JvmField
                var capture_timestamp: Long? = null

                @JvmField
                var version: Int? = null

                @JvmField
                var cipher: List<Int> = emptyList()

                /**
                 * Timestamp of the capture.
                 */
                fun capture_timestamp(capture_timestamp: Long?): Builder {
                    this.capture_timestamp = capture_timestamp
                    return this
                }

                fun version(version: Int?): Builder {
                    this.version = version
                    return this
                }

                fun cipher(cipher: List<Int>): Builder {
                    // This rejects null elements that a Java caller could pass. The list itself is
                    // copied only when build() calls the constructor.
                    checkElementsNotNull(cipher)
                    this.cipher = cipher
                    return this
                }

                override fun build(): TlsCapture = TlsCapture(
                    capture_timestamp = capture_timestamp,
                    version = version,
                    cipher = cipher,
                    unknownFields = buildUnknownFields()
                )
            }
        }

        companion object
    }

    companion object
}
