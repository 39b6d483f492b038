/*
 * Hosts a three-tab screen. Each tab handler marks its icon as selected and passes a shared
 * fragment instance to switchFragment. switchFragment hides every fragment added so far, then
 * shows or adds the chosen one in main_content_layout. onCreate must bind the lateinit tab views
 * before any handler runs.
 */
package com.dorvilio.android.kyvideo

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui2.ContentFragment
import app.ui2.HomeVideoFragment
import app.ui2.MineFragment
import app.ui2.SettingFragment
import com.dorvilio.android.funvideo.R

class MainActivity : AppCompatActivity() {
    lateinit var mainTabOneImg: ImageView
    lateinit var mainTabTwoImg: ImageView
    lateinit var mainTabThreeImg: ImageView
    lateinit var mainTabThreeText: TextView

    /**
     * Records every fragment switchFragment has added. Membership decides whether a target is
     * shown or added, so each instance is added only once.
     */
    var fragments: ArrayList<Fragment> = ArrayList<Fragment>()

    /** 打开相应的fragment  */
    fun switchFragment(target: Fragment) {
        /** 把所有的fragment都隐藏  */
        for (fragment in fragments) {
            // Each hide is its own transaction. commitAllowingStateLoss lets it run even after
            // state is saved, but that change is then not restored.
            val mTransaction = supportFragmentManager.beginTransaction()
            mTransaction.hide(fragment)
            mTransaction.commitAllowingStateLoss()
        }
        /** 把需要展示的fragment展示  */
        val mTransaction = supportFragmentManager.beginTransaction()
        // contains compares fragments by identity, so the singleton getters make a repeated tab
        // tap take the show branch.
        if (fragments.contains(target)) {
            mTransaction.show(target)
        } else {
            mTransaction.add(R.id.main_content_layout, target)
            fragments.add(target)
        }
        mTransaction.commitAllowingStateLoss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        mainTabOneImg = findViewById(R.id.main_tab_one_img)
        mainTabTwoImg = findViewById(R.id.main_tab_two_img)
        mainTabThreeImg = findViewById(R.id.main_tab_three_img)
        mainTabThreeText = findViewById(R.id.main_tab_three_text)

        mainTabOneImg.isSelected = true
        mainTabTwoImg.isSelected = false
        switchFragment(HomeVideoFragment.getInstance())

        // Fixed build flag: the third tab is "settings" only when the flag is "1"
        if("2" == "1") {
            mainTabThreeImg.setImageResource(R.drawable.selector_setting_btn)
            mainTabThreeText.text = "设置"
        }else{
            // The literals never match, so the third tab always gets the mine icon and label.
            mainTabThreeImg.setImageResource(R.drawable.selector_mine_btn)
            mainTabThreeText.text = "提现"
        }

    }

    fun mainHomeBt(view: View) {
        mainTabOneImg.isSelected = true
        mainTabTwoImg.isSelected = false
        mainTabThreeImg.isSelected = false
        switchFragment(HomeVideoFragment.getInstance())
    }

    fun mainSettingBt(view: View) {
        mainTabOneImg.isSelected = false
        mainTabTwoImg.isSelected = false
        mainTabThreeImg.isSelected = true
        var targetFragment: Fragment
        // The comparison is always false, so this tab always opens MineFragment, created here on
        // first use.
        if("2" == "1") {
            targetFragment = SettingFragment.getInstance()
        }else{
            if (MineFragment.instance == null) {
                MineFragment.instance = MineFragment()
            }
            targetFragment = MineFragment.instance!!
        }
        switchFragment(targetFragment)
    }

    fun mainVideoBt(view: View) {
        mainTabOneImg.isSelected = false
        mainTabTwoImg.isSelected = true
        mainTabThreeImg.isSelected = false
        // ContentFragment is created lazily the same way, so later taps reuse the instance already
        // in fragments.
        if (ContentFragment.instance == null) {
            ContentFragment.instance = ContentFragment()
        }
        val targetFragment: Fragment = ContentFragment.instance as ContentFragment
        switchFragment(targetFragment)
    }



}
