/*
 * Pairs one story with its list of ads as a single value.
 */
package com.calnovo.sdk.base.data.db.features.story

import com.calnovo.sdk.base.data.db.features.ads.Ad

internal data class StoryAndAds (
  val story: Story,
  val ads: List<Ad>
)
