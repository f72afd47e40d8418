package services

/** Zenith fulfillment endpoints (implemented by com.calnovo.services.service.FulfillmentServiceImpl). */
typealias FulfillmentService = api.zenith.IssueSubscriptionService

/** Featured/followed/recommended article lists (implemented by FeaturedArticlesServiceImpl). */
typealias FeaturedArticlesService = api.zenith.ArticleService

/** Latest-news article list (implemented by LatestNewsServiceImpl). */
typealias LatestNewsService = api.zenith.ArticleSearchService
