package app.share

/**
 * What a magazine share carries, under the name the sharing code uses for it.
 */
typealias ShareContent = ShareMagazineEntity
