package com.example.liveearthmap.interfaces

/**
 * Row actions of the famous places list.
 */
interface CountryClickInterace {
    fun countryItemClicked(place: String, lattitude: String, longitude: String)
    fun openWikipedia(placename: String)
}
