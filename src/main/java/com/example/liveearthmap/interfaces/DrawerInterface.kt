package com.example.liveearthmap.interfaces

/**
 * A tap on a drawer row, reported by its position.
 */
interface DrawerInterface {
    fun drawerItemClick(position: Int)
}
