package app.ui.loadmore.contract

interface Marker2 {

}
