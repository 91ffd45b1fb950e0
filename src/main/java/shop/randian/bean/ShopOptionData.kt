/*
 * Pairs an Int enable flag with a mutable ShopOption list.
 */
package shop.randian.bean

import java.util.ArrayList

data class ShopOptionData(
    var enable: Int,
    var options: ArrayList<ShopOption>
)
