package com.calnovo.app.profile.followeditem.presentation

import Q.b_2
import S.a_2
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.StringRes

internal object FollowedItemsComposables {

    /**
     * Built once and shared, so the same lambda instance is returned on every read of backButton.
     */
    private val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = a_2.a(b_2.a.a()),
            contentDescription = stringResource(StringRes.a11y_back_button_search)
        )
    }

    internal val backButton: @Composable () -> Unit
        get() = lambda1
}
