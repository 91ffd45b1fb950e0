/*
 * Adapts a title and two icon Ints to the tab layout library's CustomTabEntity interface.
 */
package shop.randian.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(var title:String,var selectedIcon:Int,var unSelectedIcon:Int):CustomTabEntity {
    /**
     * Each getter returns its constructor property unchanged.
     */
    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabTitle(): String {
        return title
    }
}
