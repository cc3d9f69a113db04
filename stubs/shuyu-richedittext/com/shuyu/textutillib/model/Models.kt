// Stands in for RichEditText's mentions (com.shuyu.textutillib.model).
package com.shuyu.textutillib.model

class UserModel(@JvmField var user_name: String, @JvmField var user_id: String)

class TopicModel(@JvmField var topicName: String, @JvmField var topicId: String?)
