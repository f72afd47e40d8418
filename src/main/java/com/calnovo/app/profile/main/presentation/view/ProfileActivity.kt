/*
 * ProfileActivity shows the fragment for one NavigationListScreen under a toolbar titled from the
 * launching intent. getCallingIntent writes the enum name and the resolved title string into
 * extras. onCreate reads both through lazy properties, sets up the toolbar and adds the fragment
 * only when the container is empty. onActivityResult forwards each result to every attached
 * fragment before setting this activity's own result.
 */
package com.calnovo.app.profile.main.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import app.resources.IdResources
import app.resources.LayoutResources
import com.calnovo.app.R.id as ViewIds
import com.calnovo.core.presentation.view.CalnovoToolbar

class ProfileActivity : ProfileActivityBase() {

    /**
     * This is parsed from the name that getCallingIntent stores. A missing extra becomes an empty
     * string, and valueOf throws IllegalArgumentException for any name that is not a constant.
     * That happens on first access, which is in onCreate.
     */
    private val navigationListScreen: NavigationListScreen by lazy {
        val prefsFragment =
            intent.extras?.getString(EXTRA_NAV_LIST_SCREEN).orEmpty()
        NavigationListScreen.valueOf(prefsFragment)
    }

    private val screenTitle: String by lazy {
        intent.extras?.getString(EXTRA_TITLE).orEmpty()
    }

    /**
     * Every attached fragment receives the result, not only the one that made the request, and
     * this happens before the activity decides whether to finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
        // A successful result for request 1012 also closes this screen
        if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode)
            finish()
        } else if (resultCode == Activity.RESULT_OK) {
            setResult(resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_navigation_list)
        with(checkNotNull(findViewById<CalnovoToolbar>(ViewIds.toolbar))) {
            attachToActivity(this@ProfileActivity)
            setScreenTitle(screenTitle)
            showHomeAsUp(true)
        }

        // After recreation the fragment manager restores the existing fragment, so this check
        // skips adding it again. Replacing it here would discard the restored fragment and its
        // state.
        if (supportFragmentManager.findFragmentById(IdResources.fragment_container) == null) {
            navigationListScreen?.let {
                supportFragmentManager.beginTransaction().run {
                    replace(IdResources.fragment_container,
                        it.newInstanceOfFragment())
                    commit()
                }
            } ?: kotlin.run { finish() }
        }
    }

    companion object {
        const val EXTRA_NAV_LIST_SCREEN: String = "PREFS_SCREEN"
        private const val EXTRA_TITLE: String = "TITLE"

        /**
         * The title is resolved to a string here with the caller's context, so the activity
         * receives text rather than a resource id. The screen is stored as its enum name.
         */
        fun getCallingIntent(context: Context,
            @StringRes titleRes: Int,
            navigationList: NavigationListScreen): Intent =
            Intent(context,
                ProfileActivity::class.java).apply {
               this.putExtra(EXTRA_NAV_LIST_SCREEN, navigationList.name)
               this.putExtra(EXTRA_TITLE, context.getString(titleRes))
           }
    }
}
