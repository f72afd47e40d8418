/*
 * Binds a list of stories found on a page into RecyclerView rows, each showing a title, an
 * optional intro, a page range and an optional thumbnail. Colours come from the resource ids
 * passed to the constructor. The dataset is protected so that subclasses can read the bound item
 * after calling super.onBindViewHolder, for example to attach click handling. The list passed in
 * is stored as given rather than copied.
 */
package com.calnovo.sdk.story.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.calnovo.sdk.R
import util.ImageLoader
import util.ImageUrlHelper
import util.LocalImageHelper
import util.hide
import util.show

/**
 * Both colour parameters are resource ids, not colour values. The title id is resolved with
 * ContextCompat.getColor on each bind, and the background id is handed to setBackgroundResource.
 */
abstract class BaseStoriesAvailableOnPageAdapter(
    protected val dataset: ArrayList<StoriesAvailableOnPageViewItem>,
    private val titleColorResource: Int,
    private val backgroundColorResource: Int
) : RecyclerView.Adapter<StoryOnPageViewHolder>() {

    override fun getItemCount(): Int = dataset.size

    override fun onBindViewHolder(holder: StoryOnPageViewHolder, position: Int) {
        val item = dataset[position]

        with(holder) {
            tvTitle.text = item.title
            tvTitle.setTextColor(ContextCompat.getColor(rootView.context, titleColorResource))

            // Rows are recycled, so the intro must be shown again explicitly. Otherwise a row that
            // hid it for an earlier item would stay hidden.
            if (item.intro.isNotEmpty()) {
                tvIntro.show()
                tvIntro.text = item.intro
            } else {
                tvIntro.hide()
            }

            tvPageNumber.text = item.pageRange

            rootView.setBackgroundResource(backgroundColorResource)

            setupThumbnail(this, item)
        }
    }

    /**
     * Picks the image source in priority order. An existing local file comes first, then a
     * non-empty URL resolved through ImageUrlHelper, and otherwise the image view is hidden. A
     * local file that is set but missing on disk falls through to the URL. Visibility is set in
     * every branch because a recycled holder keeps the previous row's state.
     */
    private fun setupThumbnail(holder: StoryOnPageViewHolder, item: StoriesAvailableOnPageViewItem) {
        when {
            item.localThumbnail != null && item.localThumbnail!!.exists() -> {
                holder.ivStoryImage.visibility = View.VISIBLE
                item.localThumbnail?.let {
                    ImageLoader.load(
                        holder.ivStoryImage,
                        LocalImageHelper.fromFile(it),
                        CenterCrop()
                    )
                }
            }
            item.thumbnailUrl != null && item.thumbnailUrl!!.isNotEmpty() -> {
                holder.ivStoryImage.visibility = View.VISIBLE
                ImageLoader.load(
                    holder.ivStoryImage,
                    ImageUrlHelper.resolve(item.thumbnailUrl!!),
                    CenterCrop()
                )
            }
            else -> holder.ivStoryImage.visibility = View.GONE
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself. viewType is ignored
     * since every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StoryOnPageViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.zsdk_story_at_this_page_recycler_item,
            parent,
            false
        )
    )
}
