/*
 * Activity that shows the third-party libraries screen; callers open it through the intent built
 * by the companion object.
 */
package com.calnovo.app.profile.about.thirdpartylicense.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.styles.setActivityContent

class ThirdPartyLibrariesActivity : ThirdPartyLibrariesActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent {
            // Back goes through the dispatcher, so registered back callbacks get the event first.
            ThirdPartyLibrariesScreen(onBack = { onBackPressedDispatcher.onBackPressed() })
        }
    }

    companion object {
        fun getCallingIntent(context: Context) = Intent(context, ThirdPartyLibrariesActivity::class.java)
    }
}
