/*
 * Defines a proto2 message on the Wire runtime that carries an application's identifiers,
 * publisher, category, enabled flag, disabled rules, executable names and file information.
 * Instances are immutable, so changes go through copy or newBuilder, and the mutable Builder's
 * build creates a fresh instance. The companion ADAPTER converts between instances and protobuf
 * bytes. encodedSize and encode must walk the same tags 1 to 9 so the computed size matches what
 * is written, and decode collects fields tag by tag before calling the constructor once. Bytes
 * under unrecognised tags are kept in unknownFields and written back after the known fields.
 */
package com.avast.analytics.proto.blob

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
 * Singular fields are nullable, and null means the field is absent on the wire. The two repeated
 * fields arrive as plain constructor parameters and become properties in the class body.
 */
class Application(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val renamed_name: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val publisher: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.Category#ADAPTER"
    )
    @JvmField
    val category: Category? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val enabled: Boolean? = null,
    disabled_rule: List<DisabledRule> = emptyList(),
    executable_name: List<String> = emptyList(),
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.proto.blob.FileInfo#ADAPTER"
    )
    @JvmField
    val file_info: FileInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Application, Application.Builder>(ADAPTER, unknownFields) {
    /**
     * The repeated fields are declared in the body so that the constructor argument can pass
     * through immutableCopyOf, together with its field name, before it is stored. The REPEATED
     * label means each rule is written as its own tag 7 entry.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.proto.blob.DisabledRule#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val disabled_rule: List<DisabledRule> = immutableCopyOf("disabled_rule", disabled_rule)

    /**
     * Each executable name is written as its own tag 8 string. An empty list writes nothing and is
     * left out of toString.
     */
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val executable_name: List<String> = immutableCopyOf("executable_name", executable_name)

    /**
     * Also carries unknownFields into the builder, so newBuilder().build() gives a message equal
     * to this one, unrecognised bytes included.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.renamed_name = renamed_name
        builder.name = name
        builder.publisher = publisher
        builder.category = category
        builder.enabled = enabled
        builder.disabled_rule = disabled_rule
        builder.executable_name = executable_name
        builder.file_info = file_info
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares unknownFields as well as every declared field, so two messages with the same known
     * values but different unrecognised bytes are unequal. Lists compare element by element and in
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Application) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (renamed_name != other.renamed_name) return false
        if (name != other.name) return false
        if (publisher != other.publisher) return false
        if (category != other.category) return false
        if (enabled != other.enabled) return false
        if (disabled_rule != other.disabled_rule) return false
        if (executable_name != other.executable_name) return false
        if (file_info != other.file_info) return false
        return true
    }

    override fun hashCode(): Int {
        // Reuses the hash cached in the inherited hashCode field, where 0 marks it as not yet
        // computed. A message whose hash really comes out as 0 is therefore recomputed on every
        // call.
        var result = hashCode
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash,
            // counting a null field as 0.
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (renamed_name?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (publisher?.hashCode() ?: 0)
            result = result * 37 + (category?.hashCode() ?: 0)
            result = result * 37 + (enabled?.hashCode() ?: 0)
            result = result * 37 + disabled_rule.hashCode()
            result = result * 37 + executable_name.hashCode()
            result = result * 37 + (file_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only the fields that are set, skipping null singulars and empty lists. For example, a
     * message with only category GAME and enabled true prints Application{category=GAME,
     * enabled=true}. String values go through sanitize before they are joined.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += """id=${sanitize(id)}"""
        if (renamed_name != null) result += """renamed_name=${sanitize(renamed_name)}"""
        if (name != null) result += """name=${sanitize(name)}"""
        if (publisher != null) result += """publisher=${sanitize(publisher)}"""
        if (category != null) result += """category=$category"""
        if (enabled != null) result += """enabled=$enabled"""
        if (disabled_rule.isNotEmpty()) result += """disabled_rule=$disabled_rule"""
        if (executable_name.isNotEmpty()) result += """executable_name=${sanitize(executable_name)}"""
        if (file_info != null) result += """file_info=$file_info"""
        return result.joinToString(prefix = "Application{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(enabled = false) changes only that
     * field. The result still goes through the constructor, so list arguments pass through
     * immutableCopyOf again.
     */
    fun copy(
        id: String? = this.id,
        renamed_name: String? = this.renamed_name,
        name: String? = this.name,
        publisher: String? = this.publisher,
        category: Category? = this.category,
        enabled: Boolean? = this.enabled,
        disabled_rule: List<DisabledRule> = this.disabled_rule,
        executable_name: List<String> = this.executable_name,
        file_info: FileInfo? = this.file_info,
        unknownFields: ByteString = this.unknownFields
    ): Application = Application(id, renamed_name, name, publisher, category, enabled, disabled_rule, executable_name, file_info, unknownFields)

    /**
     * Mutable counterpart filled by newBuilder or by callers. Its singular fields start absent and
     * its lists start empty.
     */
    class Builder : Message.Builder<Application, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var renamed_name: String? = null

        @JvmField
        var name: String? = null

        @JvmField
        var publisher: String? = null

        @JvmField
        var category: Category? = null

        @JvmField
        var enabled: Boolean? = null

        @JvmField
        var disabled_rule: List<DisabledRule> = emptyList()

        @JvmField
        var executable_name: List<String> = emptyList()

        @JvmField
        var file_info: FileInfo? = null

        fun id(id: String?): Builder = apply { this.id = id }

        fun renamed_name(renamed_name: String?): Builder = apply { this.renamed_name = renamed_name }

        fun name(name: String?): Builder = apply { this.name = name }

        fun publisher(publisher: String?): Builder = apply { this.publisher = publisher }

        fun category(category: Category?): Builder = apply { this.category = category }

        fun enabled(enabled: Boolean?): Builder = apply { this.enabled = enabled }

        // Rejects a list containing a null element through checkElementsNotNull before storing it.
        // The list is kept as given and is only handed to the constructor at build.
        fun disabled_rule(disabled_rule: List<DisabledRule>): Builder {
            checkElementsNotNull(disabled_rule)
            this.disabled_rule = disabled_rule
            return this
        }

        // Same null-element check as disabled_rule, applied to the names that become tag 8
        // entries.
        fun executable_name(executable_name: List<String>): Builder {
            checkElementsNotNull(executable_name)
            this.executable_name = executable_name
            return this
        }

        fun file_info(file_info: FileInfo?): Builder = apply { this.file_info = file_info }

        // Attaches the unknown fields collected on this builder, such as those carried over by
        // newBuilder.
        override fun build(): Application = Application(id, renamed_name, name, publisher, category, enabled, disabled_rule, executable_name, file_info, buildUnknownFields())
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Declared length-delimited because a message is written as a sized byte run when nested
         * in another. The type URL and PROTO_2 syntax identify the message to Wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Application> = object : ProtoAdapter<Application>(
            FieldEncoding.LENGTH_DELIMITED,
            Application::class,
            "type.googleapis.com/asw.gamingmode.proto.Application",
            Syntax.PROTO_2,
            null
        ) {
            // Must agree with encode field for field. An absent singular field adds nothing, each
            // repeated element adds its own tag and payload, and unknownFields add their raw byte
            // count.
            override fun encodedSize(value: Application): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.renamed_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.publisher)
                size += Category.ADAPTER.encodedSizeWithTag(5, value.category)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enabled)
                size += DisabledRule.ADAPTER.asRepeated().encodedSizeWithTag(7, value.disabled_rule)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.executable_name)
                size += FileInfo.ADAPTER.encodedSizeWithTag(9, value.file_info)
                return size
            }

            // Writes tags in ascending order, skipping absent fields, and appends unknownFields
            // last as raw bytes.
            override fun encode(writer: ProtoWriter, value: Application) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.renamed_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.publisher)
                Category.ADAPTER.encodeWithTag(writer, 5, value.category)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enabled)
                DisabledRule.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.disabled_rule)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.executable_name)
                FileInfo.ADAPTER.encodeWithTag(writer, 9, value.file_info)
                writer.writeBytes(value.unknownFields)
            }

            // forEachTag hands each tag to the block in stream order. It returns the bytes of
            // every field that was passed to readUnknownField or addUnknownField. A singular tag
            // seen twice keeps the later value, while tags 7 and 8 append one element per
            // occurrence.
            override fun decode(reader: ProtoReader): Application {
                var id: String? = null
                var renamed_name: String? = null
                var name: String? = null
                var publisher: String? = null
                var category: Category? = null
                var enabled: Boolean? = null
                var file_info: FileInfo? = null
                val disabled_rule = mutableListOf<DisabledRule>()
                val executable_name = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> renamed_name = ProtoAdapter.STRING.decode(reader)
                        3 -> name = ProtoAdapter.STRING.decode(reader)
                        4 -> publisher = ProtoAdapter.STRING.decode(reader)
                        // Suppose tag 5 holds a number that Category does not know, say 7. Then
                        // category stays null and the 7 is kept as a varint under tag 5, so
                        // encoding the message again still writes it.
                        5 -> try {
                            category = Category.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unknown enum values are kept as unknown varint fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        6 -> enabled = ProtoAdapter.BOOL.decode(reader)
                        7 -> disabled_rule.add(DisabledRule.ADAPTER.decode(reader))
                        8 -> executable_name.add(ProtoAdapter.STRING.decode(reader))
                        9 -> file_info = FileInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Hands the mutable lists to the constructor, which passes them through
                // immutableCopyOf before storing them.
                return Application(id, renamed_name, name, publisher, category, enabled,
                        disabled_rule, executable_name, file_info, unknownFields)
            }

            // Only disabled_rule and file_info are passed through their own adapters' redact. The
            // string, enum and boolean fields are kept unchanged, and unknownFields are dropped.
            override fun redact(value: Application): Application = value.copy(
                disabled_rule = value.disabled_rule.redactElements(DisabledRule.ADAPTER),
                file_info = value.file_info?.let(FileInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
