package feed

/** One section of the storefront page (banners, categories, issue or article lists). */
typealias StorefrontItem = common.SectionModel
