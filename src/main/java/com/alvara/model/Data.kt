/*
 * One mod record holding name, description, preview, files and images.
 */
package com.alvara.model

data class Data(
    val description: String,
    val files: List<File>,
    val images: List<Image>,
    val name: String,
    val preview: String
)
