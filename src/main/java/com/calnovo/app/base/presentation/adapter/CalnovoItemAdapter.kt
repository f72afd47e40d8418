/*
 * Binds a list of items into two kinds of cell: table-of-contents story cells and issue cover
 * cells. The view type decides which cell is created, but binding picks its branch from the type
 * string, so the two must agree for a list. List code, type and title are mutable fields that the
 * setters replace and that binding and click handlers read later. Clicks go to an
 * ItemClickListener with the item, its position and the list context.
 */
package com.calnovo.app.base.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.IssueHorizontalItemBinding
import app.binding.TocStoryItemBinding
import app.model.BaseRecyclerItem
import app.model.Issue2
import app.resources.IdResources
import com.calnovo.app.R.string as StringRes
import app.textutil.loadRemoteImageSimple
import imaging.parseUri
import toc.model.TocStory
import toc.story.TocStoryViewHolder

class CalnovoItemAdapter(
    private val mContext: Context,
    private val mDataset: ArrayList<BaseRecyclerItem>,
    private var mOnClickItemListener: ItemClickListener?,
    private var listCode: String?,
    private var type: String?,
    private var title: String?
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    override fun getContext(): Context {
        return mContext
    }

    /**
     * Any other item takes the base adapter's view type; onCreateViewHolder builds an issue cell
     * for every value except 5.
     */
    override fun getItemViewType(position: Int): Int {
        // 5 is the view type of table-of-contents story cells
        return if (mDataset[position] is TocStory) {
            5
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (type == "toc_article") {
            val tocStory = mDataset[position] as TocStory
            // Uses the portrait image unless it is blank (empty or only spaces), in which case the
            // landscape image is used.
            val image = tocStory.imagePortrait.ifBlank { tocStory.imageLandscape }
            var section = tocStory.section
            if (section.isEmpty()) {
                // An empty section falls back to the in-this-issue title string.
                section = getContext().getString(StringRes.in_this_issue_title)
            }

            (holder as? TocStoryViewHolder)?.setup(tocStory.title, section, tocStory.excerpt,
                "${tocStory.readingTime}",
                tocStory.isSaved,
                image
            )

            (holder as? TocStoryViewHolder)?.layout?.let { layout ->
                layout.root.setOnClickListener {
                    // The position is fixed at bind time, and the story's own title is sent rather
                    // than the list title; null list code and type are sent as empty strings.
                    mOnClickItemListener?.onClickRecyclerItem(
                        layout.root,
                        tocStory,
                        listCode.orEmpty(),
                        position,
                        type.orEmpty(),
                        tocStory.title
                    )
                }

                layout.storySavedText.setOnClickListener {
                    // An unknown (null) saved state is reported as not saved.
                    mOnClickItemListener?.onClickSaveArticle(
                        tocStory.issueId,
                        tocStory.publicationId,
                        tocStory.uniqueStoryId,
                        tocStory.isSaved ?: false
                    )
                }
            }

            holder.itemView.contentDescription = getContext().resources.getString(
                StringRes.a11y_list_article_card,
                tocStory.title
            )
        } else {
            // This is a safe cast, so for any other item issue is null, the cover load is skipped
            // and the name texts are set to null.
            val issue = mDataset[position] as? Issue2

            // A tap does nothing unless type, title, list code and listener are all non-null at
            // that moment; the listener receives the cover image view, not the whole cell.
            holder.itemView.setOnClickListener {
                val type = type
                val title = title
                val listCode = listCode
                val clickedListener = mOnClickItemListener
                if (type != null && title != null && listCode != null && clickedListener != null) {
                    val cover: View = holder.itemView.findViewById<View>(IdResources.iv_cover)!!
                    clickedListener.onClickRecyclerItem(
                        cover,
                        issue!!,
                        listCode,
                        position,
                        type,
                        title
                    )
                }
            }

            // Loads the cover only when the issue has a cover image string, which is first parsed
            // into a URI.
            issue?.coverImage?.run {
                val cover: ImageView = holder.itemView.findViewById<ImageView>(IdResources.iv_cover)!!
                cover.loadRemoteImageSimple(parseUri(this))
            }

            holder.itemView.findViewById<TextView>(IdResources.tv_publication_name)?.apply {
                text = issue?.publicationName
            }

            holder.itemView.findViewById<TextView>(IdResources.tv_issue_name)?.apply {
                text = issue?.issueName
            }

            holder.itemView.contentDescription = getContext().resources.getString(
                StringRes.a11y_list_issue_card,
                issue?.publicationName,
                issue?.issueName
            )
        }
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Type 5 builds a story cell; every other type builds an issue cell wrapped in
        // BindingViewHolder.
        return if (viewType == 5) {
            val binding = TocStoryItemBinding.inflate(inflater, parent, false)
            TocStoryViewHolder(binding)
        } else {
            val binding = IssueHorizontalItemBinding.inflate(inflater, parent, false)
            BindingViewHolder(binding)
        }
    }

    /**
     * These setters only replace fields; visible cells show the new values only after the adapter
     * is notified, though click handlers read them at tap time.
     */
    fun setListCode(listCode: String) {
        this.listCode = listCode
    }

    fun setOnClickItemListener(mOnClickItemListener: ItemClickListener?) {
        this.mOnClickItemListener = mOnClickItemListener
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setType(type: String) {
        this.type = type
    }

    interface ItemClickListener {
        fun onClickRecyclerItem(
            view: View,
            t: BaseRecyclerItem,
            listCode: String,
            position: Int,
            type: String,
            title: String
        )
        /**
         * Has an empty default body, so listeners that do not handle saving need not override it.
         */
        fun onClickSaveArticle(
            issueId: Int,
            publicationId: Int,
            uniqueArticleId: String,
            saved: Boolean
        ) {
        }
    }
}
