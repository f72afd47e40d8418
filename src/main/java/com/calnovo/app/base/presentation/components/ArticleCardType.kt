package com.calnovo.app.base.presentation.components

/** The type of the [ArticleCard]. */
enum class ArticleCardType {
    /**
     * Only two card layouts exist; there is no default value here.
     */
    HORIZONTAL,
    SQUARE,
}
