package app.network

/**
 * LeanCloud's real-time messaging REST API (cloud-api.example). The chat itself goes through the
 * LeanCloud SDK; no request of the app is sent this way.
 */
interface RtmApi
