/*
 * Gives typed access to the views of the pwd_pop layout: a SeparatedEditText from an external
 * library and three TextViews under a LinearLayout root. The inflate overloads build the layout
 * and delegate to bind. bind resolves each child by id and either returns a filled binding or
 * throws.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kenny.separatededittext.SeparatedEditText;

import shop.randian.R;

public final class PwdPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeparatedEditText editHollow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSubmit;

  private PwdPopBinding(@NonNull LinearLayout rootView, @NonNull SeparatedEditText editHollow,
      @NonNull TextView tvCancel, @NonNull TextView tvRemind, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editHollow = editHollow;
    this.tvCancel = tvCancel;
    this.tvRemind = tvRemind;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwdPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout parameters
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwdPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pwd_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwdPopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run edit_hollow, tv_cancel, tv_remind, tv_submit. The first null one breaks out with
    // id still holding its id, and that id is turned into a resource name for the message.
    missingId: {
      id = R.id.edit_hollow;
      SeparatedEditText editHollow = rootView.findViewById(id);
      if (editHollow == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new PwdPopBinding((LinearLayout) rootView, editHollow, tvCancel, tvRemind, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
