/*
 * Maps a CydenexInfoDto to the app's newsstand info, which is imported under the NewsstandInfo
 * alias.
 */
package caldavan

import app.model.CydenexInfo as NewsstandInfo

import com.calnovo.services.model.response.CydenexInfoDto

/**
 * Nullable text fields default to empty strings. regionId, however, takes countryCode without that
 * default.
 */
fun CydenexInfoDto.toCydenex(): NewsstandInfo = NewsstandInfo(
    cydenexId = id,
    projectId = projectId,
    type = type,
    name = name ?: "",
    internalName = internalName ?: "",
    catalogId = catalogId,
    currencyCode = currencyCode ?: "",
    localeCode = localeCode ?: "",
    languageCode = languageCode ?: "",
    countryCode = countryCode ?: "",
    // The flag shown for a newsstand is its country's.
    regionId = countryCode,
)

object CydenexMapper {
    fun toCydenex(dto: CydenexInfoDto): NewsstandInfo = dto.toCydenex()
}
