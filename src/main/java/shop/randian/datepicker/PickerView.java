package shop.randian.datepicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple wheel: the selected string is drawn large in the centre, its neighbours smaller and
 * fainter above and below. Dragging up or down moves the selection one row per row height; on
 * release the wheel settles on the nearest row and reports it through OnSelectListener.
 */
public class PickerView extends View {

    /**
     * Rows visible at once; the selected row is the middle one.
     */
    private static final int VISIBLE_ROWS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mData = new ArrayList<>();
    private int mSelected;
    private float mItemHeight;
    private float mMaxTextSize, mMinTextSize;
    /**
     * How far the rows are dragged away from their rest position, in px (down is positive).
     */
    private float mOffsetY;
    private float mLastY;
    private int mSelectedOnDown;
    private boolean mCanScroll = true, mCanScrollLoop = true, mCanShowAnim = true;
    private ValueAnimator mAnimator;
    private OnSelectListener mListener;

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#333333"));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    public void setData(List<String> data) {
        mData.clear();
        mData.addAll(data);
        mSelected = Math.max(0, Math.min(mSelected, mData.size() - 1));
        mOffsetY = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (index >= 0 && index < mData.size()) {
            mSelected = index;
            mOffsetY = 0;
            invalidate();
        }
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        mCanScrollLoop = canScrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemHeight = h / (float) VISIBLE_ROWS;
        mMaxTextSize = mItemHeight * 0.6f;
        mMinTextSize = mItemHeight * 0.4f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = mData.size();
        if (n == 0 || mItemHeight == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = mSelected + k;
            if (mCanScrollLoop && n > 1) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + k * mItemHeight + mOffsetY;
            // 1 in the centre, falling to 0 at the edge of the view.
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (centerY + mItemHeight / 2));
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
            mPaint.setAlpha((int) (255 * (0.25f + 0.75f * scale)));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(mData.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCanScroll || mData.size() < 2 || mItemHeight == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mLastY = event.getY();
                mSelectedOnDown = mSelected;
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - mLastY);
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
        }
        return true;
    }

    /**
     * Shifts the rows by dy; each half row passed moves the selection by one. Without looping the
     * wheel stops at the first and last item.
     */
    private void moveBy(float dy) {
        int n = mData.size();
        mOffsetY += dy;
        while (mOffsetY > mItemHeight / 2) {
            if (!mCanScrollLoop && mSelected == 0) {
                mOffsetY = mItemHeight / 2;
                break;
            }
            mSelected = (mSelected - 1 + n) % n;
            mOffsetY -= mItemHeight;
        }
        while (mOffsetY < -mItemHeight / 2) {
            if (!mCanScrollLoop && mSelected == n - 1) {
                mOffsetY = -mItemHeight / 2;
                break;
            }
            mSelected = (mSelected + 1) % n;
            mOffsetY += mItemHeight;
        }
        invalidate();
    }

    /**
     * Eases the rows back to rest, then reports the selection if the drag changed it.
     */
    private void settle() {
        boolean changed = mSelected != mSelectedOnDown;
        if (mCanShowAnim && mOffsetY != 0) {
            mAnimator = ValueAnimator.ofFloat(mOffsetY, 0);
            mAnimator.setDuration(150);
            mAnimator.addUpdateListener(animation -> {
                mOffsetY = (float) animation.getAnimatedValue();
                invalidate();
            });
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (changed) {
                        notifySelected();
                    }
                }
            });
            mAnimator.start();
        } else {
            mOffsetY = 0;
            invalidate();
            if (changed) {
                notifySelected();
            }
        }
    }

    private void notifySelected() {
        if (mListener != null) {
            mListener.onSelect(this, mData.get(mSelected));
        }
    }
}
