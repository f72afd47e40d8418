/*
 * Maps publications, issues, stories, ads, PDF pages and reader assets to paths under one base
 * directory, and creates, writes, sizes and deletes those paths. The base directory is chosen and
 * created on first use, then cached; every path getter builds on it, so only that first call
 * touches the disk. Most getters only compute a File; directories appear through
 * createIssueStructure, createDirs, putContentInFile or getPdfThumbsDir. Story HTML generation
 * hands its work to launchTask and ends in putContentInFile, which catches its own errors and only
 * logs them.
 */
package com.calnovo.sdk.filesystem

import android.content.Context
import android.os.Environment
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.downloader.data.network.model.StoryDto
import com.calnovo.sdk.reader.createStoryHtmlFileData
import com.calnovo.sdk.reader.uncompressReaderFiles
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.Locale
import timber.log.Timber

@Suppress("TooManyFunctions")
internal class FileSystemRepositoryImpl(private val context: Context) : FileSystemRepository {

    /**
     * Holds the cached base directory; it stays null until getBaseDir first runs.
     */
    private var baseDirectory: File? = null

    /**
     * The first call picks and creates the directory; later calls return the same cached File.
     */
    override fun getBaseDir(): File {
        if (baseDirectory == null) {
            baseDirectory = createBaseDirectory()
        }
        return baseDirectory!!
    }

    /**
     * getExternalFilesDir can return null even when the state is mounted, so the null check below
     * covers both unmounted storage and that case.
     */
    private fun createBaseDirectory(): File {
        val externalStorageState = Environment.getExternalStorageState()
        var baseFile: File? = null

        // Check if we have access to external storage
        if (Environment.MEDIA_MOUNTED == externalStorageState) {
            baseFile = context.getExternalFilesDir(RESOURCES_DIR_BASE_NAME)
        }

        // If not, use internal storage
        if (baseFile == null) {
            baseFile = File(context.filesDir, RESOURCES_DIR_BASE_NAME)
        }

        // If no directory exists, create it!
        if (!baseFile.exists()) {
            baseFile.mkdir()
        }

        return baseFile
    }

    override fun getBaseDirFromIssueDir(issueDir: File): File {
        var dir = issueDir

        // Walk up the parents until the resources base directory is reached
        while (!dir.path.contains(RESOURCES_DIR_BASE_NAME)) {
            dir = dir.parentFile
        }

        return dir
    }

    /**
     * Goes through getBaseDir, so resolving any subdirectory also creates the base directory if it
     * is missing.
     */
    private fun getBaseSubDirectory(directory: String): File {
        return File(getBaseDir(), directory)
    }

    override fun getPublicationsDir(): File {
        return getBaseSubDirectory(PUBLICATIONS_SUBDIR_NAME)
    }

    override fun getArticleDir(): File {
        return File(getPublicationsDir(), ARTICLES_SUBDIR_NAME)
    }

    override fun getPreviewArticleDir(): File {
        return File(getPublicationsDir(), PREVIEW_ARTICLES_SUBDIR_NAME)
    }

    override fun getReaderDir(): File {
        return getBaseSubDirectory(READER_SUBDIR_NAME)
    }

    override fun getPublicationDir(publicationId: Int): File {
        return File(getPublicationsDir(), publicationId.toString())
    }

    override fun getIssueDir(publicationId: Int, issueId: Int): File {
        return File(getPublicationDir(publicationId), issueId.toString())
    }

    /**
     * Ids become plain decimal path segments, e.g. publication 12, issue 7, story 40 gives
     * Magazines/12/7/40 under the base directory.
     */
    override fun getStoryDir(publicationId: Int, issueId: Int, storyId: Int): File {
        return File(getIssueDir(publicationId, issueId), storyId.toString())
    }

    /**
     * The ads and pdfs directories sit beside the story directories inside the issue directory.
     */
    override fun getAdsDir(publicationId: Int, issueId: Int): File {
        return File(getIssueDir(publicationId, issueId), ADS_DIR)
    }

    override fun getPdfDir(publicationId: Int, issueId: Int): File {
        return File(getIssueDir(publicationId, issueId), PDFS_DIR)
    }

    override fun getTemplateImagesDir(): File {
        return File(getReaderDir(), TEMPLATE_IMAGES_DIR_NAME)
    }

    override fun getFontsDir(): File {
        return File(getReaderDir(), FONTS_DIR_NAME)
    }

    override fun getIssueFile(publicationId: Int, issueId: Int, fileName: String): File {
        return File(getIssueDir(publicationId, issueId), fileName)
    }

    override fun getStoryFile(publicationId: Int, issueId: Int, storyId: Int, fileName: String): File {
        return File(getStoryDir(publicationId, issueId, storyId), fileName)
    }

    override fun getAdsFile(publicationId: Int, issueId: Int, fileName: String): File {
        return File(File(getIssueDir(publicationId, issueId), ADS_DIR), fileName)
    }

    /**
     * The page number is zero-padded to six digits, so page 12 becomes 000012.pdf.
     */
    override fun getPdfFile(publicationId: Int, issueId: Int, pageNumber: Int): File {
        return File(
            getPdfDir(publicationId, issueId),
            String.format(Locale.getDefault(), PDF_FILE_NAME_PATTERN, pageNumber)
        )
    }

    override fun getPdfFullFile(publicationId: Int, issueId: Int): File {
        return File(getPdfDir(publicationId, issueId), PDF_FULL_FILE_NAME)
    }

    /**
     * Resolving a thumbnail path creates the thumbs directory as a side effect, through
     * getPdfThumbsDir.
     */
    override fun getPdfThumbFile(publicationId: Int, issueId: Int, pageNumber: Int): File {
        return File(
            getPdfThumbsDir(publicationId, issueId),
            String.format(Locale.getDefault(), PDF_THUMB_FILE_NAME_PATTERN, pageNumber)
        )
    }

    /**
     * Unlike the other getters, this one creates its directory, and it ignores the mkdirs result.
     */
    override fun getPdfThumbsDir(publicationId: Int, issueId: Int): File {
        val file = File(getPdfDir(publicationId, issueId), PDF_THUMBS_DIR)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * All files share the flat articles directory; the name comes from getArticleFileName.
     */
    override fun getArticleFile(publicationId: Int, issueId: Int, articleId: Int): File {
        return File(getArticleDir(), getArticleFileName(publicationId, issueId, articleId))
    }

    /**
     * The arguments are passed as article then publication, but the name is built with the
     * publication id first.
     */
    override fun getPreviewArticleFile(publicationId: Int, articleId: Int): File {
        return File(getPreviewArticleDir(), getPreviewArticleFileName(articleId, publicationId))
    }

    override fun createIssueStructure(publicationId: Int, issueId: Int, stories: List<StoryDto>): Boolean {
        // Because of &&, after the first failure the remaining createDirs calls are skipped and
        // the result stays false. With an empty story list, only the issue, ads and pdfs
        // directories are created.
        var result = createDirs(getIssueDir(publicationId, issueId))
        result = result && createDirs(getAdsDir(publicationId, issueId))
        result = result && createDirs(getPdfDir(publicationId, issueId))
        for (story in stories) {
            // Destructuring takes the DTO's first component and uses it as the story id.
            val (storyId) = story
            result = result && createDirs(getStoryDir(publicationId, issueId, storyId))
        }
        return result
    }

    override fun createStoryHtmlFile(publicationId: Int, issueId: Int, storyDto: StoryDto) {
        // The work is handed to launchTask as a block, and this method returns nothing, so
        // failures show only in putContentInFile's logging.
        launchTask(block = {
            val storyId = storyDto.id
            val dir = getStoryDir(publicationId, issueId, storyId)
            val file = File(dir, STORY_FILE_NAME)
            val content = storyDto.content
            val templates = storyDto.template.cssList
            val storyData = createStoryHtmlFileData(content, templates)
            putContentInFile(storyData, file)
        })
    }

    /**
     * Exceptions are logged and swallowed, so callers cannot tell whether the write succeeded.
     */
    override fun putContentInFile(content: String, where: File) {
        try {
            var isFileCreated = where.exists()

            if (!isFileCreated) {
                // Creates the parent directories first; otherwise createNewFile would throw for a
                // missing parent.
                createDirs(where.parentFile)
                isFileCreated = where.createNewFile()
            }

            if (isFileCreated) {
                // FileOutputStream without append truncates, so an existing file is overwritten;
                // toByteArray encodes as UTF-8.
                val os = FileOutputStream(where)
                os.write(content.toByteArray())
                os.close()
            } else {
                Timber.e("Error creating index.html story file")
            }
        } catch (e: Exception) {
            Timber.e("Error creating index.html story file: ${e.message}")
        }
    }

    override fun isDirectory(file: File): Boolean = file.isDirectory

    /**
     * Returns true if the path is already a directory or mkdirs succeeds, and false if a regular
     * file occupies the path.
     */
    override fun createDirs(file: File): Boolean {
        return file.isDirectory || file.mkdirs()
    }

    override fun deleteIssue(publicationId: Int, issueId: Int): Boolean {
        val issueDir = getIssueDir(publicationId, issueId)
        // A directory that is already absent counts as successfully deleted.
        return !issueDir.exists() || deleteRecursive(issueDir)
    }

    override fun deletePublication(publicationId: Int): Boolean {
        val publicationDir = getPublicationDir(publicationId)
        return !publicationDir.exists() || deleteRecursive(publicationDir)
    }

    override fun deleteDirectoryContents(directory: File): Boolean {
        // Stays false for an empty directory or a non-directory.
        var result = false
        if (directory.isDirectory) {
            // Reports the outcome of the last deleted entry
            directory.listFiles().forEach { result = deleteRecursive(it) }
        }
        return result
    }

    /**
     * Deletes depth-first, because a non-empty directory cannot be deleted. Once a child fails, &&
     * skips the remaining children and the parent itself. A null file yields false.
     */
    private fun deleteRecursive(file: File?): Boolean {
        var ok = file != null

        if (file != null) {
            if (file.isDirectory) {
                file.listFiles()?.forEach { ok = ok && deleteRecursive(it) }
            }
            ok = ok && file.delete()
        }

        return ok
    }

    override fun deleteRecursively(file: File) {
        // Uses Kotlin's File.deleteRecursively and discards its Boolean result.
        file.deleteRecursively()
    }

    private fun getArticleFileName(publicationId: Int, issueId: Int, articleId: Int): String {
        // The ids are joined without separators, e.g. publication 12, article 5, issue 3 gives
        // article_1253.html.
        return "${ARTICLE_FILE_NAME_PATTERN}_$publicationId$articleId$issueId.html"
    }

    private fun getPreviewArticleFileName(articleId: Int, publicationId: Int): String {
        // e.g. publication 12, article 5 gives preview_125.html.
        return PREVIEW_ARTICLE_FILE_NAME_PATTERN + "_$publicationId$articleId.html"
    }

    override fun delete(file: File) = file.delete()

    override fun exists(file: File) = file.exists()

    override fun listFiles(file: File) = file.listFiles()

    override fun removePdfFiles(publicationId: Int, issueId: Int) {
        val pdfDir = getPdfDir(publicationId, issueId)

        if (pdfDir.exists()) {
            // Strips a leading run of digits plus the first dot, then compares the rest to "pdf"
            // ignoring case. 000012.pdf leaves "pdf" and is deleted; all_pages.pdf is kept; thumbs
            // is skipped because it is not a file.
            val isPdfFile: (File) -> Boolean = { file ->
                if (file.isFile) {
                    val regex = Regex("^\\d*[.]")
                    val result = file.name.replace(regex, "")
                    result.equals("pdf", true)
                } else {
                    false
                }
            }
            val pdfs = pdfDir.listFiles(isPdfFile)
            pdfs!!.forEach { it.delete() }
        }
    }

    /**
     * URL.file includes the query but not the fragment. The last path segment is cut at the first
     * '?' and then at the first '#', so /a/cover.jpg?s=2 gives cover.jpg.
     */
    override fun getFileNameFromUrl(url: URL) = try {
        val file = url.file
        val fileName = file.substring(file.lastIndexOf('/') + 1)
        fileName.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0].split("#".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
    } catch (e: ArrayIndexOutOfBoundsException) {
        Timber.w("Error getting file from URL: $url")
        ""
    }

    @Throws(IllegalArgumentException::class)
    override fun sizeOfDirectory(directory: File): Long {
        // Nested calls repeat these checks on each subdirectory found in the listing.
        require(directory.exists()) { "$directory does not exist" }
        require(directory.isDirectory) { "$directory is not a directory" }

        var size = 0L
        // listFiles returns null when the directory cannot be listed; that directory then counts
        // as zero bytes.
        val files = directory.listFiles() ?: return 0L

        files.forEach { file ->
            size += if (file.isDirectory) {
                sizeOfDirectory(file)
            } else {
                file.length()
            }
        }

        return size
    }

    @Throws(IOException::class)
    override fun deleteDirectoryFiles() {
        val magazinesDir = getPublicationsDir()
        deleteDirectoryContents(magazinesDir)
    }

    override fun uncompressReaderFiles() {
        // Delegates to the reader package's top-level function, passing the stored context.
        uncompressReaderFiles(context)
    }

    /**
     * Layout: <base>/Magazines/<publicationId>/<issueId>/ holds story directories with story.html,
     * ads, and pdfs (pages, all_pages.pdf, thumbs). Magazines also holds articles and preview, and
     * <base>/Reader holds images and fonts.
     */
    companion object {
        private const val RESOURCES_DIR_BASE_NAME = ".resources"
        private const val PUBLICATIONS_SUBDIR_NAME = "Magazines"
        private const val ARTICLES_SUBDIR_NAME = "articles"
        private const val PREVIEW_ARTICLES_SUBDIR_NAME = "preview"
        private const val READER_SUBDIR_NAME = "Reader"
        private const val ADS_DIR = "ads"
        private const val PDFS_DIR = "pdfs"
        private const val PDF_THUMBS_DIR = "thumbs"
        private const val PDF_FILE_NAME_PATTERN = "%06d.pdf"
        private const val PDF_FULL_FILE_NAME = "all_pages.pdf"
        private const val PDF_THUMB_FILE_NAME_PATTERN = "%06d.jpg"
        private const val TEMPLATE_IMAGES_DIR_NAME = "images"
        private const val FONTS_DIR_NAME = "fonts"
        private const val ARTICLE_FILE_NAME_PATTERN = "article"
        private const val PREVIEW_ARTICLE_FILE_NAME_PATTERN = "preview"
        private const val STORY_FILE_NAME = "story.html"
    }
}
