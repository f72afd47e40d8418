/*
 * Turns a CydenexInfoDto's locale code into a Language. A null localeCode yields null.
 */
package caldavan

import app.model.Language

import com.calnovo.services.model.response.CydenexInfoDto

fun CydenexInfoDto.toLocale(): Language? {
    return localeCode?.let { Language(it) }
}

/**
 * mapNotNull drops entries that have no locale, so the result can be shorter than the input.
 */
fun List<CydenexInfoDto>.toLocales(): List<Language> {
    return mapNotNull { it.toLocale() }
}

object CydenexLocaleMapper {
    fun toLocale(dto: CydenexInfoDto): Language? = dto.toLocale()

    fun toLocales(dtos: List<CydenexInfoDto>): List<Language> = dtos.toLocales()
}
