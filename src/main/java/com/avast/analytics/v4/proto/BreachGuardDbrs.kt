/*
 * Holds one set of scenario results as an immutable proto2 message on the Wire runtime: whether
 * all scenarios ran, counts of successful, failed, not-run and total scenarios, and a signed
 * 64-bit time of the last full run. Every field is optional, and null means the field was absent
 * on the wire. Instances come from the constructor, Builder.build, copy or ADAPTER.decode.
 * ADAPTER.encode writes them back and re-emits unrecognised tags kept in unknownFields, so those
 * tags survive a round trip. newBuilder and copy carry unknownFields along, and redact is the one
 * path that drops them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Each WireField tag must match the number used in ADAPTER's encodedSize, encode and decode. The
 * UINT32 fields are held in a signed Int, so a wire value above 2147483647 appears here as a
 * negative number.
 */
class BreachGuardDbrs(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val all_scenarios_run: Boolean? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val successfull_scenarios: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val failed_scenarios: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val not_run_scenarios: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val time_last_all_scenarios_run: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val total_scenarios: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BreachGuardDbrs, BreachGuardDbrs.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies every field plus unknownFields into a fresh Builder, so calling build() on an
     * untouched builder gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.all_scenarios_run = all_scenarios_run
        builder.successfull_scenarios = successfull_scenarios
        builder.failed_scenarios = failed_scenarios
        builder.not_run_scenarios = not_run_scenarios
        builder.time_last_all_scenarios_run = time_last_all_scenarios_run
        builder.total_scenarios = total_scenarios
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equal only when unknownFields and all six fields match. A field that is null on one side and
     * set on the other makes the messages differ, even if the set value is false or 0.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BreachGuardDbrs) return false
        if (unknownFields != other.unknownFields) return false
        if (all_scenarios_run != other.all_scenarios_run) return false
        if (successfull_scenarios != other.successfull_scenarios) return false
        if (failed_scenarios != other.failed_scenarios) return false
        if (not_run_scenarios != other.not_run_scenarios) return false
        if (time_last_all_scenarios_run != other.time_last_all_scenarios_run) return false
        if (total_scenarios != other.total_scenarios) return false
        return true
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a hash
     * that really is 0 is recomputed on every call. Each step multiplies by 37 and adds the next
     * field's hash in declaration order, using 0 for a null field.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (all_scenarios_run?.hashCode() ?: 0)
            result = result * 37 + (successfull_scenarios?.hashCode() ?: 0)
            result = result * 37 + (failed_scenarios?.hashCode() ?: 0)
            result = result * 37 + (not_run_scenarios?.hashCode() ?: 0)
            result = result * 37 + (time_last_all_scenarios_run?.hashCode() ?: 0)
            result = result * 37 + (total_scenarios?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, in declaration order. A message with just failed_scenarios = 2
     * prints as BreachGuardDbrs{failed_scenarios=2}, and an empty one prints as BreachGuardDbrs{}.
     * unknownFields are not printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        all_scenarios_run?.let { result += """all_scenarios_run=$it""" }
        successfull_scenarios?.let { result += """successfull_scenarios=$it""" }
        failed_scenarios?.let { result += """failed_scenarios=$it""" }
        not_run_scenarios?.let { result += """not_run_scenarios=$it""" }
        time_last_all_scenarios_run?.let { result += """time_last_all_scenarios_run=$it""" }
        total_scenarios?.let { result += """total_scenarios=$it""" }
        return result.joinToString(prefix = "BreachGuardDbrs{", separator = ", ", postfix = "}")
    }

    /**
     * Named arguments replace values, and everything else, including unknownFields, is taken from
     * this message. redact relies on this to clear only unknownFields.
     */
    fun copy(
        all_scenarios_run: Boolean? = this.all_scenarios_run,
        successfull_scenarios: Int? = this.successfull_scenarios,
        failed_scenarios: Int? = this.failed_scenarios,
        not_run_scenarios: Int? = this.not_run_scenarios,
        time_last_all_scenarios_run: Long? = this.time_last_all_scenarios_run,
        total_scenarios: Int? = this.total_scenarios,
        unknownFields: ByteString = this.unknownFields
    ): BreachGuardDbrs = BreachGuardDbrs(
        all_scenarios_run = all_scenarios_run,
        successfull_scenarios = successfull_scenarios,
        failed_scenarios = failed_scenarios,
        not_run_scenarios = not_run_scenarios,
        time_last_all_scenarios_run = time_last_all_scenarios_run,
        total_scenarios = total_scenarios,
        unknownFields = unknownFields
    )

    /**
     * Mutable counterpart of the message. Each setter returns the builder for chaining and accepts
     * null to clear its field.
     */
    class Builder : Message.Builder<BreachGuardDbrs, Builder>() {
        @JvmField
        var all_scenarios_run: Boolean? = null

        @JvmField
        var successfull_scenarios: Int? = null

        @JvmField
        var failed_scenarios: Int? = null

        @JvmField
        var not_run_scenarios: Int? = null

        @JvmField
        var time_last_all_scenarios_run: Long? = null

        @JvmField
        var total_scenarios: Int? = null

        fun all_scenarios_run(all_scenarios_run: Boolean?): Builder {
            this.all_scenarios_run = all_scenarios_run
            return this
        }

        fun successfull_scenarios(successfull_scenarios: Int?): Builder {
            this.successfull_scenarios = successfull_scenarios
            return this
        }

        fun failed_scenarios(failed_scenarios: Int?): Builder {
            this.failed_scenarios = failed_scenarios
            return this
        }

        fun not_run_scenarios(not_run_scenarios: Int?): Builder {
            this.not_run_scenarios = not_run_scenarios
            return this
        }

        fun time_last_all_scenarios_run(time_last_all_scenarios_run: Long?): Builder {
            this.time_last_all_scenarios_run = time_last_all_scenarios_run
            return this
        }

        fun total_scenarios(total_scenarios: Int?): Builder {
            this.total_scenarios = total_scenarios
            return this
        }

        // Unknown fields come from those gathered through addUnknownFields, as newBuilder does.
        override fun build(): BreachGuardDbrs = BreachGuardDbrs(
            all_scenarios_run = all_scenarios_run,
            successfull_scenarios = successfull_scenarios,
            failed_scenarios = failed_scenarios,
            not_run_scenarios = not_run_scenarios,
            time_last_all_scenarios_run = time_last_all_scenarios_run,
            total_scenarios = total_scenarios,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * The one codec for this type, handed to the Message base in the constructor.
         * LENGTH_DELIMITED is the framing used when this message is embedded in another.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BreachGuardDbrs> = object : ProtoAdapter<BreachGuardDbrs>(
            FieldEncoding.LENGTH_DELIMITED,
            BreachGuardDbrs::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.BreachGuardDbrs",
            Syntax.PROTO_2,
            null
        ) {
            // Must agree byte for byte with encode, and a null field adds 0. For example,
            // successfull_scenarios = 5 adds 2 bytes: one key byte for tag 2 and one varint byte.
            // A negative time_last_all_scenarios_run takes a 1-byte key plus a 10-byte varint.
            override fun encodedSize(value: BreachGuardDbrs): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.all_scenarios_run)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.successfull_scenarios)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.failed_scenarios)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.not_run_scenarios)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.time_last_all_scenarios_run)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.total_scenarios)
                return size
            }

            // Writes the known fields in tag order, skipping nulls, and then appends the saved
            // unknownFields bytes unchanged after them.
            override fun encode(writer: ProtoWriter, value: BreachGuardDbrs) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all_scenarios_run)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.successfull_scenarios)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.failed_scenarios)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.not_run_scenarios)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.time_last_all_scenarios_run)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.total_scenarios)
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags until the message ends, and when a tag repeats, the last value wins. Tags
            // outside 1 to 6 go through readUnknownField and are gathered into the ByteString that
            // forEachTag returns, which becomes unknownFields.
            override fun decode(reader: ProtoReader): BreachGuardDbrs {
                var all_scenarios_run: Boolean? = null
                var successfull_scenarios: Int? = null
                var failed_scenarios: Int? = null
                var not_run_scenarios: Int? = null
                var time_last_all_scenarios_run: Long? = null
                var total_scenarios: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> all_scenarios_run = ProtoAdapter.BOOL.decode(reader)
                        2 -> successfull_scenarios = ProtoAdapter.UINT32.decode(reader)
                        3 -> failed_scenarios = ProtoAdapter.UINT32.decode(reader)
                        4 -> not_run_scenarios = ProtoAdapter.UINT32.decode(reader)
                        5 -> time_last_all_scenarios_run = ProtoAdapter.INT64.decode(reader)
                        6 -> total_scenarios = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BreachGuardDbrs(
                    all_scenarios_run = all_scenarios_run,
                    successfull_scenarios = successfull_scenarios,
                    failed_scenarios = failed_scenarios,
                    not_run_scenarios = not_run_scenarios,
                    time_last_all_scenarios_run = time_last_all_scenarios_run,
                    total_scenarios = total_scenarios,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked as redacted, so every value is kept and only unknownFields
            // is cleared.
            override fun redact(value: BreachGuardDbrs): BreachGuardDbrs = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
