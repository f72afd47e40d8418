/*
 * Defines the string codes that identify storefront and category lists, plus translateToName,
 * which maps a code to its display name. Matching is exact and case-sensitive, and any code not
 * listed yields null. The same name can come from several codes, so a name cannot be turned back
 * into a single code.
 */
package app.lists

/**
 * This value equals EXPLORE_COMPACT_LIST_CODE, so translateToName returns "Explore" for the
 * default code as well.
 */
const val DEFAULT_COMPACT_LIST_CODE = "storefront_list_08"

const val MOST_POPULAR_COMPACT_LIST_CODE = "storefront_list_01"
const val FEATURED_COMPACT_LIST_CODE = "storefront_list_02"
const val DEALS_COMPACT_LIST_CODE = "storefront_list_03"
const val NEWS_WEEKLIES_COMPACT_LIST_CODE = "storefront_list_04"
/**
 * This value and the "recommendation" and "article-recommendations" codes all translate to the
 * same "Recommended" name.
 */
const val RECOMMENDATIONS_09_COMPACT_LIST_CODE = "storefront_list_09"
const val RECOMMENDATIONS_COMPACT_LIST_CODE = "recommendation"
const val EXPLORE_COMPACT_LIST_CODE = "storefront_list_08"

/**
 * From here on, codes are category slugs with hyphens or list ids with underscores; callers must
 * pass the exact spelling, because "food_wine" does not match "food-wine".
 */
const val ADULT_COMPACT_LIST_CODE = "adult"
const val ARTICLE_RECOMMENDATIONS_LIST_CODE = "article-recommendations"
const val ART_ARCHITECTURE_COMPACT_LIST_CODE = "art-architecture"
const val BOATING_AVIATION_COMPACT_LIST_CODE = "boating-aviation"
const val BOOKAZINES_AVIATION_COMPACT_LIST_CODE = "bookazines"
const val BUSINESS_FINANCE_COMPACT_LIST_CODE = "business-finance"
const val CAMPAIGN_PUBLICATIONS_COMPACT_LIST_CODE = "campaign_publications"
const val CARS_MOTIRCYCLES_COMPACT_LIST_CODE = "cars-motorcycles"
const val CELEBRITY_GOSSIP_COMPACT_LIST_CODE = "celebrity-gossip"
const val CHRISTMAS_ARTICLES_COMPACT_LIST_CODE = "christmas-articles"
const val COMMICS_MANGA_COMPACT_LIST_CODE = "comics-manga"
const val CRAFTS_COMPACT_LIST_CODE = "crafts"
const val CULTURE_LITERATURE_COMPACT_LIST_CODE = "culture-literature"
const val FAMILY_PARENTING_COMPACT_LIST_CODE = "family-parenting"
const val FASHION_COMPACT_LIST_CODE = "fashion"
/**
 * This list is shown as "Favorites", a name that is not derived from its code.
 */
const val FOLLOWED_PUBLICATIONS_COMPACT_LIST_CODE = "followed_publications"
const val FOOD_WINE_COMPACT_LIST_CODE = "food-wine"
const val FREE_MAGAZINES_COMPACT_LIST_CODE = "free-magazines"
const val HEALTHY_HABITS_COMPACT_LIST_CODE = "healthy-habits"
const val HEALTH_FITNESS_COMPACT_LIST_CODE = "health-fitness"
const val HOME_GARDEN_COMPACT_LIST_CODE = "home-garden"
const val HUNTING_FISHING_COMPACT_LIST_CODE = "hunting-fishing"
const val KIDS_TEENS_COMPACT_LIST_CODE = "kids-teens"
const val LUXURY_COMPACT_LIST_CODE = "luxury"
const val MENS_LIFESTYLE_COMPACT_LIST_CODE = "mens-lifestyle"
const val MOST_READ_ARTICLES_COMPACT_LIST_CODE = "most_read_articles"
const val MOVIES_TV_MUSIC_COMPACT_LIST_CODE = "movies-tv-music"
const val NEWS_POLITICS_COMPACT_LIST_CODE = "news-politics"
const val NEW_ARRIVALS_COMPACT_LIST_CODE = "new-arrivals"
const val PHOTOGRAPHY_COMPACT_LIST_CODE = "photography"
const val SCIENCE_COMPACT_LIST_CODE = "science"
const val SPORTS_COMPACT_LIST_CODE = "sports"
const val TECH_GAMING_COMPACT_LIST_CODE = "tech-gaming"
const val TRAVEL_OUTDOOR_COMPACT_LIST_CODE = "travel-outdoor"
const val TRENDING_ARTICLES_COMPACT_LIST_CODE = "trending_articles"
const val WOMENS_LIFESTYLE_COMPACT_LIST_CODE = "womens-lifestyle"

/**
 * Each branch compares the receiver with a constant by string equality, and the first match wins.
 * No two constants in the branches share a value, so the order of the branches does not change any
 * result.
 */
fun String.translateToName(): String? {
    return when (this) {
        MOST_POPULAR_COMPACT_LIST_CODE -> "Most Popular"
        FEATURED_COMPACT_LIST_CODE -> "Featured"
        DEALS_COMPACT_LIST_CODE -> "Deals"
        NEWS_WEEKLIES_COMPACT_LIST_CODE -> "News Weeklies"
        RECOMMENDATIONS_09_COMPACT_LIST_CODE -> "Recommended"
        EXPLORE_COMPACT_LIST_CODE -> "Explore"
        RECOMMENDATIONS_COMPACT_LIST_CODE -> "Recommended"
        ADULT_COMPACT_LIST_CODE -> "Adult"
        ARTICLE_RECOMMENDATIONS_LIST_CODE -> "Recommended"
        ART_ARCHITECTURE_COMPACT_LIST_CODE -> "Art & Architecture"
        BOATING_AVIATION_COMPACT_LIST_CODE -> "Boating & Aviation"
        BOOKAZINES_AVIATION_COMPACT_LIST_CODE -> "Bookazines"
        BUSINESS_FINANCE_COMPACT_LIST_CODE -> "Business & Finance"
        // Campaign publications are shown with the reworded name "Publications by Campaign".
        CAMPAIGN_PUBLICATIONS_COMPACT_LIST_CODE -> "Publications by Campaign"
        CARS_MOTIRCYCLES_COMPACT_LIST_CODE -> "Cars & Motorcycles"
        CELEBRITY_GOSSIP_COMPACT_LIST_CODE -> "Celebrity & Gossip"
        CHRISTMAS_ARTICLES_COMPACT_LIST_CODE -> "Christmas Articles\t"
        COMMICS_MANGA_COMPACT_LIST_CODE -> "Comics & Manga"
        CRAFTS_COMPACT_LIST_CODE -> "Crafts"
        CULTURE_LITERATURE_COMPACT_LIST_CODE -> "Culture & Literature"
        FAMILY_PARENTING_COMPACT_LIST_CODE -> "Family & Parenting"
        FASHION_COMPACT_LIST_CODE -> "Fashion"
        FOLLOWED_PUBLICATIONS_COMPACT_LIST_CODE -> "Favorites"
        FOOD_WINE_COMPACT_LIST_CODE -> "Food & Wine"
        FREE_MAGAZINES_COMPACT_LIST_CODE -> "Free Magazines"
        HEALTHY_HABITS_COMPACT_LIST_CODE -> "Healthy "
        HEALTH_FITNESS_COMPACT_LIST_CODE -> "Health & Fitness"
        HOME_GARDEN_COMPACT_LIST_CODE -> "Home & Garden"
        HUNTING_FISHING_COMPACT_LIST_CODE -> "Hunting & Fishing"
        KIDS_TEENS_COMPACT_LIST_CODE -> "Kids & Teens"
        LUXURY_COMPACT_LIST_CODE -> "Luxury"
        MENS_LIFESTYLE_COMPACT_LIST_CODE -> "Men's Lifestyle"
        MOST_READ_ARTICLES_COMPACT_LIST_CODE -> "Most Read"
        MOVIES_TV_MUSIC_COMPACT_LIST_CODE -> "Movies, TV & Music"
        NEWS_POLITICS_COMPACT_LIST_CODE -> "News & Politics"
        NEW_ARRIVALS_COMPACT_LIST_CODE -> "New Arrivals"
        PHOTOGRAPHY_COMPACT_LIST_CODE -> "Photography"
        SCIENCE_COMPACT_LIST_CODE -> "Science"
        SPORTS_COMPACT_LIST_CODE -> "Sports"
        TECH_GAMING_COMPACT_LIST_CODE -> "Tech & Gaming"
        TRAVEL_OUTDOOR_COMPACT_LIST_CODE -> "Travel & Outdoor"
        TRENDING_ARTICLES_COMPACT_LIST_CODE -> "Trending Articles"
        // Codes not matched above, including case variants such as "Sports", fall through to null,
        // so callers need their own fallback name.
        WOMENS_LIFESTYLE_COMPACT_LIST_CODE -> "Women's Lifestyle"
        else -> null
    }
}
