package app.pdf

import java.io.File

/**
 * PDF 项类型：既可以是空白页，也可以是一个 PDF 文件。
 * - 空白页没有数据。
 * - PDF 文件包含文件本身、密码列表和缩略图文件。
 */
sealed class PdfItem {
    /**
     * Holds no data, so one shared instance serves every blank slot.
     */
    object BlankPage : PdfItem()

    data class PdfFile(
        val file: File,
        val passwords: List<String>?,
        val thumbnail: File?
    ) : PdfItem()
}
