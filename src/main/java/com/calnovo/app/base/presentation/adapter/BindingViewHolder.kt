/*
 * Holds an inflated horizontal issue item binding as a RecyclerView view holder.
 */
package com.calnovo.app.base.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.IssueHorizontalItemBinding

class BindingViewHolder(val viewBinding: IssueHorizontalItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
