/*
 * Shows one of four content screens in this activity, chosen by a MulticontentProfileType passed
 * in the launching intent. getCallingIntent stores the type as a parcelable extra. onCreate reads
 * it back, builds the matching fragment and puts it into the layout's container.
 */
package com.calnovo.app.profile.multicontent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.calnovo.app.archive.presentation.view.ArchiveFragment
import com.calnovo.multicontent.MediaContentFragment
import feed.FeedFragment
import app.resources.IdResources
import app.resources.LayoutResources

class MulticontentProfileActivity : MulticontentProfileBaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(LayoutResources.activity_profile_multicontent)
    // The activity must be started with this extra, normally through getCallingIntent; either !!
    // throws NullPointerException if the extras bundle or the type is missing.
    val profileType = intent.extras!!.getParcelable<MulticontentProfileType>(EXTRA_MULTICONTENT_PROFILE_TYPE)!!
    // The when is used as an expression over the enum, so it must be exhaustive: adding a
    // MulticontentProfileType constant will not compile until a branch is added here.
    val fragment: Fragment = when (profileType) {
      MulticontentProfileType.FEED -> FeedFragment.newInstance(false, true)
      MulticontentProfileType.VIDEO -> MediaContentFragment.newInstance(
        false,
        true,
        MediaContentFragment.MultiContentAppType.VIDEO
      )
      MulticontentProfileType.PODCAST -> MediaContentFragment.newInstance(
        false,
        true,
        MediaContentFragment.MultiContentAppType.PODCAST
      )
      MulticontentProfileType.ARCHIVE -> ArchiveFragment.newInstance(
        isInBottomBarFirstPosition = false,
        hasUpAction = true
      )
    }
    supportFragmentManager.beginTransaction()
      .replace(IdResources.activity_profile_multicontent, fragment)
      .commit()
  }

  companion object {
    const val EXTRA_MULTICONTENT_PROFILE_TYPE = "EXTRA_MULTICONTENT_PROFILE_TYPE"

    fun getCallingIntent(
      context: Context,
      multicontentProfileType: MulticontentProfileType
    ): Intent {
      val intent = Intent(context, MulticontentProfileActivity::class.java)
      // The enum is both Serializable and Parcelable, so without the cast the putExtra call would
      // be ambiguous; the cast picks the Parcelable overload that getParcelable in onCreate reads.
      intent.putExtra(EXTRA_MULTICONTENT_PROFILE_TYPE, multicontentProfileType as Parcelable)
      return intent
    }
  }
}
