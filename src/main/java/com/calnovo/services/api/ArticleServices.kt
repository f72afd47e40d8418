/*
 * Declares two aliases and no new type, so each alias and its target interface can be used
 * interchangeably.
 */
package com.calnovo.services.api

/**
 * The article services under the names the explore screen imports them by; they are the Zenith
 * service interfaces that FeaturedArticlesServiceImpl and LatestNewsServiceImpl implement.
 */
typealias FeaturedArticlesService = api.zenith.ArticleService

typealias LatestNewsService = api.zenith.ArticleSearchService
