/*
 * Holds the values every request is built from: the server address and the app ids.
 */
package cn.rendalin.bbs.constant

object Constant {
    /**
     * The forum server: the system property bbs.http when set, else the server stand-in's
     * default address on this machine. Read at each request, so the setting can change.
     */
    val HTTP: String get() = System.getProperty("bbs.http") ?: "http://127.0.0.1:8080"

    /** This app's id on the forum server; every request carries it. */
    val APPID: String = "1"

    /** This app's id with QQ sign-in. */
    val QQAPPID: String = "102045678"
}
