/*
 * Shows the shop's members as a paged list loaded from the server, ten rows per request, in one of
 * two modes: a text search, or filter mode with four dropdown filters (registration time, member
 * rank, owning staff, activity). Every reload goes through onRefresh, which resets page to 1 and
 * calls getdata. Scrolling to the end raises page and appends rows. The four filter values live in
 * vip_addtime, vip_rank, vip_staff_id and vip_active, and getdata sends them only while ll_btndiv
 * is visible. Row buttons open member screens directly or go through checkCards first, and a
 * RefreshEvent from EventBus or a resume also triggers onRefresh.
 */
package shop.randian.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shop.randian.R
import shop.randian.activity.CardOpenActivity
import shop.randian.activity.member.AddMemberActivity
import shop.randian.activity.member.MemberInfoActivity
import shop.randian.activity.member.VipRechargeActivity
import shop.randian.adapter.LoadMoreWrapper
import shop.randian.adapter.member.DialogAdapter
import shop.randian.adapter.member.DialogFourAdapter
import shop.randian.adapter.member.DialogTwoAdapter
import shop.randian.adapter.member.MemberAdapter
import shop.randian.base.BaseImmersionFragment
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.member.DateBean
import shop.randian.bean.member.MemberBean
import shop.randian.bean.member.MemberGSBean
import shop.randian.bean.member.MemberGSStaffBean
import shop.randian.bean.member.MemberListBean
import shop.randian.bean.member.MemberTypeListBean
import shop.randian.bean.member.MemberTypebean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.FragmentMemberBinding
import shop.randian.event.RefreshEvent
import shop.randian.event.SwitchEvent
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants

/**
 * Acts as its own SwipeRefreshLayout listener, so pull-to-refresh, the search key, filter picks
 * and events all share the same onRefresh path.
 */
class MemberFragment : BaseImmersionFragment<FragmentMemberBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    val TAG:String=javaClass.simpleName
    override val layoutId = R.layout.fragment_member

    companion object {
        /**
         * Builds the fragment and stores the title in mTitle before any view exists.
         */
        @JvmStatic
        fun newInstance(title: String): MemberFragment {
            val memberFragment = MemberFragment()
            memberFragment.mTitle = title
            return memberFragment
        }
    }

    /**
     * Reloads whenever the fragment becomes visible to the user, but only once mRootView is set,
     * because onRefresh reads the bindings.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (mRootView != null && isVisibleToUser) {
            onRefresh()
        }
    }

    /**
     * The recycler view is given this wrapper rather than the member adapter, so footer states and
     * data-change notices go through it.
     */
    lateinit var mLoadMoreWrapper: LoadMoreWrapper
    /**
     * The same list instance is handed to MemberAdapter, so getdata's clear and addAll show up
     * once loadMoreEnd notifies the wrapper.
     */
    val list = ArrayList<MemberListBean>()
    lateinit var adapter: MemberAdapter
    /**
     * Goes false in loadMoreEnd when a page comes back short, and only onRefresh or a filter pick
     * sets it true again.
     */
    var canLoadMore = true
    /**
     * Holds the page most recently requested; getdata copies it at request time so late responses
     * can be matched against it.
     */
    var page = 1

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        mBinding.swipeRefreshLayout?.setColorSchemeColors(
            Color.RED,
            Color.BLUE,
            Color.GREEN
        )

        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
        // The search key on the keyboard reloads from page 1, and getdata reads etSearch only
        // while filter mode is hidden.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefresh()
                true
            }else{
                false
            }
        }

        // A grid with one column behaves as a plain vertical list.
        mBinding.rlvData.layoutManager = GridLayoutManager(context, 1).apply {
            orientation = RecyclerView.VERTICAL
        }

        // Registered here and unregistered in onDestroy, so refresh can receive RefreshEvent for
        // the whole life of the fragment.
        EventBus.getDefault().register(this)
        adapter = MemberAdapter(context, list)
        mLoadMoreWrapper = LoadMoreWrapper(adapter)
        mBinding.rlvData.adapter = mLoadMoreWrapper
        adapter.setOnItemClickListener(object : MemberAdapter.MyItemClickListener {
            override fun onItemClick(view: View, bean: MemberListBean) {
                startActivity(
                    Intent(
                        context,
                        MemberInfoActivity::class.java
                    ).putExtra("vip_id", bean.vip_id)
                )
            }

            // checkCards compares only against "settle", so this "recharge" scene falls into its
            // recharge-screen branch.
            override fun onRechargeClick(view: View, bean: MemberListBean) {
                checkCards("recharge",bean)
            }

            override fun onBillClick(view: View, bean: MemberListBean) {
                checkCards("settle",bean)
            }

            override fun onAddCardClick(view: View?, bean: MemberListBean) {
                startActivity(
                    Intent(
                        context,
                        CardOpenActivity::class.java
                    ).putExtra("vip_id", bean.vip_id)
                        .putExtra("vip_name", bean.vip_name)
                        .putExtra("vip_mobile", bean.vip_mobile))
            }
        })
        mBinding.rlvData.addOnScrollListener(object : OnScrollListener() {
            // page is raised before getdata copies it. For example, after page 1 returns ten rows,
            // reaching the end requests page 2, and the footer shows LOADING until the response
            // arrives.
            override fun onLoadMore() {
                // 获取新的列表
                if (canLoadMore) {
                    mLoadMoreWrapper?.setLoadState(mLoadMoreWrapper.LOADING)
                    page++
                    getdata()
                } else {
                    // Once a short page has arrived, further scrolling only shows the end footer
                    // and sends no request.
                    mLoadMoreWrapper?.setLoadState(mLoadMoreWrapper.LOADING_END)
                }
            }
        })

        // The ids 0 to 6 are sent as vip_addtime. Id 0 equals the field's start value, so the
        // unfiltered state matches this first choice.
        dateList.add(DateBean(0, "不限"))
        dateList.add(DateBean(1, "今天"))
        dateList.add(DateBean(2, "昨天"))
        dateList.add(DateBean(3, "前天"))
        dateList.add(DateBean(4, "近三天"))
        dateList.add(DateBean(5, "本月"))
        dateList.add(DateBean(6, "上月"))


        // The ids 0 to 2 are sent as vip_active, again with 0 matching the start value.
        activeList.add(DateBean(0, "不限"))
        activeList.add(DateBean(1, "活跃会员"))
        activeList.add(DateBean(2, "沉睡会员"))

        // Both calls fill memberTypeList and staffList asynchronously. A rank or staff popup
        // opened before the answer arrives lists fewer entries.
        gettype()
        getattribution()


        // Clicks on these header views are routed to onDebouncingClick.
        applyDebouncingClickListener(
            requireView().findViewById<LinearLayout>(R.id.ll_back),
            requireView().findViewById<TextView>(R.id.tv_right),
            requireView().findViewById<ImageView>(R.id.iv_close),
            requireView().findViewById<LinearLayout>(R.id.ll_time),
            requireView().findViewById<LinearLayout>(R.id.ll_type),
            requireView().findViewById<LinearLayout>(R.id.ll_attribution),
            requireView().findViewById<LinearLayout>(R.id.ll_active)
        )
    }

    /**
     * Hides the keyboard, shows the spinner, and restarts at page 1. canLoadMore is set after
     * getdata, but the response callback runs later, so a short first page can still turn it off.
     */
    override fun onRefresh() {
        KeyboardUtils.hideSoftInput(mActivity)
        mBinding.swipeRefreshLayout?.isRefreshing = true
        page = 1
        getdata()
        canLoadMore = true
    }

    /**
     * One popup slot is shared by all four filters. Each filter method replaces it, and
     * onDebouncingClick dismisses the current one before another opens.
     */
    var popupwindow: PopupWindow? = null
    var dateList = ArrayList<DateBean>()
    /**
     * These adapters are rebuilt every time their popup opens, so each one gets the current list
     * and selected value.
     */
    var timeAdapter: DialogAdapter? = null
    var rankAdapter: DialogTwoAdapter? = null
    var staffAdapter: DialogFourAdapter? = null
    var activeAdapter: DialogAdapter? = null

    //列表过滤
    fun filterTime() {
        // Inflates the shared dialog_list layout. Its "view" child is a tap area, and its rlv_data
        // list holds the choices.
        val listView = layoutInflater.inflate(R.layout.dialog_list, null, false)
        popupwindow = PopupWindow(
            listView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupwindow?.setBackgroundDrawable(BitmapDrawable())
        val view = listView.findViewById<View>(R.id.view)
        // The background alpha runs from 0 to 255, so 90 leaves that area about 35 percent opaque.
        view.background.alpha = 90
        // Tapping outside the choices only restores the time header's plain colour and arrow, and
        // the filter value stays as it was.
        view.setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_time).setTextColor("#333333".toColorInt())
            requireView().findViewById<ImageView>(R.id.iv_time).setImageResource(R.mipmap.down)
            popupwindow?.dismiss()
        }
        listView.findViewById<RecyclerView>(R.id.rlv_data).apply {
            layoutManager = GridLayoutManager(this@MemberFragment.context, 1).apply {
                orientation = RecyclerView.VERTICAL
            }
            // The adapter gets dateList and the current vip_addtime value.
            timeAdapter = DialogAdapter(this@MemberFragment.context, dateList, vip_addtime)
            adapter = timeAdapter
        }

        // The value is stored before onRefresh, so the new request already carries the chosen id.
        // The header then shows the chosen name in the plain colour.
        timeAdapter?.setOnItemClickListener { view, bean ->
            canLoadMore = true
            vip_addtime = bean.id
            requireView().findViewById<TextView>(R.id.tv_time).text = bean.name
            requireView().findViewById<TextView>(R.id.tv_time).setTextColor("#333333".toColorInt())
            requireView().findViewById<ImageView>(R.id.iv_time).setImageResource(R.mipmap.down)
            onRefresh()
            popupwindow?.dismiss()
        }
    }

    var vip_addtime = 0//会员登记时间

    //会员类型
    fun filterRank() {
        // Works like filterTime, but over memberTypeList, and the pick goes into vip_rank from
        // viprank_id.
        val listView = layoutInflater.inflate(R.layout.dialog_list, null, false)
        popupwindow = PopupWindow(
            listView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupwindow?.setBackgroundDrawable(BitmapDrawable())
        val view = listView.findViewById<View>(R.id.view)
        view.background.alpha = 90
        view.setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_type).setTextColor("#333333".toColorInt())
            requireView().findViewById<ImageView>(R.id.iv_type).setImageResource(R.mipmap.down)
            popupwindow?.dismiss()
        }

        listView.findViewById<RecyclerView>(R.id.rlv_data).apply {
            layoutManager = GridLayoutManager(this@MemberFragment.context, 1).apply {
                orientation = RecyclerView.VERTICAL
            }
            rankAdapter = DialogTwoAdapter(this@MemberFragment.context, memberTypeList, vip_rank)
            adapter = rankAdapter
        }

        rankAdapter?.setOnItemClickListener { view, bean ->
            canLoadMore = true
            // Set before onRefresh so getdata sends the new rank.
            vip_rank = bean.viprank_id
            requireView().findViewById<TextView>(R.id.tv_type).text = bean.viprank_name
            requireView().findViewById<TextView>(R.id.tv_type).setTextColor("#333333".toColorInt())
            requireView().findViewById<ImageView>(R.id.iv_type).setImageResource(R.mipmap.down)
            onRefresh()
            popupwindow?.dismiss()
        }
    }

    var vip_rank = 0//会员类型


    //归属员工
    fun filterStaff() {
        // Works like filterTime, but over the flattened staffList, and the pick goes into
        // vip_staff_id.
        val listView = layoutInflater.inflate(R.layout.dialog_list, null, false)
        popupwindow = PopupWindow(
            listView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupwindow?.setBackgroundDrawable(BitmapDrawable())
        val view = listView.findViewById<View>(R.id.view)
        view.background.alpha = 90
        view.setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_attribution).setTextColor("#333333".toColorInt())
            requireView().findViewById<ImageView>(R.id.iv_attribution).setImageResource(R.mipmap.down)
            popupwindow?.dismiss()
        }
        listView.findViewById<RecyclerView>(R.id.rlv_data).apply {
            layoutManager = GridLayoutManager(this@MemberFragment.context, 1).apply {
                orientation = RecyclerView.VERTICAL
            }
            staffAdapter = DialogFourAdapter(this@MemberFragment.context, staffList, vip_staff_id)
            adapter = staffAdapter
        }

        staffAdapter?.setOnItemClickListener { view, bean ->
            canLoadMore = true
            requireView().findViewById<TextView>(R.id.tv_attribution).text = bean.staff_name
            requireView().findViewById<TextView>(R.id.tv_attribution).setTextColor("#333333".toColorInt())
            requireView().findViewById<ImageView>(R.id.iv_attribution).setImageResource(R.mipmap.down)
            // Assigned before onRefresh, like the other filters, so the reload uses the chosen
            // staff id.
            vip_staff_id = bean.staff_id
            onRefresh()
            popupwindow?.dismiss()
        }
    }

    var vip_staff_id = 0//归属员工

    /**
     * Turns a row count into a footer state. If num is below load (default 10), it sets
     * canLoadMore false, with LOADING_COMPLETE when num is above 0 and LOADING_END when num is 0.
     * Otherwise it sets LOADING_COMPLETE and leaves canLoadMore alone. Callers pass 0 for a short
     * page and list.size for a full one. For example, ten rows on page 1 give loadMoreEnd(10), so
     * loading continues, while four rows on page 2 give loadMoreEnd(0), which stops it with the
     * end footer.
     */
    private fun loadMoreEnd(num: Int, load: Int = 10) {
        if (num < load) {
            canLoadMore = false
            mLoadMoreWrapper?.setLoadState(
                if (num > 0) mLoadMoreWrapper.LOADING_COMPLETE
                else mLoadMoreWrapper.LOADING_END
            )
        } else {
            mLoadMoreWrapper?.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE)
        }
        // Always notifies the wrapper, which is how rows added to list reach the screen.
        mLoadMoreWrapper?.notifyDataSetChanged()
    }

    private fun getdata() {
        // Copied now because page can change before the response arrives, through a refresh or
        // another scroll.
        val requestPage = page
        val params = HttpParams().apply {
            put("page", page)
            put("rows", 10)
            // The mode comes from the header layout. In filter mode all four filter values are
            // sent, including zeros. In search mode only vip_key is sent, taken from the search
            // box, and it may be empty.
            if (requireView().findViewById<LinearLayout>(R.id.ll_btndiv).visibility==View.VISIBLE) {
                put("vip_addtime", vip_addtime)
                put("vip_rank", vip_rank)
                put("vip_staff_id", vip_staff_id)
                put("vip_active", vip_active)
            } else {
                put("vip_key", mBinding.etSearch.text.toString())
            }
        }

        // Common parameters from HttpParamsBean go in first, then this request's page, row and
        // filter parameters.
        OkGo.post<CommonResponse<MemberBean>>(Constants.MEMBERLIST)
            .params(HttpParamsBean.params())
            .params(params)
            .execute(object : JsonCallback<CommonResponse<MemberBean>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<MemberBean>>) {
                    super.onSuccess(response)
                    val data = response.body().data
                    // A first-page response replaces the list. A later page is appended only if it
                    // is still the newest page requested, so a stale page-3 answer arriving after
                    // a refresh reset page to 1 is dropped.
                    if (requestPage == 1) {
                        list.clear()
                        // An empty or null first page shows the empty-data view in place of the
                        // refresh layout, and the list stays cleared.
                        if (data.list != null && data.list.size != 0) {
                            mBinding.llDatanull.visibility = View.GONE
                            mBinding.swipeRefreshLayout?.visibility = View.VISIBLE
                            list.addAll(data.list)
                            // Fewer than the requested 10 rows means there are no more pages, so 0
                            // is passed to reach the end footer.
                            if (data.list.size < 10) {
                                loadMoreEnd(0)
                            } else {
                                loadMoreEnd(list.size)
                            }
                        } else {
                            mBinding.llDatanull.visibility = View.VISIBLE
                            mBinding.swipeRefreshLayout.visibility = View.GONE
                        }
                    } else if (requestPage == page) {
                        data.list?.let { list.addAll(it) }
                        // A null list counts as zero rows, which ends paging.
                        if ((data.list?.size ?: 0) < 10) {
                            loadMoreEnd(0)
                        } else {
                            loadMoreEnd(list.size)
                        }
                    }
                }

                override fun onError(response: Response<CommonResponse<MemberBean>>?) {
                    super.onError(response)
                    // A failed request of any page turns load-more off until the next onRefresh.
                    loadMoreEnd(0)
                }

                override fun onFinish() {
                    // Runs after both success and error, so the spinner always stops.
                    mBinding.swipeRefreshLayout?.isRefreshing = false
                }
            })
    }

    /**
     * Filled once by gettype, with a 0 "不限" entry placed first, and shown by filterRank.
     */
    val memberTypeList = ArrayList<MemberTypeListBean>()

    private fun gettype() {
        OkGo.post<CommonResponse<MemberTypebean>>(Constants.MEMBERTYPELIST)
            .params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<MemberTypebean>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<MemberTypebean>>) {
                    super.onSuccess(response)
                    val data = response.body().data

                    // The extra 0 entry matches vip_rank's start value, so picking it sends the
                    // same rank value as no choice at all.
                    memberTypeList.add(MemberTypeListBean().apply {
                        viprank_id = 0
                        viprank_name = "不限"
                    })
                    memberTypeList.addAll(data.list)
                }

                override fun onError(response: Response<CommonResponse<MemberTypebean>>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * Filled once by getattribution and shown by filterStaff.
     */
    val staffList = ArrayList<MemberGSStaffBean>()

    private fun getattribution() {
        OkGo.post<CommonResponse<MemberGSBean>>(Constants.MEMBERGSLIST)
            .params(HttpParamsBean.params())
            .execute(object : JsonCallback<CommonResponse<MemberGSBean>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<MemberGSBean>>) {
                    super.onSuccess(response)
                    val memberGsBean = MemberGSStaffBean().apply {
                        staff_id = 0
                        staff_name = "不限"
                    }
                    staffList.add(memberGsBean)

                    // Flattens each group's staff_list into one list after the 0 entry. For
                    // example, groups of 2 and 3 staff give 6 entries.
                    for (i in 0 until response.body().data.list.size) {
                        staffList.addAll(response.body().data.list[i].staff_list)
                    }
                }
            })
    }

    /**
     * Once any popup has been created, every debounced click first puts all four headers back to
     * the plain colour and down arrow and dismisses the open popup. A filter header is then
     * highlighted and gets a freshly built popup.
     */
    override fun onDebouncingClick(view: View?) {
        if (popupwindow != null) {
            requireView().findViewById<TextView>(R.id.tv_time).setTextColor("#333333".toColorInt())
            requireView().findViewById<ImageView>(R.id.iv_time).setImageResource(R.mipmap.down)
            requireView().findViewById<TextView>(R.id.tv_type).setTextColor("#333333".toColorInt())
            requireView().findViewById<ImageView>(R.id.iv_type).setImageResource(R.mipmap.down)
            requireView().findViewById<TextView>(R.id.tv_attribution).setTextColor("#333333".toColorInt())
            requireView().findViewById<ImageView>(R.id.iv_attribution).setImageResource(R.mipmap.down)
            requireView().findViewById<TextView>(R.id.tv_active).setTextColor("#333333".toColorInt())
            requireView().findViewById<ImageView>(R.id.iv_active).setImageResource(R.mipmap.down)
            popupwindow?.dismiss()
        }
        when (view?.id) {
            R.id.ll_active -> {
                requireView().findViewById<TextView>(R.id.tv_active).setTextColor("#6666FF".toColorInt())
                requireView().findViewById<ImageView>(R.id.iv_active).setImageResource(R.mipmap.downtwo)
                filterActive()
                // The popup built just before is shown under the header that was clicked.
                popupwindow?.showAsDropDown(
                    requireView().findViewById<LinearLayout>(R.id.ll_active),
                    0,
                    0,
                    Gravity.CENTER
                )
            }
            R.id.ll_time -> {
                requireView().findViewById<TextView>(R.id.tv_time).setTextColor("#6666FF".toColorInt())
                requireView().findViewById<ImageView>(R.id.iv_time).setImageResource(R.mipmap.downtwo)
                filterTime()
                popupwindow?.showAsDropDown(
                    requireView().findViewById<LinearLayout>(R.id.ll_time),
                    0,
                    0,
                    Gravity.CENTER
                )
            }
            R.id.ll_type -> {
                requireView().findViewById<TextView>(R.id.tv_type).setTextColor("#6666FF".toColorInt())
                requireView().findViewById<ImageView>(R.id.iv_type).setImageResource(R.mipmap.downtwo)
                filterRank()
                popupwindow?.showAsDropDown(
                    requireView().findViewById<LinearLayout>(R.id.ll_type),
                    0,
                    0,
                    Gravity.CENTER
                )
            }
            R.id.ll_attribution -> {
                requireView().findViewById<TextView>(R.id.tv_attribution).setTextColor("#6666FF".toColorInt())
                requireView().findViewById<ImageView>(R.id.iv_attribution).setImageResource(R.mipmap.downtwo)
                filterStaff()
                popupwindow?.showAsDropDown(
                    requireView().findViewById<LinearLayout>(R.id.ll_attribution),
                    0,
                    0,
                    Gravity.CENTER
                )
            }
            R.id.tv_right -> {
                // When the add screen closes, onResume reloads the list, and a RefreshEvent titled
                // "addMember" reloads it as well.
                startActivity(
                    Intent(
                        context,
                        AddMemberActivity::class.java
                    )
                )
            }
            R.id.ll_back -> {
                // Switches between filter mode (ll_btndiv, iv_left and tv_right shown) and search
                // mode (rl_search and tv_left shown). The filter values are kept across switches.
                if (requireView().findViewById<LinearLayout>(R.id.ll_btndiv).visibility==View.VISIBLE) {
                    requireView().findViewById<RelativeLayout>(R.id.rl_search).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_left).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_btndiv).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_left).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_right).visibility = View.GONE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rl_search).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_left).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_btndiv).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_left).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
                }
                // The search text is cleared and the list reloaded after the switch, so getdata
                // picks its parameters from the new visibility.
                mBinding.etSearch.setText("")
                onRefresh()
            }

            R.id.iv_close -> {
                // Clears the search text. In search mode the reload then sends an empty vip_key.
                mBinding.etSearch.setText("")
                onRefresh()
            }else ->{

        }
        }
    }
    /**
     * Choices for the activity filter, filled in initView.
     */
    var activeList = ArrayList<DateBean>()

    /**
     * Works like filterTime, but over activeList, and the pick goes into vip_active.
     */
    fun filterActive() {
        val listView = layoutInflater.inflate(R.layout.dialog_list, null, false)
        popupwindow = PopupWindow(
            listView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupwindow?.setBackgroundDrawable(BitmapDrawable())
        val view = listView.findViewById<View>(R.id.view)
        view.background.alpha = 90
        view.setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_active).setTextColor("#333333".toColorInt())
            requireView().findViewById<ImageView>(R.id.iv_active).setImageResource(R.mipmap.down)
            popupwindow?.dismiss()
        }
        listView.findViewById<RecyclerView>(R.id.rlv_data).apply {
            layoutManager = GridLayoutManager(this@MemberFragment.context, 1).apply {
                orientation = RecyclerView.VERTICAL
            }
            activeAdapter = DialogAdapter(this@MemberFragment.context, activeList, vip_active)
            adapter = activeAdapter
        }

        activeAdapter?.setOnItemClickListener { view, bean ->
            canLoadMore = true
            // Stored before onRefresh so the reload carries the new activity id.
            vip_active = bean.id
            requireView().findViewById<TextView>(R.id.tv_active).text = bean.name
            requireView().findViewById<TextView>(R.id.tv_active).setTextColor("#333333".toColorInt())
            requireView().findViewById<ImageView>(R.id.iv_active).setImageResource(R.mipmap.down)
            onRefresh()
            popupwindow?.dismiss()
        }
    }
    var vip_active = 0//活跃会员

    /**
     * With POSTING, EventBus calls this on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun refresh(refreshEvent: RefreshEvent) {
        // Only the "addMember" title triggers a reload. It reloads from page 1.
        if (refreshEvent.title=="addMember") {
          onRefresh()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, for example after returning from the detail, card
        // or recharge screens.
        onRefresh()
    }

    /**
     * Asks the server whether the member can go ahead with this scene, sending only scene and
     * vip_id without the common HttpParamsBean parameters. What counts as success is left to
     * JsonCallback. On success, "settle" posts a SwitchEvent with the tab_pay title and the
     * member, and any other scene opens VipRechargeActivity with the member's id, name, mobile and
     * rank text.
     */
    fun checkCards(scene: String, bean: MemberListBean) {
        OkGo.get<CommonResponse<Void>>(Constants.CHECK_CARDS)
            .params("scene", scene)
            .params("vip_id", bean.vip_id)
            .execute(object : JsonCallback<CommonResponse<Void>>(mActivity) {
                override fun onSuccess(response: Response<CommonResponse<Void>>?) {
                    super.onSuccess(response)
                    if (scene == "settle") {
                        EventBus.getDefault().post(SwitchEvent(getString(R.string.tab_pay), bean,0))
                    } else {
                        startActivity(
                            Intent(context, VipRechargeActivity::class.java)
                                .putExtra("vip_id", bean.vip_id)
                                .putExtra("vip_name", bean.vip_name)
                                .putExtra("vip_mobile", bean.vip_mobile)
                                .putExtra("vip_rank_cn", bean.vip_rank_cn)
                        )
                    }
                }

                override fun onError(response: Response<CommonResponse<Void>>?) {
                    // On failure nothing is opened, and only JsonCallback's own handling runs.
                    super.onError(response)
                }
            })
    }
}
