/*
 * A ConstraintLayout that inflates its badge layout into itself at construction. One method sets
 * the click listener and shows or hides the advert icon. The other slides the advert container
 * back to its resting place, or moves it upward out of the badge.
 */
package com.calnovo.sdk.reader.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.calnovo.sdk.databinding.ZsdkHtmlReaderAdvetisementBadgeBinding

class AdvertisementBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    private var _binding: ZsdkHtmlReaderAdvetisementBadgeBinding? = null
    /**
     * Throws if read while _binding is null, but init fills it during construction.
     */
    private val binding: ZsdkHtmlReaderAdvetisementBadgeBinding
        get() = _binding!!

    private var onAdClickedListener: OnAdClickedListener? = null

    init {
        initialize()
    }

    private fun initialize() {
        val layoutInflater = LayoutInflater.from(context)
        _binding = ZsdkHtmlReaderAdvetisementBadgeBinding.inflate(layoutInflater, this, true)
    }

    fun setAdLinkActionEnabled(
        onAdClickedListener: OnAdClickedListener? = null,
        enabled: Boolean = false
    ) {
        this.onAdClickedListener = onAdClickedListener
        binding.advertIcon.visibility = (if (enabled) View.VISIBLE else View.GONE)
        // The click is read from the field, so a null listener makes clicks do nothing. Since
        // enabled only toggles the icon, the container stays clickable.
        binding.advertContainer.setOnClickListener {
            this.onAdClickedListener?.onAdClickedListener()
        }
    }

    fun setAdvertBadgeVisibility(visible: Boolean) {
        if (visible) {
            binding.advertContainer.visibility = View.VISIBLE
            binding.advertContainer
                .animate()
                .translationY(0F)
                .setInterpolator(DecelerateInterpolator())
                .start()
        } else {
            // Moves the container up by its bottom coordinate: with bottom 40 px it ends at
            // translationY -40, so its bottom edge sits at the badge's top. Its visibility is left
            // VISIBLE.
            binding.advertContainer
                .animate()
                .translationY((-binding.advertContainer.bottom).toFloat())
                .setInterpolator(AccelerateInterpolator(2.0f))
                .start()
        }
    }

    interface OnAdClickedListener {
        fun onAdClickedListener()
    }
}
