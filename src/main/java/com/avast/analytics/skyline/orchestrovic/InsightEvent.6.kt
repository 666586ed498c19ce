package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Protobuf message with the nested messages [[MaliciousPayloadData]] and [[AnomalyDetectedData]].
 */
class InsightEvent : Message<InsightEvent, InsightEvent.Builder>(ADAPTER, ByteString.EMPTY) {
    /**
     * Details of a detected anomaly.
     */
    class AnomalyDetectedData(
        /**
         * Numerical value corresponding to an anomaly type.
         */
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}AnomalyDetectedData${'$'}AnomalyType#ADAPTER",
        )
        val anomaly_type: AnomalyType? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<AnomalyDetectedData, AnomalyDetectedData.Builder>(ADAPTER, unknownFields) {
        /**
         * Kind of detected anomaly.
         */
        enum class AnomalyType(
            override val `value`: Int,
        ) : WireEnum {
            /**
             * The wire number 1 is what decode maps back to this constant. Changing it breaks
             * reading of stored data.
             */
            MASS_SCAN(1),
        ;

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<AnomalyType> = object : EnumAdapter<AnomalyType>(
                    AnomalyType::class,
                    Syntax.PROTO_2,
                    null
                ) {
                    override fun fromValue(`value`: Int): AnomalyType? = AnomalyType.fromValue(value)
                }

                @JvmStatic
                fun fromValue(`value`: Int): AnomalyType? = when (value) {
                    // Only 1 maps to a constant, and every other number gives null. The tag-1
                    // decode branch catches the adapter's not-found exception to keep such numbers
                    // as unknown fields.
                    1 -> MASS_SCAN
                    else -> null
                }
            }
        }

        /**
         * The builder carries the unknown fields, so a builder round trip keeps fields this code
         * does not know.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.anomaly_type = anomaly_type
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is AnomalyDetectedData) return false
            // Unknown fields take part in equality. Two messages with the same anomaly_type but
            // different unknown bytes are not equal.
            if (unknownFields != other.unknownFields) return false
            return anomaly_type == other.anomaly_type
        }

        override fun hashCode(): Int {
            // The value 0 means "not computed yet". A message whose real hash is 0 is recomputed
            // on every call, which gives the same result.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Example: if the unknownFields hash is h and anomaly_type is null, the result is
                // h * 37.
                result = result * 37 + (anomaly_type?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (anomaly_type != null) result += """anomaly_type=$anomaly_type"""
            return result.joinToString(prefix = "AnomalyDetectedData{", separator = ", ", postfix = "}")
        }

        /**
         * By default the copy keeps both anomaly_type and the unknown bytes.
         */
        fun copy(anomaly_type: AnomalyType? = this.anomaly_type, unknownFields: ByteString =
                this.unknownFields): AnomalyDetectedData = AnomalyDetectedData(anomaly_type, unknownFields)

        class Builder : Message.Builder<AnomalyDetectedData, Builder>() {
            @JvmField
            var anomaly_type: AnomalyType? = null

            fun anomaly_type(anomaly_type: AnomalyType?): Builder {
                this.anomaly_type = anomaly_type
                return this
            }

            override fun build(): AnomalyDetectedData = AnomalyDetectedData(anomaly_type, buildUnknownFields())
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<AnomalyDetectedData> = object : ProtoAdapter<AnomalyDetectedData>(
                FieldEncoding.LENGTH_DELIMITED, 
                AnomalyDetectedData::class, 
                "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.AnomalyDetectedData",
                Syntax.PROTO_2, 
                null
            ) {
                override fun encodedSize(`value`: AnomalyDetectedData): Int {
                    var size = value.unknownFields.size
                    // A null anomaly_type adds no bytes, so absent and unset encode the same.
                    size += AnomalyType.ADAPTER.encodedSizeWithTag(1, value.anomaly_type)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: AnomalyDetectedData) {
                    AnomalyType.ADAPTER.encodeWithTag(writer, 1, value.anomaly_type)
                    // Unknown fields are written after the known field. encodedSize counts the
                    // same bytes, and the two must agree for length-delimited nesting.
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): AnomalyDetectedData {
                    var anomaly_type: AnomalyType? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // An unrecognised enum number is not dropped. It is kept as a VARINT
                            // unknown field under tag 1, so encoding this message again writes it
                            // back out. In that case anomaly_type keeps whatever an earlier tag-1
                            // entry set, or stays null.
                            1 -> try {
                                anomaly_type = AnomalyType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // If tag 1 never appears, anomaly_type is null.
                    return AnomalyDetectedData(
                        anomaly_type = anomaly_type,
                        unknownFields = unknownFields
                    )
                }

                // Redaction drops the unknown fields and keeps anomaly_type.
                override fun redact(`value`: AnomalyDetectedData): AnomalyDetectedData = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * The companion keeps a fixed serialVersionUID for Java serialization of these
             * messages.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Request details of a malicious payload.
     */
    class MaliciousPayloadData(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        val uri_path: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        val host_header: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        val user_agent_header: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        val digest_header: String? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        val filename: String? = null,
        digests: List<Digest> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<MaliciousPayloadData, MaliciousPayloadData.Builder>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 6,
            adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}Digest#ADAPTER",
            label = WireField.Label.REPEATED,
        )
        val digests: List<Digest> = immutableCopyOf("digests", digests)

        /**
         * Unknown fields carry over, so build() on this builder gives an equal message.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.uri_path = uri_path
            builder.host_header = host_header
            builder.user_agent_header = user_agent_header
            builder.digest_header = digest_header
            builder.filename = filename
            builder.digests = digests
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is MaliciousPayloadData) return false
            // Unknown bytes are compared first. Messages that differ only there are not equal.
            if (unknownFields != other.unknownFields) return false
            if (uri_path != other.uri_path) return false
            if (host_header != other.host_header) return false
            if (user_agent_header != other.user_agent_header) return false
            if (digest_header != other.digest_header) return false
            if (filename != other.filename) return false
            // Lists are equal only with the same elements in the same order.
            if (digests != other.digests) return false
            return true
        }

        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (uri_path?.hashCode() ?: 0)
                result = result * 37 + (host_header?.hashCode() ?: 0)
                result = result * 37 + (user_agent_header?.hashCode() ?: 0)
                result = result * 37 + (digest_header?.hashCode() ?: 0)
                result = result * 37 + (filename?.hashCode() ?: 0)
                // The list hash depends on element order, which matches the order-sensitive
                // equality on digests.
                result = result * 37 + digests.hashCode()
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Strings go through sanitize before being shown. Null fields, and digests when empty,
            // are left out, and unknownFields never appear in this text.
            if (uri_path != null) result += """uri_path=${sanitize(uri_path)}"""
            if (host_header != null) result += """host_header=${sanitize(host_header)}"""
            if (user_agent_header != null) result += """user_agent_header=${sanitize(user_agent_header)}"""
            if (digest_header != null) result += """digest_header=${sanitize(digest_header)}"""
            if (filename != null) result += """filename=${sanitize(filename)}"""
            if (digests.isNotEmpty()) result += """digests=$digests"""
            return result.joinToString(prefix = "MaliciousPayloadData{", separator = ", ", postfix = "}")
        }

        /**
         * Every argument defaults to the current value, including unknownFields. Passing digests
         * alone leaves the rest as they are.
         */
        fun copy(
            uri_path: String? = this.uri_path,
            host_header: String? = this.host_header,
            user_agent_header: String? = this.user_agent_header,
            digest_header: String? = this.digest_header,
            filename: String? = this.filename,
            digests: List<Digest> = this.digests,
            unknownFields: ByteString = this.unknownFields,
        ): MaliciousPayloadData = MaliciousPayloadData(uri_path, host_header, user_agent_header, digest_header,
                filename, digests, unknownFields)

        class Builder : Message.Builder<MaliciousPayloadData, Builder>() {
            @JvmField
            var uri_path: String? = null

            @JvmField
            var host_header: String? = null

            @JvmField
            var user_agent_header: String? = null

            @JvmField
            var digest_header: String? = null

            @JvmField
            var filename: String? = null

            @JvmField
            var digests: List<Digest> = emptyList()

            fun uri_path(uri_path: String?): Builder {
                this.uri_path = uri_path
                return this
            }

            fun host_header(host_header: String?): Builder {
                this.host_header = host_header
                return this
            }

            fun user_agent_header(user_agent_header: String?): Builder {
                this.user_agent_header = user_agent_header
                return this
            }

            fun digest_header(digest_header: String?): Builder {
                this.digest_header = digest_header
                return this
            }

            fun filename(filename: String?): Builder {
                this.filename = filename
                return this
            }

            fun digests(digests: List<Digest>): Builder {
                // The check runs before the assignment, so if it throws, the builder keeps its
                // previous digests.
                checkElementsNotNull(digests)
                this.digests = digests
                return this
            }

            // buildUnknownFields supplies whatever unknown bytes were added to this builder.
            override fun build(): MaliciousPayloadData = MaliciousPayloadData(uri_path, host_header,
                    user_agent_header, digest_header, filename, digests, buildUnknownFields())
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<MaliciousPayloadData> = object : ProtoAdapter<MaliciousPayloadData>(
                FieldEncoding.LENGTH_DELIMITED, 
                MaliciousPayloadData::class, 
                "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.MaliciousPayloadData",
                Syntax.PROTO_2, 
                null
            ) {
                override fun encodedSize(`value`: MaliciousPayloadData): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uri_path)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.host_header)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_agent_header)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.digest_header)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.filename)
                    // Must count exactly what encode writes. An empty digests list adds 0 bytes.
                    size += Digest.ADAPTER.asRepeated().encodedSizeWithTag(6, value.digests)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: MaliciousPayloadData) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri_path)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.host_header)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_agent_header)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.digest_header)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.filename)
                    // Digests are written as one tagged entry per element, in list order, and
                    // unknown fields come last.
                    Digest.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.digests)
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): MaliciousPayloadData {
                    var uri_path: String? = null
                    var host_header: String? = null
                    var user_agent_header: String? = null
                    var digest_header: String? = null
                    var filename: String? = null
                    val digests = mutableListOf<Digest>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If a tag repeats, the last value read wins for these single fields.
                            1 -> uri_path = ProtoAdapter.STRING.decode(reader)
                            2 -> host_header = ProtoAdapter.STRING.decode(reader)
                            3 -> user_agent_header = ProtoAdapter.STRING.decode(reader)
                            4 -> digest_header = ProtoAdapter.STRING.decode(reader)
                            5 -> filename = ProtoAdapter.STRING.decode(reader)
                            // Each tag-6 entry appends one element, so order and duplicates on the
                            // wire are kept in the list.
                            6 -> digests.add(Digest.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return MaliciousPayloadData(
                        uri_path = uri_path,
                        host_header = host_header,
                        user_agent_header = user_agent_header,
                        digest_header = digest_header,
                        filename = filename,
                        digests = digests,
                        unknownFields = unknownFields
                    )
                }

                // Each digest goes through Digest's own redaction, and unknown fields are dropped.
                // The five string fields are copied unchanged.
                override fun redact(`value`: MaliciousPayloadData): MaliciousPayloadData = value.copy(
                    digests = value.digests.redactElements(Digest.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

}
