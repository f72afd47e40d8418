package com.calnovo.app.profile.account.main.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebStorage
import androidx.compose.material.Scaffold
import com.calnovo.app.base.presentation.components.ToolbarWithClose
import com.calnovo.app.profile.account.main.domain.AccountInteractor
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import config.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import app.resources.StringRes
import styles.setActivityContent

internal class DeleteAccountWebView : BaseActivity() {

    @Inject
    lateinit var accountInteractor: AccountInteractor

    @Inject
    lateinit var authAnalytics: AuthAnalytics

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears all web storage before the page loads, so the deletion page starts without data
        // kept from earlier web sessions.
        WebStorage.getInstance().deleteAllData()

        setActivityContent {
            Scaffold(
                topBar = {
                    ToolbarWithClose(
                        title = StringRes.profile_account_delete_user,
                        onClose = { finish() }
                    )
                }
            ) { paddingValues ->
                DeleteAccountScreen(
                    url = configurationRepository.getAccountDeletionUrl(),
                    onDeleteUserCallBack = {
                        launchTask(
                            block = {
                                accountInteractor.logoutUser()
                                authAnalytics.trackAccountDeleted()
                                setResult(Activity.RESULT_OK)
                                delay(5000)
                            },
                            onSuccess = {
                                finish()
                            },
                            dispatchers = coroutineDispatchers
                        )
                    }
                )
            }
        }
    }

    /**
     * Callers start this screen through this intent so the activity class is named in one place.
     */
    companion object {
        fun getCallingIntent(context: Context): Intent =
            Intent(context, DeleteAccountWebView::class.java)
    }
}
