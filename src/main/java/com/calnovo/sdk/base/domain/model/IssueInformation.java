/*
 * Holds one issue's metadata and reading state and moves it between Android components as a
 * Parcelable. This covers identifiers, page and story counts, names, cover, publish date, download
 * flags, permissions, reading direction, progress and owner. writeToParcel and the Parcel
 * constructor must read fields in exactly the order they were written. In that stream, -1 stands
 * for a null date, a null last item and a null reading mode. Identity and descriptive fields are
 * final, while download flags, permissions, direction, progress and owner fields can change
 * through setters. Owner type and id are set only by the full constructor and the setters, never
 * by a parcel.
 */
package com.calnovo.sdk.base.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.calnovo.sdk.texttools.presentation.ReadMode;
import com.calnovo.sdk.texttools.presentation.ReaderConfigKt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public final class IssueInformation implements Parcelable {
    /**
     * These owner-type codes are enforced only by the OwnerType annotation at compile time, and
     * OWNER_TYPE_USER equals the default 0 of an int field.
     */
    public static final int OWNER_TYPE_NONE = -1;
    public static final int OWNER_TYPE_USER = 0;
    public static final int OWNER_TYPE_GUEST = 1;
    /**
     * Required by Parcelable; createFromParcel delegates to the package-private Parcel
     * constructor, so both must stay in sync with writeToParcel.
     */
    public static final Parcelable.Creator<IssueInformation> CREATOR = new Parcelable.Creator<IssueInformation>() {
        @Override
        public IssueInformation createFromParcel(Parcel source) {
            return new IssueInformation(source);
        }

        @Override
        public IssueInformation[] newArray(int size) {
            return new IssueInformation[size];
        }
    };

    private final int issueId;
    private final int issueLegacyId;
    private final int publicationId;
    private final int numPdfPages;
    private final int numStories;
    private final String publicationName;
    private final Date publishDate;
    private final String issueName;
    private final String issueCover;
    private boolean pdfDownloadCompleted;
    private boolean htmlDownloadCompleted;
    private boolean allowHtml;
    private boolean allowPdf;
    private boolean rightToLeft;
    private boolean finishedReading;
    /**
     * Null means no item is recorded; in a parcel it is written as -1.
     */
    private Integer lastItemRead;
    /**
     * Null when no reading mode is recorded; it is parcelled as its getValue() code, or -1 when
     * null.
     */
    private ReadMode lastReadingMode;
    private final String basePath;
    /**
     * Only the full constructor and setOwnerType assign this. The shorter constructor and the
     * Parcel constructor leave it at 0, which is OWNER_TYPE_USER rather than OWNER_TYPE_NONE.
     */
    @OwnerType
    private int ownerType;
    /**
     * Left at 0 by the shorter constructor and by unparcelling.
     */
    private long ownerId;

    /**
     * Parameters begin publicationId, issueId, issueLegacyId, so swapped int arguments still
     * compile. finishedReading is a Boolean assigned to a boolean field, so passing null throws a
     * NullPointerException on unboxing.
     */
    public IssueInformation(
            int publicationId,
            int issueId,
            int issueLegacyId,
            int numPdfPages,
            int numStories,
            String publicationName,
            Date publishDate,
            String issueName,
            String issueCover,
            boolean htmlDownloadCompleted,
            boolean pdfDownloadCompleted,
            boolean allowHtml,
            boolean allowPdf,
            Integer lastItemRead,
            Boolean finishedReading,
            ReadMode lastReadingMode,
            String basePath,
            boolean rightToLeft,
            @OwnerType int ownerType,
            long ownerId
    ) {
        this.issueLegacyId = issueLegacyId;
        this.issueId = issueId;
        this.publicationId = publicationId;
        this.numPdfPages = numPdfPages;
        this.numStories = numStories;
        this.publicationName = publicationName;
        this.publishDate = publishDate;
        this.issueName = issueName;
        this.issueCover = issueCover;
        this.htmlDownloadCompleted = htmlDownloadCompleted;
        this.pdfDownloadCompleted = pdfDownloadCompleted;
        this.allowHtml = allowHtml;
        this.allowPdf = allowPdf;
        this.lastItemRead = lastItemRead;
        this.lastReadingMode = lastReadingMode;
        this.finishedReading = finishedReading;
        this.basePath = basePath;
        this.rightToLeft = rightToLeft;
        this.ownerType = ownerType;
        this.ownerId = ownerId;
    }

    /**
     * Works like the full constructor without owner data, leaving ownerType and ownerId at 0;
     * finishedReading must likewise not be null.
     */
    public IssueInformation(
            int publicationId,
            int issueId,
            int issueLegacyId,
            int numPdfPages,
            int numStories,
            String publicationName,
            Date publishDate,
            String issueName,
            String issueCover,
            boolean htmlDownloadCompleted,
            boolean pdfDownloadCompleted,
            boolean allowHtml,
            boolean allowPdf,
            Integer lastItemRead,
            Boolean finishedReading,
            ReadMode lastReadingMode,
            String basePath,
            boolean rightToLeft
    ) {
        this.issueLegacyId = issueLegacyId;
        this.issueId = issueId;
        this.publicationId = publicationId;
        this.numPdfPages = numPdfPages;
        this.numStories = numStories;
        this.publicationName = publicationName;
        this.publishDate = publishDate;
        this.issueName = issueName;
        this.issueCover = issueCover;
        this.htmlDownloadCompleted = htmlDownloadCompleted;
        this.pdfDownloadCompleted = pdfDownloadCompleted;
        this.allowHtml = allowHtml;
        this.allowPdf = allowPdf;
        this.lastItemRead = lastItemRead;
        this.lastReadingMode = lastReadingMode;
        this.finishedReading = finishedReading;
        this.basePath = basePath;
        this.rightToLeft = rightToLeft;
    }

    /**
     * Reads in the exact sequence writeToParcel writes, so adding or moving a field in only one of
     * them shifts every later read. ownerType and ownerId are not in the stream and stay 0.
     */
    IssueInformation(Parcel in) {
        issueLegacyId = in.readInt();
        publicationName = in.readString();
        long tmpDate = in.readLong();
        // -1 marks a null date; any other long becomes a new Date of that many epoch milliseconds.
        publishDate = tmpDate == -1 ? null : new Date(tmpDate);
        issueName = in.readString();
        issueCover = in.readString();
        issueId = in.readInt();
        publicationId = in.readInt();
        numPdfPages = in.readInt();
        numStories = in.readInt();
        // Each flag occupies one byte; any non-zero byte reads as true, and writeToParcel writes
        // only 1 or 0.
        htmlDownloadCompleted = in.readByte() != 0;
        pdfDownloadCompleted = in.readByte() != 0;
        allowHtml = in.readByte() != 0;
        allowPdf = in.readByte() != 0;
        finishedReading = in.readByte() != 0;
        rightToLeft = in.readByte() != 0;
        int tmpLastItemRead = in.readInt();
        // Any value of -1 or below becomes null; for example, a stored -1 restores null while 0
        // restores item 0.
        lastItemRead = tmpLastItemRead > -1 ? tmpLastItemRead : null;
        int tmpLastReadingMode = in.readInt();
        // Negative codes become null. Other codes go to ReaderConfigKt.getReadMode to rebuild the
        // mode that writeToParcel stored through getValue().
        lastReadingMode = tmpLastReadingMode > -1 ? ReaderConfigKt.getReadMode(tmpLastReadingMode) : null;
        basePath = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(issueLegacyId);
        dest.writeString(publicationName);
        // A null date is encoded as -1, which the Parcel constructor turns back into null.
        dest.writeLong(publishDate != null ? publishDate.getTime() : -1);
        dest.writeString(issueName);
        dest.writeString(issueCover);
        dest.writeInt(issueId);
        dest.writeInt(publicationId);
        dest.writeInt(numPdfPages);
        dest.writeInt(numStories);
        dest.writeByte(htmlDownloadCompleted ? (byte) 1 : (byte) 0);
        dest.writeByte(pdfDownloadCompleted ? (byte) 1 : (byte) 0);
        dest.writeByte(allowHtml ? (byte) 1 : (byte) 0);
        dest.writeByte(allowPdf ? (byte) 1 : (byte) 0);
        dest.writeByte(finishedReading ? (byte) 1 : (byte) 0);
        dest.writeByte(rightToLeft ? (byte) 1 : (byte) 0);
        // Unboxes lastItemRead when it is present; null becomes -1.
        dest.writeInt(lastItemRead != null ? lastItemRead : -1);
        if (lastReadingMode != null) {
            dest.writeInt(lastReadingMode.getValue());
        } else {
            dest.writeInt(-1);
        }
        // basePath is last in the stream, so a field appended after it must also be read last in
        // the Parcel constructor.
        dest.writeString(basePath);
    }

    public String getIssueCover() {
        return issueCover;
    }

    public int getIssueLegacyId() {
        return issueLegacyId;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public String getIssueName() {
        return issueName;
    }

    public int getIssueId() {
        return issueId;
    }

    public int getPublicationId() {
        return publicationId;
    }

    public int getNumPdfPages() {
        return numPdfPages;
    }

    public int getNumStories() {
        return numStories;
    }

    public String getPublicationName() {
        return publicationName;
    }

    public boolean isPdfDownloadCompleted() {
        return pdfDownloadCompleted;
    }

    public boolean isHtmlDownloadCompleted() {
        return htmlDownloadCompleted;
    }

    public boolean isAllowHtml() {
        return allowHtml;
    }

    public void setAllowHtml(boolean allowHtml) {
        this.allowHtml = allowHtml;
    }

    public boolean isAllowPdf() {
        return allowPdf;
    }

    public void setAllowPdf(boolean allowPdf) {
        this.allowPdf = allowPdf;
    }

    public Integer getLastItemRead() {
        return lastItemRead;
    }

    public void setLastItemRead(Integer lastItemRead) {
        this.lastItemRead = lastItemRead;
    }

    public boolean isRightToLeft() {
        return rightToLeft;
    }

    public void setRightToLeft(boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
    }

    public ReadMode getLastReaderMode() {
        return lastReadingMode;
    }

    public void setLastReaderMode(ReadMode lastReadingMode) {
        this.lastReadingMode = lastReadingMode;
    }

    /**
     * True only when both the PDF and the HTML download flags are set; either one alone is not
     * enough.
     */
    public boolean isFullDownloaded() {
        return pdfDownloadCompleted && htmlDownloadCompleted;
    }

    public void setHtmlDownloadCompleted(boolean htmlDownloadCompleted) {
        this.htmlDownloadCompleted = htmlDownloadCompleted;
    }

    public void setPdfDownloadCompleted(boolean pdfDownloadCompleted) {
        this.pdfDownloadCompleted = pdfDownloadCompleted;
    }

    public void setFinishedReading(boolean finishedReading) {
        this.finishedReading = finishedReading;
    }

    public boolean isFinishedReading() {
        return finishedReading;
    }

    public String getBasePath() {
        return basePath;
    }

    @OwnerType
    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(@OwnerType int ownerType) {
        this.ownerType = ownerType;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Source retention means the annotation guides lint and IDE checks only; nothing stops any
     * other int from being stored at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {OWNER_TYPE_NONE, OWNER_TYPE_USER, OWNER_TYPE_GUEST})
    public @interface OwnerType {
    }
}
