/*
 * Holds typed references to the views of the activity_opencard layout: a LinearLayout root with
 * text fields, edit fields, an image, grouped rows and a toolbar wrapped in a nested binding.
 * Callers reach it through inflate, which builds the view tree from the layout resource, or
 * through bind, which takes an existing tree; both paths end in bind. bind looks up every child by
 * ID and passes them all at once to the private constructor. Every field is final and set only by
 * that constructor, so a built instance never changes which views it points to. A lookup that
 * finds nothing stops construction with a NullPointerException naming the missing field.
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
import androidx.viewbinding.ViewBinding;

import shop.randian.R;

/**
 * Implements ViewBinding so code that only knows the interface can still fetch the root through
 * getRoot; rootView stays private and is reached only that way, while each child view is a public
 * final field.
 */
public final class ActivityOpencardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etCardmoney;

  @NonNull
  public final EditText etCardmoneyRemain;

  @NonNull
  public final EditText etCustomize;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RelativeLayout rlAttribution;

  @NonNull
  public final RelativeLayout rlCardmoney;

  @NonNull
  public final RelativeLayout rlCardmoneyRemain;

  @NonNull
  public final RelativeLayout rlCommission;

  @NonNull
  public final RelativeLayout rlCustomize;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlSelcard;

  @NonNull
  public final RelativeLayout rlSelcardName;

  /**
   * Holds a TopBinding made by TopBinding.bind over the view with ID toolbar, not the toolbar view
   * itself.
   */
  @NonNull
  public final TopBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAttribution;

  @NonNull
  public final TextView tvCardmoneyName;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelcard;

  @NonNull
  public final TextView tvSelectcardName;

  @NonNull
  public final TextView tvSelectcardType;

  /**
   * Private so that instances come only from bind, which has null-checked every argument before
   * this call; the parameters follow field order.
   */
  private ActivityOpencardBinding(@NonNull LinearLayout rootView, @NonNull TextView etCardmoney,
      @NonNull EditText etCardmoneyRemain, @NonNull EditText etCustomize,
      @NonNull EditText etRemark, @NonNull ImageView ivTime, @NonNull RelativeLayout rlAttribution,
      @NonNull RelativeLayout rlCardmoney, @NonNull RelativeLayout rlCardmoneyRemain,
      @NonNull RelativeLayout rlCommission, @NonNull RelativeLayout rlCustomize,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlSelcard,
      @NonNull RelativeLayout rlSelcardName, @NonNull TopBinding toolbar, @NonNull TextView tv,
      @NonNull TextView tvAttribution, @NonNull TextView tvCardmoneyName,
      @NonNull TextView tvCommission, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvPlay, @NonNull TextView tvSave, @NonNull TextView tvSelcard,
      @NonNull TextView tvSelectcardName, @NonNull TextView tvSelectcardType) {
    this.rootView = rootView;
    this.etCardmoney = etCardmoney;
    this.etCardmoneyRemain = etCardmoneyRemain;
    this.etCustomize = etCustomize;
    this.etRemark = etRemark;
    this.ivTime = ivTime;
    this.rlAttribution = rlAttribution;
    this.rlCardmoney = rlCardmoney;
    this.rlCardmoneyRemain = rlCardmoneyRemain;
    this.rlCommission = rlCommission;
    this.rlCustomize = rlCustomize;
    this.rlPlay = rlPlay;
    this.rlSelcard = rlSelcard;
    this.rlSelcardName = rlSelcardName;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvAttribution = tvAttribution;
    this.tvCardmoneyName = tvCardmoneyName;
    this.tvCommission = tvCommission;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
    this.tvSave = tvSave;
    this.tvSelcard = tvSelcard;
    this.tvSelectcardName = tvSelectcardName;
    this.tvSelectcardType = tvSelectcardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as its concrete LinearLayout type, narrowing the View return type that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityOpencardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root is detached and the
    // caller is left to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpencardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach, because
    // with true LayoutInflater returns the parent rather than the inflated root, and bind would
    // then search the wrong tree; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_opencard, parent, false);
    // When attachToParent is true, parent is dereferenced, so a caller asking to attach must pass
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpencardBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported by name.
    String missingId;
    // Labeled block: any failed lookup breaks out to the throw after it and skips the constructor
    // call; the return is reached only when every lookup has succeeded.
    missingId: {
      // missingId is reassigned before each lookup, so at a break it holds the field whose view
      // was absent; e.g. if rl_commission is missing, the first eight lookups succeed, the ninth
      // breaks, and the message ends in rlCommission; views after it are never checked, so only
      // the first absent one is reported.
      missingId = "etCardmoney";
      // findViewById searches rootView and its descendants, and the typed local inserts a cast, so
      // a view of another class under this ID fails with ClassCastException instead of reaching
      // the null check.
      TextView etCardmoney = rootView.findViewById(R.id.et_cardmoney);
      if (etCardmoney == null) {
        break missingId;
      }

      missingId = "etCardmoneyRemain";
      EditText etCardmoneyRemain = rootView.findViewById(R.id.et_cardmoney_remain);
      if (etCardmoneyRemain == null) {
        break missingId;
      }

      missingId = "etCustomize";
      EditText etCustomize = rootView.findViewById(R.id.et_customize);
      if (etCustomize == null) {
        break missingId;
      }

      missingId = "etRemark";
      EditText etRemark = rootView.findViewById(R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      missingId = "ivTime";
      ImageView ivTime = rootView.findViewById(R.id.iv_time);
      if (ivTime == null) {
        break missingId;
      }

      missingId = "rlAttribution";
      RelativeLayout rlAttribution = rootView.findViewById(R.id.rl_attribution);
      if (rlAttribution == null) {
        break missingId;
      }

      missingId = "rlCardmoney";
      RelativeLayout rlCardmoney = rootView.findViewById(R.id.rl_cardmoney);
      if (rlCardmoney == null) {
        break missingId;
      }

      missingId = "rlCardmoneyRemain";
      RelativeLayout rlCardmoneyRemain = rootView.findViewById(R.id.rl_cardmoney_remain);
      if (rlCardmoneyRemain == null) {
        break missingId;
      }

      missingId = "rlCommission";
      RelativeLayout rlCommission = rootView.findViewById(R.id.rl_commission);
      if (rlCommission == null) {
        break missingId;
      }

      missingId = "rlCustomize";
      RelativeLayout rlCustomize = rootView.findViewById(R.id.rl_customize);
      if (rlCustomize == null) {
        break missingId;
      }

      missingId = "rlPlay";
      RelativeLayout rlPlay = rootView.findViewById(R.id.rl_play);
      if (rlPlay == null) {
        break missingId;
      }

      missingId = "rlSelcard";
      RelativeLayout rlSelcard = rootView.findViewById(R.id.rl_selcard);
      if (rlSelcard == null) {
        break missingId;
      }

      missingId = "rlSelcardName";
      RelativeLayout rlSelcardName = rootView.findViewById(R.id.rl_selcard_name);
      if (rlSelcardName == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Kept as a plain View because only the nested binding built from it is stored.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // TopBinding.bind runs only after the null check above, so it is always handed a view that
      // was found.
      TopBinding binding_toolbar = TopBinding.bind(toolbar);

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tvAttribution";
      TextView tvAttribution = rootView.findViewById(R.id.tv_attribution);
      if (tvAttribution == null) {
        break missingId;
      }

      missingId = "tvCardmoneyName";
      TextView tvCardmoneyName = rootView.findViewById(R.id.tv_cardmoney_name);
      if (tvCardmoneyName == null) {
        break missingId;
      }

      missingId = "tvCommission";
      TextView tvCommission = rootView.findViewById(R.id.tv_commission);
      if (tvCommission == null) {
        break missingId;
      }

      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPlay";
      TextView tvPlay = rootView.findViewById(R.id.tv_play);
      if (tvPlay == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvSelcard";
      TextView tvSelcard = rootView.findViewById(R.id.tv_selcard);
      if (tvSelcard == null) {
        break missingId;
      }

      missingId = "tvSelectcardName";
      TextView tvSelectcardName = rootView.findViewById(R.id.tv_selectcard_name);
      if (tvSelectcardName == null) {
        break missingId;
      }

      missingId = "tvSelectcardType";
      TextView tvSelectcardType = rootView.findViewById(R.id.tv_selectcard_type);
      if (tvSelectcardType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here even after all lookups succeed. binding_toolbar, not the raw
      // toolbar view, fills the toolbar slot.
      return new ActivityOpencardBinding((LinearLayout) rootView, etCardmoney, etCardmoneyRemain,
          etCustomize, etRemark, ivTime, rlAttribution, rlCardmoney, rlCardmoneyRemain,
          rlCommission, rlCustomize, rlPlay, rlSelcard, rlSelcardName, binding_toolbar, tv,
          tvAttribution, tvCardmoneyName, tvCommission, tvMobile, tvName, tvPlay, tvSave, tvSelcard,
          tvSelectcardName, tvSelectcardType);
    }
    // Reached only through a break; the message is the fixed prefix plus the field name, e.g.
    // "Missing required view with ID: tvSave", which names the field rather than the resource ID
    // tv_save.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
