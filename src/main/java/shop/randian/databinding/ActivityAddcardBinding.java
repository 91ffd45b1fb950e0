/*
 * Binds the add-card layout's views to typed final fields: inflate builds the layout and passes
 * the root to bind, which looks up eight required views by id, wraps the toolbar as a TopBinding
 * and calls the private constructor. The first view not found stops the lookups and raises a
 * NullPointerException naming its field.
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

public final class ActivityAddcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardmoney;

  @NonNull
  public final EditText etCardname;

  @NonNull
  public final EditText etCardnum;

  @NonNull
  public final EditText etCardtime;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TopBinding toolbar;

  @NonNull
  public final TextView tvSave;

  private ActivityAddcardBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardmoney,
      @NonNull EditText etCardname, @NonNull EditText etCardnum, @NonNull EditText etCardtime,
      @NonNull EditText etRemark, @NonNull LinearLayout llCard, @NonNull TopBinding toolbar,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etCardmoney = etCardmoney;
    this.etCardname = etCardname;
    this.etCardnum = etCardnum;
    this.etCardtime = etCardtime;
    this.etRemark = etRemark;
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
  public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets layout params be generated from the parent
    // but keeps inflate returning the new root, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_addcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddcardBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found in the layout.
    String missingId;
    // Lookups run in field order; after any break, missingId holds the last name assigned, which
    // is the view that was absent.
    missingView: {
      missingId = "etCardmoney";
      EditText etCardmoney = (EditText) rootView.findViewById(R.id.et_cardmoney);
      if (etCardmoney == null) {
        break missingView;
      }

      missingId = "etCardname";
      EditText etCardname = (EditText) rootView.findViewById(R.id.et_cardname);
      if (etCardname == null) {
        break missingView;
      }

      missingId = "etCardnum";
      EditText etCardnum = (EditText) rootView.findViewById(R.id.et_cardnum);
      if (etCardnum == null) {
        break missingView;
      }

      missingId = "etCardtime";
      EditText etCardtime = (EditText) rootView.findViewById(R.id.et_cardtime);
      if (etCardtime == null) {
        break missingView;
      }

      missingId = "etRemark";
      EditText etRemark = (EditText) rootView.findViewById(R.id.et_remark);
      if (etRemark == null) {
        break missingView;
      }

      missingId = "llCard";
      LinearLayout llCard = (LinearLayout) rootView.findViewById(R.id.ll_card);
      if (llCard == null) {
        break missingView;
      }

      missingId = "toolbar";
      // Kept as a plain View, not cast, because it is handed to TopBinding.bind, whose result is
      // what the field stores.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }
      TopBinding binding_toolbar = TopBinding.bind(toolbar);

      missingId = "tvSave";
      TextView tvSave = (TextView) rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingView;
      }

      // Argument order must follow the constructor's parameter order; several share the EditText
      // type, so swapping them would compile and bind the wrong fields.
      return new ActivityAddcardBinding((LinearLayout) rootView, etCardmoney, etCardname, etCardnum,
          etCardtime, etRemark, llCard, binding_toolbar, tvSave);
    }
    // Only reached through break; the message carries the field name, e.g. toolbar when
    // R.id.toolbar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
