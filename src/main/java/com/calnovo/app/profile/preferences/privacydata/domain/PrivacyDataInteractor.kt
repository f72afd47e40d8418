/*
 * Turns a stream of do-not-sell toggles into LoadingState-wrapped DoNotSellState values, built
 * through separateLoadingStateFlow on the injected dispatcher. Each toggle is saved to
 * privacyDataRepository and passed to two analytics calls before it is mapped to a state.
 */
package com.calnovo.app.profile.preferences.privacydata.domain

import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.core.domain.interactor.state.LoadingState
import com.calnovo.core.domain.interactor.state.separateLoadingStateFlow
import facebook.FacebookCCPA
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import privacy.PrivacyDataRepository

@Singleton
class PrivacyDataInteractor @Inject constructor(
    private val privacyDataRepository: PrivacyDataRepository,
    private val analyticsTrackerManager: AnalyticsTrackerManager,
    private val facebookCCPAProvider: Optional<FacebookCCPA>,
    private val defDispatcher: CoroutineDispatcher
) {
    private val facebookCCPA: FacebookCCPA
        get() = facebookCCPAProvider.get()

    /**
     * The successProducer ignores its argument, so every state comes from the stored value or
     * doNotSellMyDataChangeFlow.
     */
    operator fun invoke(
        doNotSellMyDataChangeFlow: Flow<Boolean>
    ): Flow<LoadingState<DoNotSellState, Throwable>> = separateLoadingStateFlow(
        defDispatcher,
        successProducer = { _ ->
            doNotSellMyDataChangeFlow
                .onEach { active ->
                    privacyDataRepository.setIsCPPAEnabled(active)
                    AnalyticsManager.setDoNotSellMyData(active)
                    analyticsTrackerManager.setLocalyticsCustomerId(active)
                }
                // The stored value is emitted first, before any change
                .onStart {
                    // Values emitted in onStart pass only downstream, so this stored value reaches
                    // map but skips onEach and is not written back.
                    emit(privacyDataRepository.getIsCPPAEnabled())
                }
                .map {
                    DoNotSellState(doNotSellMyData = it)
                }
        }
    )

    data class DoNotSellState(
        val doNotSellMyData: Boolean
    )
}
