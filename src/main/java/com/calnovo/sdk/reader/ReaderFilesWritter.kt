/*
 * Builds the HTML pages a web view shows for magazine stories, articles and previews, and prepares
 * the reader assets those pages load. Each page's head links reader.js and the reader CSS files
 * through a relative reader path, and story markup can have its image sources cut down to bare
 * file names. Style and font CSS files are rewritten in place so that their images/ and fonts/
 * references point at the shared Reader folder. uncompressReaderFiles unpacks the bundled reader
 * zip into the reader directory. That reader directory is where all these relative paths end up.
 */
package com.calnovo.sdk.reader

import android.content.Context
import android.util.Xml
import com.calnovo.sdk.R
import com.calnovo.sdk.filesystem.FileSystemRepositoryImpl
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

private const val FONTS_PATH_RELATIVE = "fonts/"

/**
 * Climbs four folders up from the file that holds the reference and then enters Reader/fonts/. It
 * replaces every "fonts/" in font CSS files.
 */
private const val FONTS_PATH_ABSOLUTE = "./../../../../Reader/fonts/"

private const val IMAGES_PATH_ABSOLUTE = "./../../../../Reader/images/"

private const val IMAGES_PATH_RELATIVE = "images/"

private const val STYLE_CSS_FILENAME = "style.css"

private const val LOCAL_CSS_FILENAME = "local.css"

private const val DEFAULT_FONT_CSS = "default_font.css"

private const val DEFAULT_STYLE_CSS = "default_style.css"

private const val FONTS_CSS_FILENAME = "font.css"

private const val READER_JS_FILENAME = "reader.js"

/**
 * Used for magazine pages. It climbs four folder levels from the page to reach the Reader folder,
 * while the article path below climbs only two.
 */
private const val READER_PATH_MAGAZINES = "./../../../../Reader/"

private const val READER_PATH_ARTICLE = "./../../Reader/"

/**
 * Builds a magazine story page. Image sources are reduced to file names, and each CSS path becomes
 * "./" plus its last path segment.
 */
fun createStoryHtmlFileData(storyContent: String, cssList: List<String>) = createStoryHtmlFileData(
    READER_PATH_MAGAZINES,
    storyContent,
    useMagazineRelativePath = true,
    cssList = cssList
)

/**
 * Builds an article page. The story markup is left untouched and the CSS paths are linked exactly
 * as given.
 */
fun createArticleHtmlFileData(storyContent: String, cssList: List<String>) = createStoryHtmlFileData(
    READER_PATH_ARTICLE,
    storyContent,
    replaceImages = false,
    useMagazineRelativePath = false,
    cssList = cssList
)

/**
 * Builds a preview page. It always links the default font and style CSS, whatever the caller
 * passes.
 */
fun createPreviewStoryHtmlFileData(
    previewTitle: String,
    previewAuthor: String,
    previewContent: String,
    previewImagePath: String
) =
    createPreviewHtmlFileData(
        READER_PATH_ARTICLE,
        previewTitle,
        previewAuthor,
        previewContent,
        previewImagePath
    )

/**
 * This is a substring test, so a name such as "mystyle.css.bak" also counts as a style file.
 */
fun isStyleFile(filename: String) = filename.contains(STYLE_CSS_FILENAME)

fun isFontsFile(filename: String) = filename.contains(FONTS_CSS_FILENAME)

/**
 * Missing files are skipped without error. The rewrite is not idempotent: the absolute path itself
 * contains "images/", so running it twice on the same file nests the prefix a second time.
 */
fun replaceImagesIn(styleFile: File) {
    if (styleFile.exists()) {
        val content = replaceRelativeByAbsolutePath(
            styleFile,
            IMAGES_PATH_RELATIVE,
            IMAGES_PATH_ABSOLUTE
        )

        saveContentInFile(styleFile, content)
    }
}

/**
 * Does the same for font CSS, turning "fonts/" into the Reader fonts path. Like the image rewrite,
 * it should run only once per file.
 */
fun replaceFontsIn(fontsFile: File) {
    if (fontsFile.exists()) {
        val content = replaceRelativeByAbsolutePath(
            fontsFile,
            FONTS_PATH_RELATIVE,
            FONTS_PATH_ABSOLUTE
        )

        saveContentInFile(fontsFile, content)
    }
}

/*
*  From "<img src="../../../../001005018640-pc-518-299__00130.jpg">"
*  to "<img src="001005018640-pc-518-299__00130.jpg">"
*/
fun replaceImagePathsIn(storyContent: String): String {
    // Maps each full img src to its bare file name. Duplicate sources collapse into one entry.
    val urlsAndUrisMap = mutableMapOf<String, String>()
    val parser = Xml.newPullParser()
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
    // The content is fed as UTF-8 bytes, and passing null for the encoding lets the parser detect
    // the encoding itself.
    parser.setInput(ByteArrayInputStream(storyContent.toByteArray(StandardCharsets.UTF_8)), null)
    var eventType = parser.next()
    var lastErrorPosition: Pair<Int, Int>? = null

    while (eventType != XmlPullParser.END_DOCUMENT) {
        // Parse errors are swallowed and the loop continues, so malformed story markup still keeps
        // its replacements. An error raised again at the same position ends the loop.
        try {
            eventType = parser.next()

            if (eventType == XmlPullParser.START_TAG && parser.name == "img") {
                val count = parser.attributeCount

                for (i in -1 until count) {
                    val src = parser.getAttributeValue(null, "src") ?: continue
                    val paths = src.split("/")

                    // For "../../../../a-00130.jpg", split gives five parts and the last one,
                    // "a-00130.jpg", is stored. A src with no slash maps to itself.
                    paths.size.takeIf { it > 0 }?.let { urlsAndUrisMap.put(src, paths.get(it - 1)) }
                }
            }

        } catch (e: Exception) {
            // The parser did not move past the error, so the next call would fail the same way
            val errorPosition = parser.lineNumber to parser.columnNumber
            if (errorPosition == lastErrorPosition) break
            lastErrorPosition = errorPosition
        }
    }

    // Each replacement is a plain text replace over the whole content, so the same src text is
    // also changed where it appears outside img tags.
    return urlsAndUrisMap.toList().fold(storyContent) { current, (urlKey, uriKey) ->
        current.replace(urlKey, uriKey)
    }
}

private fun createPreviewHtmlFileData(
    readerPath: String,
    previewTitle: String,
    previewAuthor: String,
    previewContent: String,
    previewImagePath: String
): String {
    val builder = StringBuilder()
    builder.append("<DOCTYPE HTML>")
    builder.append("<html>")
    builder.append("<head>")
    builder.append("<meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\"/>")
    builder.append("<script src=\"$readerPath$READER_JS_FILENAME\"></script>")
    builder.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"$readerPath$LOCAL_CSS_FILENAME\">")
    builder.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"$readerPath$DEFAULT_FONT_CSS\">")
    builder.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"$readerPath$DEFAULT_STYLE_CSS\">")
    builder.append("</head>")
    builder.append("<body class=\"body\">")
    builder.append("<articleBody>")
    builder.append("<div id=\"article-body\">")
    builder.append("<h1 class=\"title\">")
    builder.append(previewTitle)
    builder.append("</h1>")
    // The byline block is left out when the author is empty, and the image block below is left out
    // when there is no image path.
    if (previewAuthor.isNotEmpty()) {
        builder.append("<div class=\"byline\">")
        builder.append("<b>")
        builder.append(previewAuthor)
        builder.append("</b>")
        builder.append("</div>")
    }
    if (previewImagePath.isNotEmpty()) {
        builder.append("<div class=\"image-block \">")
        builder.append("<img src=\"")
        builder.append(previewImagePath)
        builder.append("\"></img>")
        builder.append("</div>")
    }
    builder.append("<div class=\"body\">")
    builder.append("<p>")
    builder.append(previewContent)
    builder.append("</p>")
    builder.append("</div>")
    builder.append("</div>")
    builder.append("</articleBody>")
    builder.append("</body>")
    builder.append("</html>")

    return builder.toString()
}

/**
 * Magazine and article pages both leave useDefaultStyles false, so their head always links the
 * caller's cssList rather than the default CSS files.
 */
private fun createStoryHtmlFileData(
    readerPath: String,
    storyContent: String,
    replaceImages: Boolean = true,
    useDefaultStyles: Boolean = false,
    cssList: List<String> = emptyList(),
    useMagazineRelativePath: Boolean = true
): String {
    val regex = "/"
    return with(StringBuilder()) {
        append("<DOCTYPE HTML>")
        append("<html>")
        append("<head>")
        append("<meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\"/>")
        append("<script src=\"$readerPath$READER_JS_FILENAME\"></script>")
        append("<link rel=\"stylesheet\" type=\"text/css\" href=\"$readerPath$LOCAL_CSS_FILENAME\">")
        if (useDefaultStyles) {
            append("<link rel=\"stylesheet\" type=\"text/css\" href=\"$readerPath$DEFAULT_FONT_CSS\">")
            append("<link rel=\"stylesheet\" type=\"text/css\" href=\"$readerPath$DEFAULT_STYLE_CSS\">")
        } else {
            cssList.forEach { cssFilePath ->
                // Keep only the file name, relative to the current folder
                val fixedPath = if (useMagazineRelativePath) {
                    // Examples: "a/b/style.css" becomes "./style.css", and "a/b/" becomes "./b"
                    // because the trailing empty part is dropped. An empty string leaves nothing,
                    // so lastOrNull is null.
                    cssFilePath.split(regex.toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                        .lastOrNull()
                        ?.let {
                            "./$it"
                        }
                } else {
                    cssFilePath
                }
                // When no file name could be extracted, that entry adds no link.
                fixedPath?.let {
                    append("<link rel=\"stylesheet\" type=\"text/css\" href=\"$it\"/>")
                }
            }
        }
        append("</head>")
        append("<body>")
        append("<articleBody>")
        // The story markup goes into articleBody as it is, or with its img paths shortened.
        append(if (replaceImages) replaceImagePathsIn(storyContent) else storyContent)
        append("</articleBody>")
        append("</body>")
        append("</html>")
        toString()
    }
}

private fun replaceRelativeByAbsolutePath(
    file: File,
    relativePath: String,
    absolutePath: String
): String {
    // Reads the file line by line and replaces every occurrence of the relative path. For example,
    // "url(images/bg.png)" becomes "url(./../../../../Reader/images/bg.png)".
    val br = BufferedReader(InputStreamReader(FileInputStream(file)))
    var line: String?
    val fileContent = StringBuilder()

    do {
        line = br.readLine()
        if (line != null) {
            fileContent.apply {
                if (line.contains(relativePath)) {
                    append(line.replace(relativePath, absolutePath))
                } else {
                    append(line)
                }
                // readLine strips the line terminators, so every line, including the last, is
                // rejoined with a single "\n" and CRLF endings become LF.
                append("\n")
            }
        }
    } while (line != null)

    br.close()

    return fileContent.toString()
}

private fun saveContentInFile(file: File, content: String) {
    // Opening the stream without append mode truncates the file, so the rewritten content fully
    // replaces the old text.
    val outputStream = FileOutputStream(file)
    outputStream.write(content.toByteArray(Charsets.UTF_8))
    outputStream.close()
}

private fun existsReaderFiles(publicationFolder: File): Boolean {
    return if (publicationFolder.listFiles().isNullOrEmpty()) {
        val readerFile = readerFile(publicationFolder)
        val localCssFile = File("${publicationFolder.name}/$LOCAL_CSS_FILENAME+")
        val defaultFontCssFile = File("${publicationFolder.name}/$DEFAULT_FONT_CSS+")
        val defaultStyleCssFile = File("${publicationFolder.name}/$DEFAULT_STYLE_CSS+")

        readerFile.exists() && localCssFile.exists() && defaultFontCssFile.exists() && defaultStyleCssFile.exists()
    } else {
        false
    }
}

private fun readerFile(publicationFolder: File) = File("${publicationFolder.name}/$READER_JS_FILENAME")

/**
 * The reader directory comes from the file system repository and is created if it is missing
 * before the bundled archive is unpacked into it.
 */
fun uncompressReaderFiles(context: Context) {
    FileSystemRepositoryImpl(context).run {
        val readerDirectory = getReaderDir()

        if (!existsReaderFiles(readerDirectory)) {
            if (!readerDirectory.exists()) {
                readerDirectory.mkdirs()
            }

            // Unpacks the zip stored in the raw resource reader_v1.
            uncompressRawFile(context, R.raw.reader_v1, readerDirectory)
        }
    }
}

/**
 * Walks the zip entries in order until nextEntry returns null. Each entry is written under
 * destinationFolder using its entry name.
 */
private fun uncompressRawFile(context: Context, rawFileId: Int, destinationFolder: File) {
    val input: InputStream = context.resources.openRawResource(rawFileId)
    val zipInputStream = ZipInputStream(input)
    // Entry data is copied in chunks of up to 1024 bytes.
    val buffer = ByteArray(1024)
    var zipEntry: ZipEntry?

    do {
        zipEntry = zipInputStream.nextEntry

        zipEntry?.let {
            val outputFile = File(destinationFolder.path, it.name)
            // Reject entries that would be written outside the destination folder
            if (!outputFile.canonicalPath.startsWith(destinationFolder.path)) {
                Timber.e("Security exception uncompressing ${outputFile.name}")
                // The exception is not caught here, so it stops the unpacking and reaches the
                // caller. Entries already written stay on disk.
                throw SecurityException()
            }
            if (!it.isDirectory) {
                // A file that already exists is kept as it is and never overwritten, so re-running
                // the unpack only fills in missing files.
                if (!outputFile.exists()) {
                    try {
                        outputFile.createNewFile()

                        val outputStream = FileOutputStream(outputFile, false)
                        do {
                            // read returns -1 at the end of the current entry, not at the end of
                            // the whole archive, so this loop copies exactly one entry.
                            val bytesRead = zipInputStream.read(buffer)
                            if (bytesRead > -1)
                                outputStream.write(buffer, 0, bytesRead)
                        } while (bytesRead != -1)
                        outputStream.close()
                    } catch (e: IOException) {
                        // A failed file is only logged, and the loop moves on to the next entry.
                        Timber.e("Error creating ${outputFile.name} e: ${e.message}")
                    }
                }
            } else {
                if (!outputFile.exists()) {
                    // Directory entries become folders. mkdirs also creates any missing parent
                    // folders.
                    outputFile.mkdirs()
                }
            }
            zipInputStream.closeEntry()
        }
    } while (zipEntry != null)
    zipInputStream.closeEntry()
}
