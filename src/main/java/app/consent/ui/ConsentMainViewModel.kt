/*
 * Backs the main consent screen. It builds optional policy link items from the interactor's URLs,
 * accepts every consent section on request, and opens policy links through the navigator. A policy
 * item is null when its URL is null, and its click handler then does nothing.
 */
package app.consent.ui

import com.calnovo.app.R.string as StringRes
import androidx.lifecycle.ViewModel
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import consent.state.ConsentPolicy as PolicyItem
import javax.inject.Inject

class ConsentMainViewModel @Inject constructor(
    private val consentInteractor: ConsentInteractor,
    private val externalLinksNavigator: ExternalLinksNavigator
) : ViewModel() {

    /**
     * Evaluated once at construction, so a URL that changes later is not picked up.
     */
    val privacyPolicy = consentInteractor.getPrivacyPolicyUrl()?.let {
        PolicyItem(
            titleRes = StringRes.appconsent_main_screen_privacy_policy_text,
            url = it
        )
    }

    val cookiePolicy = consentInteractor.getCookiePolicyUrl()?.let {
        PolicyItem(
            titleRes = StringRes.appconsent_main_screen_cookie_policy_text,
            url = it
        )
    }

    fun onClickAccept() {
        // Sections are fetched from the interactor at click time; this view model keeps no local
        // copy.
        consentInteractor.acceptAll(consentInteractor.getConsentSections())
    }

    fun onClickCookiePolicy() {
        // The early return lets the smart cast treat cookiePolicy as non-null on the next line.
        cookiePolicy ?: return
        externalLinksNavigator.navigateToUrl(cookiePolicy.url)
    }

    fun onClickPrivacyPolicy() {
        privacyPolicy ?: return
        externalLinksNavigator.navigateToUrl(privacyPolicy.url)
    }
}
