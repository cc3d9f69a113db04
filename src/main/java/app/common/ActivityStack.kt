/*
 * Holds a process-wide list of live activities in creation order, filled by
 * ActivityLifecycleTracker, and finishes groups of them. The groups are picked by runtime
 * annotations on their classes (ActivityFlag values, ActionFilter actions), or everything is
 * finished down to the bottom entry. Every method synchronizes on the instance, the same lock the
 * tracker takes. Each walk runs from the top index down to 0.
 */
package app.common

import android.annotation.SuppressLint
import android.app.Activity
import java.util.Stack

/**
 * Activity 堆栈管理
 */
@SuppressLint("StaticFieldLeak")
class ActivityStack private constructor() {
    /**
     * The last index is the top. The tracker adds on create and removes on destroy.
     */
    val activities = Stack<Activity>()
    val excludedActivities = arrayOf("com.jdpaysdk.author.AuthorActivity")

    @Synchronized
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    @Synchronized
    fun isActivityExist(cls: Class<*>): Boolean = activities.any { it.javaClass == cls }

    @Synchronized
    fun finishUnmarked() {
        // Going from the top down means removing index i leaves lower indices unchanged, so no
        // unvisited entry is skipped.
        var i = activities.size - 1
        while (i >= 0) {
            val activity = activities[i]
            if (activity != null && !activity::class.java.isAnnotationPresent(ActivityFlag::class.java)) {
                removeActivity(activity)
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }
            i--
        }
    }

    @Synchronized
    fun finishAllExcept(vararg flags: String) {
        var i = activities.size - 1
        while (i >= 0) {
            val activity = activities[i]
            if (activity != null) {
                val flag = activity.javaClass.getAnnotation(ActivityFlag::class.java)
                // A class without ActivityFlag gives a null flag value, which never equals a
                // passed string, so such activities are always finished.
                val except = flags.any { it == flag?.value }
                if (!except) {
                    if (!activity.isFinishing) {
                        activity.finish()
                    }
                    activities.removeAt(i)
                }
            }
            i--
        }
    }

    /**
     * 标记 Activity
     * 用以精确管理 Activity 堆栈
     */
    @Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ActivityFlag(public val value: String)

    /**
     * 标记 Activity
     * 用以监听该Activity关闭后,是否一起关闭当前Activity
     */
    @Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ActionFilter(public vararg val value: String)

    @Synchronized
    fun finishByAction(action: String) {
        var i = activities.size - 1
        while (i >= 0) {
            val activity = activities[i]
            if (activity != null) {
                val flag = activity.javaClass.getAnnotation(ActionFilter::class.java)
                // For example, a class marked ActionFilter("logout", "pay") is finished by
                // finishByAction("logout"); break stops after the first matching value.
                for (value in flag?.value ?: emptyArray()) {
                    if (value == action) {
                        activity.finish()
                        removeActivity(activity)
                        break
                    }
                }
            }
            i--
        }
    }

    /** Back to the home screen: finishes every activity above the first one on the stack. */
    @Synchronized
    fun backToHome() {
        // Popping stops with one entry left, and does nothing on an empty stack. The later destroy
        // callback then removes an activity that is already popped.
        while (activities.size > 1) {
            val activity = activities.pop()
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    /**
     * 标记 Activity，新启动该类型Activity时，不关闭栈顶已存在的同类型Activity
     */
    @Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SingleInstance

    companion object {
        private var instance: ActivityStack? = null
            /**
             * The getter creates the instance on first read. Because only the synchronized
             * getInstance reads it, one instance is created and the !! there cannot fail.
             */
            @JvmName("instanceOrCreate") get() {
                if (field == null) {
                    field = ActivityStack()
                }
                return field
            }

        @Synchronized
        fun getInstance(): ActivityStack {
            return instance!!
        }
    }
}
