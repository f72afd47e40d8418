/*
 * Adds reader-only callbacks to the screen facts of BaseViewContract. The default showTextTools
 * forwards to DefaultImpls, which Java classes can also call directly to get the same empty
 * behaviour. Implementers with text tools override it.
 */
package com.calnovo.sdk.base.presentation.view;

import com.calnovo.core.domain.exception.CalnovoErrorType;

/**
 * The reader screens: besides the screen facts they report a download refused on mobile data and
 * may open the text tools.
 */
public interface BaseReaderViewContract extends BaseViewContract {
    void showForbiddenDownloadError(CalnovoErrorType.MobileDataDownloadNotAllowed e);

    default void showTextTools() {
        DefaultImpls.showTextTools(this);
    }

    /**
     * Lets Java callers reach the default showTextTools.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Does nothing: a reader without text tools has nothing to show.
         */
        public static void showTextTools(BaseReaderViewContract view) {
        }
    }
}
