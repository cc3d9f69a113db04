// Stands in for the Youzan SDK's shared goods (com.youzan.androidsdk.model.goods.GoodsShareModel).
package com.youzan.androidsdk.model.goods

class GoodsShareModel(val desc: String, val imgUrl: String, val link: String)
