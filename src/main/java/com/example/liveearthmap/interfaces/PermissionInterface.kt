package com.example.liveearthmap.interfaces

/**
 * The answer of PermissionDialog.
 */
interface PermissionInterface {
    fun allowed(allow: Boolean)
}
