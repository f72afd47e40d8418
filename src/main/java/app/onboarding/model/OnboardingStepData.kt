package app.onboarding.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One onboarding card as the interactor builds it from resources.
 */
data class OnboardingStepData(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @DrawableRes val illustration: Int,
    @ColorRes val backgroundStart: Int,
    @ColorRes val backgroundEnd: Int
)

/**
 * The card as the onboarding pages show it; the message becomes the subtitle.
 */
fun OnboardingStepData.toView(): OnboardingStep = OnboardingStep(
    imageRes = illustration,
    title = title,
    subtitle = message,
    colorResStart = backgroundStart,
    colorResEnd = backgroundEnd
)
