package shop.randian.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

import shop.randian.R;
import shop.randian.databinding.SexBinding;

/**
 * Bottom popup for choosing a member's gender. The choice goes to SexSelListener as 1 (male) or
 * 2 (female) and closes the popup.
 */
public class Sexpop extends BottomPopupView {

    private SexSelListener sexSelListener;

    public interface SexSelListener {
        void sexSel(int code);
    }

    public Sexpop(@NonNull Context context) {
        super(context);
    }

    public Sexpop setSexSelListener(SexSelListener sexSelListener) {
        this.sexSelListener = sexSelListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sex;
    }

    @Override
    protected void onCreate() {
        // The popup inflates layout sex into itself, so its root is the first child.
        SexBinding binding = SexBinding.bind(getChildAt(0));
        binding.boy.setOnClickListener(v -> select(1));
        binding.girl.setOnClickListener(v -> select(2));
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    private void select(int code) {
        if (sexSelListener != null) {
            sexSelListener.sexSel(code);
        }
        dismiss();
    }
}
