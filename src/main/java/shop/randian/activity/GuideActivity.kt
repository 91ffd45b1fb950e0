/*
 * A three-page swipe guide: a ViewFlipper changes page on horizontal swipes, and a row of dots
 * shows the current page. A touch-down stores the start X, and the matching touch-up compares the
 * end X with it. The code then flips backward or forward with direction-specific animations and
 * updates the 1-based page counter. It rebuilds the dot indicator on every touch-up. Tapping
 * tvGoin writes firstStart as false to preferences, opens LoginActivity and closes this screen.
 */
package shop.randian.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper

import shop.randian.R
import shop.randian.base.BaseActivity
import shop.randian.databinding.ActivityGuideBinding
import shop.randian.utils.SPStaticUtils

class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    private var startX = 0f
    private var endX = 0f
    /**
     * 1-based index of the visible page; the bounds checks in onTouchEvent keep it within
     * 1..pagenum.
     */
    private var page = 1
    private val pagenum = 3
    private lateinit var in_lefttoright: Animation
    private lateinit var out_lefttoright: Animation
    private lateinit var in_righttoleft: Animation
    private lateinit var out_righttoleft: Animation
    private lateinit var viewFlipper: ViewFlipper

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        super.initView(savedInstanceState, contentView)
        init()
        applyDebouncingClickListener(mBinding.tvGoin)
    }

    /**
     * Must run before any touch reaches onTouchEvent, because that method uses these lateinit
     * animations and viewFlipper; initView calls it first.
     */
    protected fun init() {
        in_lefttoright =
            AnimationUtils.loadAnimation(this, R.anim.enter_lefttoright)
        out_lefttoright =
            AnimationUtils.loadAnimation(this, R.anim.out_lefttoright)
        in_righttoleft =
            AnimationUtils.loadAnimation(this, R.anim.enter_righttoleft)
        out_righttoleft =
            AnimationUtils.loadAnimation(this, R.anim.out_righttoleft)
        viewFlipper = findViewById(R.id.viewFlipper)
        showpage()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            startX = event.x
        } else if (event.action == MotionEvent.ACTION_UP) {
            endX = event.x
            // A rightward swipe goes back and a leftward swipe goes forward, e.g. start 300 and
            // end 500 on page 2 shows the previous child and sets page to 1; equal X values (a
            // plain tap) change nothing.
            if (endX > startX) {
                if (page > 1) {
                    viewFlipper.inAnimation = in_righttoleft
                    viewFlipper.outAnimation = out_righttoleft
                    viewFlipper.showPrevious()
                    page--
                }
            } else if (endX < startX) {
                if (page < pagenum) {
                    viewFlipper.inAnimation = in_lefttoright
                    viewFlipper.outAnimation = out_lefttoright
                    viewFlipper.showNext()
                    page++
                }
            }
            // Every touch-up redraws the dots and is consumed, even at the first or last page;
            // move events fall through to super.
            showpage()
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun showpage() {
        var pt = ""
        // Builds one tab-prefixed dot per page, bold and accented for the current one; with page 2
        // of 3 this yields pale, accented, pale.
        for (i in 0 until pagenum) {
            if (i + 1 == page) pt += "\t<b><font color=#6666FF>●</font></b>" else pt += "\t<font color=#DADAFF>●</font>"
        }
        mBinding.tvPage.text = Html.fromHtml(pt)
    }

    override fun onDebouncingClick(view: View?) {
        super.onDebouncingClick(view)
        when (view) {
            mBinding.tvGoin -> {
                // Finishing after the start means back from the login screen does not return to
                // the guide.
                SPStaticUtils.put("firstStart", false)
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
    }
}
