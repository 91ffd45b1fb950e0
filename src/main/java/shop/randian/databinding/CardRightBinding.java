/*
 * Gives typed access to the six child views of the card_right layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind, and bind can also wrap a tree
 * inflated elsewhere. Every child is found before the private constructor runs, so no field of an
 * instance is ever null.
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

import shop.randian.R;

public final class CardRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delRecoverCard;

  @NonNull
  public final LinearLayout editCardDeadline;

  @NonNull
  public final LinearLayout editCardNo;

  @NonNull
  public final LinearLayout editCardNote;

  @NonNull
  public final TextView tvDelRecoverCard;

  @NonNull
  public final LinearLayout updateViprank;

  private CardRightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout delRecoverCard,
      @NonNull LinearLayout editCardDeadline, @NonNull LinearLayout editCardNo,
      @NonNull LinearLayout editCardNote, @NonNull TextView tvDelRecoverCard,
      @NonNull LinearLayout updateViprank) {
    this.rootView = rootView;
    this.delRecoverCard = delRecoverCard;
    this.editCardDeadline = editCardDeadline;
    this.editCardNo = editCardNo;
    this.editCardNote = editCardNote;
    this.tvDelRecoverCard = tvDelRecoverCard;
    this.updateViprank = updateViprank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have nothing to resolve against and the
    // view stays unattached. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater, and attaching is done by addView
    // below. Passing attachToParent true with a null parent therefore ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.card_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so the first null result breaks out with id
    // naming that view, and later views are not checked. getResourceName then turns that ID into a
    // readable name for the exception message.
    missingId: {
      id = R.id.del_recover_card;
      LinearLayout delRecoverCard = rootView.findViewById(id);
      if (delRecoverCard == null) {
        break missingId;
      }

      id = R.id.edit_card_deadline;
      LinearLayout editCardDeadline = rootView.findViewById(id);
      if (editCardDeadline == null) {
        break missingId;
      }

      id = R.id.edit_card_no;
      LinearLayout editCardNo = rootView.findViewById(id);
      if (editCardNo == null) {
        break missingId;
      }

      id = R.id.edit_card_note;
      LinearLayout editCardNote = rootView.findViewById(id);
      if (editCardNote == null) {
        break missingId;
      }

      id = R.id.tv_del_recover_card;
      TextView tvDelRecoverCard = rootView.findViewById(id);
      if (tvDelRecoverCard == null) {
        break missingId;
      }

      id = R.id.update_viprank;
      LinearLayout updateViprank = rootView.findViewById(id);
      if (updateViprank == null) {
        break missingId;
      }

      // The cast requires the tree's top view to be a LinearLayout. Otherwise a ClassCastException
      // is thrown even when all six children were found.
      return new CardRightBinding((LinearLayout) rootView, delRecoverCard, editCardDeadline,
          editCardNo, editCardNote, tvDelRecoverCard, updateViprank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
