/*
 * Receives LottieBottomNav's tab events. Every click reports onTabClick, then onMenuItemClick. A
 * click on the selected tab then adds onMenuItemReselect; otherwise, unless canSelectTab refuses,
 * onMenuItemUnselect for the old tab, onItemSelected and onTabChanged follow.
 */
package com.taldavan.widget.lottiebottomnav

interface BottomNavCallback {

    /** 选中[currentPosition]之后 */
    fun onItemSelected(previousPosition: Int, currentPosition: Int, menuItem: MenuItem)

    /** 返回false时不切换到[index] */
    fun canSelectTab(index: Int): Boolean = true

    /** 点击了第[selectedItemPosition]项 */
    fun onMenuItemClick(selectedItemPosition: Int, selectedMenuItem: MenuItem)

    /** 再次点击已选中的项 */
    fun onMenuItemReselect(selectedItemPosition: Int, reselectedMenuItem: MenuItem)

    /** 第[selectedItemPosition]项被取消选中 */
    fun onMenuItemUnselect(selectedItemPosition: Int, selectedMenuItem: MenuItem)

    /** 点击了第[index]项(包括已选中的项) */
    fun onTabClick(index: Int)

    /** 选中的项变为[index]之后 */
    fun onTabChanged(index: Int)
}
