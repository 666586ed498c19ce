/*
 * Holds one media attachment's metadata (status, type, local and remote ids, file names, urls,
 * cache path, duration), with JSON keys given by SerializedName. The two factories fill the fields
 * whose setters are private: create for a file on the device, createRemote for one known by url.
 * As a Parcelable it carries only filename, mediaId and duration, so every other field is null
 * after it crosses a Parcel.
 */
package co.lorbemex.android.commons.domain

import android.os.Parcel
import android.os.Parcelable
import co.lorbemex.android.commons.libs.uson.SerializedName
import java.io.File

class MediaFile() : Parcelable {
    @SerializedName("status")
    var status: Status? = null

    @SerializedName("type")
    var type: Type? = null
        private set

    @SerializedName("filename")
    var filename: String? = null
        private set

    @SerializedName("local_id")
    var localId: Int? = null
        private set

    @SerializedName("media_id")
    var mediaId: Int? = null

    @SerializedName("url")
    var url: String? = null
        private set

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null
        private set

    @SerializedName("thumbnail_filename")
    var thumbnailFilename: String? = null
        private set

    @SerializedName("original_filename")
    var originalFilename: String? = null
        private set

    @SerializedName("cache_file_path")
    var cacheFilePath: String? = null

    @SerializedName("duration")
    var duration: String? = null

    /**
     * Checks the disk on each access and gives a File only when filename names an existing regular
     * file; a missing path or a directory gives null.
     */
    val file: File?
        get() = filename?.let {
            val f = File(it)
            if (f.isFile) f else null
        }

    enum class Status {
        Selected, Pending, Uploading, Uploaded, Failed
    }

    enum class Type {
        Photo, Video, Screenshot, Audio, Doc, Excel, PDF, PPT, TXT, CSV, Generic
    }

    /**
     * Must read in the same order writeToParcel writes: filename, mediaId, then duration.
     */
    constructor(parcel: Parcel) : this() {
        filename = parcel.readString()
        // A null mediaId written by writeValue reads back as null, and the safe cast keeps it
        // null.
        mediaId = parcel.readValue(Int::class.java.classLoader)as? Int
        duration = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filename)
        parcel.writeValue(mediaId)
        parcel.writeString(duration)
    }

    /**
     * Zero means the Parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaFile> {
            override fun createFromParcel(parcel: Parcel): MediaFile {
                return MediaFile(parcel)
            }

            override fun newArray(size: Int): Array<MediaFile?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun create(id: Int, type: Type, status: Status, filename: String, originalFilename: String?, thumbnailFilename: String?): MediaFile {
            val mf = MediaFile()
            mf.localId = id
            mf.type = type
            mf.status = status
            mf.filename = filename
            mf.originalFilename = originalFilename
            mf.thumbnailFilename = thumbnailFilename
            return mf
        }

        @JvmStatic
        fun createRemote(id: Int, type: Type, status: Status, filename: String?, url: String? = null): MediaFile {
            val mf = MediaFile()
            mf.localId = id
            mf.type = type
            mf.status = status
            mf.filename = filename
            mf.url = url
            return mf
        }
    }
}
