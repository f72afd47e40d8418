/*
 * Shows one onboarding step, read from the fragment arguments, as an illustration, a title and an
 * optional subtitle. The binding exists only between onCreateView and onDestroyView, and the step
 * is applied after the view has been created.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.OnboardingStepBinding
import app.onboarding.model.OnboardingStep
import com.calnovo.core.presentation.presenter.Presenter

class OnboardingStepFragment : Fragment() {
    private var _binding: OnboardingStepBinding? = null
    private val binding get() = _binding!!
    private var _presenter: Presenter? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = requireContext()
        // The key must match the one the factory writes; with no step, the views keep their layout
        // defaults.
        val step: OnboardingStep? = arguments?.getParcelable("ARG_STEP")
        if (step != null) {
            binding.illustrationImage.setImageResource(step.imageRes)
            binding.titleText.text = context.getString(step.title)
            val subtitle = context.getString(step.subtitle)
            // A blank subtitle hides the view, so it takes no space in the layout.
            if (subtitle.isBlank()) {
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.subtitleText.text = subtitle
                binding.subtitleText.visibility = View.VISIBLE
            }
        }
    }

    fun getPresenter() = _presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = OnboardingStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any read of binding after this throws, since the getter asserts non-null.
        _binding = null
    }
}
