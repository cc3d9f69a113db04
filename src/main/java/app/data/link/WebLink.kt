package app.data.link

/** A page the dashboard opens from its link text: its title and address. */
class WebLink(@JvmField val title: String?, @JvmField val url: String?)
