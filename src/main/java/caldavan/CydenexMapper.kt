package caldavan

import domain.NewsstandInfo

import com.calnovo.services.model.response.CydenexInfoDto

/**
 * Missing text fields become "", while ids and catalogId pass through unchanged.
 */
fun CydenexInfoDto.toCydenex(): NewsstandInfo = NewsstandInfo(
    id = id,
    projectId = projectId,
    type = type,
    name = name ?: "",
    internalName = internalName ?: "",
    catalogId = catalogId,
    currencyCode = currencyCode ?: "",
    localeCode = localeCode ?: "",
    languageCode = languageCode ?: "",
)
