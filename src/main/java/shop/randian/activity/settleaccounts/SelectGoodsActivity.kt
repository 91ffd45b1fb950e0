/*
 * Lets the user search and pick one consumption item, then hands the picked goods back to the
 * calling screen as JSON. The search text is sent as the goods_key query parameter to the
 * select-goods endpoint, both on pull-to-refresh and on the keyboard search action. The result is
 * a list of categories, each holding its goods, and it is shown through SelectGoodsAdapter. A tap
 * on a goods item inside a category calls back here, and that callback sets the result and closes
 * the screen.
 */
package shop.randian.activity.settleaccounts

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import shop.randian.adapter.settle.SelectGoodsAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.settele.CategoryGoodsBean
import shop.randian.bean.settele.SelectGoodsBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivitySelectGoodsBinding
import shop.randian.databinding.IncludeNoDataBinding
import shop.randian.utils.Constants

/**
 * 选择消费项目
 */
class SelectGoodsActivity : BaseActivity<ActivitySelectGoodsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    lateinit var mAdapter:SelectGoodsAdapter
    /**
     * Must run before initView, because initView assigns mAdapter to the list and reading the
     * lateinit field earlier would throw. The adapter starts with no data until the first request
     * answers.
     */
    override fun initData(bundle: Bundle?) {
        mAdapter = SelectGoodsAdapter(null)
        mAdapter.setItemChildClickListener(object : SelectGoodsAdapter.ItemChildClickListener{
            override fun onItemChildClick(
                child: View,
                category: SelectGoodsBean,
                goods: CategoryGoodsBean
            ) {
                // Writes the tapped goods as JSON under the extra "bean" on this activity's own
                // intent and returns it with RESULT_OK. The enclosing category is not passed back.
                with(intent){
                    putExtra("bean",JSON.toJSONString(goods))
                    setResult(RESULT_OK,this)
                }
                finish()
            }

        })
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.tvTitle.text = "选择消费项目"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
        with(mBinding.rlvData){
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }

        // Only the IME search action triggers a reload. Returning false leaves default handling of
        // the action in place.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                KeyboardUtils.hideSoftInput(v)
                doBusiness()
            }
            false
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the clear icon while the field holds any text and hides it once the field is
            // empty.
            override fun afterTextChanged(s: Editable?) {
                mBinding.ivClose.visibility = if (s?.length!! > 0) View.VISIBLE else View.GONE
            }
        })
        applyDebouncingClickListener(mBinding.toolbar.llBack,mBinding.ivClose)
    }

    /**
     * An initial load and a search share this path. Both go through onRefresh, so they behave like
     * a pull-to-refresh.
     */
    override fun doBusiness() {
        onRefresh()
    }

    override fun onRefresh() {
        getGoods()
    }

    /**
     * Each call sends the current search text, which may be empty. A null or empty data list
     * clears the rows and shows the no-data view; otherwise the list replaces the previous rows.
     */
    private fun getGoods() {
        OkGo.get<CommonResponse<List<SelectGoodsBean>>>(Constants.BILL_SELECT_GOODS)
            .params("goods_key",mBinding.etSearch.text.toString())
            .execute(object : JsonCallback<CommonResponse<List<SelectGoodsBean>>>(this@SelectGoodsActivity){
                override fun onSuccess(response: Response<CommonResponse<List<SelectGoodsBean>>>) {
                    super.onSuccess(response)
                    val data = response.body().data

                    if (data.isNullOrEmpty()){
                        showEmpty()
                    }else
                        mAdapter.setNewData(data)

                }

                // Stops the refresh spinner on success and on failure alike.
                override fun onFinish() {
                    setRefreshing(false)
                }

            })
    }

    override fun onDebouncingClick(v: View) {
        when (v){
            mBinding.toolbar.llBack -> finish()
            // Clearing the text does not reload. The list keeps the last results until the next
            // search or pull-to-refresh.
            mBinding.ivClose -> {
                mBinding.etSearch.setText("")
                mBinding.ivClose.visibility = View.GONE
                KeyboardUtils.hideSoftInput(v)

            }
        }
    }

    private fun setRefreshing(refreshing: Boolean) {
        mBinding.swipeRefreshLayout.isRefreshing = refreshing
    }

    private fun showEmpty() {
        mAdapter.setNewData(null)
        val noDataBinding = IncludeNoDataBinding.inflate(layoutInflater, null, false)
        noDataBinding.tvNoData.text = "暂无可选消费项目"
        mAdapter.emptyView = noDataBinding.root
    }
}
