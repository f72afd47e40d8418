/*
 * A one-argument function object that holds a podcast list, an animation scope, list state, a view
 * model and a click callback. On each invoke it passes all five, together with its argument, to
 * PodcastListContentKt.addPodcastGridItems and hands back that result.
 */
package com.calnovo.multicontent.screen.podcast.list;

import B.F_2;

import androidx.compose.animation.p_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import splash.SplashAnalytics;

public final class PodcastListContentInvoker implements Function1 {
    public final List podcasts;
    public final p_2 animationScope;
    public final SplashAnalytics listState;
    public final PodcastListViewModel viewModel;
    public final Function1 onItemClick;

    public PodcastListContentInvoker(List podcasts, p_2 animationScope, SplashAnalytics listState, PodcastListViewModel viewModel, Function1 onItemClick) {
        this.podcasts = podcasts;
        this.animationScope = animationScope;
        this.listState = listState;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        Object addPodcastGridItems;
        // The argument is cast to F_2, so any other type fails here with a ClassCastException; the
        // helper's return value is passed through unchanged.
        addPodcastGridItems = PodcastListContentKt.addPodcastGridItems(this.podcasts, this.animationScope, this.listState, this.viewModel, this.onItemClick, (F_2) obj);
        return addPodcastGridItems;
    }
}
