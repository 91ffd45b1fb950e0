/*
 * Hosts the four main tabs: a tab bar and a ViewPager whose pages are, in order, the account, bill
 * and member fragments and a web page. initData fills the parallel tab-entity and fragment lists.
 * initView then binds both widgets to those lists, so initData has to run first. Each widget's
 * selection listener moves the other, so the two stay in step. While the activity is alive, it
 * listens on EventBus for SwitchEvent to jump to a tab by title. On startup it asks the server for
 * the version and may show an update dialog. Back needs two presses within two seconds to end the
 * app.
 */
package shop.randian.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import model.UiConfig
import model.UpdateConfig

import shop.randian.R
import shop.randian.adapter.ViewPagerAdapter
import shop.randian.base.BaseActivity
import shop.randian.base.HandleBackFragment
import shop.randian.bean.CommonResponse
import shop.randian.bean.TabEntity
import shop.randian.bean.VersionBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityMainBinding
import shop.randian.event.SwitchEvent
import shop.randian.fragment.AccountFragment
import shop.randian.fragment.BillFragment
import shop.randian.fragment.MemberFragment
import shop.randian.fragment.WebFragment
import shop.randian.interfaces.IHandleBack
import shop.randian.utils.Constants
import shop.randian.utils.SPStaticUtils

import update.UpdateAppUtils

class MainActivity : BaseActivity<ActivityMainBinding>(), IHandleBack {


    /**
     * Index order here is shared with the icon arrays, mTabEntities and mFragments;
     * switchViewPager also finds pages by these titles.
     */
    val mTitles by lazy {
        arrayOf(
            getString(R.string.tab_pay),
            getString(R.string.tab_bill),
            getString(R.string.tab_member),
            getString(R.string.tab_mine)
        )
    }

    val mIconUnselectIds by lazy {
        intArrayOf(
            R.mipmap.tab_pay,
            R.mipmap.tab_bill,
            R.mipmap.tab_member,
            R.mipmap.tab_mine
        )
    }
    val mIconSelectIds by lazy {
        intArrayOf(
            R.mipmap.tab_pay_s,
            R.mipmap.tab_bill_s,
            R.mipmap.tab_member_s,
            R.mipmap.tab_mine_s
        )
    }
    /**
     * Parallel lists: position i in each describes the same tab and pager page.
     */
    var mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    var mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always show
     * the toast.
     */
    var exitTime: Long = 0
    lateinit var mHandleBackFragment: HandleBackFragment<*>

    override fun initData(bundle: Bundle?) {
        mTabEntities.add(TabEntity(mTitles[0], mIconSelectIds[0], mIconUnselectIds[0]))
        mFragments.add(AccountFragment.newInstance(mTitles[0]))
        mTabEntities.add(TabEntity(mTitles[1], mIconSelectIds[1], mIconUnselectIds[1]))
        mFragments.add(BillFragment.newInstance(mTitles[1]))
        mTabEntities.add(TabEntity(mTitles[2], mIconSelectIds[2], mIconUnselectIds[2]))
        mFragments.add(MemberFragment.newInstance(mTitles[2]))
        mTabEntities.add(TabEntity(mTitles[3], mIconSelectIds[3], mIconUnselectIds[3]))
        // A stored value of 1 picks Constants.MINE; any other value, including the default 0 when
        // the key is missing, picks Constants.MINE_STAFF.
        val staffIsFounder = SPStaticUtils.getInt("staff_isfounder", 0)
        val url =
            if(staffIsFounder==1) Constants.MINE
        else Constants.MINE_STAFF
        mFragments.add(
            WebFragment.newInstance(
                url,
                mTitles[3],
                R.color.colorPrimary
            )
        )
    }

    fun getVersion() {
        val url: String = Constants.GET_VERSION
        // Sends the platform and current version name; the dialog opens only when the reply's
        // is_new equals 0.
        OkGo.get<CommonResponse<VersionBean>>(url).params("platform", "android")
            .params("version", AppUtils.getAppVersionName())
            .execute(object : JsonCallback<CommonResponse<VersionBean>>(this@MainActivity) {
                override fun onSuccess(response: Response<CommonResponse<VersionBean>?>) {
                    if (response.body().data.is_new == 0) {

                        // Only the exact string "0" makes the update optional; "1" or any other
                        // value forces it.
                        val isForce = response.body().data.force != "0"
                        val uiConfig = UiConfig()
                        uiConfig.uiType = "PLENTIFUL"
                        uiConfig.cancelBtnText = "下次再说"
                        uiConfig.updateBtnText = "立即更新"
                        val updateConfig = UpdateConfig()
                        updateConfig.alwaysShowDownLoadDialog = true
                        updateConfig.force = isForce
                        UpdateAppUtils.getInstance()
                            .apkUrl(response.body().data.url)
                            .updateTitle("版本更新")
                            .updateContent(response.body().data.log)
                            .uiConfig(uiConfig)
                            .updateConfig(updateConfig)
                            .update()
                    }
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

        // Depends on mTabEntities already filled by initData; an empty list would leave the bar
        // with no tabs.
        mBinding.tabNav.setTabData(mTabEntities)

        // Tab selection drives the pager, and onPageSelected below drives the tab bar back.
        mBinding.tabNav.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })

        mBinding.viewPager.adapter = ViewPagerAdapter(
            supportFragmentManager,
            mFragments
        )

        // With a limit of 4 every page's fragment stays alive instead of being recreated when it
        // scrolls out of range.
        mBinding.viewPager.offscreenPageLimit = mTitles.size
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(position: Int) {
                mBinding.tabNav.currentTab = position
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })

        mBinding.viewPager.currentItem = 0
        mBinding.viewPager.setNoScroll(true)
        // Registration here is matched by unregister in onDestroy; without the pair, events would
        // reach a destroyed activity.
        EventBus.getDefault().register(this)
        getVersion()
    }

    fun setViewPagerCurrent(current: Int) {
        mBinding.viewPager.currentItem = current
    }

    fun getViewPagerCurrent(): Int {
        return mBinding.viewPager.currentItem
    }

    private fun exit() {
        // For example, a press at 10000 ms shows the toast and records the time; a press at 11500
        // ms (1500 ms later) finishes all activities and ends the process.
        if (TimeUtils.getNowMills() - exitTime > 2000) {
            Toasty.info(this, "再按一次退出程序").show()

            exitTime = TimeUtils.getNowMills().toLong()
        } else {
            ActivityUtils.finishAllActivities()
            System.exit(0)
        }
    }

    /**
     * Every back press goes to exit(); the fragment back-stack count is only logged and never
     * popped.
     */
    override fun onBackPressed() {
        log("onBackPressed:" + supportFragmentManager.backStackEntryCount)
        exit()
    }

    override fun setSelectedFragment(selectedFragment: HandleBackFragment<*>) {
        // The stored fragment is lateinit, so reading it before this first call would throw.
        mHandleBackFragment = selectedFragment
        log("setSelectedFragment : " + mHandleBackFragment.mTitle)
    }

    //变换页面
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun switchViewPager(switchEvent: SwitchEvent) {
        // EventBus delivers on the poster's thread; a title not in mTitles gives -1 and is
        // ignored.
        val pageNo = mTitles.indexOf(switchEvent.page)
        if (pageNo >= 0) {
            mBinding.viewPager.currentItem = pageNo
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
