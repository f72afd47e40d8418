/*
 * Function1 that captures five grid inputs at construction. When invoked with a
 * LazyStaggeredGridScope, it forwards them to ExplorePageKt.gridContent, with that scope as the
 * last argument, and returns that call's result.
 */
package com.calnovo.app.explore.presentation.components;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.Set;

public final class ExploreContentLambda implements Function1 {
    public final boolean enabled;
    public final androidx.paging.compose.LazyPagingItems contentState;
    public final Set expandedItems;
    public final Function3 onAction;
    public final Function2 onEvent;

    public ExploreContentLambda(boolean enabled, androidx.paging.compose.LazyPagingItems contentState, Set expandedItems, Function3 onAction, Function2 onEvent) {
        this.enabled = enabled;
        this.contentState = contentState;
        this.expandedItems = expandedItems;
        this.onAction = onAction;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to LazyStaggeredGridScope, so any other type throws
        // ClassCastException; the fields are raw types and are passed on unchecked.
        return ExplorePageKt.gridContent(this.enabled, this.contentState, this.expandedItems, this.onAction, this.onEvent, (LazyStaggeredGridScope) obj);
    }
}
