/*
 * Offers two null-tolerant downcasts for ArticleInformation: each returns the argument as Full or
 * as Preview when it is that subtype, and null otherwise.
 */
package com.calnovo.sdk.article.domain.model;

public final class ArticleInformationKt {
        /**
         * For a Preview or a null argument this returns null, so callers must null-check the
         * result before reading any Full-only data.
         */
        public static final ArticleInformation.Full asFullType(ArticleInformation articleInformation) {
            ArticleInformation.Full fullType = null;
            if (articleInformation != null) {
                if (articleInformation instanceof ArticleInformation.Full) {
                    fullType = (ArticleInformation.Full) articleInformation;
                }
            }

            return fullType;
        }

        public static final ArticleInformation.Preview asPreviewType(ArticleInformation articleInformation) {
            ArticleInformation.Preview previewType = null;
            if (articleInformation != null) {
                if (articleInformation instanceof ArticleInformation.Preview) {
                    previewType = (ArticleInformation.Preview) articleInformation;
                }
            }

            return previewType;
        }
}
