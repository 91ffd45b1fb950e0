/*
 * Shows a member's coupons as a paged list. getCoupon posts vip_id, page and rows to
 * MEMBERYHJLIST. Scrolling to the end increments page and fetches again, while pull-to-refresh
 * resets page to 1. A page-1 success replaces couponList and switches between the list and an
 * empty view, and later pages append. The adapter shares couponList and is told to redraw after
 * each success. A failure on a page above 1 steps page back.
 */
package shop.randian.activity.member

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import shop.randian.adapter.member.MemberCouponAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.member.MemberCouponBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityMemberCouponBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants
import shop.randian.utils.ErrorCodeUtil

class MemberCouponActivity : BaseActivity<ActivityMemberCouponBinding>() {

    /**
     * initData overwrites this from the intent, and it becomes 0 when the extra is absent.
     */
    var vip_id = 1
    var couponList = ArrayList<MemberCouponBean>()
    var adapter: MemberCouponAdapter? = null
    var page = 1
    var row = 10
    override fun initData(bundle: Bundle?) {
        vip_id = intent.getIntExtra("vip_id", 0)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        applyDebouncingClickListener(mBinding!!.toolbar.llBack)
        mBinding!!.toolbar.tvTitle.text = "会员优惠券"
        mBinding!!.toolbar.llBack.visibility = View.VISIBLE
        // The adapter holds this same couponList, so in-place changes show once
        // notifyDataSetChanged runs.
        adapter = MemberCouponAdapter(this, couponList)
        mBinding!!.rlvData?.layoutManager = LinearLayoutManager(mActivity)
        mBinding!!.rlvData?.adapter = adapter
        mBinding!!.rlvData?.addOnScrollListener(object : OnScrollListener() {
            override fun onLoadMore() {
                page++
                getCoupon()
            }
        })
        mBinding!!.fresh.setOnRefreshListener {
            page = 1
            getCoupon()
            // Clears the spinner after one second even if no response has arrived yet; a success
            // response also clears it.
            mBinding!!.fresh.postDelayed({
                if (mBinding!!.fresh != null && mBinding!!.fresh.isRefreshing
                ) mBinding!!.fresh.isRefreshing = false
            }, 1000)
        }
    }

    override fun doBusiness() {
        getCoupon()
    }

    override fun onDebouncingClick(view: View?) {
        when (view) {
            mBinding!!.toolbar.llBack -> {
                finish()
            }
        }
    }

    fun getCoupon() {
        // Captures the page this request was for, since page may change before the reply comes
        // back.
        val reqPage = page
        OkGo.post<CommonResponse<CommonBean<MemberCouponBean>>>(Constants.MEMBERYHJLIST)
                .params(HttpParamsBean.params())
                .params("vip_id", vip_id)
                .params("page", page)
                .params("rows", row)
                .execute(object : JsonCallback<CommonResponse<CommonBean<MemberCouponBean>>>(this) {
                    override fun onError(response: Response<CommonResponse<CommonBean<MemberCouponBean>>>) {
                        super.onError(response)
                        // Undoes the increment from onLoadMore. For example, a failed page 3
                        // leaves page at 2, so the next scroll asks for 3 again. Page 1 is never
                        // lowered.
                        if (page > 1) page--
                    }

                    override fun onSuccess(response: Response<CommonResponse<CommonBean<MemberCouponBean>>>) {
                        // Drops stale replies. If a refresh reset page to 1 while page 2 was in
                        // flight, reqPage 2 is greater than 1 and that reply is ignored.
                        if (reqPage > page) return

                        mBinding!!.fresh.isRefreshing = false
                        val data = response.body().data?.list
                        if (response.body().code == 0) {
                            // Page 1 replaces the list. An empty or missing list hides both the
                            // list and the refresh layout and shows llDatanull instead.
                            if (reqPage == 1) {
                                couponList.clear()
                                if (data == null || data.size == 0) {
                                    mBinding!!.llDatanull.visibility = View.VISIBLE
                                    mBinding!!.rlvData.visibility = View.GONE
                                    mBinding!!.fresh.visibility = View.GONE
                                } else {
                                    mBinding!!.llDatanull.visibility = View.GONE
                                    mBinding!!.rlvData.visibility = View.VISIBLE
                                    mBinding!!.fresh.visibility = View.VISIBLE
                                    couponList.addAll(data)
                                }
                            } else {
                                if (data != null) couponList.addAll(data)
                            }
                            if (adapter != null) adapter!!.notifyDataSetChanged()
                        } else {
                            // A non-zero code leaves the list unchanged and passes the code and
                            // message to ErrorCodeUtil.
                            ErrorCodeUtil.handleErrorCode(this@MemberCouponActivity, response.body().code, response.body().msg)
                        }

                    }
                })
    }
}
