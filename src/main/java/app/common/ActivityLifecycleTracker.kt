/*
 * Keeps ActivityStack in step with the app's activities when registered as Application lifecycle
 * callbacks: each created activity is appended once and each destroyed one is removed. If a new
 * activity has the same class as the current top, the top is finished and dropped. That does not
 * happen when the top's class name is in excludedActivities or the new class carries
 * SingleInstance. Only the create and destroy callbacks do any work.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 全局Activity生命周期监听，用于管理Activity
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val activityStack = ActivityStack.getInstance()
        // Locking on the stack object uses the same monitor as ActivityStack's @Synchronized
        // methods, so the nested removeActivity call re-enters the lock rather than blocking.
        synchronized(activityStack) {
            if (!activityStack.activities.contains(activity)) {
                val singleInstance = activity::class.java.isAnnotationPresent(ActivityStack.SingleInstance::class.java)
                // 栈顶Activity在排除列表中时，启动同类型Activity不关闭它
                var allowNewStack = false
                if (activityStack.activities.size > 0 && !singleInstance) {

                    var lastActivity = activityStack.activities[activityStack.activities.size - 1]
                    // True when the top activity's class name matches an entry of
                    // excludedActivities, which keeps the top alive.
                    allowNewStack = activityStack.excludedActivities.let {
                        it.find { activity -> activity == lastActivity::class.java.name }!=null
                    }
                    val sameTypeWithLast = lastActivity::class.java == activity::class.java

                    // For example, launching class A while an A is on top finishes the old A, so
                    // only one copy stays on top.
                    if (sameTypeWithLast && !allowNewStack) {
                        if (!lastActivity.isFinishing) {
                            lastActivity.finish()
                        }
                        activityStack.removeActivity(lastActivity)
                    }
                }
                activityStack.activities.add(activity)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * Finishing an activity elsewhere ends here too; removing an activity that is already gone
     * leaves the stack unchanged.
     */
    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.getInstance().removeActivity(activity)
    }

}
