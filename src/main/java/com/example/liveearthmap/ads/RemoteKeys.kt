package com.example.liveearthmap.ads

/**
 * Which network serves each ad slot, as remote config says ("am" = AdMob). LoadingActivity fills
 * them after the config fetch; until then every slot is "", so no ad is requested.
 */
object RemoteKeys {
    @JvmField var splash_inter_bid: String = ""
    @JvmField var lem_inter_bid: String = ""
    @JvmField var satellite_inter_bid: String = ""
    @JvmField var nav_inter_bid: String = ""
    @JvmField var route_inter_bid: String = ""
    @JvmField var place_inter_bid: String = ""
    @JvmField var shareaddress_inter_bid: String = ""
    @JvmField var saveplace_inter_bid: String = ""

    @JvmField var lem_exit_inter_bid: String = ""
    @JvmField var satelite_exit_inter_bid: String = ""
    @JvmField var nav_exit_inter_bid: String = ""
    @JvmField var route_exit_inter_bid: String = ""
    @JvmField var place_exit_inter_bid: String = ""
    @JvmField var shareaddress_exit_inter_bid: String = ""
    @JvmField var saveaddress_exit_inter_bid: String = ""

    @JvmField var splash_native_bid: String = ""
    @JvmField var permission_native_bid: String = ""
    @JvmField var privacy_native: String = ""
    @JvmField var dashboard_native_bid: String = ""
    @JvmField var satelite_native_bid: String = ""
    @JvmField var route_native_bid: String = ""
    @JvmField var saveaddress_native_bid: String = ""
}
