// Part of the stand-in for the servers the app reaches: the store's web pages, which a shop service
// hosts (shop.example for its feature pages, store.example for search and cart). Each page is plain
// HTML drawn from ServerData: the home page lists the goods, the search page those whose title holds
// its q, the cart names the customer whose session cookie (from loginOrRegisterYouzan) it carries.
package stub.server

class AppShop(private val data: ServerData) {

    fun answer(request: Request): Response? {
        if (request.method != "GET") return null
        return when {
            request.path.startsWith("/v2/feature/") -> page(data.storeName, list(data.goods))
            request.path == "/wscdeco/decorate/search-page" -> {
                val q = request.query["q"].orEmpty()
                page("搜索 $q", list(data.goods.filter { (it["title"] as String).contains(q, ignoreCase = true) }))
            }
            request.path == "/wsctrade/cart" -> page("购物车", cart(request))
            else -> null
        }
    }

    /** The signed-in customer's cart, or a call to sign in. */
    private fun cart(request: Request): String {
        val session = request.header("cookie").orEmpty().split(';').map { it.trim() }
            .firstOrNull { it.startsWith("$COOKIE=") }?.substringAfter('=')
        val customer = data.storeSessions[session]?.let { data.users[it] } ?: return "<p>请登录</p>"
        return "<p>${escape(customer["nickname"].toString())} 的购物车</p><p>购物车是空的</p>"
    }

    private fun list(goods: List<Map<String, Any?>>): String =
        goods.joinToString("", "<ul>", "</ul>") { "<li>${escape(it["title"].toString())} ¥${it["price"]}</li>" }

    private fun page(title: String, body: String) = Response(
        200,
        "<html><head><title>${escape(title)}</title></head><body><h1>${escape(title)}</h1>$body</body></html>",
        "text/html",
    )

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    companion object {
        const val COOKIE = "yz_session"
        val HOSTS = listOf("shop.example", "store.example")
    }
}
