/*
 * Two callbacks, onHide and onShow, for implementers to react to hide and show events.
 */
package com.calnovo.sdk.reader.presentation.custom;

public interface HidingScrollListener {
    void onHide();
    void onShow();
}
