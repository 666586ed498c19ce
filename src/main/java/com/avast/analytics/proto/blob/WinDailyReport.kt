/*
 * Defines an immutable proto2 message with eight optional fields: one 64-bit integer under tag 1,
 * six 32-bit integers under tags 2 to 7 and one string under tag 8. Each field is nullable, and
 * null means the field is absent on the wire. The companion ADAPTER turns bytes into an instance:
 * it reads tags into local variables and then calls the constructor. It encodes the other way,
 * field by field and then the unknown fields. Builder and copy give mutable and named-argument
 * ways to derive new instances. The hash code is cached in the base Message.
 */
package com.avast.analytics.proto.blob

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
 * Bytes for tags this class does not recognise are kept in unknownFields, so a decode followed by
 * an encode passes them through rather than dropping them.
 */
class WinDailyReport(
    reportStartTime: Long? = null,
    scannedFiles: Int? = null,
    scannedFilesBlockedThreats: Int? = null,
    scannedWeb: Int? = null,
    scannedWebBlockedThreats: Int? = null,
    visitsOnRiskySites: Int? = null,
    connectionsToUnsecureWiFi: Int? = null,
    repoId: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<WinDailyReport, WinDailyReport.Builder>(ADAPTER, unknownFields) {
    /**
     * The tag numbers on these annotations must match the numbers used in ADAPTER's encodedSize,
     * encode and decode. Renumbering any one of them breaks compatibility with data that is
     * already encoded.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val reportStartTime: Long? = reportStartTime

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val scannedFiles: Int? = scannedFiles

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val scannedFilesBlockedThreats: Int? = scannedFilesBlockedThreats

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val scannedWeb: Int? = scannedWeb

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val scannedWebBlockedThreats: Int? = scannedWebBlockedThreats

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val visitsOnRiskySites: Int? = visitsOnRiskySites

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val connectionsToUnsecureWiFi: Int? = connectionsToUnsecureWiFi

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val repoId: String? = repoId

    /**
     * Copies every field and the unknown bytes, so calling build() on an unchanged builder gives a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.reportStartTime = reportStartTime
        builder.scannedFiles = scannedFiles
        builder.scannedFilesBlockedThreats = scannedFilesBlockedThreats
        builder.scannedWeb = scannedWeb
        builder.scannedWebBlockedThreats = scannedWebBlockedThreats
        builder.visitsOnRiskySites = visitsOnRiskySites
        builder.connectionsToUnsecureWiFi = connectionsToUnsecureWiFi
        builder.repoId = repoId
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality. Two messages with the same known values but different
     * unrecognised bytes are not equal. Two nulls in the same field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WinDailyReport) return false
        if (unknownFields != other.unknownFields) return false
        if (reportStartTime != other.reportStartTime) return false
        if (scannedFiles != other.scannedFiles) return false
        if (scannedFilesBlockedThreats != other.scannedFilesBlockedThreats) return false
        if (scannedWeb != other.scannedWeb) return false
        if (scannedWebBlockedThreats != other.scannedWebBlockedThreats) return false
        if (visitsOnRiskySites != other.visitsOnRiskySites) return false
        if (connectionsToUnsecureWiFi != other.connectionsToUnsecureWiFi) return false
        if (repoId != other.repoId) return false
        return true
    }

    /**
     * The base class field super.hashCode holds 0 until the hash is first computed. A hash that
     * really comes out as 0 is therefore recomputed on every call, which is still correct. Each
     * step multiplies by 37 and adds the field's hash, with null adding 0, and Int overflow simply
     * wraps. Example with an unknown-fields hash of 1 and only scannedFiles=5 set: 1*37+0=37, then
     * 37*37+5=1374, and then six more multiplications by 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (reportStartTime?.hashCode() ?: 0)
            result = result * 37 + (scannedFiles?.hashCode() ?: 0)
            result = result * 37 + (scannedFilesBlockedThreats?.hashCode() ?: 0)
            result = result * 37 + (scannedWeb?.hashCode() ?: 0)
            result = result * 37 + (scannedWebBlockedThreats?.hashCode() ?: 0)
            result = result * 37 + (visitsOnRiskySites?.hashCode() ?: 0)
            result = result * 37 + (connectionsToUnsecureWiFi?.hashCode() ?: 0)
            result = result * 37 + (repoId?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only the fields that are non-null, in tag order. The string field goes through
     * sanitize before it is printed. Example: only scannedFiles=3 set gives
     * "WinDailyReport{scannedFiles=3}", and a message with no fields set gives "WinDailyReport{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (reportStartTime != null) result += """reportStartTime=$reportStartTime"""
        if (scannedFiles != null) result += """scannedFiles=$scannedFiles"""
        if (scannedFilesBlockedThreats != null) result += """scannedFilesBlockedThreats=$scannedFilesBlockedThreats"""
        if (scannedWeb != null) result += """scannedWeb=$scannedWeb"""
        if (scannedWebBlockedThreats != null) result += """scannedWebBlockedThreats=$scannedWebBlockedThreats"""
        if (visitsOnRiskySites != null) result += """visitsOnRiskySites=$visitsOnRiskySites"""
        if (connectionsToUnsecureWiFi != null) result += """connectionsToUnsecureWiFi=$connectionsToUnsecureWiFi"""
        if (repoId != null) result += """repoId=${sanitize(repoId)}"""
        return result.joinToString(prefix = "WinDailyReport{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so callers name only the fields they change.
     * Passing null explicitly clears a field.
     */
    fun copy(
        reportStartTime: Long? = this.reportStartTime,
        scannedFiles: Int? = this.scannedFiles,
        scannedFilesBlockedThreats: Int? = this.scannedFilesBlockedThreats,
        scannedWeb: Int? = this.scannedWeb,
        scannedWebBlockedThreats: Int? = this.scannedWebBlockedThreats,
        visitsOnRiskySites: Int? = this.visitsOnRiskySites,
        connectionsToUnsecureWiFi: Int? = this.connectionsToUnsecureWiFi,
        repoId: String? = this.repoId,
        unknownFields: ByteString = this.unknownFields
    ): WinDailyReport = WinDailyReport(reportStartTime, scannedFiles, scannedFilesBlockedThreats,
        scannedWeb, scannedWebBlockedThreats, visitsOnRiskySites, connectionsToUnsecureWiFi, repoId,
        unknownFields)

    class Builder : Message.Builder<WinDailyReport, Builder>() {
        @JvmField
        var reportStartTime: Long? = null

        @JvmField
        var scannedFiles: Int? = null

        @JvmField
        var scannedFilesBlockedThreats: Int? = null

        @JvmField
        var scannedWeb: Int? = null

        @JvmField
        var scannedWebBlockedThreats: Int? = null

        @JvmField
        var visitsOnRiskySites: Int? = null

        @JvmField
        var connectionsToUnsecureWiFi: Int? = null

        @JvmField
        var repoId: String? = null

        fun reportStartTime(reportStartTime: Long?): Builder {
            this.reportStartTime = reportStartTime
            return this
        }

        fun scannedFiles(scannedFiles: Int?): Builder {
            this.scannedFiles = scannedFiles
            return this
        }

        fun scannedFilesBlockedThreats(scannedFilesBlockedThreats: Int?): Builder {
            this.scannedFilesBlockedThreats = scannedFilesBlockedThreats
            return this
        }

        fun scannedWeb(scannedWeb: Int?): Builder {
            this.scannedWeb = scannedWeb
            return this
        }

        fun scannedWebBlockedThreats(scannedWebBlockedThreats: Int?): Builder {
            this.scannedWebBlockedThreats = scannedWebBlockedThreats
            return this
        }

        fun visitsOnRiskySites(visitsOnRiskySites: Int?): Builder {
            this.visitsOnRiskySites = visitsOnRiskySites
            return this
        }

        fun connectionsToUnsecureWiFi(connectionsToUnsecureWiFi: Int?): Builder {
            this.connectionsToUnsecureWiFi = connectionsToUnsecureWiFi
            return this
        }

        fun repoId(repoId: String?): Builder {
            this.repoId = repoId
            return this
        }

        // buildUnknownFields() supplies the bytes that were passed to addUnknownFields, for
        // example the ones newBuilder copies over.
        override fun build(): WinDailyReport = WinDailyReport(reportStartTime, scannedFiles,
            scannedFilesBlockedThreats, scannedWeb, scannedWebBlockedThreats, visitsOnRiskySites,
            connectionsToUnsecureWiFi, repoId, buildUnknownFields())
    }

    companion object {
        /**
         * The one codec for this type. FieldEncoding.LENGTH_DELIMITED is how the message is framed
         * when it sits inside another message, and the string is its type URL.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<WinDailyReport> = object : ProtoAdapter<WinDailyReport>(
            FieldEncoding.LENGTH_DELIMITED,
            WinDailyReport::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.WinDailyReport",
            Syntax.PROTO_2,
            null
        ) {
            // Must agree with encode byte for byte. encodedSizeWithTag returns 0 for a null value,
            // so absent fields add nothing, and the unknown bytes are counted at their raw length.
            override fun encodedSize(value: WinDailyReport): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.reportStartTime)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.scannedFiles)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.scannedFilesBlockedThreats)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.scannedWeb)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.scannedWebBlockedThreats)
                size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.visitsOnRiskySites)
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.connectionsToUnsecureWiFi)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.repoId)
                return size
            }

            // Writes the known fields in tag order and then appends the unknown bytes as they are.
            // A decoded message whose unknown tags came between known ones is re-encoded with
            // those bytes moved to the end.
            override fun encode(writer: ProtoWriter, value: WinDailyReport) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.reportStartTime)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.scannedFiles)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.scannedFilesBlockedThreats)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.scannedWeb)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.scannedWebBlockedThreats)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.visitsOnRiskySites)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.connectionsToUnsecureWiFi)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.repoId)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so a tag that never appears in the input leaves its
            // field null.
            override fun decode(reader: ProtoReader): WinDailyReport {
                var reportStartTime: Long? = null
                var scannedFiles: Int? = null
                var scannedFilesBlockedThreats: Int? = null
                var scannedWeb: Int? = null
                var scannedWebBlockedThreats: Int? = null
                var visitsOnRiskySites: Int? = null
                var connectionsToUnsecureWiFi: Int? = null
                var repoId: String? = null
                // forEachTag calls the lambda once for each tag until the end of this message. It
                // returns the bytes gathered by readUnknownField as a ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, each later value overwrites the earlier
                        // one, so the last occurrence wins.
                        1 -> reportStartTime = ProtoAdapter.INT64.decode(reader)
                        2 -> scannedFiles = ProtoAdapter.INT32.decode(reader)
                        3 -> scannedFilesBlockedThreats = ProtoAdapter.INT32.decode(reader)
                        4 -> scannedWeb = ProtoAdapter.INT32.decode(reader)
                        5 -> scannedWebBlockedThreats = ProtoAdapter.INT32.decode(reader)
                        6 -> visitsOnRiskySites = ProtoAdapter.INT32.decode(reader)
                        7 -> connectionsToUnsecureWiFi = ProtoAdapter.INT32.decode(reader)
                        // Any tag outside 1 to 8 is read and kept as an unknown field rather than
                        // rejected.
                        8 -> repoId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WinDailyReport(
                    reportStartTime = reportStartTime,
                    scannedFiles = scannedFiles,
                    scannedFilesBlockedThreats = scannedFilesBlockedThreats,
                    scannedWeb = scannedWeb,
                    scannedWebBlockedThreats = scannedWebBlockedThreats,
                    visitsOnRiskySites = visitsOnRiskySites,
                    connectionsToUnsecureWiFi = connectionsToUnsecureWiFi,
                    repoId = repoId,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked as redacted, so redacting keeps every known value and
            // removes only the unknown bytes.
            override fun redact(value: WinDailyReport): WinDailyReport = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serialization version for the Java-serializable message type.
         */
        private const val serialVersionUID: Long = 0L
    }
}
