/*
 * Pairs a list of Data records with an Info status block.
 */
package com.alvara.model

data class ModsData(
    val `data`: List<Data>,
    val info: Info
)
