/*
 * Shows a paged list of stored-value cards and hands the one the user taps back to the calling
 * screen. getData loads each page into a list that the adapter shares. Scrolling to the end
 * requests the next page, and a RefreshEvent titled "chuzhi" starts again from page 1. All of
 * these paths share the page counter, so each reply checks it to see whether it still applies.
 */
package shop.randian.activity.member

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shop.randian.adapter.MemberChuzhiAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.member.ChuZhiBean
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivitySelChuzhiBinding
import shop.randian.event.RefreshEvent
import shop.randian.listener.OnScrollListener
import shop.randian.utils.Constants

class SelChuzhiActivity : BaseActivity<ActivitySelChuzhiBinding>() {

    /**
     * The adapter draws from this list. getData changes it in place and then notifies the adapter,
     * so it must not be swapped for a new list.
     */
    var list:ArrayList<ChuZhiBean.Chuzhi> = ArrayList()
    var adapter: MemberChuzhiAdapter ?= null

    /**
     * Next page to request, starting at 1. onLoadMore raises it, onError lowers it again, and
     * refresh resets it.
     */
    var page = 1
    var rows = 10

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        EventBus.getDefault().register(this)
        mBinding.top.tvMenuname.text = "选择储值卡"
        mBinding.top.tvRight.text = "添加储值卡"
        mBinding.top.tvRight.setTextColor(Color.parseColor("#6666FF"))

        mBinding.rlvCard.addOnScrollListener(object : OnScrollListener() {
            override fun onLoadMore() {
                // The counter goes up before getData reads it, so getData asks for the new page.
                page++
                getData()
                adapter?.notifyDataSetChanged()
            }
        })
        applyDebouncingClickListener(mBinding.top.llBack, mBinding.top.rlRight)
        adapter = MemberChuzhiAdapter(this,list)
        mBinding.rlvCard.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rlvCard.adapter = adapter
        // Return the selected card as JSON to the caller
        adapter!!.setOnItemClickListener { p, data ->
            val intent = intent
            intent.putExtra("bean",JSON.toJSONString(data))
            setResult(0x02,intent)
            finish()
        }
    }

    override fun doBusiness() {
        getData()
    }

    override fun onDebouncingClick(view: View) {
        if (view == mBinding.top.llBack) {
            finish()
        }
        else if (view == mBinding.top.rlRight) {
            startActivity(Intent(this,AddChuActivity::class.java))
        }
    }

    fun getData() {
        // Records which page this request is for, to compare with the live counter when the reply
        // arrives.
        val reqPage = page
            OkGo.get<CommonResponse<ChuZhiBean>>(Constants.CHUZHILIST).
            params(HttpParamsBean.params()).
            params("page",page).params("ispage",1).params("rows",rows).
            execute(object : JsonCallback<CommonResponse<ChuZhiBean>>(this@SelChuzhiActivity) {
                override fun onSuccess(response: Response<CommonResponse<ChuZhiBean>>) {
                    // Drops replies that a refresh has overtaken. If page 3 was loading when
                    // refresh reset page to 1, the late page-3 reply sees 3 > 1 and is ignored.
                    if (reqPage > page) return
                    super.onSuccess(response)
                    val data = response.body().data
                    // Page 1 replaces the list and chooses between the empty view and the list.
                    // Later pages only append, and a null list adds nothing.
                    if(reqPage == 1){
                        list.clear()
                        if(data.list == null || data.list.size == 0){
                            mBinding.llDatanull.visibility = View.VISIBLE
                            mBinding.rlvCard.visibility = View.GONE
                        }
                        else{
                            mBinding.llDatanull.visibility = View.GONE
                            mBinding.rlvCard.visibility = View.VISIBLE
                            list.addAll(data.list)
                        }
                    }else if (data.list != null) {
                        list.addAll(data.list)
                    }
                    adapter?.notifyDataSetChanged()

                }

                override fun onError(response: Response<CommonResponse<ChuZhiBean>>) {
                    super.onError(response)
                    // Undoes the onLoadMore increment so the next scroll asks for the same page
                    // again. Page 1 is never lowered.
                    if (page > 1) page--
                }
            })
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun refresh(event: RefreshEvent) {
        if (event.title.equals("chuzhi")) {
           page =1
            getData()
        }
    }

}
