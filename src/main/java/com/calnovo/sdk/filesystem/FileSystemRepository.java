/*
 * Declares where the reader keeps its files on disk and what it does with them. The getters return
 * directories and files keyed by publication, issue, story, article or page number. The remaining
 * methods create, fill, list, measure and delete those paths. Callers build a path with a getter
 * before writing to it with putContentInFile or createStoryHtmlFile. createIssueStructure is the
 * step that makes the directories of a new issue exist.
 */
package com.calnovo.sdk.filesystem;

import com.calnovo.sdk.downloader.data.network.model.StoryDto;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;

/**
 * Where the reader keeps downloaded issues, articles and reader assets on disk, and the file
 * operations on them.
 */
public interface FileSystemRepository {
    File getBaseDir();

    File getBaseDirFromIssueDir(File issueDir);

    File getPublicationsDir();

    File getArticleDir();

    File getPreviewArticleDir();

    File getReaderDir();

    File getPublicationDir(int publicationId);

    File getIssueDir(int publicationId, int issueId);

    File getStoryDir(int publicationId, int issueId, int storyId);

    File getAdsDir(int publicationId, int issueId);

    File getPdfDir(int publicationId, int issueId);

    File getTemplateImagesDir();

    File getFontsDir();

    /**
     * The caller names the file here, unlike getPdfFile and getPdfThumbFile, which take a page
     * number instead of a name.
     */
    File getIssueFile(int publicationId, int issueId, String fileName);

    File getStoryFile(int publicationId, int issueId, int storyId, String fileName);

    File getAdsFile(int publicationId, int issueId, String fileName);

    File getPdfFile(int publicationId, int issueId, int pageNumber);

    File getPdfFullFile(int publicationId, int issueId);

    File getPdfThumbFile(int publicationId, int issueId, int pageNumber);

    /**
     * Creates the thumbnails directory when it is missing.
     */
    File getPdfThumbsDir(int publicationId, int issueId);

    File getArticleFile(int publicationId, int issueId, int articleId);

    File getPreviewArticleFile(int publicationId, int articleId);

    /**
     * Creates the issue, ads, PDF and per-story directories; false once one of them fails.
     */
    boolean createIssueStructure(int publicationId, int issueId, List<StoryDto> stories);

    /**
     * Writes the story's HTML file in the background, so it may not exist yet on return.
     */
    void createStoryHtmlFile(int publicationId, int issueId, StoryDto storyDto);

    void putContentInFile(String content, File where);

    boolean isDirectory(File file);

    boolean createDirs(File file);

    boolean deleteIssue(int publicationId, int issueId);

    boolean deletePublication(int publicationId);

    boolean deleteDirectoryContents(File directory);

    void deleteRecursively(File file);

    boolean delete(File file);

    boolean exists(File file);

    File[] listFiles(File file);

    void removePdfFiles(int publicationId, int issueId);

    /**
     * The last path segment of the URL without query or fragment; empty when there is none.
     */
    String getFileNameFromUrl(URL url);

    /**
     * IllegalArgumentException is unchecked, so this throws clause only documents it and callers
     * are not forced to catch it.
     */
    long sizeOfDirectory(File directory) throws IllegalArgumentException;

    /**
     * IOException is checked, so every caller must catch or rethrow it.
     */
    void deleteDirectoryFiles() throws IOException;

    void uncompressReaderFiles();
}
