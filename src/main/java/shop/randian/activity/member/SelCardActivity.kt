/*
 * Lets the user pick one card from a paged list and returns it to the caller as a JSON string in
 * the result intent. Every onResume restarts at page 1, and each scroll to the bottom raises page
 * and calls getdata while canLoadMore is true. getdata merges the reply into list, which
 * SelCardTwoAdapter reads through the LoadMoreWrapper footer. After each page, loadMoreEnd sets
 * the footer state and clears canLoadMore once a short page arrives. The toolbar's right button
 * opens a web page for adding a card, and returning from it goes through onResume, so the list is
 * reloaded.
 */
package shop.randian.activity.member

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import shop.randian.activity.WebActivity
import shop.randian.adapter.LoadMoreWrapper
import shop.randian.adapter.member.SelCardTwoAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonBean
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.member.SelCardListBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivitySelcardBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants
import shop.randian.utils.ErrorCodeUtil

//选择次卡
class SelCardActivity : BaseActivity<ActivitySelcardBinding>() {

    private var adapter: SelCardTwoAdapter? = null
    private var mLoadMoreWrapper: LoadMoreWrapper? = null
    /**
     * True while more pages may exist. loadMoreEnd sets it false once a page returns fewer than
     * pagesize rows; after that, scrolling only shows the end footer and sends no request.
     */
    private var canLoadMore = true
    internal var page = 1
    private val pagesize = 10
    /**
     * Changed in place by getdata, so the adapter created in init sees every clear and append
     * without being replaced.
     */
    internal val list: MutableList<SelCardListBean> = ArrayList<SelCardListBean>()
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        super.initView(savedInstanceState, contentView)
        mBinding?.toolbar?.tvMenuname?.setText("选择次卡")
        mBinding?.toolbar?.tvRight?.setText("添加次卡")
        mBinding?.toolbar?.tvRight?.setTextColor(Color.parseColor("#6666FF"))
        applyDebouncingClickListener(mBinding.toolbar.llBack, mBinding.toolbar.rlRight)
        init()
    }

    override fun doBusiness() {
        super.doBusiness()
    }

    override fun onDebouncingClick(view: View?) {
        super.onDebouncingClick(view)
        if (view == mBinding?.toolbar?.llBack) {
            finish()
        } else if (view == mBinding?.toolbar?.rlRight) {
            WebActivity.run(this, Constants.OPEN_CARD_H5, "添加次卡")
        }
    }

    private fun init() {
        // A one-span grid laid out vertically, so the cards show as a single column.
        val linearLayoutManager = GridLayoutManager(mActivity, 1)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mBinding?.rlvCard?.layoutManager = linearLayoutManager
        adapter = SelCardTwoAdapter(mActivity, list)
        // The wrapper, not adapter, is attached to the RecyclerView, so footer states and change
        // notifications go through mLoadMoreWrapper.
        mLoadMoreWrapper = LoadMoreWrapper(adapter!!)
        mBinding?.rlvCard?.adapter = mLoadMoreWrapper
        adapter!!.setOnItemClickListener(object : SelCardTwoAdapter.MyItemClickListener {
            override fun onItemClick(view: View, bean: SelCardListBean) {
                // Reuses the intent that started this activity, so the caller gets back its own
                // extras together with the bean JSON, under result code 1.
                val intent = intent
                intent.putExtra("bean", JSON.toJSONString(bean))
                setResult(1, intent)
                finish()
            }
        })
        mBinding?.rlvCard?.addOnScrollListener(object : OnScrollListener() {
            override fun onLoadMore() {
                // Shows the loading footer and asks for the next page; once canLoadMore is false,
                // scrolling only shows the end footer and sends no request.
                if (canLoadMore) {
                    mLoadMoreWrapper!!.setLoadState(mLoadMoreWrapper!!.LOADING)
                    page++
                    getdata()
                } else {
                    mLoadMoreWrapper!!.setLoadState(mLoadMoreWrapper!!.LOADING_END)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Both are reset before loading, so each return to this screen rebuilds the list from page
        // 1 and turns paging back on.
        page = 1
        canLoadMore = true
        getdata()
    }

    /**
     * 加载更多
     * @param num  获取到的值
     * @param load 需要加载的值
     */
    internal fun loadMoreEnd(num: Int, load: Int) {
        // With pagesize 10: 10 rows keep canLoadMore true. 4 rows show "complete" but clear canLoadMore, so the
        // next scroll shows the end footer. 0 rows show the end footer at once.
        if (num >= load) {
            mLoadMoreWrapper!!.setLoadState(mLoadMoreWrapper!!.LOADING_COMPLETE)
        } else {
            if (num > 0) {
                mLoadMoreWrapper!!.setLoadState(mLoadMoreWrapper!!.LOADING_COMPLETE)
            } else {
                mLoadMoreWrapper!!.setLoadState(mLoadMoreWrapper!!.LOADING_END)
            }
            canLoadMore = false
        }
        // The wrapper wraps adapter, so this one call redraws both the new rows and the footer.
        mLoadMoreWrapper!!.notifyDataSetChanged()
    }

    /**
     * 次卡列表
     */
    private fun getdata() {
        val params = HttpParams()
        // page and rows are sent on top of the common parameters from HttpParamsBean.params().
        params.put("page", page)
        params.put("rows", pagesize)
        OkGo.post<CommonResponse<CommonBean<SelCardListBean>>>(Constants.CARDLIST)
                .params(HttpParamsBean.params())
                .params(params)
                .execute(object : JsonCallback<CommonResponse<CommonBean<SelCardListBean>>>(this@SelCardActivity) {
                    override fun onSuccess(response: Response<CommonResponse<CommonBean<SelCardListBean>>>) {
                        super.onSuccess(response)
                        val beans: List<SelCardListBean>? = response.body().data.list
                        if (response.body().code == 0) {
                            // Tests the current page, not the page this request sent; a first page
                            // replaces list, and later pages append to it.
                            if (page == 1) {
                                list.clear()
                                if (beans == null || beans.size == 0) {
                                    mBinding?.llDatanull?.visibility = View.VISIBLE
                                    mBinding?.rlvCard?.setVisibility(View.GONE)
                                    // Returning here skips loadMoreEnd, so the footer state is
                                    // left unchanged when the first page is empty.
                                    return
                                }
                                mBinding?.llDatanull?.visibility = View.GONE
                                mBinding?.rlvCard?.setVisibility(View.VISIBLE)
                                list.addAll(beans)
                                loadMoreEnd(beans.size, pagesize)
                            } else {
                                if (beans != null) list.addAll(beans)
                                // A null page counts as 0 rows, so the end footer shows and
                                // canLoadMore is cleared.
                                loadMoreEnd(beans?.size ?: 0, pagesize)
                            }
                        } else {
                            // On a non-zero code, list and the footer state stay unchanged.
                            ErrorCodeUtil.handleErrorCode(this@SelCardActivity, response.body().code, response.body().msg);
                        }
                    }

                    override fun onError(response: Response<CommonResponse<CommonBean<SelCardListBean>>>) {
                        super.onError(response)
                        // Lowers the page so the next scroll asks for the same page again; page 1
                        // stays at 1.
                        if (page > 1) page--
                    }
                })
    }
}
