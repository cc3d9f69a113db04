// Stands in for ChatKit's intent keys (cn.leancloud.chatkit.utils.LCIMConstants).
package cn.leancloud.chatkit.utils

object LCIMConstants {
    const val PEER_ID = "peer_id"
}
