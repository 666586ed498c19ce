/*
 * Defines the protobuf (proto2) messages for a YARA rule record: the outer message holds a name
 * string and a nested Meta message made of seven optional string fields. Both classes are
 * immutable. A change goes through newBuilder(), which copies the values and unknown fields into a
 * mutable Builder whose build() returns a new instance, or through copy(). Serialization runs
 * through each companion ADAPTER. encodedSize and encode walk the fields in tag order and then
 * append the retained unknown bytes, while decode loops over the tags and hands tag 2 of the outer
 * message to Meta.ADAPTER. Unknown tags survive a decode and re-encode, and redact strips them at
 * both levels.
 */
package com.avast.analytics.payload.dyna

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null field means the tag was absent on the wire. unknownFields holds the raw bytes of tags
 * this schema does not know, so they can be written back out unchanged.
 */
class YaraRule(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.dyna.YaraRule${'$'}Meta#ADAPTER"
    )
    @JvmField
    val meta: Meta? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<YaraRule, YaraRule.Builder>(ADAPTER, unknownFields) {
    /**
     * Because the fields are vals, this and copy() are the only ways to derive a changed rule. The
     * builder starts as an exact copy, unknown fields included.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.meta = meta
        // Without this step, a message rebuilt from its builder would quietly drop the unknown
        // tags it was decoded with.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is YaraRule) return false
        // Unknown bytes take part in equality, so two rules with the same name and meta but
        // different unknown fields compare unequal.
        if (unknownFields != other.unknownFields) return false
        return name == other.name &&
                meta == other.meta
    }

    /**
     * The result is cached in the hashCode field inherited from Message, and 0 means "not computed
     * yet". A message whose hash really works out to 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0, so with both fields null the result is the unknown-fields hash
            // times 37 times 37, that is, times 1369.
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (meta?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, and strings pass through sanitize. For example, name "x"
     * with a null meta prints YaraRule{name=x}, and meta renders through Meta.toString.
     */
    override fun toString(): String = mutableListOf<String>().apply {
        name?.let { it1 -> add("name=${sanitize(it1)}") }
        meta?.let { it1 -> add("meta=$it1") }
    }.joinToString(
        prefix = "YaraRule{",
        separator = ", ",
        postfix = "}"
    )

    /**
     * Every parameter defaults to the current value, so copy(name = "y") keeps the same meta
     * reference and the same unknown bytes.
     */
    fun copy(
        name: String? = this.name,
        meta: Meta? = this.meta,
        unknownFields: ByteString = this.unknownFields
    ): YaraRule = YaraRule(name, meta, unknownFields)

    class Builder : Message.Builder<YaraRule, Builder>() {
        @JvmField
        var name: String? = null

        @JvmField
        var meta: Meta? = null

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun meta(meta: Meta?): Builder {
            this.meta = meta
            return this
        }

        // buildUnknownFields() returns whatever was added through addUnknownFields, which is how
        // newBuilder() preserves the source message's unknown tags.
        override fun build(): YaraRule = YaraRule(
            name = name,
            meta = meta,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Seven optional strings on tags 1 to 7, all read and written with the STRING adapter. Like
     * the outer message, it keeps unrecognised tags in unknownFields.
     */
    class Meta(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val author: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val description: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val reliability: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val strain: String? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val type: String? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val severity: String? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val rule_type: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Meta, Meta.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies all seven strings and the unknown bytes, so build() on an untouched builder
         * returns an equal Meta.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.author = author
            builder.description = description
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
            // The unknown bytes are compared before any string. After that, a single differing
            // field, or null against a non-null value, makes the result false.
            if (unknownFields != other.unknownFields) return false
            return author == other.author &&
                    description == other.description &&
                    reliability == other.reliability &&
                    strain == other.strain &&
                    type == other.type &&
                    severity == other.severity &&
                    rule_type == other.rule_type
        }

        /**
         * Same lazy caching scheme as YaraRule. The fields are folded in a fixed order, so
         * reordering these lines changes the hash values even though equality stays the same.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (author?.hashCode() ?: 0)
                result = result * 37 + (description?.hashCode() ?: 0)
                result = result * 37 + (reliability?.hashCode() ?: 0)
                result = result * 37 + (strain?.hashCode() ?: 0)
                result = result * 37 + (type?.hashCode() ?: 0)
                result = result * 37 + (severity?.hashCode() ?: 0)
                result = result * 37 + (rule_type?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * For example, author "a" and severity "high" with every other field null print
         * Meta{author=a, severity=high}.
         */
        override fun toString(): String = mutableListOf<String>().apply {
            author?.let { it1 -> add("author=${sanitize(it1)}") }
            description?.let { it1 -> add("description=${sanitize(it1)}") }
            reliability?.let { it1 -> add("reliability=${sanitize(it1)}") }
            strain?.let { it1 -> add("strain=${sanitize(it1)}") }
            type?.let { it1 -> add("type=${sanitize(it1)}") }
            severity?.let { it1 -> add("severity=${sanitize(it1)}") }
            rule_type?.let { it1 -> add("rule_type=${sanitize(it1)}") }
        }.joinToString(
            prefix = "Meta{",
            separator = ", ",
            postfix = "}"
        )

        /**
         * Any field left out keeps its current value. Passing null explicitly clears that field in
         * the returned copy.
         */
        fun copy(
            author: String? = this.author,
            description: String? = this.description,
            reliability: String? = this.reliability,
            strain: String? = this.strain,
            type: String? = this.type,
            severity: String? = this.severity,
            rule_type: String? = this.rule_type,
            unknownFields: ByteString = this.unknownFields
        ): Meta = Meta(author, description, reliability, strain, type, severity, rule_type, unknownFields)

        /**
         * Mutable builder for Meta, filled field by field through chained setters or direct
         * assignment.
         */
        class Builder : Message.Builder<Meta, Builder>() {
            @JvmField
            var author: String? = null

            @JvmField
            var description: String? = null

            @JvmField
            var reliability: String? = null

            @JvmField
            var strain: String? = null

            @JvmField
            var type: String? = null

            @JvmField
            var severity: String? = null

            @JvmField
            var rule_type: String? = null

            fun author(author: String?): Builder {
                this.author = author
                return this
            }

            fun description(description: String?): Builder {
                this.description = description
                return this
            }

            fun reliability(reliability: String?): Builder {
                this.reliability = reliability
                return this
            }

            fun strain(strain: String?): Builder {
                this.strain = strain
                return this
            }

            fun type(type: String?): Builder {
                this.type = type
                return this
            }

            fun severity(severity: String?): Builder {
                this.severity = severity
                return this
            }

            fun rule_type(rule_type: String?): Builder {
                this.rule_type = rule_type
                return this
            }

            // Creates an immutable Meta from the builder's current values plus the unknown fields
            // it has accumulated.
            override fun build(): Meta = Meta(
                author = author,
                description = description,
                reliability = reliability,
                strain = strain,
                type = type,
                severity = severity,
                rule_type = rule_type,
                unknownFields = buildUnknownFields()
            )
        }

        companion object {
            /**
             * Serializer registered under this type URL. LENGTH_DELIMITED is how a Meta is framed
             * when it sits inside another message, as it does in YaraRule tag 2.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Meta> = object : ProtoAdapter<Meta>(
                FieldEncoding.LENGTH_DELIMITED, 
                Meta::class, 
                "type.googleapis.com/com.avast.analytics.payload.dyna.YaraRule.Meta", 
                Syntax.PROTO_2, 
                null
            ) {
                // For each field, encodedSizeWithTag adds the tag and length prefix plus the UTF-8
                // bytes, or 0 when the field is null. This sum has to match exactly what encode
                // writes, so adding a field means changing both methods.
                override fun encodedSize(value: Meta): Int = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1, value.author) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.description) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.reliability) +
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.strain) +
                    ProtoAdapter.STRING.encodedSizeWithTag(5, value.type) +
                    ProtoAdapter.STRING.encodedSizeWithTag(6, value.severity) +
                    ProtoAdapter.STRING.encodedSizeWithTag(7, value.rule_type)

                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: Meta) {
                    // Fields go out in tag order 1 to 7, and a null field writes nothing.
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.author)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reliability)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.strain)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.severity)
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.rule_type)
                    // Retained unknown bytes are appended after all known fields, so after a round
                    // trip they come after tags 1 to 7 whatever their original position.
                    writer.writeBytes(value.unknownFields)
                }

                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): Meta {
                    // Every field starts null, so a tag missing from the input decodes as a null
                    // field rather than an empty string.
                    var author: String? = null
                    var description: String? = null
                    var reliability: String? = null
                    var strain: String? = null
                    var type: String? = null
                    var severity: String? = null
                    var rule_type: String? = null
                    // forEachTag reads tags until the message ends and returns the bytes collected
                    // by readUnknownField. If a tag appears twice, the later value overwrites the
                    // earlier one.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> author = ProtoAdapter.STRING.decode(reader)
                            2 -> description = ProtoAdapter.STRING.decode(reader)
                            3 -> reliability = ProtoAdapter.STRING.decode(reader)
                            4 -> strain = ProtoAdapter.STRING.decode(reader)
                            5 -> type = ProtoAdapter.STRING.decode(reader)
                            6 -> severity = ProtoAdapter.STRING.decode(reader)
                            7 -> rule_type = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Meta(
                        author = author,
                        description = description,
                        reliability = reliability,
                        strain = strain,
                        type = type,
                        severity = severity,
                        rule_type = rule_type,
                        unknownFields = unknownFields
                    )
                }

                // Clears the unknown bytes and keeps all seven strings as they are.
                override fun redact(value: Meta): Meta = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed serialization version for the companion.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        /**
         * Serializer for the outer message, which delegates the nested meta field to Meta.ADAPTER
         * in all three operations.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<YaraRule> = object : ProtoAdapter<YaraRule>(
            FieldEncoding.LENGTH_DELIMITED, 
            YaraRule::class, 
            "type.googleapis.com/com.avast.analytics.payload.dyna.YaraRule", 
            Syntax.PROTO_2, 
            null
        ) {
            // For tag 2, Meta.ADAPTER adds the tag, the length prefix and Meta's own encodedSize.
            // A null meta contributes 0.
            override fun encodedSize(value: YaraRule): Int = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) +
                Meta.ADAPTER.encodedSizeWithTag(2, value.meta)

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: YaraRule) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                // Writes meta as a nested length-delimited record, and writes nothing when meta is
                // null.
                Meta.ADAPTER.encodeWithTag(writer, 2, value.meta)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): YaraRule {
                var name: String? = null
                var meta: Meta? = null
                // Tag 2 is decoded whole by Meta.ADAPTER. A second tag 2 replaces the first Meta
                // instead of merging into it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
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

            // Redacts the nested Meta as well, so unknown bytes are removed at both levels. A null
            // meta stays null.
            override fun redact(value: YaraRule): YaraRule = value.copy(
                meta = value.meta?.let { Meta.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the outer companion.
         */
        private const val serialVersionUID: Long = 0L
    }
}
