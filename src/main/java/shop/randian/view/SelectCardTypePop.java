/*
 * Shows a bottom popup with a close button and two choices. Tapping a choice reports 1 or 2
 * through the selectType listener and then closes the popup. The listener comes from a chainable
 * setter and must be set before either choice is tapped. The popup height is capped at 40% of the
 * screen.
 */
package shop.randian.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import shop.randian.R;

public class SelectCardTypePop extends BottomPopupView {

    private Context context;

    public SelectCardTypePop setSelectType(selectType selectType) {
        this.selectType = selectType;
        return this;
    }

    private selectType selectType;

    public SelectCardTypePop(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.boy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the listener sees the choice while the
                // popup is still open.
                selectType.select(1);
                dismiss();
            }
        });
        findViewById(R.id.girl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType.select(2);
                dismiss();
            }
        });
    }


    @Override
    protected int getMaxHeight() {
        // Unlike a popupInfo-based cap, this always uses 40% of the screen height; for example, a
        // 2000 px screen gives 800 px.
        return (int) (XPopupUtils.getScreenHeight(context) * 0.4);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_card_type;
    }


    public interface selectType {
        void select(int type);
    }
}
