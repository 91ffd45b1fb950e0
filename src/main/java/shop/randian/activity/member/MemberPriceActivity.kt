/*
 * Shows and edits member prices for one membership rank, split across two tabs whose index picks
 * the goods_type sent to the server. getPrice fetches prices into a list that is handed to
 * MemberPriceAdapter. Edits flow back through the adapter, either per row through an amount popup
 * or in bulk through the preset and custom discount buttons. Save serializes the adapter's updated
 * price list and posts it. A request counter lets only the latest fetch fill the list, and each
 * tab switch clears the list, fetches again and resets the discount buttons' styling.
 */
package shop.randian.activity.member

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import es.dmoral.toasty.Toasty

import java.util.regex.Pattern

import shop.randian.R
import shop.randian.adapter.MemberPriceAdapter
import shop.randian.base.BaseActivity
import shop.randian.bean.CommonResponse
import shop.randian.bean.HttpParamsBean
import shop.randian.bean.MemberPriceData
import shop.randian.callback.DialogCallback
import shop.randian.callback.JsonCallback
import shop.randian.databinding.ActivityMemberPriceBinding
import shop.randian.utils.Constants

class MemberPriceActivity : BaseActivity<ActivityMemberPriceBinding>() {
    /**
     * Goods category sent with each fetch: 1 for the first tab and 2 for the second. onTabSelect
     * sets it before calling getPrice.
     */
    var goods_type = 1
    /**
     * Rank whose prices are shown, read from the "viprank_id" extra. It falls back to empty text
     * when the extra is absent and is then sent as it is.
     */
    var viprank_id = ""
    /**
     * The same list object is passed to the adapter's constructor. Each clear or addAll here is
     * followed by an adapter call, either notifyDataSetChanged or setDiscont.
     */
    var list = arrayListOf<MemberPriceData>()
    private val mTitles = arrayOf("服务", "商品")
    var priceAdapter: MemberPriceAdapter? = null
    /**
     * Incremented on every getPrice call, and a response is used only if its captured number still
     * equals this field. For example, if fetches 1 and 2 start and response 1 arrives last, it is
     * dropped because priceRequest is already 2.
     */
    private var priceRequest = 0
    override fun initData(state: Bundle?) {
        viprank_id = intent.getStringExtra("viprank_id") ?: ""
    }

    override fun initView(state: Bundle?, view: View?) {
        super.initView(state, view)
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        applyDebouncingClickListener(
            mBinding.toolbar.llBack,
            mBinding.edit,
            mBinding.nine,
            mBinding.eight,
            mBinding.eightfive,
            mBinding.five,
            mBinding.toolbar.tvAction
        )
        mBinding.toolbar.tvTitle.text = "会员价"
        mBinding.toolbar.tvAction.text = "保存"
        mBinding.toolbar.tvAction.visibility = View.VISIBLE
        mBinding.tl1.setTabData(mTitles)
        // Switching tabs empties the rows and refreshes the view first, so the old category's rows
        // are gone while the new fetch is in flight. clear() then removes the highlight from
        // whichever discount button was selected.
        mBinding.tl1.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    list.clear()
                    goods_type = 1
                } else {
                    list.clear()
                    goods_type = 2
                }
                priceAdapter?.notifyDataSetChanged()
                getPrice()
                clear()
            }

            override fun onTabReselect(position: Int) {
            }

        })
        mBinding.vipPriceRv.layoutManager = LinearLayoutManager(this)
        priceAdapter = MemberPriceAdapter(this, list)
        mBinding.vipPriceRv.adapter = priceAdapter
        // Row edits: the popup is prefilled with the row's current amount, and only a value that
        // passes the pattern below reaches setPositionDis for that row position.
        priceAdapter?.setListener { position, money ->
            XPopup.Builder(mActivity)
                .asInputConfirm(money, "", "最多保留两位小数") { text ->
                    // positive amount with at most two decimal places
                    if (!Pattern.compile("^([1-9][0-9]*)+(\\.[0-9]{1,2})?$").matcher(text).matches()) {
                        Toasty.error(this, "请输入正确的金额").show()
                    } else {
                        priceAdapter?.setPositionDis(position, text)
                    }

                }.show()
        }
    }

    /**
     * The first fetch uses the default goods_type of 1, which matches the first tab.
     */
    override fun doBusiness() {
        getPrice()
    }
    /**
     * Returns all five discount buttons to the unselected text color and background. It runs on
     * tab switch, so no preset looks applied to the freshly loaded rows.
     */
    fun clear(){
        mBinding.eightfive.setTextColor(Color.parseColor("#666666"))
        mBinding.eightfive.setBackgroundResource(R.drawable.unselect_price)

        mBinding.nine.setTextColor(Color.parseColor("#666666"))
        mBinding.nine.setBackgroundResource(R.drawable.unselect_price)

        mBinding.edit.setTextColor(Color.parseColor("#666666"))
        mBinding.edit.setBackgroundResource(R.drawable.unselect_price)

        mBinding.five.setTextColor(Color.parseColor("#666666"))
        mBinding.five.setBackgroundResource(R.drawable.unselect_price)

        mBinding.eight.setTextColor(Color.parseColor("#666666"))
        mBinding.eight.setBackgroundResource(R.drawable.unselect_price)
    }
    /**
     * Dispatches by identity against the views registered in initView. Any other view is ignored.
     */
    override fun onDebouncingClick(v: View?) {
        if (v === mBinding.toolbar.llBack) {
            finish()
        } else if (v === mBinding.nine) {
            selectNine()
        } else if (v === mBinding.eightfive) {
            selectEightFive()
        } else if (v === mBinding.eight) {
            selectEight()
        } else if (v === mBinding.five) {
            selectFive()
        } else if (v === mBinding.edit) {
            selectEdit()
        } else if (v === mBinding.toolbar.tvAction) {
            submit()
        }
    }

    /**
     * Sends whatever UpdatePriceList returns, serialized to JSON by Gson, as the single "price"
     * parameter alongside the common params from HttpParamsBean.
     */
    fun submit() {
        val json = GsonUtils.toJson(priceAdapter?.UpdatePriceList())
        OkGo.post<CommonResponse<Void?>>(Constants.SAVE_PRICE).params(HttpParamsBean.params()).params("price", json)
            .execute(object : DialogCallback<CommonResponse<Void?>>(this) {
                override fun onSuccess(response: Response<CommonResponse<Void?>>) {
                    Toasty.success(this@MemberPriceActivity, "保存成功").show()
                }

                override fun onError(response: Response<CommonResponse<Void?>>) {
                    super.onError(response)
                }
            })
    }

    /**
     * The button styling below runs as soon as the popup is shown, before any input is confirmed.
     * The label text and the discount change only after a valid entry.
     */
    fun selectEdit() {
        XPopup.Builder(mActivity)
            .asInputConfirm("自定义折扣", "请输入折扣", "七五折输入7.5") { text ->
                // single digit discount with an optional single decimal
                if (!Pattern.compile("^\\d(\\.\\d)?\$").matcher(text).matches()) {
                    Toasty.error(this, "请输入正确的折扣").show()
                } else {
                    mBinding.edit.setText("${text}折")
                    // A valid entry becomes the button label with the 折 suffix and is applied
                    // through setDiscont with true, the same path the preset buttons use.
                    priceAdapter?.setDiscont(text.toFloat(), true)
                }

            }.show()
        mBinding.edit.setTextColor(Color.parseColor("#6665FF"))
        mBinding.edit.setBackgroundResource(R.drawable.select_price)

        mBinding.nine.setTextColor(Color.parseColor("#666666"))
        mBinding.nine.setBackgroundResource(R.drawable.unselect_price)

        mBinding.eightfive.setTextColor(Color.parseColor("#666666"))
        mBinding.eightfive.setBackgroundResource(R.drawable.unselect_price)

        mBinding.five.setTextColor(Color.parseColor("#666666"))
        mBinding.five.setBackgroundResource(R.drawable.unselect_price)

        mBinding.eight.setTextColor(Color.parseColor("#666666"))
        mBinding.eight.setBackgroundResource(R.drawable.unselect_price)
    }

    /**
     * Applies a fixed discount of 8 through the adapter and makes this the only highlighted
     * button. The nine, eight-five and five handlers follow the same pattern with 9, 8.5 and 5.
     */
    fun selectEight() {
        priceAdapter?.setDiscont(8F, true)
        mBinding.eight.setTextColor(Color.parseColor("#6665FF"))
        mBinding.eight.setBackgroundResource(R.drawable.select_price)

        mBinding.nine.setTextColor(Color.parseColor("#666666"))
        mBinding.nine.setBackgroundResource(R.drawable.unselect_price)

        mBinding.eightfive.setTextColor(Color.parseColor("#666666"))
        mBinding.eightfive.setBackgroundResource(R.drawable.unselect_price)

        mBinding.five.setTextColor(Color.parseColor("#666666"))
        mBinding.five.setBackgroundResource(R.drawable.unselect_price)

        mBinding.edit.setTextColor(Color.parseColor("#666666"))
        mBinding.edit.setBackgroundResource(R.drawable.unselect_price)
    }

    fun selectNine() {
        priceAdapter?.setDiscont(9F, true)
        mBinding.nine.setTextColor(Color.parseColor("#6665FF"))
        mBinding.nine.setBackgroundResource(R.drawable.select_price)

        mBinding.edit.setTextColor(Color.parseColor("#666666"))
        mBinding.edit.setBackgroundResource(R.drawable.unselect_price)

        mBinding.eightfive.setTextColor(Color.parseColor("#666666"))
        mBinding.eightfive.setBackgroundResource(R.drawable.unselect_price)

        mBinding.five.setTextColor(Color.parseColor("#666666"))
        mBinding.five.setBackgroundResource(R.drawable.unselect_price)

        mBinding.eight.setTextColor(Color.parseColor("#666666"))
        mBinding.eight.setBackgroundResource(R.drawable.unselect_price)
    }

    fun selectEightFive() {
        priceAdapter?.setDiscont(8.5F, true)
        mBinding.eightfive.setTextColor(Color.parseColor("#6665FF"))
        mBinding.eightfive.setBackgroundResource(R.drawable.select_price)

        mBinding.nine.setTextColor(Color.parseColor("#666666"))
        mBinding.nine.setBackgroundResource(R.drawable.unselect_price)

        mBinding.edit.setTextColor(Color.parseColor("#666666"))
        mBinding.edit.setBackgroundResource(R.drawable.unselect_price)

        mBinding.five.setTextColor(Color.parseColor("#666666"))
        mBinding.five.setBackgroundResource(R.drawable.unselect_price)

        mBinding.eight.setTextColor(Color.parseColor("#666666"))
        mBinding.eight.setBackgroundResource(R.drawable.unselect_price)
    }

    fun selectFive() {
        priceAdapter?.setDiscont(5F, true)
        mBinding.five.setTextColor(Color.parseColor("#6665FF"))
        mBinding.five.setBackgroundResource(R.drawable.select_price)

        mBinding.nine.setTextColor(Color.parseColor("#666666"))
        mBinding.nine.setBackgroundResource(R.drawable.unselect_price)

        mBinding.eightfive.setTextColor(Color.parseColor("#666666"))
        mBinding.eightfive.setBackgroundResource(R.drawable.unselect_price)

        mBinding.edit.setTextColor(Color.parseColor("#666666"))
        mBinding.edit.setBackgroundResource(R.drawable.unselect_price)

        mBinding.eight.setTextColor(Color.parseColor("#666666"))
        mBinding.eight.setBackgroundResource(R.drawable.unselect_price)
    }

    /**
     * Each call tags itself with a new sequence number before its request starts. The callback
     * keeps that number for the check in onSuccess.
     */
    fun getPrice() {
        val request = ++priceRequest
        OkGo.get<CommonResponse<List<MemberPriceData>?>>(Constants.VIP_PRICE).params(HttpParamsBean.params())
            .params("goods_type", goods_type).params("viprank_id", viprank_id)
            .execute(object : JsonCallback<CommonResponse<List<MemberPriceData>?>>(this) {
                override fun onSuccess(response: Response<CommonResponse<List<MemberPriceData>?>>) {
                    // Stale responses stop here, so rows from an earlier, slower tab fetch cannot
                    // mix into the current tab's list.
                    if (request != priceRequest) return
                    val list1 = response.body().data
                    // A null or empty data payload leaves the list untouched, which after a tab
                    // switch means it stays empty.
                    if (list1 != null) {
                        if (!list1.isEmpty()) {
                            list.addAll(list1)
                            // Once new rows are appended, the adapter gets setDiscont(0F, false),
                            // whereas the discount buttons pass true.
                            priceAdapter?.setDiscont(0F, false)
                        }
                    }
                }

                override fun onError(response: Response<CommonResponse<List<MemberPriceData>?>>) {
                    super.onError(response)
                }
            })
    }
}
