/*
 * Builds the list of onboarding pages. getOnboardingData reads how many steps the configuration
 * allows. For each allowed step, up to four, it calls getStep with that step's fixed illustration,
 * text and colour resource ids. getStep picks the tablet or mobile drawable from a boolean
 * resource and packs the result into OnboardingStepData, and the steps always come out in order
 * from the first.
 */
package app.onboarding

import app.configuration.ConfigurationRepository
import com.calnovo.app.R.color as ColorResources
import app.onboarding.model.OnboardingStepData
import app.resources.BoolResources
import app.resources.DrawableResources
import com.calnovo.app.R.string as StringRes
import app.resources2.ResourceProvider
import javax.inject.Inject

class OnboardingInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourceProvider
) {
    /**
     * Asks the resource provider for the tablet flag on every call, so each step picks its own
     * illustration: tablet devices get the first drawable id and all others get the second.
     */
    private fun getStep(
        tabletIllustration: Int,
        mobileIllustration: Int,
        title: Int,
        message: Int,
        backgroundStart: Int,
        backgroundEnd: Int
    ): OnboardingStepData {
        // The arguments go in as title, message, chosen illustration, then the two background
        // colours, which is not the order of this method's parameters.
        return OnboardingStepData(
            title,
            message,
            if (resourcesRepository.getBoolean(BoolResources.isTablet)) tabletIllustration else mobileIllustration,
            backgroundStart,
            backgroundEnd
        )
    }

    fun getOnboardingData(): List<OnboardingStepData> {
        val onboardingSteps = mutableListOf<OnboardingStepData>()
        // The count works as a threshold: zero or a negative count gives an empty list, and any
        // count above four still gives only four steps.
        val totalOnboardingSteps = configurationRepository.onboardingStepCount()
        // Separate ifs rather than else-if make the steps cumulative. For example, a count of 3
        // passes the first three checks and adds steps 1, 2 and 3 in that order.
        if (totalOnboardingSteps >= 1) {
            val stepData = getStep(
                DrawableResources.onboarding_step1_ilust_tablet,
                DrawableResources.onboarding_step1_ilust_mobile,
                StringRes.onboarding_card1_title_v2,
                StringRes.onboarding_card1_message_v2,
                ColorResources.onboarding_step1_bg_start,
                ColorResources.onboarding_step1_bg_end
            )
            onboardingSteps.add(stepData)
        }
        if (totalOnboardingSteps >= 2) {
            val stepData = getStep(
                DrawableResources.onboarding_step2_ilust_tablet,
                DrawableResources.onboarding_step2_ilust_mobile,
                StringRes.onboarding_card2_title_v2,
                StringRes.onboarding_card2_message_v2,
                ColorResources.onboarding_step2_bg_start,
                ColorResources.onboarding_step2_bg_end
            )
            onboardingSteps.add(stepData)
        }
        if (totalOnboardingSteps >= 3) {
            val stepData = getStep(
                DrawableResources.onboarding_step3_ilust_tablet,
                DrawableResources.onboarding_step3_ilust_mobile,
                StringRes.onboarding_card3_title_v2,
                StringRes.onboarding_card3_message_v2,
                ColorResources.onboarding_step3_bg_start,
                ColorResources.onboarding_step3_bg_end
            )
            onboardingSteps.add(stepData)
        }
        if (totalOnboardingSteps >= 4) {
            val stepData = getStep(
                DrawableResources.onboarding_step4_ilust_tablet,
                DrawableResources.onboarding_step4_ilust_mobile,
                StringRes.onboarding_card4_title_v2,
                StringRes.onboarding_card4_message_v2,
                ColorResources.onboarding_step4_bg_start,
                ColorResources.onboarding_step4_bg_end
            )
            onboardingSteps.add(stepData)
        }
        return onboardingSteps
    }

}
