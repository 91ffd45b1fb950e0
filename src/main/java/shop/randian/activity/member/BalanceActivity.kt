/*
 * Shows a member's bills in a paged RecyclerView, loading pages from the member bill endpoint by
 * vip_id. The page field is shared state: doBusiness loads page 1, scrolling to the end increments
 * it and loads the next page, and pull-to-refresh resets it to 1. getBill records which page it
 * asked for, so a reply for page 1 replaces the list (or shows the empty view) and replies for
 * later pages append to it.
 */
package shop.randian.activity.member

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import shop.randian.adapter.LoadMoreWrapper
import shop.randian.adapter.member.MemberBillAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.member.MemberBillListBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityBalanceBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants
import shop.randian.utils.ErrorCodeUtil

class BalanceActivity  : BaseActivity<ActivityBalanceBinding>() {
    var adapter: MemberBillAdapter? = null
    var mLoadMoreWrapper: LoadMoreWrapper? = null
    /**
     * Next page to request, counted from 1; row is the page size sent as "rows".
     */
    var page = 1
    var row = 10
    var list = ArrayList<MemberBillListBean>()
    var canLoadMore = true
    /**
     * Overwritten in initData from the "vip_id" intent extra, which gives 0 when the extra is
     * missing.
     */
    var vip_id = 1

    override fun initData(bundle: Bundle?) {
       vip_id=intent.getIntExtra("vip_id",0)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.tvTitle.text = "账单"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        applyDebouncingClickListener(mBinding.toolbar.llBack)
        mBinding.rlvData.addOnScrollListener(object : OnScrollListener() {
            override fun onLoadMore() {
                // page is advanced before the request, so getBill sends the new number; for
                // example, from page 1 a scroll to the end requests page 2.
                page++
                getBill()
                adapter?.notifyDataSetChanged()
            }
        })


        // Refresh restarts at page 1. The delayed check stops the spinner after 1000 ms even if no
        // reply has come, and onSuccess also clears it when a reply arrives.
        mBinding.fresh.setOnRefreshListener {
            page = 1
            getBill()
            mBinding.fresh.postDelayed({
                if (mBinding.fresh != null) {
                    if (mBinding.fresh.isRefreshing()) {         //是不是正在刷新
                        mBinding.fresh.setRefreshing(false)         //停止刷新
                    }
                }
            }, 1000)
        }

        adapter = MemberBillAdapter(this, list)
        mBinding.rlvData.setLayoutManager( LinearLayoutManager(mActivity))
        mBinding.rlvData.setAdapter(adapter)
    }

    override fun doBusiness() {
        getBill()
    }

    fun getBill() {
        // Captured at call time because page may change before the reply; a stale reply is
        // recognised by comparing reqPage with the current page.
        val reqPage = page
        OkGo.post<CommonResponse<CommonBean<MemberBillListBean>>>(Constants.MEMBERZDLIST)
            .params(HttpParamsBean.params())
            .params("vip_id", vip_id)
            .params("page", page)
            .params("rows", row)
            .execute(object : JsonCallback<CommonResponse<CommonBean<MemberBillListBean>>>(this) {
                override fun onSuccess(response: Response<CommonResponse<CommonBean<MemberBillListBean>>>) {
                    // Drops replies for a page beyond the current one. For example, if page 3 was
                    // requested and a refresh then set page to 1, the page-3 reply has reqPage 3 >
                    // 1 and is ignored.
                    if (reqPage > page) return
                    mBinding.fresh.isRefreshing = false
                    val list1 = response.body().data.list
                    if (response.body().code==0) {
                        // Page 1 clears the list first. An empty first page switches to the empty
                        // view and hides both the list and the refresh layout, while later pages
                        // only append, so an empty later page adds nothing.
                        if(reqPage == 1){
                            list.clear()
                            if (list1.size == 0 || list1.isEmpty()) {
                                mBinding.llDatanull.visibility=View.VISIBLE
                                mBinding.rlvData.visibility=View.GONE
                                mBinding.fresh.visibility=View.GONE
                            }else{
                                mBinding.llDatanull.visibility=View.GONE
                                mBinding.rlvData.visibility=View.VISIBLE
                                mBinding.fresh.visibility=View.VISIBLE
                                list.addAll(list1)
                            }
                        }else{
                            list.addAll(list1)
                        }
                        adapter?.notifyDataSetChanged()
                    }else{
                        ErrorCodeUtil.handleErrorCode(this@BalanceActivity,response.body().code,response.body().msg)
                    }
                }

                override fun onError(response: Response<CommonResponse<CommonBean<MemberBillListBean>>>) {
                    super.onError(response)
                    // Passing 0 items sets the wrapper to LOADING_END and sets canLoadMore to false.
                    loadMoreEnd(0, row)
                }
            })
    }

    override fun onDebouncingClick(view: View?) {
        when (view) {
            mBinding.toolbar.llBack -> finish()
        }
    }



    /**
     * num is the number of items received and load is the page size. Examples: num 4, load 10
     * gives LOADING_COMPLETE and canLoadMore false. num 0 gives LOADING_END and canLoadMore false. num 10 gives
     * LOADING_COMPLETE and leaves canLoadMore as it was. Every wrapper call is skipped while
     * mLoadMoreWrapper is null.
     */
    internal  fun loadMoreEnd(num: Int, load: Int) {
        if (num < load) {
            if (num > 0) {
                mLoadMoreWrapper?.let { it.setLoadState(it.LOADING_COMPLETE) }
            } else {
                mLoadMoreWrapper?.let { it.setLoadState(it.LOADING_END) }
            }
            canLoadMore = false
        } else {
            mLoadMoreWrapper?.let { it.setLoadState(it.LOADING_COMPLETE) }
        }
        mLoadMoreWrapper?.notifyDataSetChanged()
    }
}
