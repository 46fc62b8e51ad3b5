/*
 * Robolectric tests that start MainActivity and drive the home page through its views, as a user
 * would, checking what shows, what opens and what is sent. JUnit makes a new instance per test, so
 * each test gets a fresh activity, its first fragment as the home page and that page's binding.
 */
package com.renvatia.singlead

import android.app.Activity
import android.graphics.Canvas
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.renvatia.singlead.page.MainActivity
import com.renvatia.singlead.page.home.GameHomeFragment
import com.renvatia.singlead.utils.*
import com.renvatia.singlead.widget.*
import com.renvatia.singlead.widget.tab.HomeTabBuild
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import us.eugina.intuitive.box.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val home = activity.supportFragmentManager.fragments[0] as GameHomeFragment
    private val page = home.mDataBinding

    init {
        // Runs after the activity is set up, so it only affects later taps.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(false)
    }

    /**
     * Fails unless exactly one fragment is visible.
     */
    private fun shown() = activity.supportFragmentManager.fragments.single { it.isVisible }

    /**
     * Reads the name text of the rows currently laid out.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text }

    /**
     * Tab labels must follow tabConfigs, and visiting tabs 1 to 4 and then 0 must end on the very
     * same home instance, because pages are reused.
     */
    @Test
    fun tabsSwitchAndKeepTheirPages() {
        val tabs = activity.findViewById<TabHost>(android.R.id.tabhost).tabWidget
        assertEquals(HomeTabBuild.tabConfigs.map { activity.getString(it[0]) }, (0..4).map { (tabs.getChildTabViewAt(it) as TextView).text })
        for (i in listOf(1, 2, 3, 4, 0)) {
            tabs.getChildTabViewAt(i).performClick()
            assertEquals(HomeTabBuild.fragments[i], shown().javaClass)
        }
        assertSame(home, shown())
    }

    /**
     * For each channel the app restarts, and a new activity's banner must carry the expected id;
     * null, unknown and empty channels share one id.
     */
    @Test
    fun adIdsFollowFlavorThenChannel() {
        val default = MyApplication.AD_CONFIG_PROD["csj"]!!
        assertTrue(ShadowLog.getLogsForTag("TTAdSdk").single().msg.contains("appId=5088683"))
        val app = activity.application
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo
        for ((channel, id) in listOf(null to "945319443", "unknown" to "945319443", "" to "945319443", "52z" to "945320879")) {
            info.metaData = Bundle().apply { putString("CHANNEL", channel) }
            app.onCreate()
            val banner = Robolectric.setupActivity(MainActivity::class.java).findViewById<ViewGroup>(R.id.adContainer)
            assertEquals("banner ad $id", (banner.getChildAt(0) as TextView).text)
        }
        // Puts back the entry saved at the start.
        MyApplication.AD_CONFIG_PROD["csj"] = default
    }

    @Test
    fun loopBroadcastRepeats() {
        val sent = { shadowOf(activity.application).broadcastIntents.count { it.action == activity.packageName + ".LOOP" } }
        val first = sent()
        // Advancing the main looper by one interval must send at least one more broadcast.
        ShadowLooper.idleMainLooper(SpHelper.LOOP_INTERVAL_MS, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(first > 0 && sent() > first)
    }

    /**
     * Three carousel images must measure 240 high, with a start margin of 6 on the first and an
     * end margin of 6 on each; a newly set drawable changes the measured width, and a tap opens a
     * dialog.
     */
    @Test
    fun carouselShowsImagesAndEnlargesTheClickedOne() {
        val images = (0..2).map { page.coverlayout.getChildAt(it) as FixedOneSizeImageView }
        val margins = images.map { it.layoutParams as ViewGroup.MarginLayoutParams }
        assertEquals(listOf(240, 240, 240, 6, 0, 0, 6, 6, 6), images.map { it.measuredHeight } + margins.map { it.marginStart } + margins.map { it.marginEnd })
        images[0].setImageResource(R.drawable.a)
        images[0].measure(0, 0)
        assertEquals(320, images[0].measuredWidth)
        images[1].performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun pictureGridShowsFeaturesInSpacedColumnsAndEnlargesTheClickedOne() {
        val grid = page.featureRecyclerView
        assertEquals(home.mDataList.map { it.name }, names(grid))
        // Child 2 sits under child 0, so the grid has two columns; with two columns,
        // GridSpacingItemDecoration leaves a side gap of spacing/2 + (spacing - spacing/2) =
        // spacing.
        assertEquals(2 to 2, grid.getChildAt(1).left - grid.getChildAt(0).right to grid.getChildAt(2).top - grid.getChildAt(0).bottom)
        grid.getChildAt(2).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * After one tap, the text must extend the folded text minus its ellipsis, and a second tap
     * restores it; text of exactly FOLD_LENGTH characters must not fold.
     */
    @Test
    fun introFoldsAndUnfolds() {
        val folded = page.introTxt.text.toString()
        page.introTxtMore.performClick()
        assertTrue(page.introTxt.text.startsWith(folded.dropLast(1)) && page.introTxt.text.length > folded.length)
        assertEquals(activity.getString(R.string.intro_fold), page.introTxtMore.text)
        page.introTxtMore.performClick()
        assertEquals(folded to activity.getString(R.string.intro_more), page.introTxt.text.toString() to page.introTxtMore.text)
        page.introTxt.text = "x".repeat(FoldTextView.FOLD_LENGTH)
        assertFalse(page.introTxt.mCanFolded)
    }

    @Test
    fun vipListShowsAppsWithInsetDividersAndHandsClicksToTheBar() {
        val vip = page.vipRecyclerView
        assertEquals(home.mVipDataList.map { it.name }, names(vip))
        val divider = vip.getItemDecorationAt(0) as IndexDividerItemDecoration
        // Drawing onto a bare Canvas sets the divider's bounds, which the next line checks.
        divider.onDraw(Canvas(), vip, RecyclerView.State())
        assertEquals(30 to vip.width - 30, divider.mDivider.bounds.left to divider.mDivider.bounds.right)
        // Installs are not allowed, so a VIP row tap opens the settings screen for a result.
        vip.getChildAt(3).performClick()
        assertNotNull(shadowOf(activity).nextStartedActivityForResult)
    }

    /**
     * The first tap asks for settings, and the cancelled result still shows the reward toast; once
     * installs are allowed, a tap shows a second toast at once, and destroying the activity must
     * cancel the last one.
     */
    @Test
    fun bottomBarShowsRewardOnceInstallsAreAllowed() {
        page.commonBottom.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES to "package:" + activity.packageName, request.action to request.dataString)
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
        assertEquals("reward ad 945319447", ShadowToast.getTextOfLatestToast())
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        page.commonBottom.performClick()
        assertEquals(2, ShadowToast.shownToastCount())
        controller.pause().stop().destroy()
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled)
    }
}
