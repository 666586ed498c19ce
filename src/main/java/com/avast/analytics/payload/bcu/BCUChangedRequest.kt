/*
 * Defines a proto2 request message with five optional or repeated fields (browser list, statistic,
 * rule id, last data hash, corporate flag) and converts it to and from bytes through the ADAPTER
 * in its companion object. Instances cannot be changed; changes go through newBuilder() or copy(),
 * and Builder.build() turns a builder back into a message. The adapter's decode records tags it
 * does not know as unknownFields, and encode writes those bytes back after the known fields.
 * equals and hashCode also compare unknownFields, so two messages that differ only in unrecognised
 * tags are not equal.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class BCUChangedRequest(
    browser_list: List<BCUChangedBrowser> = emptyList(),
    statistic: GlobalStat? = null,
    rule_id: String? = null,
    last_data_hash: ByteString? = null,
    use_corporate: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BCUChangedRequest, BCUChangedRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated: each element travels as its own tag-1 record, decode appends them in the
     * order they arrive, and an empty list writes nothing.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.bcu.BCUChangedBrowser#ADAPTER",
        label = WireField.Label.REPEATED
    )
    val browser_list: List<BCUChangedBrowser> = immutableCopyOf("browser_list", browser_list)

    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.bcu.GlobalStat#ADAPTER"
    )
    val statistic: GlobalStat? = statistic

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val rule_id: String? = rule_id

    /**
     * Raw bytes; toString prints them as the ByteString renders itself and does not pass them
     * through sanitize like rule_id.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    val last_data_hash: ByteString? = last_data_hash

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val use_corporate: Boolean? = use_corporate

    /**
     * The builder receives the same field values plus the unknown fields, so calling build() with
     * no edits gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.browser_list = browser_list
        builder.statistic = statistic
        builder.rule_id = rule_id
        builder.last_data_hash = last_data_hash
        builder.use_corporate = use_corporate
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in the comparison, so a message decoded from bytes with extra tags
     * does not equal one built with only the known fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BCUChangedRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (browser_list != other.browser_list) return false
        if (statistic != other.statistic) return false
        if (rule_id != other.rule_id) return false
        if (last_data_hash != other.last_data_hash) return false
        if (use_corporate != other.use_corporate) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field; a computed value of 0 cannot be told
     * apart from "not yet computed", so it is worked out again on each call. Each step multiplies
     * by 37 and adds the next field's hash, a null field adds 0, and Int overflow wraps around.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + browser_list.hashCode()
            result = result * 37 + (statistic?.hashCode() ?: 0)
            result = result * 37 + (rule_id?.hashCode() ?: 0)
            result = result * 37 + (last_data_hash?.hashCode() ?: 0)
            result = result * 37 + (use_corporate?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Fields that are null or empty are left out, so an empty message prints as
     * "BCUChangedRequest{}" and one with only use_corporate = true prints as
     * "BCUChangedRequest{use_corporate=true}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (browser_list.isNotEmpty()) result += """browser_list=$browser_list"""
        if (statistic != null) result += """statistic=$statistic"""
        if (rule_id != null) result += """rule_id=${sanitize(rule_id)}"""
        if (last_data_hash != null) result += """last_data_hash=$last_data_hash"""
        if (use_corporate != null) result += """use_corporate=$use_corporate"""
        return result.joinToString(prefix = "BCUChangedRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        browser_list: List<BCUChangedBrowser> = this.browser_list,
        statistic: GlobalStat? = this.statistic,
        rule_id: String? = this.rule_id,
        last_data_hash: ByteString? = this.last_data_hash,
        use_corporate: Boolean? = this.use_corporate,
        unknownFields: ByteString = this.unknownFields
    ): BCUChangedRequest = BCUChangedRequest(browser_list, statistic, rule_id, last_data_hash, use_corporate,
            unknownFields)

    class Builder : Message.Builder<BCUChangedRequest, Builder>() {
        @JvmField
        var browser_list: List<BCUChangedBrowser> = emptyList()

        @JvmField
        var statistic: GlobalStat? = null

        @JvmField
        var rule_id: String? = null

        @JvmField
        var last_data_hash: ByteString? = null

        @JvmField
        var use_corporate: Boolean? = null

        fun browser_list(browser_list: List<BCUChangedBrowser>): Builder {
            // Rejects a list that contains null elements before it is stored.
            checkElementsNotNull(browser_list)
            this.browser_list = browser_list
            return this
        }

        fun statistic(statistic: GlobalStat?): Builder {
            this.statistic = statistic
            return this
        }

        fun rule_id(rule_id: String?): Builder {
            this.rule_id = rule_id
            return this
        }

        fun last_data_hash(last_data_hash: ByteString?): Builder {
            this.last_data_hash = last_data_hash
            return this
        }

        fun use_corporate(use_corporate: Boolean?): Builder {
            this.use_corporate = use_corporate
            return this
        }

        // buildUnknownFields() gathers whatever was added through addUnknownFields, for example
        // the bytes carried over by newBuilder().
        override fun build(): BCUChangedRequest = BCUChangedRequest(
                browser_list = browser_list,
                statistic = statistic,
                rule_id = rule_id,
                last_data_hash = last_data_hash,
                use_corporate = use_corporate,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Length-delimited proto2 adapter registered under the type URL of this message; every
         * encode, decode and redact of this type goes through it.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BCUChangedRequest> = object : ProtoAdapter<BCUChangedRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            BCUChangedRequest::class,
            "type.googleapis.com/com.avast.analytics.payload.bcu.BCUChangedRequest",
            PROTO_2,
            null
        ) {
            // encodedSizeWithTag adds nothing for a null field or an empty list, so the size
            // counts only the fields that are present plus the raw unknown bytes.
            override fun encodedSize(value: BCUChangedRequest): Int {
                var size = value.unknownFields.size
                size += BCUChangedBrowser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.browser_list)
                size += GlobalStat.ADAPTER.encodedSizeWithTag(2, value.statistic)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.rule_id)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.last_data_hash)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.use_corporate)
                return size
            }

            // Fields are written in tag order 1 to 5 and null fields are skipped; the unknown
            // fields come last, exactly as they were read.
            override fun encode(writer: ProtoWriter, value: BCUChangedRequest) {
                BCUChangedBrowser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.browser_list)
                GlobalStat.ADAPTER.encodeWithTag(writer, 2, value.statistic)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rule_id)
                ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.last_data_hash)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.use_corporate)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BCUChangedRequest {
                var browser_list: MutableList<BCUChangedBrowser> = mutableListOf()
                var statistic: GlobalStat? = null
                var rule_id: String? = null
                var last_data_hash: ByteString? = null
                var use_corporate: Boolean? = null
                // forEachTag reads until the message ends and returns the bytes that
                // readUnknownField collected. For the single-valued tags 2 to 5 a later occurrence
                // overwrites an earlier one, so two tag-3 records leave the second string.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> browser_list.add(BCUChangedBrowser.ADAPTER.decode(reader))
                        2 -> statistic = GlobalStat.ADAPTER.decode(reader)
                        3 -> rule_id = ProtoAdapter.STRING.decode(reader)
                        4 -> last_data_hash = ProtoAdapter.BYTES.decode(reader)
                        5 -> use_corporate = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BCUChangedRequest(
                        browser_list = browser_list,
                        statistic = statistic,
                        rule_id = rule_id,
                        last_data_hash = last_data_hash,
                        use_corporate = use_corporate,
                        unknownFields = unknownFields
                )
            }

            // Nested browser entries and the statistic are redacted by their own adapters, and
            // unknown fields are dropped; rule_id, last_data_hash and use_corporate are kept as
            // they are.
            override fun redact(value: BCUChangedRequest): BCUChangedRequest = value.copy(
                    browser_list = value.browser_list.redactElements(BCUChangedBrowser.ADAPTER),
                    statistic = value.statistic?.let(GlobalStat.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version used by Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
