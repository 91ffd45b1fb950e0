package shop.randian.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore when the user, scrolling down, stops with the last item on screen. Works with
 * LinearLayoutManager and its subclass GridLayoutManager.
 */
abstract class OnScrollListener : RecyclerView.OnScrollListener() {

    private var scrollingDown = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollingDown = dy > 0
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollingDown &&
            manager.findLastVisibleItemPosition() == manager.itemCount - 1
        ) {
            onLoadMore()
        }
    }

    abstract fun onLoadMore()
}
