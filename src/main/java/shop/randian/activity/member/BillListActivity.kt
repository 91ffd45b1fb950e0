/*
 * Shows a member's consumption bills as a paged list and opens a bill's web page when a row is
 * tapped. initData reads the member id from the intent, initView wires infinite scroll,
 * pull-to-refresh and the row click, and doBusiness loads page one. getBill posts page and row,
 * replaces the list when answering page one and appends otherwise, then notifies the adapter. When
 * a request fails it calls loadMoreEnd with zero items, which clears canLoadMore and, if a
 * LoadMoreWrapper is set, moves its footer to the end state and redraws it.
 */
package shop.randian.activity.member

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import shop.randian.activity.WebActivity
import shop.randian.adapter.LoadMoreWrapper
import shop.randian.adapter.member.MemberBillAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.member.MemberBillListBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityVipBillListBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants
import shop.randian.utils.ErrorCodeUtil

/**
 * 会员消费账单列表
 */
class BillListActivity : BaseActivity<ActivityVipBillListBinding>() {
    var adapter: MemberBillAdapter? = null
    /**
     * While null, loadMoreEnd changes only canLoadMore.
     */
    var mLoadMoreWrapper: LoadMoreWrapper? = null
    var page = 1
    var row = 10
    var list: ArrayList<MemberBillListBean>

    init {
        list = ArrayList<MemberBillListBean>()
    }

    /**
     * Set to false by loadMoreEnd once a page comes back shorter than the page size.
     */
    var canLoadMore = true
    /**
     * Starts at 1 but is always overwritten in initData; a missing "vip_id" extra gives 0, not 1.
     */
    var vip_id = 1

    override fun initData(bundle: Bundle?) {
        vip_id = intent.getIntExtra("vip_id", 0)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.tvTitle.text = "消费账单"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        applyDebouncingClickListener(mBinding.toolbar.llBack)
        mBinding.rlvData.addOnScrollListener(object : OnScrollListener() {
            public override fun onLoadMore() {
                // Raised before getBill so the request carries the next page number; page stays
                // raised even if that request fails.
                page++
                getBill()
                if (adapter != null) adapter!!.notifyDataSetChanged()
            }
        })


        //下拉刷新的监听
        mBinding.fresh.setOnRefreshListener {
            page = 1
            getBill()
            // Clears the refresh spinner after one second whether or not the response has arrived;
            // onSuccess also clears it.
            mBinding.fresh.postDelayed({
                if (mBinding.fresh != null && mBinding.fresh.isRefreshing) {
                    mBinding.fresh.setRefreshing(false)
                }
            }, 1000)
        }
        adapter = MemberBillAdapter(this, list)
        // Tapping a row opens the bill detail page in WebActivity, with the row's bill id appended
        // as the bill_id query parameter and an empty third argument.
        adapter!!.setOnItemClickListener(object : MemberBillAdapter.MyItemClickListener {
            override fun onItemClick(view: View, bean: MemberBillListBean) {
                WebActivity.run(
                    mActivity,
                    Constants.BILL_INFO_H5 + "?bill_id=" + bean.bill_id,
                    ""
                )
            }
        })
        mBinding.rlvData.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rlvData.adapter = adapter
    }

    override fun doBusiness() {
        getBill()
    }

    /**
     * 消费账单
     */
    fun getBill() {
        // Captures the page this request is for, since scrolling or refreshing can change page
        // before the callback runs.
        val reqPage = page
        OkGo.post<CommonResponse<CommonBean<MemberBillListBean>>>(Constants.MEMBERZDLIST).params(HttpParamsBean.params())
            .params("vip_id", vip_id)
            .params("page", page)
            .params("rows", row).execute(object : JsonCallback<CommonResponse<CommonBean<MemberBillListBean>>>(this) {
                public override fun onSuccess(response: Response<CommonResponse<CommonBean<MemberBillListBean>>>) {
                    // Ignores a response for a page above the current one, such as page 2
                    // finishing after a refresh has set page back to 1.
                    if (reqPage > page) return
                    mBinding.fresh.setRefreshing(false)
                    val datalist = response.body().data.list
                    if (response.body().code == 0) {
                        // Page one replaces the list contents; an empty result hides the list and
                        // refresh views and shows llDatanull instead.
                        if (reqPage == 1) {
                            list.clear()
                            if (datalist.size == 0 || datalist.isEmpty()) {
                                mBinding.llDatanull.visibility = View.VISIBLE
                                mBinding.rlvData.visibility = View.GONE
                                mBinding.fresh.visibility = View.GONE
                            } else {
                                mBinding.llDatanull.visibility = View.GONE
                                mBinding.rlvData.visibility = View.VISIBLE
                                mBinding.fresh.visibility = View.VISIBLE
                                list.addAll(datalist)
                            }
                        } else {
                            // Later pages are appended; a later page that comes back empty leaves
                            // the list as it was.
                            list.addAll(datalist)
                        }
                        if (adapter != null) adapter!!.notifyDataSetChanged()
                    } else {
                        // A non-zero code goes to ErrorCodeUtil with the server's code and
                        // message, and the list is left unchanged.
                        ErrorCodeUtil.handleErrorCode(
                            this@BillListActivity,
                            response.body().code,
                            response.body().msg
                        )
                    }
                }

                public override fun onError(response: Response<CommonResponse<CommonBean<MemberBillListBean>>>) {
                    super.onError(response)
                    // An error is passed as zero items, so the footer goes to its end state and
                    // canLoadMore becomes false.
                    loadMoreEnd(0, row)
                }
            })
    }

    override fun onDebouncingClick(view: View?) {
        if (view === mBinding.toolbar.llBack) { //点击返回
            finish()
        }
    }

    /**
     * num is the item count received, load the page size. With load 10: 10 or more gives
     * LOADING_COMPLETE and canLoadMore unchanged; 4 gives LOADING_COMPLETE with canLoadMore false; 0 gives
     * LOADING_END with canLoadMore false.
     */
    fun loadMoreEnd(num: Int, load: Int) {
        // Only the count compared with load decides the outcome; the list contents are not
        // consulted.
        if (num >= load) {
            if (mLoadMoreWrapper != null) mLoadMoreWrapper!!.setLoadState(if (mLoadMoreWrapper != null) mLoadMoreWrapper!!.LOADING_COMPLETE else 3)
        } else {
            if (num > 0) {
                if (mLoadMoreWrapper != null) mLoadMoreWrapper!!.setLoadState(if (mLoadMoreWrapper != null) mLoadMoreWrapper!!.LOADING_COMPLETE else 3)
            } else {
                if (mLoadMoreWrapper != null) mLoadMoreWrapper!!.setLoadState(if (mLoadMoreWrapper != null) mLoadMoreWrapper!!.LOADING_END else 3)
            }
            // Any count below load, including 0, clears canLoadMore; the two branches above differ
            // only in the footer state they set.
            canLoadMore = false
        }
        // Redraws the footer so the new load state shows; this is skipped along with the state
        // change when no wrapper is set.
        if (mLoadMoreWrapper != null) mLoadMoreWrapper!!.notifyDataSetChanged()
    }

}
