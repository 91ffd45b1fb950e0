/*
 * Shows one member's card items or stored-value recharge records in a single list, with two tabs
 * to switch between them. initData reads vip_id from the intent, and doBusiness then opens the
 * card tab. The flag field decides which loader runs on scroll-to-end and on pull-to-refresh, and
 * both loaders share the page counter. Card items are fetched 10 rows per page and added to the
 * list page by page. Recharge records come back in one response that replaces the list, and an
 * empty first result shows the empty-state view instead of the list.
 */
package shop.randian.activity.member

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import shop.randian.R
import shop.randian.adapter.member.MemberCardsAdapter
import shop.randian.adapter.member.VipChuZhiAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.member.CardInfoBean
import shop.randian.bean.member.MemberRCardBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityCardNumBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants

class CardNumActivity : BaseActivity<ActivityCardNumBinding>() {


    var adapter: MemberCardsAdapter? = null
    var adapterchu: VipChuZhiAdapter? = null
    /**
     * Stays 0 when the intent carries no "vip_id" extra, and is sent with both requests.
     */
    var vip_id = 0
    /**
     * Starts at 1 and is set back to 1 on every tab switch and refresh.
     */
    var page = 1
    var list: ArrayList<CardInfoBean.CardBean.bean> = ArrayList()
    var listchu: ArrayList<MemberRCardBean> = java.util.ArrayList()
    var flag = true  //判断显示卡项还是储值记录

    override fun initData(bundle: Bundle?) {
        vip_id = intent.getIntExtra("vip_id", 0)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.tvTitle.text = "卡项"
        mBinding.toolbar.llBack.visibility = View.VISIBLE

        adapter = MemberCardsAdapter(this, list)
        mBinding.rlvData.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rlvData.adapter = adapter

        // Reaching the end raises page before the load, so getCard asks for the next page;
        // getRecharge sends no page parameter.
        mBinding.rlvData.addOnScrollListener(object : OnScrollListener() {
            override fun onLoadMore() {
                page++
                if (flag) getCard() else getRecharge()
            }
        })

        //刷新
        mBinding.fresh.setOnRefreshListener {
            page = 1
            if (flag) getCard() else getRecharge()
            // Turns the spinner off after 1000 ms, even if no response has arrived by then.
            mBinding.fresh.postDelayed({
                if (mBinding.fresh != null && mBinding.fresh.isRefreshing) {
                    mBinding.fresh.isRefreshing = false
                }
            }, 1000) //1秒后解除刷新状态
        }

        applyDebouncingClickListener(
            mBinding.toolbar.llBack,
            mBinding.tvCard,
            mBinding.tvRecharge,
        )
    }

    override fun doBusiness() {
        showCardType()
    }

    override fun onDebouncingClick(view: View) {
        when (view) {
            mBinding.toolbar.llBack -> finish()

            mBinding.tvCard -> {
                showCardType()
            }

            mBinding.tvRecharge -> {
                showRechargeType()
            }
        }
    }

    private fun showCardType() {
        list.clear()
        flag = true
        page = 1
        // A fresh adapter over the emptied list leaves no rows on screen until getCard answers;
        // both tabs take turns on the same rlvData.
        adapter = MemberCardsAdapter(this, list)
        mBinding.rlvData.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rlvData.adapter = adapter
        getCard()

        mBinding.tvCard.setTextColor(Color.parseColor("#6665FF"))
        mBinding.tvCard.setBackgroundResource(R.drawable.addmember_titletwo)

        mBinding.tvRecharge.setTextColor(Color.parseColor("#666666"))
        mBinding.tvRecharge.setBackgroundResource(R.drawable.addmember_titlethree)
    }

    private fun showRechargeType() {
        listchu.clear()
        flag = false
        page = 1
        // The recharge tab puts its own adapter on the shared rlvData, in place of the card
        // adapter.
        adapterchu = VipChuZhiAdapter(this, listchu)
        mBinding.rlvData.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rlvData.adapter = adapterchu
        getRecharge()

        mBinding.tvRecharge.setTextColor(Color.parseColor("#6665FF"))
        mBinding.tvRecharge.setBackgroundResource(R.drawable.addmember_billthree)

        mBinding.tvCard.setTextColor(Color.parseColor("#666666"))
        mBinding.tvCard.setBackgroundResource(R.drawable.addmember_titlethree)
    }


    fun getCard() {
        // Keeps the page this request was for, because page can change before the callback runs.
        val reqPage = page
        OkGo.post<CommonResponse<CardInfoBean.CardBean>>(Constants.MEMBERCKLIST)
            .params("vip_id", vip_id)
            .params("page", page)
            .params("rows", 10)
            .execute(object : JsonCallback<CommonResponse<CardInfoBean.CardBean>>(this) {
                override fun onError(response: Response<CommonResponse<CardInfoBean.CardBean>>) {
                    super.onError(response)
                    // Undoes the rise from onLoadMore so the next scroll asks for the same page
                    // again, and never drops page below 1.
                    if (page > 1) page--
                }

                override fun onSuccess(response: Response<CommonResponse<CardInfoBean.CardBean>>) {
                    // Drops answers whose page has since been reset, for example when load-more
                    // sent page 3 and a refresh then set page to 1, so the page-3 rows are not
                    // mixed into the new list.
                    if (reqPage > page) return
                    mBinding.fresh.isRefreshing = false
                    val list: List<CardInfoBean.CardBean.bean>? =
                        response.body().data.list
                    // The first page replaces the list, and a null or empty first page hides both
                    // the list and the refresh layout behind llDatanull.
                    if (reqPage == 1) {
                        this@CardNumActivity.list.clear()
                        if (list == null || list.isEmpty()) {
                            mBinding.llDatanull.visibility = View.VISIBLE
                            mBinding.rlvData.visibility = View.GONE
                            mBinding.fresh.visibility = View.GONE
                        } else {
                            mBinding.llDatanull.visibility = View.GONE
                            mBinding.rlvData.visibility = View.VISIBLE
                            mBinding.fresh.visibility = View.VISIBLE
                            this@CardNumActivity.list.addAll(list)
                        }
                    } else {
                        // Later pages are added after the rows already shown, and a null page
                        // leaves the list unchanged.
                        if (list != null) this@CardNumActivity.list.addAll(list)
                    }
                    adapter?.notifyDataSetChanged()
                }
            })
    }

    /**
     * 储值记录
     */
    private fun getRecharge() {
        OkGo.post<CommonResponse<List<MemberRCardBean>>>(Constants.VIPRCARDLIST)
            .params("vip_id", vip_id)
            .execute(object : JsonCallback<CommonResponse<List<MemberRCardBean>>>(this) {
                override fun onSuccess(response: Response<CommonResponse<List<MemberRCardBean>>>) {
                    mBinding.fresh.isRefreshing = false
                    // Each answer replaces all records, so no paging applies here.
                    listchu.clear()
                    val list = response.body().data
                    if (list == null || list.isEmpty()) {
                        mBinding.llDatanull.visibility = View.VISIBLE
                        mBinding.rlvData.visibility = View.GONE
                        mBinding.fresh.visibility = View.GONE
                        // Returns before notifyDataSetChanged, because the emptied list is hidden
                        // anyway.
                        return
                    }
                    mBinding.llDatanull.visibility = View.GONE
                    mBinding.rlvData.visibility = View.VISIBLE
                    mBinding.fresh.visibility = View.VISIBLE
                    listchu.addAll(list)
                    adapterchu?.notifyDataSetChanged()
                }
            })
    }
}
