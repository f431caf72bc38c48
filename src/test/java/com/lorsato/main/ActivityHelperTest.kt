/*
 * Checks that ActivityHelper's fetchIfStale refreshes the stored "activity_lastTime" only when
 * that time is at least a day old, reading the preference before and after each call.
 */
package com.lorsato.main

import androidx.appcompat.app.AppCompatActivity
import com.lorsato.common.app.LorsatoApp
import com.lorsato.main.activity.helper.ActivityHelper
import com.lorsato.utils.data.SharedPreferencesUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.startBackend

@RunWith(RobolectricTestRunner::class)
class ActivityHelperTest {

    /**
     * Started in the constructor; JUnit builds a new instance per test, so each test gets its own
     * backend.
     */
    private val server = startBackend()

    @After
    fun tearDown() = server.stop()

    private fun lastTime() = SharedPreferencesUtil.getLong(LorsatoApp.getContext(), "activity_lastTime", 0)

    @Test
    fun thePingIsSentOnlyWhenTheLastOneIsADayOld() {
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val hourAgo = System.currentTimeMillis() - 3_600_000
        SharedPreferencesUtil.putLong(LorsatoApp.getContext(), "activity_lastTime", hourAgo)
        ActivityHelper.getOrCreate(owner).fetchIfStale()
        // The wait gives a fetch that should not happen time to show up.
        Thread.sleep(500)
        assertEquals(hourAgo, lastTime())

        SharedPreferencesUtil.putLong(LorsatoApp.getContext(), "activity_lastTime", hourAgo - 86_400_000)
        ActivityHelper.getOrCreate(owner).fetchIfStale()
        // 25 hours back counts as stale; up to 50 polls of 50 ms allow 2.5 s for the new time to
        // be stored.
        repeat(50) { if (lastTime() <= hourAgo) Thread.sleep(50) }
        assertTrue(lastTime() > hourAgo)
    }
}
