/*
 * Holds the views of one story page row in a RecyclerView: the constructor finds the title, intro,
 * page number, story image and bookmark views by id once, so binding reuses them without repeated
 * lookups.
 */
package com.calnovo.sdk.story.presentation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnovo.sdk.R;

public class StoryOnPageViewHolder extends RecyclerView.ViewHolder {
    public View rootView;

    public TextView tvTitle;
    public TextView tvIntro;
    public TextView tvPageNumber;
    public ImageView ivStoryImage;
    public ImageView ivBookmark;

    public StoryOnPageViewHolder(View rootView) {
        super(rootView);

        this.rootView = rootView;
        // findViewById returns null for an id missing from the inflated layout, so the row layout
        // must define all five ids.
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvIntro = rootView.findViewById(R.id.tv_intro);
        this.tvPageNumber = rootView.findViewById(R.id.tv_page_num);
        this.ivStoryImage = rootView.findViewById(R.id.iv_story_image);
        this.ivBookmark = rootView.findViewById(R.id.iv_bookmark);
    }
}
