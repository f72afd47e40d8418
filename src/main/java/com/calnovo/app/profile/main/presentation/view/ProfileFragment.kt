package com.calnovo.app.profile.main.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.styles.createComposeView

class ProfileFragment : LibraryIssueEntity() {
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Any returning result reloads the profile, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            ProfileScreen(viewModel = viewModel)
        }
    }

    /**
     * Each resume is tracked and reloads data, so changes made on screens opened from here show up
     * on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackProfileScreen()
        refresh()
    }

    fun refresh() = viewModel.refresh()
}
