/*
 * When invoked, shows the presenter's outer activity's location selector with tag
 * "select-location".
 */
package com.taldavan.ui.activity.community

class CreateMomentActivityPresenterClickLocationClosure(private val presenter: CreateMomentActivity.Presenter) : (() -> Unit) {

    override fun invoke() {
        presenter.activity.locationSelector.show(presenter.activity.supportFragmentManager, "select-location")
    }
}
