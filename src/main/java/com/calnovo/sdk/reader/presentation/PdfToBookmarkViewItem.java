/*
 * Holds one PDF page's bookmark data as a mutable object: page number, title, folio number, remote
 * thumbnail URL, local thumbnail file and bookmark state. The object can be written into and
 * rebuilt from an Android Parcel. writeToParcel and the Parcel constructor must handle the same
 * six fields in the same order, because a Parcel carries no field names.
 */
package com.calnovo.sdk.reader.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * View item that holds data to bookmark.
 */
public class PdfToBookmarkViewItem implements Parcelable {

    private int page;
    private String title;
    private String thumbnailUrl;
    private String folioNumber;
    private File localThumbnail;
    private boolean isBookmark;

    public PdfToBookmarkViewItem(int page, String title, String thumbnailUrl, String folioNumber, File localThumbnail,
                                 boolean isBookmark) {
        this.page = page;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.folioNumber = folioNumber;
        this.localThumbnail = localThumbnail;
        this.isBookmark = isBookmark;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public File getLocalThumbnail() {
        return localThumbnail;
    }

    public int getPage() {
        return page;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean bookmark) {
        isBookmark = bookmark;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public void setLocalThumbnail(File localThumbnail) {
        this.localThumbnail = localThumbnail;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format (page, title, URL, folio, file, flag), and the Parcel
        // constructor reads the fields back in exactly this sequence.
        dest.writeInt(this.page);
        dest.writeString(this.title);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.folioNumber);
        // File is Serializable, so the path travels through Java serialization; a null file is
        // written and read back as null.
        dest.writeSerializable(this.localThumbnail);
        // The flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isBookmark ? (byte) 1 : (byte) 0);
    }

    protected PdfToBookmarkViewItem(Parcel in) {
        this.page = in.readInt();
        this.title = in.readString();
        this.thumbnailUrl = in.readString();
        this.folioNumber = in.readString();
        this.localThumbnail = (File) in.readSerializable();
        // Any nonzero byte reads back as true.
        this.isBookmark = in.readByte() != 0;
    }

    /**
     * Parcelable requires this public static field named CREATOR; Android calls createFromParcel
     * to rebuild items and newArray to allocate arrays of them.
     */
    public static final Parcelable.Creator<PdfToBookmarkViewItem> CREATOR = new Parcelable.Creator<PdfToBookmarkViewItem>() {
        @Override
        public PdfToBookmarkViewItem createFromParcel(Parcel source) {
            return new PdfToBookmarkViewItem(source);
        }

        @Override
        public PdfToBookmarkViewItem[] newArray(int size) {
            return new PdfToBookmarkViewItem[size];
        }
    };
}
