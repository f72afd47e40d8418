/*
 * Describes the sharing operations, with default methods built on the abstract ones. share
 * forwards to shareMagazine, and the two listener getters wrap one of the two article handlers in
 * a ShareStoryListener.
 */
package sharing

import app.share.ShareArticleHandler
import app.share.ShareMagazineEntity

/**
 * Shares issues and articles: by links that open them in the app, through the system chooser.
 */
interface SharingRepository {
    /**
     * Called once the remote configuration is known, for implementations that depend on it.
     */
    fun getNetworkConfigurationWasLoadedFromServer()

    fun createArticleShareCallback(): ShareArticleHandler

    fun shareMagazine(shareMagazineData: ShareMagazineEntity)

    fun createArticleShareAction(): ShareArticleHandler

    fun share(shareContent: ShareMagazineEntity) = shareMagazine(shareContent)

    /**
     * The reader's share action when the configuration gives an article link.
     */
    fun getStoryLinkShareListener(): ShareStoryListener = ShareStoryListener(createArticleShareCallback())

    /**
     * Each call builds a new ShareStoryListener around a freshly requested handler; nothing is
     * cached here.
     */
    fun getStoryShareListener(): ShareStoryListener = ShareStoryListener(createArticleShareAction())
}
