package stubserver

/** Test-only: the release the server offers (seed "version"), as the backend would hold after a new app version ships. */
object Versions {
    fun offer(s: Server, version: String, forceBelow: String, log: String) {
        s.st.seed.m("version").apply { put("version", version); put("force_below", forceBelow); put("log", log) }
    }
}
