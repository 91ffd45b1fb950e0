/*
 * Shows a paged, searchable list of members and returns the tapped one to the caller as a JSON
 * string extra named "bean" with RESULT_OK. A search action, any text change or a swipe refresh
 * resets page to 1 and calls getdata, while scrolling to the end raises page and calls getdata
 * only while canLoadMore allows it. getdata posts the page, page size and search text, and its
 * callback replaces list on page 1 or appends to it otherwise, then loadMoreEnd sets the footer
 * state and canLoadMore. requestSeq tags each request so that only the newest response may change
 * list, page or the views.
 */
package shop.randian.activity.settleaccounts

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import shop.randian.adapter.LoadMoreWrapper
import shop.randian.adapter.settle.SelVipAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.member.MemberBean
import shop.randian.bean.member.MemberListBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivitySelvipBinding
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants

//选择会员_activity
class SelVipActivity : BaseActivity<ActivitySelvipBinding>() {
    private var adapter: SelVipAdapter? = null
    /**
     * Wraps adapter to add the load-more footer, and is the adapter actually set on the
     * RecyclerView, so it receives notifyDataSetChanged.
     */
    private var mLoadMoreWrapper: LoadMoreWrapper? = null
    private var canLoadMore = true
    /**
     * One-based page number, raised before a load-more request and lowered again in onError if
     * that request fails.
     */
    var page = 1
    private val pagesize = 10
    /**
     * Shared by reference with SelVipAdapter and changed in place, so the adapter shows new rows
     * once the wrapper is notified.
     */
    val list: MutableList<MemberListBean> = ArrayList()
    /**
     * Raised on every getdata call. For example, typing two letters sends requests 1 and 2, and if
     * request 1 answers last its result is ignored.
     */
    private var requestSeq = 0


    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        super.initView(savedInstanceState, contentView)

        mBinding.toolbar.tvMenuname.text = "选择会员"
        mBinding.toolbar.rlRight.visibility = View.GONE
        init()
        applyDebouncingClickListener(
            mBinding.toolbar.llBack,mBinding.ivClose

        )
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }
    override fun doBusiness() {
        super.doBusiness()

        // First load, with page 1 and an empty search text.
        getdata()
    }
    override fun onDebouncingClick(view: View?) {
        super.onDebouncingClick(view)
        when (view) {
            mBinding.toolbar.llBack -> {
                finish()
            }
            mBinding.ivClose -> {
                // Clearing the text fires onTextChanged, which reloads the unfiltered list from
                // page 1.
                mBinding.etSearch.setText("")
                //隐藏输入法
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
        }
    }
    private fun init() {

        //查询
        mBinding.etSearch.setOnEditorActionListener{_, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏输入法
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                page = 1
                canLoadMore = true
                getdata()
            }
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs.
            false
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so requests can overlap. The requestSeq check keeps
                // only the latest one.
                page = 1
                canLoadMore = true
                getdata()
            }
            override fun afterTextChanged(s: Editable) {
            }
        })
        val manager = GridLayoutManager(this, 1)
        manager.orientation = RecyclerView.VERTICAL
        mBinding.rlvData.layoutManager = manager
        adapter =  SelVipAdapter(this,list)
        mLoadMoreWrapper = LoadMoreWrapper(adapter)
        mBinding.rlvData.adapter = mLoadMoreWrapper
        // The activity's own launching intent is reused as the result data.
        adapter!!.setOnItemClickListener { _, bean ->
            val intent = intent
            intent.putExtra("bean", JSON.toJSONString(bean))
            setResult(RESULT_OK, intent)
            finish()
        }
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            canLoadMore = true
            getdata()
            // Stops the refresh spinner after one second even if the response has not arrived yet.
            // onSuccess also stops it when the response comes.
            mBinding.swipeRefreshLayout.postDelayed(Runnable {
                if (mBinding.swipeRefreshLayout != null) {
                    if (mBinding.swipeRefreshLayout.isRefreshing) {
                        mBinding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }, 1000)
        }

        mBinding.rlvData.addOnScrollListener(object : OnScrollListener() {
            override fun onLoadMore() {
                // canLoadMore gates paging. It is reset to true on every new search or refresh and cleared
                // by loadMoreEnd once a page comes back short.
                if (canLoadMore) {
                    // page is raised before the request, so a failed request must undo it in
                    // onError.
                    mLoadMoreWrapper!!.setLoadState(mLoadMoreWrapper!!.LOADING)
                    page++
                    getdata()
                } else {
                    mLoadMoreWrapper!!.setLoadState(mLoadMoreWrapper!!.LOADING_END)
                }
            }
        })
    }

    // 数据加载完毕，恢复上拉的状态
    fun loadMoreEnd(num: Int,load: Int) {
        // A full page (num equal to pagesize, e.g. 10 of 10) means more rows may exist, so canLoadMore
        // stays true and scrolling can request the next page.
        if (num >= load) {
            mLoadMoreWrapper!!.setLoadState(mLoadMoreWrapper!!.LOADING_COMPLETE)
        } else {
            // A short page ends paging: 7 of 10 still shows the rows with the complete state,
            // while 0 shows the end state. Either way canLoadMore becomes false.
            if (num> 0) {
                mLoadMoreWrapper!!.setLoadState(mLoadMoreWrapper!!.LOADING_COMPLETE)
            } else {
                mLoadMoreWrapper!!.setLoadState(mLoadMoreWrapper!!.LOADING_END)
            }
            canLoadMore =  false
        }
        mLoadMoreWrapper!!.notifyDataSetChanged()
    }


    //获取会员列表
    private fun getdata() {
        val params = HttpParams()
        params.put("page", page)
        params.put("rows", pagesize)
        params.put("vip_key", mBinding.etSearch.text.toString())
        val url = Constants.MEMBERLIST
        // Captured before the asynchronous call, so each callback can tell whether a newer request
        // has started since.
        val seq = ++requestSeq
        // Sends the shared HttpParamsBean parameters first, then the paging and search values.
        OkGo.post<CommonResponse<MemberBean>>(url).params(HttpParamsBean.params())
                .params(params)
                .execute(object : JsonCallback<CommonResponse<MemberBean>>(this@SelVipActivity){
                    override fun onSuccess(response: Response<CommonResponse<MemberBean>>) {
                        super.onSuccess(response)
                        // A response from an older request is discarded here, before it can touch
                        // the list or the views.
                        if (seq != requestSeq) return
                        mBinding.swipeRefreshLayout.isRefreshing = false
                        val data = response.body().data
                        // Page 1 replaces the list. An empty first page shows llDatanull and hides
                        // the list. loadMoreEnd is skipped in that case, so canLoadMore keeps its
                        // true value from the reset.
                        if (page == 1) {
                            list.clear()
                            if (data.list != null && data.list.size != 0) {
                                mBinding.llDatanull.visibility = View.GONE
                                mBinding.swipeRefreshLayout.visibility = View.VISIBLE
                                list.addAll(data.list)
                                loadMoreEnd(data.list.size,pagesize)
                            } else {
                                mBinding.llDatanull.visibility = View.VISIBLE
                                mBinding.swipeRefreshLayout.visibility = View.GONE
                            }
                        } else {
                            // Later pages are appended to the existing rows, and loadMoreEnd then
                            // decides whether paging continues.
                            list.addAll(data!!.list)
                            loadMoreEnd(data.list.size,pagesize)
                        }
                    }
                    override fun onError(response: Response<CommonResponse<MemberBean>>) {
                        super.onError(response)
                        if (seq != requestSeq) return
                        // Only a failed later page is rolled back. For example, if page 3 fails,
                        // page returns to 2, and the next scroll requests page 3 again. A failed
                        // page 1 leaves the list as it was.
                        if (page > 1) {
                            page--
                            mLoadMoreWrapper!!.setLoadState(mLoadMoreWrapper!!.LOADING_COMPLETE)
                        }
                    }
                })
    }

}
