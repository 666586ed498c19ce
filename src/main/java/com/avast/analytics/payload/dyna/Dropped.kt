/*
 * Defines an immutable protobuf (proto2) message built on the Wire runtime: ten known fields,
 * seven optional scalars and three repeated lists, plus any unknown fields kept as raw bytes. Data
 * enters in three ways: through the constructor, through the mutable Builder whose build() calls
 * that constructor, or through ADAPTER.decode, which collects tag values into locals and then
 * calls the constructor. ADAPTER.encode and encodedSize walk the same fields in the same order, so
 * the size they compute matches the bytes written. newBuilder and copy turn an instance back into
 * editable or modified form, and redact builds on copy.
 */
package com.avast.analytics.payload.dyna

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every known field may be absent. Scalars default to null and lists to empty. Bytes for tags this
 * class does not know travel in unknownFields, so re-encoding a decoded message keeps them.
 */
class Dropped(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val sha256: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val name: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val type: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val ssdeep: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val size: Long? = null,
    pids: List<Long> = emptyList(),
    guest_paths: List<String> = emptyList(),
    yara_cuckoo: List<YaraRule> = emptyList(),
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val yara_status: String? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val artifact_kind: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.Message<Dropped, Dropped.Builder>(ADAPTER, unknownFields) {
    /**
     * The repeated fields are declared in the body, not the constructor, so that each incoming
     * list passes through immutableCopyOf. Later changes to a caller's mutable list then do not
     * affect the message. Tag 9 is out of order relative to the other fields; wire compatibility
     * depends on the tag numbers, not on where fields are declared.
     */
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val pids: List<Long> = immutableCopyOf("pids", pids)

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val guest_paths: List<String> = immutableCopyOf("guest_paths", guest_paths)

    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.payload.dyna.YaraRule#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val yara_cuckoo: List<YaraRule> = immutableCopyOf("yara_cuckoo", yara_cuckoo)

    /**
     * Copies every known field and the unknown bytes, so build() on the untouched builder yields a
     * message equal to this one. The lists handed over are this message's immutable copies.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sha256 = sha256
        builder.name = name
        builder.type = type
        builder.ssdeep = ssdeep
        builder.size = size
        builder.pids = pids
        builder.guest_paths = guest_paths
        builder.yara_cuckoo = yara_cuckoo
        builder.yara_status = yara_status
        builder.artifact_kind = artifact_kind
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields are compared first. Two messages with identical known fields but different
     * unknown bytes are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Dropped) return false
        if (unknownFields != other.unknownFields) return false
        if (sha256 != other.sha256) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (ssdeep != other.ssdeep) return false
        if (size != other.size) return false
        if (pids != other.pids) return false
        if (guest_paths != other.guest_paths) return false
        if (yara_cuckoo != other.yara_cuckoo) return false
        if (yara_status != other.yara_status) return false
        if (artifact_kind != other.artifact_kind) return false
        return true
    }

    /**
     * The result is cached in the base class's hashCode slot, and 0 means "not yet computed". A
     * message whose hash genuinely comes out as 0 is recomputed on every call. Each step folds in
     * one field as result * 37 + h, with null contributing 0. For example, a running value of 2
     * followed by a field hash of 5 gives 2 * 37 + 5 = 79.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (sha256?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (ssdeep?.hashCode() ?: 0)
            result = result * 37 + (size?.hashCode() ?: 0)
            result = result * 37 + pids.hashCode()
            result = result * 37 + guest_paths.hashCode()
            result = result * 37 + yara_cuckoo.hashCode()
            result = result * 37 + (yara_status?.hashCode() ?: 0)
            result = result * 37 + (artifact_kind?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null scalars and empty lists are left out entirely. A message with only size set to 5 prints
     * as Dropped{size=5}. String values go through sanitize, while pids and yara_cuckoo are
     * printed with their own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
        if (name != null) result += """name=${sanitize(name)}"""
        if (type != null) result += """type=${sanitize(type)}"""
        if (ssdeep != null) result += """ssdeep=${sanitize(ssdeep)}"""
        if (size != null) result += """size=$size"""
        if (pids.isNotEmpty()) result += """pids=$pids"""
        if (guest_paths.isNotEmpty()) result += """guest_paths=${sanitize(guest_paths)}"""
        if (yara_cuckoo.isNotEmpty()) result += """yara_cuckoo=$yara_cuckoo"""
        if (yara_status != null) result += """yara_status=${sanitize(yara_status)}"""
        if (artifact_kind != null) result += """artifact_kind=${sanitize(artifact_kind)}"""
        return result.joinToString(prefix = "Dropped{", separator = ", ", postfix = "}")
    }

    /**
     * Because copy goes through the primary constructor, any list passed here is copied into an
     * immutable list again.
     */
    fun copy(
        sha256: String? = this.sha256,
        name: String? = this.name,
        type: String? = this.type,
        ssdeep: String? = this.ssdeep,
        size: Long? = this.size,
        pids: List<Long> = this.pids,
        guest_paths: List<String> = this.guest_paths,
        yara_cuckoo: List<YaraRule> = this.yara_cuckoo,
        yara_status: String? = this.yara_status,
        artifact_kind: String? = this.artifact_kind,
        unknownFields: ByteString = this.unknownFields
    ): Dropped = Dropped(sha256, name, type, ssdeep, size, pids, guest_paths, yara_cuckoo,
            yara_status, artifact_kind, unknownFields)

    /**
     * The builder has no required fields, so build() succeeds even when nothing has been set.
     */
    class Builder : Message.Builder<Dropped, Builder>() {
        @JvmField
        var sha256: String? = null

        @JvmField
        var name: String? = null

        @JvmField
        var type: String? = null

        @JvmField
        var ssdeep: String? = null

        @JvmField
        var size: Long? = null

        @JvmField
        var yara_status: String? = null

        @JvmField
        var artifact_kind: String? = null

        @JvmField
        var pids: List<Long> = emptyList()

        @JvmField
        var guest_paths: List<String> = emptyList()

        @JvmField
        var yara_cuckoo: List<YaraRule> = emptyList()

        fun sha256(sha256: String?): Builder {
            this.sha256 = sha256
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

        fun ssdeep(ssdeep: String?): Builder {
            this.ssdeep = ssdeep
            return this
        }

        fun size(size: Long?): Builder {
            this.size = size
            return this
        }

        // checkElementsNotNull rejects lists that contain null elements, which Java callers could
        // otherwise pass in. The list is stored as given, and the immutable copy is made later in
        // the constructor.
        fun pids(pids: List<Long>): Builder {
            checkElementsNotNull(pids)
            this.pids = pids
            return this
        }

        fun guest_paths(guest_paths: List<String>): Builder {
            checkElementsNotNull(guest_paths)
            this.guest_paths = guest_paths
            return this
        }

        fun yara_cuckoo(yara_cuckoo: List<YaraRule>): Builder {
            checkElementsNotNull(yara_cuckoo)
            this.yara_cuckoo = yara_cuckoo
            return this
        }

        fun yara_status(yara_status: String?): Builder {
            this.yara_status = yara_status
            return this
        }

        fun artifact_kind(artifact_kind: String?): Builder {
            this.artifact_kind = artifact_kind
            return this
        }

        // buildUnknownFields returns the bytes gathered by addUnknownFields, for example those
        // carried over by newBuilder.
        override fun build(): Dropped = Dropped(sha256, name, type, ssdeep, size, pids,
                guest_paths, yara_cuckoo, yara_status, artifact_kind, buildUnknownFields())
    }

    companion object {
        /**
         * Messages are encoded length-delimited under this type URL using proto2 rules.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Dropped> = object : ProtoAdapter<Dropped>(
            FieldEncoding.LENGTH_DELIMITED,
            Dropped::class,
            "type.googleapis.com/com.avast.analytics.payload.dyna.Dropped",
            Syntax.PROTO_2,
            null
        ) {
            // The result must equal the number of bytes encode writes, because callers size
            // buffers from it. encodedSizeWithTag counts nothing for a null value and nothing for
            // an empty list.
            override fun encodedSize(value: Dropped): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ssdeep)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.size)
                // asRepeated gives the unpacked form, in which every element carries its own tag.
                // Three pids therefore cost three tag prefixes.
                size += ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(9, value.pids)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.guest_paths)
                size += YaraRule.ADAPTER.asRepeated().encodedSizeWithTag(7, value.yara_cuckoo)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.yara_status)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.artifact_kind)
                return size
            }

            // Fields are written in the order 1–5, 9, 6, 7, 10, 8, and unknown bytes are appended
            // last. This order must be kept in step with encodedSize.
            override fun encode(writer: ProtoWriter, value: Dropped) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ssdeep)
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.size)
                ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 9, value.pids)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.guest_paths)
                YaraRule.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.yara_cuckoo)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.yara_status)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.artifact_kind)
                writer.writeBytes(value.unknownFields)
            }

            // The loop reads tags until nextTag returns -1, which marks the end of the message.
            override fun decode(reader: ProtoReader): Dropped {
                var sha256: String? = null
                var name: String? = null
                var type: String? = null
                var ssdeep: String? = null
                var size: Long? = null
                var yara_status: String? = null
                var artifact_kind: String? = null
                val pids = mutableListOf<Long>()
                val guest_paths = mutableListOf<String>()
                val yara_cuckoo = mutableListOf<YaraRule>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a scalar tag appears more than once, the last value read wins.
                        // Repeated tags are appended in the order they arrive.
                        1 -> sha256 = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> type = ProtoAdapter.STRING.decode(reader)
                        4 -> ssdeep = ProtoAdapter.STRING.decode(reader)
                        // A uint64 value is held in a signed Long, so values above Long.MAX_VALUE
                        // come out negative.
                        5 -> size = ProtoAdapter.UINT64.decode(reader)
                        6 -> guest_paths.add(ProtoAdapter.STRING.decode(reader))
                        7 -> yara_cuckoo.add(YaraRule.ADAPTER.decode(reader))
                        8 -> artifact_kind = ProtoAdapter.STRING.decode(reader)
                        9 -> pids.add(ProtoAdapter.INT64.decode(reader))
                        10 -> yara_status = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built during decoding are copied into immutable ones by the
                // constructor.
                return Dropped(
                    sha256 = sha256,
                    name = name,
                    type = type,
                    ssdeep = ssdeep,
                    size = size,
                    pids = pids,
                    guest_paths = guest_paths,
                    yara_cuckoo = yara_cuckoo,
                    yara_status = yara_status,
                    artifact_kind = artifact_kind,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the yara_cuckoo elements are redacted, each through YaraRule's own adapter.
            // Unknown fields are cleared, and every other field is kept unchanged.
            override fun redact(value: Dropped): Dropped = value.copy(
                yara_cuckoo = value.yara_cuckoo.redactElements(com.avast.analytics.payload.dyna.YaraRule.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Message instances are serializable, and this fixes the serialized form's version
         * identifier at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
