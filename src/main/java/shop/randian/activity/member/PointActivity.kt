/*
 * Shows a member's point records as a paged list of `row` entries per request, for the member id
 * passed in the starting intent. doBusiness loads the first page, onLoadMore advances `page` for
 * the next one, and pull-to-refresh resets `page` to 1. Every request goes through getList. Its
 * callback compares the page it asked for with the current `page`: page 1 replaces `list`, and
 * later pages append to it before the adapter is notified.
 */
package shop.randian.activity.member

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import shop.randian.adapter.member.MemberPointAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.PointBean
import shop.randian.bean.member.MemberPointListBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityPointBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants
import shop.randian.utils.ErrorCodeUtil

/**
 * 积分
 */
class PointActivity : BaseActivity<ActivityPointBinding>() {

    var adapter: MemberPointAdapter? = null
    var vip_id = 0
    /**
     * Next page to request, starting at 1. onLoadMore increments it before the request, and
     * onError rolls it back.
     */
    var page = 1
    var row = 10
    var list = arrayListOf<MemberPointListBean>()

    override fun initData(bundle: Bundle?) {
        vip_id = intent.getIntExtra("vip_id", 0)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.tvTitle.text = "积分记录"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        applyDebouncingClickListener(mBinding.toolbar.llBack)
        mBinding.rlvData.run {
            addOnScrollListener(object : OnScrollListener(){
                override fun onLoadMore() {
                    page++
                    getList()
                }
            })
        }

        mBinding.refresh.setOnRefreshListener {
            page = 1
            getList()
            // Hides the spinner after one second even if no response has arrived. A successful
            // response clears it earlier.
            mBinding.refresh.postDelayed(
                {
                    mBinding.refresh?.apply {
                        if (isRefreshing) {
                            isRefreshing = false
                        }
                    }
                }, 1000
            )
        }

        adapter = MemberPointAdapter(this, list)
        mBinding.rlvData.run {
            layoutManager = LinearLayoutManager(mActivity)
            this.adapter = this@PointActivity.adapter
        }
    }

    override fun doBusiness() {
        getList()
    }

    override fun onDebouncingClick(view: View?) {
        when (view) {
            mBinding.toolbar.llBack -> finish()
        }
    }


    /**
     * 会员积分
     */
    fun getList() {
        // Remembers the page this request asks for, because `page` can change before the reply
        // comes back.
        val reqPage = page
        OkGo.get<CommonResponse<PointBean>>(Constants.MEMBERJFLIST)
            .params("vip_id", vip_id)
            .params("page", page)
            .params("rows", row)
            .execute(object : JsonCallback<CommonResponse<PointBean>>(this@PointActivity) {
                override fun onError(response: Response<CommonResponse<PointBean>>) {
                    super.onError(response)
                    // Undoes the increment from onLoadMore so the same page is requested again
                    // next time. Page 1 never goes below 1.
                    if (page > 1) page--
                }

                override fun onSuccess(response: Response<CommonResponse<PointBean>>) {
                    // Drops a stale reply. For example, page 3 is in flight, a refresh sets `page`
                    // to 1, and the late page-3 result (3 > 1) is ignored instead of being
                    // appended to the fresh list.
                    if (reqPage > page) return
                    mBinding.refresh.isRefreshing = false
                    if (0 == response.body().code) {
                        val pointList = response.body().data.list
                        // Page 1 replaces the contents. An empty first page hides the list and the
                        // refresh layout and shows the empty-state view.
                        if (reqPage == 1) {
                            list.clear()
                            if (pointList.isNullOrEmpty()) {
                                mBinding.llDatanull.visibility = View.VISIBLE
                                mBinding.rlvData.visibility = View.GONE
                                mBinding.refresh.visibility = View.GONE
                            } else {
                                mBinding.llDatanull.visibility = View.GONE
                                mBinding.rlvData.visibility = View.VISIBLE
                                mBinding.refresh.visibility = View.VISIBLE
                                list.addAll(pointList)
                            }
                        } else {
                            list.addAll(pointList)
                        }
                        adapter?.notifyDataSetChanged()

                    } else {
                        // A non-zero code goes to ErrorCodeUtil with the server message, and the
                        // list is left unchanged.
                        ErrorCodeUtil.handleErrorCode(mActivity, response.body().code, response.body().msg)
                    }

                }
            })
    }
}
