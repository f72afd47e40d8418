/*
 * Reports whether the search screen should show categories, read from a configuration flag.
 */
package com.calnovo.app.search.main.domain

import app.configuration.ConfigurationRepository
import javax.inject.Inject

class SearchCategoryVisibility @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) {
    fun shouldShowCategories(): Boolean = configurationRepository.isShowSearchCategories
}
