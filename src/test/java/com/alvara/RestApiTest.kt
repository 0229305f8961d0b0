/*
 * Calls each RestApi endpoint against the server at HostRunner.address and checks the answers: a
 * title search, two pages of the name-sorted addons list, a page lookup by a posted mod, and
 * checkTds.
 */
package com.alvara

import com.alvara.rest.RestApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class RestApiTest {
    @Test
    fun addonsCallsAnswerFromTheStandIn() {
        RestApi.PATCH = HostRunner.address
        val api = RestApi.create()

        val skins = api.getSkins("kitchen", 1).execute().body()!!
        assertEquals(listOf("Kitchen Set"), skins.map { it.name })
        assertEquals("kitchen_world.mcworld", skins[0].download[1].fileName)

        val first = api.getAllAddons("name", 1).execute().body()!!.map { it.name }
        val second = api.getAllAddons("name", 2).execute().body()!!.map { it.name }
        assertEquals(listOf("Garden Lamps", "Kitchen Set"), first)
        assertNotEquals(first, second)

        // The posted copy has its description, photos and downloads emptied. So matching values in
        // the answer can only come from the server finding the mod by its name.
        val posted = skins[0].copy(desc = "", photos = arrayListOf(), download = arrayListOf())
        val page = api.getPage(posted).execute().body()!!
        assertEquals(skins[0].desc, page.desc)
        assertEquals(skins[0].download.map { it.url }, page.download.map { it.url })

        assertEquals("https://landing.example/offer", api.checkTds(HostRunner.address + "/tds").execute().body())
    }
}
