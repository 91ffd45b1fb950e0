/*
 * Wraps the fragment_member layout. inflate builds the view tree from R.layout.fragment_member and
 * passes its root to bind. bind looks up 28 views by id, then hands them, with the root, to the
 * private constructor, so each public field is set once and is non-null in any returned instance.
 * A layout missing any of those ids makes bind throw NullPointerException naming the first absent
 * id, rather than return a partly filled object. Callers either inflate a fresh tree or bind a
 * tree that already exists, then reach views through the final fields and take the top view from
 * getRoot.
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

import shop.randian.R;

/**
 * A view binding class for the layout {@code fragment_member.xml}.
 * @see ViewBinding
 */
public final class FragmentMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view whose id matches its name in snake case, e.g. etSearch from
   * R.id.et_search or rlvData from R.id.rlv_data. The fields are declared in the same order bind
   * looks the ids up.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivAttribution;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final LinearLayout llAttribution;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBtndiv;

  @NonNull
  public final LinearLayout llDatanull;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAttribution;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMenuname;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private FragmentMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView iv, @NonNull ImageView ivActive, @NonNull ImageView ivAttribution,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivTime, @NonNull ImageView ivType, @NonNull LinearLayout llActive,
      @NonNull LinearLayout llAttribution, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llBtndiv, @NonNull LinearLayout llDatanull,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llType, @NonNull RelativeLayout rlRight,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rlvData,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvActive, @NonNull TextView tvAttribution, @NonNull TextView tvLeft,
      @NonNull TextView tvMenuname, @NonNull TextView tvRight, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iv = iv;
    this.ivActive = ivActive;
    this.ivAttribution = ivAttribution;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTime = ivTime;
    this.ivType = ivType;
    this.llActive = llActive;
    this.llAttribution = llAttribution;
    this.llBack = llBack;
    this.llBtndiv = llBtndiv;
    this.llDatanull = llDatanull;
    this.llTime = llTime;
    this.llType = llType;
    this.rlRight = rlRight;
    this.rlSearch = rlSearch;
    this.rlvData = rlvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvActive = tvActive;
    this.tvAttribution = tvAttribution;
    this.tvLeft = tvLeft;
    this.tvMenuname = tvMenuname;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Returns the same object that was passed to bind, not a copy, so attaching or detaching it
   * moves the whole bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container from which to build LayoutParams for the
   * root, so the root element's layout_ attributes are not applied here.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the inflater returns the
   * layout's own top view and not the parent. The parent, when given, still supplies LayoutParams.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    // Adding after inflation keeps root pointing at the layout's top view, which bind needs for
    // its search and cast. A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout containing all 28 ids. findViewById searches the
   * root and its descendants. Each result is cast to its declared local type, so a view of another
   * class under a correct id throws ClassCastException instead of reaching the break.
   */
  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path.
    // The block can only be left that way through a break, so reaching the throw means id holds
    // the id whose lookup returned null.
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

      id = R.id.iv_active;
      ImageView ivActive = rootView.findViewById(id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_attribution;
      ImageView ivAttribution = rootView.findViewById(id);
      if (ivAttribution == null) {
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

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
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

      id = R.id.ll_active;
      LinearLayout llActive = rootView.findViewById(id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.ll_attribution;
      LinearLayout llAttribution = rootView.findViewById(id);
      if (llAttribution == null) {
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

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_attribution;
      TextView tvAttribution = rootView.findViewById(id);
      if (tvAttribution == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_menuname;
      TextView tvMenuname = rootView.findViewById(id);
      if (tvMenuname == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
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

      // Runs only after all 28 lookups succeed; the cast throws ClassCastException if the layout's
      // top element is not a LinearLayout.
      return new FragmentMemberBinding((LinearLayout) rootView, etSearch, iv, ivActive,
          ivAttribution, ivClose, ivLeft, ivRight, ivTime, ivType, llActive, llAttribution, llBack,
          llBtndiv, llDatanull, llTime, llType, rlRight, rlSearch, rlvData, swipeRefreshLayout,
          toolbar, tvActive, tvAttribution, tvLeft, tvMenuname, tvRight, tvTime, tvType);
    }
    // Example: if every view except tv_type is present, 27 checks pass and the last break leaves
    // id as R.id.tv_type. getResourceName then gives that id's package:id/tv_type name for the
    // message. Only the first missing id in lookup order is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
