/*
 * Shows a settings page with three rows that each open another screen. The notice and privacy rows
 * start PolicyActivity, and the about row starts AboutActivity, each from the hosting activity.
 * Like the home tab, it is handed out as one shared instance from its companion object.
 */
package app.ui2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.dorvilio.android.funvideo.R
import com.dorvilio.android.kyvideo.AboutActivity
import com.dorvilio.android.kyvideo.PolicyActivity

class SettingFragment : Fragment() {
    private var view: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_setting, container, false)

        // 观看须知
        view?.findViewById<RelativeLayout>(R.id.notice_for_use)?.setOnClickListener {
            // requireActivity is resolved at tap time, when the fragment is attached. It throws if
            // the fragment has been detached.
            PolicyActivity.startNotice(requireActivity())
        }

        // 隐私条款
        view?.findViewById<RelativeLayout>(R.id.privacy_agreement)?.setOnClickListener {
            PolicyActivity.startPrivacy(requireActivity())
        }

        // 关于我们
        view?.findViewById<RelativeLayout>(R.id.about_us)?.setOnClickListener {
            AboutActivity.start(requireActivity())
        }

        return view
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: SettingFragment? = null

        @JvmStatic
        fun getInstance(): SettingFragment {
            // Creates the instance only on the first request. Later calls return the same object,
            // which the static field keeps for the life of the process.
            if (instance == null) {
                instance = SettingFragment()
            }
            return instance as SettingFragment
        }
    }
}
