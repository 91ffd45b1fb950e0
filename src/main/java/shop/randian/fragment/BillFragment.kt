/*
 * Shows a paged list of member bills in two tabs, checkout bills and recharge bills, and lets the
 * user filter, search, delete and refund them. Filter choices live in the bill_* fields. onRefresh
 * resets paging and calls getShopOptions and getData, which send those fields (or the search text)
 * to the server; the replies go to callback classes that are given this fragment. Rows are set up
 * in bindData and read back by position through getBill. One PopupWindow with one DialogAdapter
 * serves all four filter menus, so popup rebinds the click listener and the data each time it
 * opens. A delete can go through a password popup, and the password comes back as a DelEvent over
 * EventBus, which is registered in initView and unregistered in onDestroy.
 */
package shop.randian.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import shop.randian.R
import shop.randian.adapter.member.DialogAdapter
import shop.randian.base.BaseImmersionFragment
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.ServicerBean
import shop.randian.bean.ShopOptionData
import shop.randian.bean.member.DateBean
import shop.randian.bean.member.MemberBillBean
import shop.randian.bean.member.MemberBillGoodsBean
import shop.randian.bean.member.MemberBillListBean
import shop.randian.bean.member.MemberBillServiceBean
import shop.randian.databinding.FragmentBillBinding
import shop.randian.event.DelEvent
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants
import shop.randian.view.ConfirmDialog
import shop.randian.view.PwdPop

/**
 * The fragment is also the SwipeRefreshLayout listener, so pull-to-refresh calls onRefresh
 * directly.
 */
class BillFragment : BaseImmersionFragment<FragmentBillBinding>(), SwipeRefreshLayout.OnRefreshListener {
    val TAG = javaClass.simpleName
    /**
     * Index 0 maps to bill_type_str "settle" and index 1 to "recharge" in switchTab.
     */
    val mTabTitles = arrayOf("结账单", "充值单")
    /**
     * Page number sent to the server. onRefresh resets it to 1 and each load-more adds one.
     */
    var page = 1
    /**
     * Gate for load-more. getData clears it as soon as it starts a request, so scrolling cannot
     * start another page request before it is set again. onRefresh sets it back to true.
     */
    var canLoadMore = true
    /**
     * Created once in createPopupWindow and shared by every filter menu. It is null until the
     * first menu opens.
     */
    var dialogAdapter: DialogAdapter? = null
    /**
     * Row index used when a DelEvent arrives: pwdDelBill deletes the bill at this position. It
     * starts at 0.
     */
    var billPosition = 0

    /**
     * Sent as bill_shop_scope. switchTab resets it to 1 and labels it "本店".
     */
    var bill_shop_scope = 1

    //0：不限 1：散客结账 28：储值卡结账 6：次卡结账 11：返现卡结账 37：开储值卡 5：开次卡 49：储值卡充值 10：次卡充值
    var bill_type = 0

    //0:不限 1：已结账 2：挂单中 3：已退款
    var bill_status = 0

    // 0不限 1：今天 2：昨天 3：前天 4：近三天 5：本月 6：上月
    var bill_addtime = 0

    //结账单中：类型 ：结账（settle）/充值（recharge）
    var bill_type_str = "settle"

    /**
     * Choices for the shop menu. updatePopupData gives this list to the adapter when the filter is
     * "shop".
     */
    val shopList = ArrayList<DateBean>()

    /**
     * Type choices for the current tab, refilled by switchTab from settleBillTypeList or
     * rechargeBillTypeList.
     */
    val typeList = ArrayList<DateBean>()

    /**
     * Status choices for the current tab. The recharge copy has no id 2.
     */
    val statusList = ArrayList<DateBean>()

    /**
     * Built lazily by createPopupWindow. onDebouncingClick and dismissPopup dismiss it but never
     * set it back to null, so the same window is reused.
     */
    var popupwindow: PopupWindow? = null

    //不限 ，散客结账，储值卡结账，次卡结账，反现卡结账
    val settleBillTypeList = listOf(
        DateBean(0, "不限"),
        DateBean(1, "散客结账"),
        DateBean(28, "储值卡结账"),
        DateBean(6, "次卡结账"),
        DateBean(11, "返现卡结账")
    )

    //：不限，开储值卡，开次卡，储值卡充值，次卡充值
    val rechargeBillTypeList = listOf(
        DateBean(0, "不限"),
        DateBean(37, "开储值卡"),
        DateBean(5, "开次卡"),
        DateBean(49, "储值卡充值"),
        DateBean(10, "次卡充值")
    )

    //结账单 ：不限，已结账，挂单中，已退款
    val settleBillStatusList = listOf(
        DateBean(0, "不限"),
        DateBean(1, "已结账"),
        DateBean(2, "挂单中"),
        DateBean(3, "已退款")
    )

    //充值单状态：0不限，1已结账，3已退款
    val rechargeBillStatusList = listOf(
        DateBean(0, "不限"),
        DateBean(1, "已结账"),
        DateBean(3, "已退款")
    )

    // 不限，今天，昨天，前天，近三天，本月，上月
    val dateList = listOf(
        DateBean(0, "不限"),
        DateBean(1, "今天"),
        DateBean(2, "昨天"),
        DateBean(3, "前天"),
        DateBean(4, "近三天"),
        DateBean(5, "本月"),
        DateBean(6, "上月")
    )

    /**
     * Reloads the list each time the fragment becomes visible. The mRootView check skips the call
     * before the view exists, because onRefresh uses mBinding.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (mRootView != null && isVisibleToUser) {
            onRefresh()
        }
    }

    /**
     * Shows the spinner, hides the keyboard and restarts paging at page 1, then reloads shop
     * options and the first page, so an old page number is never sent after a filter change.
     */
    override fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        KeyboardUtils.hideSoftInput(mActivity)
        canLoadMore = true
        page = 1
        getShopOptions()
        getData()
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        // Registered here and unregistered in onDestroy; pwdDelBill receives DelEvents only while
        // registered.
        EventBus.getDefault().register(this)
        mBinding.swipeRefreshLayout.setColorSchemeColors(
            Color.RED,
            Color.BLUE,
            Color.GREEN
        )
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)

        //ime_search
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The IME search key reloads from page 1. getData sends the search text only while
                // the filter bar (llBtndiv) is hidden.
                onRefresh()
                true
            } else {
                false
            }
        }
        mBinding.rlvData.addOnScrollListener(object : OnScrollListener() {
            override fun onLoadMore() {
                // The next page loads only when no request holds the gate; getData clears
                // canLoadMore again at once.
                if (canLoadMore) { page++
                    getData()
                }
            }
        })
        bindData()
        // All six views go to onDebouncingClick, which branches on the view id.
        applyDebouncingClickListener( mBinding.llBack,mBinding.ivClose,mBinding.llTime,mBinding.llType,mBinding.llState,mBinding.llShop)

        mBinding.tab.setTabData(mTabTitles)
        //设置当前tab
        mBinding.tab.currentTab = 0
        //初始化数据
        switchTab()
        //tab的点击事件
        mBinding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            // Selecting a tab resets every filter and the type/status lists before reloading, so a
            // settle-only id such as 28 is not sent with the recharge tab.
            override fun onTabSelect(position: Int) {
                switchTab()
                onRefresh()
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * Puts the filter bar back to defaults for the current tab. Every id returns to 0 except the
     * shop scope, which returns to 1, and each label returns to its placeholder. typeList and
     * statusList are refilled in place because updatePopupData reads these same list objects.
     * Example: on tab 1, typeList becomes ids 0, 37, 5, 49, 10.
     */
    fun switchTab() {
        bill_type_str = if (mBinding.tab.currentTab == 0) "settle" else "recharge"
        bill_shop_scope = 1
        mBinding.tvShop.text = "本店"
        bill_addtime = 0
        mBinding.tvTime.text = "时间"
        bill_type = 0
        mBinding.tvType.text = "类型"
        bill_status = 0
        mBinding.tvState.text = "状态"
        typeList.clear()
        typeList.addAll(if (bill_type_str == "settle") settleBillTypeList else rechargeBillTypeList)
        statusList.clear()
        statusList.addAll(if (bill_type_str == "settle") settleBillStatusList else rechargeBillStatusList)
    }

    /**
     * On first use this creates the window and adapter. It then swaps in the item listener for
     * this filter and loads that filter's list and selected id. Callers show the window
     * afterwards.
     */
    @SuppressLint("InflateParams")
    fun popup(filter: String) {
        if (popupwindow == null) createPopupWindow()
        setDialogAdapterListener(filter)
        updatePopupData(filter)
    }

    /**
     * Inflates dialog_list into a full-width PopupWindow and creates its one-column list adapter.
     * Both are kept in fields and reused.
     */
    private fun createPopupWindow() {
        //创建视图
        @SuppressLint("InflateParams") val view: View =
            layoutInflater.inflate(R.layout.dialog_list, null, false)
        val popupwindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A background drawable is set so that, together with isOutsideTouchable, a touch outside
        // the window dismisses it.
        popupwindow.setBackgroundDrawable(BitmapDrawable())
        //点击外部可消失
        popupwindow.isOutsideTouchable = true
        //设置可以获取焦点
        popupwindow.isFocusable = true
        // The local variable shadows the field, and this assignment is what stores the window.
        this.popupwindow = popupwindow
        val mView: View = view.findViewById(R.id.view)
        // The dimmed area (alpha 90 of 255) closes the menu when tapped.
        mView.background.alpha = 90
        mView.setOnClickListener { dismissPopup() }

        val dataRecyclerView = view.findViewById<RecyclerView>(R.id.rlv_data)
        // A grid with one column lays out like a vertical list.
        val gridLayoutManager = GridLayoutManager(context, 1)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        dataRecyclerView.layoutManager = gridLayoutManager
        dialogAdapter = DialogAdapter(context)
        dataRecyclerView.adapter = dialogAdapter
    }

    /**
     * Replaces the adapter's single item listener. Each branch writes the picked id into its
     * bill_* field and shows the picked name; for date, type and status an id of 0 shows the
     * placeholder instead. Each then reloads and closes the menu. An unknown filter leaves the
     * previous listener in place.
     */
    private fun setDialogAdapterListener(filter: String) {
        when (filter) {
            "shop" -> { //本店
                if (dialogAdapter != null) {
                    dialogAdapter?.setOnItemClickListener { view, dateBean ->
                        bill_shop_scope = dateBean.id
                        mBinding.tvShop.text = dateBean.name
                        mBinding.tvShop.setTextColor(Color.parseColor("#333333"))
                        mBinding.ivShop.setImageResource(R.mipmap.down)
                        onRefresh()
                        dismissPopup()
                    }
                }
            }
            "date" -> {     //时间
                if (dialogAdapter != null) {
                    dialogAdapter!!.setOnItemClickListener { view, dateBean ->
                        bill_addtime = dateBean.id
                        // Id 0 means no limit, so the placeholder "时间" is shown instead of "不限".
                        mBinding.tvTime.text = if (dateBean.id == 0) "时间" else dateBean.name
                        mBinding.tvTime.setTextColor(Color.parseColor("#333333"))
                        mBinding.ivTime.setImageResource(R.mipmap.down)
                        onRefresh()
                        dismissPopup()
                    }
                }
            }
            "type" -> {     //类型
                if (dialogAdapter != null) {
                    dialogAdapter!!.setOnItemClickListener { view, dateBean ->
                        bill_type = dateBean.id
                        mBinding.tvType.text = if (dateBean.id == 0) "类型" else dateBean.name
                        mBinding.tvType.setTextColor(Color.parseColor("#333333"))
                        mBinding.ivType.setImageResource(R.mipmap.down)
                        onRefresh()
                        dismissPopup()
                    }
                }
            }
            "status" -> {     //状态
                if (dialogAdapter != null) {
                    dialogAdapter!!.setOnItemClickListener { view, dateBean ->
                        bill_status = dateBean.id
                        mBinding.tvState.text = if (dateBean.id == 0) "状态" else dateBean.name
                        mBinding.tvState.setTextColor(Color.parseColor("#333333"))
                        mBinding.ivState.setImageResource(R.mipmap.down)
                        onRefresh()
                        dismissPopup()
                    }
                }
            }
        }
    }

    /**
     * Picks the list and the current id for the filter, so the adapter can mark the active choice.
     * Example: filter "status" with bill_status 3 marks "已退款". Unknown filters fall back to the
     * date list and bill_addtime.
     */
    private fun updatePopupData(filter: String) {
        val list: List<DateBean> = when (filter) {
            "shop" -> shopList
            "date" -> dateList
            "type" -> typeList
            "status" -> statusList
            else -> dateList
        }

        val id = when (filter) {
            "shop" -> bill_shop_scope
            "date" -> bill_addtime
            "type" -> bill_type
            "status" -> bill_status
            else -> bill_addtime
        }

        dialogAdapter?.setSelId(id)
        dialogAdapter?.updateData(list)
    }

    /**
     * Returns all four header labels and arrows to their idle look, then closes the window if it
     * has been created.
     */
    private fun dismissPopup() {
        mBinding.tvShop.setTextColor(Color.parseColor("#333333"))
        mBinding.ivShop.setImageResource(R.mipmap.down)
        mBinding.tvTime.setTextColor(Color.parseColor("#333333"))
        mBinding.ivTime.setImageResource(R.mipmap.down)
        mBinding.tvType.setTextColor(Color.parseColor("#333333"))
        mBinding.ivType.setImageResource(R.mipmap.down)
        mBinding.tvState.setTextColor(Color.parseColor("#333333"))
        mBinding.ivState.setImageResource(R.mipmap.down)
        if (popupwindow != null) popupwindow!!.dismiss()
    }

    /**
     * Builds one page request with page and 10 rows. When the filter bar is visible it adds the
     * four filter ids and the tab type; when search mode is showing it adds only bill_key with the
     * search text. The reply goes to BillListCallback with this fragment.
     */
    private fun getData() {
        // Cleared before the request so load-more cannot fire again while this page is still
        // loading.
        canLoadMore = false
        val params = HttpParams()
        params.put("page", page)
        params.put("rows", 10)
        if (mBinding.llBtndiv.visibility == View.VISIBLE) {
            params.put("bill_addtime", bill_addtime)
            params.put("bill_type", bill_type)
            params.put("bill_status", bill_status)
            params.put("bill_shop_scope", bill_shop_scope)
            params.put("type", bill_type_str)
        } else {
            params.put("bill_key", mBinding.etSearch.text.toString())
        }
        OkGo.post<CommonResponse<MemberBillBean>>(Constants.BILLLIST).params(params).execute(
            BillListCallback(
                this, mActivity
            )
        )
    }

    /**
     * Any open menu is closed and all headers are reset first, so only the tapped header ends up
     * highlighted (#6666FF with the downtwo arrow).
     */
    override fun onDebouncingClick(v: View?) {
        if (popupwindow != null) {
            mBinding.tvShop.setTextColor(Color.parseColor("#333333"))
            mBinding.ivShop.setImageResource(R.mipmap.down)
            mBinding.tvTime.setTextColor(Color.parseColor("#333333"))
            mBinding.ivTime.setImageResource(R.mipmap.down)
            mBinding.tvType.setTextColor(Color.parseColor("#333333"))
            mBinding.ivType.setImageResource(R.mipmap.down)
            mBinding.tvState.setTextColor(Color.parseColor("#333333"))
            mBinding.ivState.setImageResource(R.mipmap.down)
            popupwindow!!.dismiss()
        }
        when (v?.id) {
            R.id.ll_type -> {
                mBinding.tvType.setTextColor(Color.parseColor("#6666FF"))
                mBinding.ivType.setImageResource(R.mipmap.downtwo)
                popup("type")
                // popup() creates popupwindow on first use, so it is non-null here. It drops down
                // under the tapped header.
                popupwindow!!.showAsDropDown(mBinding.llType, 0, 0, Gravity.CENTER)
            }
            R.id.ll_time -> {
                mBinding.tvTime.setTextColor(Color.parseColor("#6666FF"))
                mBinding.ivTime.setImageResource(R.mipmap.downtwo)
                popup("date")
                popupwindow!!.showAsDropDown(mBinding.llTime, 0, 0, Gravity.CENTER)
            }
            R.id.ll_shop -> {
                mBinding.tvShop.setTextColor(Color.parseColor("#6666FF"))
                mBinding.ivShop.setImageResource(R.mipmap.downtwo)
                popup("shop")
                popupwindow!!.showAsDropDown(mBinding.llShop, 0, 0, Gravity.CENTER)
            }
            // Toggles between the filter bar and the search box. Entering search mode only swaps
            // the views; leaving it clears the text and reloads with the filters.
            R.id.ll_back -> {
                if (mBinding.llBtndiv.visibility == View.VISIBLE) {
                    mBinding.rlSearch.visibility = View.VISIBLE
                    mBinding.tvLeft.visibility = View.VISIBLE
                    mBinding.llBtndiv.visibility = View.GONE
                    mBinding.ivLeft.visibility = View.GONE
                } else {
                    mBinding.rlSearch.visibility = View.GONE
                    mBinding.tvLeft.visibility = View.GONE
                    mBinding.llBtndiv.visibility = View.VISIBLE
                    mBinding.ivLeft.visibility = View.VISIBLE
                    mBinding.etSearch.setText("")
                    onRefresh()
                }
            }
            // Clearing the search text reloads the list; in search mode getData then sends an
            // empty bill_key.
            R.id.iv_close -> {
                mBinding.etSearch.setText("")
                onRefresh()
            }
            R.id.ll_state -> {
                mBinding.tvState.setTextColor(Color.parseColor("#6666FF"))
                mBinding.ivState.setImageResource(R.mipmap.downtwo)
                popup("status")
                popupwindow!!.showAsDropDown(mBinding.llState, 0, 0, Gravity.CENTER)
            }
        }
    }

    /**
     * Checked by delType: 1 routes deletes through the PwdPop password popup, and any other value
     * through ConfirmDialog.
     */
    var configSecurityEnable = 0
    /**
     * Runs on every refresh. The reply is handled by BillShopOptionsCallback.
     */
    fun getShopOptions() {
        OkGo.get<CommonResponse<ShopOptionData>>(Constants.SHOP_OPTION).execute(BillShopOptionsCallback(this, mActivity))
    }

    /**
     * Requests group config for the row at position. BillConfigCallback gets both the fragment and
     * the position.
     */
    fun getConfig(position: Int) {
        OkGo.get<CommonResponse<ServicerBean>>(Constants.GROUP_CONFIG).params(HttpParamsBean.params())
            .execute(BillConfigCallback(this, position, mActivity))
    }

    /**
     * Picks the confirmation text by the row's bill_status. Statuses 0 and 2 get short delete
     * prompts; any other status gets a warning that amounts, card uses and staff commission are
     * rolled back. When configSecurityEnable is 1 each branch shows PwdPop with code 1, 2 or 3;
     * otherwise it shows ConfirmDialog. Both routes lead to delete with BILLDELETEYJ.
     */
    fun delType(position: Int) {
        //挂单
        if (getBill(position).bill_status == 0) {
            if (configSecurityEnable == 1) {
                XPopup.Builder(mActivity).asCustom(
                    PwdPop(
                        mActivity,
                        "确定要删除该挂单吗? ", 1
                    )
                ).show()
            } else {
                // The dialog callback deletes this row, sending whatever security_pwd currently
                // holds.
                val dialog = ConfirmDialog(mActivity) { dialog ->
                    delete(position, Constants.BILLDELETEYJ)
                }
                dialog.setTitle("提示")
                dialog.setContent("确定要删除该挂单吗？")
                dialog.setPositiveButton("确定")
                dialog.setNegativeButton("取消")
                dialog.show()
            }
        } else if (getBill(position).bill_status == 2) {
            if (configSecurityEnable == 1) {
                XPopup.Builder(mActivity).asCustom(
                    PwdPop(
                        mActivity,
                        "确定要删除该账单吗? ", 2
                    )
                ).show()
            } else {
                val dialog = ConfirmDialog(mActivity) { dialog ->
                    delete(position, Constants.BILLDELETEYJ)
                }
                dialog.setTitle("提示")
                dialog.setContent("确定要删除该账单吗？")
                dialog.setPositiveButton("确定")
                dialog.setNegativeButton("取消")
                dialog.show()
            }
        } else {
            if (configSecurityEnable == 1) {
                XPopup.Builder(mActivity).asCustom(
                    PwdPop(
                        mActivity,
                        "账单删除后将查询不到记录，同时结账金额、次卡消耗、员工业绩提成将退回。", 3
                    )
                ).show()
            } else {
                val dialog = ConfirmDialog(mActivity) { dialog ->
                    delete(position, Constants.BILLDELETEYJ)
                }
                dialog.setTitle("提示")
                dialog.setContent("删除后将查询不到该账单，同时账单金额、次卡次数、员工业绩提成将退回。确定要删除账单吗？")
                dialog.setPositiveButton("确定")
                dialog.setNegativeButton("取消")
                dialog.show()
            }
        }
    }

    /**
     * Shows a confirm dialog whose callback refunds the row at position.
     */
    fun refund(position: Int) {
        val dialog = ConfirmDialog(mActivity) { dialog ->
            refundBill(position)
        }
        dialog.setTitle("提示")
        dialog.setContent("退款后账单金额、次卡次数、员工业绩提成将退回。确定要退款吗？")
        dialog.setPositiveButton("确定")
        dialog.setNegativeButton("取消")
        dialog.show()
    }

    /**
     * Password from the last DelEvent. It starts empty and is sent with every delete request,
     * including deletes confirmed through ConfirmDialog.
     */
    var security_pwd: String = ""
    /**
     * Posts the row's bill_id as an Int together with security_pwd. The position is passed on to
     * BillDeleteCallback along with the fragment.
     */
    private fun delete(position: Int, url: String) {
        OkGo.post<CommonResponse<Void>>(url).params(HttpParamsBean.params())
            .params("bill_id", getBill(position).bill_id!!.toInt())
            .params("security_pwd", security_pwd)
            .execute(BillDeleteCallback(this, position, mActivity))
    }

    /**
     * Same request shape as delete, but sent to BILLREFUND and with no password.
     */
    private fun refundBill(position: Int) {
        OkGo.post<CommonResponse<Void>>(Constants.BILLREFUND).params(HttpParamsBean.params())
            .params("bill_id", getBill(position).bill_id!!.toInt())
            .execute(BillRefundCallback(this, position, mActivity))
    }

    /**
     * A sticky subscription on the posting thread: a DelEvent already posted before registering is
     * delivered on registration, and the handler runs on the thread that posted the event.
     */
    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun pwdDelBill(delEvent: DelEvent) {
        security_pwd = delEvent.pwd
        // Codes 1 to 3 match those passed to PwdPop in delType. All three delete the row at
        // billPosition with the same URL; any other code does nothing.
        when (delEvent.id) {
            1 -> delete(billPosition, Constants.BILLDELETEYJ)
            2 -> delete(billPosition, Constants.BILLDELETEYJ)
            3 -> delete(billPosition, Constants.BILLDELETEYJ)
        }
    }



    @SuppressLint("SetTextI18n")
    fun bindData() {
        // Row layout by bill type, bound by BillItemBinder; the row actions go to the Bill*Click helpers.
        mBinding.rlvData.linear().setup {
            addType<MemberBillListBean>(BillLayoutProvider)
            onBind(BillItemBinder(this@BillFragment))
            // Both delete views share one handler.
            onClick(R.id.tv_delete, R.id.iv_delete, block = BillItemConfigClick(this@BillFragment))
            R.id.tv_Bill.onClick(BillItemPayClick(this@BillFragment))
            R.id.iv_refund.onClick(BillItemRefundClick(this@BillFragment))
            R.id.bill_item.onClick(BillItemDetailClick(this@BillFragment))
        }
    }


    /**
     * Rebuilds a bill's item list. Services come first, labelled "服务类", then goods, labelled
     * "商品类". Each row shows the name, an "x" count and a "￥" amount.
     */
    fun addBillGoodsView(
        bill_service: List<MemberBillServiceBean>,
        bill_goods: List<MemberBillGoodsBean>,
        view: LinearLayout
    ) {
        // Cleared first so that calling this again on the same layout does not stack the items
        // twice.
        view.removeAllViews()
        for (i in bill_service.indices) {
            @SuppressLint("InflateParams") val itemView: View =
                LayoutInflater.from(context).inflate(R.layout.item_subject, null, false)
            val name = itemView.findViewById<TextView>(R.id.tv_name)
            val tv_class = itemView.findViewById<TextView>(R.id.tv_class)
            val num = itemView.findViewById<TextView>(R.id.tv_num)
            val money = itemView.findViewById<TextView>(R.id.tv_money)
            name.text = bill_service[i].goods_name
            tv_class.text = "服务类"
            num.text = "x" + (bill_service[i].goods_sum)
            money.text = "￥" + bill_service[i].goods_amount
            view.addView(itemView)
        }
        for (i in bill_goods.indices) {
            @SuppressLint("InflateParams") val itemView: View =
                LayoutInflater.from(context).inflate(R.layout.item_subject, null, false)
            val name = itemView.findViewById<TextView>(R.id.tv_name)
            val tv_class = itemView.findViewById<TextView>(R.id.tv_class)
            val num = itemView.findViewById<TextView>(R.id.tv_num)
            val money = itemView.findViewById<TextView>(R.id.tv_money)
            name.text = bill_goods[i].goods_name
            tv_class.text = "商品类"
            num.text = ("x" + (bill_goods[i].goods_sum))
            money.text = "￥" + bill_goods[i].goods_amount
            view.addView(itemView)
        }
        // Example: two services and one good give three rows and a visible layout; when both lists
        // are empty the layout is hidden.
        view.visibility =
            if (view.childCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Returns the model at position cast to MemberBillListBean. The position must be within the
     * list's current models.
     */
    fun getBill(position: Int): MemberBillListBean {
        return mBinding.rlvData.models?.get(position) as MemberBillListBean
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        //传递数据的方法
        @JvmStatic
        fun newInstance(title: String): BillFragment {
            val fragment = BillFragment()
            // mTitle is set on the new instance before it is returned.
            fragment.mTitle = title
            return fragment
        }
    }



}
