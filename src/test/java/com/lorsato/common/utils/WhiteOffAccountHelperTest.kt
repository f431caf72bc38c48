/*
 * Checks that an account added through the shared WhiteOffAccountHelper instance is found by a
 * separately constructed helper on the same context, and that an unrelated number is not.
 */
package com.lorsato.common.utils

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WhiteOffAccountHelperTest {

    @Test
    fun deregisteredAccountIsRememberedAcrossInstances() {
        val context = RuntimeEnvironment.getApplication()
        WhiteOffAccountHelper.getInstance(context).addAccount("13800000000")
        val fresh = WhiteOffAccountHelper(context)
        assertTrue(fresh.containsAccount("13800000000"))
        assertFalse(fresh.containsAccount("13900000000"))
    }
}
