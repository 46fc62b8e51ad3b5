/*
 * Builds a home screen from a data-binding layout. It shows a banner ad, a strip of fixed-height
 * images, a two-column feature grid, a foldable intro text and a vertical list of recommended
 * apps. List contents are parsed from hard-coded strings into ObservableArrayList fields when the
 * fragment is constructed. Clicks go to small listener objects that receive this fragment, while
 * the lazily built HomeFragmentV1Adapter also receives the fragment's destroy, activity-result and
 * bound click callbacks. mDataBinding must be assigned in onCreateView before anything touches the
 * adapter, because building the adapter reads mDataBinding.commonBottom.
 */
package com.renvatia.singlead.page.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import com.renvatia.singlead.data.App
import com.renvatia.singlead.data.Feature
import com.renvatia.singlead.databinding.FragmentGameHomeBinding
import com.renvatia.singlead.utils.GridSpacingItemDecoration
import com.renvatia.singlead.utils.IndexDividerItemDecoration
import com.renvatia.singlead.widget.FixedOneSizeImageView
import com.renvatia.singlead.widget.list.BaseAdapter
import us.eugina.intuitive.box.R
import java.net.URLDecoder

class GameHomeFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: FragmentGameHomeBinding

    /**
     * Created with the fragment, shown into the ad container in onCreateView and released in
     * onDestroy.
     */
    val mHelperBanner = AdHelperBanner()

    /**
     * 每日一图
     *
     */
    val mDataList = ObservableArrayList<Feature>().apply {

        "https://img.danji6.com/uploadfile/2020/0723/20200723094640975.jpg@希尔薇冷狐狸3.0@@https://img.danji6.com/uploadfile/2020/0723/20200723094641162.jpg@希尔薇魔改狐狸7.0挤奶器手机版@@https://img.danji6.com/uploadfile/2020/0723/20200723094641184.jpg@希尔薇怎么去除疤痕"
            .split("@@").forEach { string -> // 把 @ 分开名字和链接
            string.split("@").let {
                // The string is first split on "@@" into entries, then each entry is split on "@".
                // Only entries that yield exactly two parts become a Feature, so "x@y" adds
                // Feature("x", "y"), while "x@y@z" or "x" is skipped silently.
                if (it.size == 2) {
                    add(Feature(it[0], it[1]))
                }
            }
        }
    }

    /**
     * Built on first access, which normally happens in onCreateView at init(). If onDestroy runs
     * without a view ever being created, this first access would read the uninitialized binding.
     */
    val homeFragmentV1Adapter by lazy {
        HomeFragmentV1Adapter(
            this@GameHomeFragment,
            mDataBinding.commonBottom
        )
    }

    /** VIP推荐 */
    val mVipDataList = ObservableArrayList<App>().apply {

        add(App(
            "https://www.btcha.com/uploadfile/2020/0716/aiaizhibo.jpg",
            "爱爱直播","")
        )
        add(App(
            "https://www.btcha.com/uploadfile/2020/0716/caomeishipin.png",
            "草莓视频","")
        )
        add(App(
            "https://www.btcha.com/uploadfile/2020/0716/yingshidaquan.png",
            "影视大全","")
        )
        add(App(
            "https://www.btcha.com/uploadfile/2020/0716/huangguashipin.png",
            "黄瓜视频","")
        )
    }

    init {
        val appList = ObservableArrayList<App>().apply {
            add(App(
                "https://img.douxie.com/uploadfile/2020/0619/20200619115757667.png",
                "爱玩助手", "https://union.aiwanaiwan.com/download/app/3_1.apk")
            )
            add(App("https://cdn.kuangwan.com/kuangwan/image/0aebbe6f-fe4b-ad87-4016-e0d7455a1899.png", "狂玩游戏", "https://sapi.kuangwan.com/box/v1/dl/box/1_176_0.apk"))
            add(App("https://www.mamecn.com/uploadfile/2020/0716/20190822085726611cy_316_316.png", "街机123盒子", "http://download.whtblm.com:8070/files/apk/download/10042/jieji123.apk"))
            add(App("https://cdn.kuangwan.com/kuangwan/image/8221f6b0-5daa-46a7-9306-00a5ae261f11.png","捕鱼：金蟾去哪了","https://sapi.kuangwan.com/box/v1/download/game/1_925_176_1.apk"))
            add(App("https://admin.aiwanaiwan.com/attachment/image/8f/fc/8ffc5d6502ecaba5ef9c9c35a45fd77f.png","哥哥三扣一","https://ugame.9game.cn/game/downloadGame?pack.cooperateModelId=YOUR_COOPERATE_MODEL_ID&pack.id=39496186"))
            add(App("https://cdn.kuangwan.com/kuangwan/image/8cf5c7a0-88c1-41bc-ad1b-017411c909ee.png","极品总裁","https://sapi.kuangwan.com/box/v1/download/game/1_818_176_1.apk"))
            add(App("https://cdn.kuangwan.com/kuangwan/image/61870f02-a80e-45b2-98e0-ab1a860bf0db.png","远古传奇","https://sapi.kuangwan.com/box/v1/download/game/1_1154_176_1.apk"))
            add(App("https://admin.aiwanaiwan.com/attachment/image/cb/f2/cbf2a5aa7744aed56d882092678db115.png","360手机助手","https://openbox.mobilem.360.cn/channel/getUrl?src=YOUR_CHANNEL_ID&app=zs"))
        }
    }

    /**
     * Releases the banner ad and the adapter before calling super.onDestroy, while the fragment's
     * fields are still usable.
     */
    override fun onDestroy() {
        mHelperBanner.destroy()
        homeFragmentV1Adapter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are forwarded; the returned Intent is not passed to
        // the adapter.
        homeFragmentV1Adapter.onActivityResult(requestCode, resultCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        mDataBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_game_home,
            container, false
        )

        // Lets binding expressions in the layout reach this fragment and its onClick.
        mDataBinding.component = this
        mDataBinding.onClickListener = this

        // activity!! throws if the fragment is not attached to an activity at this point.
        mHelperBanner.show(activity!!, "banner2/1", container = mDataBinding.adContainer)

        // 轮播图
        val bannerHeightDp = 240

        // Converts dp to px with rounding to nearest. For example, at density 3.0, 3.0 * 240 + 0.5
        // = 720.5, giving 720 px; the 6 dp gap at density 2.0 gives 12.5, giving 12 px.
        val heightPx = (resources.displayMetrics.density * bannerHeightDp + 0.5).toInt()

        val gapPx = (resources.displayMetrics.density * 6 + 0.5).toInt()

        val images =
            "https://img.danji6.com/uploadfile/2020/0723/20200723094641681.jpg,https://img.danji6.com/uploadfile/2020/0723/20200723094641350.jpg,https://img.danji6.com/uploadfile/2020/0723/20200723094641697.jpg".split(
                ","
            ).let {
                // Splitting a string on "," never yields an empty list, so the practical case is
                // an empty string, which yields [""]. That case falls back to four bundled
                // drawables; otherwise the URL strings are used.
                if (it.isEmpty() || it.size == 1 && it[0].isBlank()) {
                    arrayListOf<Any>(
                        R.drawable.a,
                        R.drawable.b,
                        R.drawable.c,
                        R.drawable.d
                    )
                } else {
                    it
                }
            }

        images.forEachIndexed { index, image ->
            val imageView = FixedOneSizeImageView(context!!)
            imageView.mFixedHeight = heightPx
            imageView.scaleType = ImageView.ScaleType.FIT_XY

            val layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.MATCH_PARENT
                )
            // Only the first image gets a start margin, so every image is followed by one gap and
            // both ends of the strip are padded equally.
            if (index == 0) {
                layoutParams.marginStart = gapPx
            }
            layoutParams.marginEnd = gapPx
            imageView.layoutParams = layoutParams
            // Glide accepts either a URL string or a drawable resource id here, so both branches
            // of images load the same way.
            Glide.with(imageView).load(image).into(imageView)
            // Each listener captures the image's position and source together with the computed
            // height and gap.
            imageView.setOnClickListener(FeatureImageClickListener(index, image, this, heightPx, gapPx))
            mDataBinding.coverlayout.addView(imageView)
        }

        mDataBinding.featureRecyclerView.run {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(GridSpacingItemDecoration(2, 2, false))
            adapter =
                BaseAdapter(
                    R.layout.item_feature,
                    mDataList,
                    3
                ).apply {
                    // Group 0 marks clicks from the feature grid, and group 1 below marks clicks
                    // from the app list, so one listener class serves both.
                    setOnItemClickListener(ItemClickListenerGroup(0, this@GameHomeFragment))
                }
        }

        // The text is stored percent-encoded and decoded as UTF-8 before display.
        mDataBinding.introTxt.text = URLDecoder.decode(
            "%E5%B8%8C%E5%B0%94%E8%96%87%E6%98%AF%E4%B8%80%E6%AC%BE%E4%B8%93%E4%B8%BA%E5%AE%85%E7%94%B7%E6%89%93%E9%80%A0%E7%9A%84%E6%97%A5%E7%B3%BB%E5%B0%91%E5%A5%B3%E5%85%BB%E6%88%90%E7%B1%BB%E6%B8%B8%E6%88%8F%EF%BC%8C%E6%B8%B8%E6%88%8F%E6%8B%A5%E6%9C%89%E8%80%90%E4%BA%BA%E5%AF%BB%E5%91%B3%E7%9A%84%E5%89%A7%E6%83%85%E6%95%85%E4%BA%8B%E3%80%81%E7%BB%8F%E5%85%B8%E7%9A%84%E6%B8%B8%E6%88%8F%E7%8E%A9%E6%B3%95%E3%80%81%E4%BC%A0%E7%BB%9F%E7%9A%84%E6%B8%B8%E6%88%8F%E5%AF%B9%E8%AF%9D%E5%BD%A2%E5%BC%8F%E3%80%81%E7%B2%BE%E8%87%B4%E7%9A%84%E4%BA%BA%E7%89%A9%E9%80%A0%E5%9E%8B%EF%BC%8C%E7%9B%B8%E4%BF%A1%E8%83%BD%E4%B8%BA%E4%BD%A0%E5%B8%A6%E6%9D%A5%E4%B8%80%E7%95%AA%E5%89%8D%E6%89%80%E6%9C%AA%E6%9C%89%E7%9A%84%E8%B6%A3%E5%91%B3%E4%BD%93%E9%AA%8C%E3%80%82%0D",
            "utf-8"
        )

        mDataBinding.introTxt.mFoldView = mDataBinding.introTxtMore
        // mFoldView is set before the check, so the fold state is read with its toggle view
        // already linked. The "more" view is hidden when the text cannot fold.
        if (!mDataBinding.introTxt.mCanFolded) {
            mDataBinding.introTxtMore.visibility = View.GONE
        }

        mDataBinding.introTxtMore.setOnClickListener(IntroMoreClickListener(this))

        mDataBinding.vipRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                IndexDividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                    mMarginLeft = 30
                    mMarginRight = 30
                }
            )
            adapter =
                BaseAdapter(
                    R.layout.item_vip,
                    mVipDataList,
                    3
                ).apply {
                    setOnItemClickListener(ItemClickListenerGroup(1, this@GameHomeFragment))
                }
        }

        // Called after both lists are set up; this is normally the adapter's first access, which
        // is when it captures commonBottom.
        homeFragmentV1Adapter.init()

        return mDataBinding.root
    }

    override fun onClick(v: View?) {
        // The clicked View is ignored, so every click routed through the bound listener reaches
        // the adapter as onClick(null).
        homeFragmentV1Adapter.onClick(null)
    }

}
