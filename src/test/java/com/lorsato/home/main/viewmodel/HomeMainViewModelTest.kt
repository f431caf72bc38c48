package com.lorsato.home.main.viewmodel

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.lorsato.home.R
import com.lorsato.home.main.model.HomeCategoryTabVhModel
import env.config.EnvConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testsupport.startBackend

/** The home tab's data: categories and search hint from the stand-in backend, the panel, the net-error retry. */
@RunWith(RobolectricTestRunner::class)
class HomeMainViewModelTest {

    private lateinit var backend: BackendServer
    private val vm = HomeMainViewModel(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    private fun load(): List<HomeCategoryTabVhModel>? {
        var tabs: List<HomeCategoryTabVhModel>? = null
        vm.hideSkeletonEvent.value = null
        vm.loadCategoryTabs { tabs = it }
        val end = System.currentTimeMillis() + 10_000
        while (vm.hideSkeletonEvent.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return tabs
    }

    @Test
    fun loadsCategoriesAndSearchHintAndSelectsTheFirstTab() {
        val tabs = load()!!
        assertEquals(listOf("推荐", "女装", "美妆", "活动"), tabs.map { it.name })
        assertEquals(listOf(0L, 1L, 2L, 9L), tabs.map { it.marketCategoryId })
        assertEquals(listOf(true, false, false, false), vm.categoryTabList.value!!.map { it.check })
        assertEquals("搜索商品", vm.searchPicState.value!!.text)
        assertEquals("lorsato://newcomer", vm.entranceRoute)
        assertEquals(false, vm.netErrorVisible.value)
        assertEquals(Unit, vm.resourcePlaceEvent.value)
    }

    @Test
    fun morePanelTogglesAndSelectingMarksTabAndPanelEntry() {
        load()
        vm.toggleMoreCategory()
        assertEquals(true, vm.categoryExpanded.value)
        assertEquals(true, vm.categoryPanelVisible.value)
        vm.selectCategory(2)
        assertEquals(listOf(false, false, true, false), vm.categoryTabList.value!!.map { it.check })
        assertEquals(listOf(false, false, true, false), vm.moreCategoryList.value!!.map { it.check })
        vm.toggleMoreCategory()
        assertEquals(false, vm.categoryPanelVisible.value)
    }

    @Test
    fun failedLoadShowsNetErrorAndRetryLoads() {
        val url = backend.url()
        backend.stop()
        EnvConfig.apiHost = url
        assertEquals(null, load())
        assertEquals(true, vm.netErrorVisible.value)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.home_net_error), vm.netErrorMessage.value)

        backend = BackendServer.start(0)
        EnvConfig.apiHost = backend.url()
        assertTrue(load()!!.isNotEmpty())
        assertEquals(false, vm.netErrorVisible.value)
    }
}
