package app.cydenex.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only cydenexId is required; every other column defaults to zero or null, so partial rows can
 * be stored.
 */
@Entity(tableName = "cydenex")
data class CydenexEntity(
	@PrimaryKey val cydenexId: Int,
	val projectId: Int = 0,
	val type: Int = 0,
	val name: String? = null,
	val internalName: String? = null,
	val catalogId: Int = 0,
	val description: String? = null,
	val currencyCode: String? = null,
	val localeCode: String? = null,
	val languageCode: String? = null
)
