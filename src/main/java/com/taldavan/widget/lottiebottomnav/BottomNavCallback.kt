package com.taldavan.widget.lottiebottomnav

interface BottomNavCallback {

    /** 选中[currentPosition]之后 */
    fun onItemSelected(previousPosition: Int, currentPosition: Int, menuItem: MenuItem)

    /** 返回false时不切换到[index] */
    fun canSelectTab(index: Int): Boolean = true
}
