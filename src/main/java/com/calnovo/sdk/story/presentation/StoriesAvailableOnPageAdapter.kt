/*
 * Adds tap handling on top of the base row binding. A tap passes the story id and the tapped row
 * view to the optional listener, and when the listener is null taps do nothing.
 */
package com.calnovo.sdk.story.presentation

import com.calnovo.sdk.reader.presentation.custom.OnClickStoryItemListener

class StoriesAvailableOnPageAdapter(
    stories: ArrayList<StoriesAvailableOnPageViewItem>,
    titleColorResource: Int,
    backgroundColorResource: Int,
    private val onClickStoryItemListener: OnClickStoryItemListener?
) : BaseStoriesAvailableOnPageAdapter(
    dataset = stories,
    titleColorResource = titleColorResource,
    backgroundColorResource = backgroundColorResource
) {

    override fun onBindViewHolder(holder: StoryOnPageViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = dataset[position]

        with(holder) {
            // The click listener is replaced on every bind, so a recycled row reports its current
            // item rather than the one it showed before.
            rootView.setOnClickListener {
                onClickStoryItemListener?.onClickStoryItem(item.storyId, rootView)
            }
        }
    }
}
