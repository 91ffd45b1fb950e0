/*
 * Lets a host be told which HandleBackFragment is selected.
 */
package shop.randian.interfaces

import shop.randian.base.HandleBackFragment

interface IHandleBack {
    fun setSelectedFragment(selectedFragment: HandleBackFragment<*>)
}
