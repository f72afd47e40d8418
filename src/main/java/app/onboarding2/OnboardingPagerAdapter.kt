/*
 * Serves one fragment per OnboardingStep from a fixed list, creating each through the step
 * fragment factory with its index. Only the visible page is resumed; the other pages stay at most
 * started.
 */
package app.onboarding2

import app.onboarding.model.OnboardingStep
import app.onboarding.ui.OnboardingStepFragmentFactory
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OnboardingPagerAdapter(fragmentManager: FragmentManager, val data:List<OnboardingStep>):FragmentPagerAdapter(fragmentManager,
    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {

        // position indexes data directly, so it must be below data.size, which getCount reports to
        // the pager.
        return OnboardingStepFragmentFactory.newInstanceOfOnboardingStepFragment(position,data[position])
    }

    override fun getCount(): Int = data.size

    fun getOnboardingStep(position: Int): OnboardingStep = data[position]

    override fun getItemPosition(`object`: Any): Int {
        // Returns POSITION_NONE for every object, so no existing page keeps a known position.
        return POSITION_NONE
    }
}
