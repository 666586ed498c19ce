/*
 * Defines two proto2 messages: a YARA rule record holding a name and an optional nested metadata
 * record of six string fields. Both message types are immutable. Changes go through newBuilder or
 * copy, and each Builder's build creates a fresh instance that carries the unknown fields
 * collected so far. The companion ADAPTER objects handle the wire format. The outer adapter
 * delegates field 2 to Meta.ADAPTER for size, encoding, decoding and redaction. Tags not listed in
 * a decode branch are kept as raw bytes and written back after the known fields, so a decode and
 * re-encode preserves data this schema does not name.
 */
package com.avast.analytics.payload.dyna_light

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

// * YARA rule information.
class YaraRule (
    // * YARA rule name.
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
     // * Optional meta information for the rule.
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.dyna_light.YaraRule${'$'}Meta#ADAPTER"
    )
    @JvmField
    val meta: Meta? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<YaraRule, YaraRule.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies both fields and the retained unknown bytes into a new Builder, so calling build() on
     * it unchanged yields an equal rule. A new field must also be added to Builder, build, equals,
     * hashCode, toString, copy and every ADAPTER method.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.meta = meta
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is YaraRule) return false
        // Unknown bytes count toward equality, so two rules with the same name and meta but
        // different retained unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (meta != other.meta) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. If the
        // mix itself comes out as 0, it is recomputed on each call but stays correct. A null field
        // adds 0, so the result is (u*37 + nameHash)*37 + metaHash, where u is the unknown-bytes
        // hash.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (meta?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed; name goes through sanitize, and meta uses its own
        // toString. A rule with neither field set prints YaraRule{}.
        if (name != null) result += """name=${sanitize(name)}"""
        if (meta != null) result += """meta=$meta"""
        return result.joinToString(", ", "YaraRule{", "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(name = "n") changes only the name and
     * keeps meta and the unknown bytes. Redact depends on this to clear just the unknown fields.
     */
    fun copy(
        name: String? = this.name,
        meta: Meta? = this.meta,
        unknownFields: ByteString = this.unknownFields
    ): YaraRule = YaraRule(name, meta, unknownFields)

    // * YARA rule information.
    class Builder : Message.Builder<YaraRule, Builder>() {
        // * YARA rule name.
        @JvmField
        var name: String? = null

        // * Optional meta information for the rule.
        @JvmField
        var meta: Meta? = null

        // * YARA rule name.
        fun name(name: String?): Builder {
            // Returns the same builder for chaining; passing null clears the name.
            this.name = name
            return this
        }

        // * Optional meta information for the rule.
        fun meta(meta: Meta?): Builder {
            // Stores the nested record as given; null leaves field 2 out when encoded.
            this.meta = meta
            return this
        }

        // buildUnknownFields() supplies the bytes gathered on this builder, such as those copied
        // in by newBuilder, so they survive the round trip.
        override fun build(): YaraRule = YaraRule(
            name = name,
            meta = meta,
            unknownFields = buildUnknownFields()
        )
    }

    // * Optional meta information for the rule.
    class Meta (
        // * The author of the rule.
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val author: String? = null,
         // * Rule reliability.
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val reliability: String? = null,
         // * Malware strain name.
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val strain: String? = null,
         // * Malware type.
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val type: String? = null,
         // * Severity.
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val severity: String? = null,
         // * Rule type.
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val rule_type: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Meta, Meta.Builder>(ADAPTER, unknownFields) {

        /**
         * Mirrors the outer newBuilder for all six strings plus unknown bytes, so that building it
         * unchanged reproduces an equal Meta.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.author = author
            builder.reliability = reliability
            builder.strain = strain
            builder.type = type
            builder.severity = severity
            builder.rule_type = rule_type
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Meta) return false
            // As in the outer class, differing unknown bytes alone make two Meta values unequal.
            if (unknownFields != other.unknownFields) return false
            if (author != other.author) return false
            if (reliability != other.reliability) return false
            if (strain != other.strain) return false
            if (type != other.type) return false
            if (severity != other.severity) return false
            if (rule_type != other.rule_type) return false
            return true
        }

        override fun hashCode(): Int {
            // Same cached 37-multiplier mix as the outer class. With six fields, the author hash
            // ends up multiplied by 37 five times before the rule_type hash is added last.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (author?.hashCode() ?: 0)
                result = result * 37 + (reliability?.hashCode() ?: 0)
                result = result * 37 + (strain?.hashCode() ?: 0)
                result = result * 37 + (type?.hashCode() ?: 0)
                result = result * 37 + (severity?.hashCode() ?: 0)
                result = result * 37 + (rule_type?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Null fields are skipped, so a Meta with only severity set prints Meta{severity=...},
            // and an empty one prints Meta{}.
            if (author != null) result += """author=${sanitize(author)}"""
            if (reliability != null) result += """reliability=${sanitize(reliability)}"""
            if (strain != null) result += """strain=${sanitize(strain)}"""
            if (type != null) result += """type=${sanitize(type)}"""
            if (severity != null) result += """severity=${sanitize(severity)}"""
            if (rule_type != null) result += """rule_type=${sanitize(rule_type)}"""
            return result.joinToString(", ", "Meta{", "}")
        }

        /**
         * Named defaults let a caller replace any subset of the six strings while keeping the
         * others and the unknown bytes.
         */
        fun copy(
            author: String? = this.author,
            reliability: String? = this.reliability,
            strain: String? = this.strain,
            type: String? = this.type,
            severity: String? = this.severity,
            rule_type: String? = this.rule_type,
            unknownFields: ByteString = this.unknownFields
        ): Meta = Meta(author, reliability, strain, type, severity, rule_type, unknownFields)

        // * Optional meta information for the rule.
        class Builder : Message.Builder<Meta, Builder>() {
            // * The author of the rule.
            @JvmField
            var author: String? = null

            // * Rule reliability.
            @JvmField
            var reliability: String? = null

            // * Malware strain name.
            @JvmField
            var strain: String? = null

            // * Malware type.
            @JvmField
            var type: String? = null

            // * Severity.
            @JvmField
            var severity: String? = null

            // * Rule type.
            @JvmField
            var rule_type: String? = null

            // * The author of the rule.
            fun author(author: String?): Builder {
                // Each setter returns this for chaining and accepts null to unset its field.
                this.author = author
                return this
            }

            // * Rule reliability.
            fun reliability(reliability: String?): Builder {
                this.reliability = reliability
                return this
            }

            // * Malware strain name.
            fun strain(strain: String?): Builder {
                this.strain = strain
                return this
            }

            // * Malware type.
            fun type(type: String?): Builder {
                this.type = type
                return this
            }

            // * Severity.
            fun severity(severity: String?): Builder {
                this.severity = severity
                return this
            }

            // * Rule type.
            fun rule_type(rule_type: String?): Builder {
                this.rule_type = rule_type
                return this
            }

            // Packs the builder's current values and the unknown bytes it gathered into a new
            // immutable Meta.
            override fun build(): Meta = Meta(
                author = author,
                reliability = reliability,
                strain = strain,
                type = type,
                severity = severity,
                rule_type = rule_type,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * ADAPTER is what the outer class's field 2 annotation names and what the outer adapter
         * calls directly.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Meta> = object : ProtoAdapter<Meta>(
                FieldEncoding.LENGTH_DELIMITED, 
                Meta::class, 
                "type.googleapis.com/com.avast.analytics.payload.dyna_light.YaraRule.Meta", 
                Syntax.PROTO_2, 
                null
            ) {
                // Adds the retained unknown bytes to each field's tag, length and UTF-8 size. A
                // null field contributes nothing, so an empty Meta measures exactly its unknown
                // bytes.
                override fun encodedSize(value: Meta): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.author)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reliability)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.strain)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.type)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.severity)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.rule_type)
                    return size
                }

                // Writes tags 1 to 6 in order and appends the unknown bytes last; the byte count
                // must match encodedSize, which the outer adapter uses as the length prefix.
                override fun encode(writer: ProtoWriter, value: Meta) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.author)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reliability)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.strain)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.severity)
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.rule_type)
                    writer.writeBytes(value.unknownFields)
                }

                // Every local starts as null, so a tag absent from the input stays null. If a tag
                // appears twice, the later value overwrites the earlier.
                override fun decode(reader: ProtoReader): Meta {
                    var author: String? = null
                    var reliability: String? = null
                    var strain: String? = null
                    var type: String? = null
                    var severity: String? = null
                    var rule_type: String? = null
                    // forEachTag loops over each tag in the record and returns the bytes that
                    // readUnknownField captured for unmatched tags.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> author = ProtoAdapter.STRING.decode(reader)
                            2 -> reliability = ProtoAdapter.STRING.decode(reader)
                            3 -> strain = ProtoAdapter.STRING.decode(reader)
                            4 -> type = ProtoAdapter.STRING.decode(reader)
                            5 -> severity = ProtoAdapter.STRING.decode(reader)
                            6 -> rule_type = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Meta(
                        author = author,
                        reliability = reliability,
                        strain = strain,
                        type = type,
                        severity = severity,
                        rule_type = rule_type,
                        unknownFields = unknownFields
                    )
                }

                // Only the unknown bytes are dropped; all six strings pass through unchanged.
                override fun redact(value: Meta): Meta = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<YaraRule> = object : ProtoAdapter<YaraRule>(
            FieldEncoding.LENGTH_DELIMITED, 
            YaraRule::class, 
            "type.googleapis.com/com.avast.analytics.payload.dyna_light.YaraRule", 
            Syntax.PROTO_2, 
            null
        ) {
            // Meta.ADAPTER.encodedSizeWithTag counts the nested record with its tag and length
            // prefix, and adds nothing when meta is null.
            override fun encodedSize(value: YaraRule): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                size += Meta.ADAPTER.encodedSizeWithTag(2, value.meta)
                return size
            }

            override fun encode(writer: ProtoWriter, value: YaraRule) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                // The nested record is written as one length-delimited field 2, using the sizes
                // Meta.ADAPTER computes.
                Meta.ADAPTER.encodeWithTag(writer, 2, value.meta)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): YaraRule {
                var name: String? = null
                var meta: Meta? = null
                // Unmatched tags, including any that a newer schema adds, are gathered here and
                // reattached to the built rule.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        // The nested record is decoded in full. If tag 2 occurs more than once,
                        // the later record replaces the earlier one instead of merging with it.
                        2 -> meta = Meta.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return YaraRule(
                    name = name,
                    meta = meta,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into meta through Meta.ADAPTER::redact, so unknown bytes are
            // stripped at both levels. A null meta stays null through the safe call.
            override fun redact(value: YaraRule): YaraRule = value.copy(
                meta = value.meta?.let(Meta.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
