/*
 * Shows a member's refund records as a paged list that grows as the user scrolls and restarts from
 * page one on pull-to-refresh. initData reads the member id from the intent, initView wires the
 * scroll and refresh listeners and binds the adapter to the shared list, and doBusiness issues the
 * first request. getRefund posts the current page and page size, and its callback either replaces
 * the list (page one) or appends to it, then notifies the adapter. page is shared by the listeners
 * and the callback: scrolling raises it before a request, refresh resets it to 1, and a failed
 * request lowers it again.
 */
package shop.randian.activity.member

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import shop.randian.adapter.member.MemberRefundAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.member.MemberRefundListBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityBackMoneyBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants
import shop.randian.utils.ErrorCodeUtil

/**
 * 会员退款记录
 */
class BackMoneyActivity : BaseActivity<ActivityBackMoneyBinding>() {
    var adapter: MemberRefundAdapter? = null
    /**
     * Stays 0 when the intent carries no "vip_id" extra, and that 0 is then sent as the request's
     * vip_id.
     */
    var vip_id = 0
    //列表当前页
    var page = 1
    //列表每页显示条数
    var row = 10
    /**
     * The same instance is handed to the adapter in initView, so the callback changes it in place
     * rather than replacing it.
     */
    var list: ArrayList<MemberRefundListBean>

    init {
        list = ArrayList<MemberRefundListBean>()
    }

    override fun initData(bundle: Bundle?) {
        vip_id = intent.getIntExtra("vip_id", 0)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.tvTitle.text = "退款记录"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        applyDebouncingClickListener(mBinding.toolbar.llBack)
        mBinding.rlvData.addOnScrollListener(object : OnScrollListener() {
            public override fun onLoadMore() {
                // Raised before getRefund so the request carries the next page number; onError
                // undoes this if the request fails.
                page++
                getRefund()
                if (adapter != null) adapter!!.notifyDataSetChanged()
            }
        })
        //下拉刷新的监听
        mBinding.fresh.setOnRefreshListener {
            page = 1
            getRefund()
            // Hides the spinner after one second even if no response has arrived yet; onSuccess
            // also clears it when data comes back.
            mBinding.fresh.postDelayed({
                if (mBinding.fresh != null && mBinding.fresh.isRefreshing) {
                    mBinding.fresh.setRefreshing(false)
                }
            }, 1000)
        }
        adapter = MemberRefundAdapter(this@BackMoneyActivity, list)
        mBinding.rlvData.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rlvData.adapter = adapter
    }

    override fun doBusiness() {
        getRefund()
    }

    override fun onDebouncingClick(view: View?) {
        if (view === mBinding.toolbar.llBack) { //点击返回
            finish()
        }
    }

    fun getRefund() {
        // Captured so the callback knows which page it answers, since page can change while the
        // request is in flight.
        val reqPage = page
        OkGo.post<CommonResponse<CommonBean<MemberRefundListBean>>>(Constants.MEMBERREFUND).params(HttpParamsBean.params())
            .params("vip_id", vip_id)
            .params("ispage", 1)
            .params("page", page)
            .params("rows", row).execute(object : JsonCallback<CommonResponse<CommonBean<MemberRefundListBean>>>(this) {
                public override fun onSuccess(response: Response<CommonResponse<CommonBean<MemberRefundListBean>>>) {
                    // Drops a response for a page above the current one, e.g. page 3 arriving
                    // after a refresh has reset page to 1.
                    if (reqPage > page) return
                    mBinding.fresh.setRefreshing(false)
                    val datalist = response.body().data.list
                    if (response.body().code == 0) {
                        // A first page replaces the list; an empty or null first page hides the
                        // list and refresh views and shows the empty-state view.
                        if (reqPage == 1) {
                            list.clear()
                            if (datalist == null || datalist.size == 0) {
                                mBinding.llDatanull.visibility = View.VISIBLE
                                mBinding.rlvData.visibility = View.GONE
                                mBinding.fresh.visibility = View.GONE
                            } else {
                                mBinding.fresh.visibility = View.VISIBLE
                                mBinding.llDatanull.visibility = View.GONE
                                mBinding.rlvData.visibility = View.VISIBLE
                                list.addAll(datalist)
                            }
                        } else if (datalist != null) {
                            list.addAll(datalist)
                        }
                        if (adapter != null) adapter!!.notifyDataSetChanged()
                    } else {
                        ErrorCodeUtil.handleErrorCode(
                            mActivity,
                            response.body().code,
                            response.body().msg
                        )
                    }
                }

                public override fun onError(response: Response<CommonResponse<CommonBean<MemberRefundListBean>>>) {
                    super.onError(response)
                    // Steps page back to the last loaded value, e.g. 3 back to 2, so the next
                    // scroll asks for the same page again; page 1 is never lowered.
                    if (page > 1) page--
                }
            })
    }

}
