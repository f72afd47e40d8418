/*
 * Turns an issue download request into database rows and files to fetch, then downloads those
 * files one issue at a time on a single worker thread. addNewDownloads writes the publication,
 * issue, pages, stories, ads, story images and story-to-page links in one transaction. It also
 * writes one DownloadMetadata row per file and a priority row stamped with the current time.
 * EngineWorker repeatedly takes the top-priority issue, splits its pending files into PDF and HTML
 * queues and hands them to a MultipleDownloadManager, whose callbacks update issue status,
 * progress and per-page and per-story completion. The worker, changeCurrentIssueModeAndPage and
 * stopEngine share the queues, the current key, the cancelled flag and the pending page and mode.
 */
package com.calnovo.sdk.downloader;

import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.calnovo.analytics.data.configuration.AnalyticsManager;
import com.calnovo.core.domain.exception.CalnovoErrorType.MobileDataDownloadNotAllowed;
import com.calnovo.core.domain.exception.CalnovoErrorType.NetworkError;
import com.calnovo.sdk.base.data.db.SdkDatabase;
import com.calnovo.sdk.base.data.db.features.ads.Ad;
import com.calnovo.sdk.base.data.db.features.ads.AdRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadata;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriority;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository;
import com.calnovo.sdk.base.data.db.features.issue.Issue;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPage;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.publication.Publication;
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository;
import com.calnovo.sdk.base.data.db.features.story.Story;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImage;
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdf;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.presentation.utils.StringUtils;
import com.calnovo.sdk.downloader.data.network.model.AdDto;
import com.calnovo.sdk.downloader.data.network.model.ImageDto;
import com.calnovo.sdk.downloader.data.network.model.PageDto;
import com.calnovo.sdk.downloader.data.network.model.SectionDto;
import com.calnovo.sdk.downloader.data.network.model.StoryDto;
import com.calnovo.sdk.downloader.data.network.model.StorySectionDto;
import com.calnovo.sdk.downloader.domain.DownloadIssueKey;
import com.calnovo.sdk.downloader.domain.DownloadStatus;
import com.calnovo.sdk.downloader.domain.model.ConcurrentDownloadQueues;
import com.calnovo.sdk.downloader.presentation.PausedStatus;
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.ReaderFilesWritterKt;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;

import java.io.File;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Only one worker thread runs at a time, and every download request and every priority change goes
 * through this instance.
 */
@Singleton public class DownloaderEngine {

  /**
   * Used as the tag for non-fatal errors sent to AnalyticsManager.
   */
  static final String TAG = DownloaderEngine.class.getSimpleName();

  private final SdkDatabase sdkDatabase;
  private final ConnectivityRepository connectivityRepository;
  private final FileSystemRepository fileSystemRepository;
  private final ReaderSearchRepository searchRepository;
  private final PublicationRepository publicationRepository;
  private final IssueRepository issueRepository;
  private final StoryRepository storyRepository;
  private final AdRepository adRepository;
  private final StoryImageRepository storyImageRepository;
  private final StoryPdfRepository storyPdfRepository;
  private final PdfPageRepository pdfPageRepository;
  private final DownloadMetadataRepository downloadMetadataRepository;
  private final DownloadPriorityRepository downloadPriorityRepository;
  /**
   * Receives progress and completion events. It may stay null, and every handler checks for that
   * before calling it.
   */
  private DownloaderStatusCallback statusCallback;

  /**
   * Set by startEngine and cleared by the worker itself when run ends, so a later startEngine can
   * create a new thread.
   */
  private Thread workerThread;
  /**
   * Stops the worker loop once set, whether by stopEngine or by a network, mobile-data or
   * retry-limit error. startEngine clears it again.
   */
  private boolean cancelled;
  /**
   * Volatile because waitUntilEngineStops reads it from another thread.
   */
  private volatile boolean isRunning;

  /**
   * Counts the pending files for each PDF page index of the current issue, which is the page and
   * its thumbnail. A page is reported complete when its count reaches zero.
   */
  private SparseIntArray itemsPerPdfPage;
  /**
   * Counts the pending HTML-side files for each story id of the current issue, and drives
   * onStoryCompleted the same way.
   */
  private SparseIntArray itemsPerStoryId;

  /**
   * Holds the current issue's PDF and HTML queues together with the position and mode that should
   * be served first. It is rebuilt for every issue.
   */
  private ConcurrentDownloadQueues queues;
  private Downloader downloader;

  /**
   * Page and mode asked for on an issue that was not being downloaded. They are consumed and reset
   * to null by the next createDownloadQueues call.
   */
  private Integer nextPageToUse;
  private Integer nextModeToUse;

  /**
   * The issue the worker is downloading now. It is compared by equals in
   * changeCurrentIssueModeAndPage and is null while idle.
   */
  private DownloadIssueKey currentDownloadKey;
  /**
   * Created for each issue with pending files. stopCurrentDownload uses it to shut that issue's
   * download down.
   */
  private MultipleDownloadManager multipleDownloadManager;

  @Inject public DownloaderEngine(SdkDatabase sdkDatabase,
      ConnectivityRepository connectivityRepository,
      FileSystemRepository fileSystemRepository,
      ReaderSearchRepository searchRepository,
      PublicationRepository publicationRepository,
      IssueRepository issueRepository,
      StoryRepository storyRepository,
      AdRepository adRepository,
      StoryImageRepository storyImageRepository,
      StoryPdfRepository storyPdfRepository,
      PdfPageRepository pdfPageRepository,
      DownloadMetadataRepository downloadMetadataRepository,
      DownloadPriorityRepository downloadPriorityRepository) {
    this.sdkDatabase = sdkDatabase;
    this.connectivityRepository = connectivityRepository;
    this.fileSystemRepository = fileSystemRepository;
    this.searchRepository = searchRepository;
    this.publicationRepository = publicationRepository;
    this.issueRepository = issueRepository;
    this.storyRepository = storyRepository;
    this.adRepository = adRepository;
    this.storyImageRepository = storyImageRepository;
    this.storyPdfRepository = storyPdfRepository;
    this.pdfPageRepository = pdfPageRepository;
    this.downloadMetadataRepository = downloadMetadataRepository;
    this.downloadPriorityRepository = downloadPriorityRepository;
    // These helpers live for the whole engine and are cleared or refilled per issue instead of
    // being replaced.
    this.itemsPerPdfPage = new SparseIntArray();
    this.itemsPerStoryId = new SparseIntArray();
    this.queues = new ConcurrentDownloadQueues();
    this.downloader = new Downloader();
  }

  /**
   * Priority mode values passed to the queues. Mode 0 gives precedence to the PDF queue and mode 1
   * to the HTML queue.
   */
  public static final int PDF = 0;
  public static final int HTML = 1;

  /**
   * Must run inside sdkDatabase.runInTransaction, so that the exception thrown at the end, or any
   * other failure, undoes every insert made here. The Void return type lets it serve as the
   * transaction's Callable.
   */
  private Void createData(DownloadIssueRequest model) throws Exception {
    // A missing publication name is stored as an empty string rather than null.
    String publicationLocalizedName =
        model.getPublicationName() == null ? "" : model.getPublicationName();
    Publication publication =
        new Publication(model.getPublicationId(), publicationLocalizedName, model.getAllowPDF(),
            model.getAllowXML());
    publicationRepository.insertPublicationBlocking(publication);
    Issue issue = new Issue(model.getIssueId(),
        model.getIssueLegacyId(),
        publication.getPublicationId(),
        model.getIssueName(),
        model.getCoverImage(),
        model.getHasPDF(),
        model.getHasXML(),
        model.getAllowPDF(),
        model.getAllowXML(),
        fileSystemRepository.getIssueDir(model.getPublicationId(), model.getIssueId())
            .getAbsolutePath(),
        model.isRightToLeft(),
        model.getPublishDate(),
        model.getOwnerUserID(),
        model.getOwnerAuthType(),
        DownloadStatus.DOWNLOADING.ordinal(),
        null,
        null,
        new Date());

    // Removes any earlier copy of the issue first. A failed delete is only logged and the insert
    // below still runs.
    try {
      issueRepository.deleteIssueBlocking(model.getIssueId());
    } catch (Exception e) {
      Timber.e("Error while trying to delete issue before starting download: " + e.getLocalizedMessage());
    }

    issueRepository.insertIssueBlocking(issue);
    // Maps each trimmed, non-empty folio name to its stored page, so story page ranges can be
    // linked to PDF pages later. If two pages share a folio name, the later page replaces the
    // earlier one.
    Map<String, PdfPage> pagesByName = new HashMap<>();

    List<DownloadMetadata> downloadsList = new ArrayList<>();
    // Each PDF page queues two files: the page itself and its thumbnail. Both carry the page
    // index, so itemsPerPdfPage later counts 2 for a fully pending page.
    if (model.getAllowPDF() && model.getHasPDF()) {
      for (PageDto page : model.getPages()) {
        downloadsList.add(new DownloadMetadata(model.getPublicationId(),
            model.getIssueId(),
            page.getSrc(),
            fileSystemRepository.getPdfFile(model.getPublicationId(), model.getIssueId(),
                page.getIndex()).toString(),
            null,
            null,
            page.getIndex(),
            DownloadMetadata.Type.Pdf));
        // The trimmed folio number is both the stored page name and the key used to match story
        // page ranges.
        String pageName = page.getFolioNumber().trim();
        PdfPage insertedPage = pdfPageRepository.insertPage(new PdfPage(model.getIssueId(),
            page.getIndex(),
            pageName,
            page.getThumbnail()));
        if (!pageName.isEmpty()) {
          pagesByName.put(page.getFolioNumber().trim(), insertedPage);
        }
        downloadsList.add(new DownloadMetadata(model.getPublicationId(),
            model.getIssueId(),
            page.getThumbnail(),
            fileSystemRepository.getPdfThumbFile(model.getPublicationId(), model.getIssueId(),
                page.getIndex()).toString(),
            null,
            null,
            page.getIndex(),
            DownloadMetadata.Type.PdfThumbnail));
      }
    }
    // The HTML side needs the cover image plus, per story, its ads, thumbnail, images, CSS, fonts
    // and template images. A malformed cover URL throws here and rolls back the whole request.
    if (model.getAllowXML() && model.getHasXML()) {
      File issuePath =
          fileSystemRepository.getIssueDir(model.getPublicationId(), model.getIssueId());
      String coverImageUrl = model.getCoverImage();
      // The cover keeps the file name taken from its URL and sits directly in the issue directory.
      File coverImageFile = new File(issuePath,
          fileSystemRepository.getFileNameFromUrl(new URL(coverImageUrl)));
      downloadsList.add(new DownloadMetadata(model.getPublicationId(),
          model.getIssueId(),
          issue.getCoverImage(),
          coverImageFile.toString(),
          null,
          null,
          0,
          DownloadMetadata.Type.CoverImage));
      // Groups ads by the story id they refer to. The first set holds ads placed before the story,
      // and the second holds all others. The TreeSets use AdDto's natural ordering, and an ad that
      // compares equal to one already in a set is dropped.
      SparseArray<Pair<TreeSet<AdDto>, TreeSet<AdDto>>> mapOfListOfAds = new SparseArray<>();
      List<AdDto> adDtoList = model.getAds();
      if (model.getAds() != null) {
        for (AdDto item : adDtoList) {
          Pair<TreeSet<AdDto>, TreeSet<AdDto>> tupleOfListOfAds =
              mapOfListOfAds.get(item.getRelativeObjectId());
          if (tupleOfListOfAds == null) {
            TreeSet<AdDto> ordered = new TreeSet<>();
            TreeSet<AdDto> unordered = new TreeSet<>();
            tupleOfListOfAds = new Pair<>(ordered, unordered);
            mapOfListOfAds.put(item.getRelativeObjectId(), tupleOfListOfAds);
          }
          // Only the exact value "before" selects the first set. Any other position, including an
          // unknown one, counts as after the story.
          if (item.getPosition().equals("before")) {
            tupleOfListOfAds.first.add(item);
          } else {
            tupleOfListOfAds.second.add(item);
          }
        }
      }
      // Shared index for stories and their ads
      int storyCount = 1;
      // storyCount is a running index across ads and stories. For example, if the first story has
      // two before-ads and one after-ad, the ads get 1 and 2, the story and its files get 3, the
      // after-ad gets 4, and the next story starts at 5.
      for (StoryDto story : model.getStories()) {
        File storyPath = fileSystemRepository.getStoryDir(model.getPublicationId(),
            model.getIssueId(),
            story.getId());
        // The story is stored with index 0 first. Its real index is set by updateStoryIndex once
        // its before-ads have consumed their numbers.
        Story storyEntity =
            new Story(issue.getIssueId(), story.getId(), 0, story.getTitle(), story.getIntro(),
                story.getThumbnail(), story.getPageRange(),
                getStorySectionName(model.getSections(), story.getId()));
        storyRepository.insertStoryBlocking(storyEntity);
        // Indexes the story's content for reader search, under the same story entity.
        searchRepository.saveSearchableContent(storyEntity, story.getContent());

        // The map lookup is repeated to avoid calling .first on a missing entry, since stories
        // without ads have no pair.
        TreeSet<AdDto> beforeStoryAdDtoList =
            mapOfListOfAds.get(story.getId()) == null ? null : mapOfListOfAds.get(story.getId()).first;
        if (beforeStoryAdDtoList != null) {
          for (AdDto item : beforeStoryAdDtoList) {
            try {
              String imageUrl = item.getIssuePdfImageAdDto().getLocalFileUrl();
              String adFileName = fileSystemRepository.getFileNameFromUrl(new URL(imageUrl));
              if (!StringUtils.isEmptyOrNull(adFileName)) {
                File adPath =
                    fileSystemRepository.getAdsDir(model.getPublicationId(), model.getIssueId());
                File fileToDownload = new File(adPath, adFileName);

                downloadsList.add(new DownloadMetadata(model.getPublicationId(),
                    model.getIssueId(),
                    item.getIssuePdfImageAdDto().getLocalFileUrl(),
                    fileToDownload.toString(),
                    story.getId(),
                    item.getId(),
                    storyCount,
                    DownloadMetadata.Type.Ad));
                // The ad row and its download row share the same index. The post-increment moves
                // storyCount on only after both are written. An ad with a malformed URL or an
                // empty file name gets neither row and consumes no number.
                adRepository.insertAdBlocking(new Ad(storyEntity.getIssueId(),
                    storyEntity.getStoryId(),
                    item.getId(),
                    storyCount++,
                    adFileName,
                    null,
                    item.getIssuePdfImageAdDto().getClickThroughUrl(),
                    item.getFolio()));
              }
            } catch (MalformedURLException e) {
              Timber.e("Invalid URL%s", e);
            }
          }
        }

        // The story thumbnail is downloaded into the story directory. It has no separate table row
        // and is tracked only as a download.
        if (!StringUtils.isEmptyOrNull(story.getThumbnail())) {
          try {
            String thumbnailUrl = story.getThumbnail();
            String imageFileName = fileSystemRepository.getFileNameFromUrl(new URL(thumbnailUrl));
            if (!StringUtils.isEmptyOrNull(imageFileName)) {
              File imageFile = new File(storyPath, imageFileName);
              downloadsList.add(new DownloadMetadata(model.getPublicationId(),
                  model.getIssueId(),
                  story.getThumbnail(),
                  imageFile.toString(),
                  story.getId(),
                  null,
                  storyCount,
                  DownloadMetadata.Type.Image));
            }
          } catch (MalformedURLException e) {
            Timber.e("Invalid URL%s", e);
          }
        }
        // Each downloadable image also gets a StoryImage row keyed by its original URL, so the
        // reader can find it later.
        if (story.getImage() != null) {
          for (ImageDto image : story.getImage()) {
            try {
              String imageUrl = image.getImageUrl();
              String imageFileName = fileSystemRepository.getFileNameFromUrl(new URL(imageUrl));
              if (!StringUtils.isEmptyOrNull(imageFileName)) {
                File imageFile = new File(storyPath, imageFileName);
                downloadsList.add(new DownloadMetadata(model.getPublicationId(),
                    model.getIssueId(),
                    image.getImageUrl(),
                    imageFile.toString(),
                    story.getId(),
                    null,
                    storyCount,
                    DownloadMetadata.Type.Image));
                storyImageRepository.insertStoryImageBlocking(new StoryImage(
                    0,
                    storyEntity.getIssueId(),
                    storyEntity.getStoryId(),
                    image.getImageUrl()));
              }
            } catch (MalformedURLException e) {
              Timber.e("Invalid URL%s", e);
            }
          }
        }

        // CSS files go to the story directory. When each one finishes downloading,
        // handleItemDownloaded rewrites its relative paths.
        for (String cssUrl : story.getTemplate().getCssList()) {
          try {
            String cssFileName = fileSystemRepository.getFileNameFromUrl(new URL(cssUrl));
            if (!StringUtils.isEmptyOrNull(cssFileName)) {
              File cssFile = new File(storyPath, cssFileName);
              downloadsList.add(new DownloadMetadata(model.getPublicationId(),
                  model.getIssueId(),
                  cssUrl,
                  cssFile.toString(),
                  story.getId(),
                  null,
                  storyCount,
                  DownloadMetadata.Type.Css));
            }
          } catch (MalformedURLException e) {
            Timber.e("Invalid URL%s", e);
          }
        }

        // Fonts are stored in one shared fonts directory rather than per issue. They are still
        // queued for every story that lists them.
        for (String fontUrl : story.getTemplate().getFontList()) {
          try {
            String fontFileName = fileSystemRepository.getFileNameFromUrl(new URL(fontUrl));
            if (!StringUtils.isEmptyOrNull(fontFileName)) {
              File fontsPath = fileSystemRepository.getFontsDir();
              File fontFile = new File(fontsPath, fontFileName);
              downloadsList.add(new DownloadMetadata(model.getPublicationId(),
                  model.getIssueId(),
                  fontUrl,
                  fontFile.toString(),
                  story.getId(),
                  null,
                  storyCount,
                  DownloadMetadata.Type.Font));
            }
          } catch (MalformedURLException e) {
            Timber.e("Invalid URL%s", e);
          }
        }

        // The shared template images directory is created up front, and only when at least one
        // story needs it.
        if (!story.getTemplate().getImagesList().isEmpty()) {
          if (!fileSystemRepository.getTemplateImagesDir().exists()) {
            fileSystemRepository.getTemplateImagesDir().mkdirs();
          }
        }

        // Template images, like fonts, use a directory shared across issues.
        for (String imageUrl : story.getTemplate().getImagesList()) {
          try {
            String fileName = fileSystemRepository.getFileNameFromUrl(new URL(imageUrl));
            if (!StringUtils.isEmptyOrNull(fileName)) {
              File imagesPath = fileSystemRepository.getTemplateImagesDir();
              File imageFile = new File(imagesPath, fileName);
              downloadsList.add(new DownloadMetadata(model.getPublicationId(),
                  model.getIssueId(),
                  imageUrl,
                  imageFile.toString(),
                  story.getId(),
                  null,
                  storyCount,
                  DownloadMetadata.Type.TemplateImage));
            }
          } catch (MalformedURLException e) {
            Timber.e("Invalid URL%s", e);
          }
        }

        // HTML data
        storyRepository.updateStoryIndex(storyEntity, storyCount);
        // pageRange falls back to the starting page when the range is empty. For example, "A1, A2"
        // splits into "A1" and " A2", and the trim below makes the second one match the folio name
        // "A2".
        String[] pages = new String[] {};
        // If both are empty or null, no StoryPdf link is written for this story.
        String pageRange = StringUtils.firstNotEmptyOrNull(story.getPageRange(), story.getStartingPage());
        if (pageRange != null) {
          pages = pageRange.split(",");
        }
        for (String page : pages) {
          page = page.trim();
          // Names that match no PDF page, including every name when the issue has no PDF part, are
          // ignored.
          if (pagesByName.containsKey(page)) {
            PdfPage associatedPage = pagesByName.get(page);
            storyPdfRepository.insertBlocking(
                new StoryPdf(storyEntity.getIssueId(),
                    storyEntity.getStoryId(),
                    associatedPage.getId()));
          }
        }

        // The increment happens after the story's own files, so after-ads get numbers that follow
        // the story.
        storyCount++;
        TreeSet<AdDto> afterStoryAdDtoList =
            mapOfListOfAds.get(story.getId()) == null ? null : mapOfListOfAds.get(story.getId()).second;
        if (afterStoryAdDtoList != null) {
          for (AdDto item : afterStoryAdDtoList) {
            try {
              String imageUrl = item.getIssuePdfImageAdDto().getLocalFileUrl();
              String adFileName = fileSystemRepository.getFileNameFromUrl(new URL(imageUrl));
              if (!StringUtils.isEmptyOrNull(adFileName)) {
                File adPath =
                    fileSystemRepository.getAdsDir(model.getPublicationId(), model.getIssueId());
                File fileToDownload = new File(adPath, adFileName);
                downloadsList.add(new DownloadMetadata(model.getPublicationId(),
                    model.getIssueId(),
                    item.getIssuePdfImageAdDto().getLocalFileUrl(),
                    fileToDownload.toString(),
                    story.getId(),
                    item.getId(),
                    storyCount,
                    DownloadMetadata.Type.Ad));
                // Same numbering as for before-ads: each after-ad takes the current index and then
                // moves storyCount on.
                adRepository.insertAdBlocking(new Ad(storyEntity.getIssueId(),
                    storyEntity.getStoryId(),
                    item.getId(),
                    storyCount++,
                    adFileName,
                    null,
                    item.getIssuePdfImageAdDto().getClickThroughUrl(),
                    item.getFolio()));
              }
            } catch (MalformedURLException e) {
              Timber.e("Invalid URL%s", e);
            }
          }
        }
      }
    }

    // Download rows are written only once every other row has been built.
    if (downloadsList.size() > 0) {
      for (DownloadMetadata item : downloadsList) {
        downloadMetadataRepository.insertDownloadMetadataBlocking(item);
      }
    } else {
      // A request with nothing to fetch fails the transaction, so no publication, issue or story
      // rows remain either.
      throw new Exception("No data to download. Rollback created data.");
    }
    // Stamps the issue with the current time as its priority, so the worker prefers it over issues
    // requested earlier.
    setDownloadItemMaxPriority(model.getPublicationId(), model.getIssueId());
    return null;
  }

  /**
   * Writes one HTML file per story through the file system repository, outside the database
   * transaction.
   */
  private void createStoryHtmlFiles(int publicationId, int issueId, List<StoryDto> stories) {
    for (StoryDto story : stories) {
      fileSystemRepository.createStoryHtmlFile(publicationId, issueId, story);
    }
  }

  /**
   * Returns the name of the section that lists the story, or "" if none does. If several sections
   * list it, the last one wins, because the loop keeps scanning.
   */
  private String getStorySectionName(List<SectionDto> sections, int storyId) {
    String sectionName = "";
    for (SectionDto dto : sections) {
      List<StorySectionDto> storiesList = dto.getStories();
      for (StorySectionDto item : storiesList) {
        // Matching compares story ids only. Section order decides the winner when an id appears
        // more than once.
        if (item.getId() == storyId) {
          sectionName = dto.getName();
        }
      }
    }
    return sectionName;
  }

  /**
   * Uses the current time as the priority value, so later requests rank above earlier ones.
   */
  private void setDownloadItemMaxPriority(int publicationId, int issueId) {
    DownloadPriority item =
        new DownloadPriority(publicationId, issueId, System.currentTimeMillis());
    downloadPriorityRepository.insertDownloadPriorityBlocking(item);
  }

  /**
   * A value of 0 ranks below any timestamp written by the max variant, so a failing issue is tried
   * after the others.
   */
  private void setDownloadItemMinPriority(int publicationId, int issueId) {
    DownloadPriority item = new DownloadPriority(publicationId, issueId, 0);
    downloadPriorityRepository.insertDownloadPriorityBlocking(item);
  }

  /**
   * Does nothing before the worker has started an issue. Otherwise it shuts down the manager for
   * the current issue only.
   */
  private void stopCurrentDownload() {
    if (workerThread != null && multipleDownloadManager != null) {
      multipleDownloadManager.shutdown();
    }
  }

  /**
   * Synchronized on the engine, so two requests cannot write their data or stop the current
   * download at the same time. It returns false if any step throws, and then logs the error.
   */
  public boolean addNewDownloads(DownloadIssueRequest model) {
    synchronized (this) {
      try {
        fileSystemRepository.createIssueStructure(model.getPublicationId(),
            model.getIssueId(),
            model.getStories());
        createStoryHtmlFiles(model.getPublicationId(), model.getIssueId(), model.getStories());
        // Folder structure and HTML files are created before the transaction, which holds all
        // database rows for the request.
        sdkDatabase.runInTransaction(() -> createData(model));
        // The current download is stopped only after the data is committed, so the worker can
        // re-choose by priority with the new issue present.
        stopCurrentDownload();
        return true;
      } catch (Exception e) {
        Timber.e("Error creating download: " + e);
        return false;
      }
    }
  }

  /**
   * For the issue being downloaded, only the live queue priorities change. For any other issue, it
   * is raised to the latest priority and the current download is stopped so the worker moves to
   * it.
   */
  public synchronized void changeCurrentIssueModeAndPage(int publicationId, int issueId, int mode,
      int page) {
    Timber.d("changeCurrentIssueModeAndPage: ");
    Timber.d("issueId: " + issueId);
    Timber.d("mode: " + mode);
    Timber.d("page: " + page);
    DownloadIssueKey item = new DownloadIssueKey(publicationId, issueId);
    // equals on DownloadIssueKey is false while currentDownloadKey is null, so an idle engine
    // takes the else branch.
    if (item.equals(currentDownloadKey)) {
      queues.setPriorityMode(mode);
      switch (mode) {
        case PDF:
          if (queues.getPrioritizedPositionPdf() != page) {
            queues.setPrioritizedPositionPdf(page);
          }
          break;
        case HTML:
          if (queues.getPrioritizedPositionHtml() != page) {
            queues.setPrioritizedPositionHtml(page);
          }
          break;
        default:
          // Do nothing
          break;
      }
    } else {
      // Example: asking for HTML page 5 of another issue stores mode 1 and page 5. The next
      // createDownloadQueues call sets both queue positions to 5 and the mode to HTML, then clears
      // these fields.
      setDownloadItemMaxPriority(item.getPublicationId(), item.getIssueId());
      nextPageToUse = page;
      nextModeToUse = mode;
      stopCurrentDownload();
    }
  }

  public void setStatusCallback(DownloaderStatusCallback statusCallback) {
    this.statusCallback = statusCallback;
  }

  /**
   * Clears any earlier cancellation and starts a worker only if none exists. A call while the
   * worker runs just keeps it going.
   */
  public synchronized void startEngine() {
    cancelled = false;
    // The check reads workerThread, which run sets to null just before it ends.
    if (workerThread == null) {
      workerThread = new Thread(new EngineWorker());
      workerThread.start();
    }
  }

  /**
   * Returns true in every case. It only sets the flag and shuts down the current manager, and run
   * ends on its next loop check.
   */
  public boolean stopEngine() {
    cancelled = true;
    stopCurrentDownload();
    return true;
  }

  /**
   * Blocks the caller for at most about five seconds, then interrupts the worker if it is still
   * alive.
   */
  public void waitUntilEngineStops() {
    // A local copy is used because the worker sets the field to null when it finishes.
    Thread workerThread = this.workerThread;
    if (workerThread != null && isRunning) {
      try {
        // we try the join to finish in 5 seconds.
        workerThread.join(5000);

        // if it is still alive, interrupt the thread
        if (workerThread.isAlive() && !workerThread.isInterrupted()) {
          // The interrupt is only requested. Whether the worker reacts depends on what it is
          // blocked on.
          workerThread.interrupt();
        }
      } catch (InterruptedException e) {
        Timber.e("Error stopping DownloaderEngine: " + e);
      }
    }
  }

  /**
   * Inner class, so it reads and writes the engine's queues, counters, cancelled flag and callback
   * directly.
   */
  class EngineWorker implements Runnable {

    /**
     * Counts consecutive generic errors. It is reset only when an issue completes.
     */
    private int retryIssueCount;
    /**
     * Number of files of the current issue already done. It starts from files finished in earlier
     * runs, and handleItemDownloaded advances it.
     */
    long completedFiles;
    private int MAX_ISSUE_RETRIES = 3;
    /**
     * Percentage that one file adds to the issue's progress. For example, 200 files give 0.5.
     */
    float factor;

    @Override public void run() {
      Timber.d("Engine thread started");
      isRunning = true;
      // Loops while priority rows remain. Each pass handles the top-priority issue, and a
      // cancellation is seen only between passes.
      while (!cancelled && getPendingDownloadsCount() > 0) {
        currentDownloadKey = getNextIssueToDownload();
        createDownloadQueues(currentDownloadKey);
        // Get number of items for factor
        long totalFiles = getTotalFilesToDownload(currentDownloadKey);
        // Resumed issues start from their done share. For example, with 200 files and 40 still
        // queued, counting starts at 160, so the first callback reports 80.5.
        completedFiles = totalFiles - queues.size();

        // An issue with nothing left to fetch starts no manager; its priority row is removed, so the
        // loop goes on to the next query instead of picking this issue again.
        if (queues.size() > 0) {
          multipleDownloadManager = new MultipleDownloadManager(currentDownloadKey,
              fileSystemRepository, downloadMetadataRepository, downloadPriorityRepository,
              connectivityRepository, downloader, queues, new MultipleDownloadManagerCallback() {
            @Override public void notifyItemDownloaded(DownloadMetadata model) {
              handleItemDownloaded(model);
            }

            @Override public void notifyIssueStarted(DownloadIssueKey issueKey) {
              updateDownloadStatus(issueKey.getIssueId(), DownloadStatus.DOWNLOADING);
              handleIssueStarted(issueKey);
            }

            @Override public void notifyIssueCompleted(DownloadIssueKey issueKey) {
              updateDownloadStatus(issueKey.getIssueId(), DownloadStatus.DOWNLOADED);
              handleIssueCompleted(issueKey);
            }

            @Override public void notifyIssueStopped(DownloadIssueKey issueKey) {
              updateDownloadStatus(issueKey.getIssueId(), DownloadStatus.PAUSED);
              handleIssueStopped(issueKey);
            }

            @Override public void notifyIssueError(DownloadIssueKey issueKey, Exception exception) {
              handleIssueError(issueKey, exception);
            }
          });
          multipleDownloadManager.start();
        } else {
          try {
            downloadPriorityRepository.deleteDownloadPriorityBlocking(
                currentDownloadKey.getPublicationId(), currentDownloadKey.getIssueId());
          } catch (Exception e) {
            Timber.e("Error querying database" + e);
          }
        }
      }
      // onFinished fires only when the queue of issues is empty, not when the loop ended because
      // of cancellation.
      if (getPendingDownloadsCount() == 0 && statusCallback != null) {
        statusCallback.onFinished();
      }
      // These are cleared last, so startEngine can create a fresh thread and
      // changeCurrentIssueModeAndPage no longer matches a finished issue.
      workerThread = null;
      isRunning = false;
      currentDownloadKey = null;
      Timber.d("Engine thread gracefully finished");
    }

    /**
     * Rebuilds both queues and both counters from the issue's pending rows, then applies and
     * clears the requested page and mode. With none requested, it starts at position 0 in PDF
     * mode.
     */
    private void createDownloadQueues(DownloadIssueKey currentIssue) {
      try {
        queues.clearAll();
        itemsPerPdfPage.clear();
        itemsPerStoryId.clear();
        List<DownloadMetadata> pdfItems = new ArrayList<>();
        List<DownloadMetadata> htmlItems = new ArrayList<>();
        List<DownloadMetadata> items =
            downloadMetadataRepository.getPendingDownloadFiles(currentIssue.getPublicationId(),
                currentIssue.getIssueId());
        for (DownloadMetadata item : items) {
          int pagesNumbers;
          // Types not listed here are ignored and queued nowhere. The cover image joins the HTML
          // queue without a story counter.
          switch (item.getType()) {
            case CoverImage:
              htmlItems.add(item);
              break;
            case Pdf:
            case PdfThumbnail:
              pdfItems.add(item);
              // Add to items per page
              pagesNumbers = itemsPerPdfPage.get(item.getPageNumber());
              itemsPerPdfPage.put(item.getPageNumber(), pagesNumbers + 1);
              break;
            case Image:
            case Css:
            case Font:
            case Ad:
            case TemplateImage:
              htmlItems.add(item);

              // The story counter covers every story asset type, so onStoryCompleted fires only
              // after all of them are done.
              int storiesItems = itemsPerStoryId.get(item.getStoryId());
              itemsPerStoryId.put(item.getStoryId(), storiesItems + 1);
              break;
            default:
              break;
          }
        }
        queues.addAllPdfItems(pdfItems);
        queues.addAllHtmlItems(htmlItems);
        // Both queues use the same initial position, whether it came from the requested page or
        // defaults to 0.
        Integer initialPosition = nextPageToUse;

        // Set the prioritized position for both PDF and HTML
        queues.setPrioritizedPositionPdf(initialPosition != null ? initialPosition : 0);
        queues.setPrioritizedPositionHtml(initialPosition != null ? initialPosition : 0);

        Integer initialMode = nextModeToUse; // Get the set mode or default to PDF

        queues.setPriorityMode(initialMode != null ? initialMode : PDF);

        // Cleared so that a page or mode asked for once affects only this one queue build.
        nextPageToUse = null;
        nextModeToUse = null;
      } catch (Exception e) {
        Timber.e("Error querying downloads metadata" + e);
      }
    }

    /**
     * Returns null if the lookup throws, for example when no priority row exists.
     */
    private DownloadIssueKey getNextIssueToDownload() {
      DownloadIssueKey issue = null;
      try {
        DownloadPriority item = downloadPriorityRepository.getMostPriorityDownload();
        issue = new DownloadIssueKey(item.getPublicationId(), item.getIssueId());
      } catch (Exception e) {
      }

      return issue;
    }

    /**
     * Resets factor to 0 first, so an issue with no rows, or a failed query, reports 0 progress
     * instead of keeping the previous issue's value.
     */
    private long getTotalFilesToDownload(DownloadIssueKey issueKey) {
      long totalFiles = 0;
      factor = 0f;
      try {
        totalFiles =
            downloadMetadataRepository.getTotalDownloads(issueKey.getPublicationId(),
                issueKey.getIssueId());
        if (totalFiles > 0) {
          // Spreads 100 percent evenly over all of the issue's files, done or not.
          factor = 100.f / (totalFiles * 1.f);
        }
      } catch (Exception e) {
        Timber.e("Error querying database" + e);
      }
      return totalFiles;
    }

    /**
     * Counts issues that still hold a priority row. A database error counts as 0, which ends the
     * worker loop.
     */
    private long getPendingDownloadsCount() {
      long itemsLeft = 0;
      try {
        itemsLeft = downloadPriorityRepository.getDownloadPriorityCount();
      } catch (Exception e) {
        Timber.e("Error querying database" + e);
      }
      return itemsLeft;
    }

    /**
     * Progress is sent only while not cancelled. The per-page and per-story counters are still
     * updated after a cancellation.
     */
    private void handleItemDownloaded(DownloadMetadata item) {
      if (statusCallback != null) {
        if (!cancelled) {
          // The files done before this one plus this whole file (factor * 100 / 100 equals
          // factor). For example, with a factor of 0.5 and 10 files done before, this gives
          // 10 * 0.5 + 0.5 = 5.5, and the last file gives 100.
          float progress = ((completedFiles++) * factor) + (factor * 100 / 100);
          statusCallback.onProgressChanged(item.getPublicationId(), item.getIssueId(), progress,
              item.getPath());
        }
        // Each downloaded file lowers its page or story counter. The cover image falls through to
        // default and affects no counter.
        switch (item.getType()) {
          case Pdf:
          case PdfThumbnail:
            updatePdfPagePendingItems(item);
            break;
          case Image:
            updateStoryPendingItems(item);
            break;
          // For ads, pageNumber holds the shared story and ad index assigned in createData, not a
          // PDF page.
          case Ad:
            statusCallback.onStoryAdCompleted(item.getPublicationId(),
                item.getIssueId(),
                item.getStoryId(),
                item.getAdId(),
                item.getPageNumber());
            updateStoryPendingItems(item);
            break;
          case Css:
            // The CSS file's relative references are rewritten before its story can be reported
            // complete.
            replaceRelativePaths(item);
            updateStoryPendingItems(item);
            break;
          case Font:
          case TemplateImage:
            updateStoryPendingItems(item);
            break;
          default:
            break;
        }
      }
    }

    /**
     * Rewrites the file in place: font references for fonts files, image references for style
     * files. Other files are left unchanged.
     */
    private void replaceRelativePaths(DownloadMetadata item) {
      if (ReaderFilesWritterKt.isFontsFile(item.getPath())) {
        ReaderFilesWritterKt.replaceFontsIn(new File(item.getPath()));
      } else if (ReaderFilesWritterKt.isStyleFile(item.getPath())) {
        ReaderFilesWritterKt.replaceImagesIn(new File(item.getPath()));
      }
    }

    /**
     * The caller has already checked statusCallback. A story counting 3 files goes 3 to 2 to 1,
     * and the third download reports it complete and removes its entry.
     */
    private void updateStoryPendingItems(DownloadMetadata item) {
      int storiesItems = itemsPerStoryId.get(item.getStoryId());
      // The count is 1 when this download was the story's last pending file.
      if (storiesItems == 1) {
        itemsPerStoryId.delete(item.getStoryId());
        statusCallback.onStoryCompleted(item.getPublicationId(),
            item.getIssueId(),
            item.getStoryId(),
            item.getPageNumber());
        // onAllStoriesCompleted is sent only when the completed story coincides with an empty HTML
        // queue.
        if (queues.sizeHtml() <= 0) {
          statusCallback.onAllStoriesCompleted(item.getPublicationId(),
              item.getIssueId());
        }
      } else {
        itemsPerStoryId.put(item.getStoryId(), storiesItems - 1);
      }
    }

    /**
     * Same counting as for stories, keyed by PDF page index. A page completes once both its page
     * file and its thumbnail are in.
     */
    private void updatePdfPagePendingItems(DownloadMetadata item) {
      int pageItems = itemsPerPdfPage.get(item.getPageNumber());
      if (pageItems == 1) {
        itemsPerPdfPage.delete(item.getPageNumber());
        statusCallback.onPdfPageCompleted(item.getPublicationId(),
            item.getIssueId(),
            item.getPageNumber());
        if (queues.sizePdf() <= 0) {
          statusCallback.onAllPdfPagesCompleted(item.getPublicationId(), item.getIssueId());
        }
      } else {
        itemsPerPdfPage.put(item.getPageNumber(), pageItems - 1);
      }
    }

    /**
     * Reports the number of issues still holding a priority row, which includes the one just
     * started.
     */
    private void handleIssueStarted(DownloadIssueKey currentIssue) {
      if (statusCallback != null) {
        long pendingDownloadCount = getPendingDownloadsCount();
        statusCallback.onIssueStarted(currentIssue.getPublicationId(),
            currentIssue.getIssueId(),
            pendingDownloadCount);
      }
    }

    /**
     * A completed issue resets the retry counter, so later errors start a fresh count of tries.
     */
    private void handleIssueCompleted(DownloadIssueKey currentIssue) {
      retryIssueCount = 0;
      if (statusCallback != null) {
        long pendingDownloadCount = getPendingDownloadsCount();
        statusCallback.onIssueCompleted(currentIssue.getPublicationId(),
            currentIssue.getIssueId(),
            pendingDownloadCount);
      }
    }

    /**
     * Stops caused by stopEngine are not reported. Stops caused by a request for another issue or
     * a priority change are.
     */
    private void handleIssueStopped(DownloadIssueKey currentIssue) {
      if (!cancelled && statusCallback != null) {
        statusCallback.onIssueStopped(currentIssue.getPublicationId(),
            currentIssue.getIssueId());
      }
    }

    /**
     * A network error or disallowed mobile data pauses the whole engine. Any other error logs the
     * issue, lowers its priority and retries up to the limit.
     */
    private void handleIssueError(DownloadIssueKey currentIssue, Exception exception) {
      // The issue keeps its priority, so it is chosen again once the engine is restarted.
      if (exception instanceof NetworkError) {
        cancelled = true;
        updateDownloadStatus(currentIssue.getIssueId(), DownloadStatus.PAUSED);
        if (statusCallback != null) {
          statusCallback.onPaused(currentIssue.getPublicationId(),
              currentIssue.getIssueId(),
              PausedStatus.NO_INTERNET_CONNECTION);
        }
      } else if (exception instanceof MobileDataDownloadNotAllowed) {
        // Marked NOT_ALLOWED rather than PAUSED, so the caller can tell that a settings change is
        // needed.
        cancelled = true;
        updateDownloadStatus(currentIssue.getIssueId(), DownloadStatus.NOT_ALLOWED);
        if (statusCallback != null) {
          statusCallback.onPaused(currentIssue.getPublicationId(),
              currentIssue.getIssueId(),
              PausedStatus.MOBILE_DATA_NOT_ENABLED);
        }
      } else {
        // Socket exceptions are excluded from analytics, but they still count toward the retry
        // limit below.
        sendNonFatalToErrorRepository(currentIssue, exception);
        // With a limit of 3, the first three errors raise the count to 3, and the fourth sets
        // cancelled and ends the loop.
        if (retryIssueCount < MAX_ISSUE_RETRIES) {
          retryIssueCount++;
        } else {
          cancelled = true;
        }
        // A failed issue drops to priority 0, so any other pending issue with a timestamp priority
        // is chosen before it is tried again.
        setDownloadItemMinPriority(currentIssue.getPublicationId(),
            currentIssue.getIssueId());
        updateDownloadStatus(currentIssue.getIssueId(), DownloadStatus.ERROR);
        if (statusCallback != null) {
          statusCallback.onError(currentIssue.getPublicationId(),
              currentIssue.getIssueId(),
              exception);
        }
      }
    }

    /**
     * The message carries only the publication and issue ids, in the form "PublicationId:
     * n/IssueId: m".
     */
    private void sendNonFatalToErrorRepository(DownloadIssueKey currentIssue,
        Exception exception) {
      if (!(exception instanceof SocketException)) { // skip socket exceptions
        StringBuilder message = new StringBuilder();
        message.append("PublicationId: ")
            .append(String.valueOf(currentIssue.getPublicationId()))
            .append("/IssueId: ")
            .append(String.valueOf(currentIssue.getIssueId()));
        AnalyticsManager.INSTANCE.logError(TAG, message.toString(), exception);
      }
    }

    /**
     * Failures are logged and swallowed, so a status write never interrupts the download
     * callbacks.
     */
    private void updateDownloadStatus(int issueId, DownloadStatus status) {
      try {
        issueRepository.updateDownloadStatusBlocking(issueId, status);
      } catch (Exception e) {
        Timber.e("Error querying database" + e);
      }
    }
  }
}
