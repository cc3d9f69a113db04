/*
 * Maps each notification count result to its unread count and emits it downstream, one value per
 * upstream value, so repeated equal counts are passed on again.
 */
package com.taldavan.ui.activity

import app.graphql.NotificationCountQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the unread count of each notification count result; a missing count reads as 0.
 */
class UnreadCountCollector(private val collector: FlowCollector<Int>) : FlowCollector<NotificationCountQuery.Data?> {
    override suspend fun emit(value: NotificationCountQuery.Data?) {
        collector.emit(value?.notification?.info?.unreadCount ?: 0)
    }
}
