/*
 * Shows one shop member's summary and seven paged history lists, and offers actions on that
 * member. The member id comes from the launching intent into the static vipid, and each resume
 * refetches the summary through getdata and reloads the selected tab from page 1 through showlist.
 * A horizontal title strip sets titleid, showlist installs a fresh adapter inside a
 * LoadMoreWrapper and starts the matching request, and reaching the end of the outer scroll view
 * raises page and calls morelist to append the next page. Every list request ends in loadMoreEnd,
 * which sets the footer state and canLoadMore from the reply size compared with row. Toolbar and
 * summary taps place calls, open other screens, open web pages or delete the member, and every one
 * except back is ignored until bean has been loaded.
 */
package shop.randian.activity.member;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.activity.WebActivity;
import shop.randian.adapter.LoadMoreWrapper;
import shop.randian.adapter.member.MemberBillAdapter;
import shop.randian.adapter.member.MemberCardsAdapter;
import shop.randian.adapter.member.MemberCouponAdapter;
import shop.randian.adapter.member.MemberExchangeAdapter;
import shop.randian.adapter.member.MemberPointAdapter;
import shop.randian.adapter.member.MemberRechargeAdapter;
import shop.randian.adapter.member.MemberRefundAdapter;
import shop.randian.adapter.member.TitleAdapter;
import shop.randian.adapter.settle.SelCardsAdapter;
import shop.randian.base.BaseTwoActivity;
import shop.randian.bean.CommonResponse;
import shop.randian.bean.HttpParamsBean;
import shop.randian.bean.head.ResultHead;
import shop.randian.bean.member.MemberBillBean;
import shop.randian.bean.member.MemberBillListBean;
import shop.randian.bean.member.MemberCardsBean;
import shop.randian.bean.member.MemberCardsListBean;
import shop.randian.bean.member.MemberCouponTwoBean;
import shop.randian.bean.member.MemberCouponBean;
import shop.randian.bean.member.MemberDetailsBean;
import shop.randian.bean.member.MemberExchangeBean;
import shop.randian.bean.member.MemberExchangeListBean;
import shop.randian.bean.member.MemberPointBean;
import shop.randian.bean.member.MemberPointListBean;
import shop.randian.bean.member.MemberRefundBean;
import shop.randian.bean.member.MemberRefundListBean;
import shop.randian.callback.DialogCallback;
import shop.randian.view.ConfirmDialog;
import shop.randian.view.CustomScrollView;

/**
 * 会员详情
 */

public class MemberDetailsActivity extends BaseTwoActivity {

    /**
     * Used as the log tag for every reply body this class writes to the log.
     */
    private String Tag = MemberDetailsActivity.class.getSimpleName();

    private ImageView iv_left,vip_sex,iv_right,iv_righttwo;

    private TextView tv_menuname,tv_right;

    private LinearLayout ll_back;

    private LinearLayout balance;
    private LinearLayout card_num;//次卡
    private LinearLayout coupon_num;//优惠券
    private LinearLayout point_num;
    private LinearLayout bill_info;//账单
    private LinearLayout addmoney_info;//充值
    private LinearLayout back_money_info;
    private LinearLayout buyshop_info;//兑换

    private PopupWindow popupWindow;

    private RecyclerView rlv_data,rlv_title;
    private LinearLayout ll_datanull;

    private TextView tv_name,tv_viptype,tv_mobile,tv_note,tv_money,tv_card,tv_points,tv_coupon,tv_allmoney,tv_birthday,tv_staff,tv_addtime,tv_addstaff,tv_lastpay;

    /**
     * Public and static, so the reference outlives this instance and can be reached from outside
     * while it is set. init assigns it and onDestroy clears it.
     */
    public static CustomScrollView csv_div;//滑动控制

    /**
     * Member summary parsed from the info reply. It stays null until getdata succeeds, and onClick
     * drops every tap except back while it is null, because those handlers read the id, name and
     * mobile from it.
     */
    private MemberDetailsBean bean;

    /**
     * True while more pages may exist. It is cleared by loadMoreEnd and set again whenever the
     * list is reloaded from page 1.
     */
    private boolean canLoadMore = true;

    /**
     * Index into title of the selected tab. The initial 0 selects the first label, so the screen
     * opens on the bill list.
     */
    private int titleid = 0;


    /**
     * Static member id read from the vip_id extra, or 0 when the extra is absent. Every request in
     * this class sends it, and delMember sends only this value.
     */
    public static int vipid = 0;//会员id

    /**
     * Tab labels. Their insertion order in gettitle fixes what each titleid value means in
     * showlist and morelist.
     */
    private List<String> title = new ArrayList<>();

    private MemberBillAdapter adapter;
    private MemberCardsAdapter adaptertwo;
    private MemberPointAdapter adapterthree;
    private MemberExchangeAdapter adapterfour;
    private MemberCouponAdapter adapterfive;
    private MemberRefundAdapter adaptersix;
    private MemberRechargeAdapter adapterone;



    /**
     * Footer wrapper around the current tab's adapter. showlist replaces it on each tab change or
     * reload, and loadMoreEnd and the scroll listener act on whichever instance is set when they
     * run, including for a reply that was sent before the switch.
     */
    private LoadMoreWrapper mLoadMoreWrapper;

    /**
     * 1-based page number sent with each list request. The scroll listener raises it by one before
     * each further request, and onResume and tab taps put it back to 1.
     */
    private int page = 1;
    /**
     * Page size sent as rows. It is also the threshold that loadMoreEnd uses to decide whether a
     * reply was a full page.
     */
    private int row = 4;
    /**
     * Rows for both the bill tab and the recharge tab. Cases 0 and 1 in showlist hand this same
     * list to their adapters, and both replies are parsed as MemberBillBean.
     */
    private List<MemberBillListBean> list = new ArrayList<>();
    /**
     * Each of these lists backs exactly one tab, and it is cleared only when a page-1 reply for
     * that tab arrives.
     */
    private List<MemberCardsListBean> cardsList = new ArrayList<>();
    private List<MemberPointListBean> pointList = new ArrayList<>();
    private List<MemberExchangeListBean> exchangeList = new ArrayList<>();
    private List<MemberRefundListBean> refundList = new ArrayList<>();
    private List<MemberCouponBean> couponList = new ArrayList<>();

    @Override
    public void initVariable() {
        // The layout has to be set before menu and init run, because both look up views in it.
        setContentView(R.layout.activity_memberdetails);
        mApplication.addActivity(this);
        // Colours the status bar through the ImmersionBar library.
        ImmersionBar.with(this)
                .statusBarColor("#8369FC")
                .init();
        Intent intent = getIntent();
        // Read on each creation. Because vipid is static, a second instance opened for another
        // member overwrites the value the first instance reads.
        vipid = intent.getIntExtra("vip_id",0);

        // Views and listeners are set up here, but no request is sent. getdata and the first
        // showlist run from onResume.
        menu();
        init();
        gettitle();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs each time the screen comes back to the front, so the member header and the
        // current tab reload after the edit, recharge or coupon screens started here are closed.
        // page and canLoadMore must be reset before showlist, or the request would continue from the old
        // page with paging possibly switched off.
        getdata();
        page = 1;
        canLoadMore = true;
        showlist();
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared only when it still points to this layout's scroll view,
        // so a newer instance that has already stored its own view keeps it.
        if (csv_div == findViewById(R.id.csv_div)) {
            csv_div = null;
        }
        // The shared reference is released before the base class finishes destroying the activity.
        super.onDestroy();
    }

    /**
     * Binds the toolbar and the summary blocks. Every listener is the activity itself, so each tap
     * ends in onClick, which tells them apart by view id.
     */
    private void menu(){

        ll_back = findViewById(R.id.ll_back);
        iv_left = findViewById(R.id.iv_left);
        iv_left.setImageResource(R.mipmap.ic_back_white);

        tv_menuname = findViewById(R.id.tv_menuname);
        // The title text is white so it shows against the coloured header.
        tv_menuname.setTextColor(Color.parseColor("#FFFFFF"));
        tv_menuname.setVisibility(View.VISIBLE);
        tv_menuname.setText("会员详情");

        iv_righttwo = findViewById(R.id.iv_righttwo);
        iv_righttwo.setImageResource(R.mipmap.tel);
        iv_righttwo.setVisibility(View.VISIBLE);


        iv_right = findViewById(R.id.iv_right);
        iv_right.setImageResource(R.mipmap.more);
        iv_right.setVisibility(View.VISIBLE);


        tv_right = findViewById(R.id.tv_right);
        // The right-hand text slot is hidden, and the phone and more icons take that space.
        tv_right.setVisibility(View.GONE);



        // Each summary block opens its own detail screen for the member. The targets are chosen in
        // onClick.
        balance = findViewById(R.id.balance);

        card_num = findViewById(R.id.card_num);
        coupon_num = findViewById(R.id.coupon_num);
        point_num = findViewById(R.id.point_num);
        bill_info = findViewById(R.id.bill_info);
        addmoney_info = findViewById(R.id.addmoney_info);
        back_money_info = findViewById(R.id.back_money_info);
        buyshop_info = findViewById(R.id.buyshop_info);

        vip_sex = findViewById(R.id.vip_sex);

        ll_back.setOnClickListener(this);
        iv_righttwo.setOnClickListener(this);
        iv_right.setOnClickListener(this);

        balance.setOnClickListener(this);

        card_num.setOnClickListener(this);
        coupon_num.setOnClickListener(this);
        point_num.setOnClickListener(this);
        bill_info.setOnClickListener(this);
        addmoney_info.setOnClickListener(this);
        back_money_info.setOnClickListener(this);
        buyshop_info.setOnClickListener(this);

    }


    /**
     * Binds the summary text views and both lists, and hooks paging to the outer CustomScrollView
     * rather than to rlv_data. Load-more is started when that scroll view reports reaching its
     * end.
     */
    private void init(){

        csv_div = findViewById(R.id.csv_div);


        tv_name = findViewById(R.id.tv_name);
        tv_viptype = findViewById(R.id.tv_viptype);
        tv_mobile = findViewById(R.id.tv_mobile);
        tv_note = findViewById(R.id.tv_note);
        tv_money = findViewById(R.id.tv_money);
        tv_card = findViewById(R.id.tv_card);
        tv_points = findViewById(R.id.tv_points);
        tv_coupon = findViewById(R.id.tv_coupon);
        tv_allmoney = findViewById(R.id.tv_allmoney);
        tv_birthday = findViewById(R.id.tv_birthday);
        tv_staff = findViewById(R.id.tv_staff);
        tv_addtime = findViewById(R.id.tv_addtime);
        tv_addstaff = findViewById(R.id.tv_addstaff);
        tv_lastpay = findViewById(R.id.tv_lastpay);


        rlv_title = findViewById(R.id.rlv_title);

        ll_datanull = findViewById(R.id.ll_datanull);
        rlv_data = findViewById(R.id.rlv_data);

        // A one-column grid laid out vertically behaves as a plain list.
        GridLayoutManager manager2 = new GridLayoutManager(mContext,1);
        manager2.setOrientation(RecyclerView.VERTICAL);
        rlv_data.setLayoutManager(manager2);

        // 滑到底部时加载下一页
        csv_div.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToEnd() {
                // canLoadMore is the only guard against asking past the last page. When it is true, state
                // 1 is shown and page goes up before morelist runs, so the request asks for the
                // next page. morelist keeps the current adapter, so new rows are appended to the
                // list already shown.
                if (canLoadMore){
                    mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING);
                    page++;
                    morelist();
                } else {
                    // Once paging has stopped, each further scroll to the end only shows the end
                    // footer again and sends no request.
                    mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_END);
                }
            }

            @Override
            public void onScrollToStart() {

            }
        });

    }

    /**
     * Builds the seven tab labels, shows them in one horizontal row and wires tab taps. It runs
     * once per creation, after init has bound rlv_title.
     */
    private void gettitle(){

        title.add("账单");
        title.add("充值");
        title.add("次卡");
        title.add("退款");
        title.add("优惠券");
        title.add("积分");
        title.add("兑换");



        // One span in the horizontal direction puts every label in a single scrolling row.
        GridLayoutManager manager = new GridLayoutManager(mContext,1);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rlv_title.setLayoutManager(manager);
        // titleid is passed in when the adapter is created, so the adapter receives the initial
        // selection, which is 0.
        final TitleAdapter infoAdapter = new TitleAdapter(mContext,title,titleid);
        rlv_title.setAdapter(infoAdapter);

        infoAdapter.setOnItemClickListener(new TitleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // All titles are set back to the unselected style first, and then the tapped one
                // is highlighted. In the reverse order the reset would undo the highlight.
                // titleid, page and canLoadMore change before showlist, so the new tab loads from page 1.
                title();
                TextView textView = view.findViewById(R.id.tv_item);
                View cview = view.findViewById(R.id.v_view);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                cview.setVisibility(View.VISIBLE);

                titleid = position;
                page = 1;
                canLoadMore = true;
                showlist();
            }
        });

    }

    // 把所有标题恢复为未选中样式
    private void title(){
        // getChildCount counts only the item views RecyclerView currently has attached. Labels
        // that have scrolled out of the strip are not restyled by this loop.
        for (int i = 0; i < rlv_title.getChildCount(); i++) {
            View view = rlv_title.getChildAt(i);
            TextView textView = view.findViewById(R.id.tv_item);
            View cview = view.findViewById(R.id.v_view);
            // Unselected style: grey text, normal weight and an invisible underline, the reverse
            // of the highlight applied in onItemClick.
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            cview.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called from onResume and from tab taps, both of which set page to 1 and canLoadMore to true
     * first, so the reply replaces the list.
     */
    private void showlist(){

        // The titleid cases must match the order of the title list built in gettitle: 0 账单, 1 充值,
        // 2 次卡, 3 退款, 4 优惠券, 5 积分, 6 兑换. Each case starts the request and then sets a new
        // LoadMoreWrapper on rlv_data. The reply comes back asynchronously, and its callback calls
        // loadMoreEnd on whichever wrapper is current when it arrives.
        switch (titleid){
            case 0:
                getBill();
                adapter = new MemberBillAdapter(mContext,list);
                mLoadMoreWrapper = new LoadMoreWrapper(adapter);
                rlv_data.setAdapter(mLoadMoreWrapper);
                break;
            case 1:
                getRecharge();
                adapterone = new MemberRechargeAdapter(mContext,list);
                mLoadMoreWrapper = new LoadMoreWrapper(adapterone);
                rlv_data.setAdapter(mLoadMoreWrapper);
                break;
            case 2:
                getCard();
                // The card tab shows cardsList through SelCardsAdapter and keeps no field for that
                // adapter. Only the wrapper holds it.
                mLoadMoreWrapper = new LoadMoreWrapper(new SelCardsAdapter(mContext,cardsList));
                rlv_data.setAdapter(mLoadMoreWrapper);
                break;
            case 3:
                getRefund();
                adaptersix = new MemberRefundAdapter(mContext,refundList);
                mLoadMoreWrapper = new LoadMoreWrapper(adaptersix);
                rlv_data.setAdapter(mLoadMoreWrapper);
                break;
            case 4:
                getCoupon();
                adapterfive = new MemberCouponAdapter(mContext,couponList);
                mLoadMoreWrapper = new LoadMoreWrapper(adapterfive);
                rlv_data.setAdapter(mLoadMoreWrapper);
                break;
            case 5:
                getPoint();
                adapterthree = new MemberPointAdapter(mContext,pointList);
                mLoadMoreWrapper = new LoadMoreWrapper(adapterthree);
                rlv_data.setAdapter(mLoadMoreWrapper);
                break;
            case 6:
                getExchange();
                adapterfour = new MemberExchangeAdapter(mContext,exchangeList);
                mLoadMoreWrapper = new LoadMoreWrapper(adapterfour);
                rlv_data.setAdapter(mLoadMoreWrapper);
                break;
        }
    }

    /**
     * Requests the next page for the current tab and leaves the adapter and wrapper in place. The
     * reply's addAll extends the list the wrapper already shows, and loadMoreEnd then redraws it.
     */
    private void morelist(){
        switch (titleid){
            case 0:
                getBill();
                break;
            case 1:
                getRecharge();
                break;
            case 2:
                getCard();
                break;
            case 3:
                getRefund();
                break;
            case 4:
                getCoupon();
                break;
            case 5:
                getPoint();
                break;
            case 6:
                getExchange();
                break;
        }
    }





    /**
     * Handles taps on the toolbar and the summary blocks. Popup items have their own listeners in
     * rightdiv.
     */
    @Override
    public void onClick(View view) {
        Intent intent ;
        // Every branch except back reads bean, so taps that arrive before the first successful
        // getdata are ignored.
        if (bean == null && view.getId() != R.id.ll_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_righttwo:
                // RxPermissions asks for CALL_PHONE at runtime and emits true only when the
                // permission is granted.
                RxPermissions rxPermissions1 = new RxPermissions(mContext);
                rxPermissions1.request(
                        Manifest.permission.CALL_PHONE
                ).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intentPhone = new Intent();
                            intentPhone.setAction(Intent.ACTION_CALL);
                            // A null or empty mobile number starts no call and shows a toast
                            // instead.
                            if (bean.getVip_mobile() != null && !bean.getVip_mobile().isEmpty()) {
                                intentPhone.setData(Uri.parse("tel:" + bean.getVip_mobile()));
                                startActivity(intentPhone);
                            } else {
                                showToast("此会员没有联系方式哟");
                                return;
                            }
                        } else {
                            showToast("请开启app拨打电话权限");
                        }
                    }
                });
                break;
            case R.id.iv_right:
                // A new popup is built on each tap and shown anchored below the more icon.
                rightdiv();
                popupWindow.showAsDropDown(view);
                break;
            case R.id.balance:
                // This block and addmoney_info both open RechargeActivity for the member. They
                // differ only in the name extra they pass.
                intent = new Intent(mContext, RechargeActivity.class);
                intent.putExtra("vip_id",bean.getVip_id());
                intent.putExtra("name","chongzhi");
                startActivity(intent);
                break;

            case R.id.card_num:
                // This and the later summary blocks each pass the member id from bean as vip_id to
                // a separate screen.
                intent = new Intent(mContext, CardNumActivity.class);
                intent.putExtra("vip_id",bean.getVip_id());
                startActivity(intent);
                break;
            case R.id.coupon_num:
                intent = new Intent(mContext, MemberCouponActivity.class);
                intent.putExtra("vip_id",bean.getVip_id());
                startActivity(intent);
                break;
            case R.id.point_num:
                intent = new Intent(mContext,BackMoneyActivity.class);
                intent.putExtra("vip_id",bean.getVip_id());
                startActivity(intent);
                break;
            case R.id.bill_info:
                intent  = new Intent(mContext,BalanceActivity.class);
                intent.putExtra("vip_id",bean.getVip_id());
                startActivity(intent);
                break;
            case R.id.addmoney_info:
                intent = new Intent(mContext,RechargeActivity.class);
                intent.putExtra("vip_id",bean.getVip_id());
                intent.putExtra("name","yue");
                startActivity(intent);
                break;
            case R.id.back_money_info:
                intent = new Intent(mContext,PointActivity.class);
                intent.putExtra("vip_id",bean.getVip_id());
                startActivity(intent);
                break;
            case R.id.buyshop_info:
                intent = new Intent(mContext,DuihuanActivity.class);
                intent.putExtra("vip_id",bean.getVip_id());
                startActivity(intent);
                break;

        }
    }

    public void rightdiv(){
        // The menu layout is inflated without a parent, and the popup then becomes its container.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_memberright, null, false);
        // 使其聚集
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // 设置背景颜色，不然popupwindow动画的背景会是黑色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);
        // 设置可触摸
        popupWindow.setTouchable(true);

        // Every menu item dismisses the popup before it opens a screen, a web page or a dialog.
        TextView upd_info,member_upinfo,member_send,member_ledger,backcard_bill,refund_bill,deletes_bill;
        upd_info = view.findViewById(R.id.tv_updinfo);//修改会员信息
        member_upinfo = view.findViewById(R.id.tv_recharge);//充值
        member_send = view.findViewById(R.id.tv_coupon);//赠送优惠券
        member_ledger = view.findViewById(R.id.tv_accountRefund);//账户退款
        backcard_bill = view.findViewById(R.id.tv_cardRefund);//次卡退款
        refund_bill = view.findViewById(R.id.tv_reargeRefund);//充值卡退款
        deletes_bill = view.findViewById(R.id.tv_delmember);//删除会员
        upd_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(mContext, EditMemberActivity.class);
                intent.putExtra("vip_id",bean.getVip_id());
                startActivity(intent);
            }
        });
        member_upinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The recharge screen receives the member's name and mobile as well as the id.
                Intent intent = new Intent(mContext, MemberRechargeActivity.class);
                intent.putExtra("vip_id",bean.getVip_id());
                intent.putExtra("vip_name",bean.getVip_name());
                intent.putExtra("vip_mobile",bean.getVip_mobile());
                startActivity(intent);
            }
        });
        member_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(mContext, GetCouponActivity.class);
                intent.putExtra("vip_id",bean.getVip_id());
                startActivity(intent);
            }
        });
        member_ledger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The three refund items open in-app web pages. Each URL carries the member id as
                // a query parameter, and the third argument is empty.
                WebActivity.run(mContext,"https://api.store.example/html5/vip/refund_account.html?vip_id=" + bean.getVip_id(),"");
            }
        });
        backcard_bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                WebActivity.run(mContext,"https://api.store.example/html5/vip/refund_card.html?vip_id=" + bean.getVip_id(),"");
            }
        });
        deletes_bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // delMember runs only from the callback handed to ConfirmDialog, after the user
                // has seen the warning set below.
                ConfirmDialog dialog = new ConfirmDialog(MemberDetailsActivity.this, d -> {
                    delMember();
                });
                dialog.setTitle("提示");
                dialog.setContent("请确保已为该会员清空了余额、次卡等资产，删除会员不会核减营收，也不可恢复,确定要删除吗？");
                dialog.setPositiveButton("确定");
                dialog.setNegativeButton("取消");
                dialog.show();
            }
        });
        refund_bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                WebActivity.run(mContext,"https://api.store.example/html5/vip/refund_rechargecard.html?vip_id=" + bean.getVip_id(),"");
            }
        });
    }


    //刷新加载
    private void loadMoreEnd(int size,int row){
        // Keeps the paging rule for every tab. A full page (size >= row) leaves canLoadMore true, so the
        // next scroll to the bottom asks for another page. A shorter page that is not empty is the
        // last one, and paging stops. An empty page shows state 3 and stops paging too. With row =
        // 4, a reply of 4 items keeps paging, 3 items ends it after showing them, and 0 items ends
        // it at once. Failed requests pass 0, so they also stop paging until page and canLoadMore are
        // reset.
        if (size >=row) {
            // A full page. The footer shows completion and canLoadMore stays true, so the next
            // scroll to the end requests more.
            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
        } else if(size >0){
            // Short but not empty, so this was the last page. Its rows are shown and paging stops.
            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_COMPLETE);
            canLoadMore = false;
        }else {
            // Empty or failed. The end footer is shown and paging stays off until page and
            // canLoadMore are reset.
            mLoadMoreWrapper.setLoadState(mLoadMoreWrapper.LOADING_END);
            canLoadMore = false;
        }
        // Callers add their rows to the backing list before calling this method, so this redraw
        // shows the appended rows together with the new footer state.
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    /**
     * Fetches the member summary and fills the header. Only a code-0 reply with non-empty data
     * replaces bean and updates the views, so any other reply or a network error leaves the
     * previous values on screen.
     */
    private void getdata(){

        // HttpParamsBean.params() supplies the shared request parameters, and vip_id is added
        // after them.
        OkGo.<String>post("https://api.store.example/api/vip/info")
                .params(HttpParamsBean.params())
                .params("vip_id",vipid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultHead result = JSON.parseObject(response.body(), ResultHead.class);
                        if (result.getCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                            Log.d(Tag, result.getData());
                            bean = JSON.parseObject(result.getData(), MemberDetailsBean.class);

                            // Gender 1 shows the boy icon and 2 shows the girl icon. Any other
                            // value hides the icon.
                            if (bean.getVip_gender() == 1) {
                                vip_sex.setImageResource(R.mipmap.smallboy);
                            } else if (bean.getVip_gender() == 2) {
                                vip_sex.setImageResource(R.mipmap.smallgirl);
                            } else {
                                vip_sex.setVisibility(View.GONE);
                            }

                            tv_name.setText(bean.getVip_name());
                            tv_viptype.setText(bean.getVip_rank_cn());
                            tv_mobile.setText(bean.getVip_mobile());
                            // An empty note is replaced by a placeholder text. Otherwise the note
                            // is shown after the 备注 label.
                            tv_note.setText(bean.getVip_note().isEmpty() ? "备注：无备注信息~" : "备注：" + bean.getVip_note());
                            // Each amount or count gets a unit suffix: funds 元, cards and coupons
                            // 张, points 点.
                            tv_money.setText(bean.getVip_funds() + "元");
                            tv_card.setText(bean.getVip_cards() + "张");
                            tv_points.setText(bean.getVip_points() + "点");
                            tv_coupon.setText(bean.getVip_coupon() + "张");
                            tv_allmoney.setText(bean.getVip_funds_sum() + "元");
                            tv_birthday.setText(bean.getVip_birthday());
                            tv_staff.setText(bean.getVip_last_consumption_time_cn());
                            tv_addtime.setText(bean.getVip_addtime());
                            tv_addstaff.setText(bean.getVip_add_staff_name());
                            tv_lastpay.setText(bean.getVip_last_pay_time());


                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * 会员账单
     */

    private void getBill(){

        // Requests one page of the member's bills. page and row are read when the request is
        // built, so the scroll listener raises page before this method is called.
        OkGo.<String>post("https://api.store.example/api/vip/bill_list")
                .params(HttpParamsBean.params())
                .params("vip_id",vipid)
                .params("page",page)
                .params("rows",row)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultHead result = JSON.parseObject(response.body(), ResultHead.class);
                        if (result.getCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                            Log.d(Tag, result.getData());
                            MemberBillBean bean = JSON.parseObject(result.getData(), MemberBillBean.class);
                            // page is checked when the reply arrives. A page-1 reply replaces the
                            // list. An empty one shows the empty view and hides the list without
                            // calling loadMoreEnd, so canLoadMore and the footer stay as they
                            // were.
                            if (page == 1) {
                                list.clear();
                                if (bean.getList() == null || bean.getList().size() == 0){
                                    ll_datanull.setVisibility(View.VISIBLE);
                                    rlv_data.setVisibility(View.GONE);
                                } else {
                                    ll_datanull.setVisibility(View.GONE);
                                    rlv_data.setVisibility(View.VISIBLE);
                                    list.addAll(bean.getList());
                                    loadMoreEnd(bean.getList().size(),row);
                                }
                            }else {
                                // Later pages are appended. With row 4 and six bills, page 1
                                // returns 4 and paging continues, then page 2 returns 2,
                                // canLoadMore turns false and the list holds 6 rows.
                                list.addAll(bean.getList());
                                loadMoreEnd(bean.getList().size(),row);
                            }
                        } else {
                            // A non-zero code or empty data is treated as an empty page and stops
                            // paging. Code 100 also shows the server's message.
                            loadMoreEnd(0,row);
                            if (result.getCode() == 100){
                                showTip(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure also stops paging until the next reset to page 1.
                        loadMoreEnd(0,row);
                    }
                });
    }


    /**
     * 会员充值列表
     */

    private void getRecharge(){

        // Same flow as getBill against the recharge list. The rows go into the shared list field
        // and are parsed as MemberBillBean.
        OkGo.<String>post("https://api.store.example/api/vip/recharge_list")
                .params(HttpParamsBean.params())
                .params("vip_id",vipid)
                .params("page",page)
                .params("rows",row)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultHead result = JSON.parseObject(response.body(), ResultHead.class);
                        if (result.getCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                            Log.d(Tag, result.getData());
                            MemberBillBean bean = JSON.parseObject(result.getData(), MemberBillBean.class);
                            // As in getBill, a page-1 reply clears list, which removes any bill
                            // rows left over from tab 0.
                            if (page == 1) {
                                list.clear();
                                if (bean.getList() == null || bean.getList().size() == 0){
                                    ll_datanull.setVisibility(View.VISIBLE);
                                    rlv_data.setVisibility(View.GONE);
                                } else {
                                    ll_datanull.setVisibility(View.GONE);
                                    rlv_data.setVisibility(View.VISIBLE);
                                    list.addAll(bean.getList());
                                    loadMoreEnd(bean.getList().size(),row);
                                }
                            }else {
                                list.addAll(bean.getList());
                                loadMoreEnd(bean.getList().size(),row);
                            }
                        } else {
                            // Failures and non-zero codes end paging here in the same way as in
                            // getBill.
                            loadMoreEnd(0,row);
                            if (result.getCode() == 100){
                                showTip(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        loadMoreEnd(0,row);
                    }
                });
    }


    /**
     * 会员次卡
     */

    private void getCard(){

        // Requests one page of the member's cards for tab 2 and fills cardsList, which
        // SelCardsAdapter shows.
        OkGo.<String>post("https://api.store.example/api/vip/vip_cards_list")
                .params(HttpParamsBean.params())
                .params("vip_id",vipid)
                .params("page",page)
                .params("rows",row)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Unlike the other fetchers, this one logs the whole response body before
                        // parsing it, not just the data part.
                        Log.d(Tag, response.body());
                        ResultHead result = JSON.parseObject(response.body(), ResultHead.class);
                        if (result.getCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                            MemberCardsBean bean = JSON.parseObject(result.getData(), MemberCardsBean.class);
                            // Page 1 replaces cardsList, and an empty first page shows the empty
                            // view in place of the list.
                            if (page == 1) {
                                cardsList.clear();
                                if (bean.getList() == null || bean.getList().size() == 0){
                                    ll_datanull.setVisibility(View.VISIBLE);
                                    rlv_data.setVisibility(View.GONE);
                                } else {
                                    ll_datanull.setVisibility(View.GONE);
                                    rlv_data.setVisibility(View.VISIBLE);
                                    cardsList.addAll(bean.getList());
                                    loadMoreEnd(bean.getList().size(),row);
                                }
                            }else {
                                cardsList.addAll(bean.getList());
                                loadMoreEnd(bean.getList().size(),row);
                            }
                        } else {
                            // An error code or empty data passes 0 to loadMoreEnd, which shows the
                            // end footer and stops paging.
                            loadMoreEnd(0,row);
                            if (result.getCode() == 100){
                                showTip(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        loadMoreEnd(0,row);
                    }
                });
    }

    /**
     * 会员积分列表
     */

    private void getPoint(){

        // Fills pointList for tab 5 with the same rule as the other tabs: a page-1 reply replaces
        // the list and later pages are appended.
        OkGo.<String>post("https://api.store.example/api/vip/points_list")
                .params(HttpParamsBean.params())
                .params("vip_id",vipid)
                .params("page",page)
                .params("rows",row)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultHead result = JSON.parseObject(response.body(), ResultHead.class);
                        if (result.getCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                            Log.d(Tag, result.getData());
                            MemberPointBean bean = JSON.parseObject(result.getData(), MemberPointBean.class);
                            if (page == 1) {
                                pointList.clear();
                                if (bean.getList() == null || bean.getList().size() == 0){
                                    ll_datanull.setVisibility(View.VISIBLE);
                                    rlv_data.setVisibility(View.GONE);
                                } else {
                                    ll_datanull.setVisibility(View.GONE);
                                    rlv_data.setVisibility(View.VISIBLE);
                                    pointList.addAll(bean.getList());
                                    loadMoreEnd(bean.getList().size(),row);
                                }
                            }else {
                                pointList.addAll(bean.getList());
                                loadMoreEnd(bean.getList().size(),row);
                            }
                        } else {
                            // Failures stop paging. Code 100 additionally shows the server message
                            // through showTip.
                            loadMoreEnd(0,row);
                            if (result.getCode() == 100){
                                showTip(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        loadMoreEnd(0,row);
                    }
                });
    }


    /**
     * 会员兑换列表
     */
    private void getExchange(){

        // Fills exchangeList for tab 6. page and row are read when this request is built.
        OkGo.<String>post("https://api.store.example/api/vip/exchange_list")
                .params(HttpParamsBean.params())
                .params("vip_id",vipid)
                .params("page",page)
                .params("rows",row)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultHead result = JSON.parseObject(response.body(), ResultHead.class);
                        if (result.getCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                            Log.d(Tag, result.getData());
                            MemberExchangeBean bean = JSON.parseObject(result.getData(), MemberExchangeBean.class);
                            // A first-page reply clears the old exchange rows before adding new
                            // ones, so reloads on resume do not duplicate them.
                            if (page == 1) {
                                exchangeList.clear();
                                if (bean.getList() == null || bean.getList().size() == 0){
                                    ll_datanull.setVisibility(View.VISIBLE);
                                    rlv_data.setVisibility(View.GONE);
                                } else {
                                    ll_datanull.setVisibility(View.GONE);
                                    rlv_data.setVisibility(View.VISIBLE);
                                    exchangeList.addAll(bean.getList());
                                    loadMoreEnd(bean.getList().size(),row);
                                }
                            }else {
                                exchangeList.addAll(bean.getList());
                                loadMoreEnd(bean.getList().size(),row);
                            }
                        } else {
                            loadMoreEnd(0,row);
                            if (result.getCode() == 100){
                                showTip(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        loadMoreEnd(0,row);
                    }
                });
    }


    /**
     * 会员退款列表
     */

    private void getRefund(){

        // Requests refunds for tab 3. Besides page and rows, it sends an extra ispage value of 1.
        OkGo.<String>post("https://api.store.example/api/refund/get_vip_refund")
                .params(HttpParamsBean.params())
                .params("vip_id",vipid)
                .params("ispage",1)
                .params("page",page)
                .params("rows",row)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultHead result = JSON.parseObject(response.body(), ResultHead.class);
                        if (result.getCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                            Log.d(Tag, result.getData());
                            MemberRefundBean bean = JSON.parseObject(result.getData(), MemberRefundBean.class);
                            // Page 1 replaces refundList, and an empty page 1 shows the empty view
                            // in place of the list.
                            if (page == 1) {
                                refundList.clear();
                                if (bean.getList() == null || bean.getList().size() == 0){
                                    ll_datanull.setVisibility(View.VISIBLE);
                                    rlv_data.setVisibility(View.GONE);
                                } else {
                                    ll_datanull.setVisibility(View.GONE);
                                    rlv_data.setVisibility(View.VISIBLE);
                                    refundList.addAll(bean.getList());
                                    loadMoreEnd(bean.getList().size(),row);
                                }
                            }else {
                                refundList.addAll(bean.getList());
                                loadMoreEnd(bean.getList().size(),row);
                            }
                        } else {
                            loadMoreEnd(0,row);
                            if (result.getCode() == 100){
                                showTip(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        loadMoreEnd(0,row);
                    }
                });
    }


    /**
     * 优惠券列表
     */

    private void getCoupon(){

        // Requests coupons for tab 4. The reply is parsed as MemberCouponTwoBean, and its list
        // items go into couponList.
        OkGo.<String>post("https://api.store.example/api/vip/coupon_list")
                .params(HttpParamsBean.params())
                .params("vip_id",vipid)
                .params("page",page)
                .params("rows",row)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultHead result = JSON.parseObject(response.body(), ResultHead.class);
                        if (result.getCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                            Log.d(Tag, result.getData());
                            MemberCouponTwoBean bean = JSON.parseObject(result.getData(),  MemberCouponTwoBean.class);
                            // Page 1 clears couponList before filling it, and later pages append
                            // to it.
                            if (page == 1) {
                                couponList.clear();
                                if (bean.getList() == null || bean.getList().size() == 0){
                                    ll_datanull.setVisibility(View.VISIBLE);
                                    rlv_data.setVisibility(View.GONE);
                                } else {
                                    ll_datanull.setVisibility(View.GONE);
                                    rlv_data.setVisibility(View.VISIBLE);
                                    couponList.addAll(bean.getList());
                                    loadMoreEnd(bean.getList().size(),row);
                                }
                            }else {
                                couponList.addAll(bean.getList());
                                loadMoreEnd(bean.getList().size(),row);
                            }
                        } else {
                            loadMoreEnd(0,row);
                            if (result.getCode() == 100){
                                showTip(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        loadMoreEnd(0,row);
                    }
                });
    }



    /**
     * Deletes the member identified by vipid. The request sends only vip_id, and its reply is
     * handled by a DialogCallback bound to this activity.
     */
    private void delMember() {
        OkGo.<CommonResponse<Void>>post("https://api.store.example/api/vip/del_vip")
                .params("vip_id", vipid)
                .execute(new DialogCallback<CommonResponse<Void>>(this) {
                    @Override
                    public void onSuccess(Response<CommonResponse<Void>> response) {
                        // On success the server's message is shown as a toast and the screen
                        // closes. onError adds nothing beyond DialogCallback's own handling.
                        Toasty.success(mContext, response.body().msg).show();
                        finish();
                    }

                    @Override
                    public void onError(Response<CommonResponse<Void>> response) {
                        super.onError(response);

                    }
                });
    }
}
