/*
 * Lets the user search goods grouped by category and pick one, which is handed back to the caller
 * as a JSON result. initVariable sets the layout, passes the activity to mApplication.addActivity,
 * then wires the title bar and the list. getdata posts the current search text to the server, then
 * refills the one list instance that SelProjectAdapter reads. It also switches between the list
 * and the empty-state view. A load runs once at startup, on the keyboard search action, on every
 * text change and on pull-to-refresh. Tapping a goods item puts that bean as JSON under "bean" in
 * the launch intent and finishes with RESULT_OK.
 */
package shop.randian.activity.settleaccounts;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import shop.randian.R;
import shop.randian.adapter.settele.SelProjectAdapter;
import shop.randian.base.BaseTwoActivity;
import shop.randian.bean.HttpParamsBean;
import shop.randian.bean.head.ResultHead;
import shop.randian.bean.settele.SelProjectBean;
import shop.randian.bean.settele.SelProjectGoodsBean;
import shop.randian.bean.settele.SelProjectListBean;

public class SelProjectActivity extends BaseTwoActivity {
    private LinearLayout ll_back;
    private TextView tv_menuname;
    private RelativeLayout rl_right;

    private EditText et_search;
    private ImageView iv_close;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rlv_data;
    private SelProjectAdapter adapter;
    /**
     * Shared by reference with SelProjectAdapter. getdata clears and refills this same instance
     * and then calls notifyDataSetChanged, so the field must not be reassigned after the adapter
     * is built.
     */
    private List<SelProjectListBean> list = new ArrayList<>();
    private LinearLayout ll_datanull;

    @Override
    public void initVariable() {
        // The layout must be set before menu() and init(), because both look up views with
        // findViewById.
        setContentView(R.layout.activity_selproject);
        mApplication.addActivity(this);
        menu();
        init();
    }


    private void menu() {
        ll_back = findViewById(R.id.ll_back);
        tv_menuname = findViewById(R.id.tv_menuname);
        tv_menuname.setVisibility(View.VISIBLE);
        rl_right = findViewById(R.id.rl_right);
        // The right-hand title button is hidden, so this screen shows only the back button and the
        // title.
        rl_right.setVisibility(View.GONE);

        tv_menuname.setText("选择消费项目");

        ll_back.setOnClickListener(this);
        rl_right.setOnClickListener(this);
    }

    private void init() {

        et_search = findViewById(R.id.et_search);
        iv_close = findViewById(R.id.iv_close);
        mSwipeRefreshLayout = findViewById(R.id.mSwipeRefreshLayout);
        rlv_data = findViewById(R.id.rlv_data);
        ll_datanull = findViewById(R.id.ll_datanull);
        
        iv_close.setOnClickListener(this);
        //键盘搜索监听
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a load. Other editor actions fall through
                // untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    getdata();
                }
                // Returning false means the action is not consumed, so the editor still gets its
                // default handling.
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke posts a request, with no delay or cancel. Only a response whose
                // key still matches the current text fills the list.
                getdata();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A grid with a span count of 1 lays the category rows out as a single vertical column.
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rlv_data.setLayoutManager(manager);
        adapter = new SelProjectAdapter(mContext, list);
        rlv_data.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelProjectAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View categoryView, View goodView,SelProjectListBean listBean, SelProjectGoodsBean goodsBean) {
                // The intent that launched this screen is reused, so any extras the caller passed
                // in come back with the result next to "bean".
                Intent intent = getIntent();
                intent.putExtra("bean", JSON.toJSONString(goodsBean));
                setResult(RESULT_OK, intent);
                SelProjectActivity.this.finish();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getdata();
                // Stops the spinner after one second whatever happens to the request. When a
                // response is dropped as stale, or the request fails, this timer is what ends the
                // refresh.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // 取消刷新
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        // Initial load, sent with the search box still empty.
        getdata();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_close:
                // Clearing the text fires the TextWatcher, which reloads the list with an empty
                // key.
                et_search.setText("");
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                break;
        }

    }

    /**
     * goods_key	商品名称
     */
    private void getdata() {
        // The shared parameters from HttpParamsBean.params() are added first, then goods_key.
        HttpParams params = new HttpParams();
        // The key is captured when the request is sent, so the callback can compare it with the
        // text as it stands when the response arrives.
        final String key = et_search.getText().toString();
        params.put("goods_key", key);
        OkGo.<String>post("https://api.sample-store.example/api/goods/category_goods_list")
                .params(HttpParamsBean.params())
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Drops responses from older keystrokes. For example, if "ab" is sent and
                        // the box already reads "abc" when its reply arrives, that reply is
                        // ignored and only the "abc" reply fills the list.
                        if (!key.equals(et_search.getText().toString())) {
                            return;
                        }
                        ResultHead head = JSON.parseObject(response.body(), ResultHead.class);
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Only code 0 with a non-empty data string is parsed. Any other reply,
                        // including code 0 with empty data, shows the server message as a toast
                        // and leaves the current rows as they are.
                        if (head.getCode() == 0 && head.getData() != null && !head.getData().isEmpty()) {
                            SelProjectBean bean = JSON.parseObject(head.getData(), SelProjectBean.class);
                            // The list is cleared only on this path, so a failed reply keeps the
                            // previous results on screen.
                            list.clear();
                            if (bean.getList() == null || bean.getList().size() == 0) {
                                // An empty result shows the empty-state view and hides the whole
                                // swipe layout along with the list inside it.
                                ll_datanull.setVisibility(View.VISIBLE);
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                            } else {
                                ll_datanull.setVisibility(View.GONE);
                                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                list.addAll(bean.getList());
                            }
                            adapter.notifyDataSetChanged();

                        } else {
                            Toasty.normal(mContext, head.getMsg()).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors go only to the superclass handler. The list stays unchanged, and
                        // the spinner is left to the one-second timer.
                        super.onError(response);
                    }
                });
    }

}
