/*
 * Keeps a page's links and finds the one under a point, with a preview scale applied by setScale
 * and made permanent by commitScale.
 */
package app.pdf

import androidx.compose.ui.geometry.Offset
import app.scale.applyRatio

public class PdfPageLinks(private var links: List<PdfPageLink>) {

    /**
     * Preview copy from setScale; while non-null, findLinkAt searches it instead of links.
     */
    private var scaledLinks: List<PdfPageLink>? = null

    private fun scaleLinks(list: List<PdfPageLink>, ratio: Float): List<PdfPageLink> = list.map {
        it.copy(bounds = it.bounds.applyRatio(ratio))
    }

    /**
     * The first match in list order wins when bounds overlap; null when no link contains the
     * point.
     */
    public fun findLinkAt(point: Offset): PdfPageLink? {
        return (scaledLinks ?: links).firstOrNull { it.bounds.contains(point) }
    }

    public fun getLinks(): List<PdfPageLink> {
        return links
    }

    public fun clearScaledLinks() {
        scaledLinks = null
    }

    public fun setScale(scale: Float) {
        scaledLinks = scaleLinks(links, scale)
    }

    /**
     * Starts from the already committed links, so each commit builds on earlier ones.
     */
    public fun commitScale(scale: Float) {
        links = scaleLinks(links, scale)
        scaledLinks = null
    }
}
