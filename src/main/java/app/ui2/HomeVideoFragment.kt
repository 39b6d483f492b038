/*
 * Shows the home tab. It inflates a layout with a header and a video container, asks the KsAdSDK
 * load manager for a feed page tied to a fixed position id, and nests that page's fragment inside
 * the container. The companion object hands out one shared instance.
 */
package app.ui2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ui.AdPosition
import com.dorvilio.android.funvideo.R
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedPage
import com.kwad.sdk.api.KsScene

class HomeVideoFragment : Fragment() {
    private var view: View? = null
    /**
     * Set on every onCreateView, so a recreated view loads a fresh feed page and replaces the
     * previous reference.
     */
    private var feedPage: KsFeedPage? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home_video, container, false)

        // Fixed build flag: the header is hidden only when the flag is "1"
        val headerLayout = view?.findViewById<FrameLayout>(R.id.home_top_header_layout)
        // The two literals never match, so the header is always made visible.
        if ("2" == "1") {
            headerLayout?.visibility = View.GONE
        } else {
            headerLayout?.visibility = View.VISIBLE
        }

        // 根据sdk提供的API接口，创建ks广告position
        // 由于是视频feed流场景，需要通过builder，设置场景
        val scene = KsScene.Builder(AdPosition.POSID_FEED_PAGE_1.posId).build()

        // 加载信息流视频数据
        feedPage = KsAdSDK.getLoadManager().loadFeedPage(scene)

        // 将信息流视频的Fragment放入home_video_layout
        val mTransaction = childFragmentManager.beginTransaction()
        // The child fragment manager ties the feed fragment's lifecycle to this fragment, and
        // replace swaps out whatever an earlier view creation left in the container.
        mTransaction.replace(R.id.home_video_layout, feedPage!!.fragment)
        mTransaction.commit()

        return view
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: HomeVideoFragment? = null

        @JvmStatic
        fun getInstance(): HomeVideoFragment {
            // Creates the instance on first request and returns that same object afterwards, so
            // MainActivity's switchFragment recognises it and shows it rather than adding it
            // again.
            if (instance == null) {
                instance = HomeVideoFragment()
            }
            return instance as HomeVideoFragment
        }
    }
}
