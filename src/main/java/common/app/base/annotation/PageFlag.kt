package common.app.base.annotation

/**
 * Names a page (an activity) by a flag string.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PageFlag(val value: String)
