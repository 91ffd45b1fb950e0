/*
 * Shows a paged log of card-opening recharges with pull-to-refresh and scroll-to-load-more.
 * initView sets up the back button, the scroll and refresh listeners, and binds the adapter to the
 * shared list, and doBusiness then loads the first page. getlist requests the current page with
 * the common parameters. On success it either replaces the list (page 1) or appends to it and
 * redraws. On error it steps the page counter back.
 */
package shop.randian.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import shop.randian.adapter.member.RechargeListAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.member.RechargeListBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityRechargeListBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants

/**
 * 开卡充值
 */
class RechargeListActivity : BaseActivity<ActivityRechargeListBinding>() {

    /**
     * The adapter is given this same list, so clearing or adding rows here followed by
     * notifyDataSetChanged is what changes the screen.
     */
    var list = arrayListOf<RechargeListBean>()
    var adapter: RechargeListAdapter? = null
    /**
     * One-based number of the page to request next. Load-more raises it before the request, and
     * onError lowers it again.
     */
    var page = 1

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.tvTitle.text = "开卡充值日志"

        applyDebouncingClickListener(mBinding.toolbar.llBack)

        mBinding.rlvData.addOnScrollListener(object : OnScrollListener() {
            override fun onLoadMore() {
                page += 1
                getlist()
            }
        })
        mBinding.fresh.setOnRefreshListener {
            page = 1
            getlist()
            // Clears the spinner after 1000 ms if it is still showing, in case no callback has
            // stopped it by then.
            mBinding.fresh.postDelayed(Runnable {
                if (mBinding.fresh != null && mBinding.fresh.isRefreshing) {
                    mBinding.fresh.setRefreshing(false)
                }
            }, 1000)
        }

        adapter = RechargeListAdapter(this, list)
        mBinding.rlvData.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rlvData.adapter = adapter
    }

    override fun doBusiness() {
        getlist()
    }

    override fun onDebouncingClick(view: View?) {

        when (view) {
            mBinding.toolbar.llBack -> {
                finish()
            }
        }
    }

    fun getlist() {
        // Captures the page number at request time, since a refresh or another scroll can change
        // page before the response arrives.
        val reqPage = page
        OkGo.get<CommonResponse<CommonBean<RechargeListBean>>>(Constants.RECHARGE_LIST)
            .params(HttpParamsBean.params())
            .params("page", page)
            .execute(object :
                JsonCallback<CommonResponse<CommonBean<RechargeListBean>>>(this@RechargeListActivity) {

                override fun onSuccess(response: Response<CommonResponse<CommonBean<RechargeListBean>>>) {
                    // Drops stale responses. For example, if page 3 was in flight when a refresh
                    // reset page to 1, then reqPage 3 > 1, so its rows are not appended to the
                    // fresh first page.
                    if (reqPage > page) return

                    mBinding.fresh.setRefreshing(false);
                    val data: CommonBean<RechargeListBean> = response.body().data as CommonBean<RechargeListBean>
                    val list = data.list

                    // Page 1 replaces the whole list, and an empty first page swaps in the no-data
                    // view. Later pages only append, and a null list is ignored.
                    if (reqPage == 1) {
                        this@RechargeListActivity.list.clear()
                        if (list == null || list.isEmpty()) {

                            mBinding.llDatanull.visibility = View.VISIBLE
                            mBinding.fresh.visibility = View.GONE
                        } else {
                            mBinding.llDatanull.visibility = View.GONE
                            mBinding.fresh.visibility = View.VISIBLE
                            this@RechargeListActivity.list.addAll(list)
                        }
                    } else if (list != null) {
                        this@RechargeListActivity.list.addAll(list)
                    }

                    adapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<CommonResponse<CommonBean<RechargeListBean>>>) {
                    super.onError(response)
                    mBinding.fresh.setRefreshing(false)
                    // Undoes the load-more increment so the next scroll retries that page; for
                    // example, a failed page 3 resets page to 2. It never goes below 1.
                    if (page > 1) {
                        page -= 1
                    }
                }
            })
    }
}
