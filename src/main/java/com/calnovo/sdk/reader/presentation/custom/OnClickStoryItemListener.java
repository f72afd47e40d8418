/*
 * Single callback that receives a clicked story item's position together with its View.
 */
package com.calnovo.sdk.reader.presentation.custom;

import android.view.View;

public interface OnClickStoryItemListener {
    void onClickStoryItem(int position, View view);
}
