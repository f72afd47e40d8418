/*
 * Maps a numeric category id to the drawable resource id of its icon, or to null when the id is
 * not listed. The JvmName annotation gives Java callers a class with that name on which to call
 * the top-level function.
 */
@file:JvmName("CategoryIconMapper")

package com.calnovo.app.base.presentation.mapper

import app.resources.DrawableResources

/**
 * The lookup is a plain when over fixed ids. Each id from 102 through 125 has its own icon, and
 * one more id outside that run has one too. Any other id, such as 101 or 126, falls to null, so
 * callers must handle a missing icon.
 */
fun getCategoryIcon(categoryId: Int): Int? =
    when (categoryId) {
        3009 -> DrawableResources.ic_category_comics_manga
        102 -> DrawableResources.ic_category_art_architecture
        103 -> DrawableResources.ic_category_boating_aviation
        104 -> DrawableResources.ic_category_business_finance
        105 -> DrawableResources.ic_category_cars_motocycles
        106 -> DrawableResources.ic_category_celebrity_gossip
        107 -> DrawableResources.ic_category_crafts
        108 -> DrawableResources.ic_category_culture_literature
        109 -> DrawableResources.ic_category_family_parenting
        110 -> DrawableResources.ic_category_fashion
        111 -> DrawableResources.ic_category_food_wine
        112 -> DrawableResources.ic_category_health_fitness
        113 -> DrawableResources.ic_category_home_garden
        114 -> DrawableResources.ic_category_hunting_fishing
        115 -> DrawableResources.ic_category_kids_teens
        116 -> DrawableResources.ic_category_luxury
        117 -> DrawableResources.ic_category_mens_lifestyle
        118 -> DrawableResources.ic_category_movies_music_tv
        119 -> DrawableResources.ic_category_news_politics
        120 -> DrawableResources.ic_category_photography
        121 -> DrawableResources.ic_category_science
        122 -> DrawableResources.ic_category_sports
        123 -> DrawableResources.ic_category_tech_gaming
        124 -> DrawableResources.ic_category_travel_outdoor
        125 -> DrawableResources.ic_category_womens_lifestyle
        else -> null
    }
