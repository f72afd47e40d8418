/*
 * Base RecyclerView adapter that cancels any animation on an item view when it detaches from the
 * window. Subclasses must supply a Context.
 */
package com.calnovo.app.base.presentation.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    @Override
    public void onViewDetachedFromWindow(T holder) {
        super.onViewDetachedFromWindow(holder);
        // Without this, an animation started on a recycled view could keep running when the view
        // is rebound.
        holder.itemView.clearAnimation();
    }

    protected abstract Context getContext();
}
