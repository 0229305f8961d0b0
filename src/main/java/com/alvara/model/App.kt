/*
 * Holds an app entry; an image not starting with "http" gets a configured base and storage path
 * prepended.
 */
package com.alvara.model

class App {
    var name = ""

    var image = ""
        get() = if (field.startsWith("http")) field else (System.getProperty("alvara.backend") ?: "https://cdn.example") + "/storage/" + field


    var app_id = ""
}
