/*
 * Defines the fixed set of download states as singleton subclasses that can travel through an
 * Android Parcel. Each state holds an integer code from the companion constants, and only toString
 * reads it to choose a label. The companion's extra names each return one of the existing
 * singletons. Parceling writes and reads only a placeholder int. The concrete class's CREATOR
 * decides which singleton comes back, so a status held inside another parcel goes through
 * writeParcelable and readParcelable.
 */
package app.bookmark

import android.os.Parcel
import android.os.Parcelable

/**
 * The code is private and is not written to the parcel. toString switches on it, so a new status
 * needs a new constant and a new branch there.
 */
sealed class DownloadStatus2(private val valueForParcelable: Int) : Parcelable {
    companion object {
        /**
         * A download that stopped with an error: the DownloadError status.
         */
        val Unknown: DownloadStatus2 get() = DownloadError

        // The other names the library screens use for the statuses.
        val Error: DownloadStatus2 get() = DownloadError
        /**
         * Failed resolves to MetadataError, whose code is FAILED (4), so its toString is METADATA
         * ERROR.
         */
        val Failed: DownloadStatus2 get() = MetadataError
        val RequestingDownload: DownloadStatus2 get() = Requested
        /**
         * Paused resolves to MobileDataError. These getters run on each access but return the same
         * object, so identity checks with === hold.
         */
        val Paused: DownloadStatus2 get() = MobileDataError

        /**
         * Codes run from 0 to 7, one per subclass with no repeats, so each status maps to a single
         * toString label.
         */
        const val NOT_DOWNLOADED = 0
        const val IN_PROGRESS = 1
        const val DOWNLOADED = 2
        const val REQUESTED = 3
        const val FAILED = 4
        const val DOWNLOAD_ERROR = 5
        const val JUST_DOWNLOADED = 6
        const val MOBILE_DATA_ERROR = 7
    }

    // Each status is a singleton: only a marker is written, reading hands back the shared instance.
    object Downloaded : DownloadStatus2(DOWNLOADED) {
        override fun describeContents() = 0
        /**
         * The value 1 is a fixed marker, not the status code. It stays paired with the readInt in
         * createFromParcel; otherwise every field read after this status in an enclosing parcel
         * shifts by four bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * JvmField makes CREATOR a static field of the object's class, where the Parcelable
         * machinery looks it up when a parcel is read.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Downloaded> = object : Parcelable.Creator<Downloaded> {
            override fun createFromParcel(parcel: Parcel): Downloaded {
                // The marker is read and discarded so the parcel position stays aligned; its value
                // is never checked.
                parcel.readInt()
                return Downloaded
            }

            override fun newArray(size: Int): Array<Downloaded?> = arrayOfNulls(size)
        }
    }

    object JustDownloaded : DownloadStatus2(JUST_DOWNLOADED) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<JustDownloaded> = object : Parcelable.Creator<JustDownloaded> {
            override fun createFromParcel(parcel: Parcel): JustDownloaded {
                parcel.readInt()
                return JustDownloaded
            }

            override fun newArray(size: Int): Array<JustDownloaded?> = arrayOfNulls(size)
        }
    }

    object Requested : DownloadStatus2(REQUESTED) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Requested> = object : Parcelable.Creator<Requested> {
            override fun createFromParcel(parcel: Parcel): Requested {
                parcel.readInt()
                return Requested
            }

            override fun newArray(size: Int): Array<Requested?> = arrayOfNulls(size)
        }
    }

    object NotDownloaded : DownloadStatus2(NOT_DOWNLOADED) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NotDownloaded> = object : Parcelable.Creator<NotDownloaded> {
            override fun createFromParcel(parcel: Parcel): NotDownloaded {
                parcel.readInt()
                return NotDownloaded
            }

            override fun newArray(size: Int): Array<NotDownloaded?> = arrayOfNulls(size)
        }
    }

    object InProgress : DownloadStatus2(IN_PROGRESS) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InProgress> = object : Parcelable.Creator<InProgress> {
            override fun createFromParcel(parcel: Parcel): InProgress {
                parcel.readInt()
                return InProgress
            }

            override fun newArray(size: Int): Array<InProgress?> = arrayOfNulls(size)
        }
    }

    object MobileDataError : DownloadStatus2(MOBILE_DATA_ERROR) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MobileDataError> = object : Parcelable.Creator<MobileDataError> {
            override fun createFromParcel(parcel: Parcel): MobileDataError {
                parcel.readInt()
                return MobileDataError
            }

            override fun newArray(size: Int): Array<MobileDataError?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the FAILED code (4), which toString labels METADATA ERROR.
     */
    object MetadataError : DownloadStatus2(FAILED) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MetadataError> = object : Parcelable.Creator<MetadataError> {
            override fun createFromParcel(parcel: Parcel): MetadataError {
                parcel.readInt()
                return MetadataError
            }

            override fun newArray(size: Int): Array<MetadataError?> = arrayOfNulls(size)
        }
    }

    /**
     * DOWNLOAD_ERROR (5) has no branch of its own in toString and falls to the else, giving
     * DOWNLOAD ERROR.
     */
    object DownloadError : DownloadStatus2(DOWNLOAD_ERROR) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DownloadError> = object : Parcelable.Creator<DownloadError> {
            override fun createFromParcel(parcel: Parcel): DownloadError {
                parcel.readInt()
                return DownloadError
            }

            override fun newArray(size: Int): Array<DownloadError?> = arrayOfNulls(size)
        }
    }

    /**
     * Picks a label by code. For example, JustDownloaded has code 6 and yields JUST_DOWNLOADED,
     * while InProgress has 1 and yields IN PROGRESS; of the defined codes only 5 reaches the else
     * branch.
     */
    override fun toString(): String = when (valueForParcelable) {
        NOT_DOWNLOADED -> "NOT DOWNLOADED"
        IN_PROGRESS -> "IN PROGRESS"
        DOWNLOADED -> "DOWNLOADED"
        REQUESTED -> "REQUESTED"
        FAILED -> "METADATA ERROR"
        JUST_DOWNLOADED -> "JUST_DOWNLOADED"
        MOBILE_DATA_ERROR -> "MOBILE DATA ERROR"
        else -> {
            "DOWNLOAD ERROR"
        }
    }
}
