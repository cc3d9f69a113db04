package common.app.base.annotation

/** 页面的标记名 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PageFlag(val value: String)
