/*
 * Collects a member recharge on one screen: the member's name and mobile come from intent extras,
 * and three lookups started at creation fill in-memory lists of payment methods, staff and bonus
 * options. Tapping a row opens a bottom popup built from the matching list, and picking an item
 * stores its id in a field and shows its name in that row. The target account arrives through
 * EventBus: an account event sets flag true, and a card event sets it false and records the card
 * id. Once validation passes, the recharge request sends every stored selection, and a shared
 * loading dialog stays up until the response or the error dismisses it.
 */
package shop.randian.activity.member;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shop.randian.R;
import shop.randian.activity.RechargeSmsTips;
import shop.randian.adapter.member.BounsAdapter;
import shop.randian.adapter.member.PlayAdapter;
import shop.randian.adapter.member.StaffAdapter;
import shop.randian.base.BaseTwoActivity;
import shop.randian.bean.CommonResponse;
import shop.randian.bean.HttpParamsBean;
import shop.randian.bean.SelectAccountModelBean;
import shop.randian.bean.head.ResultHead;
import shop.randian.bean.member.BounsBean;
import shop.randian.bean.member.BounsListBean;
import shop.randian.bean.member.PlayModeBean;
import shop.randian.bean.member.PlayModeListBean;
import shop.randian.bean.member.StaffListBean;
import shop.randian.bean.member.StaffListItemBean;
import shop.randian.bean.member.StaffTwoBean;
import shop.randian.callback.JsonCallback;
import shop.randian.event.AddMoneyEvent;
import shop.randian.event.EventBusData;
import shop.randian.event.RefreshEvent;
import shop.randian.utils.ErrorCodeUtil;
import shop.randian.utils.SupportMultipleScreensUtil;
import shop.randian.view.AddMoneyPop;
import shop.randian.view.LoadingDialog;

public class MemberRechargeActivity extends BaseTwoActivity {

    private LinearLayout ll_back;
    private RelativeLayout rl_right;
    private TextView tv_menuname;
    /**
     * Created lazily by getLoadingDialog and then reused; loadingDialog2 is only ever assigned
     * from getLoadingDialog, so both fields point at this one dialog, and dismissing either closes
     * it.
     */
    private LoadingDialog loadingDialog;
    private LoadingDialog loadingDialog2;
    private String Tag = "MemberRechargeActivity";
    //选择弹框
    private PopupWindow popupWindow;

    private TextView tv_name;
    private TextView tv_mobile;
    private EditText et_money;
    private EditText et_givemoney;
    private RelativeLayout rl_play;
    private RelativeLayout rl_attribution;
    private RelativeLayout rl_commission;
    private RelativeLayout rl_customize;
    private TextView tv_play;
    private TextView tv_attribution;
    private TextView tv_commission;
    private EditText et_customize;
    private TextView tv_recharge;
    /**
     * Filled by getplay when its response arrives; playdiv hands it to a new adapter each time the
     * popup opens, so an early tap shows whatever has arrived so far, possibly nothing.
     */
    private List<PlayModeListBean> playModeListBean=new ArrayList<>();
    /**
     * Filled by getstaff and shown by staffdiv, with the same timing as playModeListBean.
     */
    private List<StaffListBean> staffListBeans=new ArrayList<>();
    /**
     * Filled by getbouns, which also appends an entry with bonus_id 0 that bounsdiv treats as the
     * custom-amount choice.
     */
    private List<BounsListBean> bounsListBeans=new ArrayList<>();
    /**
     * 0 means nothing has been picked yet; isRecharge refuses to submit while it is 0, so an
     * option whose id is 0 could never pass validation.
     */
    private int playmode;//支付方式
    /**
     * Stays 0 if no staff member is picked, and that 0 is sent as-is, because the form does not
     * require this choice.
     */
    private int staffid;//职工ID
    /**
     * Sent as vip_bonus; a fixed option copies its amount here, while for the custom option
     * recharge overwrites it from et_customize, turning empty input into "0".
     */
    private String bouns="0";//提成金额
    /**
     * Sent as vip_bonus_type; type 1 is labelled with a currency unit, any other value with a
     * percent sign, and the custom option forces 1.
     */
    private int bouns_type=1;//提成类型
    private RelativeLayout select_add_type;
    private TextView tv_add_type;
    /**
     * Null until addacc or addrearge runs; recharge unboxes it to choose a branch, so a recharge
     * expects one of those events to have arrived first.
     */
    private Boolean flag; // 判断充值的类型  false卡充值  true 账户充值
    /**
     * Set only by addrearge, together with flag = false, and sent as vip_card_id in the card
     * branch.
     */
    private int cardid;

    @Override
    public void initVariable() {
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_memberrecharge);
        mApplication.addActivity(this);
        menu();
        init();
        getplay();
        getstaff();
        getbouns();
    }

    /**
     * Shows the title, hides the right-hand action and routes the back row to onClick, which
     * finishes the activity.
     */
    private void menu() {
        ll_back = findViewById(R.id.ll_back);
        tv_menuname = findViewById(R.id.tv_menuname);
        tv_menuname.setVisibility(View.VISIBLE);
        tv_menuname.setText("充值");
        rl_right = findViewById(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        ll_back.setOnClickListener(this);
    }

    /**
     * Binds the form views, shows the vip_name and vip_mobile extras, hides the custom-bonus row
     * until the custom option is picked, and routes every tappable row to onClick.
     */
    private void init(){
        tv_name = findViewById(R.id.tv_name);
        tv_name.setText(this.getIntent().getStringExtra("vip_name"));
        tv_mobile=findViewById(R.id.tv_mobile);
        tv_mobile.setText(this.getIntent().getStringExtra("vip_mobile"));
        et_money=findViewById(R.id.et_money);
        et_givemoney=findViewById(R.id.et_givemoney);
        rl_play=findViewById(R.id.rl_play);
        rl_attribution=findViewById(R.id.rl_attribution);
        rl_commission=findViewById(R.id.rl_commission);
        rl_customize=findViewById(R.id.rl_customize);
        rl_customize.setVisibility(View.GONE);
        tv_play=findViewById(R.id.tv_play);
        tv_attribution=findViewById(R.id.tv_attribution);
        tv_commission=findViewById(R.id.tv_commission);
        et_customize=findViewById(R.id.et_customize);
        tv_recharge=findViewById(R.id.tv_recharge);
        select_add_type = (RelativeLayout) findViewById(R.id.select_add_type);
        tv_add_type = (TextView) findViewById(R.id.tv_add_type);
        rl_play.setOnClickListener(this);
        rl_attribution.setOnClickListener(this);
        rl_commission.setOnClickListener(this);
        tv_recharge.setOnClickListener(this);
        select_add_type.setOnClickListener(this);
        // Calls the shared SMS helper at setup; the same helper class shows the dialog for
        // response code 105 in recharge.
        RechargeSmsTips.getSmsNum(mContext);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_play://选择收款方式
                playdiv();
                popupWindow.showAtLocation(view, Gravity.BOTTOM,0,0);
                break;
            case R.id.rl_attribution://业绩归属人
                staffdiv();
                popupWindow.showAtLocation(view, Gravity.BOTTOM,0,0);
                break;
            case R.id.rl_commission://选择提成
                bounsdiv();
                popupWindow.showAtLocation(view, Gravity.BOTTOM,0,0);
                break;
            case R.id.tv_recharge://充值
                // The loading dialog appears only when validation passes; it is assigned after the
                // request is queued and is dismissed by that request's callbacks.
                if (isRecharge()){
                    recharge();
                    loadingDialog2 = getLoadingDialog(mContext);
                    loadingDialog2.text("加载中");
                    loadingDialog2.setCanceledOnTouchOutside(false);
                    loadingDialog2.show();
                }
                break;
            case R.id.select_add_type:
                // Fetches the account list again on each tap; the shared dialog covers the wait
                // and is dismissed in both callbacks.
                getCardInfo();
                loadingDialog2 = getLoadingDialog(mContext);
                loadingDialog2.text("加载中");
                loadingDialog2.setCanceledOnTouchOutside(false);
                loadingDialog2.show();
        }
    }

    //获取卡列表
    private void getCardInfo() {
        // Requests the member's accounts with scene 5 and the vip_id extra (0 if the extra is
        // absent), then shows them in an AddMoneyPop; the account label changes only when addacc
        // or addrearge runs.
        PostRequest<CommonResponse<SelectAccountModelBean>> params = OkGo.<CommonResponse<SelectAccountModelBean>>post("https://api.member-service.example/api/bills/settle_type").params(HttpParamsBean.params());
        params.params("scene", 5);
        params.params("vip_id", this.getIntent().getIntExtra("vip_id", 0));
        params.execute(new JsonCallback<CommonResponse<SelectAccountModelBean>>(mContext) {
            @Override
            public void onSuccess(Response<CommonResponse<SelectAccountModelBean>> response) {
                loadingDialog2.dismiss();
                new XPopup.Builder(mContext).asCustom(new AddMoneyPop(mContext, response.body().data)).show();
            }

            @Override
            public void onError(Response<CommonResponse<SelectAccountModelBean>> response) {
                loadingDialog2.dismiss();
                // super.onError runs JsonCallback's own error handling after the dialog is closed.
                super.onError(response);
            }
        });
    }
    //判断充值资料是否填写完成
    private boolean isRecharge(){
        // Checks in order and reports only the first problem: an empty amount, no payment method
        // (playmode 0), then an account label that still shows its prompt text. Gift amount and
        // staff are not checked, so an empty gift field is sent as an empty string.
        if (et_money.getText().toString().isEmpty()){
            showTip("请填写充值金额");
            return false;
        }else if (playmode==0){
            showTip("请选择收款方式");
            return false;
        } else if (tv_add_type.getText().toString().equals("请选择充值账户")) {
            showTip("请选择充值账户");
            return false;
        }
        return true;
    }

    //收款方式选择框
    public void playdiv(){
        // Builds a fresh full-screen popup on every call and stores it in popupWindow, which the
        // mask, the close icon and an item click all dismiss; staffdiv and bounsdiv repeat this
        // setup with their own layout, title, column count and adapter.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_play,null,false);
        //适配
        SupportMultipleScreensUtil.scale(view);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        // A transparent background drawable is set so that, with outside-touchable enabled,
        // touches outside the content can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //遮罩
        View v = view.findViewById(R.id.view);
        // An alpha of 80 out of 255 (about 31%) dims the screen behind the sheet, and tapping this
        // mask closes the popup.
        v.getBackground().setAlpha(80);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        TextView tv_title=view.findViewById(R.id.tv_title);
        ImageView iv_close=view.findViewById(R.id.iv_close);
        tv_title.setText("选择收款方式");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        RecyclerView recyclerView=view.findViewById(R.id.recyclerview);
        // Payment methods are laid out in three columns, filling row by row from top to bottom.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置布局方向为纵向
        recyclerView.setLayoutManager(gridLayoutManager);
        PlayAdapter playAdapter = new PlayAdapter(mContext, playModeListBean);
        recyclerView.setAdapter(playAdapter);
        playAdapter.setOnItemClickListener(new PlayAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, PlayModeListBean playModeListBean) {
                // Storing a nonzero id here is what lets isRecharge pass its payment-method check.
                playmode=playModeListBean.getId();
                tv_play.setText(playModeListBean.getName());
                popupWindow.dismiss();
            }
        });
    }

    //职工选择框
    public void staffdiv(){
        // Same popup setup as playdiv, using the owner layout in a single column; picking a staff
        // member stores staff_id and shows the name.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_owner,null,false);
        //适配
        SupportMultipleScreensUtil.scale(view);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //遮罩
        View v = view.findViewById(R.id.view);
        v.getBackground().setAlpha(80);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        TextView tv_title=view.findViewById(R.id.tv_title);
        ImageView iv_close=view.findViewById(R.id.iv_close);
        tv_title.setText("选择业绩归属人");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        RecyclerView recyclerView=view.findViewById(R.id.recyclerview);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置布局方向为纵向
        recyclerView.setLayoutManager(gridLayoutManager);
        StaffAdapter staffAdapter = new StaffAdapter(mContext, staffListBeans);
        recyclerView.setAdapter(staffAdapter);
        staffAdapter.setOnItemClickListener(new StaffAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, View v, StaffListItemBean staffListItemBean) {
                // A later pick replaces the earlier id; nothing in this popup sets it back to 0.
                staffid=staffListItemBean.getStaff_id();
                tv_attribution.setText(staffListItemBean.getStaff_name());
                popupWindow.dismiss();
            }
        });
    }

    //提成选择框
    public void bounsdiv(){
        // Reuses the owner layout with four columns of bonus options; the pick decides whether the
        // bonus comes from the option itself or from the custom text field.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_owner,null,false);
        //适配
        SupportMultipleScreensUtil.scale(view);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //遮罩
        View v = view.findViewById(R.id.view);
        v.getBackground().setAlpha(80);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        TextView tv_title=view.findViewById(R.id.tv_title);
        ImageView iv_close=view.findViewById(R.id.iv_close);
        tv_title.setText("选择提成金额");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        RecyclerView recyclerView=view.findViewById(R.id.recyclerview);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置布局方向为纵向
        recyclerView.setLayoutManager(gridLayoutManager);
        BounsAdapter bounsAdapter = new BounsAdapter(mContext, bounsListBeans);
        recyclerView.setAdapter(bounsAdapter);
        bounsAdapter.setOnItemClickListener(new BounsAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, BounsListBean bounsListBean) {
                // bonus_id 0 is the entry getbouns appends: it reveals the custom field and sets
                // type 1, while bouns keeps its old value until recharge reads the field.
                if (bounsListBean.getBonus_id()==0){
                    tv_commission.setText("自定义提成");
                    rl_customize.setVisibility(View.VISIBLE);
                    bouns_type=1;
                }else {
                    // For a fixed option, amount and type are copied; type 1 with amount 20 shows
                    // "20元", while any other type, for example 2 with amount 5, shows "5%".
                    bouns=bounsListBean.getBonus_amount();
                    bouns_type=bounsListBean.getBonus_type();
                    if (bounsListBean.getBonus_type()==1){
                        tv_commission.setText(bounsListBean.getBonus_amount()+"元");
                    }else {
                        tv_commission.setText(bounsListBean.getBonus_amount()+"%");
                    }
                    // Hiding the custom row makes recharge keep this fixed amount instead of
                    // reading et_customize.
                    rl_customize.setVisibility(View.GONE);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Loads payment methods; only a response with code 0 and non-empty data adds items, and any
     * other outcome leaves the list unchanged.
     */
    private void getplay(){
        PostRequest<String> params = OkGo.<String>post("https://api.member-service.example/api/vip/pay_type").params(HttpParamsBean.params());
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResultHead resultHead= JSON.parseObject(response.body(),
                        ResultHead.class);
                if (resultHead.getCode()==0) {
                    if (resultHead.getData()!=null&&!resultHead.getData().isEmpty()){
                        Log.d(Tag,resultHead.getData());
                        PlayModeBean playModeBean= JSON.parseObject(resultHead.getData(),
                                PlayModeBean.class);
                        playModeListBean.addAll(playModeBean.getList());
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
     * Same pattern as getplay, filling staffListBeans from the staff list response.
     */
    private void getstaff(){
        PostRequest<String> params = OkGo.<String>post("https://api.member-service.example/api/staff/job_staff_list").params(HttpParamsBean.params());
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResultHead resultHead= JSON.parseObject(response.body(),
                        ResultHead.class);
                if (resultHead.getCode()==0) {
                    if (resultHead.getData()!=null&&!resultHead.getData().isEmpty()){
                        Log.d(Tag,resultHead.getData());
                        StaffTwoBean staffTwoBean= JSON.parseObject(resultHead.getData(),
                                StaffTwoBean.class);
                        staffListBeans.addAll(staffTwoBean.getList());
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
     * Same pattern for bonus options, with one difference: after every parsed response, whatever
     * its code, an entry with bonus_id 0 is added at the end of the list.
     */
    private void getbouns(){
        PostRequest<String> params = OkGo.<String>post("https://api.member-service.example/api/bonus/bonus_list").params(HttpParamsBean.params());
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResultHead resultHead= JSON.parseObject(response.body(),
                        ResultHead.class);
                if (resultHead.getCode()==0) {
                    if (resultHead.getData()!=null&&!resultHead.getData().isEmpty()){
                        Log.d(Tag,resultHead.getData());
                        BounsBean bounsBean= JSON.parseObject(resultHead.getData(),
                                BounsBean.class);
                        bounsListBeans.addAll(bounsBean.getList());
                    }
                }
                // Added outside the code check, so a response with code 0 and empty data still
                // yields a list holding only the custom option; a network error adds nothing.
                BounsListBean bounsListBean=new BounsListBean();
                bounsListBean.setBonus_id(0);
                bounsListBeans.add(bounsListBean);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    //充值
    private void recharge(){
        // Both branches send the same amount, gift, payment, staff and bonus fields; the card
        // branch (flag false) also sends vip_card_type 2 and the recorded cardid, and only the
        // account branch posts the addMember RefreshEvent on success.
        if (flag) {
            PostRequest<String> params = OkGo.<String>post("https://api.member-service.example/api/vip/recharge").params(HttpParamsBean.params());
            params.params("vip_id",this.getIntent().getIntExtra("vip_id",0));
            params.params("vip_amount",et_money.getText().toString());
            params.params("vip_give_amount",et_givemoney.getText().toString());
            params.params("vip_pay_type",playmode);
            params.params("vip_staff_id",staffid);
            // The custom amount is read at submit time, so edits made after picking the custom
            // option are included; an empty field becomes "0".
            if (rl_customize.getVisibility()==View.VISIBLE){
                bouns=et_customize.getText().toString().isEmpty()?"0":et_customize.getText().toString();
            }
            params.params("vip_bonus",bouns);
            params.params("vip_bonus_type",bouns_type);
            params.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    ResultHead resultHead= JSON.parseObject(response.body(),
                            ResultHead.class);
                    // Code 0 shows the server message and closes the screen; 105 opens the SMS
                    // tips dialog with that message and keeps the form open; any other code goes
                    // to ErrorCodeUtil.
                    if (resultHead.getCode()==0) {
                        EventBus.getDefault().post(new RefreshEvent("addMember",""));
                        Log.d(Tag,String.valueOf(resultHead.getData()));
                        showTip(resultHead.getMsg());
                        finish();
                    }else if(resultHead.getCode()==105){
                        RechargeSmsTips.tipsDialog(mContext,resultHead.getMsg());
                    }else {
                        ErrorCodeUtil.handleErrorCode(MemberRechargeActivity.this, resultHead.getCode(), resultHead.getMsg());
                    }
                    // Dismissed after every parsed response, whatever its code; onError handles a
                    // failed request.
                    loadingDialog2.dismiss();
                }

                @Override
                public void onError(Response<String> response) {
                    loadingDialog2.dismiss();
                    super.onError(response);
                }
            });
        } else {
            PostRequest<String> params = OkGo.<String>post("https://api.member-service.example/api/vip/recharge").params(HttpParamsBean.params());
            params.params("vip_id", this.getIntent().getIntExtra("vip_id", 0));
            params.params("vip_amount", et_money.getText().toString());
            params.params("vip_give_amount", et_givemoney.getText().toString());
            params.params("vip_pay_type", playmode);
            params.params("vip_staff_id", staffid);
            if (rl_customize.getVisibility() == View.VISIBLE) {
                bouns = et_customize.getText().toString().isEmpty() ? "0" : et_customize.getText().toString();
            }
            params.params("vip_bonus", bouns);
            params.params("vip_bonus_type", bouns_type);
            // Card recharges send card type 2 and name the card by the id recorded in addrearge.
            params.params("vip_card_type",2);
            params.params("vip_card_id", cardid);
            params.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    ResultHead resultHead = JSON.parseObject(response.body(),
                            ResultHead.class);
                    // Same code handling as the account branch, except that no RefreshEvent is
                    // posted on success.
                    if (resultHead.getCode() == 0) {
                        Log.d(Tag, String.valueOf(resultHead.getData()));
                        showTip(resultHead.getMsg());
                        finish();
                    } else if(resultHead.getCode()==105){
                        RechargeSmsTips.tipsDialog(mContext,resultHead.getMsg());
                    } else {
                        ErrorCodeUtil.handleErrorCode(MemberRechargeActivity.this, resultHead.getCode(), resultHead.getMsg());
                    }
                    loadingDialog2.dismiss();
                }

                @Override
                public void onError(Response<String> response) {
                    loadingDialog2.dismiss();
                    super.onError(response);
                }
            });
        }
    }

    /**
     * Delivered on the posting thread; only event id 100 is acted on, switching to account
     * recharge and replacing the label, which also lets isRecharge pass its account check.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void addacc(EventBusData<Object> event) {  //选择账户充值
        if (event.getEventId()==100) {
            flag = true;
            tv_add_type.setText("账户充值");
        }
    }

    /**
     * Only AddMoneyEvent id 1 is acted on: it switches to card recharge and records the card's
     * name for the label and its id for the request. A later event of either kind overrides the
     * earlier choice.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void addrearge(AddMoneyEvent event) {  //选择卡后把 flag 设为 false
        if (event.getId()==1) {
            flag = false;
            tv_add_type.setText(event.getCards().getCardsname());
            cardid = event.getCards().getId();
        }
    }

    //获取加载框
    private LoadingDialog getLoadingDialog(Context mContext) {
        // Creates the dialog on first use and returns the same instance afterwards, so the context
        // argument matters only on that first call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        return loadingDialog;
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events reaching a destroyed activity; both fields are dismissed,
        // though once set they hold the same dialog.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (loadingDialog!=null) {
            loadingDialog.dismiss();
        }
        if (loadingDialog2!=null) {
            loadingDialog2.dismiss();
        }
    }
}
