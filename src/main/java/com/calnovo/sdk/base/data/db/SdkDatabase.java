/*
 * Abstract Room database exposing twelve DAO getters, one per feature area; Room generates the
 * concrete subclass that implements each getter. Callers hold an SdkDatabase and reach stored data
 * only through these DAOs. AdRepository_Factory, for example, passes the database straight into
 * AdRepository.
 */
package com.calnovo.sdk.base.data.db;

import androidx.room.RoomDatabase;

import com.calnovo.sdk.base.data.db.features.ads.AdDao;
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfDao;
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryDao;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataDao;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityDao;
import com.calnovo.sdk.base.data.db.features.issue.IssueDao;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageDao;
import com.calnovo.sdk.base.data.db.features.publication.PublicationDao;
import com.calnovo.sdk.base.data.db.features.story.StoryDao;
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageDao;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfDao;
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentDao;

public abstract class SdkDatabase extends RoomDatabase {

    public abstract PublicationDao getPublicationDao();

    public abstract IssueDao getIssueDao();

    public abstract StoryDao getStoryDao();

    public abstract StoryImageDao getStoryImageDao();

    public abstract PdfPageDao getPdfPageDao();

    /**
     * AdDao_Impl implements the returned AdDao, reading and writing the ads table through a
     * RoomDatabase passed to its constructor.
     */
    public abstract AdDao getAdDao();

    public abstract BookmarkPdfDao getBookmarkPdfDao();

    public abstract BookmarkStoryDao getBookmarkStoryDao();

    public abstract StorySearchContentDao getStorySearchContentDao();

    public abstract StoryPdfDao getStoryPdfDao();

    public abstract DownloadMetadataDao getDownloadMetadataDao();

    public abstract DownloadPriorityDao getDownloadPriorityDao();

}
