/*
 * Converts a stored cydenex row into the app's CydenexInfo model and back.
 */
package app.cydenex.db

import app.model.CydenexInfo

/**
 * Null text columns become empty strings, so a later toEntity stores "" instead of null.
 */
fun CydenexEntity.toModel() = CydenexInfo(
	cydenexId = cydenexId,
	projectId = projectId,
	type = type,
	name = name ?: "",
	internalName = internalName ?: "",
	catalogId = catalogId,
	currencyCode = currencyCode ?: "",
	localeCode = localeCode ?: "",
	languageCode = languageCode ?: ""
)

fun CydenexInfo.toEntity() = CydenexEntity(
	cydenexId = cydenexId,
	projectId = projectId,
	type = type,
	name = name,
	internalName = internalName,
	catalogId = catalogId,
	currencyCode = currencyCode,
	localeCode = localeCode,
	languageCode = languageCode
)
