/*
 * Wraps the views of the activity_add_chu layout in one object with typed fields. The inflate
 * overloads build the view tree through a LayoutInflater and pass its root to bind. bind looks up
 * each required child by id and hands the results to the private constructor, which only stores
 * them. Callers then reach the widgets through the public final fields and the whole tree through
 * getRoot. A missing child makes bind throw, naming the first absent id, so a partial object is
 * never returned.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * Holds nothing but view references fixed at construction, so one instance stays tied to the
 * single tree it was bound to.
 */
public final class ActivityAddChuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardmoney;

  @NonNull
  public final EditText etCardname;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etService;

  @NonNull
  public final EditText etShop;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final LinearLayout llCard;

  /**
   * Nested binding for the included header layout, built from the view found under R.id.toolbar
   * rather than held as a plain widget.
   */
  @NonNull
  public final IncludeHeaderBinding toolbar;

  @NonNull
  public final TextView tvSave;

  private ActivityAddChuBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardmoney,
      @NonNull EditText etCardname, @NonNull EditText etRemark, @NonNull EditText etService,
      @NonNull EditText etShop, @NonNull EditText etTime, @NonNull LinearLayout llCard,
      @NonNull IncludeHeaderBinding toolbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etCardmoney = etCardmoney;
    this.etCardname = etCardname;
    this.etRemark = etRemark;
    this.etService = etService;
    this.etShop = etShop;
    this.etTime = etTime;
    this.llCard = llCard;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root, not the parent.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_chu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if et_shop is absent, id
    // still holds R.id.et_shop when control leaves the block, even though et_cardmoney through
    // et_service were found.
    missingId: {
      id = R.id.et_cardmoney;
      EditText etCardmoney = (EditText) rootView.findViewById(id);
      if (etCardmoney == null) {
        break missingId;
      }

      id = R.id.et_cardname;
      EditText etCardname = (EditText) rootView.findViewById(id);
      if (etCardname == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_service;
      EditText etService = (EditText) rootView.findViewById(id);
      if (etService == null) {
        break missingId;
      }

      id = R.id.et_shop;
      EditText etShop = (EditText) rootView.findViewById(id);
      if (etShop == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = (EditText) rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = (LinearLayout) rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException. Each cast
      // above likewise requires the found view to have its declared widget type.
      return new ActivityAddChuBinding((LinearLayout) rootView, etCardmoney, etCardname, etRemark,
          etService, etShop, etTime, llCard, binding_toolbar, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
