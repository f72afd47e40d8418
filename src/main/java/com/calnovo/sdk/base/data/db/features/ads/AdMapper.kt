/*
 * Converts ads between the model and the Room row in both directions. On the way in, nulls become
 * empty strings, and on the way out, empty file names become null again.
 */
package com.calnovo.sdk.base.data.db.features.ads

internal fun Ad.toEntity(): AdEntity {
    return AdEntity(
        id = this.id,
        issueId = this.issueId,
        storyId = this.storyId,
        adId = this.adId,
        idx = this.index,
        landscapeFile = this.landscapeFile.orEmpty(),
        portraitFile = this.portraitFile.orEmpty(),
        url = this.url,
        folio = this.folio.orEmpty()
    )
}

/**
 * Folio is not turned back into null, so an ad saved with a null folio reads back with an empty
 * string.
 */
internal fun AdEntity.toModel(): Ad {
    return Ad(
        id = this.id,
        issueId = this.issueId,
        storyId = this.storyId,
        adId = this.adId,
        index = this.idx,
        landscapeFile = this.landscapeFile.takeUnless { it.isNullOrEmpty() },
        portraitFile = this.portraitFile.takeUnless { it.isNullOrEmpty() },
        url = this.url,
        folio = this.folio
    )
}
