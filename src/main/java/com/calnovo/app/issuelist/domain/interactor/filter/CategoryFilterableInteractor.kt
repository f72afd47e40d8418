/*
 * Builds the category filter for issue lists. An "all" entry comes first and is preselected,
 * followed by one entry per category from `CategoriesInteractor`, each keyed by its id as a string
 * and titled with its name.
 */
package com.calnovo.app.issuelist.domain.interactor.filter

import com.calnovo.app.R.string as StringRes
import android.app.Application
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import com.calnovo.app.search.main.domain.CategoriesInteractor
import javax.inject.Inject

class CategoryFilterableInteractor @Inject constructor(
    private val application: Application,
    private val categoriesInteractor: CategoriesInteractor
) {

    suspend fun getCategoryFilter(): IssueListFilter {
        val allItem = IssueListFilter.Item(
            title = application.getString(StringRes.filter_list_all_title),
            key = CATEGORY_ALL
        )

        // Options keep the order in which the categories interactor returns them, after the "all"
        // entry.
        return IssueListFilter(
            type = IssueListFilter.Type.Category,
            selected = allItem,
            options = listOf(allItem) + categoriesInteractor.getCategories().map {
                IssueListFilter.Item(
                    title = it.name,
                    key = it.id.toString()
                )
            }
        )
    }

    companion object {
        /**
         * Key of the "all" entry, used to tell it apart from the per-category keys built from ids.
         */
        const val CATEGORY_ALL = ""
    }
}
