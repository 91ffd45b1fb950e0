/*
 * Shows a member's recharge bills as a paged list and opens a bill's H5 detail page in WebActivity
 * when an item is tapped. Paging is tracked by `page` and two flags. `loading` is true from the
 * start of getRecharge until onFinish, and `noMore` is true after a successful empty page;
 * onLoadMore does nothing while either is set. Pull-to-refresh resets `page` to 1. Each reply is
 * checked against the page it requested, so stale replies are dropped, page 1 replaces `list`, and
 * later pages append.
 */
package shop.randian.activity.member

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import shop.randian.activity.WebActivity
import shop.randian.adapter.member.MemberRechargeAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.member.MemberBillListBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityVipRechargeListBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants
import shop.randian.utils.ErrorCodeUtil

/**
 * 充值账单
 */
class VipRechargeListActivity : BaseActivity<ActivityVipRechargeListBinding>() {

    var adapter: MemberRechargeAdapter? = null
    var vip_id = 0
    var page = 1
    var row = 10
    var list = arrayListOf<MemberBillListBean>()
    /**
     * Stops load-more from starting a second request while one is still running.
     */
    private var loading = false
    /**
     * Recomputed on every successful reply. It is true once a page comes back null or empty, and a
     * later reply with rows clears it.
     */
    private var noMore = false

    override fun initData(bundle: Bundle?) {
        vip_id = intent.getIntExtra("vip_id", 0)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.tvTitle.text = "充值账单"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        applyDebouncingClickListener(mBinding.toolbar.llBack)
        mBinding.rlvData.run {
            addOnScrollListener(object : OnScrollListener(){
                override fun onLoadMore() {
                    // Stops scrolling from advancing `page` or sending a request while a load is
                    // running or after the last page.
                    if (loading || noMore) return
                    page++
                    getRecharge()
                    this@VipRechargeListActivity.adapter?.notifyDataSetChanged()
                }
            })
        }

        adapter = MemberRechargeAdapter(this, list)
        adapter!!.setOnItemClickListener(object : MemberRechargeAdapter.MyItemClickListener {
            override fun onItemClick(view: View, bean: MemberBillListBean) {
                // Appends the bill id as a query, e.g. bill 42 opens the detail URL with
                // "?bill_id=42".
                WebActivity.run(mActivity, Constants.RECHARGE_BILL_INFO_H5 + "?bill_id=${bean.bill_id}", "")
            }
        })
        mBinding.rlvData.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = this@VipRechargeListActivity.adapter
        }

        mBinding.fresh.setOnRefreshListener {
            page = 1
            getRecharge()
            mBinding.fresh.run {
                // Clears the spinner after one second whether or not the reply has come. onSuccess
                // also clears it.
                postDelayed({
                    mBinding.fresh?.apply {
                        if (isRefreshing) {
                            isRefreshing = false
                        }
                    }
                }, 1000)
            }

        }

    }

    override fun doBusiness() {
        getRecharge()
    }

    override fun onDebouncingClick(view: View?) {
        when (view) {
            mBinding.toolbar.llBack -> finish()
        }
    }

    /**
     * 获取充值信息
     */
    fun getRecharge() {
        // The page this request asks for, compared with the current `page` in onSuccess.
        val reqPage = page
        loading = true
        OkGo.post<CommonResponse<CommonBean<MemberBillListBean>>>(Constants.MEMBERCZLIST)
            .params(HttpParamsBean.params())
            .params("vip_id", vip_id)
            .params("page", page)
            .params("rows", row)
            .execute(object : JsonCallback<CommonResponse<CommonBean<MemberBillListBean>>>(this@VipRechargeListActivity) {
                override fun onSuccess(response: Response<CommonResponse<CommonBean<MemberBillListBean>>>) {
                    // Ignores a reply for a page beyond the current one, e.g. a page-2 reply that
                    // arrives after a refresh has reset `page` to 1.
                    if (reqPage > page) return
                    mBinding.fresh.isRefreshing = false
                    if (0 == response.body().code) {
                        val billList = response.body().data.list
                        // An empty page marks the end of the data. A refresh that returns rows on
                        // page 1 clears the flag again.
                        noMore = billList.isNullOrEmpty()
                        // Page 1 clears the list and chooses between the empty-state view and the
                        // list. Later pages only append.
                        if (reqPage == 1) {
                            list.clear()
                            if (billList.isNullOrEmpty()) {
                                mBinding.llDatanull.visibility = View.VISIBLE
                                mBinding.rlvData.visibility = View.GONE
                                mBinding.fresh.visibility = View.GONE
                            } else {
                                mBinding.llDatanull.visibility = View.GONE
                                mBinding.rlvData.visibility = View.VISIBLE
                                mBinding.fresh.visibility = View.VISIBLE
                                list.addAll(billList)
                            }
                        } else {
                            list.addAll(billList)
                        }
                        adapter?.notifyDataSetChanged()

                    } else {
                        ErrorCodeUtil.handleErrorCode(this@VipRechargeListActivity, response.body().code, response.body().msg)
                    }
                }

                override fun onError(response: Response<CommonResponse<CommonBean<MemberBillListBean>>>) {
                    // Rolls back the increment from onLoadMore so the failed page is requested
                    // again instead of skipped. Page 1 stays at 1.
                    if (page > 1) page--
                    super.onError(response)
                }

                override fun onFinish() {
                    // OkGo calls onFinish after success or error, so resetting the flag here
                    // releases the load-more guard in both cases.
                    loading = false
                    super.onFinish()
                }
            })
    }

}
