/*
 * Defines a proto2 protobuf message, built with the Wire library, that holds a goal record. It has
 * seven optional single-value fields, including two nested messages, a repeated list of StringPair
 * entries, and the raw bytes of any fields this schema does not know. Instances are immutable.
 * Builder collects values and build() turns them into a message, and newBuilder() goes the other
 * way. The companion ADAPTER sizes, writes, reads and redacts messages using the tag numbers in
 * the field annotations. It keeps unknown fields during decode and writes them back after the
 * known fields, so they survive a read-write round trip.
 */
package com.avast.analytics.proto.blob.ccleaner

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
import kotlin.jvm.JvmField
import okio.ByteString
import java.io.IOException

/**
 * Every single-value field defaults to null, meaning absent on the wire. The string_pair parameter
 * is not a property: it is passed through immutableCopyOf into the field below, so the message
 * holds a read-only list.
 */
class Ccgoal(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val goal_type: String? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val goal_label: String? = null,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#SINT64",
    )
    @JvmField
    val goal_value: Long? = null,
    @WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.ccleaner.FtuData#ADAPTER",
    )
    @JvmField
    val ftu: FtuData? = null,
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val isbeta: Boolean? = null,
    @WireField(
        tag = 6,
        adapter = "com.avast.analytics.proto.blob.ccleaner.UserData#ADAPTER",
    )
    @JvmField
    val userdata: UserData? = null,
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val acquisitionsource: String? = null,
    string_pair: List<StringPair> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Ccgoal, Ccgoal.Builder>(ADAPTER, unknownFields) {
    /**
     * The annotation targets the backing field because the list property is declared in the body,
     * not in the constructor. REPEATED means each element is written as its own tag-8 entry.
     */
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.proto.blob.ccleaner.StringPair#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val string_pair: List<StringPair> = immutableCopyOf("string_pair", string_pair)

    /**
     * Copies every field and the unknown-field bytes, so calling build() on the result without
     * changes gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.goal_type = goal_type
        builder.goal_label = goal_label
        builder.goal_value = goal_value
        builder.ftu = ftu
        builder.isbeta = isbeta
        builder.userdata = userdata
        builder.acquisitionsource = acquisitionsource
        builder.string_pair = string_pair
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown-field bytes take part in equality, so two messages with the same known fields but
     * different extra bytes from the wire are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Ccgoal) return false
        if (unknownFields != other.unknownFields) return false
        if (goal_type != other.goal_type) return false
        if (goal_label != other.goal_label) return false
        if (goal_value != other.goal_value) return false
        if (ftu != other.ftu) return false
        if (isbeta != other.isbeta) return false
        if (userdata != other.userdata) return false
        if (acquisitionsource != other.acquisitionsource) return false
        if (string_pair != other.string_pair) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
     * message whose real hash is 0 is therefore recomputed on each call. Each step multiplies by
     * 37 and adds the next field's hash, with 0 for a null field.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (goal_type?.hashCode() ?: 0)
            result = result * 37 + (goal_label?.hashCode() ?: 0)
            result = result * 37 + (goal_value?.hashCode() ?: 0)
            result = result * 37 + (ftu?.hashCode() ?: 0)
            result = result * 37 + (isbeta?.hashCode() ?: 0)
            result = result * 37 + (userdata?.hashCode() ?: 0)
            result = result * 37 + (acquisitionsource?.hashCode() ?: 0)
            result = result * 37 + string_pair.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Null fields and an empty list are left out. For example, only goal_value=5 and isbeta=true
     * gives Ccgoal{goal_value=5, isbeta=true}. String fields go through sanitize before printing.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (goal_type != null) result += """goal_type=${sanitize(goal_type)}"""
        if (goal_label != null) result += """goal_label=${sanitize(goal_label)}"""
        if (goal_value != null) result += """goal_value=$goal_value"""
        if (ftu != null) result += """ftu=$ftu"""
        if (isbeta != null) result += """isbeta=$isbeta"""
        if (userdata != null) result += """userdata=$userdata"""
        if (acquisitionsource != null)
            result += """acquisitionsource=${sanitize(acquisitionsource)}"""
        if (string_pair.isNotEmpty()) result += """string_pair=$string_pair"""
        return result.joinToString(prefix = "Ccgoal{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to this message's value, so callers name only what changes. The
     * result is built through the constructor, so string_pair goes through immutableCopyOf again.
     */
    fun copy(
        goal_type: String? = this.goal_type,
        goal_label: String? = this.goal_label,
        goal_value: Long? = this.goal_value,
        ftu: FtuData? = this.ftu,
        isbeta: Boolean? = this.isbeta,
        userdata: UserData? = this.userdata,
        acquisitionsource: String? = this.acquisitionsource,
        string_pair: List<StringPair> = this.string_pair,
        unknownFields: ByteString = this.unknownFields,
    ): Ccgoal = Ccgoal(goal_type, goal_label, goal_value, ftu, isbeta, userdata, acquisitionsource,
            string_pair, unknownFields)

    /**
     * A mutable counterpart of the message. A new Builder has every field null and an empty list,
     * which builds a message with nothing set.
     */
    class Builder : Message.Builder<Ccgoal, Builder>() {
        @JvmField
        var goal_type: String? = null

        @JvmField
        var goal_label: String? = null

        @JvmField
        var goal_value: Long? = null

        @JvmField
        var ftu: FtuData? = null

        @JvmField
        var isbeta: Boolean? = null

        @JvmField
        var userdata: UserData? = null

        @JvmField
        var acquisitionsource: String? = null

        @JvmField
        var string_pair: List<StringPair> = emptyList()

        fun goal_type(goal_type: String?): Builder {
            this.goal_type = goal_type
            return this
        }

        fun goal_label(goal_label: String?): Builder {
            this.goal_label = goal_label
            return this
        }

        fun goal_value(goal_value: Long?): Builder {
            this.goal_value = goal_value
            return this
        }

        fun ftu(ftu: FtuData?): Builder {
            this.ftu = ftu
            return this
        }

        fun isbeta(isbeta: Boolean?): Builder {
            this.isbeta = isbeta
            return this
        }

        fun userdata(userdata: UserData?): Builder {
            this.userdata = userdata
            return this
        }

        fun acquisitionsource(acquisitionsource: String?): Builder {
            this.acquisitionsource = acquisitionsource
            return this
        }

        // Null elements are rejected here, when the list is set. Assigning the public string_pair
        // field directly skips this check.
        fun string_pair(string_pair: List<StringPair>): Builder {
            checkElementsNotNull(string_pair)
            this.string_pair = string_pair
            return this
        }

        // buildUnknownFields() supplies the bytes collected through addUnknownFields, for example
        // the ones copied in by newBuilder().
        override fun build(): Ccgoal = Ccgoal(
            goal_type = goal_type,
            goal_label = goal_label,
            goal_value = goal_value,
            ftu = ftu,
            isbeta = isbeta,
            userdata = userdata,
            acquisitionsource = acquisitionsource,
            string_pair = string_pair,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Length-delimited encoding is how this message is framed when it is nested inside another
         * message. The type URL and the PROTO_2 syntax identify the schema this adapter serves.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Ccgoal> = object : ProtoAdapter<Ccgoal>(
            FieldEncoding.LENGTH_DELIMITED, 
            Ccgoal::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ccleaner.Ccgoal", 
            Syntax.PROTO_2, 
            null
        ) {
            // The total has to match exactly what encode writes, including the unknown bytes.
            // encodedSizeWithTag adds 0 for a null field or an empty list, so absent fields cost
            // nothing.
            override fun encodedSize(value: Ccgoal): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.goal_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.goal_label)
                // SINT64 uses zigzag encoding, which keeps small negative numbers short. For
                // example, -1 becomes 1 and 1 becomes 2 before varint encoding.
                size += ProtoAdapter.SINT64.encodedSizeWithTag(3, value.goal_value)
                size += FtuData.ADAPTER.encodedSizeWithTag(4, value.ftu)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isbeta)
                size += UserData.ADAPTER.encodedSizeWithTag(6, value.userdata)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.acquisitionsource)
                size += StringPair.ADAPTER.asRepeated().encodedSizeWithTag(8, value.string_pair)
                return size
            }

            // Writes the known fields in tag order 1 to 8, each skipped when null or empty. The
            // preserved unknown bytes are written last, unchanged.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Ccgoal) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.goal_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.goal_label)
                ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.goal_value)
                FtuData.ADAPTER.encodeWithTag(writer, 4, value.ftu)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isbeta)
                UserData.ADAPTER.encodeWithTag(writer, 6, value.userdata)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.acquisitionsource)
                StringPair.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.string_pair)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Ccgoal {
                // The locals start null so that tags missing from the input leave their fields
                // absent. Only the list is mutable, because tag 8 may occur many times.
                var goal_type: String? = null
                var goal_label: String? = null
                var goal_value: Long? = null
                var ftu: FtuData? = null
                var isbeta: Boolean? = null
                var userdata: UserData? = null
                var acquisitionsource: String? = null
                val string_pair = mutableListOf<StringPair>()
                // forEachTag calls the block once for each tag on the wire and returns the bytes
                // of fields passed to readUnknownField. The same tag may repeat: a later
                // single-value field, including a nested message, replaces the earlier one, while
                // each tag-8 entry is appended in order.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> goal_type = ProtoAdapter.STRING.decode(reader)
                        2 -> goal_label = ProtoAdapter.STRING.decode(reader)
                        3 -> goal_value = ProtoAdapter.SINT64.decode(reader)
                        4 -> ftu = FtuData.ADAPTER.decode(reader)
                        5 -> isbeta = ProtoAdapter.BOOL.decode(reader)
                        6 -> userdata = UserData.ADAPTER.decode(reader)
                        7 -> acquisitionsource = ProtoAdapter.STRING.decode(reader)
                        8 -> string_pair.add(StringPair.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list is handed to the constructor, which stores it through
                // immutableCopyOf.
                return Ccgoal(
                    goal_type = goal_type,
                    goal_label = goal_label,
                    goal_value = goal_value,
                    ftu = ftu,
                    isbeta = isbeta,
                    userdata = userdata,
                    acquisitionsource = acquisitionsource,
                    string_pair = string_pair,
                    unknownFields = unknownFields
                )
            }

            // Nested messages and list elements are redacted by their own adapters, and all
            // unknown bytes are dropped. The scalar and string fields of this message are kept as
            // they are.
            override fun redact(value: Ccgoal): Ccgoal = value.copy(
                ftu = value.ftu?.let(FtuData.ADAPTER::redact),
                userdata = value.userdata?.let(UserData.ADAPTER::redact),
                string_pair = value.string_pair.redactElements(StringPair.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serial version for this Message subclass.
         */
        private const val serialVersionUID: Long = 0L
    }
}
