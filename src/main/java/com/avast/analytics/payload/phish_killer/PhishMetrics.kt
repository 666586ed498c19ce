/*
 * Defines PhishMetrics, an immutable proto2 message with eighteen scalar fields on tags 2 through
 * 19, five of them required, and the Wire adapter that turns it into protobuf bytes and back.
 * Messages come from the constructor, from copy, from Builder.build(), or from ADAPTER.decode().
 * Builder.build() and decode() both reject a message that lacks a required field.
 * ADAPTER.encodedSize() and ADAPTER.encode() must walk the fields in the same way, because the
 * size is used before any bytes are written. Bytes for tags the class does not map are kept in
 * unknownFields, so they survive a decode and re-encode, and they take part in equals and
 * hashCode. Nothing here changes an instance after it is built, except the hash code cached by
 * hashCode().
 */
package com.avast.analytics.payload.phish_killer

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Fields with non-null types (case_number, created_date, subject, origin_q_name, tick_id) are the
 * required ones; every other field is nullable and defaults to null, which means absent on the
 * wire rather than zero or empty. No field uses tag 1, so an incoming tag 1 is treated like any
 * other unmapped tag and lands in unknownFields.
 */
class PhishMetrics(
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val case_number: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val created_date: Long,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val last_modified: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val subject: String,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_closed: Boolean? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val closed_date: Long? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val status: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val issue: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sub_issue: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_deleted: Boolean? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val priority: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val origin_q_name: String,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val reported_url: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val source_list: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val source_creator: String? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val rel_ticket_number: Long? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val tick_id: String,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PhishMetrics, PhishMetrics.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
    // unchanged gives a message equal to this one. Changes made through the builder never reach
    // this instance, whose fields are all vals.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.case_number = case_number
        builder.created_date = created_date
        builder.last_modified = last_modified
        builder.subject = subject
        builder.is_closed = is_closed
        builder.closed_date = closed_date
        builder.status = status
        builder.product = product
        builder.issue = issue
        builder.sub_issue = sub_issue
        builder.is_deleted = is_deleted
        builder.priority = priority
        builder.origin_q_name = origin_q_name
        builder.reported_url = reported_url
        builder.source_list = source_list
        builder.source_creator = source_creator
        builder.rel_ticket_number = rel_ticket_number
        builder.tick_id = tick_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields first and then each field in tag order, so two messages with the same
    // known values but different unrecognised bytes are not equal. An absent optional is not equal
    // to a present zero: last_modified = null differs from last_modified = 0L.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PhishMetrics) return false
        if (unknownFields != other.unknownFields) return false
        if (case_number != other.case_number) return false
        if (created_date != other.created_date) return false
        if (last_modified != other.last_modified) return false
        if (subject != other.subject) return false
        if (is_closed != other.is_closed) return false
        if (closed_date != other.closed_date) return false
        if (status != other.status) return false
        if (product != other.product) return false
        if (issue != other.issue) return false
        if (sub_issue != other.sub_issue) return false
        if (is_deleted != other.is_deleted) return false
        if (priority != other.priority) return false
        if (origin_q_name != other.origin_q_name) return false
        if (reported_url != other.reported_url) return false
        if (source_list != other.source_list) return false
        if (source_creator != other.source_creator) return false
        if (rel_ticket_number != other.rel_ticket_number) return false
        if (tick_id != other.tick_id) return false
        return true
    }

    // Uses the hashCode slot inherited from Message as a cache, with 0 meaning "not computed yet".
    // If a message really hashes to 0, the value is simply recomputed on each call, with the same
    // result. Each step multiplies the running value by 37 and adds the next field's hash, with 0
    // for a null optional. For example, a running value of 2 followed by a field hash of 5 gives 2
    // * 37 + 5 = 79. Int overflow wraps around silently. Any field added to equals must also be
    // added here, or equal messages could hash differently.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + case_number.hashCode()
            result = result * 37 + created_date.hashCode()
            result = result * 37 + (last_modified?.hashCode() ?: 0)
            result = result * 37 + subject.hashCode()
            result = result * 37 + (is_closed?.hashCode() ?: 0)
            result = result * 37 + (closed_date?.hashCode() ?: 0)
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (issue?.hashCode() ?: 0)
            result = result * 37 + (sub_issue?.hashCode() ?: 0)
            result = result * 37 + (is_deleted?.hashCode() ?: 0)
            result = result * 37 + (priority?.hashCode() ?: 0)
            result = result * 37 + origin_q_name.hashCode()
            result = result * 37 + (reported_url?.hashCode() ?: 0)
            result = result * 37 + (source_list?.hashCode() ?: 0)
            result = result * 37 + (source_creator?.hashCode() ?: 0)
            result = result * 37 + (rel_ticket_number?.hashCode() ?: 0)
            result = result * 37 + tick_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Required fields are always printed, and optional ones only when non-null, so the output
    // shows exactly which optionals are set. String values go through sanitize, while numbers and
    // booleans are printed as they are. unknownFields never appears. A message with only the
    // required fields prints as PhishMetrics{case_number=…, created_date=…, subject=…,
    // origin_q_name=…, tick_id=…}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """case_number=${sanitize(case_number)}"""
        result += """created_date=$created_date"""
        if (last_modified != null) result += """last_modified=$last_modified"""
        result += """subject=${sanitize(subject)}"""
        if (is_closed != null) result += """is_closed=$is_closed"""
        if (closed_date != null) result += """closed_date=$closed_date"""
        if (status != null) result += """status=${sanitize(status)}"""
        if (product != null) result += """product=${sanitize(product)}"""
        if (issue != null) result += """issue=${sanitize(issue)}"""
        if (sub_issue != null) result += """sub_issue=${sanitize(sub_issue)}"""
        if (is_deleted != null) result += """is_deleted=$is_deleted"""
        if (priority != null) result += """priority=${sanitize(priority)}"""
        result += """origin_q_name=${sanitize(origin_q_name)}"""
        if (reported_url != null) result += """reported_url=${sanitize(reported_url)}"""
        if (source_list != null) result += """source_list=${sanitize(source_list)}"""
        if (source_creator != null) result += """source_creator=${sanitize(source_creator)}"""
        if (rel_ticket_number != null) result += """rel_ticket_number=$rel_ticket_number"""
        result += """tick_id=${sanitize(tick_id)}"""
        return result.joinToString(prefix = "PhishMetrics{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so a caller names only what changes:
    // copy(status = "x") keeps everything else, including the unknown bytes. Passing null clears
    // an optional. Required parameters have non-null types, so they cannot be cleared this way,
    // and no validation step is needed.
    fun copy(
        case_number: String = this.case_number,
        created_date: Long = this.created_date,
        last_modified: Long? = this.last_modified,
        subject: String = this.subject,
        is_closed: Boolean? = this.is_closed,
        closed_date: Long? = this.closed_date,
        status: String? = this.status,
        product: String? = this.product,
        issue: String? = this.issue,
        sub_issue: String? = this.sub_issue,
        is_deleted: Boolean? = this.is_deleted,
        priority: String? = this.priority,
        origin_q_name: String = this.origin_q_name,
        reported_url: String? = this.reported_url,
        source_list: String? = this.source_list,
        source_creator: String? = this.source_creator,
        rel_ticket_number: Long? = this.rel_ticket_number,
        tick_id: String = this.tick_id,
        unknownFields: ByteString = this.unknownFields
    ): PhishMetrics = PhishMetrics(case_number, created_date, last_modified, subject, is_closed,
            closed_date, status, product, issue, sub_issue, is_deleted, priority, origin_q_name,
            reported_url, source_list, source_creator, rel_ticket_number, tick_id, unknownFields)

    // A mutable counterpart of PhishMetrics. Every property is nullable, including the required
    // ones, so that fields can be set in any order and across several calls. Checking for missing
    // values is left to build().
    class Builder : Message.Builder<PhishMetrics, Builder>() {
        // For required fields, null here only means "not set yet". build() turns it into a thrown
        // error, never into a default value.
        @JvmField
        var case_number: String? = null

        // This is a boxed Long?, so an unset created_date (null) stays distinct from an explicit
        // 0L. Only null makes build() fail.
        @JvmField
        var created_date: Long? = null

        @JvmField
        var last_modified: Long? = null

        @JvmField
        var subject: String? = null

        @JvmField
        var is_closed: Boolean? = null

        @JvmField
        var closed_date: Long? = null

        @JvmField
        var status: String? = null

        @JvmField
        var product: String? = null

        @JvmField
        var issue: String? = null

        @JvmField
        var sub_issue: String? = null

        @JvmField
        var is_deleted: Boolean? = null

        @JvmField
        var priority: String? = null

        @JvmField
        var origin_q_name: String? = null

        @JvmField
        var reported_url: String? = null

        @JvmField
        var source_list: String? = null

        @JvmField
        var source_creator: String? = null

        @JvmField
        var rel_ticket_number: Long? = null

        @JvmField
        var tick_id: String? = null

        // The setter takes a non-null String, so through this method a required field can only be
        // filled, never cleared. Assigning the public property directly can still store null. Each
        // setter returns this so that calls can be chained.
        fun case_number(case_number: String): Builder {
            this.case_number = case_number
            return this
        }

        fun created_date(created_date: Long): Builder {
            this.created_date = created_date
            return this
        }

        // The setters for optional fields accept null, which clears a previously set value so that
        // the field is omitted when encoded.
        fun last_modified(last_modified: Long?): Builder {
            this.last_modified = last_modified
            return this
        }

        fun subject(subject: String): Builder {
            this.subject = subject
            return this
        }

        fun is_closed(is_closed: Boolean?): Builder {
            this.is_closed = is_closed
            return this
        }

        fun closed_date(closed_date: Long?): Builder {
            this.closed_date = closed_date
            return this
        }

        fun status(status: String?): Builder {
            this.status = status
            return this
        }

        fun product(product: String?): Builder {
            this.product = product
            return this
        }

        fun issue(issue: String?): Builder {
            this.issue = issue
            return this
        }

        fun sub_issue(sub_issue: String?): Builder {
            this.sub_issue = sub_issue
            return this
        }

        fun is_deleted(is_deleted: Boolean?): Builder {
            this.is_deleted = is_deleted
            return this
        }

        fun priority(priority: String?): Builder {
            this.priority = priority
            return this
        }

        fun origin_q_name(origin_q_name: String): Builder {
            this.origin_q_name = origin_q_name
            return this
        }

        fun reported_url(reported_url: String?): Builder {
            this.reported_url = reported_url
            return this
        }

        fun source_list(source_list: String?): Builder {
            this.source_list = source_list
            return this
        }

        fun source_creator(source_creator: String?): Builder {
            this.source_creator = source_creator
            return this
        }

        fun rel_ticket_number(rel_ticket_number: Long?): Builder {
            this.rel_ticket_number = rel_ticket_number
            return this
        }

        fun tick_id(tick_id: String): Builder {
            this.tick_id = tick_id
            return this
        }

        // Checks the required fields in the order case_number, created_date, subject,
        // origin_q_name, tick_id, and throws at the first one still null, naming only that field.
        // For example, a builder missing both subject and tick_id reports subject. Copying the
        // properties into local vals gives non-null values that the constructor accepts.
        // buildUnknownFields() packs the bytes added through addUnknownFields, for example by
        // newBuilder().
        override fun build(): PhishMetrics {
            val case_number = case_number ?: throw missingRequiredFields(
                case_number, "case_number")
            val created_date = created_date ?: throw missingRequiredFields(
                created_date, "created_date")
            val subject = subject ?: throw missingRequiredFields(subject, "subject")
            val origin_q_name = origin_q_name ?: throw missingRequiredFields(origin_q_name,
                    "origin_q_name")
            val tick_id = tick_id ?: throw missingRequiredFields(tick_id, "tick_id")
            return PhishMetrics(
                case_number = case_number,
                created_date = created_date,
                last_modified = last_modified,
                subject = subject,
                is_closed = is_closed,
                closed_date = closed_date,
                status = status,
                product = product,
                issue = issue,
                sub_issue = sub_issue,
                is_deleted = is_deleted,
                priority = priority,
                origin_q_name = origin_q_name,
                reported_url = reported_url,
                source_list = source_list,
                source_creator = source_creator,
                rel_ticket_number = rel_ticket_number,
                tick_id = tick_id,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * Declares LENGTH_DELIMITED because a message is written as a length prefix followed by
         * its bytes when it is nested in another message. The class reference and the type URL
         * identify the message to the runtime, and PROTO_2 matches the required and optional
         * labels used above.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PhishMetrics> = object : ProtoAdapter<PhishMetrics>(
          FieldEncoding.LENGTH_DELIMITED,
          PhishMetrics::class,
          "type.googleapis.com/com.avast.analytics.payload.phish_killer_metrics.PhishMetrics",
          Syntax.PROTO_2,
          null
        ) {
            // Adds the size of the preserved unknown bytes to the size of each field, counting the
            // tag key and the value. A null optional adds nothing. For example, case_number "abc"
            // on tag 2 takes 1 key byte, 1 length byte and 3 payload bytes, 5 in all. An INT64
            // such as a negative created_date is a 10-byte varint, so -1 costs 11 bytes with its
            // key. This sum must match what encode() writes exactly.
            override fun encodedSize(`value`: PhishMetrics): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.case_number)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.created_date)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.last_modified)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.subject)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_closed)
                size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.closed_date)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.status)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.product)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.issue)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.sub_issue)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_deleted)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.priority)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.origin_q_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.reported_url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.source_list)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.source_creator)
                size += ProtoAdapter.INT64.encodedSizeWithTag(18, value.rel_ticket_number)
                size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.tick_id)
                return size
            }

            // Writes the fields in ascending tag order and then appends the unknown bytes raw. A
            // decoded message with unknown fields therefore re-encodes with those bytes moved
            // after the known fields, which parsers accept because protobuf field order does not
            // matter. Null optionals produce no bytes. Keep this list in step with encodedSize().
            override fun encode(writer: ProtoWriter, `value`: PhishMetrics) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.case_number)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.created_date)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.last_modified)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.subject)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_closed)
                ProtoAdapter.INT64.encodeWithTag(writer, 7, value.closed_date)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.status)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.product)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.issue)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.sub_issue)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_deleted)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.priority)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.origin_q_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.reported_url)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.source_list)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.source_creator)
                ProtoAdapter.INT64.encodeWithTag(writer, 18, value.rel_ticket_number)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.tick_id)
                writer.writeBytes(value.unknownFields)
            }

            // Each field starts as null in a local var, so "not seen" can be told apart from "seen
            // with a zero or empty value". If a tag occurs more than once, the later assignment
            // overwrites the earlier one, so the last value wins. Required fields are checked only
            // after the whole input has been read.
            override fun decode(reader: ProtoReader): PhishMetrics {
                var case_number: String? = null
                var created_date: Long? = null
                var last_modified: Long? = null
                var subject: String? = null
                var is_closed: Boolean? = null
                var closed_date: Long? = null
                var status: String? = null
                var product: String? = null
                var issue: String? = null
                var sub_issue: String? = null
                var is_deleted: Boolean? = null
                var priority: String? = null
                var origin_q_name: String? = null
                var reported_url: String? = null
                var source_list: String? = null
                var source_creator: String? = null
                var rel_ticket_number: Long? = null
                var tick_id: String? = null
                // forEachTag calls the lambda once per field key in the input and returns, as a
                // ByteString, whatever readUnknownField captured. That becomes the new message's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    // Each branch's tag must equal the tag used for the same field in encode() and
                    // in the @WireField annotation. A mismatch would send a field into the wrong
                    // property or into unknownFields.
                    2 -> case_number = ProtoAdapter.STRING.decode(reader)
                    3 -> created_date = ProtoAdapter.INT64.decode(reader)
                    4 -> last_modified = ProtoAdapter.INT64.decode(reader)
                    5 -> subject = ProtoAdapter.STRING.decode(reader)
                    6 -> is_closed = ProtoAdapter.BOOL.decode(reader)
                    7 -> closed_date = ProtoAdapter.INT64.decode(reader)
                    8 -> status = ProtoAdapter.STRING.decode(reader)
                    9 -> product = ProtoAdapter.STRING.decode(reader)
                    10 -> issue = ProtoAdapter.STRING.decode(reader)
                    11 -> sub_issue = ProtoAdapter.STRING.decode(reader)
                    12 -> is_deleted = ProtoAdapter.BOOL.decode(reader)
                    13 -> priority = ProtoAdapter.STRING.decode(reader)
                    14 -> origin_q_name = ProtoAdapter.STRING.decode(reader)
                    15 -> reported_url = ProtoAdapter.STRING.decode(reader)
                    16 -> source_list = ProtoAdapter.STRING.decode(reader)
                    17 -> source_creator = ProtoAdapter.STRING.decode(reader)
                    18 -> rel_ticket_number = ProtoAdapter.INT64.decode(reader)
                    19 -> tick_id = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // The required checks run in argument order, so when several required tags are
                // absent, only the first in that order (case_number, created_date, subject,
                // origin_q_name, tick_id) is reported. The optional fields pass through as they
                // were read, null when their tag never appeared.
                return PhishMetrics(
                  case_number = case_number ?: throw missingRequiredFields(case_number,
                      "case_number"),
                  created_date = created_date ?: throw missingRequiredFields(created_date,
                      "created_date"),
                  last_modified = last_modified,
                  subject = subject ?: throw missingRequiredFields(subject, "subject"),
                  is_closed = is_closed,
                  closed_date = closed_date,
                  status = status,
                  product = product,
                  issue = issue,
                  sub_issue = sub_issue,
                  is_deleted = is_deleted,
                  priority = priority,
                  origin_q_name = origin_q_name ?: throw missingRequiredFields(origin_q_name,
                      "origin_q_name"),
                  reported_url = reported_url,
                  source_list = source_list,
                  source_creator = source_creator,
                  rel_ticket_number = rel_ticket_number,
                  tick_id = tick_id ?: throw missingRequiredFields(tick_id, "tick_id"),
                  unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes and keeps every known field, since no field here is
            // marked for redaction. A message decoded with an extra tag 1 therefore comes back
            // equal to one built from the same known values.
            override fun redact(`value`: PhishMetrics): PhishMetrics = value.copy(
              unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed version id for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
