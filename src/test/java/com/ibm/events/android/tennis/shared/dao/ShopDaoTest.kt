/*
 * Checks on an in-memory Room database that clearAndInsert drops the rows from an earlier
 * insertAll and keeps only the new shop groups.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.ibm.events.android.tennis.shared.adapter.AppDatabase
import com.ibm.events.android.tennis.shared.http.response.ShopGroupEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopDaoTest {
    @Test
    fun clearAndInsertReplacesTheShopGroups() = runBlocking {
        // allowMainThreadQueries lets the DAO run on the test thread without Room's main-thread
        // check failing.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val shop = db.shopDao()
        shop.insertAll(listOf(ShopGroupEntity("https://shop.example/old", null)))
        shop.clearAndInsert(listOf(ShopGroupEntity("https://shop.example/new", emptyList())))
        val groups = shop.getAll()
        assertEquals(listOf("https://shop.example/new"), groups.map { it.shopUrl })
        // The group was stored with emptyList, so items reads back with size 0 rather than null.
        assertEquals(0, groups[0].items?.size)
        db.close()
    }
}
