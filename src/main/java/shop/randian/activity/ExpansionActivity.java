/*
 * Shows a shop's member-limit figures and lets the user buy either more member capacity or a
 * renewed term, then pay through WeChat or Alipay. getdata loads shop info, both at setup and on
 * every resume, and calls show to pick the screen mode. getdatatwo loads the package list for a
 * limit type and preselects its first entry. Item clicks and show update the shared selection
 * fields, and tispcontext turns them into the summary text and price. btn_play checks the
 * selection and calls subdata, which places the order and hands it to the chosen payment channel;
 * Alipay results return through payHandler.
 */
package shop.randian.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shop.randian.R;
import shop.randian.adapter.ExpansionAdapter;
import shop.randian.base.BaseTwoActivity;
import shop.randian.bean.HttpParamsBean;
import shop.randian.bean.PayResult;
import shop.randian.bean.ShopComboBean;
import shop.randian.bean.ShopComboListBean;
import shop.randian.bean.ShopInfoBean;
import shop.randian.bean.WxPayBean;
import shop.randian.bean.head.ResultHead;
import shop.randian.utils.PayHelper;

public class ExpansionActivity extends BaseTwoActivity {
    private LinearLayout ll_back;
    private TextView tv_menuname;
    private TextView tv_right;
    private TextView tv_upperlimit;
    private TextView tv_margin;
    private TextView tv_usagecount;
    private TextView tv_expiredate;
    private TextView tv_tisp;
    private LinearLayout ll_tab;
    private TextView tv_expansion;
    private TextView tv_renew;
    private RecyclerView rlv_denomination;
    private RecyclerView rlv_years;
    private TextView tv_years;
    private RelativeLayout rl_WeChat;
    private RelativeLayout rl_Alipay;
    private ImageView iv_WeChat;
    private ImageView iv_Alipay;
    private TextView tv_context;
    private LinearLayout ll_instruction;
    private LinearLayout ll_instructiontwo;
    private TextView tv_instruction;
    private TextView tv_instructiontwo;
    private TextView btn_play;

    /**
     * Packages from the most recent getdatatwo response; this list backs denominationAdapter, so
     * it is changed in place and then followed by notifyDataSetChanged.
     */
    private List<ShopComboListBean> list = new ArrayList<>();
    /**
     * Fixed term options filled in initView. The clicked entry's id becomes yearslistid, which is
     * both the year count sent to the server and the price multiplier.
     */
    private List<ShopComboListBean> yearslist = new ArrayList<>();
    private ExpansionAdapter denominationAdapter;
    private ExpansionAdapter yearsAdapter;

    /**
     * Id of the chosen package; 0 means none is chosen, and btn_play refuses to pay in that case.
     */
    private int listid;
    private int listmoney;
    /**
     * Chosen number of years; 0 means none is chosen. show resets it on every mode change: to 1
     * for modes 1 and 3, and to 0 for mode 2.
     */
    private int yearslistid;
    /**
     * Payment channel sent as pay_type and tested in subdata; it starts as WeChat.
     */
    private int play=1;
    /**
     * Screen mode set by show and sent as order_type; mode 2 also leaves year out of the order.
     */
    private int type=1;
    /**
     * An empty string means nothing is selected; tispcontext uses these two strings to decide
     * which summary to show.
     */
    private String liststr="";
    private String yearsliststr="";


    @Override
    public void initVariable() {
        // The layout must be set before init and initView look up their views.
        setContentView(R.layout.activity_expansion);
        // The same app id is passed to createWXAPI and registerApp.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // init wires the title bar and initView wires the body; initView also starts the first two
        // network requests.
        init();
        initView();
    }


    private void init() {
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        tv_menuname = (TextView) findViewById(R.id.tv_menuname);
        tv_right = (TextView) findViewById(R.id.tv_right);

        tv_menuname.setText("会员上限充值");
        tv_right.setText("记录");
        ll_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }


    private void initView() {
        tv_upperlimit = (TextView) findViewById(R.id.tv_upperlimit);
        tv_margin = (TextView) findViewById(R.id.tv_margin);
        tv_usagecount = (TextView) findViewById(R.id.tv_usagecount);
        tv_expiredate = (TextView) findViewById(R.id.tv_expiredate);
        tv_tisp = (TextView) findViewById(R.id.tv_tisp);
        ll_tab = (LinearLayout) findViewById(R.id.ll_tab);
        tv_expansion = (TextView) findViewById(R.id.tv_expansion);
        tv_renew = (TextView) findViewById(R.id.tv_renew);
        rlv_denomination = (RecyclerView) findViewById(R.id.rlv_denomination);
        rlv_years = (RecyclerView) findViewById(R.id.rlv_years);
        tv_years = (TextView) findViewById(R.id.tv_years);
        rl_WeChat = (RelativeLayout) findViewById(R.id.rl_WeChat);
        rl_Alipay = (RelativeLayout) findViewById(R.id.rl_Alipay);
        iv_WeChat = (ImageView) findViewById(R.id.iv_WeChat);
        iv_Alipay = (ImageView) findViewById(R.id.iv_Alipay);
        tv_context = (TextView) findViewById(R.id.tv_context);
        ll_instruction = (LinearLayout) findViewById(R.id.ll_instruction);
        ll_instructiontwo = (LinearLayout) findViewById(R.id.ll_instructiontwo);
        tv_instruction = (TextView) findViewById(R.id.tv_instruction);
        tv_instructiontwo = (TextView) findViewById(R.id.tv_instructiontwo);
        btn_play = (TextView) findViewById(R.id.btn_play);


        // Three-column vertical grid for the package choices.
        GridLayoutManager mManager = new GridLayoutManager(mContext, 3);
        mManager.setOrientation(OrientationHelper.VERTICAL);
        rlv_denomination.setLayoutManager(mManager);
        denominationAdapter = new ExpansionAdapter(ExpansionActivity.this, list,1);
        rlv_denomination.setAdapter(denominationAdapter);
        // Clears the highlight from every attached row before highlighting the clicked one, so
        // only one package looks selected.
        denominationAdapter.setOnItemClickListener(new ExpansionAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                finditem(rlv_denomination);
                // Stores the clicked package's id, member count and unit price, then refreshes the
                // summary and price.
                listid = list.get(postion).getId();
                liststr = list.get(postion).getNumber() + "";
                listmoney = list.get(postion).getPrice();
                tispcontext();
                LinearLayout ll_view = view.findViewById(R.id.ll_view);
                ll_view.setBackgroundResource(R.drawable.item_box);
                TextView tv_money = view.findViewById(R.id.tv_money);
                TextView tv_vipnum = view.findViewById(R.id.tv_vipnum);
                tv_money.setTextColor(Color.parseColor("#6863FE"));
                tv_vipnum.setTextColor(Color.parseColor("#6863FE"));
            }

        });

        // Term options for one to three years, offered only through the years grid.
        yearslist.add(new ShopComboListBean(1,"1年"));
        yearslist.add(new ShopComboListBean(2,"2年"));
        yearslist.add(new ShopComboListBean(3,"3年"));
        GridLayoutManager mManager2 = new GridLayoutManager(mContext, 3);
        mManager2.setOrientation(OrientationHelper.VERTICAL);
        rlv_years.setLayoutManager(mManager2);
        yearsAdapter = new ExpansionAdapter(ExpansionActivity.this, yearslist,2);
        rlv_years.setAdapter(yearsAdapter);
        // Works like the package click, but records the chosen term, which tispcontext uses as the
        // price multiplier.
        yearsAdapter.setOnItemClickListener(new ExpansionAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                finditem(rlv_years);
                yearslistid = yearslist.get(postion).getId();
                yearsliststr = yearslist.get(postion).getName() + "";
                tispcontext();
                LinearLayout ll_view = view.findViewById(R.id.ll_view);
                ll_view.setBackgroundResource(R.drawable.item_box);
                TextView tv_money = view.findViewById(R.id.tv_money);
                TextView tv_vipnum = view.findViewById(R.id.tv_vipnum);
                tv_money.setTextColor(Color.parseColor("#6863FE"));
                tv_vipnum.setTextColor(Color.parseColor("#6863FE"));
            }

        });
        tv_expansion.setOnClickListener(this);
        tv_renew.setOnClickListener(this);
        rl_WeChat.setOnClickListener(this);
        rl_Alipay.setOnClickListener(this);
        btn_play.setOnClickListener(this);

        // getdata decides the mode, and getdatatwo(1) loads the expansion packages as the initial
        // list.
        getdata();
        getdatatwo(1);
    }

    /**
     * Resets each row currently attached to the RecyclerView to the unselected background and grey
     * text.
     */
    private void finditem(RecyclerView rlv){
        for (int i = 0; i < rlv.getChildCount(); i++) {
            View viewitem = rlv.getChildAt(i);
            LinearLayout ll_view = viewitem.findViewById(R.id.ll_view);
            ll_view.setBackgroundResource(R.drawable.item_boxtwo);
            TextView tv_money = viewitem.findViewById(R.id.tv_money);
            TextView tv_vipnum = viewitem.findViewById(R.id.tv_vipnum);
            tv_money.setTextColor(Color.parseColor("#333333"));
            tv_vipnum.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * With both parts chosen, the price is the unit price times the years. For example, a
     * 50-member package at 100 for 2 years shows "50个会员(2年有效期)" and "立即支付￥200". With only a
     * package, it shows the unit price. With only a term, only the text changes, and with neither,
     * nothing is updated.
     */
    private void tispcontext(){
        if (!liststr.isEmpty() && !yearsliststr.isEmpty()){
            tv_context.setText(liststr + "个会员(" + yearsliststr + "有效期)");
            btn_play.setText("立即支付￥" + listmoney*yearslistid);
        }else {
            if (!liststr.isEmpty()){
                tv_context.setText(liststr + "个会员");
                btn_play.setText("立即支付￥" + listmoney);
            }
            if (!yearsliststr.isEmpty()){
                tv_context.setText("(" + yearsliststr + "有效期)");
            }
        }
    }

    /**
     * Sets the mode and its default term, restyles the tabs and instructions, and then recomputes
     * the summary. It is called on every getdata success, so each resume resets the chosen term.
     */
    private void show(int type){
        this.type=type;
        // Mode 1 is used when the shop is not a VIP. It fixes the term at one year and hides the
        // tab bar.
        if (type==1){
            yearslistid = 1;
            yearsliststr="1年";
            ll_tab.setVisibility(View.GONE);
            ll_instructiontwo.setVisibility(View.GONE);
        }else if (type==2){
            // Clearing the term makes tispcontext fall back to the single unit price, because
            // expansion has no duration.
            yearslistid = 0;
            yearsliststr="";
            tv_tisp.setText("购买下面套餐可以扩容对应的会员数量");
            tv_expansion.setTextColor(Color.parseColor("#6863FE"));
            tv_expansion.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_expansion.setBackgroundResource(R.drawable.btn_tab1);
            tv_renew.setTextColor(Color.parseColor("#333333"));
            tv_renew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_renew.setBackgroundResource(R.drawable.btn_tab4);
            tv_years.setVisibility(View.GONE);
            rlv_years.setVisibility(View.GONE);
            ll_instruction.setVisibility(View.GONE);
            tv_instruction.setVisibility(View.VISIBLE);
            tv_instructiontwo.setVisibility(View.GONE);
        }else {
            // Renewal starts with a one-year term selected in the fields and shows the years grid
            // so it can be changed.
            yearslistid = 1;
            yearsliststr="1年";
            tv_tisp.setText("您的会员上限时间即将到期，提前充值优惠多多~");
            tv_expansion.setTextColor(Color.parseColor("#333333"));
            tv_expansion.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_expansion.setBackgroundResource(R.drawable.btn_tab2);
            tv_renew.setTextColor(Color.parseColor("#6863FE"));
            tv_renew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_renew.setBackgroundResource(R.drawable.btn_tab3);
            tv_years.setVisibility(View.VISIBLE);
            rlv_years.setVisibility(View.VISIBLE);
            ll_instruction.setVisibility(View.GONE);
            tv_instruction.setVisibility(View.GONE);
            tv_instructiontwo.setVisibility(View.VISIBLE);
        }
        tispcontext();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this,RechargeRecordActivity.class));
                break;
            // Each tab resets the mode first and then reloads packages: setmeal_limit 1 for
            // expansion and 2 for renewal.
            case R.id.tv_expansion:
                show(2);
                getdatatwo(1);
                break;
            case R.id.tv_renew:
                show(3);
                getdatatwo(2);
                break;
            // Only records the channel and swaps the check icons; nothing is sent until btn_play.
            case R.id.rl_WeChat:
                play=1;
                iv_WeChat.setBackgroundResource(R.mipmap.sel_2);
                iv_Alipay.setBackgroundResource(R.mipmap.sel_1);
                break;
            case R.id.rl_Alipay:
                play=2;
                iv_WeChat.setBackgroundResource(R.mipmap.sel_1);
                iv_Alipay.setBackgroundResource(R.mipmap.sel_2);
                break;
            // When the years grid is hidden, a package alone is enough; when it is shown, a term
            // is required too. getdatatwo preselects the first package, so the package check
            // mainly fails before that list has loaded.
            case R.id.btn_play:
                if (rlv_years.getVisibility() != View.VISIBLE){
                    if (listid == 0) {
                        showToast("请选择充值金额");
                    } else {
                        subdata();
                    }
                }else {
                    if (listid == 0) {
                        showToast("请选择充值金额");
                    } else if (yearslistid == 0){
                        showToast("请选择充值年限");
                    } else {
                        subdata();
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads shop info whenever the screen returns, for example from the record screen or a
        // payment app. This also re-runs show, which resets the mode.
        getdata();
    }

    /**
     * 获取店铺会员上限信息
     */
    private void getdata() {
        // Posts the common parameters from HttpParamsBean. Only code 0 with a non-empty data
        // string is handled, and that data is parsed a second time as ShopInfoBean.
        PostRequest<String> request = OkGo.<String>post("https://www.shop-api.example/api/set/get_group_info").params(HttpParamsBean.params());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResultHead bean = JSON.parseObject(response.body(), ResultHead.class);
                if (bean.getCode() == 0 && bean.getData() != null && !bean.getData().isEmpty()) {
                    Log.d("ExpansionActivity", bean.getData());
                    ShopInfoBean infoBean = JSON.parseObject(bean.getData(), ShopInfoBean.class);
                    // A VIP shop (isvip 1) opens in expansion mode 2, and any other value opens in
                    // mode 1.
                    if (infoBean.getIsvip() == 1) {
                        show(2);
                    }else {
                        show(1);
                    }
                    // Concatenating with an empty string makes the argument a String, so setText
                    // shows it as text instead of treating an int as a resource id.
                    tv_upperlimit.setText(infoBean.getGroup_vip_num() + "");
                    tv_margin.setText(infoBean.getVip_margin() + "");
                    tv_usagecount.setText(infoBean.getVip_num() + "");
                    tv_expiredate.setText(infoBean.getDeadline() + "");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });

    }



    /**
     * The parameter is the setmeal_limit sent to the server, and it shadows the type field, so
     * calling this method does not change the mode.
     */
    private void getdatatwo(int type) {
        HttpParams params = new HttpParams();
        params.put("setmeal_limit", type);
        GetRequest<String> request = OkGo.<String>get("https://www.shop-api.example/api/set/setmeal_list").params(HttpParamsBean.params()).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResultHead bean = JSON.parseObject(response.body(), ResultHead.class);
                // The list is cleared before the code check, so any response first empties the
                // package data.
                list.clear();
                if (bean.getCode() == 0 && bean.getData() != null) {
                    Log.d("ExpansionActivity", bean.getData());
                    // The body is parsed twice: as ResultHead to read code, then whole as ShopComboBean,
                    // whose data field holds the package list.
                    ShopComboBean infoBean = JSON.parseObject(response.body(), ShopComboBean.class);
                    // Copies each package into a new ShopComboListBean, field by field.
                    for (int i = 0; i < infoBean.getData().size(); i++) {
                        ShopComboListBean listBean = new ShopComboListBean();
                        listBean.setId(infoBean.getData().get(i).getId());
                        listBean.setName(infoBean.getData().get(i).getName());
                        listBean.setNumber(infoBean.getData().get(i).getNumber());
                        listBean.setPrice(infoBean.getData().get(i).getPrice());
                        listBean.setStatus(infoBean.getData().get(i).getStatus());
                        listBean.setType(infoBean.getData().get(i).getType());
                        list.add(listBean);
                    }
                    denominationAdapter.notifyDataSetChanged();
                    // Preselects the first package so that btn_play can proceed without a click.
                    // If the list is empty, the earlier selection fields are left unchanged.
                    if (list.size() > 0) {
                        listid = list.get(0).getId();
                        liststr = list.get(0).getNumber() + "";
                        listmoney = list.get(0).getPrice();
                    }
                }
                // The summary is refreshed whether or not the response succeeded.
                tispcontext();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Builds the order from the current selection. For example, a renewal (type 3) paid by WeChat
     * for package 5 over 2 years sends pay_type 1, order_type 3, setmeal_id 5 and year 2.
     */
    private void subdata() {
//        1微信 2支付宝
        HttpParams params = new HttpParams();
        params.put("pay_type", play);
        params.put("order_type", type);
        params.put("setmeal_id", listid);
        // Expansion orders (type 2) carry no term, so year is left out.
        if (type != 2) {
            params.put("year", yearslistid);
        }
        // The common parameters from HttpParamsBean are merged with the order parameters into one
        // request.
        PostRequest<String> request = OkGo.<String>post("https://www.shop-api.example/api/order/pay").params(HttpParamsBean.params()).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResultHead bean = JSON.parseObject(response.body(), ResultHead.class);
                if (bean.getCode() == 0 && bean.getData() != null && !bean.getData().isEmpty()) {
                    Log.d("ExpansionActivity", bean.getData());
                    // The order data goes to the chosen channel (WeChat's read as WxPayBean); Alipay
                    // results come back through payHandler.
                    if (play == 1) {
                        PayHelper.wxPay(mContext, new Gson().fromJson(bean.getData(), WxPayBean.class));
                    } else if (play == 2) {
                        PayHelper.aliPay(mContext, bean.getData(), payHandler);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }



    /**
     * WeChat API handle, created and registered with the app id in initVariable.
     */
    private IWXAPI msgApi;
    /**
     * Receives Alipay results on the main thread. Only messages with what equal to 1 are handled,
     * and their obj is cast to a string map for PayResult.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult pay = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = pay.getResult();
                    Log.d("resultInfo","resultInfo");
                    String resultStatus = pay.getResultStatus();
                    // Only resultStatus "9000" is treated as success, which reloads the shop's
                    // limits through getdata; every other status shows a failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        getdata();
                    } else {
                        showToast("支付失败");
                    }
                    break;
            }
        }
    };
}
