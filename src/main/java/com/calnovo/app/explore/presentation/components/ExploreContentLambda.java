package com.calnovo.app.explore.presentation.components;

import D.z_2;

import Eb.l_2;
import Eb.p_2;
import Eb.q_2;

import java.util.Set;

/**
 * Captures the grid's arguments so they can be passed as a one-argument function. invoke casts its
 * argument to z_2 and forwards everything to ExplorePageKt.gridContent.
 */
public final class ExploreContentLambda implements l_2 {
    public final boolean enabled;
    public final m2.a_2 contentState;
    public final Set expandedItems;
    public final q_2 onAction;
    public final p_2 onEvent;

    public ExploreContentLambda(boolean enabled, m2.a_2 contentState, Set expandedItems, q_2 onAction, p_2 onEvent) {
        this.enabled = enabled;
        this.contentState = contentState;
        this.expandedItems = expandedItems;
        this.onAction = onAction;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        return ExplorePageKt.gridContent(this.enabled, this.contentState, this.expandedItems, this.onAction, this.onEvent, (z_2) obj);
    }
}
