/*
 * Two flags shared across threads; @Volatile makes an initializer's write visible to readers on
 * other threads without locking.
 */
package app.manager

/**
 * Base of the app's process-wide managers. Their androidx.startup initializers fill them in and
 * then mark them: [initialized] once their clients are built, [authReady] once what they hold can
 * be read (the splash waits on AuthManager's).
 */
abstract class ManagerBase {
    @Volatile
    var initialized: Boolean = false

    @Volatile
    var authReady: Boolean = false
}
