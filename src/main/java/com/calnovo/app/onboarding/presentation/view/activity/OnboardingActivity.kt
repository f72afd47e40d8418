/*
 * Shows the onboarding steps in a full-screen pager, with night mode forced off and the system
 * bars hidden. Steps arrive from the view model's LiveData, and each emission builds a new pager
 * adapter, links the dot indicator and registers this activity as the page listener. While the
 * user swipes, the background gradient blends the start and end colours of the current and next
 * step. Selecting a page toggles the dots and the start button, which is visible only on the last
 * page. Back from a deep link opens the home screen's shop menu instead of the default back
 * behaviour.
 */
package com.calnovo.app.onboarding.presentation.view.activity

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager.widget.ViewPager
import app.binding.OnboardingBinding
import app.onboarding2.OnboardingPagerAdapter
import app.onboarding.OnboardingInteractor
import app.onboarding.model.OnboardingStep
import app.resources.IdResources
import com.calnovo.app.R.string as StringResources
import dialogs.ActivityDialogUtils
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel
import javax.inject.Inject

class OnboardingActivity : OnboardingHiltActivity(), ViewPager.OnPageChangeListener {

    companion object {
        /**
         * Returns the intent that starts this Activity screen.
         *
         * @param context - the calling context used to start the new activity.
         * @return the intent associated to the OnboardingActivity.
         */
        fun getIntent(context: Context): Intent =
            Intent(context, OnboardingActivity::class.java)
    }

    /**
     * Assigned in onCreate before any other member reads it, so every later call can use it.
     */
    private lateinit var binding: OnboardingBinding

    /**
     * A ViewModel scoped to the OnboardingActivity. This property is initialized using
     * [viewModels].
     */
    private val viewModel: OnboardingViewModel by viewModels()

    @Inject
    lateinit var interactor: OnboardingInteractor

    /**
     * Stays null until the first steps emission; the helpers below fall back to defaults while it
     * is null.
     */
    private var adapter: OnboardingPagerAdapter? = null
    /**
     * Starts at 0 so the first load sets visibility for page 0, then becomes -1 so later emissions
     * leave the visibility alone.
     */
    private var lastPage: Int = 0

    private val argbEvaluator = ArgbEvaluator()

    override fun onBackPressed() {
        // A missing extra counts as false, so the normal back behaviour applies.
        val isDeepLink = intent.getBooleanExtra("IS_DEEPLINK",false)
        if (isDeepLink){
            // CLEAR_TOP closes any activities above an existing home instance in the task, so back
            // does not return to onboarding.
            val intent = HomeActivity.getCallingIntent(this, IdResources.menu_shop).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            finish()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Inflates the [binding], sets its root view as content view, hides the system bars
     * and starts observing the onboarding steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies only to this activity's delegate and keeps the onboarding colours in light mode.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        // Inflate the layout binding.
        binding = OnboardingBinding.inflate(layoutInflater)
        // Get rootView associated with this Activity.
        setContentView(binding.root)

        // Must run after setContentView, because on API 30+ the insets controller is built from
        // binding.root.
        hideSystemBars()

        setupViewListeners()

        // The observer is tied to this activity's lifecycle and rebuilds the pager on every
        // emission.
        viewModel.steps.observe(this) { loadOnboardingSteps(it) }
    }

    private fun hideSystemBars() {
        // API 30+ uses the insets controller; with the transient behaviour, a swipe shows the bars
        // for a moment and then hides them again.
        if (SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, binding.root).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Hide the system bars.
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    private fun setupViewListeners() {
        binding.startButton.setOnClickListener {
            // The id is resolved by name at click time.
            val id = getInitialTabSelectedId()
            viewModel.onStartApp(id)
            // The activity closes right after the id is handed to the view model.
            finish()
        }
    }

    private fun loadOnboardingSteps(steps: List<OnboardingStep>) {
        adapter = OnboardingPagerAdapter(supportFragmentManager, steps)
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        // With autoRefresh set to true, the dots follow later changes to the adapter.
        binding.dotsTabLayout.setupWithViewPager(binding.viewPager, true)

        if (lastPage >= 0) {
            changeComponentsVisibilityByPosition(lastPage)
            lastPage = -1
        }
    }

    private fun changeComponentsVisibilityByPosition(position: Int) {
        // Dots are hidden only when there is exactly one step; with a null adapter they stay
        // visible.
        binding.dotsTabLayout.visibility = if (shouldShowDots()) View.VISIBLE else View.INVISIBLE
        // For example, with 4 steps the button shows only at position 3.
        binding.startButton.visibility = if (isLastPosition(position)) View.VISIBLE else View.INVISIBLE
    }

    private fun getInitialTabSelectedId(): Int {
        // Looks up an id resource whose name is the value of the initial_tab string; getIdentifier
        // returns 0 when no such id exists.
        return resources.getIdentifier(getString(StringResources.initial_tab), "id", applicationContext.packageName)
    }

    private fun shouldShowDots() = adapter?.let {
        it.count != 1
    } ?: true

    /**
     * With 0 steps the last index is -1, so no position matches.
     */
    private fun isLastPosition(position: Int) = position == (adapter?.let {
        it.count - 1
    } ?: 0)

    override fun onPageScrollStateChanged(state: Int) {
        // method not used
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        adapter?.let { itAdapter ->
            if (position < itAdapter.count - 1) {
                val mColors: IntArray =
                    intArrayOf(
                        argbEvaluator.evaluate(
                            positionOffset,
                            ContextCompat.getColor(this, itAdapter.getOnboardingStep(position).colorResStart),
                            ContextCompat.getColor(this, itAdapter.getOnboardingStep(position + 1).colorResStart)
                        ) as Int,
                        argbEvaluator.evaluate(
                            positionOffset,
                            ContextCompat.getColor(this, itAdapter.getOnboardingStep(position).colorResEnd),
                            ContextCompat.getColor(this, itAdapter.getOnboardingStep(position + 1).colorResEnd)
                        ) as Int
                    )
                // The status bar follows the top colour of the gradient.
                ActivityDialogUtils.setStatusBarColor(this, mColors[0])

                binding.viewPager.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    mColors
                )
            } else {
                // On the last page there is nothing to blend toward, so the page's own colours are
                // used and the status bar is not updated.
                val mColors: IntArray =
                    intArrayOf(
                        ContextCompat.getColor(this, itAdapter.getOnboardingStep(position).colorResStart),
                        ContextCompat.getColor(this, itAdapter.getOnboardingStep(position).colorResEnd)
                    )
                binding.viewPager.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    mColors
                )
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Runs once the pager settles on a new page.
        changeComponentsVisibilityByPosition(position)
    }
}
