/*
 * Gives typed access to the views of R.layout.fragment_bill, among them a RecyclerView, a
 * SwipeRefreshLayout, a SegmentTabLayout and a Toolbar. Both inflate overloads build the tree and
 * pass it to bind. bind looks up each view by id and calls the private constructor only once every
 * lookup has succeeded, so all fields of a returned binding are non-null. A lookup that returns
 * null ends binding with a NullPointerException carrying the resource name of that id.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;

import shop.randian.R;

public final class FragmentBillBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts its argument to LinearLayout, so binding any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBtndiv;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as the com.flyco.tablayout SegmentTabLayout, so the layout must declare that class (or a
   * subclass) under R.id.tab for the assignment in bind to succeed.
   */
  @NonNull
  public final SegmentTabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has null-checked each argument. References
   * are stored as they are.
   */
  private FragmentBillBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull ImageView ivLeft,
      @NonNull ImageView ivShop, @NonNull ImageView ivState, @NonNull ImageView ivTime,
      @NonNull ImageView ivType, @NonNull LinearLayout llBack, @NonNull LinearLayout llBtndiv,
      @NonNull LinearLayout llDatanull, @NonNull LinearLayout llShop, @NonNull LinearLayout llState,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llType, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rlvData, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SegmentTabLayout tab, @NonNull Toolbar toolbar, @NonNull TextView tvLeft,
      @NonNull TextView tvShop, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivShop = ivShop;
    this.ivState = ivState;
    this.ivTime = ivTime;
    this.ivType = ivType;
    this.llBack = llBack;
    this.llBtndiv = llBtndiv;
    this.llDatanull = llDatanull;
    this.llShop = llShop;
    this.llState = llState;
    this.llTime = llTime;
    this.llType = llType;
    this.rlSearch = rlSearch;
    this.rlvData = rlvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvLeft = tvLeft;
    this.tvShop = tvShop;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root receives no container layout parameters and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView itself when attachToParent is true. In that
   * case parent must be non-null, or addView is invoked on null.
   */
  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Each lookup casts the found view to the field's declared type. A view of a different class
   * under a listed id throws ClassCastException, while an absent one takes the missing-id path.
   */
  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if swipe_refresh_layout is absent, the seventeen lookups before it pass, id holds
    // R.id.swipe_refresh_layout at the break, and the lookups for tab through tv_type never run.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_btndiv;
      LinearLayout llBtndiv = rootView.findViewById(id);
      if (llBtndiv == null) {
        break missingId;
      }

      id = R.id.ll_datanull;
      LinearLayout llDatanull = rootView.findViewById(id);
      if (llDatanull == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = rootView.findViewById(id);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      SegmentTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned a view. The root cast is the last
      // check before construction.
      return new FragmentBillBinding((LinearLayout) rootView, etSearch, iv, ivClose, ivLeft, ivShop,
          ivState, ivTime, ivType, llBack, llBtndiv, llDatanull, llShop, llState, llTime, llType,
          rlSearch, rlvData, swipeRefreshLayout, tab, toolbar, tvLeft, tvShop, tvState, tvTime,
          tvType);
    }
    // Turns the failing numeric id into its package:id/name form, so the exception names the
    // layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
