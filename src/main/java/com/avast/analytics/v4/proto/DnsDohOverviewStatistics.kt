/*
 * Holds one report of DNS-over-HTTPS statistics as an immutable protobuf message and converts it
 * to and from the proto2 wire format. Every field is optional and nullable, and null means the
 * field was absent on the wire. A Builder collects values before build(), and newBuilder() and
 * copy() derive changed instances from an existing one. The companion ADAPTER does all encoding,
 * sizing and decoding, and the constructor passes it to the Message base class. Fields with
 * unrecognised tags are kept as raw bytes in unknownFields, so a decode followed by an encode
 * keeps data this class does not model.
 */
package com.avast.analytics.v4.proto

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
 * Each WireField annotation binds a property to its protobuf tag and scalar adapter, and these
 * tags must match the numbers used in ADAPTER's encode, encodedSize and decode. Eighteen fields
 * are unsigned 64-bit counts or times, doh_server is a string, and the last five are signed 32-bit
 * values. unknownFields defaults to empty, so an instance built in code carries no unrecognised
 * data.
 */
class DnsDohOverviewStatistics(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val last_report: Long? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val report_time: Long? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val doh_server: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val total: Long? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val resolved: Long? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val cached: Long? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val invalid: Long? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val timeout: Long? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val whitelisted: Long? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val error: Long? = null,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val unserved: Long? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val blocked: Long? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val maximum: Long? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val minimum: Long? = null,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val average: Long? = null,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val total_responses: Long? = null,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val blob_version: Int? = null,
    @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val err_categories: Int? = null,
    @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val err_verdicts: Int? = null,
    @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val err_findings: Int? = null,
    @field:WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val err_info: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DnsDohOverviewStatistics, DnsDohOverviewStatistics.Builder>(ADAPTER, unknownFields) {
    // Copies every property and the unknown-field bytes into a new Builder, so calling build() on
    // it unchanged gives an instance that equals this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.last_report = last_report
        builder.report_time = report_time
        builder.doh_server = doh_server
        builder.total = total
        builder.resolved = resolved
        builder.cached = cached
        builder.invalid = invalid
        builder.timeout = timeout
        builder.whitelisted = whitelisted
        builder.error = error
        builder.unserved = unserved
        builder.blocked = blocked
        builder.maximum = maximum
        builder.minimum = minimum
        builder.average = average
        builder.total_responses = total_responses
        builder.blob_version = blob_version
        builder.err_categories = err_categories
        builder.err_verdicts = err_verdicts
        builder.err_findings = err_findings
        builder.err_info = err_info
        // Without this line, a rebuilt message would drop any fields with unrecognised tags that
        // were read during decoding.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only if their unknown-field bytes also match. Two instances with
    // identical known fields but different unrecognised data therefore compare unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DnsDohOverviewStatistics) return false
        // Unknown fields are compared first, which can fail fast when the raw bytes differ.
        if (unknownFields != other.unknownFields) return false
        if (last_report != other.last_report) return false
        if (report_time != other.report_time) return false
        if (doh_server != other.doh_server) return false
        if (total != other.total) return false
        if (resolved != other.resolved) return false
        if (cached != other.cached) return false
        if (invalid != other.invalid) return false
        if (timeout != other.timeout) return false
        if (whitelisted != other.whitelisted) return false
        if (error != other.error) return false
        if (unserved != other.unserved) return false
        if (blocked != other.blocked) return false
        if (maximum != other.maximum) return false
        if (minimum != other.minimum) return false
        if (average != other.average) return false
        if (total_responses != other.total_responses) return false
        if (blob_version != other.blob_version) return false
        if (err_categories != other.err_categories) return false
        if (err_verdicts != other.err_verdicts) return false
        if (err_findings != other.err_findings) return false
        if (err_info != other.err_info) return false
        return true
    }

    // Combines unknownFields and all 21 properties with the multiplier 37, in declaration order. A
    // null property adds 0, because Kotlin's hashCode on a null receiver returns 0. For example,
    // if the running result is 5 and total is null, the next value is 5 * 37 + 0 = 185.
    override fun hashCode(): Int {
        // The hashCode field comes from the Message base class and holds 0 until the first
        // computation. A message whose real hash is 0 is recomputed on every call but still gives
        // the same answer.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + last_report.hashCode()
            result = result * 37 + report_time.hashCode()
            result = result * 37 + doh_server.hashCode()
            result = result * 37 + total.hashCode()
            result = result * 37 + resolved.hashCode()
            result = result * 37 + cached.hashCode()
            result = result * 37 + invalid.hashCode()
            result = result * 37 + timeout.hashCode()
            result = result * 37 + whitelisted.hashCode()
            result = result * 37 + error.hashCode()
            result = result * 37 + unserved.hashCode()
            result = result * 37 + blocked.hashCode()
            result = result * 37 + maximum.hashCode()
            result = result * 37 + minimum.hashCode()
            result = result * 37 + average.hashCode()
            result = result * 37 + total_responses.hashCode()
            result = result * 37 + blob_version.hashCode()
            result = result * 37 + err_categories.hashCode()
            result = result * 37 + err_verdicts.hashCode()
            result = result * 37 + err_findings.hashCode()
            result = result * 37 + err_info.hashCode()
            // The result can be cached because every property is a val, so the hash can never
            // become stale.
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in tag order, as name=value pairs. A message with every
    // field null prints as DnsDohOverviewStatistics{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (last_report != null) result += """last_report=$last_report"""
        if (report_time != null) result += """report_time=$report_time"""
        // Only the string field is passed through sanitize. The numeric fields are printed as they
        // are.
        if (doh_server != null) result += """doh_server=${sanitize(doh_server)}"""
        if (total != null) result += """total=$total"""
        if (resolved != null) result += """resolved=$resolved"""
        if (cached != null) result += """cached=$cached"""
        if (invalid != null) result += """invalid=$invalid"""
        if (timeout != null) result += """timeout=$timeout"""
        if (whitelisted != null) result += """whitelisted=$whitelisted"""
        if (error != null) result += """error=$error"""
        if (unserved != null) result += """unserved=$unserved"""
        if (blocked != null) result += """blocked=$blocked"""
        if (maximum != null) result += """maximum=$maximum"""
        if (minimum != null) result += """minimum=$minimum"""
        if (average != null) result += """average=$average"""
        if (total_responses != null) result += """total_responses=$total_responses"""
        if (blob_version != null) result += """blob_version=$blob_version"""
        if (err_categories != null) result += """err_categories=$err_categories"""
        if (err_verdicts != null) result += """err_verdicts=$err_verdicts"""
        if (err_findings != null) result += """err_findings=$err_findings"""
        if (err_info != null) result += """err_info=$err_info"""
        // For example, a message with only total = 3 and blocked = 1 set prints as
        // DnsDohOverviewStatistics{total=3, blocked=1}.
        return result.joinToString(prefix = "DnsDohOverviewStatistics{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(total = 10) changes one field and
    // keeps the rest, including unknownFields. Passing null explicitly clears a field. The result
    // is a new instance with its own hash cache.
    fun copy(
        last_report: Long? = this.last_report,
        report_time: Long? = this.report_time,
        doh_server: String? = this.doh_server,
        total: Long? = this.total,
        resolved: Long? = this.resolved,
        cached: Long? = this.cached,
        invalid: Long? = this.invalid,
        timeout: Long? = this.timeout,
        whitelisted: Long? = this.whitelisted,
        error: Long? = this.error,
        unserved: Long? = this.unserved,
        blocked: Long? = this.blocked,
        maximum: Long? = this.maximum,
        minimum: Long? = this.minimum,
        average: Long? = this.average,
        total_responses: Long? = this.total_responses,
        blob_version: Int? = this.blob_version,
        err_categories: Int? = this.err_categories,
        err_verdicts: Int? = this.err_verdicts,
        err_findings: Int? = this.err_findings,
        err_info: Int? = this.err_info,
        unknownFields: ByteString = this.unknownFields
    ): DnsDohOverviewStatistics = DnsDohOverviewStatistics(last_report, report_time, doh_server, total, resolved, cached, invalid, timeout, whitelisted, error, unserved, blocked, maximum, minimum, average, total_responses, blob_version, err_categories, err_verdicts, err_findings, err_info, unknownFields)

    // A mutable collector for message values. Its public fields can be assigned directly, or
    // through the chaining setters that return the same builder. Any field left untouched stays
    // null, which means absent.
    class Builder : Message.Builder<DnsDohOverviewStatistics, Builder>() {
        // Each builder field mirrors the message property of the same name and type. A field added
        // to the message needs a matching field here, a setter, and entries in newBuilder() and
        // build().
        @JvmField
        var last_report: Long? = null

        @JvmField
        var report_time: Long? = null

        @JvmField
        var doh_server: String? = null

        @JvmField
        var total: Long? = null

        @JvmField
        var resolved: Long? = null

        @JvmField
        var cached: Long? = null

        @JvmField
        var invalid: Long? = null

        @JvmField
        var timeout: Long? = null

        @JvmField
        var whitelisted: Long? = null

        @JvmField
        var error: Long? = null

        @JvmField
        var unserved: Long? = null

        @JvmField
        var blocked: Long? = null

        @JvmField
        var maximum: Long? = null

        @JvmField
        var minimum: Long? = null

        @JvmField
        var average: Long? = null

        @JvmField
        var total_responses: Long? = null

        @JvmField
        var blob_version: Int? = null

        @JvmField
        var err_categories: Int? = null

        @JvmField
        var err_verdicts: Int? = null

        @JvmField
        var err_findings: Int? = null

        @JvmField
        var err_info: Int? = null

        // Every setter follows this pattern: it stores the argument, which may be null to clear
        // the field, and returns this so calls can be chained.
        fun last_report(last_report: Long?): Builder {
            this.last_report = last_report
            return this
        }

        fun report_time(report_time: Long?): Builder {
            this.report_time = report_time
            return this
        }

        fun doh_server(doh_server: String?): Builder {
            this.doh_server = doh_server
            return this
        }

        fun total(total: Long?): Builder {
            this.total = total
            return this
        }

        fun resolved(resolved: Long?): Builder {
            this.resolved = resolved
            return this
        }

        fun cached(cached: Long?): Builder {
            this.cached = cached
            return this
        }

        fun invalid(invalid: Long?): Builder {
            this.invalid = invalid
            return this
        }

        fun timeout(timeout: Long?): Builder {
            this.timeout = timeout
            return this
        }

        fun whitelisted(whitelisted: Long?): Builder {
            this.whitelisted = whitelisted
            return this
        }

        fun error(error: Long?): Builder {
            this.error = error
            return this
        }

        fun unserved(unserved: Long?): Builder {
            this.unserved = unserved
            return this
        }

        fun blocked(blocked: Long?): Builder {
            this.blocked = blocked
            return this
        }

        fun maximum(maximum: Long?): Builder {
            this.maximum = maximum
            return this
        }

        fun minimum(minimum: Long?): Builder {
            this.minimum = minimum
            return this
        }

        fun average(average: Long?): Builder {
            this.average = average
            return this
        }

        fun total_responses(total_responses: Long?): Builder {
            this.total_responses = total_responses
            return this
        }

        fun blob_version(blob_version: Int?): Builder {
            this.blob_version = blob_version
            return this
        }

        fun err_categories(err_categories: Int?): Builder {
            this.err_categories = err_categories
            return this
        }

        fun err_verdicts(err_verdicts: Int?): Builder {
            this.err_verdicts = err_verdicts
            return this
        }

        fun err_findings(err_findings: Int?): Builder {
            this.err_findings = err_findings
            return this
        }

        fun err_info(err_info: Int?): Builder {
            this.err_info = err_info
            return this
        }

        // Passes the fields in constructor order. buildUnknownFields() supplies any unrecognised
        // bytes collected by addUnknownFields, for example from newBuilder().
        override fun build(): DnsDohOverviewStatistics = DnsDohOverviewStatistics(last_report, report_time, doh_server, total, resolved, cached, invalid, timeout, whitelisted, error, unserved, blocked, maximum, minimum, average, total_responses, blob_version, err_categories, err_verdicts, err_findings, err_info, buildUnknownFields())
    }

    companion object {
        /**
         * A fixed serialization version for the Java serialization that the Message base class
         * supports.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * The single codec for this message. LENGTH_DELIMITED means that, when this message is
         * nested in another, it is written as a length prefix followed by its bytes. The string is
         * its type URL, Syntax.PROTO_2 selects proto2 rules, and the final null means the adapter
         * has no identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DnsDohOverviewStatistics> = object : ProtoAdapter<DnsDohOverviewStatistics>(
            FieldEncoding.LENGTH_DELIMITED,
            DnsDohOverviewStatistics::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohOverviewStatistics",
            Syntax.PROTO_2,
            null
        ) {
            // Must return exactly the number of bytes that encode() writes, because the length
            // prefix of a nested message is taken from it. For a null field, encodedSizeWithTag
            // adds 0. For example, total = 300 on tag 4 costs 1 tag byte plus 2 varint bytes,
            // which is 3.
            override fun encodedSize(value: DnsDohOverviewStatistics): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.last_report)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.report_time)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.doh_server)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.total)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.resolved)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.cached)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.invalid)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.timeout)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.whitelisted)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.error)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.unserved)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(12, value.blocked)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(13, value.maximum)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(14, value.minimum)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(15, value.average)
                // Tags 16 and above need a 2-byte key, because (16 << 3) is 128, which does not
                // fit in one varint byte. So total_responses = 1 costs 3 bytes, while the same
                // value on tag 15 costs 2.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(16, value.total_responses)
                // INT32 writes negative numbers sign-extended to 64 bits, so a value of -1 in any
                // of these five fields takes 10 varint bytes plus its tag.
                size += ProtoAdapter.INT32.encodedSizeWithTag(17, value.blob_version)
                size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.err_categories)
                size += ProtoAdapter.INT32.encodedSizeWithTag(19, value.err_verdicts)
                size += ProtoAdapter.INT32.encodedSizeWithTag(20, value.err_findings)
                size += ProtoAdapter.INT32.encodedSizeWithTag(21, value.err_info)
                return size
            }

            // Writes the fields in ascending tag order and skips null fields without writing any
            // bytes. Any field changed here must also be changed in encodedSize, or the declared
            // length and the written bytes will differ.
            override fun encode(writer: ProtoWriter, value: DnsDohOverviewStatistics) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.last_report)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.report_time)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.doh_server)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.total)
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.resolved)
                ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.cached)
                ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.invalid)
                ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.timeout)
                ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.whitelisted)
                ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.error)
                ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.unserved)
                ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.blocked)
                ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.maximum)
                ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.minimum)
                ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.average)
                ProtoAdapter.UINT64.encodeWithTag(writer, 16, value.total_responses)
                ProtoAdapter.INT32.encodeWithTag(writer, 17, value.blob_version)
                ProtoAdapter.INT32.encodeWithTag(writer, 18, value.err_categories)
                ProtoAdapter.INT32.encodeWithTag(writer, 19, value.err_verdicts)
                ProtoAdapter.INT32.encodeWithTag(writer, 20, value.err_findings)
                ProtoAdapter.INT32.encodeWithTag(writer, 21, value.err_info)
                // Unknown fields go last, as the raw bytes they were read as, so a field this
                // class does not know still passes through a decode and re-encode.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field as null and fills in only the tags found in the input, so an
            // absent field stays null and no proto2 default is applied.
            override fun decode(reader: ProtoReader): DnsDohOverviewStatistics {
                var last_report: Long? = null
                var report_time: Long? = null
                var doh_server: String? = null
                var total: Long? = null
                var resolved: Long? = null
                var cached: Long? = null
                var invalid: Long? = null
                var timeout: Long? = null
                var whitelisted: Long? = null
                var error: Long? = null
                var unserved: Long? = null
                var blocked: Long? = null
                var maximum: Long? = null
                var minimum: Long? = null
                var average: Long? = null
                var total_responses: Long? = null
                var blob_version: Int? = null
                var err_categories: Int? = null
                var err_verdicts: Int? = null
                var err_findings: Int? = null
                var err_info: Int? = null
                // forEachTag reads tags until the end of this message and returns the bytes
                // collected by readUnknownField. Those bytes become unknownFields in the result.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch assigns its field, so if a tag appears twice in the input
                        // the later value replaces the earlier one. Tags other than 1 to 21 fall
                        // to the else branch and are kept as unknown data.
                        1 -> last_report = ProtoAdapter.UINT64.decode(reader)
                        2 -> report_time = ProtoAdapter.UINT64.decode(reader)
                        3 -> doh_server = ProtoAdapter.STRING.decode(reader)
                        4 -> total = ProtoAdapter.UINT64.decode(reader)
                        5 -> resolved = ProtoAdapter.UINT64.decode(reader)
                        6 -> cached = ProtoAdapter.UINT64.decode(reader)
                        7 -> invalid = ProtoAdapter.UINT64.decode(reader)
                        8 -> timeout = ProtoAdapter.UINT64.decode(reader)
                        9 -> whitelisted = ProtoAdapter.UINT64.decode(reader)
                        10 -> error = ProtoAdapter.UINT64.decode(reader)
                        11 -> unserved = ProtoAdapter.UINT64.decode(reader)
                        12 -> blocked = ProtoAdapter.UINT64.decode(reader)
                        13 -> maximum = ProtoAdapter.UINT64.decode(reader)
                        14 -> minimum = ProtoAdapter.UINT64.decode(reader)
                        15 -> average = ProtoAdapter.UINT64.decode(reader)
                        16 -> total_responses = ProtoAdapter.UINT64.decode(reader)
                        17 -> blob_version = ProtoAdapter.INT32.decode(reader)
                        18 -> err_categories = ProtoAdapter.INT32.decode(reader)
                        19 -> err_verdicts = ProtoAdapter.INT32.decode(reader)
                        20 -> err_findings = ProtoAdapter.INT32.decode(reader)
                        21 -> err_info = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each decoded local to its property, so the order of the
                // parameter list does not matter here.
                return DnsDohOverviewStatistics(
                    last_report = last_report,
                    report_time = report_time,
                    doh_server = doh_server,
                    total = total,
                    resolved = resolved,
                    cached = cached,
                    invalid = invalid,
                    timeout = timeout,
                    whitelisted = whitelisted,
                    error = error,
                    unserved = unserved,
                    blocked = blocked,
                    maximum = maximum,
                    minimum = minimum,
                    average = average,
                    total_responses = total_responses,
                    blob_version = blob_version,
                    err_categories = err_categories,
                    err_verdicts = err_verdicts,
                    err_findings = err_findings,
                    err_info = err_info,
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so every known value is kept as it is. Only the
            // unrecognised bytes are removed, which means data not described by this schema does
            // not appear in the redacted copy.
            override fun redact(value: DnsDohOverviewStatistics): DnsDohOverviewStatistics = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
