/*
 * Creates onboarding step fragments whose arguments hold the page number and the step, stored
 * under the key the fragment reads.
 */
package app.onboarding.ui

import android.os.Bundle
import app.onboarding.model.OnboardingStep

object OnboardingStepFragmentFactory {

    private const val ARG_PAGE = "ARG_PAGE"
    private const val ARG_STEP = "ARG_STEP"

    @JvmStatic
    fun newInstanceOfOnboardingStepFragment(page: Int, step: OnboardingStep) =
        OnboardingStepFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PAGE, page)
                putParcelable(ARG_STEP, step)
            }
        }
}
