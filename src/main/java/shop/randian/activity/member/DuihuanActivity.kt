/*
 * Shows a paged list of records for the member passed in as vip_id, fetched from
 * Constants.MEMBERDHLIST. One shared page counter drives both pull-to-refresh, which resets it to
 * 1, and scroll-to-end loading, which increments it. getExchange sends the current page, and its
 * callback either replaces list (page 1) or appends to it. list is the same ArrayList the adapter
 * was built with, so it is filled in place and the adapter is only notified.
 */
package shop.randian.activity.member

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import shop.randian.adapter.member.MemberExchangeAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.member.MemberExchangeListBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityDuihuanBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants
import shop.randian.utils.ErrorCodeUtil

class DuihuanActivity : BaseActivity<ActivityDuihuanBinding>() {


    var adapter: MemberExchangeAdapter? = null

    /**
     * Overwritten in initData from the intent extra, which falls back to 0 when absent.
     */
    var vip_id = 1
    var page = 1
    var row = 10

    /**
     * Shared by reference with the adapter; it is never reassigned, only cleared and refilled.
     */
    var list: ArrayList<MemberExchangeListBean> = ArrayList()


    override fun initData(savedInstanceState: Bundle?) {
        vip_id = intent.getIntExtra("vip_id", 0)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.tvTitle.text = "兑换记录"
        mBinding.toolbar.llBack.visibility = View.VISIBLE

        applyDebouncingClickListener(mBinding.toolbar.llBack)


        mBinding.rlvData.addOnScrollListener(object : OnScrollListener() {
            override fun onLoadMore() {
                // Advanced before the request is sent; onError steps it back if that page fails.
                page++
                getExchange()
                adapter?.notifyDataSetChanged()
            }
        })
        mBinding.fresh.setOnRefreshListener {
            page = 1
            getExchange()
            // Stops the spinner after one second even if no response has arrived; onSuccess also
            // stops it when data comes back.
            mBinding.fresh.postDelayed({ if (mBinding.fresh != null && mBinding.fresh.isRefreshing) mBinding.fresh.isRefreshing = false }, 1000)
            adapter?.notifyDataSetChanged()
        }
        adapter = MemberExchangeAdapter(this, list)
        mBinding.rlvData.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rlvData.adapter = adapter

    }

    override fun onDebouncingClick(view: View) {
        when(view){
            mBinding.toolbar.llBack->{this.finish()}
        }
    }

    override fun doBusiness() {
        getExchange()
    }
    fun getExchange(){
        // Captures the page this request is for, because page may change before the callback runs.
        val reqPage = page
        OkGo.post<CommonResponse<CommonBean<MemberExchangeListBean>>>(Constants.MEMBERDHLIST)
                .params(HttpParamsBean.params())
                .params("vip_id", vip_id)
                .params("page", page)
                .params("rows", row)
                .execute(object : JsonCallback<CommonResponse<CommonBean<MemberExchangeListBean>>>(this@DuihuanActivity) {
                    override fun onSuccess(response: Response<CommonResponse<CommonBean<MemberExchangeListBean>>>) {
                        // Drops a response for a later page once page has moved back. For example,
                        // a page-3 load still in flight after a refresh set page to 1 gives
                        // reqPage 3 > 1 and is ignored.
                        if (reqPage > page) return
                        mBinding.fresh.isRefreshing = false
                        val orderlists = response.body().data.list
                        if (response.body().code == 0) {
                            // The first page replaces the list and picks between the list and the
                            // empty-state view; later pages only append, so an empty later page
                            // leaves the view as it is.
                            if (reqPage == 1) {
                                list.clear()
                                if (orderlists.size != 0 && !orderlists.isEmpty()) {
                                    mBinding.fresh.visibility = View.VISIBLE
                                    mBinding.llDatanull.visibility = View.GONE
                                    mBinding.rlvData.visibility = View.VISIBLE
                                    list.addAll(orderlists)

                                } else {
                                    mBinding.fresh.visibility = View.GONE
                                    mBinding.llDatanull.visibility = View.VISIBLE
                                    mBinding.rlvData.visibility = View.GONE

                                }

                            } else {
                                list.addAll(orderlists)
                            }
                            adapter?.notifyDataSetChanged()

                        } else {
                            ErrorCodeUtil.handleErrorCode(this@DuihuanActivity, response.body().code, response.body().msg)

                        }


                    }

                    override fun onError(response: Response<CommonResponse<CommonBean<MemberExchangeListBean>>>) {
                        super.onError(response)
                        // Undoes the increment from onLoadMore so the next scroll retries the same
                        // page: a failed page 3 sets page to 2, and the next load asks for 3
                        // again.
                        if (page > 1) page--

                    }
                })

    }


}
