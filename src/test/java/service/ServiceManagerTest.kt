package service

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.common_service.service.flutter.IFlutterService
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceManagerTest {

    class FlutterService : IFlutterService {
        override fun init(context: Context?) {}
        override fun createFragment(target: String, args: Map<String, Any>?) = Fragment()
        override fun createIntent(context: Context, target: String, args: Map<String, Any>?) = Intent()
    }

    @Test
    fun findsTheServiceRegisteredUnderItsRouteAndNullWhenNone() {
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/flutter/service"] = RouteMeta.build(RouteType.PROVIDER, FlutterService::class.java,
                "/flutter/service", "flutter", null, -1, Int.MIN_VALUE)
        }
        assertTrue(ServiceManager.getFlutterService() is FlutterService)
        assertNull(ServiceManager.getSearchService())
    }
}
