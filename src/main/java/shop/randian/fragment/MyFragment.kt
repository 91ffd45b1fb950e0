/*
 * Shows the shop's "mine" page, which has a header with three earnings figures, a server-driven
 * menu list, and two shortcuts: one to a contact popup and one to a settings web page. doBusiness
 * sends up to three independent GET requests. It picks the store-wide or the per-staff earnings
 * request from a flag that initData reads once. Each success callback writes straight into the
 * view binding, or into fields that the click handlers read later. An EventBus subscription lets
 * other code open the same contact popup.
 */
package shop.randian.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import shop.randian.R
import shop.randian.activity.WebActivity
import shop.randian.adapter.MineAdapter
import shop.randian.base.BaseImmersionFragment
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.MenuBean
import shop.randian.bean.MenuData
import shop.randian.bean.MoneyBean
import shop.randian.bean.ServicerBean
import shop.randian.bean.StaffMoneyBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.FragmentMyBinding
import shop.randian.event.RefreshEvent
import shop.randian.utils.Constants
import shop.randian.utils.ErrorCodeUtil
import shop.randian.utils.SPStaticUtils
import shop.randian.view.CallUsPop

class MyFragment : BaseImmersionFragment<FragmentMyBinding>() {
    companion object{
        @JvmStatic
        fun newInstance(title: String) = MyFragment().apply {
            mTitle = title
        }
    }

    var adapter: MineAdapter? = null
    /**
     * Read from the staff_isfounder preference in initData. A value of 1 selects the store-wide
     * earnings request, and any other value, including the default 0, selects the per-staff one.
     */
    var isStaff = 0
    /**
     * Set only by a successful getConfig. Until then, both popup paths pass null to CallUsPop.
     */
    var service: ServicerBean.Service? = null
    override var statusBarColor: Int = R.color.colorPrimary
    override val isLazy = true
    override fun initData(bundle: Bundle?) {
        isStaff = SPStaticUtils.getInt("staff_isfounder", 0)
    }

    /**
     * The same instance is handed to MineAdapter, so it is cleared and refilled in place rather
     * than reassigned, keeping the adapter and the fragment pointed at one list.
     */
    var list = ArrayList<MenuData>()
    /**
     * Empty until getMenu succeeds. The settings click opens WebActivity with whatever value is
     * current at that moment.
     */
    var settingUrl = ""
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // EventBus throws when the same subscriber registers twice, so this check keeps a repeated
        // initView from failing. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        adapter = MineAdapter(mActivity, list)
        mBinding.rvMenu.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvMenu.adapter = adapter
        applyDebouncingClickListener(
            mBinding.llService,
            mBinding.llSetting
        )
    }

    override fun onDebouncingClick(view: View) {
        if (view == mBinding.llService) {
            XPopup.Builder(mActivity)
                .asCustom(CallUsPop(mActivity, service))
                .show()
        } else if (view == mBinding.llSetting) {
            WebActivity.run(mActivity, settingUrl,"")
        }
    }

    override fun doBusiness() {
        // Both earnings requests write to the same three label/value pairs, so only one of them is
        // sent per refresh.
        if (isStaff == 1) {
            getMoney()
        } else {
            getStaffMoney()
        }
        getMenu()
        getConfig()
    }

    /**
     * Every time the page becomes visible once its view exists, all requests are sent again, including the menu
     * request, which the hash check keeps from redrawing needlessly.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isAdded && view != null) {
            doBusiness()
        }
    }

    //获取页面配置
    fun getMenu() {
        OkGo.get<CommonResponse<MenuBean>>(Constants.MYMENU)
            .params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<MenuBean>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<MenuBean>>) {
                    // data is read before code is checked. On a nonzero code the body goes to
                    // ErrorCodeUtil, and the shop name, settingUrl and menu keep their previous
                    // values.
                    val menuBean = response.body().data
                    if (response.body().code == 0) {
                        mBinding.shopName.text = menuBean.shop_name
                        settingUrl = menuBean.setting_url
                        // Redraws when the stored hash differs or the list is still empty. For
                        // example, a new fragment may find the server's hash already saved by an
                        // earlier run, but its empty list still forces a fill. A later visit with
                        // the same hash and a filled list skips the redraw.
                        if (!SPStaticUtils.getString("menu_hash")
                                .equals(response.body().data.menu_hash) || list.isEmpty()
                        ) {
                            // The hash is kept in preferences, so every instance shares it and it
                            // outlives the process.
                            SPStaticUtils.put("menu_hash", response.body().data.menu_hash)
                            list.clear()
                            list.addAll(response.body().data.menu)
                            adapter?.notifyDataSetChanged()
                        }
                    } else {
                        ErrorCodeUtil.handleErrorCode(
                            mActivity, response.body().code,
                            response.body().msg
                        )
                    }
                }

                override fun onError(response: Response<CommonResponse<MenuBean>>) {
                    super.onError(response)
                }
            })
    }

    fun getMoney() {
        OkGo.get<CommonResponse<MoneyBean>>(Constants.MONEY)
            .params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<MoneyBean>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<MoneyBean>>) {
                    val menuBean = response.body().data
                    if (response.body().code == 0) {
                        // These views are shared with getStaffMoney, so the labels are set
                        // together with the values rather than once in the layout.
                        mBinding.tvToday.text = "今日营收"
                        mBinding.tvYesterdayNow.text = "昨日此时"
                        mBinding.tvYesterday.text = "昨日营收"
                        mBinding.todaypay.text = menuBean.stat_all_today
                        mBinding.yesterdayNowPay.text =
                            menuBean.stat_all_yesterday_now
                        mBinding.yesterdaypay.text = menuBean.stat_all_yesterday
                    } else {
                        ErrorCodeUtil.handleErrorCode(
                            mActivity, response.body().code,
                            response.body().msg
                        )
                    }
                }

                override fun onError(response: Response<CommonResponse<MoneyBean>>) {
                    super.onError(response)
                }
            })
    }

    fun getConfig() {
        OkGo.get<CommonResponse<ServicerBean>>(Constants.GROUP_CONFIG)
            .params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<ServicerBean>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<ServicerBean>>) {
                    val servicerBean = response.body().data
                    if (response.body().code == 0) {
                        // Only the service part of the response is kept. It feeds CallUsPop from
                        // both the click handler and the event handler.
                        service = servicerBean.service

                    } else {
                        ErrorCodeUtil.handleErrorCode(
                            mActivity, response.body().code,
                            response.body().msg
                        )
                    }
                }

                override fun onError(response: Response<CommonResponse<ServicerBean>>) {
                    super.onError(response)
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun dialog(event: RefreshEvent) {
        // Only an event whose title and url both equal "pop" opens the popup, and any other
        // RefreshEvent is ignored. With POSTING, this runs on whichever thread posted the event.
        if ("pop" == event.title && "pop" == event.url) {
            XPopup.Builder(mActivity)
                .asCustom(CallUsPop(mActivity, service))
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun getStaffMoney() {
        OkGo.get<CommonResponse<StaffMoneyBean>>(Constants.STAFFMONEY)
            .params(HttpParamsBean.params())
            .params("stat_staff_id", SPStaticUtils.getInt("staff_id", 0))
            .execute(object : JsonCallback<CommonResponse<StaffMoneyBean>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<StaffMoneyBean>>) {
                    val menuBean = response.body().data
                    if (response.body().code == 0) {
                        // The three slots become today, yesterday and the day before, matching the
                        // bonus fields read below, instead of getMoney's today,
                        // yesterday-at-this-time and yesterday.
                        mBinding.tvToday.text = "今日提成"
                        mBinding.tvYesterdayNow.text = "昨日提成"
                        mBinding.tvYesterday.text = "前天提成"
                        mBinding.todaypay.text = menuBean.stat_bonus_all_today
                        mBinding.yesterdayNowPay.text =
                            menuBean.stat_bonus_all_yesterday
                        mBinding.yesterdaypay.text =
                            menuBean.stat_bonus_all_before_yesterday
                    } else {
                        ErrorCodeUtil.handleErrorCode(
                            mActivity, response.body().code,
                            response.body().msg
                        )
                    }
                }

                override fun onError(response: Response<CommonResponse<StaffMoneyBean>>) {
                    super.onError(response)
                }
            })
    }
}
