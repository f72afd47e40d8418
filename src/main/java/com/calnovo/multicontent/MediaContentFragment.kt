/*
 * Hosts the media content screen as a Compose view inside a Hilt fragment, reading its search and
 * up-navigation flags from the arguments that newInstance stores. The view model is obtained
 * inside the composition, and a chosen video is passed to it through updateType. The nested
 * MultiContentAppType is stored in the same arguments as a Parcelable written and restored by its
 * constant name.
 */
package com.calnovo.multicontent

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.R
import app.styles.createComposeView

class MediaContentFragment : Hilt_MediaContentFragment() {

    /**
     * Assigned when the content is composed. updateType relies on this, which holds because only
     * the UI callback calls it.
     */
    private lateinit var vm: MediaContentViewModel

    /**
     * requireArguments throws if the fragment has no arguments, and a missing key reads as false.
     */
    private val hasUpAction: Boolean
        get() = requireArguments().getBoolean(HAS_UP_ACTION_KEY)

    private val isInBottomBarFirstPosition: Boolean
        get() = requireArguments().getBoolean(IN_BOTTOM_BAR_FIRST_POSITION_KEY)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        vm = hiltViewModel()

        val windowSizeClass = rememberWindowSizeClass(requireActivity())

        MediaContentUI(
            vm = vm,
            windowSize = windowSizeClass,
            hasSearch = isInBottomBarFirstPosition,
            canNavigateBack = hasUpAction,
            onNavigateVideoContent = { updateType(it.videoId) },
            onNavigateUp = {
                requireActivity().onBackPressed()
            }
        )
    }

    private fun updateType(videoId: String) {
        vm.openVideo(videoId)
    }

    companion object {
        /**
         * Keys carry the class simple name as a prefix, for example
         * "MediaContentFragment_hasUpAction".
         */
        private val IN_BOTTOM_BAR_FIRST_POSITION_KEY = MediaContentFragment::class
            .simpleName + "_isInBottomBarFirstPosition"
        private val HAS_UP_ACTION_KEY = MediaContentFragment::class
            .simpleName + "_hasUpAction"
        private val MULTICONTENT_TYPE_KEY = MediaContentFragment::class
            .simpleName + "_multicontentType"

        /**
         * Public accessor for the private type key, which newInstance also uses to store the type.
         */
        fun getTypeKey(): String = MULTICONTENT_TYPE_KEY

        fun newInstance(
            isInBottomBarFirstPosition: Boolean,
            hasUpAction: Boolean,
            type: MultiContentAppType
        ) = MediaContentFragment().apply {
            arguments = bundleOf(
                IN_BOTTOM_BAR_FIRST_POSITION_KEY to isInBottomBarFirstPosition,
                HAS_UP_ACTION_KEY to hasUpAction,
                getTypeKey() to type
            )
        }
    }

    enum class MultiContentAppType(
        @param:StringRes val stringResource: Int
    ) : Parcelable {
        MULTICONTENT(
            stringResource = R.string.tab_title_videopodcast
        ),
        VIDEO(
            stringResource = R.string.tab_title_video
        ),
        PODCAST(
            stringResource = R.string.tab_title_videopodcast_podcast
        );

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the constant name is written. createFromParcel resolves it with valueOf, so
            // renaming a constant makes previously saved arguments fail to restore.
            dest.writeString(name)
        }

        /**
         * Named CREATOR so that Android finds the creator field the Parcelable contract requires.
         */
        companion object CREATOR : Parcelable.Creator<MultiContentAppType> {
            override fun createFromParcel(parcel: Parcel): MultiContentAppType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MultiContentAppType?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class VideoType {
        YOUTUBE
    }
}
