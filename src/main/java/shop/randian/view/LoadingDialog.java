package shop.randian.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import shop.randian.R;
import shop.randian.databinding.CommomLoadingLayoutBinding;

/**
 * Small modal "loading" dialog (spinner plus a line of text) from commom_loading_layout. The
 * content is set in the constructor, so text() works before the first show().
 */
public class LoadingDialog extends Dialog {

    private final CommomLoadingLayoutBinding binding;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        binding = CommomLoadingLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    /**
     * Replaces the text under the spinner, e.g. "加载中" or "已下载 40%".
     */
    public void text(String text) {
        binding.tvLoad.setText(text);
    }
}
