package app.ui.loadmore.contract

/** What an error view's retry hands to its callback: the view that showed the error. */
typealias ErrorEvent = Marker2
