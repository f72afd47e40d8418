/*
 * Hosts the user ID screen in a fragment by returning a Compose view whose content is the
 * composable lambda held in UserIdFragmentComposables.
 */
package com.calnovo.app.profile.account.userId

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.styles.createComposeView

@AndroidEntryPoint
class UserIdFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(content = UserIdFragmentComposables.lambda1)
    }
}
