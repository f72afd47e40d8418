/*
 * Walks the first screens by touch and checks how each one is laid out. touch dispatches a down
 * and an up at a point on the decor view, taken from a view's place or from the Compose semantics
 * node that shows a given text. look saves a screenshot, then gathers the shown Views and Compose
 * nodes of the activity's window and of each dialog's window, prints them and notes faults. Faults
 * accumulate across the whole walk and are asserted only at the end, so one run reports every
 * screen's problems. A node's place is its host view's window location plus the node's position in
 * the Compose root.
 */
package com.calnovo.app.start

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.calnovo.app.R
import com.calnovo.app.splash.presentation.activity.SplashActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Issue 36: the screens within three touches of the start, on a phone of 360 x 740 dp, drawn natively. Each is
 * reached by a finger's touch on what the screen shows, and each control and text it shows is laid out: not 0 px,
 * not off the screen, not under another view. It prints each one's size and place and draws each screen to
 * target/screens/walk-NAME.png.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest {

    /**
     * Filled by note throughout the walk; the single assertion at the end reports all of them.
     */
    private val faults = mutableListOf<String>()

    @Test
    fun theScreensNearTheStartAreLaidOutAndReachedByTouch() {
        val app = AppDriver.app
        // On a first start the splash starts consent, so follow returns it; the !! fails the walk
        // otherwise.
        val consent = AppDriver.follow(AppDriver.launch(SplashActivity::class.java))!!
        look(consent, "consent")
        touch(consent, app.getString(R.string.appconsent_main_screen_accept_cta))
        val onboarding = Screens.next(consent)
        look(onboarding, "onboarding")
        val dots = onboarding.findViewById<TabLayout>(R.id.tabDots)!!
        // Touching the last tab of the dots indicator reaches onboarding's last page, where
        // btn_start is looked for.
        touch(onboarding, dots.getTabAt(dots.tabCount - 1)!!.view)
        look(onboarding, "onboarding-last")
        touch(onboarding, onboarding.findViewById<View>(R.id.btn_start)!!)
        val home = Screens.next(onboarding)
        // Each home tab is touched in turn, given up to 5 seconds to show its content, then
        // checked.
        for (tab in listOf(R.id.menu_shop, R.id.menu_explore, R.id.menu_read, R.id.menu_search, R.id.menu_account)) {
            touch(home, home.findViewById<View>(tab)!!)
            Screens.shows(home, seconds = 5)
            look(home, "home-" + app.resources.getResourceEntryName(tab))
        }
        // From the read tab, two text touches lead to the parental gate, which is checked on Home
        // itself.
        touch(home, home.findViewById<View>(R.id.menu_read)!!)
        touch(home, "Have an account? Sign up")
        touch(home, "Continue with Email")
        look(home, "parental-gate")
        touch(home, home.findViewById<View>(R.id.menu_account)!!)
        touch(home, app.getString(R.string.profile_signin))
        look(Screens.next(home), "sign-in")
        // Each profile row opens a screen of its own, which is checked as the next screen after
        // Home.
        for (row in listOf("Feed", "Restore purchases", "Preferences")) {
            touch(home, row)
            look(Screens.next(home), "profile-$row")
        }
        val issue = open(home, R.id.menu_shop, "Orbit Science Monthly")
        look(issue, "issue")
        touch(issue, issue.findViewById<View>(R.id.issue_image)!!)
        look(Screens.next(issue), "issue-cover")
        touch(issue, issue.findViewById<View>(R.id.subscribe_button)!!)
        look(Screens.next(issue), "welcome")
        touch(issue, issue.findViewById<View>(R.id.tv_view_all)!!)
        val contents = Screens.next(issue)
        Screens.shows(contents, "Article: Diamonds grown from air")
        look(contents, "issue-contents")
        look(open(home, R.id.menu_explore, "Article: Diamonds grown from air"), "article")
        touch(home, home.findViewById<View>(R.id.menu_search)!!)
        touch(home, "Travel")
        look(Screens.next(home), "search-travel")

        // Comparing against an empty list puts every fault in the failure message.
        assertEquals(emptyList<String>(), faults)
    }

    /** Touches [tab] of the home bar, then what shows [card] on it; returns the screen that opens, once it has its content. */
    private fun open(home: Activity, tab: Int, card: String): Activity {
        touch(home, home.findViewById<View>(tab)!!)
        touch(home, card)
        return Screens.next(home).also { Screens.shows(it, seconds = 5) }
    }

    /** Lays the screen out, draws it, prints each control's and text's size and place, and notes each fault. */
    private fun look(activity: Activity, name: String) {
        // Idling first lets posted layout passes and loading settle before the screen is drawn and
        // measured.
        AppDriver.idle()
        ScreenShot.save(activity, "walk-$name")
        val decor = activity.window.decorView
        // The activity's window and each of its dialogs' windows are checked alike, each against
        // its own size as the screen.
        for (root in listOf(decor) + dialogs(activity)) {
            val screen = Rect(0, 0, root.width, root.height)
            println("== $name: ${activity.javaClass.simpleName}, window ${root.javaClass.simpleName} ${screen.width()}x${screen.height()}")
            if (root !== decor) ScreenShot.save(root, "walk-$name-window")
            // A window larger than the decor view cannot fit on the screen.
            if (root.width > decor.width || root.height > decor.height) faults += "$name: a window of ${root.width}x${root.height} px is larger than the screen"
            // A View counts when it is shown, is a control or text, and is either outside a
            // scroller or in one but at least partly on screen; a Compose node counts whenever it
            // touches the screen at all.
            val shown = views(root).filter { it.isShown && shows(it) && !(scrolls(it) && !Rect.intersects(screen, place(it))) }
                .map { Shown(describe(it), place(it), scrolls(it), it) } +
                nodes(root).filter { Rect.intersects(screen, place(it.first)) }
                    .map { (host, node) -> Shown(describe(node), place(host, node), scrolls(node), host) }
            for ((what, place, scrolls, view) in shown) {
                println("  $what $place")
                // Cover is tested at the centre of the place; for a Compose node the target is the
                // host view, so views inside or around the host never count as covering it.
                note(name, what, place, screen, scrolls, covered(root, view, place))
            }
        }
    }

    /** A control or text shown: what it is, where, whether a list scrolls it, and its view (for Compose, the host). */
    private data class Shown(val what: String, val place: Rect, val scrolls: Boolean, val view: View)

    /** The windows of the dialogs that [activity] shows. */
    private fun dialogs(activity: Activity): List<View> = ShadowDialog.getShownDialogs()
        .filter { dialog -> dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
        .map { it.window!!.decorView }

    /**
     * The first case that holds is reported: zero size, then scrolled content (which is exempt
     * from the rest), then off the screen, then covered. For example, a 0 x 40 view is reported as
     * 0 px even when it is also off the screen.
     */
    private fun note(screen: String, what: String, place: Rect, bounds: Rect, scrolls: Boolean, covered: View?) {
        when {
            place.width() <= 0 || place.height() <= 0 -> faults += "$screen: $what is 0 px ($place)"
            scrolls -> Unit
            !bounds.contains(place) -> faults += "$screen: $what lies off the screen ($place)"
            covered != null -> faults += "$screen: $what lies under ${describe(covered)}"
        }
    }

    /** A control or a text: what a user taps or reads. */
    private fun shows(view: View): Boolean = view !is ViewRootForTest &&
        (view.hasOnClickListeners() || view.isClickable ||
        (view.id != View.NO_ID && ((view is TextView && view.text.isNotEmpty()) || (view is ImageView && view.drawable != null))))

    /**
     * Window coordinates, so the rect compares directly with the window's bounds in look.
     */
    private fun place(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    private fun place(host: View, node: SemanticsNode): Rect {
        val at = IntArray(2).also { host.getLocationInWindow(it) }
        // positionInRoot is relative to the Compose root, so the host's window location is added:
        // a host at (0, 200) and a node at (16, 30) give (16, 230).
        val x = at[0] + node.positionInRoot.x.toInt()
        val y = at[1] + node.positionInRoot.y.toInt()
        return Rect(x, y, x + node.size.width, y + node.size.height)
    }

    /** The view drawn last over the middle of [place] that shows something and is not [target], its part or its parent. */
    private fun covered(root: View, target: View, place: Rect): View? {
        // Only the centre point is tested, so a view that overlaps just an edge is not reported.
        val x = place.centerX()
        val y = place.centerY()
        // Only the last hit in tree order is taken; if that hit is the target, one of its
        // ancestors or one of its descendants, the result is null rather than the next hit down. A
        // view counts as a hit if it shows something, has a background or hosts Compose content at
        // that point.
        return views(root).lastOrNull { it.isShown && place(it).contains(x, y) && (shows(it) || it.background != null || drawsAt(it, x, y)) }
            ?.takeUnless { it === target || isWithin(it, target) || isWithin(target, it) }
    }

    /** Whether Compose content that [view] hosts (a node, not the empty host) lies at [x], [y] of the window. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun drawsAt(view: View, x: Int, y: Int): Boolean = view is ViewRootForTest &&
        view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).any { !it.isRoot && place(view.view, it).contains(x, y) }

    /**
     * Walks the ViewParent chain up from view and is true when parent appears in it.
     */
    private fun isWithin(view: View, parent: View): Boolean = generateSequence(view.parent) { it.parent }.any { it === parent }

    /**
     * Any ancestor that can still scroll in some direction marks the view as scrolled; a container
     * that cannot move either way does not count.
     */
    private fun scrolls(view: View): Boolean = generateSequence(view.parent) { it.parent }.filterIsInstance<View>()
        .any { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }

    /**
     * Any ancestor node that declares a scroll axis range marks the node as scrolled.
     */
    private fun scrolls(node: SemanticsNode): Boolean = generateSequence(node.parent) { it.parent }.any {
        it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null ||
            it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null
    }

    /** Touches the middle of what shows [text] with a finger, as a user does, and lets the app answer. */
    private fun touch(activity: Activity, text: String) {
        val root = activity.window.decorView
        val screen = Rect(0, 0, root.width, root.height)
        // Of the on-screen nodes that hold the text, the one with the fewest texts wins, so a
        // button labelled X beats a merged card that also contains X.
        val (host, node) = nodes(root).filter { text in textsOf(it.second) && Rect.intersects(screen, place(it.first, it.second)) }.minByOrNull { textsOf(it.second).size }
            ?: error("nothing shows \"$text\" on ${activity.javaClass.simpleName}")
        val place = place(host, node)
        touchAt(activity, place.exactCenterX(), place.exactCenterY())
    }

    private fun touch(activity: Activity, view: View) {
        val place = place(view)
        touchAt(activity, place.exactCenterX(), place.exactCenterY())
    }

    private fun touchAt(activity: Activity, x: Float, y: Float) {
        val root = activity.window.decorView
        // Down and up share the same down time and are 60 ms apart in event time, like a quick
        // tap; the final 0 is the meta state.
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, y, 0))
        // Idling after the up lets click handlers and any started screens run before the next
        // step.
        AppDriver.idle()
    }

    private fun describe(view: View): String {
        // getResourceEntryName throws for an id with no resource entry, such as a generated id,
        // and then the number itself is used.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        return "${view.javaClass.simpleName}#$id$text"
    }

    /**
     * Nodes that take an OnClick are named controls and the rest texts, for example control
     * "Continue with Email".
     */
    private fun describe(node: SemanticsNode): String =
        (if (SemanticsActions.OnClick in node.config) "control " else "text ") + textsOf(node).joinToString(" | ") { "\"$it\"" }

    /**
     * Both Text and ContentDescription are read, so an icon that has only a description can be
     * touched and is listed by look.
     */
    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * Depth-first with each parent before its children; covered relies on this order for its last
     * match.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Compose's nodes that show a text or take a click, with the view that hosts them. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(root: View): List<Pair<View, SemanticsNode>> = views(root).filter { it.isShown }.filterIsInstance<ViewRootForTest>()
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { host -> host.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).map { host.view to it } }
        .filter { (_, node) -> textsOf(node).isNotEmpty() || SemanticsActions.OnClick in node.config }
}
