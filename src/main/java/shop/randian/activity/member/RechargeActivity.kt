/*
 * Shows one member's paged list of records, using the member id and a mode name passed in the
 * intent. initData reads the extras, initView picks the request scene and title from the name and
 * sets up scroll paging and pull-to-refresh, and doBusiness loads the first page. Every load goes
 * through getRecharge, which merges the reply into list, the ArrayList the adapter reads. page is
 * the shared cursor: scrolling raises it, refresh resets it to 1, and a failed request lowers it
 * again.
 */
package shop.randian.activity.member

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import shop.randian.adapter.member.MemberRechargeAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.member.MemberBillListBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityRechargeBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants
import shop.randian.utils.ErrorCodeUtil

/**
 * 充值记录
 */
class RechargeActivity : BaseActivity<ActivityRechargeBinding>() {
    var adapter: MemberRechargeAdapter? = null
    /**
     * Falls back to 0 when the intent has no vip_id extra, and is sent unchanged with every
     * request.
     */
    var vip_id = 0
    var page = 1
    /**
     * Sent as rows; nothing here compares the reply size with it, so each scroll to the end asks
     * for a further page.
     */
    var row = 10
    var list: ArrayList<MemberBillListBean> = ArrayList()
    var name: String = ""
    /**
     * Set in initView to empty when name is yue and to balance otherwise, then sent as the scene
     * parameter.
     */
    var scene = ""
    override fun initData(bundle: Bundle?) {
        vip_id = intent.getIntExtra("vip_id", 0)
        name = intent.getStringExtra("name") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        if (name == "yue") { scene = ""; mBinding.toolbar.tvTitle.text = "充值" } else { scene = "balance"; mBinding.toolbar.tvTitle.text = "余额" }
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        applyDebouncingClickListener(mBinding.toolbar.llBack)
        mBinding.rlvData.addOnScrollListener(object : OnScrollListener() {
            override fun onLoadMore() {
                // The page is raised before the request; if the request fails, onError lowers it,
                // so the next scroll asks for the same page again.
                page++
                getRecharge()
                adapter?.notifyDataSetChanged()
            }
        })
        adapter = MemberRechargeAdapter(this, list)
        mBinding.rlvData.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rlvData.adapter = adapter
        mBinding.fresh.setOnRefreshListener {
            page = 1
            getRecharge()
            // Stops the spinner after 1000 ms even if no reply has arrived yet; onSuccess also
            // stops it when the reply comes.
            mBinding.fresh.postDelayed({
                if (mBinding.fresh != null && mBinding.fresh.isRefreshing) {
                    mBinding.fresh.isRefreshing = false
                }
            }, 1000)
        }
    }

    override fun doBusiness() {
        getRecharge()
    }

    override fun onDebouncingClick(view: View?) {
        if (view === mBinding.toolbar.llBack) finish()
    }

    /**
     * 充值记录列表
     */
    fun getRecharge() {
        // Keeps the page this request asked for, because page may change before the reply arrives.
        val reqPage = page
        OkGo.post<CommonResponse<CommonBean<MemberBillListBean>>>(Constants.MEMBERCZLIST)
            .params(HttpParamsBean.params())
            .params("vip_id", vip_id)
            .params("page", page)
            .params("rows", row)
            .params("scene", scene)
            .execute(object : JsonCallback<CommonResponse<CommonBean<MemberBillListBean>>>(this) {
                override fun onSuccess(response: Response<CommonResponse<CommonBean<MemberBillListBean>>>) {
                    // Drops stale replies: if a refresh resets page to 1 while page 3 is in
                    // flight, reqPage 3 > 1, so the old rows are not appended to the new list.
                    if (reqPage > page) return
                    mBinding.fresh.setRefreshing(false)
                    val beans: List<MemberBillListBean>? = response.body().data.list
                    if (response.body().code == 0) {
                        // A first page replaces the list; an empty first page hides both the list
                        // and the refresh layout and shows the empty-state view.
                        if (reqPage == 1) {
                            list.clear()
                            if (beans == null || beans!!.size == 0) {
                                mBinding.llDatanull.visibility = View.VISIBLE
                                mBinding.rlvData.visibility = View.GONE
                                mBinding.fresh.visibility = View.GONE
                            } else {
                                mBinding.llDatanull.visibility = View.GONE
                                mBinding.rlvData.visibility = View.VISIBLE
                                mBinding.fresh.visibility = View.VISIBLE
                                list.addAll(beans)
                            }
                        } else {
                            // Later pages append, and a null list adds nothing.
                            if (beans != null) list.addAll(beans)
                        }
                        adapter?.notifyDataSetChanged()
                    } else {
                        // On a non-zero code the list and views stay as they were.
                        ErrorCodeUtil.handleErrorCode(this@RechargeActivity, response.body().code, response.body().msg)
                    }
                }

                override fun onError(response: Response<CommonResponse<CommonBean<MemberBillListBean>>>) {
                    super.onError(response)
                    // Uses the current page, not reqPage, and never drops below 1.
                    if (page > 1) page--
                }
            })
    }
}
