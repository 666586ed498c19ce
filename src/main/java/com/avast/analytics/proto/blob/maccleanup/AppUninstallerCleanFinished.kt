/*
 * An immutable proto2 message recording a finished app-uninstaller clean: optional product info,
 * session id, elapsed time, a count and size of cleaned apps, and a repeated list of applications.
 * Builder is the mutable counterpart; newBuilder and build move values between the two. The
 * companion ADAPTER turns instances into wire bytes and back and produces redacted copies. Bytes
 * with tags the adapter does not handle are kept in unknownFields, so they survive a decode, copy
 * and encode.
 */
package com.avast.analytics.proto.blob.maccleanup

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

class AppUninstallerCleanFinished(
    @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.proto.blob.maccleanup.ProductInfo#ADAPTER"
    )
    @JvmField
    val product_info: ProductInfo? = null,

    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val session_id: String? = null,

    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val elapsed_time: Double? = null,

    @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
    )
    @JvmField
    val apps_cleaned_count: Int? = null,

    @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    @JvmField
    val apps_cleaned_size: Long? = null,

    applications: List<Application> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AppUninstallerCleanFinished, AppUninstallerCleanFinished.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the class body rather than as a constructor val, so the constructor argument
     * passes through immutableCopyOf before it is stored; the REPEATED label means each element is
     * written as its own tag-7 field.
     */
    @field:WireField(
            tag = 7,
            adapter = "com.avast.analytics.proto.blob.maccleanup.Application#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val applications: List<Application> = immutableCopyOf("applications", applications)

    /**
     * Carries every field across, including unknownFields, so calling build() on the returned
     * builder without changes yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.product_info = product_info
        builder.session_id = session_id
        builder.elapsed_time = elapsed_time
        builder.apps_cleaned_count = apps_cleaned_count
        builder.apps_cleaned_size = apps_cleaned_size
        builder.applications = applications
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Each parameter defaults to the current value, so only named arguments change; unknownFields
     * is kept unless it is passed, as redact does with ByteString.EMPTY.
     */
    fun copy(product_info: ProductInfo? = this.product_info,
        session_id: String? = this.session_id,
        elapsed_time: Double? = this.elapsed_time,
        apps_cleaned_count: Int? = this.apps_cleaned_count,
        apps_cleaned_size: Long? = this.apps_cleaned_size,
        applications: List<Application> = this.applications,
        unknownFields: ByteString = this.unknownFields): AppUninstallerCleanFinished =
            AppUninstallerCleanFinished(product_info,
        session_id, elapsed_time, apps_cleaned_count, apps_cleaned_size, applications, unknownFields)

    /**
     * unknownFields takes part in equality, so two messages with the same known fields but
     * different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppUninstallerCleanFinished) return false
        if (unknownFields != other.unknownFields) return false
        if (product_info != other.product_info) return false
        if (session_id != other.session_id) return false
        if (elapsed_time != other.elapsed_time) return false
        if (apps_cleaned_count != other.apps_cleaned_count) return false
        if (apps_cleaned_size != other.apps_cleaned_size) return false
        if (applications != other.applications) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode slot, and 0 means not yet computed; a message
     * whose hash really is 0 is recomputed on every call. Fields fold in order with a multiplier
     * of 37, so for two fields a and b the result is (unknownFields.hashCode()*37 + a)*37 + b,
     * with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (product_info?.hashCode() ?: 0)
            result = result * 37 + (session_id?.hashCode() ?: 0)
            result = result * 37 + (elapsed_time?.hashCode() ?: 0)
            result = result * 37 + (apps_cleaned_count?.hashCode() ?: 0)
            result = result * 37 + (apps_cleaned_size?.hashCode() ?: 0)
            result = result * 37 + applications.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields and an empty applications list are left out, so a message with nothing set
     * prints as AppUninstallerCleanFinished{}. The session_id value is passed through sanitize
     * before it is printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (product_info != null) result += """product_info=$product_info"""
        if (session_id != null) result += """session_id=${sanitize(session_id)}"""
        if (elapsed_time != null) result += """elapsed_time=$elapsed_time"""
        if (apps_cleaned_count != null) result += """apps_cleaned_count=$apps_cleaned_count"""
        if (apps_cleaned_size != null) result += """apps_cleaned_size=$apps_cleaned_size"""
        if (applications.isNotEmpty()) result += """applications=$applications"""
        return result.joinToString(prefix = "AppUninstallerCleanFinished{", separator = ", ", postfix =
                "}")
    }

    /**
     * Setters return the same builder so calls can be chained; the fields are also public through
     * JvmField, and nothing is checked until build().
     */
    class Builder : Message.Builder<AppUninstallerCleanFinished, Builder>() {
        @JvmField
        var product_info: ProductInfo? = null

        @JvmField
        var session_id: String? = null

        @JvmField
        var elapsed_time: Double? = null

        @JvmField
        var apps_cleaned_count: Int? = null

        @JvmField
        var apps_cleaned_size: Long? = null

        @JvmField
        var applications: List<Application> = emptyList()

        fun product_info(product_info: ProductInfo?): Builder {
            this.product_info = product_info
            return this
        }

        fun session_id(session_id: String?): Builder {
            this.session_id = session_id
            return this
        }

        fun elapsed_time(elapsed_time: Double?): Builder {
            this.elapsed_time = elapsed_time
            return this
        }

        fun apps_cleaned_count(apps_cleaned_count: Int?): Builder {
            this.apps_cleaned_count = apps_cleaned_count
            return this
        }

        fun apps_cleaned_size(apps_cleaned_size: Long?): Builder {
            this.apps_cleaned_size = apps_cleaned_size
            return this
        }

        /**
         * Null elements are rejected here, but assigning the applications field directly skips
         * this check.
         */
        fun applications(applications: List<Application>): Builder {
            checkElementsNotNull(applications)
            this.applications = applications
            return this
        }

        /**
         * buildUnknownFields supplies the bytes gathered through addUnknownFields, which is how
         * newBuilder's copy of unknownFields reaches the new message.
         */
        override fun build(): AppUninstallerCleanFinished = AppUninstallerCleanFinished(
            product_info = product_info,
            session_id = session_id,
            elapsed_time = elapsed_time,
            apps_cleaned_count = apps_cleaned_count,
            apps_cleaned_size = apps_cleaned_size,
            applications = applications,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Registered as a length-delimited proto2 type under the given type URL; nested and
         * repeated fields are delegated to the ProductInfo and Application adapters.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AppUninstallerCleanFinished> = object : ProtoAdapter<AppUninstallerCleanFinished>(
            FieldEncoding.LENGTH_DELIMITED, 
            AppUninstallerCleanFinished::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.AppUninstallerCleanFinished", 
            Syntax.PROTO_2, 
            null
        ) {
            // Each present field adds its tag key plus its payload, and the retained unknown bytes
            // are added unchanged. For example, a set apps_cleaned_count adds 5 bytes: a one-byte
            // key (5 shl 3 or wire type 5 = 45) plus a fixed 4-byte value; elapsed_time and
            // apps_cleaned_size each add 1 + 8.
            override fun encodedSize(value: AppUninstallerCleanFinished): Int {
                var size = value.unknownFields.size
                size += ProductInfo.ADAPTER.encodedSizeWithTag(1, value.product_info)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.elapsed_time)
                size += ProtoAdapter.FIXED32.encodedSizeWithTag(5, value.apps_cleaned_count)
                size += ProtoAdapter.FIXED64.encodedSizeWithTag(6, value.apps_cleaned_size)
                size += Application.ADAPTER.asRepeated().encodedSizeWithTag(7, value.applications)
                return size
            }

            // Known fields are written in ascending tag order and the retained unknown bytes last,
            // so after re-encoding any unknown fields come after the known ones, whatever their
            // position in the input.
            override fun encode(writer: ProtoWriter, value: AppUninstallerCleanFinished) {
                ProductInfo.ADAPTER.encodeWithTag(writer, 1, value.product_info)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.elapsed_time)
                ProtoAdapter.FIXED32.encodeWithTag(writer, 5, value.apps_cleaned_count)
                ProtoAdapter.FIXED64.encodeWithTag(writer, 6, value.apps_cleaned_size)
                Application.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.applications)
                writer.writeBytes(value.unknownFields)
            }

            // For the singular fields, a tag that appears more than once keeps its last value.
            // Each tag-7 occurrence appends one Application. The list starts mutable here and is
            // handed to the constructor.
            override fun decode(reader: ProtoReader): AppUninstallerCleanFinished {
                var product_info: ProductInfo? = null
                var session_id: String? = null
                var elapsed_time: Double? = null
                var apps_cleaned_count: Int? = null
                var apps_cleaned_size: Long? = null
                val applications = mutableListOf<Application>()
                // The token must be given back to endMessageAndGetUnknownFields at the end so the
                // reader closes this message and returns the bytes skipped inside it.
                val token = reader.beginMessage()
                while (true) {
                    // -1 signals the end of this message. Any tag not listed, tag 4 included, goes
                    // to readUnknownField and ends up in unknownFields instead of being dropped.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> product_info = ProductInfo.ADAPTER.decode(reader)
                        2 -> session_id = ProtoAdapter.STRING.decode(reader)
                        3 -> elapsed_time = ProtoAdapter.DOUBLE.decode(reader)
                        5 -> apps_cleaned_count = ProtoAdapter.FIXED32.decode(reader)
                        6 -> apps_cleaned_size = ProtoAdapter.FIXED64.decode(reader)
                        7 -> applications.add(Application.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AppUninstallerCleanFinished(
                    product_info = product_info,
                    session_id = session_id,
                    elapsed_time = elapsed_time,
                    apps_cleaned_count = apps_cleaned_count,
                    apps_cleaned_size = apps_cleaned_size,
                    applications = applications,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Nested product_info and each application are redacted through their own adapters,
            // and unknownFields is cleared. session_id, elapsed_time and the two counters are
            // copied across unchanged.
            override fun redact(value: AppUninstallerCleanFinished): AppUninstallerCleanFinished = value.copy(
                product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
                applications = value.applications.redactElements(Application.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version of the message class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
