/*
 * Holds app-wide settings as mutable global values.
 */
package com.lansadex.lib_base.constants

object AppConfigInfo {
    /** The store channel this build is published on. */
    var CHANNEL: String = "OFFICIAL"
}
