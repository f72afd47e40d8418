/*
 * Composable screen that puts a back-arrow toolbar, titled from a string resource, above the
 * library list; the caller decides what the back action does.
 */
package com.calnovo.app.profile.about.thirdpartylicense.presentation

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.calnovo.app.base.presentation.components.ToolbarWithBack
import common.LibrariesContent
import com.calnovo.app.R.string as StringRes

@Composable
fun ThirdPartyLibrariesScreen(onBack: () -> Unit) {
    Scaffold(
        topBar = {
            ToolbarWithBack(title = StringRes.title_activity_third_party_libraries, onBack = onBack)
        },
        content = {
            LibrariesContent()
        }
    )
}
